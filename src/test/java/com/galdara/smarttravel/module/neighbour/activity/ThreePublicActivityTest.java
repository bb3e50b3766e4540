package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N17: the three-public disclosures of the saved community ids are listed on opening. */
@RunWith(RobolectricTestRunner.class)
public class ThreePublicActivityTest {

    private static final String LIST = "/yard/api/openness/affairs/getList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void openingListsTheDisclosuresOfTheCommunity() throws Exception {
        SPUtils.getInstance().put("communityLids", "4201,4202");
        backend.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":1,\"opennessType\":0,\"createTime\":\"2024-05-01\",\"picture\":\"a.jpg\"},"
                + "{\"id\":2,\"opennessType\":1,\"createTime\":\"2024-05-02\",\"picture\":\"b.jpg\"}]}");

        ThreePublicActivity activity = Robolectric.buildActivity(ThreePublicActivity.class).setup().get();
        Backend.waitFor(() -> activity.adapter.getData().size() == 2);

        RecordedRequest sent = backend.request(LIST);
        assertNotNull(sent);
        assertEquals("4201,4202", new JSONObject(sent.getBody().readUtf8()).getString("lids"));
        assertEquals(View.GONE, activity.llEmpty.getVisibility());
        RecyclerView list = activity.recyclerView;
        Screen.layOutAsPhone(list);
        assertEquals(2, list.getChildCount());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("村务公开", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2024-05-02", ((TextView) second.findViewById(R.id.tv_desc)).getText().toString());
    }
}
