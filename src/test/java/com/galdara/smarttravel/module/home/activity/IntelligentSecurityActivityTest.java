package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DeviceShopBean;
import com.galdara.smarttravel.module.home.fragment.SecurityEquipShopFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rxhttp.wrapper.utils.GsonUtil;

/** H24: the equipment shop tab lists the equipment for sale, and a tap opens that equipment's detail. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentSecurityActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void shopTabListsEquipmentAndOpensItsDetail() {
        SignedIn.resident();
        backend.answer("/system/api/safetyControl/getAppDeviceProductInfor", "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"name\":\"烟雾报警器\",\"price\":\"99\",\"serveFeature\":\"包安装\",\"productFeature\":\"联网,低功耗\",\"image\":\"a.png\",\"phone\":\"4000000000\"}]}");
        IntelligentSecurityActivity activity = Robolectric.buildActivity(IntelligentSecurityActivity.class).setup().get();
        activity.viewPager.setCurrentItem(1);
        SecurityEquipShopFragment shop = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SecurityEquipShopFragment) shop = (SecurityEquipShopFragment) f;
        }
        SecurityEquipShopFragment page = shop;
        Backend.waitFor(() -> page.adapter.getData().size() == 1);
        TextView name = page.rvEquip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals("烟雾报警器", name.getText().toString());

        page.rvEquip.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDeviceDetail.class.getName(), detail.getComponent().getClassName());
        ShopDeviceDetail screen = Robolectric.buildActivity(ShopDeviceDetail.class, detail).setup().get();
        assertEquals("烟雾报警器", screen.tvName.getText().toString());
        assertEquals("￥99", screen.tvPrice.getText().toString());
    }

    @Test
    public void callDialsTheWholeNumberWithAreaCode() {
        SignedIn.resident();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // As the shop list opens it for a row whose phone has an area code.
        DeviceShopBean bean = GsonUtil.fromJson("{\"name\":\"烟雾报警器\",\"price\":\"99\",\"phone\":\"0331-12345678\"}", DeviceShopBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDeviceDetail.class).putExtra("data", bean);
        ShopDeviceDetail screen = Robolectric.buildActivity(ShopDeviceDetail.class, intent).setup().get();

        screen.llCallPhone.performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:033112345678", call.getDataString());
    }
}
