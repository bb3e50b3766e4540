/*
 * Hosts three tabs in a SlidingTabLayout and ViewPager: a chat conversation list,
 * SystemMsgFragment and HomeNoticeFragment. R() keeps the title bar and sets its title, a settings
 * icon whose click opens HomeNoticeSettingActivity, and b1(false). The tab listener set in I()
 * later passes false to b1 for the first two tabs and true for the third. loadData builds the
 * title and fragment lists and hands both to TabHelper, which ties each tab to its page.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.home.fragment.HomeNoticeFragment;
import com.galdara.smarttravel.module.home.fragment.SystemMsgFragment;

import java.util.ArrayList;
import java.util.List;

import common.manager.TabHelper;
import m.c.a.a.p.ActivityNavigator;
import app.home.listener2.ChatConversationListFragment;

/**
 * @describe 消息通知
 */
public class SystemMsgAndNoticeActivity extends FastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    public List<ServiceMenuBean> serviceMenus = new ArrayList<>();

    /**
     * Set in R(). The tab listener reads this field, so R() must have run before the first tab
     * event.
     */
    public TitleBarView titleBar;

    public String appUserId;
    /**
     * The order must match the fragment list built in setupViewPager: index 0 pairs with the chat
     * list, 1 with SystemMsgFragment and 2 with HomeNoticeFragment.
     */
    public String[] tabTitles = new String[]{"互动消息", "系统消息", "服务提醒"};
    public String[] tabKeys = new String[]{"xtxx", "fwtx"};

    public int selectedTab;

    @Override
    public int B() {
        return R.layout.activity_system_msg_and_notice;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        SPUtils spUtils = SPUtils.getInstance();
        appUserId = spUtils.getString("appUserId");
        stLayout.o(new OnTabSelectListener() {

            @Override
            public void e(int position) {
                // Example: position 2 passes true, while positions 0 and 1 pass false, the same
                // value R() sets at start.
                if (position == 0 || position == 1) {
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
    public void loadData() {
        setupViewPager();
    }

    private void setupViewPager() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            titles.add(tabTitles[i]);
        }

        List<Fragment> fragments = new ArrayList<>();
        Fragment chatConversationListFragment = new ChatConversationListFragment();
        Fragment systemMsgFragment = new SystemMsgFragment();
        Fragment noticeFragment = new HomeNoticeFragment();
        fragments.add(chatConversationListFragment);
        fragments.add(systemMsgFragment);
        fragments.add(noticeFragment);
        // TabHelper receives titles and fragments as parallel lists, so both must hold three
        // entries in the same order.
        TabHelper.getInstance().setup(this, stLayout, viewPager, titles, fragments);
    }


    @Override
    public void R(TitleBarView titleBar) {
        this.titleBar = titleBar;
        // The icon size is 20dp in each dimension, converted to pixels by SizeUtils.dp2px before
        // it is passed on.
        titleBar.n1("系统通知")
                .P0(R.drawable.icon_setting3_black)
                .R0(SizeUtils.dp2px(20))
                .X0(SizeUtils.dp2px(20))
                .b1(false)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.startActivity(b_4, HomeNoticeSettingActivity.class);
                    }
                });
    }

}
