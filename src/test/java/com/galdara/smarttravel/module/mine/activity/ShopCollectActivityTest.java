package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.ShopStoreGoodsCollectFragment;
import com.galdara.smarttravel.module.myhome.activity.FollowedShopsActivity;
import com.galdara.smarttravel.module.myhome.fragment.FollowedShopsFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** S13: the person's collected goods are listed in a grid, a tap opens the goods, and the toggle makes it a list. */
@RunWith(RobolectricTestRunner.class)
public class ShopCollectActivityTest {

    private static final String COLLECT = "/app-server/zcwj/app/serve/selectByProductCollect";
    private static final String SHOPS = "/app-server/zcwj/app/serve/selectByCollect";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsCollectedGoodsAndOpensOne() throws Exception {
        backend.answer(COLLECT, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":["
                + "{\"productId\":66,\"shopId\":4,\"productName\":\"香菇\",\"productBrief\":\"干货\",\"price\":9.9}]}}");
        ShopCollectActivity activity = Robolectric.buildActivity(ShopCollectActivity.class,
                new Intent().putExtra("personId", "42")).setup().get();
        ShopStoreGoodsCollectFragment all = (ShopStoreGoodsCollectFragment) activity.tabFragments.get(0);
        Backend.waitFor(() -> all.adapter != null && all.adapter.getData().size() == 1);
        // The tabs 全部, 新品, 爆品 ask with productType "", 1 and 2.
        JSONObject body = null;
        for (RecordedRequest sent : backend.requests()) {
            JSONObject json = new JSONObject(sent.getBody().clone().readUtf8());
            if (json.getString("productType").isEmpty()) body = json;
        }
        assertEquals(4, body.getInt("collectType"));
        assertEquals("42", body.getString("myHouseAppUserId"));

        RecyclerView list = all.recyclerView;
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        Screen.layOutAsPhone(list);
        View row = list.getChildAt(0);
        assertEquals("香菇", ((TextView) row.findViewById(R.id.tv_goods_name)).getText().toString());

        row.performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertTrue(goods.getComponent().getClassName().endsWith("ShopGoodsDetailActivity1"));
        assertEquals(66, goods.getExtras().getInt("id"));

        activity.mChangeShopType.performClick();
        assertEquals(1, all.listType);
        assertTrue(!(list.getLayoutManager() instanceof GridLayoutManager));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFailedShopListStopsRefreshing() {
        // The followed-shops request gets no answer (404).
        FollowedShopsActivity activity = Robolectric.buildActivity(FollowedShopsActivity.class,
                new Intent().putExtra("personId", "42")).setup().get();
        FollowedShopsFragment all = (FollowedShopsFragment) activity.fragments.get(0);
        Backend.waitFor(() -> backend.request(SHOPS) != null && !all.refreshLayout.isRefreshing());
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }
}
