package com.galdara.smarttravel.module.myhome.fragment;

import static org.junit.Assert.assertEquals;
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

/** The tenants of a room: the screen asks for the room's "zk" people; a family member who is not the owner sees only audited tenants. */
@RunWith(RobolectricTestRunner.class)
public class TenantInfoActivityTest {

    private static final String PATH = "/yard/api/app/getHouserAllPeople";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void nonOwnerSeesOnlyAuditedTenantsOfTheRoom() {
        backend.answer(PATH, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":1,\"name\":\"Zhao\",\"auditstatus\":\"audited\",\"relationHousehole\":\"zk\"},"
                + "{\"id\":2,\"name\":\"Qian\",\"auditstatus\":\"auditing\",\"relationHousehole\":\"zk\"},"
                + "{\"id\":3,\"name\":\"Sun\",\"auditstatus\":\"audited\",\"relationHousehole\":\"zk\"}]}");
        Intent intent = new Intent()
                .putExtra("floorroomId", 412)
                .putExtra("relationHouseHole", "jr");

        TenantInfoActivity activity = Robolectric.buildActivity(TenantInfoActivity.class, intent).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 2);

        RecordedRequest sent = backend.request(PATH);
        assertNotNull(sent);
        String body = sent.getBody().readUtf8();
        assertEquals(true, body.contains("relationHousehole=zk"));
        assertEquals(true, body.contains("floorroomId=412"));
        assertEquals(View.GONE, activity.empty.getVisibility());

        RecyclerView list = activity.recyclerView;
        Screen.layOutAsPhone(list);
        assertEquals(2, list.getChildCount());
        assertEquals("Zhao", ((TextView) list.getChildAt(0).findViewById(R.id.tvFamilyName)).getText().toString());
        assertEquals("Sun", ((TextView) list.getChildAt(1).findViewById(R.id.tvFamilyName)).getText().toString());
        // Audit labels are for the owner only.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_status).getVisibility());
    }
}
