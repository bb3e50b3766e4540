/*
 * Hosts two tabs, a member list and the user's own archive, in a ViewPager tied to a
 * SlidingTabLayout through TabHelper. Channel beans are turned into fragments by their id string.
 * A channel with no matching fragment is removed from channels, but not from tabTitles. The
 * tab-select listener uses the title bar captured in R(...).
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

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
import com.galdara.smarttravel.module.SmartNPC.fragment.MyRdArchivesFragment;
import com.galdara.smarttravel.module.SmartNPC.fragment.RdMemberListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.manager.TabHelper;

public class RdMemberActivity extends FastTitleActivity {

    @BindView(R.id.st_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewpager;

    /**
     * These lists are filled in I(...) before TabHelper binds them, and fragments follows the
     * order of channels.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> channels = new ArrayList<>();
    public TitleBarView titleBar;
    public MyRdArchivesFragment archivesFragment;

    public int currentPosition = 0;

    @Override
    public int B() {
        return R.layout.activity_party_member;
    }

    @Override
    public void I(@Nullable Bundle savedInstanceState) {
        // The titles are added alongside the channels, and both ids used here, "0" and "1", have a
        // fragment in createFragment.
        channels.add(0, new TabChannelBean("成员列表", "0"));
        tabTitles.add(0, "成员列表");
        channels.add(1, new TabChannelBean("我的档案", "1"));
        tabTitles.add(1, "我的档案");
        setupFragments(channels);
        TabHelper.getInstance().bindTabs(this,
                tabLayout, viewpager, tabTitles, fragments);
        tabLayout.k(currentPosition);
        tabLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // Selecting the first tab passes false to the title bar; any other tab passes
                // true.
                if (position == 0) {
                    titleBar.b1(false);
                } else {
                    titleBar.b1(true);

                }
            }

            @Override
            public void d(int position) {
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        this.titleBar = titleBar;
        titleBar.n1("组织成员");
    }

    /**
     * Rebuilds fragments from the channel list. Removing through the iterator is what allows
     * channels without a fragment to be dropped during the loop without a
     * ConcurrentModificationException. A null list leaves fragments empty.
     */
    private void setupFragments(List<TabChannelBean> list) {
        fragments.clear();
        if (list != null) {
            for (Iterator<TabChannelBean> iter = list.iterator(); iter.hasNext(); ) {
                TabChannelBean item = iter.next();
                Fragment fragment = createFragment(item);
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Maps "0" to a new member-list fragment and "1" to a new archive fragment, which is also kept
     * in archivesFragment. Any other id returns null, and the caller then drops that channel.
     */
    private Fragment createFragment(TabChannelBean info) {
        switch (info.getId()) {
            case "0":
                return RdMemberListFragment.newInstance();
            case "1":
                archivesFragment = MyRdArchivesFragment.newInstance();
                return archivesFragment;
            default:
                return null;
        }
    }
}
