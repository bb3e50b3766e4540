package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I14: local goods get a tab per industry after "全部"; typing a name reloads the lists with it. */
@RunWith(RobolectricTestRunner.class)
public class CityShopActivityTest {

    private static final String INDUSTRIES = "/app-server/zcwj/app/product/getIndustryCategory";
    private static final String GOODS = "/app-server/zcwj/app/product/getProductList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void goodsAreListedAndSearchedByName() {
        SignedIn.resident();
        backend.answer(INDUSTRIES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":[{\"id\":\"12\",\"typeName\":\"餐饮\"}]}}");
        backend.answer(GOODS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":["
                + "{\"productId\":5,\"productName\":\"牛肉面\",\"price\":12.0}]}}");

        CityShopActivity activity = Robolectric.buildActivity(CityShopActivity.class).setup().get();
        Backend.waitFor(() -> activity.fragments.size() == 2);
        assertEquals("全部", activity.stLayout.g(0).getText().toString());
        assertEquals("餐饮", activity.stLayout.g(1).getText().toString());
        assertTrue(backend.request(INDUSTRIES).getBody().readUtf8().contains("\"lids\":\"4201\""));

        RecyclerView goods = activity.fragments.get(0).getView().findViewById(R.id.rv_merchants);
        Backend.waitFor(() -> goods.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("牛肉面", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString());

        activity.etSearch.setText("牛肉面");
        Backend.waitFor(() -> backend.requests().stream()
                .anyMatch(r -> r.getBody().clone().readUtf8().contains("\"goodsName\":\"牛肉面\"")));
    }
}
