package com.galdara.smarttravel.module.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** N14: the yard's activities are listed; an activity open for sign-up is joined from its detail. */
@RunWith(RobolectricTestRunner.class)
public class CommunityActivesActivityTest {

    private static final String LIST = "/yard/api/app/communityActivity/getCommunityActivityList";
    private static final String DETAIL = "/yard/api/app/communityActivity/getActivityDetail";
    private static final String APPLY = "/yard/api/app/communityActivity/applyActivity";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void anOpenActivityIsJoinedFromItsDetail() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":9,\"title\":\"广场舞比赛\",\"applyNum\":3,"
                + "\"allowNum\":\"20\",\"photo\":\"\",\"activityStatus\":\"1\",\"applyStatus\":\"2\"}]}");
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"title\":\"广场舞比赛\",\"applyNum\":3,\"allowNum\":\"20\","
                + "\"phone\":\"027-1234\",\"applyStatus\":\"2\",\"isApply\":0,\"activitySite\":\"中心广场\",\"content\":\"<p>欢迎</p>\"}}");
        backend.answer(APPLY, "{\"code\":0,\"msg\":\"ok\"}");

        CommunityActivesActivity list = Robolectric.buildActivity(CommunityActivesActivity.class,
                new Intent().putExtra("yardId", "11")).setup().get();
        Backend.waitFor(() -> list.adapter.getData().size() == 1);
        assertTrue(backend.request(LIST).getRequestUrl().toString().contains("yardId=11"));
        RecyclerView rows = list.rvActives;
        Screen.layOutAsPhone(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("报名进行中", ((TextView) row.findViewById(R.id.tv_apply_status)).getText().toString());
        row.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(CommunityActiveDetailActivity.class.getName(), opened.getComponent().getClassName());

        CommunityActiveDetailActivity detail = Robolectric.buildActivity(CommunityActiveDetailActivity.class, opened).setup().get();
        Backend.waitFor(() -> "中心广场".equals(detail.tvActiveAddress.getText().toString()));
        assertEquals("报名", detail.btnApply.getText().toString());
        detail.btnApply.performClick();
        Backend.waitFor(() -> "已报名".equals(detail.btnApply.getText().toString()));
        String body = backend.request(APPLY).getBody().readUtf8();
        assertTrue(body, body.startsWith("userId=5&activityId=9&"));
        assertEquals("4", detail.tvApplyNum.getText().toString());
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aJoinedActivityIsNotJoinedAgainByASecondTap() {
        SignedIn.resident();
        backend.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"title\":\"广场舞比赛\",\"applyNum\":3,\"allowNum\":\"20\","
                + "\"phone\":\"027-1234\",\"applyStatus\":\"2\",\"isApply\":0,\"activitySite\":\"中心广场\",\"content\":\"<p>欢迎</p>\"}}");
        backend.answer(APPLY, "{\"code\":0,\"msg\":\"ok\"}");
        Intent intent = new Intent().putExtra("id", "9").putExtra("personId", "5").putExtra("type", 0);
        CommunityActiveDetailActivity detail = Robolectric.buildActivity(CommunityActiveDetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> "中心广场".equals(detail.tvActiveAddress.getText().toString()));
        detail.btnApply.performClick();
        Backend.waitFor(() -> "已报名".equals(detail.btnApply.getText().toString()));

        detail.btnApply.performClick();
        long end = System.currentTimeMillis() + 1000;
        Backend.waitFor(() -> applies() > 1 || System.currentTimeMillis() > end);
        assertEquals(1, applies());
        assertEquals("4", detail.tvApplyNum.getText().toString());
    }

    private long applies() {
        return backend.requests().stream().filter(r -> r.getRequestUrl().encodedPath().equals(APPLY)).count();
    }
}
