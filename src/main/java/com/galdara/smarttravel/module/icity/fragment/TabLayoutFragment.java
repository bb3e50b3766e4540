/*
 * Builds a tab strip and view pager from a LinkedHashMap of title to fragment handed to
 * newInstance. I() returns early when no map was given. Otherwise setupTabs splits the map, in its
 * insertion order, into a title list and a fragment list and passes both, with the two views, to
 * d.b().k before calling stLayout.k(0).
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import m.c.a.a.h.a;
import m.c.a.a.m.d;

public class TabLayoutFragment extends a {
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public ViewPager viewpager;
    /**
     * Held only in this field; the bundle that newInstance sets is empty.
     */
    public LinkedHashMap<String,Fragment> tabFragments;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.fragment_tab_layout;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // With no map from newInstance, no tabs are built and tabFragments stays null.
        if (tabFragments == null) {
            return;
        }
        setupTabs();
    }

    private void setupTabs() {
        // A LinkedHashMap iterates in insertion order, so the i-th title and the i-th fragment
        // come from the same entry; for example, {"A"→f1, "B"→f2} gives titles [A, B] and
        // fragments [f1, f2].
        Set<Map.Entry<String, Fragment>> entries = tabFragments.entrySet();
        Iterator<Map.Entry<String, Fragment>> iterator = entries.iterator();
        while (iterator.hasNext()){
            Map.Entry<String, Fragment> next = iterator.next();
            String key = next.getKey();
            Fragment value = next.getValue();
            fragments.add(value);
            titles.add(key);
        }
        d.b().k(this,stLayout,viewpager,titles, fragments);
        stLayout.k(0);

    }

    /**
     * The map is kept in tabFragments, the field that I() reads back.
     */
    public static TabLayoutFragment newInstance(LinkedHashMap<String,Fragment> fragments) {
        Bundle args = new Bundle();
        TabLayoutFragment fragment = new TabLayoutFragment();
        fragment.tabFragments = fragments;
        fragment.setArguments(args);
        return fragment;
    }

}
