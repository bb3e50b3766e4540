package com.galdara.smarttravel.module.SmartPropaganda.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** X01: the resident's info fills the form; without a photo it is refused, with an uploaded one the application goes out. */
@RunWith(RobolectricTestRunner.class)
public class ApplyBecomeVolunteerActivityTest {

    private static final String INFO = "/yard/propaganda/volunteer/getResidentInfo";
    private static final String UPLOAD = "/upload/ali/oss/upload/v2";
    private static final String APPLY = "/yard/propaganda/volunteer/addOrEditPropagandaVolunteer";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void reviseOnARefusedApplicationWhoseRecordDidNotLoadDoesNothing() {
        SignedIn.resident();
        // The record request gets no answer, so there is nothing to revise yet.
        SubmitSuccessActivity result = Robolectric.buildActivity(SubmitSuccessActivity.class,
                new Intent().putExtra("state", 2).putExtra("reason", "资料不全")).setup().get();
        Backend.waitFor(() -> backend.request("/yard/newVolunteer/getDetailForMyHome") != null);
        shadowOf(Looper.getMainLooper()).idle();
        result.sbReviseInfo.performClick();
        assertNull(shadowOf(result).getNextStartedActivity());
        assertFalse(result.isFinishing());
    }

    @Test
    public void photoIsRequiredThenTheApplicationIsSent() throws Exception {
        SignedIn.resident();
        backend.answer(INFO, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"residentId\":31,\"name\":\"钱七\",\"sex\":\"2\",\"occupation\":\"司机\","
                + "\"politicalOutlook\":\"群众\",\"identityType\":\"1\",\"identityNum\":\"420101198001011234\",\"birthday\":\"1980-01-01\","
                + "\"liveAddress\":\"幸福小区\",\"education\":\"高中\",\"workUnit\":\"车队\"}}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":\"head/q7.jpg\"}");
        backend.answer(APPLY, "{\"code\":0,\"msg\":\"ok\"}");
        ApplyBecomeVolunteerActivity activity = Robolectric.buildActivity(ApplyBecomeVolunteerActivity.class).setup().get();
        Backend.waitFor(() -> "钱七".equals(activity.tvName.getText().toString()));
        assertEquals("420101198001011234", activity.tvCardNum.getText().toString());
        // The sex shown is the loaded one (2, 男) and is what goes out: a touch on 女 does not change it.
        Screen.tap(activity.rbFemale);
        assertTrue(activity.rbMale.isChecked());

        activity.getTitleBarView().getRightTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(APPLY));

        File head = File.createTempFile("head", ".jpg");
        Files.write(head.toPath(), new byte[]{1, 2, 3});
        System.setProperty(PictureSelectorActivity.FILES_PROPERTY, head.getPath());
        activity.rivHeadImg.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).create().get();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        System.clearProperty(PictureSelectorActivity.FILES_PROPERTY);
        Backend.waitFor(() -> "head/q7.jpg".equals(activity.photo));

        activity.getTitleBarView().getRightTextView().performClick();
        Backend.waitFor(activity::isFinishing);
        JSONObject body = new JSONObject(backend.request(APPLY).getBody().readUtf8());
        assertEquals("head/q7.jpg", body.getString("photo"));
        assertEquals("钱七", body.getString("name"));
        assertEquals("2", body.getString("sex"));
        assertEquals("车队", body.getString("workUnit"));
        assertEquals(11, body.getInt("yardId"));
        assertEquals(31, body.getInt("residentId"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
    }
}
