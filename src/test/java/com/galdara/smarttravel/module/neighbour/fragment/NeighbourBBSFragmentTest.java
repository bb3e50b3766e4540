package com.galdara.smarttravel.module.neighbour.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util.DoubleClickUtil;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** N03: a BBS board lists the yard's posts; a post is liked from the list and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class NeighbourBBSFragmentTest {

    private static final String POSTS = "/yard/api/article/getArticleFromYard";
    private static final String STATUS = "/yard/api/article/setStatusByArticle";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void postIsLikedAndOpened() {
        SignedIn.resident();
        backend.answer(POSTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":\"701\",\"userId\":\"9\",\"title\":\"小区停电通知\",\"content\":\"<p>今晚八点停电</p>\","
                + "\"nickName\":\"物业\",\"created\":\"2024-09-01 10:00:00\",\"voteUp\":0,\"voteUpStatus\":\"1\",\"favoriteStatus\":\"1\","
                + "\"favoriteCount\":0,\"commentCount\":0}]}}");
        backend.answer(STATUS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"voteUp\":1,\"favoriteCount\":0}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NeighbourBBSFragment board = openBoard(host, 1);
        assertTrue(backend.request(POSTS).getBody().readUtf8().startsWith("categoryId=3&yardId=11&rappuserId=5&pageNum=1&"));

        Screen.layOutAsPhone(board.recyclerView);
        View post = board.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小区停电通知", ((TextView) post.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("点赞", ((TextView) post.findViewById(R.id.tv_vote_up)).getText().toString());
        // A person taps later than the double-click guard (800 ms) allows.
        DoubleClickUtil.lastClickTime = 0;
        post.findViewById(R.id.ll_vote_up).performClick();
        Backend.waitFor(() -> board.adapter.getData().get(0).getVoteUp() == 1);
        assertTrue(backend.request(STATUS).getBody().readUtf8().startsWith("articleId=701&rappuserId=5&voteUpStatus=2&"));
        ShadowLooper.idleMainLooper();
        board.recyclerView.layout(0, 0, 1080, 1920);
        View liked = board.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) liked.findViewById(R.id.tv_vote_up)).getText().toString());

        liked.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(BBSArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("701", opened.getStringExtra("articleId"));
    }

    @Test
    public void failedPageIsAskedForAgain() {
        SignedIn.resident();
        StringBuilder page = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[");
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append(post(800 + i));
        }
        backend.answer(POSTS, page.append("]}}").toString());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NeighbourBBSFragment board = openBoard(host, 20);
        Backend.waitFor(() -> !board.refreshLayout.isRefreshing());

        // Page 2 fails (the reply is not JSON): the footer stops, and the next pull asks for page 2 again.
        backend.answer(POSTS, "Bad Gateway");
        int sent = backend.requests().size();
        board.refreshLayout.autoLoadMore();
        Backend.waitFor(() -> backend.requests().size() > sent && !board.refreshLayout.isLoading());
        backend.answer(POSTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + post(900) + "]}}");
        board.refreshLayout.autoLoadMore();
        Backend.waitFor(() -> board.adapter.getData().size() == 21);
        assertTrue(backend.request(POSTS).getBody().readUtf8().contains("&pageNum=2&"));
    }

    /**
     * Opens board 3 of yard 11. The board loads twice on opening (the refresh and the page becoming
     * visible): both lists, of the given number of posts, are in when it returns.
     */
    private static NeighbourBBSFragment openBoard(FragmentActivity host, int posts) {
        NeighbourBBSFragment board = NeighbourBBSFragment.newInstance("3", "11");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        int[] loads = new int[1];
        board.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loads[0]++;
            }
        });
        Backend.waitFor(() -> loads[0] >= 2 && board.adapter.getData().size() == posts);
        return board;
    }

    private static String post(int id) {
        return "{\"id\":\"" + id + "\",\"userId\":\"9\",\"title\":\"帖子" + id + "\",\"content\":\"<p>内容</p>\",\"nickName\":\"物业\","
                + "\"created\":\"2024-09-01 10:00:00\",\"voteUp\":0,\"voteUpStatus\":\"1\",\"favoriteStatus\":\"1\",\"favoriteCount\":0,\"commentCount\":0}";
    }
}
