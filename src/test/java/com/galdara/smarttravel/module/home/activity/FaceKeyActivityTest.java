package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H18: a failed face key shows as failed; nothing is sent without a photo, and a newly taken photo is uploaded for the resident. */
@RunWith(RobolectricTestRunner.class)
public class FaceKeyActivityTest {

    private static final String UPLOAD = "/yard/api/addPerson";

    @Rule
    public Backend backend = new Backend();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void newFacePhotoIsUploaded() throws Exception {
        SignedIn.resident();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        backend.answer("/yard/api/getPersonPhoto", "{\"code\":0,\"msg\":\"\",\"data\":{\"facePhoto\":\"/face/old.jpg\",\"modeling\":3}}")
                .answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\"}");
        FaceKeyActivity activity = Robolectric.buildActivity(FaceKeyActivity.class).setup().get();
        Backend.waitFor(() -> activity.tvFail.getVisibility() == View.VISIBLE);

        activity.sbCommit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先点击上方图片位置添加或更新人脸照片！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(UPLOAD));

        File photo = folder.newFile("face.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        System.setProperty(PictureSelectorActivity.FILES_PROPERTY, photo.getAbsolutePath());
        activity.rivUpload.performClick();
        // A photo is already on file, so the resident confirms replacing it.
        Screen.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, camera.intent).setup().get();
        shadowOf(activity).receiveResult(camera.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        System.clearProperty(PictureSelectorActivity.FILES_PROPERTY);
        assertEquals(photo.getAbsolutePath(), activity.imagePath);

        activity.sbCommit.performClick();
        Backend.waitFor(() -> "人脸照片上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        String sent = backend.request(UPLOAD).getBody().readUtf8();
        assertTrue(sent, sent.contains("name=\"faceImage\"; filename=\"face.jpg\""));
        assertTrue(sent, sent.matches("(?s).*name=\"userId\".*?\r\n\r\n5\r\n.*"));
        assertEquals(View.GONE, activity.tvFail.getVisibility());
    }
}
