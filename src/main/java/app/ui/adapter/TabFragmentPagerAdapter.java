/*
 * Pairs a list of fragments with a list of tab channels, so a ViewPager shows each fragment under
 * the name of the channel at the same index.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.galdara.smarttravel.bean.TabChannelBean;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    public List<TabChannelBean> tabChannels;

    public TabFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments,List<TabChannelBean> data) {
        super(fm, behavior);
        this.fragments = fragments;
        this.tabChannels = data;
    }

    /**
     * This constructor leaves fragments unset, so that field must be assigned before the pager
     * calls getCount or getItem.
     */
    public TabFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior,List<TabChannelBean> data) {
        super(fm, behavior);
        this.tabChannels = data;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Because every page reports POSITION_NONE, notifyDataSetChanged rebuilds all pages from
        // the current lists.
        return PagerAdapter.POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabChannels.get(position).name;
    }
}
