/*
 * Lets a ViewPager page through a fragment list that can change at run time by adding, removing,
 * clearing or trimming. Each change calls notifyDataSetChanged. getItemPosition then reports
 * fragments no longer in the list as POSITION_NONE, so the pager destroys them, and destroyItem
 * removes those from the FragmentManager. Item ids come from each fragment's hashCode, so a
 * different fragment at the same position gets a fresh tag.
 */
package app.address.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public FragmentManager fragmentManager;
    public List<Fragment> fragments;
    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        this.fragmentManager = fm;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }
    public void clear() {
        fragments.clear();
        notifyDataSetChanged();
    }
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }
    /**
     * Later fragments shift down one position, and a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public void remove(int position) {
        fragments.remove(position);
        notifyDataSetChanged();
    }
    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // Fragments still in the list take the base path, while dropped ones are removed from the
        // manager outright so they don't linger.
        if (fragments.contains(object)) {
            super.destroyItem(container, position, object);
        } else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove((Fragment) object).commitNowAllowingStateLoss();
        }
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == ((Fragment)o).getView();
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment still listed reports its current index, so pages that only moved are kept
        // rather than rebuilt.
        if (((Fragment)object).isAdded()&&fragments.contains(object)) {
            return fragments.indexOf(object);
        }else {
            return POSITION_NONE;
        }
    }
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base finds a fragment by tag or asks getItem, and if that differs from the list
        // entry, the list entry is added to the container so the page always shows it.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Fragment fragment1 = fragments.get(position);
        if (fragment == fragment1) {
            return fragment;
        }
        fragmentManager.beginTransaction().add(container.getId(), fragment1).commitNowAllowingStateLoss();
        return fragment1;
    }

    /**
     * Keeps index 0 only, and with fewer than two fragments the list is unchanged but observers
     * are still notified.
     */
    public void retainFirstOne() {
        while (fragments.size() > 1) {
            fragments.remove(1);
        }
        notifyDataSetChanged();
    }

    public void retainFirstTwo() {
        // Removes index 2 repeatedly, so five fragments lose three and indices 0 and 1 remain.
        while (fragments.size() > 2) {
            fragments.remove(2);
        }
        notifyDataSetChanged();
    }
    public void retainFirstThree() {
        while (fragments.size() > 3) {
            fragments.remove(3);
        }
        notifyDataSetChanged();
    }

    public void retainFirstFour() {
        while (fragments.size() > 4) {
            fragments.remove(4);
        }
        notifyDataSetChanged();
    }
}
