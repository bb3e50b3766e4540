package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util.DoubleClickUtil;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M16: the yard's rent/sale posts are listed, and a like is sent and its new count shown. */
@RunWith(RobolectricTestRunner.class)
public class HouseRentingActivityTest {

    private static final String LIST = "/yard/api/article/getArticleFromHousing";
    private static final String STATUS = "/yard/api/article/setStatusByArticle";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void yardPostsAreListedAndALikeIsCounted() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":\"77\",\"userId\":\"9\",\"nickName\":\"王五\","
                + "\"title\":\"两室出租\",\"created\":\"2024-04-01 09:00:00\",\"content\":\"<p>近地铁</p>\",\"voteUp\":3,\"favoriteCount\":0,\"commentCount\":0,"
                + "\"voteUpStatus\":\"1\",\"favoriteStatus\":\"1\"}]}}");
        backend.answer(STATUS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"voteUp\":4,\"favoriteCount\":0}}");
        Intent intent = new Intent().putExtra("yardId", "11");
        HouseRentingActivity activity = Robolectric.buildActivity(HouseRentingActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);
        String asked = backend.request(LIST).getBody().readUtf8();
        assertTrue(asked, asked.startsWith("yardId=11&rappuserId=5&status=1&pageNum=1&pageSize=20"));

        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("两室出租", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_vote_up)).getText().toString());

        DoubleClickUtil.lastClickTime = 0; // a click of an earlier test in this JVM is not a double click
        row.findViewById(R.id.ll_vote_up).performClick();
        Backend.waitFor(() -> activity.articleList.get(0).getVoteUp() == 4);
        String like = backend.request(STATUS).getBody().readUtf8();
        assertTrue(like, like.startsWith("articleId=77&rappuserId=5&voteUpStatus=2"));
        decor.layout(0, 0, 1080, 1920);
        row = activity.recyclerView.getChildAt(0);
        assertEquals("4", ((TextView) row.findViewById(R.id.tv_vote_up)).getText().toString());
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        SignedIn.resident();
        backend.answer(LIST, page(1, 20));
        Intent intent = new Intent().putExtra("yardId", "11");
        HouseRentingActivity activity = Robolectric.buildActivity(HouseRentingActivity.class, intent).setup().get();
        // The screen asks for page 1 twice as it opens: on its auto refresh and on resume.
        Backend.waitFor(() -> pages() == 2 && activity.articleList.size() == 20
                && !activity.refreshLayout.isRefreshing());

        backend.failALoadMoreThenAnswer(LIST, activity.refreshLayout, page(21, 5), () -> activity.articleList.size() == 25);
        String asked = backend.request(LIST).getBody().readUtf8();
        assertTrue(asked, asked.contains("pageNum=2&pageSize=20"));
    }

    private long pages() {
        return backend.requests().stream().filter(r -> r.getPath().startsWith(LIST)).count();
    }

    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) rows.append(',');
            rows.append("{\"id\":\"").append(from + i).append("\",\"userId\":\"9\",\"nickName\":\"王五\",\"title\":\"出租 ").append(from + i)
                    .append("\",\"created\":\"2024-04-01 09:00:00\",\"content\":\"<p>近地铁</p>\",\"voteUp\":0,\"favoriteCount\":0,\"commentCount\":0,"
                    + "\"voteUpStatus\":\"1\",\"favoriteStatus\":\"1\"}");
        }
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + rows + "]}}";
    }
}
