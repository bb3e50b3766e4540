package com.galdara.smarttravel.module.SmartPropaganda.activity;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

/** X02: from the propaganda home (laid out as shown), the news list is opened; a news item is opened from it, liked, and a member's comment on it is sent; like requests fail on the news, notice and knowledge details. */
@RunWith(RobolectricTestRunner.class)
public class XcNewsActivityTest {

    private static final String LIST = "/yard/wisdomPublicity/partyDynamicList";
    private static final String DETAIL = "/yard/wisdomPublicity/partyDynamicDetails";
    private static final String LIKE = "/yard/wisdomPublicity/giveLike";
    private static final String COMMENT = "/yard/wisdomPublicity/writeCommonComment";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void opensANewsItemLikesAndCommentsOnIt() {
        SignedIn.resident();
        SPUtils.getInstance().put("isXcMember", true);
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"rows\":[{\"id\":51,\"title\":\"宣讲进村\",\"creationTime\":\"2024-05-01 09:00:00\"}]}}");
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":51,\"title\":\"宣讲进村\",\"name\":\"宣传办\",\"isComment\":0,\"content\":\"<p>走访</p>\"}}");
        backend.answer("/yard/wisdomPublicity/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer("/yard/wisdomPublicity/getLike", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"giveLike\":false}}");
        backend.answer(LIKE, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer(COMMENT, "{\"code\":0,\"msg\":\"ok\"}");
        // As the city tab opens the propaganda home.
        SmartXcPublicizeActivity home = Robolectric.buildActivity(SmartXcPublicizeActivity.class, new Intent().putExtra("pageFrom", "city")).setup().get();
        View decor = home.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        home.tvAllZxNews.performClick();
        XcNewsActivity list = Robolectric.buildActivity(XcNewsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> list.newsAdapter.getData().size() == 1);
        RecyclerView rows = list.recyclerView;
        Screen.layOutAsPhone(rows);
        rows.getChildAt(0).performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        XcNewsDetailsActivity detail = Robolectric.buildActivity(XcNewsDetailsActivity.class, open).setup().get();
        Backend.waitFor(() -> "宣讲进村".equals(detail.titleView.getText().toString()));
        assertEquals(View.VISIBLE, detail.llComment.getVisibility());

        detail.aivPraise.performClick();
        Backend.waitFor(() -> backend.request(LIKE) != null);
        assertTrue(backend.request(LIKE).getBody().readUtf8().startsWith("appUserId=5&residentId=5&dataId=51&type=1"));

        detail.llToComment.performClick();
        Screen.comment(detail.commentDialog, "支持");
        Backend.waitFor(() -> backend.request(COMMENT) != null);
        String body = backend.request(COMMENT).getBody().readUtf8();
        assertTrue(body, body.startsWith("dynamicId=51&residentId=5&content=%E6%94%AF%E6%8C%81&type=0&restsType=1&appUserId=5"));
        Backend.waitFor(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failedLikeRequestsDoNotCrash() {
        // An error no subscriber handles goes to RxJava's global handler, which crashes the app.
        backend.keepUnhandledErrors();
        SignedIn.resident();
        // The like status and the like itself find no answer (404).
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":52,\"title\":\"政策宣讲\",\"name\":\"宣传办\",\"isComment\":0,\"content\":\"<p>宣讲</p>\"}}");
        backend.answer("/yard/wisdomPublicity/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        XcNewsDetailsActivity detail = Robolectric.buildActivity(XcNewsDetailsActivity.class, new Intent().putExtra("id", 52)).setup().get();
        Backend.waitFor(() -> "政策宣讲".equals(detail.titleView.getText().toString()));
        detail.aivPraise.performClick();
        Backend.waitFor(() -> backend.request(LIKE) != null);

        backend.answer("/yard/wisdomPublicity/partyAnnouncementDetails", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":53,\"noticeTitle\":\"宣讲通知\",\"name\":\"宣传办\",\"isComment\":0,\"content\":\"<p>通知</p>\"}}");
        XcNoticeDetailsActivity notice = Robolectric.buildActivity(XcNoticeDetailsActivity.class, new Intent().putExtra("id", 53)).setup().get();
        Backend.waitFor(() -> "宣讲通知".equals(notice.tvTitle.getText().toString()));
        notice.aivPraise.performClick();
        Backend.waitFor(() -> backend.requests().stream().filter(r -> LIKE.equals(r.getPath())).count() == 2);

        backend.answer("/yard/wisdomPublicity/documents/getDetails", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":54,\"title\":\"宣传知识\",\"isComment\":0,\"content\":\"<p>知识</p>\"}}");
        XcKnowledgeDetailActivity knowledge = Robolectric.buildActivity(XcKnowledgeDetailActivity.class, new Intent().putExtra("id", "54")).setup().get();
        Backend.waitFor(() -> "宣传知识".equals(knowledge.tvTitle.getText().toString()));
        knowledge.aivPraise.performClick();
        Backend.waitFor(() -> backend.requests().stream().filter(r -> LIKE.equals(r.getPath())).count() == 3);
        backend.assertNoUnhandledErrors();
    }
}
