package com.galdara.smarttravel.module.Shop.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.activity.BankWebViewActivity;
import com.galdara.smarttravel.module.neighbour.activity.OrderConfirmActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** S04: a product's page shows it; the cart sheet takes the first SKU and a raised quantity and adds them to the cart; buying now orders the size touched among tags set apart, the picked one marked, paid the way touched on the confirm screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsDetailActivity1Test {

    @Rule
    public Backend backend = new Backend();

    private static final String PRODUCT = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"productId\":66,\"shopId\":4,"
            + "\"productName\":\"牛肉面\",\"productDetailVO\":{\"imageList\":[],\"specifications\":\"面食\",\"content\":\"\"},"
            + "\"shopDetailVO\":{\"shopId\":4,\"shopTypeId\":3},"
            + "\"names\":[{\"skuName\":\"份量\",\"values\":[{\"skuValue\":\"大碗\",\"valueCode\":\"L\"},{\"skuValue\":\"小碗\",\"valueCode\":\"S\"}]}],"
            + "\"map\":{\"L\":{\"skuId\":601,\"price\":18.0,\"stockNumber\":5},\"S\":{\"skuId\":602,\"price\":12.0,\"stockNumber\":5}},\"productServiceVoList\":[]}}";

    @Test
    public void addsChosenQuantityToCart() {
        SignedIn.resident();
        backend.answer("/app-server/product/getProducts", PRODUCT);
        backend.answer("/app-server/cart/addCart", "{\"code\":0,\"msg\":\"ok\"}");
        ShopGoodsDetailActivity1 activity = Robolectric.buildActivity(ShopGoodsDetailActivity1.class,
                new Intent().putExtra("id", 66)).setup().get();
        Backend.waitFor(() -> "牛肉面".contentEquals(activity.tvGoodsName.getText()));
        assertTrue(backend.request("/app-server/product/getProducts").getRequestUrl().query().contains("productId=66"));
        assertEquals(View.GONE, activity.llToComment.getVisibility());
        assertEquals(View.GONE, Robolectric.buildActivity(ShopGoodsDetailActivity.class).setup().get().llToComment.getVisibility());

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

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void buysNowPayingByTheTouchedRow() {
        SignedIn.resident();
        backend.answer("/app-server/product/getProducts", PRODUCT);
        backend.answer("/system/api/rapp/user/getDefaultShippingAddress", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"id\":12,\"name\":\"张三\",\"address\":\"东街\",\"detailAddress\":\"3号\"}}");
        backend.answer("/app-server/order/submit", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"payUrl\":{\"orderId\":9001,\"money\":18.0}}}");
        ShopGoodsDetailActivity1 activity = Robolectric.buildActivity(ShopGoodsDetailActivity1.class,
                new Intent().putExtra("id", 66)).setup().get();
        Backend.waitFor(() -> "牛肉面".contentEquals(activity.tvGoodsName.getText()));
        activity.rtToBuy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        View sheet = decor.getChildAt(decor.getChildCount() - 1);
        // In the sheet the words 减少 and 添加 stand on the quantity's row, either side of it, and a touch on them counts.
        TextView num = sheet.findViewById(R.id.tv_num);
        Screen.assertBeside("减少 left of the quantity", Screen.findText(sheet, "减少"), num);
        Screen.assertBeside("添加 right of the quantity", num, Screen.findText(sheet, "添加"));
        Screen.tap(Screen.findText(sheet, "添加"));
        assertEquals("2", num.getText().toString());
        Screen.tap(Screen.findText(sheet, "减少"));
        assertEquals("1", num.getText().toString());
        // The sizes stand apart as tags, and a touch moves the picked tag's ground from the first size to the touched one.
        TextView big = Screen.findText(sheet, "大碗"), small = Screen.findText(sheet, "小碗");
        assertTrue("a gap between the sizes", Screen.inWindow(big).right < Screen.inWindow(small).left);
        int picked = ground(big), plain = ground(small);
        assertTrue("the picked size looks picked", picked != plain);
        Screen.tap(small);
        assertEquals("小碗 looks picked", picked, ground(small));
        assertEquals("大碗 no longer looks picked", plain, ground(big));
        assertEquals("12.0元", ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString());
        // The sheet stands on its own white ground over the goods page, and 购买 comes last, below the size and 购买数量 rows.
        View sheetRoot = (View) sheet.findViewById(R.id.tv_goods_name).getParent();
        assertTrue("the sheet has a ground", sheetRoot.getBackground() != null);
        View buy = sheet.findViewById(R.id.rt_to_buy);
        assertTrue("购买 below the size choice", Screen.inWindow(buy).top >= Screen.inWindow(sheet.findViewById(R.id.flowlayout_single_select)).bottom);
        assertTrue("购买 below the 购买数量 row", Screen.inWindow(buy).top >= Screen.inWindow(Screen.findText(sheet, "购买数量：")).bottom
                && Screen.inWindow(buy).top >= Screen.inWindow(sheet.findViewById(R.id.ib_add)).bottom);
        buy.performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());

        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, order).setup().get();
        Backend.waitFor(() -> "张三".contentEquals(confirm.tvName.getText()) && confirm.ivAliPay.isActivated());
        // The page reads as a person buys: 减少/添加 beside the quantity, then the pay ways, then 购买.
        View reduce = confirm.findViewById(R.id.ib_reduce), add = confirm.findViewById(R.id.ib_add);
        for (int id : new int[]{R.id.cl_wechat_pay, R.id.cl_ali_pay, R.id.cl_bank_pay}) {
            View payWay = confirm.findViewById(id);
            assertTrue("减少/添加 above the pay ways", Screen.inWindow(reduce).bottom <= Screen.inWindow(payWay).top && Screen.inWindow(add).bottom <= Screen.inWindow(payWay).top);
            assertTrue("购买 below the pay ways", Screen.inWindow(confirm.btnBuy).top >= Screen.inWindow(payWay).bottom);
        }
        assertTrue("减少/添加 beside the quantity", Screen.inWindow(reduce).top < Screen.inWindow(confirm.tvNum).bottom && Screen.inWindow(confirm.tvNum).top < Screen.inWindow(add).bottom);
        Screen.tap(add);
        assertEquals("2", confirm.tvNum.getText().toString());
        // Each pay way's word stands on its ring's row, beside it.
        Screen.assertBeside("支付宝支付 beside its ring", confirm.ivAliPay, Screen.findText(confirm.getWindow().getDecorView(), "支付宝支付"));
        Screen.assertBeside("银行卡支付 beside its ring", confirm.ivBankPay, Screen.findText(confirm.getWindow().getDecorView(), "银行卡支付"));
        // The ring a person sees by 银行卡支付 is part of its row, so a touch on it picks that way.
        Screen.tap(confirm.ivBankPay);
        assertTrue("银行卡支付 chosen", confirm.ivBankPay.isActivated() && !confirm.ivAliPay.isActivated());
        Screen.tap(confirm.btnBuy);
        Backend.waitFor(confirm::isFinishing);
        String submit = backend.request("/app-server/order/submit").getBody().readUtf8();
        assertTrue(submit, submit.contains("\"paymentMode\":5") && submit.contains("\"skuId\":602") && submit.contains("\"number\":2") && submit.contains("\"receiveId\":12"));
        assertEquals(BankWebViewActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour of the ground drawn behind a tag now, or 0 when it has none. */
    private static int ground(View tag) {
        Drawable ground = tag.getBackground() == null ? null : tag.getBackground().getCurrent();
        return ground instanceof GradientDrawable ? ((GradientDrawable) ground).getColor().getDefaultColor() : 0;
    }
}
