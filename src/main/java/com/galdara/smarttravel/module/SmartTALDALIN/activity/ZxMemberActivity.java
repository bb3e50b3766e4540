/*
 * Hosts two tabs, a member list and the user's own archive, in a ViewPager with a sliding tab
 * strip. initView fills index-aligned channel and title lists, turns each channel id into a
 * fragment, and hands titles and fragments to TabHelper. The title bar's right item is hidden on
 * tab 0 and shown on any other tab, which relies on setTitleBar having stored titleBar before a
 * tab is selected.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.SmartTALDALIN.fragment.MyZxArchivesFragment;
import com.galdara.smarttravel.module.SmartTALDALIN.fragment.ZxMemberListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.manager.TabHelper;

/**
 * @Description 组织成员界面
 */

public class ZxMemberActivity extends FastTitleActivity {
    @BindView(R.id.st_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewpager;

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * channels and titles are kept index-aligned; a channel whose id maps to no fragment is
     * removed from channels but not from titles.
     */
    public List<TabChannelBean> channels = new ArrayList<>();

    /**
     * Keeps a reference to the archive tab's fragment after it is created.
     */
    public MyZxArchivesFragment archivesFragment;

    public TitleBarView titleBar;
    public int selectedIndex = 0;

    @Override
    public int getContentLayout() {
        return R.layout.activity_party_member;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        channels.add(0, new TabChannelBean("成员列表", "0"));
        titles.add(0, "成员列表");
        channels.add(1, new TabChannelBean("我的档案", "1"));
        titles.add(1, "我的档案");
        setupFragments(channels);
        TabHelper.getInstance().setupTabs(this, tabLayout, viewpager, titles, fragments);
        // Selecting tab 0 happens before the listener is attached, so this call does not change
        // the right item's visibility.
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    titleBar.setRightVisible(false);
                } else {
                    titleBar.setRightVisible(true);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        this.titleBar = titleBar;
        titleBar.setTitleMainText("组织成员");
    }

    /**
     * @Description 初始化fragment
     */
    private void setupFragments(List<TabChannelBean> channelList) {
        // Clearing first prevents a repeated call from appending a second set of pages; the
        // iterator's remove deletes unmapped channels safely while looping.
        fragments.clear();
        if (channelList != null) {
            Iterator<TabChannelBean> it = channelList.iterator();
            while (it.hasNext()) {
                TabChannelBean channel = it.next();
                Fragment fragment = null;
                fragment = createFragment(channel);

                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    it.remove();
                }
            }
        }
    }

    /**
     * @Description 创建fragment
     */
    private Fragment createFragment(TabChannelBean channelBean) {
        // Id "0" gives the member list, "1" gives the archive, and any other id gives null, which
        // setupFragments treats as a channel to drop.
        switch (channelBean.getId()) {
            case "0":
                return ZxMemberListFragment.newInstance();
            case "1":
                archivesFragment = MyZxArchivesFragment.newInstance();
                return archivesFragment;
        }
        return null;
    }
}
