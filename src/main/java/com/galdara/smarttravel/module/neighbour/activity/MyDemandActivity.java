package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.adapter.SurroundMerchantsAdapter;
import com.galdara.smarttravel.module.neighbour.fragment.LifeDemandPublishFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.m.d;

public class MyDemandActivity extends FastTitleActivity {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    public int pageNum;
    public int pageSize = 20;
    public String keyword = "";
    public String appUserId;
    public SurroundMerchantsAdapter adapter;
    public List<String> titles = new ArrayList<>();
    /**
     * channels and titles are parallel lists: index i of each describes the same tab. After
     * addFragments, fragments follows the same order.
     */
    public List<TabChannelBean> channels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_my_demand;
    }

    @Override
    public void I(Bundle bundle) {

        if (!StatusBarUtil.i()) {
            //4、*******关键代码******设置全屏模式
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        StatusBarUtil.o(this);
        //获取状态栏高度
        int statusBarHeight = StatusBarUtil.d();
        //设置状态栏高度
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        // ConstraintLayout params are used here, so status_bar's parent must be a
        // ConstraintLayout.
        statusBar.setLayoutParams(params);
        appUserId = SPUtils.getInstance().getString("appUserId");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        // Clearing first lets loadData run again without duplicating tabs.
        channels.clear();
        titles.clear();
        // Channels and titles are inserted at explicit indices 0 and 1, keeping each title at its
        // channel's index.
        channels.add(0, new TabChannelBean(1, "发布中", "0"));
        titles.add(0, "发布中");
        channels.add(1, new TabChannelBean(2, "已下架", "1"));
        titles.add(1, "已下架");
        addFragments(channels);
        d.b().m(this, stLayout, viewPager, titles, fragments);
        stLayout.k(0);
    }

    /**
     * Walks the list with an iterator so a channel whose fragment comes back null can be dropped
     * during the loop. Iterator.remove allows this without a ConcurrentModificationException. The
     * removal changes the caller's list.
     */
    private void addFragments(List<TabChannelBean> channels) {
        fragments.clear();
        // A null list leaves fragments empty.
        if (channels != null) {
            Iterator<TabChannelBean> it = channels.iterator();
            while (it.hasNext()) {
                TabChannelBean item = it.next();
                Fragment fragment = createFragment(item);
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    it.remove();
                }
            }
        }
    }

    public Fragment createFragment(TabChannelBean item) {
        // Only the channel's id and item type reach the fragment; its title does not.
        return LifeDemandPublishFragment.newInstance(item.getId(), item.getItemType());
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        int mId = view.getId();
        // The binding routes only iv_back here, and any other id is ignored.
        if (mId == R.id.iv_back) finish();
    }
}
