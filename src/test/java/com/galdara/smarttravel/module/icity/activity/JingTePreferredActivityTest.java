package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.fragment.JingTePreferredFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I15: featured products get a tab per class after "全部"; a keyword searched on a class's tab reloads that class's list with it. */
@RunWith(RobolectricTestRunner.class)
public class JingTePreferredActivityTest {

    private static final String CLASSES = "/app-server/product/getFeaturedProductClassify";
    private static final String PRODUCTS = "/app-server/product/getFeaturedProduct";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void keywordIsSearchedInThePickedClass() {
        SignedIn.resident();
        backend.answer(CLASSES, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":5,\"categoryName\":\"水果\"}]}");
        backend.answer(PRODUCTS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":["
                + "{\"productId\":8,\"productName\":\"脐橙\",\"minPrice\":9.9}]}}");

        JingTePreferredActivity activity = Robolectric.buildActivity(JingTePreferredActivity.class).setup().get();
        Backend.waitFor(() -> activity.fragments.size() == 2);
        assertEquals("全部", activity.stLayout.g(0).getText().toString());
        assertEquals("水果", activity.stLayout.g(1).getText().toString());

        activity.stLayout.g(1).performClick();
        JingTePreferredFragment fruit = (JingTePreferredFragment) activity.fragments.get(1);
        Backend.waitFor(() -> fruit.adapter != null && fruit.adapter.getData().size() == 1);
        assertEquals("脐橙", fruit.adapter.getData().get(0).getProductName());

        activity.etSearch.setText("脐橙");
        activity.findViewById(R.id.btn_search).performClick();
        Backend.waitFor(() -> {
            HttpUrl last = backend.request(PRODUCTS).getRequestUrl();
            return "脐橙".equals(last.queryParameter("productName")) && "5".equals(last.queryParameter("classifyOne"));
        });
        assertEquals("4201", backend.request(PRODUCTS).getRequestUrl().queryParameter("lids"));
    }
}
