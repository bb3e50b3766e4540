package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;
import com.luck.picture.lib.PictureSelectorActivity;

import app.util.ProgressDialogHelper;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** M02: the profile shows the nickname and hobbies; a new avatar picked is uploaded and saved with the nickname */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivity5Test {

    private static final String INFO = "/system/api/rapp/user/getUserInfoById";
    private static final String HOBBIES = "/system/homepage/user/hobby/list";
    private static final String UPLOAD = "/upload/ali/oss/upload/batch/v2";
    private static final String SAVE = "/system/api/rapp/user/setUserInfo";

    @Rule
    public Backend backend = new Backend();

    @After
    public void noPictures() {
        System.clearProperty(PictureSelectorActivity.FILES_PROPERTY);
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        SignedIn.resident();
        backend.answer(INFO, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"nickName\":\"小张\",\"friendsPhoto\":\"old.jpg\"}}");
        backend.answer(HOBBIES, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"label\":\"钓鱼\"},{\"label\":\"书法\"}]}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"head/new.jpg\"]}");
        backend.answer(SAVE, "{\"code\":0,\"msg\":\"ok\"}");
        EditUserInfoActivity5 activity = Robolectric.buildActivity(EditUserInfoActivity5.class).setup().get();
        Backend.waitFor(() -> "小张".equals(activity.tvNickName.getText().toString()) && activity.hobbyText != null);
        assertEquals("钓鱼、书法", activity.tv_hobby.getText().toString());

        pickAvatar(activity);
        Backend.waitFor(() -> backend.request(SAVE) != null);

        String saved = backend.request(SAVE).getBody().readUtf8();
        assertTrue(saved, saved.startsWith("id=5&friendsPhoto=head%2Fnew.jpg&nickName=%E5%B0%8F%E5%BC%A0"));
        Backend.waitFor(() -> "head/new.jpg".equals(SPUtils.getInstance().getString("userHeadIcon")));
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSaveClosesTheSpinner() throws Exception {
        SignedIn.resident();
        backend.answer(INFO, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"nickName\":\"小张\",\"friendsPhoto\":\"old.jpg\"}}");
        backend.answer(HOBBIES, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"head/new.jpg\"]}");
        EditUserInfoActivity5 activity = Robolectric.buildActivity(EditUserInfoActivity5.class).setup().get();
        Backend.waitFor(() -> "小张".equals(activity.tvNickName.getText().toString()));

        pickAvatar(activity);
        Backend.waitFor(() -> backend.request(SAVE) != null);

        Backend.waitFor(() -> !ProgressDialogHelper.progressDialog.isShowing());
        assertEquals("保存失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unchangedAddressIsSavedAsLoaded() throws Exception {
        SignedIn.resident();
        backend.answer("/yard/api/article/getUserInfoByUserId", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"张三\",\"sex\":\"0\",\"usedName\":\"小张\","
                + "\"addressProvince\":\"湖北省\",\"addressCity\":\"武汉市\",\"addressCounty\":\"江夏区\",\"addressCountyId\":\"420115\",\"address\":\"幸福路1号\"}}");
        backend.answer("/yard/api/user/editUserInfo", "{\"code\":0,\"msg\":\"ok\"}");
        EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        Backend.waitFor(() -> "幸福路1号".equals(activity.etAddressDetail.getText().toString()));

        activity.getTitleBarView().getRightTextView().performClick();
        Backend.waitFor(activity::isFinishing);

        String saved = URLDecoder.decode(backend.request("/yard/api/user/editUserInfo").getBody().readUtf8(), "UTF-8");
        assertTrue(saved, saved.contains("&addressProvince=湖北省&addressProvinceid=&addressCity=武汉市&addressCityid="
                + "&addressCounty=江夏区&addressCountyid=420115&address=幸福路1号"));
    }

    /** Picks a new avatar file through the picture picker, as the header row does. */
    private static void pickAvatar(EditUserInfoActivity5 activity) throws Exception {
        File avatar = File.createTempFile("avatar", ".jpg");
        Files.write(avatar.toPath(), new byte[]{1, 2, 3});
        System.setProperty(PictureSelectorActivity.FILES_PROPERTY, avatar.getPath());
        activity.findViewById(R.id.ll_header).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
