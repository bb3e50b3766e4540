package com.galdara.smarttravel.module.Shop.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils2;
import app.util.DoubleClickUtil;

/** S10: a shop's VIP packages are offered; the chosen one is paid only after the rules are agreed, and an unpaid result leaves the screen with "开通失败". */
@RunWith(RobolectricTestRunner.class)
public class ShopVipOpenActivityTest {

    @Rule
    public Backend backend = new Backend();

    private static final String PRODUCT = "/app-server/memberPackage/getProduct";

    @Test
    public void paysChosenPackageAfterAgreeing() {
        SignedIn.resident();
        backend.answer("/app-server/memberPackage/selectPackage", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":2,\"list\":["
                + "{\"id\":1,\"packageName\":\"银卡\",\"packagePrice\":100,\"deduction\":10},"
                + "{\"id\":2,\"packageName\":\"金卡\",\"packagePrice\":300,\"deduction\":40}]}}");
        backend.answer(PRODUCT, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer("/app-server/member/top/up/addMemberTopUpRecord", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"orderNum\":5501}}");
        backend.answer("/app-server/member/top/up/payment", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"notify_url\":\"n\",\"orderInfo\":\"o\",\"orderId\":5501}}");
        ShopVipOpenActivity activity = Robolectric.buildActivity(ShopVipOpenActivity.class,
                new Intent().putExtra("shopId", 4)).setup().get();
        Backend.waitFor(() -> activity.packageAdapter.getData().size() == 2);
        assertEquals("银卡享受赠送权益", activity.tvVipContent.getText().toString());

        activity.rvVip.scrollToPosition(1);
        activity.rvVip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        activity.rvVip.layout(0, 0, 1080, 600);
        activity.rvVip.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals("金卡享受赠送权益", activity.tvVipContent.getText().toString());
        Backend.waitFor(() -> backend.request(PRODUCT) != null && backend.request(PRODUCT).getBody().clone().readUtf8().contains("\"id\":2"));

        activity.findViewById(R.id.tv_recode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请阅读并同意企业会员须知", ShadowToast.getTextOfLatestToast());
        assertNull(backend.request("/app-server/member/top/up/addMemberTopUpRecord"));

        DoubleClickUtil.lastClickTime = 0;
        AppUtils2.lastClickTime = 0;
        activity.cbAgree.setChecked(true);
        activity.findViewById(R.id.tv_recode).performClick();
        Backend.waitFor(() -> "开通失败".equals(ShadowToast.getTextOfLatestToast()));
        String record = backend.request("/app-server/member/top/up/addMemberTopUpRecord").getBody().readUtf8();
        assertTrue(record, record.contains("\"memberPackageId\":2") && record.contains("\"amount\":300"));
        assertTrue(backend.request("/app-server/member/top/up/payment").getBody().readUtf8().contains("\"orderNum\":5501"));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
