package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The refusal reasons of a house application: the screen refreshes on opening and lists what the backend sends. */
@RunWith(RobolectricTestRunner.class)
public class RefuseReasonListActivityTest {

    private static final String PATH = "/yard/api/app/getAuditRecord";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void openingRefreshesAndListsTheReasons() {
        backend.answer(PATH, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"auditSource\":\"pt\",\"auditUser\":\"Li\",\"refuseReason\":\"Photo unclear\",\"auditTime\":\"2024-03-01 10:00\"},"
                + "{\"auditSource\":\"hz\",\"auditUser\":\"Wang\",\"refuseReason\":\"Not a resident\",\"auditTime\":\"2024-03-02 11:30\"}]}");
        Intent intent = new Intent()
                .putExtra("floorroomId", 305)
                .putExtra("residentId", "r-17");

        ActivityController<RefuseReasonListActivity> controller =
                Robolectric.buildActivity(RefuseReasonListActivity.class, intent).setup();
        RefuseReasonListActivity activity = controller.get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 2);

        RecordedRequest sent = backend.request(PATH);
        assertNotNull(sent);
        String body = sent.getBody().readUtf8();
        assertTrue(body.startsWith("residentId=r-17&floorroomId=305&"));
        assertFalse(activity.refreshLayout.isRefreshing());

        RecyclerView list = activity.recyclerView;
        Screen.layOutAsPhone(list);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("平台拒绝", ((TextView) first.findViewById(R.id.tvType)).getText().toString());
        assertEquals("操作人：Li", ((TextView) first.findViewById(R.id.tvOperator)).getText().toString());
        assertEquals("Photo unclear", ((TextView) first.findViewById(R.id.tvReason)).getText().toString());
        View second = list.getChildAt(1);
        assertEquals("户主拒绝", ((TextView) second.findViewById(R.id.tvType)).getText().toString());
        assertEquals("2024-03-02 11:30", ((TextView) second.findViewById(R.id.tvOperatorTime)).getText().toString());
        assertEquals("拒绝原因列表", activity.getTitleBarView().getTitleMainText().getText().toString());
    }

    @Test
    public void aRefusalWithoutAuditSourceShowsAsTheHouseholders() {
        backend.answer(PATH, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"auditUser\":\"Wang\",\"refuseReason\":\"Not a resident\",\"auditTime\":\"2024-03-02 11:30\"}]}");
        RefuseReasonListActivity activity = Robolectric.buildActivity(RefuseReasonListActivity.class,
                new Intent().putExtra("floorroomId", 305).putExtra("residentId", "r-17")).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);

        RecyclerView list = activity.recyclerView;
        Screen.layOutAsPhone(list);
        assertEquals("户主拒绝", ((TextView) list.getChildAt(0).findViewById(R.id.tvType)).getText().toString());
    }
}
