package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShoppingCarOrderConfirmActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S05: the cart's goods, all selected, are totalled and affirmed; the confirm screen submits with the default address and Alipay, and an unpaid result leads to the orders list. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void checksOutSelectedGoodsUntilUnpaid() {
        SignedIn.resident();
        backend.answer("/app-server/cart/getCart", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"shopId\":4,\"shopName\":\"王记面馆\","
                + "\"skus\":[{\"skuId\":601,\"number\":2,\"price\":18.0,\"cartStatus\":1,\"productName\":\"牛肉面\"}]}]}");
        backend.answer("/app-server/order/affirm", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"price\":36.0,"
                + "\"shops\":[{\"shopId\":4,\"shopName\":\"王记面馆\",\"deliveryCost\":0,\"skus\":[{\"skuId\":601,\"number\":2}]}]}}");
        backend.answer("/system/api/rapp/user/getDefaultShippingAddress", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"id\":12,\"name\":\"张三\",\"phone\":\"13812345678\",\"address\":\"东街\",\"detailAddress\":\"3号\"}}");
        backend.answer("/app-server/order/submit", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"payUrl\":{\"orderId\":9001,\"money\":36.0}}}");
        backend.answer("/app-server/order/gotoAppPay", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"notify_url\":\"n\",\"sign\":\"s\",\"orderInfo\":\"o\",\"orderId\":9001}}");
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        Backend.waitFor(() -> cart.cartAdapter.getData().size() == 1);

        cart.acbAllSelect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("￥36.00", cart.atvTotalMoney.getText().toString());
        cart.atvCloseAnAccount.performClick();
        Intent[] started = new Intent[1];
        Backend.waitFor(() -> (started[0] = shadowOf(cart).getNextStartedActivity()) != null);
        String affirm = backend.request("/app-server/order/affirm").getBody().readUtf8();
        assertTrue(affirm, affirm.contains("\"skuId\":601") && affirm.contains("\"number\":2"));
        assertEquals(ShoppingCarOrderConfirmActivity.class.getName(), started[0].getComponent().getClassName());

        ShoppingCarOrderConfirmActivity confirm = Robolectric.buildActivity(ShoppingCarOrderConfirmActivity.class, started[0]).setup().get();
        Backend.waitFor(() -> "36.0".contentEquals(confirm.tvTotalPriceBottom.getText())
                && "张三 13812345678".contentEquals(confirm.tvName.getText()));
        Screen.assertBeside("支付宝支付 beside its ring", confirm.ivAliPay, Screen.findText(confirm.getWindow().getDecorView(), "支付宝支付"));
        // As on the buy-now page: the total behind its label 总价：, and 购买 last, below the pay ways.
        Screen.assertLabelled("总价：", confirm.tvTotalPriceBottom);
        for (int id : new int[]{R.id.cl_wechat_pay, R.id.cl_ali_pay, R.id.cl_bank_pay}) {
            assertTrue("购买 below the pay ways", Screen.inWindow(confirm.findViewById(R.id.btn_buy)).top >= Screen.inWindow(confirm.findViewById(id)).bottom);
        }
        confirm.findViewById(R.id.btn_buy).performClick();
        Backend.waitFor(confirm::isFinishing);
        String submit = backend.request("/app-server/order/submit").getBody().readUtf8();
        assertTrue(submit, submit.contains("\"receiveId\":12") && submit.contains("\"paymentMode\":2"));
        assertTrue(backend.request("/app-server/order/gotoAppPay").getBody().readUtf8().contains("\"orderId\":9001"));
        Intent orders = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MyOrdersActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getExtras().getInt("type"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
