package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.m.d;

public class LifeManagerContainFragment extends a {
    public String title;
    public String userId;
    public int shopId;
    public List<String> titles = new ArrayList<>();
    public List<TabChannelBean> channels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public static LifeManagerContainFragment newInstance(String title) {
        LifeManagerContainFragment fragment = new LifeManagerContainFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_life_manager_contain;
    }

    @Override
    public void I(Bundle bundleSave) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
            shopId = getArguments().getInt("shopId");
        }
        userId = SPUtils.getInstance().getString("appUserId");
    }

    @Override
    public void loadData() {
        setupTabs();
    }

    private void setupTabs() {
        // Both lists are cleared first, so a repeated loadData does not add duplicate tabs. Titles
        // and fragments are filled in the same order so that the entries at index 0 and 1 match
        // up.
        titles.clear();
        titles.add(0, "生活需求");
        titles.add(1, "生活服务");

        fragments.clear();
        // Both child containers get an empty category id and type 0.
        fragments.add(0, LifeDemandContainFragment.newInstance("",0));
        fragments.add(1, LifeStewardServiceContainFragment.newInstance( "",0));

        d.b().k(this, stLayout, viewPager, titles, fragments);
        stLayout.k(0);
    }
}
