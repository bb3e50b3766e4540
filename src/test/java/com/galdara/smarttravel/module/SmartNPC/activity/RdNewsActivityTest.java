package com.galdara.smarttravel.module.SmartNPC.activity;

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

/** R03: an NPC news item is opened from the list, liked, and a member's comment on it is sent after a failed one; a failed comment on a knowledge item. */
@RunWith(RobolectricTestRunner.class)
public class RdNewsActivityTest {

    private static final String LIST = "/yard/peoplesCongress/partyDynamicList";
    private static final String DETAIL = "/yard/peoplesCongress/partyDynamicDetails";
    private static final String LIKE = "/yard/peoplesCongress/giveLike";
    private static final String COMMENT = "/yard/peoplesCongress/writeCommonComment";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void opensANewsItemLikesAndCommentsOnIt() {
        SignedIn.resident();
        SPUtils.getInstance().put("isRdMember", true);
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"rows\":[{\"id\":51,\"title\":\"代表走访\",\"creationTime\":\"2024-05-01 09:00:00\"}]}}");
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":51,\"title\":\"代表走访\",\"name\":\"人大办\",\"isComment\":0,\"content\":\"<p>走访</p>\"}}");
        backend.answer("/yard/peoplesCongress/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer("/yard/peoplesCongress/getLike", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"giveLike\":false}}");
        backend.answer(LIKE, "{\"code\":0,\"msg\":\"ok\"}");
        RdNewsActivity list = Robolectric.buildActivity(RdNewsActivity.class, new Intent().putExtra("pageFrom", "city")).setup().get();
        Backend.waitFor(() -> list.newsAdapter.getData().size() == 1);
        RecyclerView rows = list.recyclerView;
        Screen.layOutAsPhone(rows);
        rows.getChildAt(0).performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        RdNewsDetailsActivity detail = Robolectric.buildActivity(RdNewsDetailsActivity.class, open).setup().get();
        Backend.waitFor(() -> "代表走访".equals(detail.tvTitle.getText().toString()));
        assertEquals(View.VISIBLE, detail.llComment.getVisibility());

        detail.aivPraise.performClick();
        Backend.waitFor(() -> backend.request(LIKE) != null);
        assertTrue(backend.request(LIKE).getBody().readUtf8().startsWith("appUserId=5&residentId=5&dataId=51&type=1"));

        // The first comment finds no answer (404) and takes the progress dialog away; the second is sent.
        detail.llToComment.performClick();
        Screen.comment(detail.commentDialog, "支持");
        Backend.waitFor(() -> backend.request(COMMENT) != null);
        Screen.assertProgressDialogCloses();

        backend.answer(COMMENT, "{\"code\":0,\"msg\":\"ok\"}");
        detail.llToComment.performClick();
        Screen.comment(detail.commentDialog, "支持");
        Backend.waitFor(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        String body = backend.request(COMMENT).getBody().readUtf8();
        assertTrue(body, body.startsWith("dynamicId=51&residentId=5&content=%E6%94%AF%E6%8C%81&type=0&restsType=1&appUserId=5"));
    }

    @Test
    public void aFailedCommentOnAKnowledgeItemTakesTheProgressDialogAway() {
        SignedIn.resident();
        SPUtils.getInstance().put("isRdMember", true);
        // The comment itself finds no answer (404).
        backend.answer("/yard/peoplesCongress/documents/getDetails", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":72,\"title\":\"代表履职\",\"isComment\":0,\"content\":\"<p>履职</p>\"}}");
        backend.answer("/yard/peoplesCongress/getCommonCommentList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer("/yard/peoplesCongress/getLike", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"giveLike\":false}}");
        RdKnowledgeDetailActivity detail = Robolectric.buildActivity(RdKnowledgeDetailActivity.class, new Intent().putExtra("id", "72")).setup().get();
        Backend.waitFor(() -> "代表履职".equals(detail.titleView.getText().toString()));
        detail.findViewById(R.id.ll_to_comment).performClick();
        Screen.comment(detail.commentDialog, "支持");
        Backend.waitFor(() -> backend.request(COMMENT) != null);
        Screen.assertProgressDialogCloses();
    }
}
