package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** I26: my saved resume fills the form; an edited intention is saved with the rest of the resume and its attachment kept. */
@RunWith(RobolectricTestRunner.class)
public class JobResumeActivityTest {

    private static final String DETAIL = "/store/v2/job-resume/detail";
    private static final String EDIT = "/store/v2/job-resume/edit";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void editedResumeIsSavedWithItsAttachment() {
        SignedIn.resident();
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"张三\",\"job_intention\":\"电工\","
                + "\"personal_profile\":\"十年经验\",\"edu_qualification\":3,\"job_experience\":5,\"job_type\":1,"
                + "\"salary_min\":5,\"salary_max\":8,\"resume_is_opened\":1,\"resume_attachment\":\"files/cv.pdf\"}}");
        backend.answer(EDIT, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");

        JobResumeActivity activity = Robolectric.buildActivity(JobResumeActivity.class).setup().get();
        Backend.waitFor(() -> activity.hasResume);
        assertEquals("高中", activity.tvDegree.getText().toString());
        assertEquals("3年", activity.tvWorkExperience.getText().toString());
        assertEquals("全职", activity.tvNatureOfOccupation.getText().toString());
        assertEquals("5K ~ 8K", activity.mTvSalary.getText().toString());
        assertEquals(View.VISIBLE, activity.mDocumentname.getVisibility());
        assertEquals("cv.pdf", activity.mDocumentname.getText().toString());

        activity.mJobsearch.setText("水电工");
        activity.mSubmit.performClick();
        Backend.waitFor(activity::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        String body = backend.request(EDIT).getBody().readUtf8();
        assertTrue(body, body.startsWith("name=%E5%BC%A0%E4%B8%89&job_intention=%E6%B0%B4%E7%94%B5%E5%B7%A5&"));
        assertTrue(body, body.contains("&salary_min=5&salary_max=8&job_type=1&job_experience=5&edu_qualification=3"
                + "&resume_attachment=files%2Fcv.pdf&resume_is_opened=1"));
    }
}
