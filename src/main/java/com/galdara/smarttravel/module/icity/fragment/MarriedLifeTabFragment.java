/*
 * Hosts two article tabs, each a MarriedLifeFragment with type "0" or "1", under a sliding tab
 * strip that is linked to a view pager. Setup fills the title and fragment lists and hands them
 * with both views to a shared helper.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

import java.util.ArrayList;

import m.c.a.a.h.a;
import m.c.a.a.m.d;

public class MarriedLifeTabFragment extends a {
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public ViewPager viewpager;
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    public ArrayList<String> titleList = new ArrayList<>();

    public static MarriedLifeTabFragment newInstance() {
        Bundle args = new Bundle();

        MarriedLifeTabFragment fragment = new MarriedLifeTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_married_life_tab;
    }


    @Override
    public void I(Bundle savedInstanceState) {
        // Clearing first keeps the lists at two entries if setup runs again on this instance.
        // Titles and fragments pair by index, so they must be added in the same order.
        fragmentList.clear();
        titleList.clear();
        titleList.add("政策咨询");
        titleList.add("相亲活动");
        fragmentList.add(MarriedLifeFragment.newInstance("0"));
        fragmentList.add(MarriedLifeFragment.newInstance("1"));
        d.b().k(
                this,stLayout,
                viewpager,titleList,fragmentList);

        stLayout.k(0);
    }
}
