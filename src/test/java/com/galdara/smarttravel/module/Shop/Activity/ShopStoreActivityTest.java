package com.galdara.smarttravel.module.Shop.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.fragment.ShopStoreAllGoodsFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** S02: a shop's storefront shows the shop and its goods, collects the shop, and draws the red packet it offers. */
@RunWith(RobolectricTestRunner.class)
public class ShopStoreActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsGoodsCollectsAndDrawsRedPacket() {
        SignedIn.resident();
        backend.answer("/app-server/shop/getShopInfo", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"shopId\":4,\"shopName\":\"王记面馆\",\"shopImageList\":[],\"lat\":\"38.9\",\"lng\":\"115.5\",\"memberType\":0}}");
        backend.answer("/app-server/product/getProductListNew", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"productId\":66,\"shopId\":4,\"productName\":\"牛肉面\",\"priceStr\":\"18\"}]}");
        backend.answer("/app-server/activity/getRPActivity", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"id\":9,\"price\":5,\"name\":\"新客红包\",\"rpStartTime\":\"06-01\",\"rpEndTime\":\"06-30\"}}");
        backend.answer("/app-server/activity/drawRP", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":77}}");
        backend.answer("/app-server/zcwj/app/serve/insertCollect", "{\"code\":0,\"msg\":\"ok\"}");
        ShopStoreActivity activity = Robolectric.buildActivity(ShopStoreActivity.class,
                new Intent().putExtra("shopId", 4).putExtra("shopTypeName", "餐饮")).setup().get();
        Backend.waitFor(() -> activity.fragments.size() == 4);
        assertEquals("王记面馆", activity.atvShopName.getText().toString());
        ShopStoreAllGoodsFragment goods = (ShopStoreAllGoodsFragment) activity.fragments.get(0);
        Backend.waitFor(() -> goods.adapter != null && goods.adapter.getData().size() == 1);
        assertEquals("牛肉面", goods.adapter.getData().get(0).getProductName());
        assertTrue(backend.request("/app-server/product/getProductListNew").getRequestUrl().query().contains("shopId=4"));

        activity.atvFocus.performClick();
        Backend.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        String collect = backend.request("/app-server/zcwj/app/serve/insertCollect").getBody().readUtf8();
        assertTrue(collect, collect.contains("\"shopId\":4") && collect.contains("\"collectType\":5"));

        Backend.waitFor(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_use_red) != null);
        activity.getWindow().getDecorView().findViewById(R.id.tv_use_red).performClick();
        Backend.waitFor(() -> backend.request("/app-server/activity/drawRP") != null);
        Intent[] started = new Intent[1];
        Backend.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Intent used = started[0];
        assertTrue(used.getComponent().getClassName().endsWith("ShopRedPacketUseActivity"));
        assertEquals(77L, used.getExtras().getLong("redId"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
