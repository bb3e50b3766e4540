package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.mine.fragment.MineHonorListFragment;

import java.util.ArrayList;
import java.util.List;

import common.manager.TabHelper;

public class MineHonorListActivity extends FastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    public String personId;
    public String lids;
    public String currentUserId;
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    public TitleBarView titleBar;
    public int tabIndex;

    @Override
    public int B() {
        return R.layout.activity_mine_honor;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        lids = SPUtils.getInstance().getString("currentLids");
        currentUserId = SPUtils.getInstance().getString("appUserId");
        personId = getIntent().getStringExtra("personId");
        tabIndex = 0;
        setupTabs();
    }

    @Override
    public void R(TitleBarView titleBar) {
        this.titleBar = titleBar;
        // TextUtils.equals treats two nulls as equal, so a missing stored id together with a
        // missing personId also gives the own-honors title.
        titleBar.n1(TextUtils.equals(currentUserId, personId) ? "我的荣誉" : "ta的荣誉");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void addTabs() {
        tabTitles.add(0, "获赞作品");
        tabTitles.add(1, "获赞动态");
        tabTitles.add(2, "热门");

        tabFragments.add(MineHonorListFragment.newInstance(100, "1", personId, "works"));
        tabFragments.add(MineHonorListFragment.newInstance(101, "0", personId, "dynamic"));
        tabFragments.add(MineHonorListFragment.newInstance(102, "0", personId, "hot"));
    }

    private void setupTabs() {
        addTabs();
        TabHelper.getInstance().bindTabs(this, stLayout, viewPager, tabTitles, tabFragments);
        stLayout.k(0);
    }


}
