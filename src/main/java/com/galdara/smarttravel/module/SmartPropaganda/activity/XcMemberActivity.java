package com.galdara.smarttravel.module.SmartPropaganda.activity;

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
import com.galdara.smarttravel.module.SmartPropaganda.fragment.MyXcArchivesFragment;
import com.galdara.smarttravel.module.SmartPropaganda.fragment.XcMemberListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.m.d;

public class XcMemberActivity extends FastTitleActivity {
    @BindView(R.id.st_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewpager;

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public List<TabChannelBean> channels = new ArrayList<>();
    public TitleBarView titleBar;
    public int selectedTab = 0;
    /**
     * Holds the fragment made for channel id "1"; it is overwritten each time createFragment
     * builds a new one.
     */
    public MyXcArchivesFragment archivesFragment;

    public static TitleBarView getTitleBar(XcMemberActivity activity) {
        return activity.titleBar;
    }

    /**
     * Clears fragments and refills it in channel order. A channel whose id createFragment does not
     * recognise is removed from the passed list itself, so the caller's list shrinks to the
     * channels that got a fragment. A null list leaves fragments empty.
     */
    private void initFragments(List<TabChannelBean> list) {
        fragments.clear();
        if (list != null) {
            Iterator<TabChannelBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                Fragment fragment = createFragment(iterator.next());
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    // Removing through the iterator, not the list, avoids a
                    // ConcurrentModificationException while the loop is still iterating.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Maps a channel id to a new fragment: "0" gives the member list, "1" gives the archives
     * fragment and also stores it, and any other id gives null. A null id would throw in the
     * string switch.
     */
    private Fragment createFragment(TabChannelBean bean) {
        switch (bean.getId()) {
            case "0":
                // 成员列表
                return XcMemberListFragment.newInstance();
            case "1":
                // 我的档案
                archivesFragment = MyXcArchivesFragment.newInstance();
                return archivesFragment;
        }
        return null;
    }


    @Override
    public void I(Bundle bundle) {
        // Inserting at explicit indexes keeps channel i and title i paired for the same tab.
        channels.add(0, new TabChannelBean("成员列表", "0"));
        titles.add(0, "成员列表");
        channels.add(1, new TabChannelBean("我的档案", "1"));
        titles.add(1, "我的档案");

        initFragments(channels);
        d.b().m(this, tabLayout, viewpager, titles, fragments);
        tabLayout.k(0);
        tabLayout.o(new OnTabSelectListener() {
            @Override
            public void d(int position) {
            }

            @Override
            public void e(int position) {
                // Position 0, the member list tab, passes false to b1; every other position passes
                // true.
                if (position == 0) {
                    getTitleBar(XcMemberActivity.this).b1(false);
                } else {
                    getTitleBar(XcMemberActivity.this).b1(true);
                }
            }
        });
    }



    @Override
    public void R(TitleBarView titleBar) {
        // Kept so the tab listener can reach this title bar later through getTitleBar.
        this.titleBar = titleBar;
        titleBar.n1("组织成员");
    }

    @Override
    public int B() {
        return R.layout.activity_party_member;
    }
}
