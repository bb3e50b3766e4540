package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.module.icity.fragment.UnusedFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N06: idle goods are listed by category, a typed keyword searches them, a tap opens the item, and its comments load page by page. */
@RunWith(RobolectricTestRunner.class)
public class SecondHandUnusedListActivityTest {

    private static final String DICT = "/yard/base/dict/getData";
    private static final String LIST = "/yard/idle/list";
    private static final String COMMENTS = "/yard/idle/comments/list";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void keywordSearchesTheCategoryAndATapOpensTheItem() {
        SignedIn.resident();
        backend.answer(DICT, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dictValue\":\"sj\",\"dictLabel\":\"书籍\"},{\"dictValue\":\"jd\",\"dictLabel\":\"家电\"}]}");
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":88,\"title\":\"九成新小说\",\"introduce\":\"一套十本\","
                + "\"tradingLabel\":\"置换\",\"goodsImage\":\"a.jpg\",\"createTime\":\"2024-08-01\",\"name\":\"张三\",\"avatar\":\"h.jpg\"}]}}");
        SecondHandUnusedListActivity activity = Robolectric.buildActivity(SecondHandUnusedListActivity.class).setup().get();
        UnusedFragment unused = (UnusedFragment) activity.fragments.get(0);
        Backend.waitFor(() -> unused.fragments.size() == 2 && unused.fragments.get(0).getView() != null);
        assertEquals("家电", unused.stLayout.getTitleView(1).getText().toString());
        Fragment books = unused.fragments.get(0);
        RecyclerView list = books.getView().findViewById(R.id.rv_goods);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);

        activity.etSearch.setText("小说");
        // The keyword reaches each category's list, which asks again with it.
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith(LIST)).map(r -> json(r.getBody().clone().readUtf8())).anyMatch(
                sent -> "小说".equals(sent.optString("title")) && "sj".equals(sent.optString("goodsType")) && "4201".equals(sent.optString("lids"))));

        Screen.layOutAsPhone(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("九成新小说", ((TextView) row.findViewById(R.id.tv_goods_name)).getText().toString());
        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondHandDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(88, opened.getExtras().getInt("secondId"));
    }


    @Test
    public void aLaterPageWithoutItemsEndsLoadMore() {
        SignedIn.resident();
        backend.answer(DICT, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dictValue\":\"sj\",\"dictLabel\":\"书籍\"}]}");
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            items.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"title\":\"旧书").append(i)
                    .append("\",\"tradingLabel\":\"置换\",\"goodsImage\":\"a.jpg\",\"createTime\":\"2024-08-01\",\"name\":\"张三\",\"avatar\":\"h.jpg\"}");
        }
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[" + items + "]}}");
        SecondHandUnusedListActivity activity = Robolectric.buildActivity(SecondHandUnusedListActivity.class).setup().get();
        UnusedFragment unused = (UnusedFragment) activity.fragments.get(0);
        Backend.waitFor(() -> unused.fragments.size() == 1 && unused.fragments.get(0).getView() != null);
        View books = unused.fragments.get(0).getView();
        RecyclerView list = books.findViewById(R.id.rv_goods);
        SmartRefreshLayout refresh = books.findViewById(R.id.smart_layout);
        Backend.waitFor(() -> list.getAdapter().getItemCount() >= 20 && !refresh.isRefreshing());

        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{}}");
        assertTrue(refresh.autoLoadMore());
        Backend.waitFor(() -> !refresh.isLoading());
        assertTrue(refresh.isNoMoreData());
    }

    @Test
    public void aFailedPageOfCommentsEndsTheLoadingAndIsAskedForAgain() {
        SignedIn.resident();
        StringBuilder comments = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            comments.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"idleId\":88,\"content\":\"还在吗\",\"createName\":\"李四\"}");
        }
        backend.answer(COMMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":[" + comments + "]}");
        SecondHandDetailActivity activity = Robolectric.buildActivity(SecondHandDetailActivity.class,
                new Intent().putExtra("secondId", 88)).setup().get();
        Backend.waitFor(() -> activity.commentAdapter.getData().size() == 20 && !activity.smartLayout.isLoading());

        backend.answer(COMMENTS, "{\"code\":500,\"msg\":\"服务繁忙\"}");
        assertTrue(activity.smartLayout.autoLoadMore());
        Backend.waitFor(() -> !activity.smartLayout.isLoading());
        assertTrue(activity.smartLayout.autoLoadMore());
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith(COMMENTS)).count() == 3);
        JSONObject sent = json(backend.request(COMMENTS).getBody().clone().readUtf8());
        assertTrue(sent.toString(), sent.optInt("pageNum") == 2 && sent.optInt("pageSize") == 20 && sent.optInt("idleId") == 88);
    }

    @Test
    public void aCommentsReplyScreenAsksForThatCommentsReplies() {
        SignedIn.resident();
        backend.answer(COMMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":6,\"idleId\":88,\"content\":\"还在吗\"},{\"id\":7,\"idleId\":88,\"content\":\"能便宜吗\"}]}");
        SecondHandDetailActivity activity = Robolectric.buildActivity(SecondHandDetailActivity.class,
                new Intent().putExtra("secondId", 88)).setup().get();
        Backend.waitFor(() -> activity.commentAdapter.getData().size() == 2);
        Screen.layOutAsPhone(activity.recyclerView);
        activity.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_comment_num).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(SecondHandCommentDetailActivity.class, opened).setup();
        Backend.waitFor(() -> backend.requests().stream().filter(r -> r.getPath().startsWith(COMMENTS)).count() == 2);
        JSONObject sent = json(backend.request(COMMENTS).getBody().clone().readUtf8());
        assertTrue(sent.toString(), sent.optInt("parentId") == 7 && sent.optInt("commentsLevel") == 1 && sent.optInt("idleId") == 88);
    }

    private static JSONObject json(String body) {
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
