package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyFamilyBean;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.CommentDialog;
import app.util.DoubleClickUtil;

/** Y04: an empty family-circle post is refused; text with a picked photo uploads it and posts the text with the uploaded picture. */
@RunWith(RobolectricTestRunner.class)
public class SendFriendCircleActivityTest {

    private static final String UPLOAD = "/upload/ali/oss/upload/batch/v2";
    private static final String PUBLISH = "/yard/api/article/addFriendCircle";
    private static final String MESSAGES = "/yard/api/app/getMessageByFromIdAndToUserId";
    private static final String ADD_MESSAGE = "/system/api/app/addMessage";

    @Rule
    public Backend backend = new Backend();

    @After
    public void forgetPictures() {
        System.clearProperty("pictureselector.files");
    }

    @Test
    public void postWithPhotoIsPublished() throws Exception {
        SignedIn.resident();
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"c1.jpg\"]}");
        backend.answer(PUBLISH, "{\"code\":0,\"msg\":\"ok\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File photo = File.createTempFile("family", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        System.setProperty("pictureselector.files", photo.getPath());

        SendFriendCircleActivity activity = Robolectric.buildActivity(SendFriendCircleActivity.class).setup().get();
        DoubleClickUtil.lastClickTime = 0;
        activity.getTitleBarView().getRightTextView().performClick();
        assertEquals("请填写内容或选择图片", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request(PUBLISH));

        shadowOf(Looper.getMainLooper()).idle();
        activity.rvSelectImg.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(1, activity.selectedMedia.size());

        activity.etCircleCon.setText("周末全家去爬山");
        DoubleClickUtil.lastClickTime = 0;
        activity.getTitleBarView().getRightTextView().performClick();
        Backend.waitFor(activity::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        String sent = URLDecoder.decode(backend.request(PUBLISH).getBody().readUtf8(), "UTF-8");
        assertTrue(sent, sent.contains("summary=周末全家去爬山"));
        assertTrue(sent, sent.contains("thumbnail=[\"c1.jpg\"]"));
        assertTrue(sent, sent.contains("articleType=friend"));
        assertTrue(sent, sent.contains("userId=5"));
    }

    @Test
    public void locationGoesToTheHouseholdsResident() {
        SignedIn.resident();
        backend.answer(MESSAGES, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MyFamilyBean family = new MyFamilyBean();
        family.setId(3);
        family.setResidentId(12);
        family.setFloorroomId(7);
        family.setName("李家");
        MessageBoardActivity board = Robolectric.buildActivity(MessageBoardActivity.class,
                new Intent().putExtra("item", family)).setup().get();
        Backend.waitFor(() -> backend.request(MESSAGES) != null);

        board.findViewById(R.id.ivLocation).performClick();
        Intent opened = shadowOf(board).getNextStartedActivity();
        assertEquals(SendLocationActivity.class.getName(), opened.getComponent().getClassName());
        // The same resident the board's messages are sent to.
        assertEquals("12", opened.getStringExtra("toUserId"));
        assertEquals("7", opened.getStringExtra("floorId"));
    }

    @Test
    public void aFailedMessageIsToldAndATextMessageIsPostedToTheHousehold() throws Exception {
        SignedIn.resident();
        backend.keepUnhandledErrors();
        backend.answer(MESSAGES, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        MyFamilyBean family = new MyFamilyBean();
        family.setResidentId(12);
        family.setFloorroomId(7);
        family.setName("李家");
        MessageBoardActivity board = Robolectric.buildActivity(MessageBoardActivity.class,
                new Intent().putExtra("item", family)).setup().get();
        Backend.waitFor(() -> backend.request(MESSAGES) != null);

        send(board, "晚上回家吃饭");
        Backend.waitFor(() -> "信息发送失败".equals(ShadowToast.getTextOfLatestToast()));
        backend.assertNoUnhandledErrors();

        backend.answer(ADD_MESSAGE, "{\"code\":0,\"msg\":\"ok\"}");
        send(board, "晚上回家吃饭");
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith(ADD_MESSAGE)).count() == 2);
        String sent = URLDecoder.decode(backend.request(ADD_MESSAGE).getBody().readUtf8(), "UTF-8");
        assertTrue(sent, sent.startsWith("fromUserId=5&houseId=7&toHouseId=7&message=晚上回家吃饭&picture=&toUserId=12"));
        // The board asks for its messages again once the post is taken.
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith(MESSAGES)).count() == 2);
    }

    private static void send(Activity board, String text) {
        board.findViewById(R.id.tvInputCon).performClick();
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        Screen.comment(dialog, text);
    }
}
