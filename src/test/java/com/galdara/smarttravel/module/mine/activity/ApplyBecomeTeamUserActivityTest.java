package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galdara.smarttravel.testing.Backend;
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

/** M15: the grid-worker application is prefilled from the resident record, refused without a photo, and sent with the uploaded photo and the default yard. */
@RunWith(RobolectricTestRunner.class)
public class ApplyBecomeTeamUserActivityTest {

    private static final String RESIDENT = "/yard/app/teamUser/getResidentById";
    private static final String UPLOAD = "/upload/ali/oss/upload/v2";
    private static final String APPLY = "/yard/app/teamUser/add";

    @Rule
    public Backend backend = new Backend();

    @After
    public void noPictures() {
        System.clearProperty(PictureSelectorActivity.FILES_PROPERTY);
    }

    @Test
    public void applicationNeedsAPhotoAndIsSent() throws Exception {
        SignedIn.resident();
        backend.answer(RESIDENT, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"张三\",\"identityNum\":\"420100199001011234\","
                + "\"birthday\":\"1990-01-01\",\"sex\":\"0\",\"politicalLandscape\":\"13\",\"politicalLandscapeLabel\":\"群众\","
                + "\"nation\":\"汉族\",\"levelEducation\":\"4\",\"levelEducationLabel\":\"本科\"}}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":\"team/1.jpg\"}");
        backend.answer(APPLY, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer("/yard/base/dict/getData", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        Intent open = new Intent().putExtra("saveOrEdit", 0);
        ApplyBecomeTeamUserActivity activity = Robolectric.buildActivity(ApplyBecomeTeamUserActivity.class, open).setup().get();
        Backend.waitFor(() -> "张三".contentEquals(activity.tvName.getText()));

        activity.btnApply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请添加头像!", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(APPLY));

        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        System.setProperty(PictureSelectorActivity.FILES_PROPERTY, photo.getPath());
        activity.rivHeadImg.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Backend.waitFor(() -> "team/1.jpg".equals(activity.photoUrl));

        activity.btnApply.performClick();
        Backend.waitFor(activity::isFinishing);
        JSONObject body = new JSONObject(backend.request(APPLY).getBody().readUtf8());
        assertEquals("张三", body.getString("name"));
        assertEquals("420100199001011234", body.getString("idCard"));
        assertEquals(0, body.getInt("sex"));
        assertEquals("team/1.jpg", body.getString("photo"));
        assertEquals("13", body.getString("politics"));
        assertEquals("汉族", body.getString("nation"));
        assertEquals("4", body.getString("education"));
        assertEquals(11, body.getInt("yardId"));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitTeamUserApplyResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("state", -1));
    }
}
