/*
 * Pages through a caller-supplied list of fragments, one page per entry, in list order.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter2 extends FragmentPagerAdapter {

    /**
     * The list is held by reference and read on each call, so getItem needs a position below its
     * current size.
     */
    public List<Fragment> fragments;

    public FragmentListPagerAdapter2(FragmentManager fm,List<Fragment> list){
        super(fm);
        fragments = list;
    }
    @Override
    public  int getCount(){
        return  fragments.size();
    }

    @Override
    @androidx.annotation.NonNull
    public  Fragment getItem(int position){
        return  fragments.get(position);
    }
}
