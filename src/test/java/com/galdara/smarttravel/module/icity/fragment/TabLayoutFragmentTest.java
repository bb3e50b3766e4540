package com.galdara.smarttravel.module.icity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;

/** The tab page of the city screens: one tab per entry, in order, and a tab click shows its page. */
@RunWith(RobolectricTestRunner.class)
public class TabLayoutFragmentTest {

    @Test
    public void tabsFollowTheMapAndAClickShowsItsPage() {
        LinkedHashMap<String, Fragment> pages = new LinkedHashMap<>();
        Fragment news = new Fragment();
        Fragment notices = new Fragment();
        pages.put("News", news);
        pages.put("Notices", notices);
        TabLayoutFragment fragment = TabLayoutFragment.newInstance(pages);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(2, fragment.stLayout.getTabCount());
        assertEquals("News", fragment.stLayout.getTitleView(0).getText().toString());
        assertEquals("Notices", fragment.stLayout.getTitleView(1).getText().toString());
        assertEquals(0, fragment.viewpager.getCurrentItem());
        assertTrue(fragment.stLayout.getTitleView(0).isSelected());

        fragment.stLayout.getTitleView(1).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, fragment.viewpager.getCurrentItem());
        assertEquals(1, fragment.stLayout.getCurrentTab());
        assertTrue(fragment.stLayout.getTitleView(1).isSelected());
        assertTrue(notices.isAdded());
    }
}
