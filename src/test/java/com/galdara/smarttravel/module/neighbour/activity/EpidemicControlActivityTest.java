package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.fragment.EpidemicNoticeFragment;
import com.galdara.smarttravel.module.icity.activity.EpidemicAreaActivity;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N35: the epidemic board shows the counts (large totals in 万), and the isolation-points entry opens that list of the board; a county's contacts come from that county. */
@RunWith(RobolectricTestRunner.class)
public class EpidemicControlActivityTest {

    private static final String NUMS = "/yard/roundTripReport/selectEpidemicStatistics";
    private static final String NOTICES = "/yard/roundTripReport/selectEpidemicPreventionNoticeList";

    @Rule
    public Backend backend = new Backend();

    /** SPUtils keeps its store between tests: leave no resident behind. */
    @After
    public void signOut() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void countsAreShownAndAreasOpen() {
        SignedIn.resident();
        backend.answer(NUMS, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":42,\"mainland\":3,\"asymptomatic\":5,"
                + "\"definite\":17,\"accumulatedDefinite\":12345,\"cure\":11000,\"die\":45,"
                + "\"risk\":2,\"control\":1,\"quarantine\":6}}");

        EpidemicControlActivity activity = Robolectric.buildActivity(EpidemicControlActivity.class).setup().get();
        Backend.waitFor(() -> activity.epidemicId != null);

        assertEquals("17", activity.tvNowConfirm.getText().toString());
        assertEquals("1.2万", activity.tvTotalConfirm.getText().toString());
        assertEquals("1.1万", activity.tvTotalComplete.getText().toString());
        assertEquals("6", activity.tvIsolationPoints.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_isolation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(EpidemicAreaActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("position", -1));
        assertEquals(42, opened.getIntExtra("id", -1));
    }

    @Test
    public void anAreaTappedWithoutCountsOpensNothing() {
        SignedIn.resident();
        EpidemicControlActivity activity = Robolectric.buildActivity(EpidemicControlActivity.class).setup().get();
        Backend.waitFor(() -> backend.request(NUMS) != null);

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_risk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNoticePageWithoutRecordsEndsTheLoading() {
        SignedIn.resident();
        StringBuilder records = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            records.append(i == 0 ? "" : ",").append("{\"noticeId\":").append(i).append(",\"noticeTitle\":\"通告\",\"createTime\":\"2024-09-01\"}");
        }
        backend.answer(NOTICES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":20,\"records\":[" + records + "]}}");
        EpidemicControlActivity activity = Robolectric.buildActivity(EpidemicControlActivity.class).setup().get();
        EpidemicNoticeFragment notices = (EpidemicNoticeFragment) activity.fragments.get(0);
        Backend.waitFor(() -> notices.adapter != null && notices.adapter.getData().size() == 20 && !notices.refreshLayout.isRefreshing());

        backend.answer(NOTICES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":20}}");
        assertTrue(notices.refreshLayout.autoLoadMore());
        Backend.waitFor(() -> !notices.refreshLayout.isLoading());
        assertEquals(20, notices.adapter.getData().size());
        // The list has ended: pulling up again asks for nothing.
        assertFalse(notices.refreshLayout.autoLoadMore());
    }

    @Test
    public void contactsComeFromTheCountysServer() {
        backend.answer("/system/city/county/getCityCounty", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"countyMarkId\":\"4201\","
                + "\"countyName\":\"示例县\",\"countyIp\":\"https://county.city-portal.example/county/yard/\"}}");
        backend.answer("/county/yard/roundTripReport/selectTownshipContactInformation", "{\"code\":0,\"msg\":\"ok\",\"data\":"
                + "{\"title\":\"示例县防疫联系电话\",\"centerName\":\"示例县疾控中心\",\"created\":\"2024-09-01\",\"content\":\"<p>0100</p>\"}}");
        EpidemicContactsActivity activity = Robolectric.buildActivity(EpidemicContactsActivity.class,
                new Intent().putExtra("countryId", "4201")).setup().get();
        Backend.waitFor(() -> activity.tvTitle.length() > 0);
        assertEquals("示例县防疫联系电话", activity.tvTitle.getText().toString());
        assertEquals("示例县疾控中心", activity.tvName.getText().toString());
    }
}
