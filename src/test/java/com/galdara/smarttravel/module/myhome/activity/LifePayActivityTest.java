package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Y07: a bill entry opens Alipay's payment page; the traffic fine entry needs the 12123 app. */
@RunWith(RobolectricTestRunner.class)
public class LifePayActivityTest {

    @Test
    public void billOpensAlipayAndFineNeedsItsApp() {
        LifePayActivity activity = Robolectric.buildActivity(LifePayActivity.class).setup().get();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(activity.getPackageManager()).installPackage(alipay);
        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        assertEquals(9, activity.rvMoreFamilyThings.getChildCount());

        View electricity = activity.rvMoreFamilyThings.getChildAt(1);
        electricity.performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("alipays://platformapi/startapp?appId=20000193", pay.getDataString());

        activity.rvMoreFamilyThings.getChildAt(8).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("未安装交管12123", ShadowToast.getTextOfLatestToast());
    }
}
