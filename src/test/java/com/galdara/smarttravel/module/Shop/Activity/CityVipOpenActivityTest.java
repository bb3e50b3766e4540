package com.galdara.smarttravel.module.Shop.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.CityVipPayEvent;
import com.galdara.smarttravel.module.mine.activity.MyVipActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** S11: the city VIP screen preselects the first package with its fixed benefits; agreeing pays it for the resident's area, and an unpaid result shows "开通失败". */
@RunWith(RobolectricTestRunner.class)
public class CityVipOpenActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void paysFirstPackageForTheArea() {
        SignedIn.resident();
        backend.answer("/app-server/zc/memberPackage/selectPackage", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":1,\"list\":["
                + "{\"id\":3,\"memberGrade\":\"智城金卡\",\"packagePrice\":199,\"deduction\":20,\"points\":100,\"discount\":8.5}]}}");
        backend.answer("/app-server/zc/memberPackage/getProduct", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        backend.answer("/app-server/zhiCheng/top/up/addTopUpRecord", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"orderNum\":7701}}");
        backend.answer("/app-server/zhiCheng/top/up/payment", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"notify_url\":\"n\",\"orderInfo\":\"o\",\"orderId\":7701}}");
        CityVipOpenActivity activity = Robolectric.buildActivity(CityVipOpenActivity.class).setup().get();
        Backend.waitFor(() -> activity.contentAdapter.getData().size() == 3);
        assertEquals("智城金卡享受赠送权益", activity.tvVipContent.getText().toString());
        assertEquals("8.5折", activity.contentAdapter.getData().get(0).getPrice());
        assertTrue(backend.request("/app-server/zc/memberPackage/getProduct").getBody().readUtf8().contains("\"id\":3"));

        activity.cbAgree.setChecked(true);
        activity.findViewById(R.id.tv_recode).performClick();
        Backend.waitFor(() -> "开通失败".equals(ShadowToast.getTextOfLatestToast()));
        String record = backend.request("/app-server/zhiCheng/top/up/addTopUpRecord").getBody().readUtf8();
        assertTrue(record, record.contains("\"packageId\":3") && record.contains("\"amount\":199") && record.contains("\"lids\":\"4201\""));
        assertTrue(backend.request("/app-server/zhiCheng/top/up/payment").getBody().readUtf8().contains("\"orderNum\":7701"));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paymentAfterSigningInReloadsTheSignedInUser() {
        backend.answer("/system/api/rapp/user/getUserInfoById", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"friendsPhoto\":\"a.png\"}}");
        backend.answer("/app-server/zhiCheng/top/up/getMemberRedPacket", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"memberId\":0}}");
        backend.answer("/app-server/member/getMemberShipList", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        MyVipActivity activity = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        activity.viewpager.setCurrentItem(1);
        Backend.waitFor(() -> backend.request("/system/api/rapp/user/getUserInfoById") != null);

        SignedIn.resident();
        EventBus.getDefault().post(new CityVipPayEvent(true));
        Backend.waitFor(() -> "5".equals(backend.request("/system/api/rapp/user/getUserInfoById").getRequestUrl().queryParameter("userId")));
    }

    @Test
    public void aFailedBalancePageEndsTheLoadAndIsAskedForAgain() {
        SignedIn.resident();
        String list = "/app-server/order/getMemberOrder";
        backend.answer(list, balancePage(1, 20));
        CityVipConsumeListActivity activity = Robolectric.buildActivity(CityVipConsumeListActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 20 && !activity.smartLayout.isRefreshing());

        backend.failALoadMoreThenAnswer(list, activity.smartLayout, balancePage(21, 5), () -> activity.adapter.getData().size() == 25);
        String asked = backend.request(list).getBody().readUtf8();
        assertTrue(asked, asked.contains("\"page\":2"));
    }

    private static String balancePage(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) rows.append(',');
            rows.append("{\"orderId\":").append(from + i).append(",\"productName\":\"消费 ").append(from + i)
                    .append("\",\"price\":9.9,\"type\":1,\"createTime\":\"2024-01-05\"}");
        }
        return "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":25,\"list\":[" + rows + "]}}";
    }
}
