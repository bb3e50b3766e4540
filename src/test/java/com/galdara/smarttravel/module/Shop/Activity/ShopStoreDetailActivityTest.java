package com.galdara.smarttravel.module.Shop.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S03: a shop's profile shows its qualifications ("未知" where missing) and, when it has videos, opens the video list. */
@RunWith(RobolectricTestRunner.class)
public class ShopStoreDetailActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsQualificationsAndOpensVideos() {
        SignedIn.resident();
        backend.answer("/app-server/shop/getShopInfo", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"shopId\":4,\"shopName\":\"王记面馆\",\"shopImageList\":[],\"isCollect\":\"0\"}}");
        backend.answer("/app-server/shop/getShopCertification", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"enterpriseCode\":\"91130600MA0\",\"shopServiceScope\":\"面食、小吃\"}}");
        backend.answer("/app-server/shopDevice/getPublicShopDevice", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"list\":[{\"serial\":\"CAM1\",\"code\":\"1\",\"deviceName\":\"后厨\"}]}}");
        ShopStoreDetailActivity activity = Robolectric.buildActivity(ShopStoreDetailActivity.class,
                new Intent().putExtra("shopId", 4).putExtra("shopTypeName", "餐饮")).setup().get();
        Backend.waitFor(() -> "91130600MA0".contentEquals(activity.atvCreditCode.getText()));
        assertEquals("面食、小吃", activity.atvMainBusinessScope.getText().toString());
        assertEquals("未知", activity.atvMainBusinessCompanyDetail.getText().toString());
        assertTrue(backend.request("/app-server/shop/getShopCertification").getRequestUrl().query().contains("shopId=4"));

        Backend.waitFor(() -> activity.aivVideo.getVisibility() == View.VISIBLE);
        activity.aivVideo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent videos = shadowOf(activity).getNextStartedActivity();
        assertTrue(videos.getComponent().getClassName().endsWith("ShopVideoListActivity"));
        assertEquals("4", videos.getExtras().getString("shopId"));
    }
}
