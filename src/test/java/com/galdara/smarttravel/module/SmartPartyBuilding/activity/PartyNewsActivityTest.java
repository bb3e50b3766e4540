package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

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

/** P03: a party news item is opened from the list, liked while its like requests fail, and a party member's comment on it is sent; its like and comment requests fail on the other news detail; a notice's like requests fail. */
@RunWith(RobolectricTestRunner.class)
public class PartyNewsActivityTest {

    private static final String LIST = "/yard/party/partyDynamicList";
    private static final String LIKE = "/yard/party/giveLike";
    private static final String COMMENT = "/yard/party/writeCommonComment";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void opensANewsItemLikesAndCommentsOnIt() {
        // An error no subscriber handles goes to RxJava's global handler, which crashes the app.
        backend.keepUnhandledErrors();
        SignedIn.resident();
        SPUtils.getInstance().put("isPartyMember", true);
        // The like status and the like itself find no answer (404).
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"rows\":[{\"id\":61,\"title\":\"支部学习\",\"creationTime\":\"2024-05-01 09:00:00\"}]}}");
        backend.answer("/yard/party/partyDynamicDetails", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":61,\"title\":\"支部学习\",\"name\":\"党委办\",\"isComment\":0,\"content\":\"<p>学习</p>\"}}");
        backend.answer("/yard/party/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer(COMMENT, "{\"code\":0,\"msg\":\"ok\"}");
        PartyNewsActivity list = Robolectric.buildActivity(PartyNewsActivity.class, new Intent().putExtra("pageFrom", "city")).setup().get();
        Backend.waitFor(() -> list.adapter.getData().size() == 1);
        assertTrue(backend.request(LIST).getBody().readUtf8().contains("\"key\":\"city\""));
        RecyclerView rows = list.recyclerView;
        Screen.layOutAsPhone(rows);
        rows.getChildAt(0).performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        PartyNewsDetailsActivity1 detail = Robolectric.buildActivity(PartyNewsDetailsActivity1.class, open).setup().get();
        Backend.waitFor(() -> "支部学习".equals(detail.titleView.getText().toString()));
        assertEquals(View.VISIBLE, detail.llComment.getVisibility());

        detail.aivPraise.performClick();
        Backend.waitFor(() -> backend.request(LIKE) != null);
        assertTrue(backend.request(LIKE).getBody().readUtf8().startsWith("appUserId=5&residentId=5&dataId=61&type=1"));

        detail.llToComment.performClick();
        Screen.comment(detail.commentDialog, "支持");
        Backend.waitFor(() -> backend.request(COMMENT) != null);
        String body = backend.request(COMMENT).getBody().readUtf8();
        assertTrue(body, body.startsWith("dynamicId=61&residentId=5&content=%E6%94%AF%E6%8C%81&type=0&restsType=1&appUserId=5"));
        Backend.waitFor(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        backend.assertNoUnhandledErrors();
    }

    @Test
    public void failedLikeAndCommentRequestsLeaveTheNewsDetailUsable() {
        // An error no subscriber handles goes to RxJava's global handler, which crashes the app.
        backend.keepUnhandledErrors();
        SignedIn.resident();
        SPUtils.getInstance().put("isPartyMember", true);
        // The like status, the like and the comment find no answer (404).
        backend.answer("/yard/party/partyDynamicListOrDetails", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":62,\"title\":\"支部会议\",\"name\":\"党委办\",\"isComment\":0,\"content\":\"<p>会议</p>\"}}");
        backend.answer("/yard/party/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        PartyNewsDetailActivity detail = Robolectric.buildActivity(PartyNewsDetailActivity.class, new Intent().putExtra("id", 62)).setup().get();
        Backend.waitFor(() -> "支部会议".equals(detail.tvTitle.getText().toString()));
        detail.aivPraise.performClick();
        Backend.waitFor(() -> backend.request(LIKE) != null);

        detail.llToComment.performClick();
        Screen.comment(detail.commentDialog, "支持");
        Backend.waitFor(() -> backend.request(COMMENT) != null);
        Screen.assertProgressDialogCloses();
        backend.assertNoUnhandledErrors();
    }

    @Test
    public void failedLikeRequestsLeaveTheNoticeDetailOpen() {
        // An error no subscriber handles goes to RxJava's global handler, which crashes the app.
        backend.keepUnhandledErrors();
        SignedIn.resident();
        // The like status and the like itself find no answer (404).
        backend.answer("/yard/party/partyAnnouncementListOrDetails", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":63,\"noticeTitle\":\"党费收缴\",\"name\":\"党委办\",\"content\":\"<p>通知</p>\"}]}");
        backend.answer("/yard/party/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        PartyNoticeDetailActivity detail = Robolectric.buildActivity(PartyNoticeDetailActivity.class, new Intent().putExtra("id", 63).putExtra("isComment", "0")).setup().get();
        Backend.waitFor(() -> "党费收缴".equals(detail.titleView.getText().toString()));
        detail.aivPraise.performClick();
        Backend.waitFor(() -> backend.request(LIKE) != null);
        backend.assertNoUnhandledErrors();
    }
}
