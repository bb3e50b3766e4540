package com.galdara.smarttravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.util.PromptDialogs;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.utils.push.MyJPushMessageReceiver;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen's tab bar: a user without an authenticated house is kept off tabs 2 and 3. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void openingTheMainScreenClearsTheUnreadBadge() {
        MyJPushMessageReceiver.counter = 0;
        MyJPushMessageReceiver receiver = new MyJPushMessageReceiver();
        receiver.onNotifyMessageArrived(RuntimeEnvironment.getApplication(), "通知", "内容");
        receiver.onNotifyMessageArrived(RuntimeEnvironment.getApplication(), "通知", "内容");
        assertEquals(2, JPushInterface.getBadgeNumber());

        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, JPushInterface.getBadgeNumber());
        receiver.onNotifyMessageArrived(RuntimeEnvironment.getApplication(), "通知", "内容");
        assertEquals(1, JPushInterface.getBadgeNumber());
    }

    @Test
    public void gatedTabGoesBackToTheLastOpenTabAndAsksForAuth() {
        SPUtils.getInstance().put("userId", "-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        main.mTabLayout.getTabView(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.tabIndex);
        assertEquals(1, main.mTabLayout.getCurrentTab());

        main.mTabLayout.getTabView(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.mTabLayout.getCurrentTab());
        assertEquals(1, main.tabIndex);
        assertNotNull(PromptDialogs.getAuthHouseDialog());
        assertTrue(PromptDialogs.getAuthHouseDialog().isShowing());
    }
}
