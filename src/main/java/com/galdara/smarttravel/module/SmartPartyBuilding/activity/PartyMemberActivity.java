/*
 * Hosts a two-tab pager for organisation members: a member list and a personal archive. Setup
 * builds the tab channels and titles in matching order and turns each channel into a fragment. It
 * then hands the activity, tab layout, pager, titles and fragments to d.b().m. A tab-select
 * listener passes false to the title bar's b1 for the first tab and true for any other. It reaches
 * the title bar captured in R, so R must have run before a tab is selected.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.SmartPartyBuilding.fragment.MyArchivesFragment;
import com.galdara.smarttravel.module.SmartPartyBuilding.fragment.PartyMemberListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.m.d;

public class PartyMemberActivity extends FastTitleActivity {

    @BindView(R.id.st_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewpager;
    public MyArchivesFragment archivesFragment;

    public TitleBarView titleBarView;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    /**
     * The starting tab index, 0, passed to tabLayout.k.
     */
    public int selectedTab = 0;

    @Override
    public int B() {
        return R.layout.activity_party_member;
    }

    @Override
    public void R(TitleBarView titleBar) {
        // Stored so the tab listener can reach the title bar through getTitleBar.
        this.titleBarView=titleBar;
        titleBar.n1("组织成员");
    }

    @Override
    public void I(@Nullable Bundle bundle) {
        // Channels and titles are inserted at the same indices, so position i pairs a title with
        // the fragment built from channel i.
        tabChannels.add(0,new TabChannelBean("成员列表","0"));
        tabTitles.add(0,"成员列表");
        tabChannels.add(1,new TabChannelBean("我的档案","1"));
        tabTitles.add(1,"我的档案");
        populateFragments(tabChannels);
        d.b().m(this, tabLayout, viewpager, tabTitles, fragments);
        tabLayout.k(selectedTab);

        tabLayout.o(new OnTabSelectListener() {
            @Override
            public void d(int i) {

            }
            @Override
            public void e(int i) {
                if (i==0){
                    getTitleBar(PartyMemberActivity.this).b1(false);
                }else {
                    getTitleBar(PartyMemberActivity.this).b1(true);
                }

            }
        });
    }

    /**
     * Rebuilds fragments from the channel list. A channel that yields no fragment is removed from
     * the list itself through the iterator, which avoids a ConcurrentModificationException. A null
     * list leaves fragments empty.
     */
    private void populateFragments(List<TabChannelBean> tabs) {
        fragments.clear();
        if (tabs != null) {
            for (Iterator<TabChannelBean> it = tabs.iterator(); it.hasNext(); ) {
                TabChannelBean tab = it.next();
                Fragment fragment = createTabFragment(tab);
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    it.remove();
                }
            }
        }
    }

    /**
     * Id "0" gives a new member-list fragment, and "1" gives a new archives fragment that is also
     * kept in archivesFragment. Any other id, such as "2", returns null, so populateFragments
     * drops that tab.
     */
    private Fragment createTabFragment(TabChannelBean tab) {
        //get by tab.getId(), bind with a fragment
        String channelId = tab.getId();
        switch (channelId) {
            case "0":
                return PartyMemberListFragment.newInstance();
            case "1":
                archivesFragment = MyArchivesFragment.newInstance();
                return archivesFragment;
        }
        return null;
    }

    /**
     * Returns null if R has not yet run.
     */
    public static TitleBarView getTitleBar(final PartyMemberActivity activity){
        return activity.titleBarView;
    }
}
