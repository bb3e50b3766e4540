package com.galdara.smarttravel.module.neighbour.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandUnusedListActivity;
import com.galdara.smarttravel.module.neighbour.activity.ShopSceneStoreOneListActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** N23: the shop home shows the area's banners and the backend's scenes; a tapped scene opens its merchant list; 二手闲置 opens the community's second-hand list for a resident with a default house. */
@RunWith(RobolectricTestRunner.class)
public class NeighbourShopFragment7Test {

    private static final String SCENES = "/app-server/shop/getSceneType";
    private static final String ADS = "/app-server/advert/getAdvertList";
    private static final String UNREAD = "/system/api/message/getMessageListCount";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void scenesAreShownAndOpenTheirMerchants() throws Exception {
        SignedIn.resident();
        backend.answer(ADS, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":1,\"image\":\"http://img/a.jpg\"}]}");
        backend.answer(SCENES, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":5,\"sceneName\":\"餐饮美食\",\"sceneCode\":\"cy\",\"sceneType\":1,\"child\":2},"
                + "{\"id\":6,\"sceneName\":\"休闲娱乐\",\"sceneCode\":\"xx\",\"sceneType\":1,\"child\":1}]}");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NeighbourShopFragment7 shop = new NeighbourShopFragment7();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        Backend.waitFor(() -> shop.mMenuAdapter2.getData().size() == 2);
        Backend.waitFor(() -> shop.bannerLayout.getVisibility() == View.VISIBLE);
        assertTrue(backend.request(ADS).getBody().readUtf8().contains("\"lids\":\"4201\""));

        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 6000);
        shop.rvCommunityMenuSecond.getChildAt(0).performClick();

        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopSceneStoreOneListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(5, list.getIntExtra("sceneId", 0));
        assertEquals("餐饮美食", list.getStringExtra("title"));
        assertFalse(list.getBooleanExtra("showBanner", true));
    }

    @Test
    public void unreadSystemMessagesShowOnTheBadge() {
        SignedIn.resident();
        backend.answer(UNREAD, "{\"code\":0,\"msg\":\"ok\",\"data\":3}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NeighbourShopFragment7 shop = new NeighbourShopFragment7();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();

        Backend.waitFor(() -> backend.request(UNREAD) != null && shop.tvMsgNum.getVisibility() == View.VISIBLE);
        assertEquals("3", shop.tvMsgNum.getText().toString());
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void secondHandOpensForAResidentWithADefaultHouse() {
        SignedIn.resident();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NeighbourShopFragment7 shop = new NeighbourShopFragment7();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();

        Screen.tap(activity.findViewById(R.id.tv_near_second));
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondHandUnusedListActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("community", second.getStringExtra("pageFrom"));
    }
}
