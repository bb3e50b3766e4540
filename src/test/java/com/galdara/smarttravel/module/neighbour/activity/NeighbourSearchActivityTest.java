package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;

import com.galdara.smarttravel.module.Shop.fragment.ShopStoreSearchGoodsFragment;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N25: a typed keyword searches both the goods tab and the enterprise tab; the goods found are listed. */
@RunWith(RobolectricTestRunner.class)
public class NeighbourSearchActivityTest {

    private static final String GOODS = "/app-server/product/getProductListNew";
    private static final String SHOPS = "/app-server/shop/selAppShopList";

    @Rule
    public Backend backend = new Backend();

    /** SPUtils keeps its store between tests: leave no resident behind. */
    @After
    public void signOut() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void keywordSearchesGoodsAndEnterprises() {
        SignedIn.resident();
        backend.answer(GOODS, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"productId\":4,\"productName\":\"大白菜\","
                + "\"priceStr\":\"2.5\",\"iconType\":0,\"number\":0,\"total\":0}]}");
        NeighbourSearchActivity activity = Robolectric.buildActivity(NeighbourSearchActivity.class).setup().get();
        ShopStoreSearchGoodsFragment goods = (ShopStoreSearchGoodsFragment) activity.fragments.get(0);
        // The first page is shown before the search, so its reply can't land after the search's.
        Backend.waitFor(() -> goods.goodsAdapter != null && goods.goodsAdapter.getData().size() == 1);

        backend.answer(GOODS, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"productId\":5,\"productName\":\"红富士苹果\","
                + "\"priceStr\":\"9.9\",\"iconType\":0,\"number\":0,\"total\":0}]}");
        activity.etSearch.setText("苹果");
        Backend.waitFor(() -> goods.goodsAdapter.getData().get(0).getProductId() == 5);
        RecordedRequest sent = backend.request(GOODS);
        assertEquals("苹果", sent.getRequestUrl().queryParameter("productName"));
        assertEquals("1", sent.getRequestUrl().queryParameter("page"));

        Backend.waitFor(() -> backend.requests().stream().anyMatch(r -> r.getPath().equals(SHOPS)
                && r.getBody().clone().readUtf8().contains("\"shopName\":\"苹果\"")));
    }
}
