package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I19: the community police officers are listed with their station, name, number and phone. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPoliceActivityTest {

    private static final String POLICE = "/yard/zcwj/communityPolice/list";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void officersAreListed() {
        backend.answer(POLICE, "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"fullName\":\"东湖派出所\","
                + "\"nameOfPoliceOfficer\":\"李警官\",\"numberOfPoliceOfficer\":\"012345\",\"imageOfPoliceOfficer\":\"p.jpg\",\"phone\":\"13900001111\"}]}");

        CommunityPoliceActivity activity = Robolectric.buildActivity(CommunityPoliceActivity.class).setup().get();
        Backend.waitFor(() -> activity.items.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = activity.mMrec.getChildAt(0);
        assertEquals("东湖派出所", ((TextView) row.findViewById(R.id.tv_bm)).getText().toString());
        assertEquals("李警官", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900001111", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());
    }
}
