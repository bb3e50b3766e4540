package com.galdara.smarttravel.module.neighbour.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.activity.CommunityBBSArticleDetailActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** N01: the community tab's classify tabs come from the backend; a tab picked shows its feed, and a post opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class Community2ContainFragmentTest {

    private static final String TYPES = "/system/familyAffairs/getDictType";
    private static final String FEED = "/system/familyAffairs/list";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void pickedClassifyShowsItsFeed() throws Exception {
        SignedIn.resident();
        SPUtils.getInstance().put("currentAreaId", "420111");
        SPUtils.getInstance().put("communityId", "77");
        backend.answer(TYPES, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dictLabel\":\"社村生活\",\"dictValue\":\"communityLife\"},"
                + "{\"dictLabel\":\"邻里互助\",\"dictValue\":\"help\"},{\"dictLabel\":\"房屋租售\",\"dictValue\":\"house\"}]}");
        backend.answer(FEED, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":501,\"nickName\":\"王五\",\"content\":\"谁家有梯子借用一下\","
                + "\"createTime\":\"2024-09-01 10:00:00\",\"likeTotalStr\":\"2\",\"commentTotalStr\":\"1\",\"collectTotalStr\":\"0\"}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Community2ContainFragment tab = Community2ContainFragment.newInstance("77", 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Backend.waitFor(() -> tab.dataLoaded);
        assertEquals("全部", tab.stLayout.getTitleView(0).getText().toString());
        assertEquals("邻里互助", tab.stLayout.getTitleView(1).getText().toString());

        tab.stLayout.getTitleView(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, tab.vpDetail.getCurrentItem());
        Community2Fragment help = (Community2Fragment) tab.tabFragments.get(1);
        Backend.waitFor(() -> help.adapter != null && help.adapter.getData().size() == 1);
        boolean askedForHelp = false;
        for (okhttp3.mockwebserver.RecordedRequest r : backend.requests()) {
            if (r.getPath().startsWith(FEED)) {
                JSONObject sent = new JSONObject(r.getBody().clone().readUtf8());
                askedForHelp |= "help".equals(sent.getString("familyAffairsType")) && "77".equals(sent.getString("cityId"));
            }
        }
        assertTrue(askedForHelp);

        Screen.layOutAsPhone(help.recyclerView);
        View post = help.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("谁家有梯子借用一下", ((TextView) post.findViewById(R.id.atvTalkCircleCon)).getText().toString());
        post.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CommunityBBSArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("501", opened.getStringExtra("dataId"));
    }

    /** A next page of the feed fails: the footer ends, and pulling up again asks for that page, not the one after it. */
    @Test
    public void aFailedNextFeedPageIsAskedForAgain() throws Exception {
        SignedIn.resident();
        SPUtils.getInstance().put("communityId", "77");
        String post = "{\"id\":501,\"nickName\":\"王五\",\"content\":\"谁家有梯子借用一下\",\"createTime\":\"2024-09-01 10:00:00\"}";
        StringBuilder page = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[");
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append(post);
        }
        backend.answer(FEED, page.append("]}}").toString());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Community2Fragment feed = Community2Fragment.newInstance("help");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        Backend.waitFor(() -> feed.adapter != null && feed.adapter.getData().size() == 10);

        backend.answer(FEED, "{\"code\":500,\"msg\":\"服务异常\"}");
        feed.refreshLayout.autoLoadMore();
        Backend.waitFor(() -> !feed.refreshLayout.isLoading());

        backend.answer(FEED, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[" + post + "]}}");
        assertTrue(feed.refreshLayout.autoLoadMore());
        Backend.waitFor(() -> feed.adapter.getData().size() == 11);
        assertEquals(2, new JSONObject(backend.request(FEED).getBody().readUtf8()).getInt("pageNum"));
    }
}
