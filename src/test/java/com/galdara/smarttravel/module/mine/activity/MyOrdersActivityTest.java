package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.MyOrdersFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S06: the orders tab opened asks for its state, lists the orders, and a tap opens the order's detail. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersActivityTest {

    private static final String ORDERS = "/app-server/order/getAll";

    @Rule
    public Backend backend = new Backend();

    @Test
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("村口小店", ((TextView) row.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals(View.GONE, unpaid.empty.getVisibility());

        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("OrderDetailActivity", detail.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(901L, detail.getExtras().getLong("orderId"));
    }
}
