package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** H27: a listed points task is done: its submission needs a title, then goes out with the task's type and score. */
@RunWith(RobolectricTestRunner.class)
public class IntegratingTaskActivityTest {

    private static final String SUBMIT = "/yard/task/user/add";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void taskIsDoneAndSubmitted() {
        SignedIn.resident();
        backend.answer("/yard/task/user/tasks", "{\"code\":0,\"msg\":\"\",\"data\":[{\"taskTitle\":\"垃圾分类\",\"taskType\":\"3\",\"score\":5.0}]}");
        backend.answer(SUBMIT, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");
        IntegratingTaskActivity tasks = Robolectric.buildActivity(IntegratingTaskActivity.class).setup().get();
        Backend.waitFor(() -> tasks.taskList.size() == 1);
        View row = tasks.mMrec.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("垃圾分类", ((TextView) row.findViewById(R.id.m_title)).getText().toString());

        row.findViewById(R.id.do_the_task).performClick();
        Intent started = shadowOf(tasks).getNextStartedActivity();
        IntegralTaskSubmissionActivity form = Robolectric.buildActivity(IntegralTaskSubmissionActivity.class, started).setup().get();
        form.mBtnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(SUBMIT));

        form.mMtitle.setText("分好了厨余垃圾");
        form.mMdescription.setText("每天按时分类投放");
        form.mBtnSubmit.performClick();
        Backend.waitFor(form::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        String body = backend.request(SUBMIT).getBody().readUtf8();
        assertTrue(body, body.contains("\"taskType\":\"3\"") && body.contains("\"title\":\"分好了厨余垃圾\"")
                && body.contains("\"lids\":\"4201\"") && body.contains("\"score\":5.0"));
    }
}
