package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.CommentDialog;
import app.util.AppUtils2;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FriendCircleBean;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** M09: a circle's page shows its name and counts; a post with a picture and text is published to that circle. */
@RunWith(RobolectricTestRunner.class)
public class FriendCircleDetailActivityTest {

    private static final String DETAIL = "/system/api/user/circle/getCircleDetail";
    private static final String UPLOAD = "/upload/ali/oss/upload/batch/v2";
    private static final String POST = "/system/api/user/circle/addCirclePost";
    private static final String BOARD = "/system/api/article/messageList";
    private static final String ADD_MESSAGE = "/yard/api/article/addMessage";

    @Rule
    public Backend backend = new Backend();

    @After
    public void noPictures() {
        System.clearProperty(PictureSelectorActivity.FILES_PROPERTY);
    }

    @Test
    public void postIsPublishedToTheCircle() throws Exception {
        SignedIn.resident();
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":12,\"nickName\":\"钓友会\",\"circleFriendNum\":\"3\",\"postNum\":\"8\"}}");
        backend.answer(UPLOAD, "{\"code\":0,\"msg\":\"ok\",\"data\":[\"c/1.jpg\"]}");
        backend.answer(POST, "{\"code\":0,\"msg\":\"ok\"}");
        Intent open = new Intent().putExtra("personId", "5").putExtra("circleId", "12");
        FriendCircleDetailActivity circle = Robolectric.buildActivity(FriendCircleDetailActivity.class, open).setup().get();
        Backend.waitFor(() -> "钓友会".contentEquals(circle.atvName.getText()));
        assertEquals("3个圈友", circle.atv_friend_count.getText().toString());
        assertEquals("8帖子", circle.atv_page_count.getText().toString());

        circle.aivPublish.performClick();
        Intent next = shadowOf(circle).getNextStartedActivity();
        assertEquals(FriendCirclePagePublishActivity.class.getName(), next.getComponent().getClassName());
        FriendCirclePagePublishActivity publish = Robolectric.buildActivity(FriendCirclePagePublishActivity.class, next).setup().get();

        File photo = File.createTempFile("catch", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        System.setProperty(PictureSelectorActivity.FILES_PROPERTY, photo.getPath());
        shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        View decor = publish.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        publish.rvSelectPoster.getChildAt(0).performClick();
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(publish).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        publish.etContent.setText("今天钓到一条大鲤鱼");
        AppUtils2.lastClickTime = 0; // a click of an earlier test in this JVM is not a double click
        publish.getTitleBarView().getRightTextView().performClick();
        Backend.waitFor(publish::isFinishing);

        JSONObject body = new JSONObject(backend.request(POST).getBody().readUtf8());
        assertEquals("5", body.getString("userId"));
        assertEquals("12", body.getString("circleId"));
        assertEquals("今天钓到一条大鲤鱼", body.getString("note"));
        assertTrue(body.getString("picture"), body.getString("picture").endsWith("c/1.jpg"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedMessageIsToldAndATextMessageIsPostedToTheFriend() throws Exception {
        SignedIn.resident();
        backend.keepUnhandledErrors();
        backend.answer(BOARD, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        FriendCircleBean friend = new FriendCircleBean("f.jpg", "李四", "13900000000", "", 12, "", "1");
        MessageBoardOfFriendCircleActivity board = Robolectric.buildActivity(MessageBoardOfFriendCircleActivity.class,
                new Intent().putExtra("item", friend)).setup().get();
        Backend.waitFor(() -> backend.request(BOARD) != null);

        send(board, "周末一起钓鱼");
        Backend.waitFor(() -> "信息发送失败".equals(ShadowToast.getTextOfLatestToast()));
        backend.assertNoUnhandledErrors();

        backend.answer(ADD_MESSAGE, "{\"code\":0,\"msg\":\"ok\"}");
        send(board, "周末一起钓鱼");
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith(ADD_MESSAGE)).count() == 2);
        String sent = URLDecoder.decode(backend.request(ADD_MESSAGE).getBody().readUtf8(), "UTF-8");
        assertTrue(sent, sent.startsWith("fromUserId=5&message=周末一起钓鱼&houseId=&picture=&toUserId=12"));
        // The board asks for its messages again once the post is taken.
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith(BOARD)).count() == 2);
    }

    private static void send(Activity board, String text) {
        board.findViewById(R.id.tvInputCon).performClick();
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        Screen.comment(dialog, text);
    }
}
