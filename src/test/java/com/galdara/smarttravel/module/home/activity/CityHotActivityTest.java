package com.galdara.smarttravel.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.home.fragment.CityHotFragment;
import com.galdara.smarttravel.testing.Backend;
import com.galdara.smarttravel.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H14: city hot topics are asked per tab for the county, listed, and an article opens its H5 detail. */
@RunWith(RobolectricTestRunner.class)
public class CityHotActivityTest {

    private static final String LIST = "/system/cityHomePage/listAboutDiffMoreType";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void tabArticlesAreListedAndOpen() {
        backend.answer(LIST, "{\"code\":0,\"msg\":\"\",\"data\":{\"records\":[{\"id\":\"a9\",\"title\":\"社区消防演练\","
                + "\"articleSmallType\":\"平安\",\"centerName\":\"综治中心\",\"created\":\"2024-05-01\",\"thumbnail\":\"/p.png\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityHotActivity.class)
                .putExtra("type", "1").putExtra("cityId", "42");
        CityHotActivity activity = Robolectric.buildActivity(CityHotActivity.class, intent).setup().get();

        assertTrue(Screen.press(activity.stLayout, "法制"));
        Backend.waitFor(() -> activity.viewPager.getCurrentItem() == 1 && backend.request(LIST) != null
                && backend.requests().stream().anyMatch(r -> r.getBody().clone().readUtf8().contains("type=fazhi")));
        String body = backend.requests().stream().map(r -> r.getBody().clone().readUtf8())
                .filter(b -> b.contains("type=fazhi")).findFirst().get();
        assertTrue(body, body.startsWith("pageNum=1&pageSize=20&countyMarkId=42&type=fazhi"));

        CityHotFragment page = (CityHotFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CityHotFragment && "fazhi".equals(((CityHotFragment) f).articleType)).findFirst().get();
        Backend.waitFor(() -> page.recyclerView.getChildCount() == 1);
        View row = page.recyclerView.getChildAt(0);
        assertEquals("综治中心", ((TextView) row.findViewById(R.id.tv_author)).getText().toString());

        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").endsWith("api/article/articleDetailFormZz/a9"));
    }
}
