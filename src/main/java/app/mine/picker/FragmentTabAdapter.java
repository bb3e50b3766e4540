/*
 * Pager adapter over a mutable list of fragments that can be appended, trimmed or removed. Each
 * change calls notifyDataSetChanged, and getItemPosition returns POSITION_NONE for fragments no
 * longer in the list, so the pager tears them down. destroyItem then removes such fragments from
 * the FragmentManager at once. Fragments still in the list are handled by the base class.
 * instantiateItem checks that the page shown is the list's own fragment.
 */
package app.mine.picker;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    public FragmentManager fragmentManager;
    /**
     * The order sets the page order; positions are list indexes.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void keepFirstFour() {
        // Repeatedly removing index 4 trims the tail: with 6 fragments, index 4 is removed twice,
        // leaving 4.
        while (fragments.size() > 4) {
            fragments.remove(4);
        }
        notifyDataSetChanged();
    }

    public void keepFirstOne() {
        while (fragments.size() > 1) {
            fragments.remove(1);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        fragments.clear();
        notifyDataSetChanged();
    }

    public void keepFirstTwo() {
        while (fragments.size() > 2) {
            fragments.remove(2);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragments.contains(fragment)) {
            super.destroyItem(container, position, object);
        } else {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }

    }

    public void keepFirstThree() {
        while (fragments.size() > 3) {
            // For example, a size of 5 takes two removals at index 3, leaving indexes 0 to 2.
            fragments.remove(3);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The base class uses this id to find a stored fragment. Using hashCode makes a new
        // fragment at the same position get a different id from the old one.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;
        // Returning POSITION_NONE for removed or unattached fragments makes the pager destroy them
        // after notifyDataSetChanged.
        if (fragment.isAdded() && fragments.contains(object)) {
            return fragments.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Fragment fragmentFromList = fragments.get(position);
        // super may return a fragment that was stored under this id earlier. If it is not the
        // list's fragment, the list's fragment is added to the container and returned instead.
        if (fragment == fragmentFromList) {
            return fragment;
        } else {
            fragmentManager.beginTransaction().add(container.getId(), fragmentFromList).commitNowAllowingStateLoss();
            return fragmentFromList;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page matches a view only when that view is the fragment's root view.
        return view == ((Fragment) o).getView();
    }


    public void remove(int position) {
        // Indexes after the removed one shift down by one.
        fragments.remove(position);
        notifyDataSetChanged();
    }
}
