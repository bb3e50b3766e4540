package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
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
import org.robolectric.shadows.ShadowToast;

/** N37: the family album lists the house's photos, and a picked photo is uploaded and added to the album. */
@RunWith(RobolectricTestRunner.class)
public class FamilyPhotoAlbumActivityTest {

    private static final String LIST = "/system/ApiPhotoAlbum/list";
    private static final String ADD = "/system/ApiPhotoAlbum/add";
    private static final String UPLOAD = "/upload/ali/oss/upload/v2";

    @Rule
    public Backend backend = new Backend();

    @After
    public void cleanUp() {
        System.clearProperty("pictureselector.files");
        SPUtils.getInstance().clear();
    }

    @Test
    public void pickedPhotoIsAddedToTheAlbum() throws Exception {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"photo\":\"album/p1.jpg\"}]}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":\"album/p2.jpg\"}");
        backend.answer(ADD, "{\"code\":0,\"msg\":\"ok\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent open = new Intent().putExtra("floorroomId", "31");
        FamilyPhotoAlbumActivity activity = Robolectric.buildActivity(FamilyPhotoAlbumActivity.class, open).setup().get();
        Backend.waitFor(() -> activity.photoAdapter.getData().size() == 1);
        assertEquals(View.GONE, activity.llAlbumEmpty.getVisibility());
        assertTrue(backend.request(LIST).getBody().readUtf8().startsWith("floorroomId=31&type=1"));

        File photo = File.createTempFile("family", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        System.setProperty("pictureselector.files", photo.getPath());
        shadowOf(Looper.getMainLooper()).idle();
        activity.ibAddPhoto.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"photo\":\"album/p1.jpg\"},{\"photo\":\"album/p2.jpg\"}]}");
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Backend.waitFor(() -> activity.photoAdapter.getData().size() == 2);

        String body = backend.request(ADD).getBody().readUtf8();
        assertTrue(body, body.startsWith("userId=5&type=1&photo=album%2Fp2.jpg&floorroomId=31"));
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
    }
}
