package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.fragment.ConsultHotWireFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I05: the service guides are listed on refresh; the service hotlines of the current county are listed, and tapping one dials it and counts the call for its centre; the picker lists the grids of the department picked. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceActivityTest {

    private static final String PHONES = "/yard/yszx/busi/phone";
    private static final String CALLED = "/yard/centerAffairs/record/add";
    private static final String GUIDES = "/yard/appArticleTwo/listAboutDiffMoreType";
    private static final String DEPARTMENTS = "/yard/appArticleTwo/getOpenDepartmentList";
    private static final String GRIDS = "/yard/appArticleTwo/getOpenRegionDepartmentList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void guidesAreListedOnRefresh() {
        SignedIn.resident();
        backend.answer(GUIDES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":[{\"id\":\"81\",\"title\":\"身份证办理\",\"centerName\":\"公安局\"},"
                + "{\"id\":\"82\",\"title\":\"社保卡补办\",\"centerName\":\"人社局\"}]}}");
        GuidanceActivity activity = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 2);
        assertTrue(backend.request(GUIDES).getBody().readUtf8().startsWith("pageNum=1&pageSize=10&type=banshizhinan&userId=0"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.llEmpty.getVisibility());
        View row = activity.rvGuidance.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("社保卡补办", ((TextView) row.findViewById(R.id.atvRuralTitle)).getText().toString());
    }

    @Test
    public void hotlineIsListedAndDialled() {
        SignedIn.resident();
        backend.answer(PHONES, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"name\":\"住建局\",\"businessPhone\":\"07121234\",\"centerId\":3}]}");
        backend.answer(CALLED, "{\"code\":0,\"msg\":\"ok\",\"data\":\"\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        GuidanceActivity activity = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        ConsultHotWireFragment hotlines = (ConsultHotWireFragment) activity.tabFragments.get(0);
        Backend.waitFor(() -> hotlines.hotlines.size() == 1);
        assertTrue(backend.request(PHONES).getBody().readUtf8().startsWith("lids=4201"));
        shadowOf(Looper.getMainLooper()).idle();
        View row = hotlines.mRv.getChildAt(0);
        assertEquals("住建局", ((TextView) row.findViewById(R.id.tv_section)).getText().toString());

        row.performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:07121234", call.getDataString());
        Backend.waitFor(() -> backend.request(CALLED) != null);
        assertTrue(backend.request(CALLED).getBody().readUtf8().startsWith("centerId=3&"));
    }

    @Test
    public void guidesBeforeAnyDepartmentIsPickedRefreshWithoutAsking() {
        SignedIn.resident();
        backend.answer(DEPARTMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        GuidanceBeforeActivity activity = Robolectric.buildActivity(GuidanceBeforeActivity.class).setup().get();
        Backend.waitFor(() -> backend.request(DEPARTMENTS) != null);

        // No department came back, and the person pulls the empty list down.
        assertTrue(activity.smartLayout.autoRefresh());
        Backend.waitFor(() -> !activity.smartLayout.isRefreshing());
        assertEquals(null, backend.request(GUIDES));
    }

    @Test
    public void pickerListsTheGridsOfThePickedDepartment() {
        SignedIn.resident();
        backend.answer(DEPARTMENTS, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":1,\"name\":\"公安局\",\"type\":\"ga\"},"
                + "{\"id\":2,\"name\":\"人社局\",\"type\":\"rs\"}]}");
        backend.answer(GRIDS, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":9,\"gridName\":\"东城网格\"}]}");
        GuidanceActivity activity = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        activity.findViewById(R.id.ll_top_select).performClick();
        Backend.waitFor(() -> activity.selectFragment.positionAdapter.getData().size() == 1);
        assertTrue(backend.request(GRIDS).getBody().readUtf8().contains("type=ga"));

        // Picking the other department lists its grids.
        ((View) Screen.findText(activity.selectFragment.rvGovPosition, "人社局").getParent()).performClick();
        Backend.waitFor(() -> backend.request(GRIDS).getBody().readUtf8().contains("type=rs"));
    }
}
