package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Volunteer.VolunteerActiveDetailActivity;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;
import com.galdara.smarttravel.testing.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rxhttp.RxHttpPlugins;

/** I18: the city volunteer hall shows volunteer profiles, activities and both rankings; a tapped activity opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerService2ActivityTest {

    @Rule
    public Backend backend = new Backend();

    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void hallShowsProfilesActivitiesAndRankings() {
        SignedIn.resident();
        // Volunteers always carry an avatar (the adapters need one); it points at the local backend.
        String avatar = System.getProperty(RxHttpPlugins.BACKEND_PROPERTY) + "/up/a.jpg";
        backend.answer("/yard/newVolunteer/getStyleList", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"name\":\"李华\",\"avatar\":\"" + avatar + "\"}]}");
        backend.answer("/yard/newVolunteerActivity/publishedList", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"datas\":["
                + "{\"id\":8,\"title\":\"清扫街道\",\"activityStatus\":\"进行中\",\"address\":\"东街\"}]}}");
        backend.answer("/yard/newVolunteer/getRankingsList", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"name\":\"张三\",\"signUpTotal\":\"5\",\"avatar\":\"" + avatar + "\"}]}");
        backend.answer("/yard/newVolunteerActivity/getRankingsList", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"activityId\":8,\"title\":\"敬老助餐\",\"signUpTotal\":12}]}");

        // As GovServiceSettingActivity opens the city hall.
        Intent intent = new Intent().putExtra("volunteerType", "city");
        VolunteerService2Activity activity = Robolectric.buildActivity(VolunteerService2Activity.class, intent).setup().get();
        assertEquals("城市志愿者风采", activity.tvStyleName.getText().toString());
        Backend.waitFor(() -> activity.rvCityVolunteerStyle.getAdapter().getItemCount() > 0
                && activity.rvVolunteerActivities.getAdapter().getItemCount() > 0);
        RecyclerView people = activity.fragments.get(0).getView().findViewById(R.id.recyclerView);
        Backend.waitFor(() -> people.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.request("/yard/newVolunteer/getStyleList").getBody().readUtf8().contains("\"volunteerType\":\"city\""));
        assertEquals("李华", text(activity.rvCityVolunteerStyle, R.id.atvVolunteerName));
        assertEquals("清扫街道", text(activity.rvVolunteerActivities, R.id.atvActivityTitle));
        assertEquals("张三", text(people, R.id.atvVolunteerName));

        // The activity ranking loads when its tab is shown.
        activity.viewPager.setCurrentItem(1);
        RecyclerView events = activity.fragments.get(1).getView().findViewById(R.id.rvActivityRanking);
        Backend.waitFor(() -> events.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("敬老助餐", text(events, R.id.atvActivityTitle));

        activity.rvVolunteerActivities.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(VolunteerActiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8, detail.getIntExtra("activeId", 0));
    }

    @Test
    public void rankingRowsPastTheMedalsShowTheirOneBasedRank() {
        SignedIn.resident();
        String avatar = System.getProperty(RxHttpPlugins.BACKEND_PROPERTY) + "/up/a.jpg";
        String row = "{\"name\":\"张三\",\"signUpTotal\":\"5\",\"avatar\":\"" + avatar + "\"}";
        backend.answer("/yard/newVolunteer/getRankingsList", "{\"code\":0,\"msg\":\"ok\",\"data\":[" + row + "," + row + "," + row + "," + row + "]}");

        VolunteerService2Activity activity = Robolectric.buildActivity(VolunteerService2Activity.class, new Intent().putExtra("volunteerType", "city")).setup().get();
        RecyclerView people = activity.fragments.get(0).getView().findViewById(R.id.recyclerView);
        Backend.waitFor(() -> people.getAdapter().getItemCount() == 4);
        Screen.layOutAsPhone(people);
        // The fourth volunteer has no medal, so the rank is written out.
        assertEquals("4", ((TextView) people.getChildAt(3).findViewById(R.id.atvRanking)).getText().toString());
    }
}
