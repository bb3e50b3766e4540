package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Agreeing to or refusing a related person goes out only after the confirm dialog's "是". */
@RunWith(RobolectricTestRunner.class)
public class RelationHandleActivityTest {

    private static final String LIST = "/yard/api/appevent/eventListWithUserId";
    private static final String HANDLE = "/yard/api/appevent/sendOk";

    @Rule
    public final Backend backend = new Backend()
            .answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"event_id\":7,\"name\":\"张三\",\"mobile\":\"13800000000\"}]}")
            .answer(HANDLE, "{\"code\":0,\"msg\":\"ok\"}");


    private RecyclerView openWithOneRow() {
        SPUtils.getInstance().put("userId", "u1");
        RelationHandleActivity activity = Robolectric.buildActivity(RelationHandleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        try {
            Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        } catch (AssertionError e) {
            throw new AssertionError("requests " + backend.requests() + " items " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()));
        }
        Backend.waitFor(() -> list.getChildCount() == 1);
        return list;
    }

    @Test
    public void agreeAsksFirstThenSendsTheRowWithStatusOne() {
        RecyclerView list = openWithOneRow();
        View row = list.getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tvName)).getText().toString());

        row.findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(Screen.findText(dialog.getWindow().getDecorView(), "确定要添加吗"));
        assertNull(backend.request(HANDLE));

        Screen.findText(dialog.getWindow().getDecorView(), "是").performClick();
        Backend.waitFor(() -> backend.request(HANDLE) != null);
        String body = backend.request(HANDLE).getBody().readUtf8();
        assertTrue(body, body.contains("eventId=7"));
        assertTrue(body, body.contains("status=1"));
        assertTrue(body, body.contains("userId=u1"));
    }

    @Test
    public void refuseAnsweredNoSendsNothing() {
        RecyclerView list = openWithOneRow();
        list.getChildAt(0).findViewById(R.id.tvRefuse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(Screen.findText(dialog.getWindow().getDecorView(), "确认不添加吗？"));

        Screen.findText(dialog.getWindow().getDecorView(), "否").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        for (RecordedRequest request : backend.requests()) {
            assertTrue(!request.getPath().startsWith(HANDLE));
        }
    }
}
