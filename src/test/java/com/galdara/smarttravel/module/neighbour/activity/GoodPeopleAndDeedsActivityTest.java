package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I21: my yard's good people and good deeds are listed, and a tapped one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodPeopleAndDeedsActivityTest {

    private static final String LIST = "/yard/talentShow/list";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void deedsAreListedAndATapOpensTheDetail() {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"rows\":["
                + "{\"id\":64,\"type\":2,\"title\":\"拾金不昧的王师傅\",\"createTime\":\"2024-05-01\",\"likeTotalStr\":\"3\"}]}}");

        GoodPeopleAndDeedsActivity activity = Robolectric.buildActivity(GoodPeopleAndDeedsActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        String body = backend.request(LIST).getBody().readUtf8();
        assertTrue(body.contains("\"yardId\":11") && body.contains("\"type\":\"good_people_things\""));
        assertEquals("拾金不昧的王师傅", ((TextView) activity.rvShow.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        activity.rvShow.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TalentShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(64, detail.getIntExtra("id", 0));
        assertEquals("好人好事", detail.getStringExtra("title"));
    }
}
