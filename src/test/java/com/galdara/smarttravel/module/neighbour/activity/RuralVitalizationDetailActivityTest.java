package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galdara.smarttravel.R;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** N33: a rural-revitalization article, opened as its list opens it (id, type "0"), is liked and commented on. */
@RunWith(RobolectricTestRunner.class)
public class RuralVitalizationDetailActivityTest {

    private static final String DETAIL = "/yard/app/country/getByCountry";
    private static final String COMMENTS = "/yard/app/comment/selectComment";
    private static final String COMMENT = "/yard/app/comment/insertCountryComment";
    private static final String PRAISE = "/yard/app/like/giveCountryLike";

    @Rule
    public Backend backend = new Backend();

    /** SPUtils keeps its store between tests: leave no resident behind. */
    @After
    public void signOut() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void articleIsLikedAndCommented() throws Exception {
        SignedIn.resident();
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"title\":\"茶园丰收\",\"createTime\":\"2026-01-02\","
                + "\"praiseCount\":12,\"content\":\"<p>今年茶叶丰收</p>\",\"commentSwitch\":\"allow\",\"commentCount\":\"0\"}}");
        backend.answer(COMMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":0,\"rows\":[]}}");
        backend.answer("/yard/app/like/whetherGiveLike", "{\"code\":0,\"msg\":\"ok\",\"data\":false}");
        backend.answer(PRAISE, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer(COMMENT, "{\"code\":0,\"msg\":\"ok\"}");

        Intent open = new Intent().putExtra("id", 12).putExtra("type", "0");
        RuralVitalizationDetailActivity activity = Robolectric.buildActivity(RuralVitalizationDetailActivity.class, open).setup().get();
        Backend.waitFor(() -> "茶园丰收".equals(activity.tvTitle.getText().toString())
                && activity.tvNoComment.getVisibility() == View.VISIBLE);
        assertEquals("12赞", activity.atvPraiseNum.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.aivPraise.performClick();
        Backend.waitFor(() -> "13赞".equals(activity.atvPraiseNum.getText().toString()));
        JSONObject like = new JSONObject(backend.request(PRAISE).getBody().readUtf8());
        assertEquals(12, like.getInt("infoId"));
        assertEquals("5", like.getString("userId"));

        backend.answer(COMMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"rows\":[{\"id\":1,\"content\":\"好茶\",\"userName\":\"张三\",\"parentCount\":0}]}}");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rtvComment).performClick();
        assertTrue(activity.commentDialog.isShowing());
        ((EditText) activity.commentDialog.findViewById(R.id.et_input_message)).setText("好茶");
        activity.commentDialog.findViewById(R.id.ll_tv).performClick();
        Backend.waitFor(() -> activity.commentAdapter.getData().size() == 1);
        assertEquals("评论1", activity.tvCommentsNum.getText().toString());
        JSONObject sent = new JSONObject(backend.request(COMMENT).getBody().readUtf8());
        assertEquals("好茶", sent.getString("content"));
        assertEquals(12, sent.getInt("infoId"));
        assertEquals(0, sent.getInt("parentCommentId"));
    }

    @Test
    public void commentBeforeTheArticleArrivesIsRefused() {
        SignedIn.resident();
        Intent open = new Intent().putExtra("id", 12).putExtra("type", "0");
        RuralVitalizationDetailActivity activity = Robolectric.buildActivity(RuralVitalizationDetailActivity.class, open).setup().get();

        activity.findViewById(R.id.rtvComment).performClick();
        assertEquals("您暂无评论权限", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.commentDialog.isShowing());
    }

    @Test
    public void aFailedReplySaysSo() {
        SignedIn.resident();
        backend.answer(COMMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"rows\":[{\"id\":1,\"content\":\"已处理\",\"commentType\":\"11\"}]}}");
        Intent open = new Intent().putExtra("id", "12").putExtra("type", "0").putExtra("comment_id", "3");
        ReplyCommentActivity activity = Robolectric.buildActivity(ReplyCommentActivity.class, open).setup().get();
        Backend.waitFor(() -> activity.canReply);

        activity.llToComment.performClick();
        ((EditText) activity.replyDialog.findViewById(R.id.et_input_message)).setText("谢谢");
        activity.replyDialog.findViewById(R.id.ll_tv).performClick();
        Backend.waitFor(() -> backend.request(COMMENT) != null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("服务异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
