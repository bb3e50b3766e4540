package com.galdara.smarttravel.module.neighbour.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.testing.Backend;

import okhttp3.mockwebserver.RecordedRequest;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The volunteer ranking's range popup: it lists the ranges and a pick reloads the list with it. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerHomeRankFragmentTest {

    @Rule
    public final Backend backend = new Backend();

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String lastRankBody() {
        String body = null;
        for (RecordedRequest request : backend.requests()) {
            if (request.getPath().endsWith("/volunteer/diffList")) {
                body = request.getBody().clone().readUtf8();
            }
        }
        return body;
    }

    @Test
    public void pickingARangeShowsItAndReloadsWithItsCode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VolunteerHomeRankFragment fragment = VolunteerHomeRankFragment.newInstance("1", "55");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Backend.waitFor(() -> lastRankBody() != null);
        assertTrue(lastRankBody(), lastRankBody().contains("rangeType=3"));

        View decor = activity.getWindow().getDecorView();
        assertNull(findText(decor, "本社区"));
        fragment.tvRangeType.performClick();
        // Lets the next frame lay out the popup's list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(findText(decor, "本小区"));
        assertNotNull(findText(decor, "本区县"));
        TextView community = findText(decor, "本社区");
        assertNotNull(community);

        ((View) community.getParent()).performClick();
        Backend.waitFor(() -> lastRankBody().contains("rangeType=2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("本社区", fragment.tvRangeType.getText().toString());
        assertTrue(lastRankBody().contains("yardId=55"));
        // The popup is gone once a range is picked.
        assertNull(findText(decor, "本区县"));
    }

    @Test
    public void aFailedLoadEndsTheRefresh() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VolunteerHomeRankFragment fragment = VolunteerHomeRankFragment.newInstance("1", "55");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The backend answers the ranking with an error.
        Backend.waitFor(() -> lastRankBody() != null);
        Backend.waitFor(() -> !fragment.refreshLayout.isRefreshing());
    }
}
