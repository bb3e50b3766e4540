package com.galdara.smarttravel.module.Shop.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** S04: a product's page shows it; the cart sheet takes the first SKU and a raised quantity and adds them to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsDetailActivity1Test {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void addsChosenQuantityToCart() {
        SignedIn.resident();
        backend.answer("/app-server/product/getProducts", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"productId\":66,\"shopId\":4,"
                + "\"productName\":\"牛肉面\",\"productDetailVO\":{\"imageList\":[],\"specifications\":\"面食\",\"content\":\"\"},"
                + "\"shopDetailVO\":{\"shopId\":4,\"shopTypeId\":3},"
                + "\"names\":[{\"skuName\":\"份量\",\"values\":[{\"skuValue\":\"大碗\",\"valueCode\":\"L\"}]}],"
                + "\"map\":{\"L\":{\"skuId\":601,\"price\":18.0,\"stockNumber\":5}},\"productServiceVoList\":[]}}");
        backend.answer("/app-server/cart/addCart", "{\"code\":0,\"msg\":\"ok\"}");
        ShopGoodsDetailActivity1 activity = Robolectric.buildActivity(ShopGoodsDetailActivity1.class,
                new Intent().putExtra("id", 66)).setup().get();
        Backend.waitFor(() -> "牛肉面".contentEquals(activity.tvGoodsName.getText()));
        assertTrue(backend.request("/app-server/product/getProducts").getRequestUrl().query().contains("productId=66"));

        activity.rtToShoppingCar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        View sheet = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("18.0元", ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString());
        sheet.findViewById(R.id.ib_add).performClick();
        assertEquals("2", ((TextView) sheet.findViewById(R.id.tv_num)).getText().toString());
        sheet.findViewById(R.id.rt_to_buy).performClick();
        Backend.waitFor(() -> "加购成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = backend.request("/app-server/cart/addCart").getBody().readUtf8();
        assertTrue(body, body.contains("\"skuId\":601") && body.contains("\"number\":2"));
    }
}
