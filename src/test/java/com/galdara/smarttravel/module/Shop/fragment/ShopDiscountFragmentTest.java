package com.galdara.smarttravel.module.Shop.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shop's discount tab: loading more asks for the next page. */
@RunWith(RobolectricTestRunner.class)
public class ShopDiscountFragmentTest {

    private static final String GOODS = "/yard/zcwj/merchant/getShopGoods";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void loadMoreAsksForTheNextPage() {
        StringBuilder records = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            records.append(i > 1 ? "," : "").append("{\"goodsId\":").append(i).append(",\"goodsName\":\"菜").append(i).append("\"}");
        }
        backend.answer(GOODS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"current\":1,\"size\":20,\"records\":[" + records + "]}}");
        ShopDetailActivity shop = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtra("shopId", 4)).setup().get();
        ShopDiscountFragment fragment = (ShopDiscountFragment) shop.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopDiscountFragment).findFirst().get();
        Backend.waitFor(() -> fragment.adapter.getData().size() == 20);
        String first = backend.request(GOODS).getRequestUrl().query();
        assertTrue(first, first.contains("pageNum=1&pageSize=20"));

        fragment.P(fragment.smartLayout);
        Backend.waitFor(() -> fragment.adapter.getData().size() == 40);
        String next = backend.request(GOODS).getRequestUrl().query();
        assertTrue(next, next.contains("pageNum=2&pageSize=20"));
    }
}
