package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdara.smarttravel.R;

import lib.kit.utils.common.ResourceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bottom tabs: each page method marks its own tab as the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class TabStylerTest {

    @Test
    public void cityAndVillagePagesMarkTheirOwnTab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppCompatTextView city = new AppCompatTextView(activity), village = new AppCompatTextView(activity),
                info = new AppCompatTextView(activity), neighbour = new AppCompatTextView(activity), safe = new AppCompatTextView(activity);
        int plain = ResourceUtils.getColor(R.color.color_333333);

        TabStyler.setCityPage(activity, city, village, info, neighbour, safe);
        assertEquals(ResourceUtils.getColor(R.color.color_DD504A), city.getCurrentTextColor());
        assertEquals(plain, village.getCurrentTextColor());

        TabStyler.setVillagePage(activity, city, village, info, neighbour, safe);
        assertEquals(ResourceUtils.getColor(R.color.color_1875ff), village.getCurrentTextColor());
        assertEquals(plain, city.getCurrentTextColor());
    }
}
