package com.galdara.smarttravel.module.rongim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GroupNotifyBean;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C01: a group conversation opens under its title, shows the group's notice in a bar that opens it, and the title's more action opens the group's settings. */
@RunWith(RobolectricTestRunner.class)
public class MyConversationActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void groupConversationShowsNoticeAndOpensSettings() {
        SignedIn.resident();
        backend.answer("/store/v2/room/get-group-notice", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"notice\":\"周六停水\",\"adminName\":\"管理员\",\"updatedAt\":\"2024-06-01\"}}");
        Intent intent = new Intent().putExtra("ConversationType", "group").putExtra("targetId", "g1").putExtra("title", "邻里群");
        MyConversationActivity activity = Robolectric.buildActivity(MyConversationActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.groupNoticeView.getVisibility() == View.VISIBLE);
        assertEquals("周六停水", activity.groupNoticeView.getText().toString());
        assertTrue(backend.request("/store/v2/room/get-group-notice").getBody().readUtf8().contains("\"groupId\":\"g1\""));

        activity.groupNoticeView.performClick();
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertTrue(notice.getComponent().getClassName().endsWith("GroupNoticeDetailsActivity"));
        assertEquals("周六停水", ((GroupNotifyBean) notice.getSerializableExtra("data")).getNotice());

        TitleBarView titleBar = activity.findViewById(R.id.titleBar_headFastLib);
        assertEquals("邻里群", titleBar.getTitleMainText().getText().toString());
        titleBar.getRightTextView().performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertTrue(details.getComponent().getClassName().endsWith("GroupDetailsActivity"));
        assertEquals("g1", details.getStringExtra("targetId"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
