package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.galdara.smarttravel.module.Shop.bean.PayFailEvent;
import com.galdara.smarttravel.module.Shop.bean.PaySuccessEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopVipPayEvent;
import com.galdara.smarttravel.module.neighbour.activity.OrderDetailActivity;
import com.galdara.smarttravel.testing.Backend;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Alipay payments as the order and membership screens start them; Alipay can't pay here, so they end unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    private final List<Object> events = new ArrayList<>();
    private Activity activity;

    @Subscribe
    public void onFail(PayFailEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onSuccess(PaySuccessEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onVip(ShopVipPayEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void unpaidOrderReportsFailureAndOpensTheOrder() {
        PayManager.getInstance().payAlipay(activity, 77L, "order-info", "notify", 0, 0);
        Backend.waitFor(() -> !events.isEmpty());

        assertTrue(PayTask.getOrdersForTests().contains("order-info"));
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof PayFailEvent);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77L, next.getLongExtra("orderId", 0));
    }

    @Test
    public void unpaidMembershipReportsNotPaid() {
        PayManager.getInstance().payVip(activity, 5L, "vip-info", "notify", 0, 0);
        Backend.waitFor(() -> !events.isEmpty());

        assertEquals(1, events.size());
        assertFalse(((ShopVipPayEvent) events.get(0)).isPaySuccess());
    }
}
