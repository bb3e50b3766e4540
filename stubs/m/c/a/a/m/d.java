// Stand-in for FastLib's TabLayoutManager under its renamed name m.c.a.a.m.d: binds a tab layout to a ViewPager of fragments.
package m.c.a.a.m;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.CommonTabLayout;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.CustomTabEntity;
import com.aries.ui.view.tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class d {
    private static final d INSTANCE = new d();

    /** getInstance */
    public static d b() {
        return INSTANCE;
    }

    /** setSlidingTabData for an activity */
    public void m(FragmentActivity activity, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        bind(activity.getSupportFragmentManager(), tabLayout, viewPager, titles, fragments);
    }

    /** setSlidingTabData for a fragment's children */
    public void k(Fragment fragment, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        bind(fragment.getChildFragmentManager(), tabLayout, viewPager, titles, fragments);
    }

    /** setCommonTabData for an activity */
    public void e(FragmentActivity activity, final CommonTabLayout tabLayout, final ViewPager viewPager, ArrayList<CustomTabEntity> tabEntities, List<Fragment> fragments) {
        viewPager.setAdapter(new PagerAdapter(activity.getSupportFragmentManager(), fragments, null));
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void d(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
    }

    private void bind(FragmentManager fm, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        viewPager.setAdapter(new PagerAdapter(fm, fragments, titles));
        // Every page stays alive: search screens hand one keyword to all their pages at once.
        viewPager.setOffscreenPageLimit(Math.max(viewPager.getOffscreenPageLimit(), fragments.size()));
        tabLayout.setViewPager(viewPager, titles == null ? null : titles.toArray(new String[0]));
    }

    static class PagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        private final List<String> titles;

        PagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles == null || position >= titles.size() ? null : titles.get(position);
        }
    }
}
