package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N18: the yard's NPC and CPPCC members are listed, and a member's detail button opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class NpcAndTaldalinActivityTest {

    private static final String LIST = "/yard/pcp/dynamicAssign/getList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void membersOfTheYardAreListedAndOpenTheirDetail() throws Exception {
        SignedIn.resident();
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"memberId\":\"81\",\"name\":\"王芳\",\"dataType\":\"rd\",\"photo\":\"w.jpg\",\"whetherDetailsExist\":\"1\"},"
                + "{\"memberId\":\"82\",\"name\":\"李强\",\"dataType\":\"zx\",\"photo\":\"l.jpg\",\"whetherDetailsExist\":\"1\"}]}");

        NpcAndTaldalinActivity activity = Robolectric.buildActivity(NpcAndTaldalinActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 2);

        RecordedRequest sent = backend.request(LIST);
        assertNotNull(sent);
        assertEquals(11, new JSONObject(sent.getBody().readUtf8()).getInt("yardId"));
        RecyclerView list = activity.recyclerView;
        Screen.layOutAsPhone(list);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("李强", ((TextView) second.findViewById(R.id.atvNpcName)).getText().toString());
        assertEquals("政协委员", ((TextView) second.findViewById(R.id.atvPosition)).getText().toString());

        second.findViewById(R.id.atvGoDetail).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NpcAndTaldalinDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("82", started.getStringExtra("memberId"));
        assertEquals("zx", started.getStringExtra("dataType"));
    }
}
