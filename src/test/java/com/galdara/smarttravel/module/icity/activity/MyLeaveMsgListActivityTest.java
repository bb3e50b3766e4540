package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I09: my messages to the government are listed for my yard with their reply state, and a tap opens the message. */
@RunWith(RobolectricTestRunner.class)
public class MyLeaveMsgListActivityTest {

    private static final String LIST = "/yard/api/messageBoard/getMyMessage";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void myMessagesAreListedAndOpen() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":["
                + "{\"id\":\"m9\",\"messageTime\":\"2022-05-01\",\"title\":\"修路\",\"replyStatus\":1}]}}");

        MyLeaveMsgListActivity activity = Robolectric.buildActivity(MyLeaveMsgListActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);
        String body = backend.request(LIST).getBody().readUtf8();
        assertTrue(body, body.contains("residentId=5&yardId=11"));
        assertEquals(View.GONE, activity.llEmpty.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        View row = activity.rvMyLeaveMsg.getChildAt(0);
        assertEquals("修路", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已回复", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewLeaveMsgDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("m9", opened.getExtras().getString("id"));
    }
}
