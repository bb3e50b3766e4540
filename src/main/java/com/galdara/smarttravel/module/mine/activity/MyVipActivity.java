/*
 * Builds a tabbed VIP screen. I() reads the tab titles from R.array.arrays_my_vip, builds one
 * fragment per recognised title, and hands the activity, tab layout, pager, titles and fragments
 * together to d.b().m. It then calls tablayout.k(0).
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.MyCityVipFragment;
import com.galdara.smarttravel.module.mine.fragment.MyVipFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.m.d;

public class MyVipActivity extends MyBaseFastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;

    /**
     * Rebuilt by createFragments on each I() call, in the same order as the titles.
     */
    public List<Fragment> fragments;
    @Override
    public int B() {
        return R.layout.activity_my_vip;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The titles come from a resource array, and the switch in createFragments depends on
        // their exact text.
        final List<String> list = Arrays.asList(getResources().getStringArray(R.array.arrays_my_vip));
        createFragments(list);
        d.b().m(this,tablayout,viewpager,list,fragments);
        tablayout.k(0);
    }
    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("VIP会员");
    }

    /**
     * 创建fragment
     *
     * @param titles 标签标题
     */
    private void createFragments(List<String> titles) {
        fragments = new ArrayList<>();
        if (titles == null || titles.size() <= 0) {
            return;
        }
        for (String title : titles) {
            switch (title) {
                case "店铺会员":
                    fragments.add(MyVipFragment.newInstance());
                    break;
                case "智城会员":
                    fragments.add(MyCityVipFragment.newInstance());
                    break;
            }
        }
    }


}
