/*
 * Supplies a ViewPager with pages taken from a list of BaseFragment instances, in list order.
 * Every page reports POSITION_NONE, so a notifyDataSetChanged call makes the pager drop all pages
 * and rebuild them from the current items list.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    public List<BaseFragment> items;

    public FragmentListPagerAdapter(ArrayList<BaseFragment> items, FragmentManager fragmentManager) {
        super(fragmentManager);
        // A null argument becomes an empty list, so getCount returns 0 instead of throwing.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
