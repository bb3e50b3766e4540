package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.fragment.HomeNoticeFragment;
import com.galdara.smarttravel.module.home.fragment.SystemMsgFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.home.listener2.ChatConversationListFragment;
import common.manager.TabHelper;
import m.c.a.a.h.a;

/**
 * 消息: the same three tabs as SystemMsgAndNoticeActivity (conversations, system messages,
 * service reminders) as a page that a container activity hosts.
 */
public class MessageFragment extends a {

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    public String[] tabTitles = new String[]{"互动消息", "系统消息", "服务提醒"};

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_message;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ChatConversationListFragment());
        fragments.add(new SystemMsgFragment());
        fragments.add(new HomeNoticeFragment());
        TabHelper.getInstance().setup(this, stLayout, viewPager, new ArrayList<>(Arrays.asList(tabTitles)), fragments);
    }
}
