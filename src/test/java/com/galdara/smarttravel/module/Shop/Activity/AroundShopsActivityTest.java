package com.galdara.smarttravel.module.Shop.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.fragment.AroundShopsFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S01: nearby shops get a tab per company type after "全部"; the yard's shops are listed, a picked yard reloads them and a tap opens the shop. */
@RunWith(RobolectricTestRunner.class)
public class AroundShopsActivityTest {

    private static final String SHOPS = "/app-server/shop/getShopList";
    private static final String CITY_LIST = "/app-server/zcwj/app/serve/selectCityList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aConfirmedTypeStaysWhenAYardIsPicked() {
        SignedIn.resident();
        backend.answer("/app-server/dict/getListByName", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dictId\":3,\"dictName\":\"餐饮\"}]}");
        backend.answer(SHOPS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":0,\"list\":[]}}");
        backend.answer("/app-server/productClassify/list", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"classifyId\":\"21\",\"classifyName\":\"面食\",\"classifyLevel\":1}]}");
        AroundShopsActivity activity = Robolectric.buildActivity(AroundShopsActivity.class).setup().get();
        Backend.waitFor(() -> activity.tabFragments.size() == 2);
        Screen.layOutAsPhone(activity.getWindow().getDecorView());
        Screen.tap(Screen.findText(activity.stLayout, "餐饮"));

        // 面食 confirmed in the type picker filters the 餐饮 tab.
        activity.tvSelectType.performClick();
        Backend.waitFor(() -> activity.shopTypeAdapter != null && activity.shopTypeAdapter.getData().size() == 2);
        RecyclerView types = activity.shopTypeAdapter.getRecyclerView();
        Screen.layOutAsPhone(activity.getWindow().getDecorView());
        types.getChildAt(1).performClick();
        ((View) types.getParent()).findViewById(R.id.btn_confirm).performClick();
        Backend.waitFor(() -> backend.request(SHOPS).getRequestUrl().query().contains("first=21"));

        // A yard picked afterwards keeps the confirmed type.
        backend.answer(CITY_LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"id\":\"77\",\"name\":\"东街社区\",\"lids\":\"42,4201,77\",\"level\":4}]}}");
        activity.tvSelectAddress.performClick();
        Backend.waitFor(() -> activity.addressAdapter != null && activity.addressAdapter.getData().size() == 1);
        backend.answer(CITY_LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[]}}");
        Screen.layOutAsPhone(activity.getWindow().getDecorView());
        activity.addressAdapter.getRecyclerView().getChildAt(0).performClick();
        Backend.waitFor(() -> backend.request(SHOPS).getRequestUrl().query().contains("lids=42,4201,77"));
        String query = backend.request(SHOPS).getRequestUrl().query();
        assertTrue(query, query.contains("shopTypeId=3&first=21&"));
    }

    @Test
    public void failedLoadMoreEndsAndAsksForTheSamePageAgain() {
        SignedIn.resident();
        backend.answer("/app-server/dict/getListByName", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer(SHOPS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":["
                + "{\"shopId\":8,\"shopName\":\"王记面馆\",\"shopTypeName\":\"餐饮\",\"shopAdress\":\"东街3号\"}]}}");
        AroundShopsActivity activity = Robolectric.buildActivity(AroundShopsActivity.class).setup().get();
        Backend.waitFor(() -> activity.tabFragments.size() == 1);
        AroundShopsFragment all = (AroundShopsFragment) activity.tabFragments.get(0);
        Backend.waitFor(() -> all.shopAdapter != null && all.shopAdapter.getData().size() == 1);

        backend.answer(SHOPS, "{\"code\":500,\"msg\":\"busy\"}");
        assertTrue(all.smartLayout.autoLoadMore());
        Backend.waitFor(() -> backend.request(SHOPS).getRequestUrl().query().startsWith("page=2&"));
        Backend.waitFor(() -> !all.smartLayout.isLoading());

        assertTrue(all.smartLayout.autoLoadMore());
        Backend.waitFor(() -> !all.smartLayout.isLoading());
        assertTrue(backend.request(SHOPS).getRequestUrl().query().startsWith("page=2&"));
    }

    @Test
    public void typeTabsListShopsAndOpenOne() {
        SignedIn.resident();
        backend.answer("/app-server/dict/getListByName", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"dictId\":3,\"dictName\":\"餐饮\"},{\"dictId\":4,\"dictName\":\"维修\"}]}");
        backend.answer(SHOPS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":["
                + "{\"shopId\":8,\"shopName\":\"王记面馆\",\"shopTypeName\":\"餐饮\",\"shopAdress\":\"东街3号\"}]}}");
        AroundShopsActivity activity = Robolectric.buildActivity(AroundShopsActivity.class).setup().get();
        Backend.waitFor(() -> activity.tabFragments.size() == 3);
        assertEquals("全部", activity.tabTitles.get(0));
        assertEquals("维修", activity.tabTitles.get(2));
        AroundShopsFragment all = (AroundShopsFragment) activity.tabFragments.get(0);
        Backend.waitFor(() -> all.shopAdapter != null && all.shopAdapter.getData().size() == 1);
        assertTrue(backend.requests().stream().map(r -> r.getRequestUrl().query())
                .anyMatch(q -> q != null && q.startsWith("page=1&pageSize=20&yardId=11&shopTypeId=&")));

        // Picking a yard in the address picker on the opening tab reloads its shops in that yard.
        backend.answer(CITY_LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"id\":\"77\",\"name\":\"东街社区\",\"lids\":\"42,4201,77\",\"level\":4}]}}");
        activity.tvSelectAddress.performClick();
        Backend.waitFor(() -> activity.addressAdapter != null && activity.addressAdapter.getData().size() == 1);
        backend.answer(CITY_LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[]}}");
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        ((RecyclerView) decor.findViewById(R.id.rv_first)).getChildAt(0).performClick();
        Backend.waitFor(() -> backend.request(SHOPS).getRequestUrl().query().contains("lids=42,4201,77"));
        assertEquals("东街社区", activity.tvSelectAddress.getText().toString());

        activity.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.tvSelectType.getVisibility());

        Screen.layOutAsPhone(all.rvMerchants);
        View row = all.rvMerchants.getChildAt(0);
        assertEquals("东街3号", ((TextView) row.findViewById(R.id.tv_position)).getText().toString());
        row.performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertTrue(shop.getComponent().getClassName().endsWith("ShopStoreActivity"));
        assertEquals(8, shop.getExtras().getInt("shopId"));
    }
}
