package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.home.fragment.SystemMsgFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H10: the system-message tab lists the resident's messages, and tapping one opens its H5 detail. */
@RunWith(RobolectricTestRunner.class)
public class SystemMsgAndNoticeActivityTest {

    private static final String LIST = "/system/api/message/selectMessageAndNotice";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void systemMessagesAreListedAndOpen() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"\",\"data\":{\"records\":["
                + "{\"id\":\"m1\",\"introduction\":\"访客请求开门\",\"sendTime\":\"2024-05-01 10:00\",\"subclass\":\"km\",\"status\":\"1\",\"readStatus\":\"0\",\"source\":\"qd\"},"
                + "{\"id\":\"m2\",\"introduction\":\"物业费账单已出\",\"sendTime\":\"2024-05-02 09:00\",\"subclass\":\"wy\",\"readStatus\":\"0\",\"source\":\"wy\"}]}}");
        SystemMsgAndNoticeActivity activity = Robolectric.buildActivity(SystemMsgAndNoticeActivity.class).setup().get();

        assertTrue(Screen.press(activity.stLayout, "系统消息"));
        Backend.waitFor(() -> activity.viewPager.getCurrentItem() == 1 && backend.request(LIST) != null);
        SystemMsgFragment messages = (SystemMsgFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SystemMsgFragment).findFirst().get();
        Backend.waitFor(() -> messages.recyclerView.getChildCount() == 2);
        String body = backend.request(LIST).getBody().readUtf8();
        assertTrue(body, body.startsWith("pageNum=1&pageSize=20&classify=zcwj&recipientId=5"));

        View first = messages.recyclerView.getChildAt(0);
        assertEquals("访客请求开门", ((TextView) first.findViewById(R.id.tv_sys_msg)).getText().toString());
        assertEquals("请求待处理", ((TextView) first.findViewById(R.id.tv_km_status)).getText().toString());
        View second = messages.recyclerView.getChildAt(1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.v_no_read).getVisibility());

        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").endsWith("api/message/getMessageDetailH5?id=m2&source=wy&recipientId=5&readStatus=0"));
        assertEquals(View.GONE, messages.recyclerView.getChildAt(1).findViewById(R.id.v_no_read).getVisibility());
    }
}
