package common.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.SlidingTabLayout;

import java.util.List;

import m.c.a.a.m.d;

/**
 * Binds a SlidingTabLayout and a ViewPager of fragments under the names screens use; FastLib's
 * TabLayoutManager (d) does the work. A fragment host pages its child fragments.
 */
public class TabHelper {
    private static final TabHelper INSTANCE = new TabHelper();

    public static TabHelper getInstance() {
        return INSTANCE;
    }

    public void setSlidingTabData(FragmentActivity activity, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        d.b().m(activity, tabLayout, viewPager, titles, fragments);
    }

    public void setSlidingTabData(Fragment fragment, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        d.b().k(fragment, tabLayout, viewPager, titles, fragments);
    }

    public void setupTabs(FragmentActivity activity, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        setSlidingTabData(activity, tabLayout, viewPager, titles, fragments);
    }

    public void setupTabs(Fragment fragment, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        setSlidingTabData(fragment, tabLayout, viewPager, titles, fragments);
    }

    public void bindTabs(FragmentActivity activity, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        setSlidingTabData(activity, tabLayout, viewPager, titles, fragments);
    }

    public void bindTabs(Fragment fragment, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        setSlidingTabData(fragment, tabLayout, viewPager, titles, fragments);
    }

    public void setup(FragmentActivity activity, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        setSlidingTabData(activity, tabLayout, viewPager, titles, fragments);
    }

    public void setup(Fragment fragment, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        setSlidingTabData(fragment, tabLayout, viewPager, titles, fragments);
    }

    public void setTabData(FragmentActivity activity, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        setSlidingTabData(activity, tabLayout, viewPager, titles, fragments);
    }

    public void bindSlidingTabs(Fragment fragment, SlidingTabLayout tabLayout, ViewPager viewPager, List<String> titles, List<Fragment> fragments) {
        setSlidingTabData(fragment, tabLayout, viewPager, titles, fragments);
    }
}
