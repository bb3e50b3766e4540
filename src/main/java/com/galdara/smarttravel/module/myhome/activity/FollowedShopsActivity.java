/*
 * Shows one person's followed shops across three tabs. Each tab is a FollowedShopsFragment given a
 * tab number and the personId from the launching intent. The fragment list and the title array are
 * passed together to set up the tab layout and pager, so their orders must match.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.myhome.fragment.FollowedShopsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.m.d;

//关注的店铺
public class FollowedShopsActivity extends FastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewPager)
    public ViewPager        viewPager;

    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles pair with fragments by index: 全部 (all) with type 1, 上新 (new arrivals) with type 2,
     * and 活动 (activities) with type 3.
     */
    public final String[]       tabTitles = {"全部", "上新", "活动"};

    @Override
    public int B() {
        return R.layout.activity_followed_shops;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        // Passed to all three fragments together with each one's tab number.
        String personId = getIntent().getStringExtra("personId");

        fragments.add(FollowedShopsFragment.newInstance(1, personId));
        fragments.add(FollowedShopsFragment.newInstance(2, personId));
        fragments.add(FollowedShopsFragment.newInstance(3, personId));

        d.b().m(
                this,
                stLayout,
                viewPager,
                Arrays.asList(tabTitles),
                fragments
        );
        stLayout.k(0);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("关注的店铺");
    }

}
