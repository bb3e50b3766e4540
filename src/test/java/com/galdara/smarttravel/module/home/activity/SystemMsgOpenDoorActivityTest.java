package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H12: a pending door-open request shows agree/refuse; agreeing sends status 1 for the message and takes the buttons away. */
@RunWith(RobolectricTestRunner.class)
public class SystemMsgOpenDoorActivityTest {

    private static final String OPEN = "/yard/web/qianding/appOpenDoor";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void agreeingOpensTheDoorForTheVisitor() {
        SignedIn.resident();
        backend.answer("/system/api/message/getMessageDetail", "{\"code\":0,\"msg\":\"\",\"data\":{\"status\":\"1\"}}")
                .answer(OPEN, "{\"code\":0,\"msg\":\"ok\",\"status\":\"2\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMsgOpenDoorActivity.class)
                .putExtra("messageId", "m1").putExtra("source", "qd");
        SystemMsgOpenDoorActivity activity = Robolectric.buildActivity(SystemMsgOpenDoorActivity.class, intent).setup().get();

        Backend.waitFor(() -> activity.tvNotice.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.llBottomContainer.getVisibility());
        assertTrue(shadowOf(activity.wvMsgDetail).getLastLoadedUrl().endsWith("?id=m1&source=qd&recipientId=5&readStatus=0"));

        activity.sbAgree.performClick();
        Backend.waitFor(() -> activity.llBottomContainer.getVisibility() == View.GONE);
        String sent = backend.request(OPEN).getPath();
        assertTrue(sent, sent.startsWith(OPEN + "?messageId=m1&status=1"));
    }
}
