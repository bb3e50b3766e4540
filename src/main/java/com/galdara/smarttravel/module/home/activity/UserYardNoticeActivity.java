/*
 * Shows notices in tabs, each backed by a YardNoticeFragment created for one notice category id.
 * Setup reads the tab titles from a string array resource and builds one fragment for each
 * recognized title, in the same order. It then passes the titles and fragments to TabHelper, which
 * wires the sliding tab layout to the view pager.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.neighbour.fragment.YardNoticeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.manager.TabHelper;

public class UserYardNoticeActivity extends FastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments;
    public List<TabChannelBean> tabChannels = new ArrayList<>();

    /**
     * These are the category ids passed to YardNoticeFragment.newInstance, and createFragments
     * maps each known tab title to exactly one of them.
     */
    public static final class NoticeIds {
        public static final String propertyNoticeId = "721418915464347648"; // 物业公告
        public static final String communityNoticeId = "721418992845062144"; // 社区公告
    }

    @Override
    public int B() {
        return R.layout.activity_user_yard_notice;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("通知公告");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The order of the array resource decides the tab order, because fragments are appended in
        // this same order.
        List<String> titles = Arrays.asList(this.getResources().getStringArray(R.array.arrays_yard_notice));
        // This must run before setupTabs, which receives the fragments field that this call
        // assigns.
        createFragments(titles);
        TabHelper.getInstance().setupTabs(this, tablayout, viewpager, titles, fragments);

        tablayout.k(0);
    }

    /**
     * Replaces the fragments field with a new list and appends one fragment for each title that
     * equals one of the two case strings. A title matching neither case adds nothing, and a null
     * or empty list leaves the field as an empty list.
     */
    private void createFragments(List<String> titles) {
        fragments = new ArrayList<>();
        if (titles != null && titles.size() > 0) {
            for (String tabName : titles) {
                switch (tabName) {
                    case "社区公告":
                        fragments.add(YardNoticeFragment.newInstance(NoticeIds.communityNoticeId));
                        break;
                    case "物业公告":
                        fragments.add(YardNoticeFragment.newInstance(NoticeIds.propertyNoticeId));
                        break;
                }
            }
        }
    }
}
