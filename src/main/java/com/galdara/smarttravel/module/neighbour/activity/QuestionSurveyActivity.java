package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.neighbour.fragment.QuestionSurveyFragment;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;

/**
 * 问卷调查---入口
 */
public class QuestionSurveyActivity extends FastTitleActivity {

    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.view_bottom)
    public View viewBottom;

    public String keyword = "";
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public String appUserId;

    private void initTabs() {
        // Both lists are cleared first, so calling initTabs again rebuilds two tabs rather than
        // four.
        tabTitles.clear();
        tabTitles.add(0, "待投票");
        tabTitles.add(1, "已投票");
        fragments.clear();
        // Each fragment gets the same index as its title, so position 0 pairs with "待投票" and
        // position 1 with "已投票".
        fragments.add(0, QuestionSurveyFragment.newInstance("", 0));
        fragments.add(1, QuestionSurveyFragment.newInstance("", 1));
        d.b().m(this, stLayout, viewPager, tabTitles, fragments);
        stLayout.k(0);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true)
                .n1("问卷调查")
                .E0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }


    @Override
    public void loadData() {
        initTabs();
    }

    @Override
    public int B() {
        return R.layout.activity_question_survey;
    }
}
