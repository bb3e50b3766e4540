package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.myhome.fragment.NewHotTopicFragment;
import com.galdara.smarttravel.module.myhome.fragment.NewTopicListFragment;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;

public class MoreHotTopicActivity extends FastTitleActivity {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    /**
     * Tab labels, in the same order as the fragments built in initTabs: index 0 pairs with
     * NewHotTopicFragment and index 1 with NewTopicListFragment.
     */
    public String[] tabTitles = {"热榜", "最新"};

    @Override
    public int B() {
        return R.layout.activity_more_hot_topic;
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
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        // These are LinearLayout params, so status_bar's parent must be a LinearLayout for them to
        // be accepted. The computed height replaces the height given in the layout file.
        statusBar.setLayoutParams(params);
        initTabs();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    private void initTabs() {
        List<String> titles = new ArrayList<>();
        // Copies the array in order, so titles.get(i) labels fragments.get(i).
        for (int i = 0; i < tabTitles.length; i++) {
            titles.add(tabTitles[i]);
        }

        List<Fragment> fragments = new ArrayList<>();
        NewHotTopicFragment hotFragment = new NewHotTopicFragment();
        NewTopicListFragment mayAskFragment = new NewTopicListFragment();
        fragments.add(hotFragment);
        fragments.add(mayAskFragment);
        // Titles and fragments are handed over as two parallel lists. Adding or removing a tab
        // means changing both at the same index.
        d.b().m(this, stLayout, viewPager,
                titles, fragments);
    }
}
