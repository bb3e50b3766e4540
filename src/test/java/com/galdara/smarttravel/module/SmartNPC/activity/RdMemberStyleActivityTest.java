package com.galdara.smarttravel.module.SmartNPC.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tapping a deputy in the list opens the deputy's page with the id it was tapped for (ActivityNavigator). */
@RunWith(RobolectricTestRunner.class)
public class RdMemberStyleActivityTest {

    private static final String LIST_PATH = "/yard/peoplesCongress/partyMemberList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void tappingADeputyOpensTheDetailWithItsId() {
        SPUtils.getInstance().put("appUserId", "7");
        SPUtils.getInstance().put("userId", "-1");
        backend.answer(LIST_PATH, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":2,\"rows\":["
                + "{\"id\":31,\"name\":\"王芳\",\"organName\":\"东村\"},{\"id\":58,\"name\":\"李强\",\"organName\":\"西村\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RdMemberStyleActivity.class);
        intent.putExtra("pageFrom", "npc");

        RdMemberStyleActivity activity = Robolectric.buildActivity(RdMemberStyleActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.memberStyleAdapter.getData().size() == 2);
        assertTrue(backend.request(LIST_PATH).getBody().readUtf8().contains("\"residentId\":\"\""));

        RecyclerView list = activity.recyclerView;
        Screen.layOutAsPhone(list);
        list.getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RdMemberStyleDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("58", started.getStringExtra("id"));
    }
}
