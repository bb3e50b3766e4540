package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.adapter.RollbackReasonAdapter;
import com.galdara.smarttravel.module.mine.fragment.MyOrdersFragment;
import com.galdara.smarttravel.module.neighbour.activity.OrderDetailActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import app.util.DoubleClickUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** S06: the orders tab opened asks for its state, lists the orders, and a tap opens the order's detail,
 * whose 取消订单 sheet shows each reason beside its box and 立即支付 sheet names its pay ways beside their rings. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersActivityTest {

    private static final String ORDERS = "/app-server/order/getAll";

    @Rule
    public Backend backend = new Backend();

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void unpaidTabListsOrdersAndOpensDetail() {
        SignedIn.resident();
        backend.answer(ORDERS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":["
                + "{\"orderId\":901,\"shopId\":4,\"state\":1,\"price\":\"12.5\",\"shopName\":\"村口小店\",\"skus\":[]}]}}");
        MyOrdersActivity activity = Robolectric.buildActivity(MyOrdersActivity.class, new Intent().putExtra("type", 1)).setup().get();
        MyOrdersFragment unpaid = (MyOrdersFragment) activity.fragments.get(1);
        Backend.waitFor(() -> unpaid.adapter != null && unpaid.adapter.getData().size() == 1);
        assertEquals(1, activity.viewpager.getCurrentItem());
        assertTrue(backend.requests().stream().map(r -> r.getRequestUrl().query())
                .anyMatch(q -> q != null && q.startsWith("buyerUserId=5&state=1&page=1&pageSize=20")));

        RecyclerView list = unpaid.recyclerView;
        Screen.layOutAsPhone(list);
        View row = list.getChildAt(0);
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("村口小店", ((TextView) row.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals(View.GONE, unpaid.empty.getVisibility());

        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("OrderDetailActivity", detail.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(901L, detail.getExtras().getLong("orderId"));

        backend.answer("/app-server/order/getById", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"orderId\":901,\"state\":1,\"price\":12.5,\"time\":600000,\"skus\":[]}}");
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        Backend.waitFor(() -> order.payPrice == 12.5);
        DoubleClickUtil.lastClickTime = 0; // a click of an earlier test in this JVM is not a double click
        Screen.tap(order.findViewById(R.id.tv_cancle_order));
        ViewGroup decor = (ViewGroup) order.getWindow().getDecorView();
        View cancelSheet = decor.getChildAt(decor.getChildCount() - 1);
        TextView dear = Screen.findText(cancelSheet, "价格较贵");
        CheckBox dearBox = ((View) dear.getParent()).findViewById(R.id.iv_select);
        Screen.assertBeside("价格较贵 beside its box", dearBox, dear);
        Screen.tap(dearBox);
        RecyclerView reasons = cancelSheet.findViewById(R.id.rv_reason);
        assertTrue("价格较贵 chosen by its box", ((RollbackReasonAdapter) reasons.getAdapter()).getData().get(2).isSelect());
        DoubleClickUtil.lastClickTime = 0;
        Screen.tap(cancelSheet.findViewById(R.id.btn_cancel));

        DoubleClickUtil.lastClickTime = 0;
        Screen.tap(order.findViewById(R.id.tv_pay_order));
        View sheet = decor.getChildAt(decor.getChildCount() - 1);
        ImageView ali = sheet.findViewById(R.id.iv_ali_pay), bank = sheet.findViewById(R.id.iv_bank_pay);
        TextView aliWord = Screen.findText(sheet, "支付宝支付");
        assertTrue("支付宝支付 and its ring shown", aliWord != null && ali.getDrawable() != null);
        Screen.assertBeside("支付宝支付 beside its ring", ali, aliWord);
        Screen.tap(bank);
        assertTrue("银行卡支付 chosen", bank.isActivated() && !ali.isActivated());
        Screen.tap(ali);
        assertTrue("支付宝支付 chosen by its ring", ali.isActivated() && !bank.isActivated());
        assertEquals(2, order.paymentMode);
    }
}
