package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** T03: a CPPCC news item is opened from the list, liked, and a member's comment on it is sent; a failed comment on a notice. */
@RunWith(RobolectricTestRunner.class)
public class ZxNewsActivityTest {

    private static final String LIST = "/yard/political/politicalDynamicList";
    private static final String DETAIL = "/yard/political/politicalDynamicDetails";
    private static final String LIKE = "/yard/political/giveLike";
    private static final String COMMENT = "/yard/political/writeCommonComment";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void opensANewsItemLikesAndCommentsOnIt() {
        SignedIn.resident();
        SPUtils.getInstance().put("isZxMember", true);
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"rows\":[{\"id\":51,\"title\":\"委员调研\",\"creationTime\":\"2024-05-01 09:00:00\"}]}}");
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":51,\"title\":\"委员调研\",\"name\":\"政协办\",\"isComment\":0,\"content\":\"<p>走访</p>\"}}");
        backend.answer("/yard/political/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer("/yard/political/getLike", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"giveLike\":false}}");
        backend.answer(LIKE, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer(COMMENT, "{\"code\":0,\"msg\":\"ok\"}");
        ZxNewsActivity list = Robolectric.buildActivity(ZxNewsActivity.class, new Intent().putExtra("pageFrom", "city")).setup().get();
        Backend.waitFor(() -> list.newsAdapter.getData().size() == 1);
        RecyclerView rows = list.recyclerView;
        Screen.layOutAsPhone(rows);
        rows.getChildAt(0).performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        ZxNewsDetailsActivity detail = Robolectric.buildActivity(ZxNewsDetailsActivity.class, open).setup().get();
        Backend.waitFor(() -> backend.request("/yard/political/getLike") != null && detail.llComment.getVisibility() == View.VISIBLE);

        detail.aivPraise.performClick();
        Backend.waitFor(() -> backend.request(LIKE) != null);
        assertTrue(backend.request(LIKE).getBody().readUtf8().startsWith("appUserId=5&residentId=5&dataId=51&type=1"));

        detail.llToComment.performClick();
        app.ui.CommentDialog dialog = (app.ui.CommentDialog) ShadowDialog.getLatestDialog();
        Screen.comment(dialog, "支持");
        Backend.waitFor(() -> backend.request(COMMENT) != null);
        String body = backend.request(COMMENT).getBody().readUtf8();
        assertTrue(body, body.startsWith("dynamicId=51&residentId=5&content=%E6%94%AF%E6%8C%81&type=0&restsType=1&appUserId=5"));
        Backend.waitFor(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedCommentOnANoticeTakesTheProgressDialogAway() {
        SignedIn.resident();
        SPUtils.getInstance().put("isZxMember", true);
        // The comment itself finds no answer (404).
        backend.answer("/yard/political/politicalAnnouncementDetails", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":53,\"noticeTitle\":\"会议通知\",\"name\":\"政协办\",\"isComment\":0,\"content\":\"<p>开会</p>\"}}");
        backend.answer("/yard/political/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer("/yard/political/getLike", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"giveLike\":false}}");
        ZxNoticeDetailsActivity detail = Robolectric.buildActivity(ZxNoticeDetailsActivity.class, new Intent().putExtra("id", 53)).setup().get();
        Backend.waitFor(() -> "会议通知".equals(detail.titleText.getText().toString()));
        detail.findViewById(R.id.ll_to_comment).performClick();
        Screen.comment(detail.commentDialog, "支持");
        Backend.waitFor(() -> backend.request(COMMENT) != null);
        Screen.assertProgressDialogCloses();
    }
}
