package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.util.ProgressDialogHelper;

/** I07: a trade complaint with a picked photo uploads the photo first, then is filed with its address, and earns its points. */
@RunWith(RobolectricTestRunner.class)
public class TradeComplaintPageActivityTest {

    private static final String UPLOAD = "/upload/ali/oss/upload/batch/v2";
    private static final String COMPLAINT = "/yard/ysts/add";
    private static final String POINTS = "/system/integral/operation/addIntegral";

    @Rule
    public Backend backend = new Backend();

    @After
    public void forgetPictures() {
        System.clearProperty("pictureselector.files");
    }

    @Test
    public void complaintIsFiledWithItsPhoto() throws Exception {
        SignedIn.resident();
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"p1.jpg\"]}");
        backend.answer(COMPLAINT, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer(POINTS, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File photo = File.createTempFile("shop", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        System.setProperty("pictureselector.files", photo.getPath());

        TradeComplaintPageActivity activity = Robolectric.buildActivity(TradeComplaintPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.rvImg.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(1, activity.selectedMedia.size());

        activity.etTitle.setText("乱收费");
        activity.etDesc.setText("办证收费不明");
        activity.etName.setText("张三");
        shadowOf(Looper.getMainLooper()).idle();
        activity.btnSubmit.performClick();
        Backend.waitFor(activity::isFinishing);

        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        String body = backend.request(COMPLAINT).getBody().readUtf8();
        assertTrue(body, body.contains("\"attachements\":[\"p1.jpg\"]"));
        assertTrue(body, body.contains("\"title\":\"乱收费\""));
        assertTrue(body, body.contains("\"linkmanPhone\":\"13812345678\""));
        assertTrue(body, body.contains("\"lids\":\"4201\""));
        Backend.waitFor(() -> backend.request(POINTS) != null);
        assertTrue(backend.request(POINTS).getBody().readUtf8().contains("ruleId=91"));
    }

    @Test
    public void failedComplaintClosesTheProgressDialog() {
        SignedIn.resident();

        TradeComplaintPageActivity activity = Robolectric.buildActivity(TradeComplaintPageActivity.class).setup().get();
        activity.etTitle.setText("乱收费");
        activity.etDesc.setText("办证收费不明");
        activity.etName.setText("张三");
        shadowOf(Looper.getMainLooper()).idle();
        int toasts = ShadowToast.shownToastCount();
        activity.btnSubmit.performClick();
        Backend.waitFor(() -> ShadowToast.shownToastCount() > toasts);

        assertTrue(backend.request(COMPLAINT) != null);
        assertFalse(ProgressDialogHelper.progressDialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
