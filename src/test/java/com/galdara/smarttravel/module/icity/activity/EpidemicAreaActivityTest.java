package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.fragment.RiskAreaFragment;
import com.galdara.smarttravel.module.icity.fragment.TrafficControlAreaFragment;
import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I13: the risk-area tab lists the areas of the county it was opened for; the next tab asks for the control areas. */
@RunWith(RobolectricTestRunner.class)
public class EpidemicAreaActivityTest {

    private static final String AREAS = "/yard/roundTripReport/selectEpidemicStatisticsDetailed";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void tabsListTheAreasOfTheirType() {
        backend.answer(AREAS, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"name\":\"东湖街道\",\"grade\":\"中等风险\",\"location\":\"东湖路1号\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpidemicAreaActivity.class)
                .putExtra("id", 3);
        EpidemicAreaActivity activity = Robolectric.buildActivity(EpidemicAreaActivity.class, intent).setup().get();

        RiskAreaFragment risk = (RiskAreaFragment) activity.fragments.get(0);
        Backend.waitFor(() -> risk.adapter != null && risk.adapter.getData().size() == 1);
        assertTrue(sent("zgfx"));
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = risk.recyclerView.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("东湖街道", name.getText().toString());

        activity.viewpager.setCurrentItem(1);
        TrafficControlAreaFragment control = (TrafficControlAreaFragment) activity.fragments.get(1);
        Backend.waitFor(() -> control.adapter != null && control.adapter.getData().size() == 1);
        assertTrue(sent("fkq"));
    }

    private boolean sent(String type) {
        return backend.requests().stream().map(r -> r.getBody().clone().readUtf8())
                .anyMatch(b -> b.contains("\"type\":\"" + type + "\"") && b.contains("\"id\":3"));
    }
}
