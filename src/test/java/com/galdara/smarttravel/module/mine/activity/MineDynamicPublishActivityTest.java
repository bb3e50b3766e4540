package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.util.AppUtils2;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** M08: a hobby post needs a picture; with one picked, a title and a text it is uploaded and published on the tab it came from. */
@RunWith(RobolectricTestRunner.class)
public class MineDynamicPublishActivityTest {

    private static final String UPLOAD = "/upload/ali/oss/upload/batch/v2";
    private static final String ADD = "/system/api/user/addPersonalHomePage";

    @Rule
    public Backend backend = new Backend();

    @After
    public void noPictures() {
        System.clearProperty(PictureSelectorActivity.FILES_PROPERTY);
    }

    @Test
    public void postWithAPictureIsPublished() throws Exception {
        SignedIn.resident();
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"p/1.jpg\"]}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        Intent intent = new Intent().putExtra("tab", 1);
        MineDynamicPublishActivity activity = Robolectric.buildActivity(MineDynamicPublishActivity.class, intent).setup().get();

        activity.etTitle.setText("周末钓鱼");
        activity.etDesc.setText("收获三条鲫鱼");
        activity.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(UPLOAD));

        pickPhoto(activity);
        assertEquals("(1/12)", activity.tvImageNumber.getText().toString());

        activity.ll_select_yes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppUtils2.lastClickTime = 0; // a click of an earlier test in this JVM is not a double click
        activity.tvSubmit.performClick();
        Backend.waitFor(activity::isFinishing);

        JSONObject body = new JSONObject(backend.request(ADD).getBody().readUtf8());
        assertEquals("周末钓鱼", body.getString("title"));
        assertEquals("收获三条鲫鱼", body.getString("dynamic"));
        assertEquals(1, body.getInt("tableType"));
        assertEquals(1, body.getInt("whetherCompetitive"));
        assertTrue(body.getString("picture"), body.getString("picture").endsWith("p/1.jpg"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedPublishOffersARetry() throws Exception {
        SignedIn.resident();
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"p/1.jpg\"]}");
        Intent intent = new Intent().putExtra("tab", 1);
        MineDynamicPublishActivity activity = Robolectric.buildActivity(MineDynamicPublishActivity.class, intent).setup().get();

        pickPhoto(activity);
        activity.etTitle.setText("周末钓鱼");
        activity.etDesc.setText("收获三条鲫鱼");
        AppUtils2.lastClickTime = 0; // a click of an earlier test in this JVM is not a double click
        activity.tvSubmit.performClick();
        // The publish request finds no answer (404): the retry dialog is offered.
        Backend.waitFor(() -> activity.dialog != null && activity.dialog.isShowing());

        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        activity.dialog.findViewById(R.id.tv_retry).performClick();
        Backend.waitFor(activity::isFinishing);
        assertEquals(1, backend.requests().stream().filter(r -> r.getPath().startsWith(UPLOAD)).count());
    }

    /** Picks one photo through the picture picker, as the first poster cell does. */
    private static void pickPhoto(MineDynamicPublishActivity activity) throws Exception {
        File photo = File.createTempFile("fish", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        System.setProperty(PictureSelectorActivity.FILES_PROPERTY, photo.getPath());
        Screen.layOutAsPhone(activity.getWindow().getDecorView());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.rvSelectPoster.getChildAt(0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
