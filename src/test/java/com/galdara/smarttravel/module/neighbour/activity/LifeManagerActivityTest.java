package com.galdara.smarttravel.module.neighbour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.fragment.LifeStewardServiceContainFragment;
import com.galdara.smarttravel.module.neighbour.fragment.LifeStewardServiceFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N22: the service tab gets a tab per service class after "全部", lists the services, and a tapped one opens its detail, which asks for the provider's chat id. */
@RunWith(RobolectricTestRunner.class)
public class LifeManagerActivityTest {

    private static final String CLASSES = "/app-server/makeMoney/getFirstClassify";
    private static final String SERVICES = "/app-server/makeMoney/getMakeMoneys";
    private static final String IM_ID = "/app-server/im/getRongUserId";

    @Rule
    public Backend backend = new Backend();

    /** The first page of this type that the pager attached. */
    private static <T> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }

    @Test
    public void servicesAreListedAndOpenTheirDetail() throws Exception {
        SignedIn.resident();
        backend.answer(CLASSES, "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"classifyId\":7,\"classifyName\":\"家政\"},{\"classifyId\":12,\"classifyName\":\"维修\"}]}");
        backend.answer(SERVICES, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":3,\"title\":\"上门修水管\","
                + "\"introduce\":\"当天上门\",\"price\":50.0,\"name\":\"李师傅\",\"appUserId\":\"9\",\"buyerUserId\":44,"
                + "\"propagationImage\":\"http://img/p1.jpg\",\"phone\":\"13900000000\"}]}}");
        backend.answer(IM_ID, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"userId\":\"rong44\"}}");

        LifeManagerActivity activity = Robolectric.buildActivity(LifeManagerActivity.class).setup().get();
        activity.viewPager.setCurrentItem(1);
        Backend.waitFor(() -> shown(activity.getSupportFragmentManager(), LifeStewardServiceContainFragment.class) != null);
        LifeStewardServiceContainFragment services =
                shown(activity.getSupportFragmentManager(), LifeStewardServiceContainFragment.class);
        Backend.waitFor(() -> services.fragments.size() == 3);
        assertEquals("全部", services.titles.get(0));
        assertEquals("维修", services.titles.get(2));

        Backend.waitFor(() -> shown(services.getChildFragmentManager(), LifeStewardServiceFragment.class) != null);
        LifeStewardServiceFragment all = shown(services.getChildFragmentManager(), LifeStewardServiceFragment.class);
        Backend.waitFor(() -> all.listAdapter != null && all.listAdapter.getData().size() == 1);
        JSONObject asked = new JSONObject(backend.request(SERVICES).getBody().readUtf8());
        assertEquals(1, asked.getInt("publishStatus"));

        all.onItemClick(all.listAdapter, null, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LifeStewardServiceDetailActivity.class.getName(), detail.getComponent().getClassName());

        LifeStewardServiceDetailActivity page =
                Robolectric.buildActivity(LifeStewardServiceDetailActivity.class, detail).setup().get();
        assertEquals("李师傅", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        Backend.waitFor(() -> "rong44".equals(page.imUserId));
        assertNotNull(backend.request(IM_ID));
        assertEquals(44, new JSONObject(backend.request(IM_ID).getBody().readUtf8()).getInt("buyerUserId"));
    }
}
