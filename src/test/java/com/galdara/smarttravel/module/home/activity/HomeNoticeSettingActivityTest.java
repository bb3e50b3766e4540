package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** H11: reminder types: the last one of mine can't be dropped; a type added from all types is saved with mine. */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticeSettingActivityTest {

    private static final String SAVE = "/system/api/app/menu/setUserMenu";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void addedReminderTypeIsSaved() {
        SignedIn.resident();
        backend.answer("/system/api/app/menu/getCheckedMenuById", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"61\",\"name\":\"关注提醒\",\"isChecked\":0}]}")
                .answer("/system/api/app/menu/getOtherPageMoreMenu", "{\"code\":0,\"msg\":\"\",\"data\":["
                        + "{\"id\":\"61\",\"name\":\"关注提醒\",\"isChecked\":0},{\"id\":\"65\",\"name\":\"活动提醒\",\"isChecked\":1}]}")
                .answer(SAVE, "{\"code\":0,\"msg\":\"ok\"}");
        HomeNoticeSettingActivity activity = Robolectric.buildActivity(HomeNoticeSettingActivity.class).setup().get();
        Backend.waitFor(() -> activity.rvMyNoticeType.getChildCount() == 1 && activity.rvAllNoticeType.getChildCount() == 2);

        activity.rvMyNoticeType.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("至少保留一项！", ShadowToast.getTextOfLatestToast());

        View activityType = activity.rvAllNoticeType.getChildAt(1);
        assertEquals("活动提醒", ((TextView) activityType.findViewById(R.id.tv_type_name)).getText().toString());
        activityType.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.rvMyNoticeType.getChildCount());

        assertTrue(Screen.press(activity.getWindow().getDecorView(), "保存"));
        Backend.waitFor(activity::isFinishing);
        String sent = backend.request(SAVE).getBody().readUtf8();
        assertTrue(sent, sent.startsWith("userId=5&classify=fwtx&ids=61%2C65"));
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedLoadOfMyTypesIsNotSavedOverThem() {
        SignedIn.resident();
        // getCheckedMenuById is not answered, so loading my reminder types fails.
        backend.answer("/system/api/app/menu/getOtherPageMoreMenu", "{\"code\":0,\"msg\":\"\",\"data\":["
                        + "{\"id\":\"61\",\"name\":\"关注提醒\",\"isChecked\":0},{\"id\":\"65\",\"name\":\"活动提醒\",\"isChecked\":1}]}")
                .answer(SAVE, "{\"code\":0,\"msg\":\"ok\"}");
        HomeNoticeSettingActivity activity = Robolectric.buildActivity(HomeNoticeSettingActivity.class).setup().get();
        Backend.waitFor(() -> activity.rvAllNoticeType.getChildCount() == 2 && backend.request("/system/api/app/menu/getCheckedMenuById") != null);

        assertTrue(Screen.press(activity.getWindow().getDecorView(), "保存"));
        Backend.waitFor(() -> backend.request(SAVE) != null || "至少保留一项！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.request(SAVE));
        assertFalse(activity.isFinishing());
    }
}
