package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.fragment.CommunityGroupBuyFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;
import com.galdara.smarttravel.widget.progressBar.MyHorizontalProgressView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N27: group-buy goods come in a tab per class after "全部", a typed keyword searches them, and a tapped one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class CommunityGroupBuyActivityTest {

    private static final String CLASSES = "/app-server/groupPurchase/getGroupPurchaseClassify";
    private static final String GOODS = "/app-server/groupPurchase/getAll";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void groupBarShowsTheJoinedShare() {
        SignedIn.resident();
        backend.answer(CLASSES, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer(GOODS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"shopGroupWorkId\":88,\"productName\":\"红富士苹果\","
                + "\"minPrice\":\"9.9\",\"maxPrice\":\"15\",\"person\":4,\"saleNum\":1}]}}");

        CommunityGroupBuyActivity activity = Robolectric.buildActivity(CommunityGroupBuyActivity.class).setup().get();
        Backend.waitFor(() -> activity.fragments.size() == 1);
        CommunityGroupBuyFragment all = (CommunityGroupBuyFragment) activity.fragments.get(0);
        Backend.waitFor(() -> all.adapter != null && all.adapter.getData().size() == 1);
        Screen.layOutAsPhone(all.recyclerView);
        // One of four joined fills a quarter of the bar, which takes a percentage.
        MyHorizontalProgressView bar = all.recyclerView.getChildAt(0).findViewById(R.id.horProgress1);
        assertEquals(25f, bar.endProgress, 0.01f);
    }

    @Test
    public void goodsAreSearchedAndOpenTheirDetail() throws Exception {
        SignedIn.resident();
        backend.answer(CLASSES, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":3,\"categoryName\":\"水果\"}]}");
        backend.answer(GOODS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"shopGroupWorkId\":88,\"productName\":\"红富士苹果\","
                + "\"minPrice\":\"9.9\",\"maxPrice\":\"15\",\"person\":3,\"saleNum\":1,\"productCoverImage\":\"http://img/a.jpg\"}]}}");

        CommunityGroupBuyActivity activity = Robolectric.buildActivity(CommunityGroupBuyActivity.class).setup().get();
        Backend.waitFor(() -> activity.fragments.size() == 2);
        assertEquals("全部", activity.categoryNames.get(0));
        assertEquals("水果", activity.categoryNames.get(1));
        CommunityGroupBuyFragment all = (CommunityGroupBuyFragment) activity.fragments.get(0);
        Backend.waitFor(() -> all.adapter != null && all.adapter.getData().size() == 1);

        activity.etSearch.setText("苹果");
        activity.btnSearch.performClick();
        Backend.waitFor(() -> backend.request(GOODS) != null
                && backend.request(GOODS).getBody().clone().readUtf8().contains("苹果"));
        JSONObject asked = new JSONObject(backend.request(GOODS).getBody().readUtf8());
        assertEquals("苹果", asked.getString("productName"));
        assertEquals(1, asked.getInt("page"));

        all.onItemClick(all.adapter, null, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupBuyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(88, detail.getIntExtra("shopGroupWorkId", 0));
    }
}
