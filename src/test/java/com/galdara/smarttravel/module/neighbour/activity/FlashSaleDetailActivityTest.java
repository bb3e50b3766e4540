package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.fragment.GoodsSeckillFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** N26: the flash sale shows its time slots after 全部时段; opened from a store, its lists ask for that shop; a running flash sale shows its goods at the sale price; buying one places the order with the default address and Alipay, and an unpaid result opens the order. */
@RunWith(RobolectricTestRunner.class)
public class FlashSaleDetailActivityTest {

    private static final String DETAIL = "/app-server/secKillTime/getProductDetails";
    private static final String SUBMIT = "/app-server/order/submit";
    private static final String PAY = "/app-server/order/gotoAppPay";
    private static final String TIMES = "/app-server/dict/getListByName";
    private static final String LIST = "/app-server/secKillTime/getKillProductList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void timeSlotsAreShown() {
        SignedIn.resident();
        backend.answer(TIMES, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"dictDescribe\":\"10点场\",\"dictName\":\"10:00:00-11:59:59\"},"
                + "{\"dictDescribe\":\"20点场\",\"dictName\":\"20:00:00-21:59:59\"}]}");
        GoodsSeckillActivity seckill = Robolectric.buildActivity(GoodsSeckillActivity.class).setup().get();
        Backend.waitFor(() -> seckill.adapter.getData().size() == 3);
        assertTrue(backend.request(TIMES).getRequestUrl().toString().contains("name=%E7%A7%92%E6%9D%80%E5%9C%BA%E6%AC%A1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("全部时段", ((TextView) seckill.rvTime.getChildAt(0).findViewById(R.id.tv_department_name)).getText().toString());
        View slot = (View) Screen.findText(seckill.rvTime, "20点场").getParent();
        assertTrue(slot.getWidth() < seckill.rvTime.getWidth() / 3);
        Screen.tap(slot);
        assertEquals("20:00:00-21:59:59", GoodsSeckillActivity.getSelectedTime(seckill));
    }

    @Test
    public void storeFlashSaleListsAskForThatShop() {
        SignedIn.resident();
        backend.answer("/app-server/zcwj/app/product/getIndustryCategory", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[]}}");
        Intent open = new Intent().putExtra("shopId", 4).putExtra("title", "特价秒杀");
        Robolectric.buildActivity(GoodsSeckillActivity.class, open).setup();
        Backend.waitFor(() -> backend.request(LIST) != null);
        String list = backend.request(LIST).getBody().readUtf8();
        assertTrue(list, list.contains("\"shopId\":4"));
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() {
        SignedIn.resident();
        backend.answer("/app-server/zcwj/app/product/getIndustryCategory", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[]}}");
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"shopSeckillId\":").append(i).append(",\"productName\":\"脐橙\",\"state\":1,\"subState\":0,\"number\":5,\"total\":10}");
        }
        String full = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":60,\"list\":[" + page + "]}}";
        backend.answer(LIST, full);
        GoodsSeckillActivity seckill = Robolectric.buildActivity(GoodsSeckillActivity.class, new Intent().putExtra("shopId", 4)).setup().get();
        Backend.waitFor(() -> seckill.shopContainFragment.isAdded() && seckill.shopContainFragment.getChildFragmentManager().getFragments().size() == 1);
        GoodsSeckillFragment goods = (GoodsSeckillFragment) seckill.shopContainFragment.getChildFragmentManager().getFragments().get(0);
        Backend.waitFor(() -> goods.goodsAdapter != null && goods.goodsAdapter.getData().size() == 20 && !goods.refreshLayout.isRefreshing());

        backend.answer(LIST, "{\"code\":500,\"msg\":\"服务繁忙\"}");
        assertTrue(goods.refreshLayout.autoLoadMore());
        Backend.waitFor(() -> !goods.refreshLayout.isLoading());
        backend.answer(LIST, full);
        assertTrue(goods.refreshLayout.autoLoadMore());
        Backend.waitFor(() -> goods.goodsAdapter.getData().size() == 40);
        String asked = backend.request(LIST).getBody().readUtf8();
        assertTrue(asked, asked.contains("\"page\":2"));
    }

    @Test
    public void storeFlashSaleListsShowWhenTheClassesFail() {
        SignedIn.resident();
        Intent open = new Intent().putExtra("shopId", 4).putExtra("title", "特价秒杀");
        Robolectric.buildActivity(GoodsSeckillActivity.class, open).setup();
        Backend.waitFor(() -> backend.request(LIST) != null);
        String list = backend.request(LIST).getBody().readUtf8();
        assertTrue(list, list.contains("\"shopId\":4"));
    }

    @Test
    public void theLastFlashSaleItemIsNotReducedAway() {
        SignedIn.resident();
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"productId\":301,\"productName\":\"脐橙5斤\",\"shopId\":4,"
                + "\"shopName\":\"果园\",\"seckillPrice\":9.9,\"downPrice\":10.0,\"limitNumber\":2,\"effectiveEnd\":\"2099-01-01 00:00:00\","
                + "\"cereProductImages\":[{\"productImage\":\"p.png\"}],\"productServiceVoList\":[{\"value\":0,\"name\":\"快递\"}],"
                + "\"cereShopSeckillDetailList\":[{\"skuId\":601,\"number\":10,\"seckillPrice\":9.9,\"downPrice\":10.0,\"skuValue\":\"5斤装\"}]}}");
        Intent open = new Intent().putExtra("shopSeckillId", 7).putExtra("state", "on");
        FlashSaleDetailActivity detail = Robolectric.buildActivity(FlashSaleDetailActivity.class, open).setup().get();
        Backend.waitFor(() -> detail.detail != null);

        detail.findViewById(R.id.sbBuy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = detail.getWindow().getDecorView();
        sheet.findViewById(R.id.ib_reduce).performClick();
        assertEquals("1", ((TextView) sheet.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("库存9", ((TextView) sheet.findViewById(R.id.tv_goods_store)).getText().toString());
    }

    @Test
    public void flashSaleGoodsAreOrderedUntilUnpaid() {
        SignedIn.resident();
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"productId\":301,\"productName\":\"脐橙5斤\",\"shopId\":4,"
                + "\"shopName\":\"果园\",\"classifyOneName\":\"生鲜\",\"classifyName\":\"水果\",\"seckillPrice\":9.9,\"downPrice\":10.0,"
                + "\"deliveryPrice\":5.0,\"limitNumber\":2,\"productText\":\"甜\",\"effectiveEnd\":\"2099-01-01 00:00:00\","
                + "\"cereProductImages\":[{\"productImage\":\"p.png\"}],\"productServiceVoList\":[{\"value\":0,\"name\":\"快递\"}],"
                + "\"cereShopSeckillDetailList\":[{\"skuId\":601,\"number\":10,\"seckillPrice\":9.9,\"downPrice\":10.0,\"skuValue\":\"5斤装\"}]}}");
        backend.answer("/system/api/rapp/user/getDefaultShippingAddress", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"id\":12,\"name\":\"张三\",\"address\":\"东街\",\"detailAddress\":\"3号\"}}");
        backend.answer(SUBMIT, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"payUrl\":{\"orderId\":9001,\"money\":14.9}}}");
        backend.answer(PAY, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"notify_url\":\"n\",\"sign\":\"s\",\"orderInfo\":\"o\",\"orderId\":9001}}");

        Intent open = new Intent().putExtra("shopSeckillId", 7).putExtra("state", "on");
        FlashSaleDetailActivity detail = Robolectric.buildActivity(FlashSaleDetailActivity.class, open).setup().get();
        Backend.waitFor(() -> detail.detail != null);
        assertTrue(backend.request(DETAIL).getBody().readUtf8().contains("\"shopSeckillId\":7"));
        assertEquals("脐橙5斤", detail.tv_goods_name.getText().toString());
        assertEquals("9.9", detail.atvSalePrice.getText().toString());
        assertEquals("您还能购买2件", detail.atvBuyCount.getText().toString());

        detail.findViewById(R.id.sbBuy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = detail.getWindow().getDecorView();
        assertEquals("库存9", ((TextView) sheet.findViewById(R.id.tv_goods_store)).getText().toString());
        sheet.findViewById(R.id.rt_to_buy).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlaceAnOrderActivity.class.getName(), order.getComponent().getClassName());

        PlaceAnOrderActivity confirm = Robolectric.buildActivity(PlaceAnOrderActivity.class, order).setup().get();
        Backend.waitFor(() -> "14.9".contentEquals(confirm.tvTotalPriceBottom.getText()) && "张三".contentEquals(confirm.tvName.getText()));
        confirm.findViewById(R.id.btn_buy).performClick();
        Backend.waitFor(confirm::isFinishing);
        String submit = backend.request(SUBMIT).getBody().readUtf8();
        assertTrue(submit, submit.contains("\"shopSeckillId\":7") && submit.contains("\"skuId\":601")
                && submit.contains("\"receiveId\":12") && submit.contains("\"paymentMode\":2"));
        assertTrue(backend.request(PAY).getBody().readUtf8().contains("\"orderId\":9001"));
        Intent opened = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(9001L, opened.getExtras().getLong("orderId"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addingIsRefusedWhenTheDetailFailed() {
        SignedIn.resident();
        Intent open = new Intent().putExtra("shopSeckillId", 7).putExtra("state", "on").putExtra("skuId", 601).putExtra("num", 1);
        PlaceAnOrderActivity confirm = Robolectric.buildActivity(PlaceAnOrderActivity.class, open).setup().get();
        Backend.waitFor(() -> backend.request(DETAIL) != null);
        shadowOf(Looper.getMainLooper()).idle();

        confirm.findViewById(R.id.ib_add).performClick();
        assertEquals("超出限购数或商品库存上限", ShadowToast.getTextOfLatestToast());
        assertEquals("1", confirm.tvNum.getText().toString());
    }
}
