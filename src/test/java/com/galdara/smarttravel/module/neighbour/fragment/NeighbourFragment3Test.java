package com.galdara.smarttravel.module.neighbour.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N03: the neighbour page's forum tabs mark the channels with new posts in the default house's yard. */
@RunWith(RobolectricTestRunner.class)
public class NeighbourFragment3Test {

    private static final String TABS = "/yard/api/app/menu/getCheckedMenuById";
    private static final String POSTS = "/yard/api/article/getArticleFromYard";
    private static final String RED_DOT = "/yard/api/article/articleReddot/getArticleRedDotByForum";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void redDotsFollowANewDefaultHouse() {
        DefaultHouseBean house = SignedIn.resident();
        backend.answer(TABS, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":\"3\",\"name\":\"邻里圈\"},"
                + "{\"id\":\"4\",\"name\":\"求助\"},{\"id\":\"6\",\"name\":\"闲聊\"}]}");
        backend.answer(POSTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[]}}");
        backend.answer(RED_DOT, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"type\":\"Y\"}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NeighbourFragment3 page = NeighbourFragment3.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Backend.waitFor(() -> page.ivRedDot1.getVisibility() == View.VISIBLE);

        // The resident makes a house in yard 12, where nothing new was posted, the default one.
        backend.answer(RED_DOT, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"type\":\"N\"}}");
        house.yardId = 12;
        house.yardName = "和平小区";
        SignedIn.save(house);
        EventBus.getDefault().post("REFRESH_DEFAULT_HOUSE_DATA");
        Backend.waitFor(() -> page.ivRedDot1.getVisibility() == View.GONE);
        assertEquals("12", backend.request(RED_DOT).getRequestUrl().queryParameter("yardId"));
    }
}
