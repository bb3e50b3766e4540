package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.mine.fragment.MineVolunteerActivitiesFragment;
import com.galdara.smarttravel.module.mine.fragment.VolunteerMineFilesFragment;
import com.galdara.smarttravel.module.mine.fragment.VolunteerMineOrganizationFragment;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;

public class VolunteerInfoActivity extends FastTitleActivity {


    @BindView(R.id.view_pager)
    public ViewPager viewpager;
    @BindView(R.id.st_layout)
    public SlidingTabLayout tabLayout;
    /**
     * Parallel lists, where index n of tabFragments belongs with index n of tabTitles. tabChannels
     * is filled in the same order but is not passed to d.b().m here.
     */
    public List<Fragment> tabFragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("志愿者信息");
    }

    @Override
    public int B() {
        return R.layout.activity_volunteer_info;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The explicit indexes 0, 1 and 2 give the same order as appending only while the lists
        // start empty. That is what keeps each title at the same position as the fragment appended
        // next to it.
        tabChannels.add(0,new TabChannelBean("我的组织","0"));
        tabTitles.add(0,"我的组织");
        tabFragments.add(VolunteerMineOrganizationFragment.newInstance());
        tabChannels.add(1,new TabChannelBean("我的档案","1"));
        tabTitles.add(1,"我的档案");
        tabFragments.add(VolunteerMineFilesFragment.newInstance());
        tabChannels.add(2,new TabChannelBean("我的志愿活动","2"));
        tabTitles.add(2,"我的志愿活动");
        tabFragments.add(MineVolunteerActivitiesFragment.newInstance());
        //初始化Tab导航
        d.b().m(
                this, tabLayout,
                viewpager, tabTitles,
                tabFragments);
        // Index 0 is the first tab added, the one titled 我的组织 (my organization).
        tabLayout.k(0);
    }
}
