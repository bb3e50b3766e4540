package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

/** S05: the cart's goods, all selected, are totalled and affirmed; the confirm screen submits with the default address and Alipay, and an unpaid result leads to the orders list; a row's 型号 opens a sheet on its own ground that changes the size and count, each row's sheet starting from its own size. */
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

    @Test
    public void changesRowSizeAndCountInItsSheet() {
        ShoppingCartActivity cart = openCart("{\"skuId\":601,\"productId\":66,\"number\":2,\"price\":18.0,\"cartStatus\":1,\"productName\":\"牛肉面\",\"value\":\"大碗\"}",
                "{\"skuId\":601,\"productId\":66,\"skuValue\":\"大碗\",\"price\":18.0},{\"skuId\":602,\"productId\":66,\"skuValue\":\"小碗\",\"price\":12.0}");
        ViewGroup decor = (ViewGroup) cart.getWindow().getDecorView();
        Screen.tap(Screen.findText(decor, "型号：大碗"));
        Backend.waitFor(() -> Screen.findText(decor, "小碗") != null);
        assertTrue(backend.request("/app-server/cart/getProductSku").getRequestUrl().query().contains("productId=66"));
        View sheet = decor.getChildAt(decor.getChildCount() - 1);
        TextView num = sheet.findViewById(R.id.atvNum);
        assertEquals("2", num.getText().toString());
        // The sheet stands on its own opaque ground over the cart, not see-through to the rows and 结算 below it.
        View ground = (View) sheet.findViewById(R.id.rtvSure).getParent();
        assertTrue("the sheet has an opaque ground", ground.getBackground() != null && ground.getBackground().getOpacity() == PixelFormat.OPAQUE);
        // Each control reads its word on it (the word's centre, where a finger touching it lands, is on the control), and 减少, the count and 添加 stand on one row.
        View[] controls = {sheet.findViewById(R.id.aivClose), sheet.findViewById(R.id.aivMinus), sheet.findViewById(R.id.aivAdd)};
        String[] words = {"关闭", "减少", "添加"};
        for (int i = 0; i < words.length; i++) {
            TextView word = Screen.findText(sheet, words[i]);
            assertTrue(words[i] + " on its control", word != null && word.isShown()
                    && Screen.inWindow(controls[i]).contains(Screen.inWindow(word).centerX(), Screen.inWindow(word).centerY()));
        }
        Screen.assertBeside("减少 left of the count", controls[1], num);
        Screen.assertBeside("添加 right of the count", num, controls[2]);

        Screen.tap(Screen.findText(sheet, "小碗"));
        Screen.tap(Screen.findText(sheet, "添加"));
        Backend.waitFor(() -> "3".contentEquals(num.getText()));
        String count = backend.request("/app-server/cart/updateNumber").getBody().readUtf8();
        assertTrue(count, count.contains("\"skuId\":602") && count.contains("\"number\":3"));
        backend.answer("/app-server/cart/getCart", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"shopId\":4,\"shopName\":\"王记面馆\","
                + "\"skus\":[{\"skuId\":602,\"productId\":66,\"number\":3,\"price\":12.0,\"cartStatus\":1,\"productName\":\"牛肉面\",\"value\":\"小碗\"}]}]}");
        Screen.tap(sheet.findViewById(R.id.rtvSure));
        Backend.waitFor(() -> sheet.getParent() == null && Screen.findText(decor, "型号：小碗") != null);
        String sku = backend.request("/app-server/cart/updateSku").getBody().readUtf8();
        assertTrue(sku, sku.contains("\"skuId\":601") && sku.contains("\"newSkuId\":602") && sku.contains("\"number\":3"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void secondRowSheetSendsItsOwnSize() {
        ShoppingCartActivity cart = openCart("{\"skuId\":701,\"productId\":71,\"number\":1,\"price\":10.0,\"cartStatus\":1,\"productName\":\"猫耳朵\",\"value\":\"小份\"},"
                        + "{\"skuId\":801,\"productId\":81,\"number\":2,\"price\":15.0,\"cartStatus\":1,\"productName\":\"片儿川\",\"value\":\"中碗\"}",
                "{\"skuId\":701,\"productId\":71,\"skuValue\":\"小份\",\"price\":10.0},{\"skuId\":702,\"productId\":71,\"skuValue\":\"大份\",\"price\":14.0}");
        ViewGroup decor = (ViewGroup) cart.getWindow().getDecorView();
        // The first row's sheet: another size is touched, then the sheet is closed.
        Screen.tap(Screen.findText(decor, "型号：小份"));
        Backend.waitFor(() -> Screen.findText(decor, "大份") != null);
        View first = decor.getChildAt(decor.getChildCount() - 1);
        Screen.tap(Screen.findText(first, "大份"));
        Screen.tap(first.findViewById(R.id.aivClose));
        Backend.waitFor(() -> first.getParent() == null);
        // The second row's sheet sends the second row's own, preselected size.
        backend.answer("/app-server/cart/getProductSku", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"skuId\":801,\"productId\":81,\"skuValue\":\"中碗\",\"price\":15.0},{\"skuId\":802,\"productId\":81,\"skuValue\":\"大碗\",\"price\":19.0}]}");
        // The cart list is scrolled to the second row, as a finger does, and its 型号 is touched.
        ((RecyclerView) cart.findViewById(R.id.recyclerView)).scrollBy(0, 350);
        Screen.tap(Screen.findText(decor, "型号：中碗"));
        Backend.waitFor(() -> Screen.findText(decor, "大碗") != null);
        View second = decor.getChildAt(decor.getChildCount() - 1);
        Screen.tap(Screen.findText(second, "添加"));
        Backend.waitFor(() -> "3".contentEquals(((TextView) second.findViewById(R.id.atvNum)).getText()));
        String count = backend.request("/app-server/cart/updateNumber").getBody().readUtf8();
        assertTrue(count, count.contains("\"skuId\":801") && count.contains("\"number\":3"));
        Screen.tap(second.findViewById(R.id.rtvSure));
        Backend.waitFor(() -> backend.request("/app-server/cart/updateSku") != null);
        String sku = backend.request("/app-server/cart/updateSku").getBody().readUtf8();
        assertTrue(sku, sku.contains("\"skuId\":801") && sku.contains("\"newSkuId\":801") && sku.contains("\"number\":3"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGarbledCountReplyKeepsTheCountAndSaysSo() {
        ShoppingCartActivity cart = openCart("{\"skuId\":601,\"productId\":66,\"number\":2,\"price\":18.0,\"cartStatus\":1,\"productName\":\"牛肉面\",\"value\":\"大碗\"}",
                "{\"skuId\":601,\"productId\":66,\"skuValue\":\"大碗\",\"price\":18.0}");
        // The count change is answered with a reply that is not JSON.
        backend.answer("/app-server/cart/updateNumber", "busy");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView goods = ((RecyclerView) cart.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.rvGoodsList);
        Screen.tap(goods.getChildAt(0).findViewById(R.id.atvAdd));
        Backend.waitFor(() -> backend.request("/app-server/cart/updateNumber") != null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("服务异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(2, cart.cartAdapter.getData().get(0).getSkus().get(0).getNumber());
    }

    /** Opens the cart of one shop holding these goods, answering their size lists with specs and their changes with ok. */
    private ShoppingCartActivity openCart(String skus, String specs) {
        SignedIn.resident();
        backend.answer("/app-server/cart/getCart", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"shopId\":4,\"shopName\":\"王记面馆\",\"skus\":[" + skus + "]}]}");
        backend.answer("/app-server/cart/getProductSku", "{\"code\":0,\"msg\":\"ok\",\"data\":[" + specs + "]}");
        backend.answer("/app-server/cart/updateNumber", "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer("/app-server/cart/updateSku", "{\"code\":0,\"msg\":\"ok\"}");
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        Backend.waitFor(() -> cart.cartAdapter.getData().size() == 1);
        return cart;
    }
}
