package com.galdara.smarttravel.module.myhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** Y05: the health reminders are listed and marked read; a deleted one is sent by id and the list reloads; "+" adds one of the same type. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeNoticeActivityTest {

    private static final String LIST = "/yard/personalRecord/list";
    private static final String DELETE = "/yard/personalRecord/delete";
    private static final String READ = "/yard/personalRecord/setRecordMessage";
    private static final String ADD = "/yard/personalRecord/add";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void remindersAreListedReadAndDeleted() throws Exception {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"31\",\"content\":\"量血压\",\"remindTime\":\"2026-12-20\",\"startTime\":\"08:00\",\"endTime\":\"09:00\"},"
                + "{\"id\":\"32\",\"content\":\"吃药\",\"remindTime\":\"2026-12-21\",\"startTime\":\"12:00\",\"endTime\":\"12:30\"}]}");
        backend.answer(READ, "{\"code\":0,\"msg\":\"ok\"}");
        backend.answer(DELETE, "{\"code\":0,\"msg\":\"ok\"}");

        Intent intent = new Intent().putExtra("type", "healthy").putExtra("healthStatus", "Y");
        MyHomeNoticeActivity activity = Robolectric.buildActivity(MyHomeNoticeActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.rvNotice.getAdapter().getItemCount() == 2);
        assertTrue(backend.request(LIST).getBody().readUtf8().startsWith("rappuserId=5&type=healthy"));
        Backend.waitFor(() -> backend.request(READ) != null);
        assertTrue(backend.request(READ).getBody().readUtf8().startsWith("rappuserId=5&type=healthy"));

        View decor = activity.getWindow().getDecorView();
        Screen.layOutAsPhone(decor);
        View first = activity.rvNotice.getChildAt(0);
        assertEquals("量血压", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        int listed = backend.requests().size();
        first.findViewById(R.id.iv_del).performClick();
        Backend.waitFor(() -> backend.request(DELETE) != null);
        assertTrue(backend.request(DELETE).getBody().readUtf8().startsWith("id=31"));
        Backend.waitFor(() -> backend.requests().size() > listed + 1 && backend.request(LIST) != null);

        activity.ibAddNotice.performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddNewMyHomeNoticeActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("healthy", add.getStringExtra("type"));
    }

    @Test
    public void aFailedAddIsToldAndTheFormStays() {
        SignedIn.resident();
        Intent intent = new Intent().putExtra("type", "birthday");
        AddNewMyHomeNoticeActivity activity = Robolectric.buildActivity(AddNewMyHomeNoticeActivity.class, intent).setup().get();
        activity.etTitle.setText("奶奶");
        activity.tvDate.setText("2026-12-24");
        activity.tvStartTime.setText("08:00");
        activity.startTimeMillis = 1000;
        activity.tvEndTime.setText("09:00");
        activity.endTimeMillis = 2000;
        activity.sbSubmit.performClick();
        // The add request is not answered: the server fails it.
        Backend.waitFor(() -> backend.request(ADD) != null && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络异常，请稍后重试！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
