package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import app.util.DoubleClickUtil;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** N13: a showcase article opens with its likes and comments; a like and a comment are sent for it; a commenter's avatar opens their page. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMienDetailActivity1Test {

    private static final String DETAIL = "/yard/api/styleArticle/getStyleArticleDetail";
    private static final String COMMENTS = "/yard/api/styleArticle/comment/getComments";
    private static final String LIKE = "/yard/api/styleArticle/giveLike/add";
    private static final String UNLIKE = "/yard/api/styleArticle/giveLike/cancel";
    private static final String COMMENT = "/yard/api/styleArticle/comment/add";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void articleIsLikedAndCommented() {
        SignedIn.resident();
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":42,\"title\":\"重阳敬老\",\"sourceName\":\"幸福社区\","
                + "\"createTime\":\"2024-10-11\",\"giveLikeNum\":12,\"whetherGiveLike\":\"0\",\"whether\":false,\"content\":\"<p>活动</p>\"}}");
        backend.answer(COMMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":\"1\",\"records\":["
                + "{\"id\":\"1\",\"nickName\":\"李四\",\"content\":\"真好\",\"createTime\":\"2024-10-12\",\"photo\":\"\"}]}}");
        backend.answer(LIKE, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer(COMMENT, "{\"code\":0,\"msg\":\"ok\"}");
        CommunityMienDetailActivity1 activity = Robolectric.buildActivity(CommunityMienDetailActivity1.class,
                new Intent().putExtra("id", "42")).setup().get();
        Backend.waitFor(() -> activity.praiseNumView.length() > 0 && activity.commentAdapter.getData().size() == 1);
        assertEquals("重阳敬老", activity.titleView.getText().toString());
        assertEquals("12赞", activity.praiseNumView.getText().toString());
        assertEquals("评论(1)", activity.commentsNumView.getText().toString());

        // A person taps later than the double-click guard (800 ms) allows.
        DoubleClickUtil.lastClickTime = 0;
        activity.ivVoteUp.performClick();
        Backend.waitFor(() -> "13赞".equals(activity.praiseNumView.getText().toString()));
        assertTrue(activity.ivVoteUp.isActivated());
        assertTrue(backend.request(LIKE).getBody().readUtf8().startsWith("styleArticleId=42&userId=5&"));

        ShadowLooper.idleMainLooper();
        activity.llToComment.performClick();
        assertTrue(activity.commentDialog.isShowing());
        activity.commentDialog.inputView.setText("为老人点赞");
        ((LinearLayout) activity.commentDialog.findViewById(R.id.ll_tv)).performClick();
        Backend.waitFor(() -> backend.request(COMMENT) != null);
        assertTrue(backend.request(COMMENT).getBody().readUtf8().startsWith(
                "styleArticleId=42&userId=5&content=%E4%B8%BA%E8%80%81%E4%BA%BA%E7%82%B9%E8%B5%9E&"));
        Backend.waitFor(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLikeIsCancelledForThatArticle() {
        SignedIn.resident();
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":42,\"title\":\"重阳敬老\",\"sourceName\":\"幸福社区\","
                + "\"createTime\":\"2024-10-11\",\"giveLikeNum\":12,\"whetherGiveLike\":\"1\",\"whether\":false,\"content\":\"<p>活动</p>\"}}");
        backend.answer(COMMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":\"0\",\"records\":[]}}");
        backend.answer(UNLIKE, "{\"code\":0,\"msg\":\"ok\"}");
        CommunityMienDetailActivity1 activity = Robolectric.buildActivity(CommunityMienDetailActivity1.class,
                new Intent().putExtra("id", "42")).setup().get();
        Backend.waitFor(() -> activity.ivVoteUp.isActivated());

        DoubleClickUtil.lastClickTime = 0;
        activity.ivVoteUp.performClick();
        Backend.waitFor(() -> "11赞".equals(activity.praiseNumView.getText().toString()));
        assertTrue(backend.request(UNLIKE).getBody().readUtf8().startsWith("styleArticleId=42&userId=5&"));
    }

    @Test
    public void aCommentersAvatarOpensTheirPage() {
        SignedIn.resident();
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":42,\"title\":\"重阳敬老\",\"sourceName\":\"幸福社区\","
                + "\"createTime\":\"2024-10-11\",\"giveLikeNum\":12,\"whetherGiveLike\":\"0\",\"content\":\"<p>活动</p>\"}}");
        backend.answer(COMMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":\"1\",\"records\":["
                + "{\"id\":\"1\",\"userId\":\"77\",\"nickName\":\"李四\",\"content\":\"真好\",\"createTime\":\"2024-10-12\",\"photo\":\"\"}]}}");
        CommunityMienDetailActivity activity = Robolectric.buildActivity(CommunityMienDetailActivity.class,
                new Intent().putExtra("id", "42")).setup().get();
        Backend.waitFor(() -> activity.commentAdapter.getData().size() == 1);

        Screen.layOutAsPhone(activity.recyclerView);
        // Position 0 is the article header; the comment is the row after it.
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_header).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonHomePageActivity6.class.getName(), opened.getComponent().getClassName());
        assertEquals("77", opened.getStringExtra("personId"));
    }
}
