package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I02: the government information list is shown, and an item opens its detail with its id. */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    private static final String LIST = "/yard/api/article/getMessageByGov";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void itemOpensItsDetail() {
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":["
                + "{\"id\":\"g12\",\"title\":\"春耕补贴发放通知\",\"centerName\":\"农业局\",\"created\":\"2022-03-01 09:00:00\"}]}}");

        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 1);

        shadowOf(Looper.getMainLooper()).idle();
        activity.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g12", opened.getStringExtra("id"));
    }
}
