package com.galdara.smarttravel.widget.pop;

import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.SignedIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The house dropdown: while it shows, a changed house list (an event with no house) is loaded again. */
@RunWith(RobolectricTestRunner.class)
public class TopInputPopTest {

    private static final String HOUSES = "/yard/api/app/getResidentYardList";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aChangedHouseListIsLoadedAgainWhileShowing() {
        SignedIn.resident();
        backend.answer(HOUSES, "{\"code\":0,\"msg\":\"\",\"data\":[" + house(31, "1栋101") + "]}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TopInputPop pop = new TopInputPop(activity);
        Backend.waitFor(() -> pop.adapter.getData().size() == 1);
        pop.t1(activity.getWindow().getDecorView());

        // A house added elsewhere posts an event with an empty house, as AddHouseActivity5 does.
        backend.answer(HOUSES, "{\"code\":0,\"msg\":\"\",\"data\":[" + house(31, "1栋101") + "," + house(32, "2栋202") + "]}");
        EventBus.getDefault().post(new EventBean(0, "", new EventFamilyCircle()));
        Backend.waitFor(() -> pop.adapter.getData().size() == 2);

        pop.g();
        assertFalse(EventBus.getDefault().isRegistered(pop));
    }

    private static String house(int floorroomId, String name) {
        return "{\"id\":" + floorroomId + ",\"floorroom_id\":" + floorroomId + ",\"house\":\"" + name + "\",\"yard_name\":\"幸福小区\",\"room\":\"" + name + "\",\"auditstatus\":\"audited\",\"default\":\"0\"}";
    }
}
