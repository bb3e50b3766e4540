/*
 * Holds an ordered list of fragments as ViewPager pages and lets callers add, remove or trim
 * pages, with notifyDataSetChanged after each change. getItemPosition returns POSITION_NONE for
 * fragments that are no longer listed or not yet added, so the pager drops them. destroyItem then
 * takes unlisted fragments out of the fragment manager. Item ids come from each fragment's
 * hashCode, so a new fragment at an old index gets its own id instead of reusing the earlier page.
 */
package app.addresspicker.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressPagerAdapter  extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;

    public AddressPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }


    public void remove(int position) {
        fragments.remove(position);
        notifyDataSetChanged();
    }

    public void keepFirstThree() {
        // Removing index 3 again and again shifts later pages down; with 5 pages the loop runs
        // twice and leaves 3. The other keepFirst methods work the same way with their own count.
        while (fragments.size() > 3) {
            fragments.remove(3);
        }

        notifyDataSetChanged();
    }

    public void keepFirstTwo() {
        while (fragments.size() > 2) {
            fragments.remove(2);
        }

        notifyDataSetChanged();
    }

    public void keepFirstOne() {
        while (fragments.size() > 1) {
            fragments.remove(1);
        }

        notifyDataSetChanged();
    }

    public void keepFirstFour() {
        while (fragments.size() > 4) {
            fragments.remove(4);
        }

        notifyDataSetChanged();
    }

    public void clear() {
        fragments.clear();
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
        // FragmentPagerAdapter uses this id in the tag it gives each fragment, so the id ties the
        // tag to one fragment instance.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages that are not added, or no longer in the list, are reported as gone, so the pager
        // rebuilds or discards them.
        if (((Fragment)object).isAdded() && fragments.contains(object)) {
            return fragments.indexOf(object);
        }

        return POSITION_NONE;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return a fragment already stored under this page's id; if that is not
        // the listed fragment for this position, the listed one is added to the container at once.
        Fragment obj=(Fragment) super.instantiateItem(container, position);
        Fragment fragment = fragments.get(position);

        if (obj==fragment) {
            return(obj);
        }

        fragmentManager
                .beginTransaction()
                .add(container.getId(), fragment).commitNowAllowingStateLoss();

        return(fragment);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        // Listed fragments go through the base class, which detaches them and keeps them; unlisted
        // ones are removed from the manager immediately.
        if (fragments.contains(fragment)) {
            super.destroyItem(container, position, fragment);
        } else {
            fragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((Fragment) o).getView();
    }
}
