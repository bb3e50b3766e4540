/*
 * Shows a two-tab screen with a contacts fragment and an exchange-group fragment on a ViewPager
 * under a sliding tab layout. Titles and fragments are held in parallel lists passed together in
 * I, and a tab listener changes the title bar text depending on the chosen tab.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.ContactsFragment;
import com.galdara.smarttravel.module.mine.fragment.ExchangeGroupFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.m.d;

public class MailListActivity extends FastTitleActivity{

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    /**
     * Index-aligned with fragments, so title i labels fragments.get(i) and both lists must change
     * together.
     */
    public String[] tabTitles = {"联系人", "交流群"};
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_mail_list;
    }

    public TitleBarView titleBar;

    @Override
    public void R(TitleBarView titleBar) {
        this.titleBar = titleBar;
        titleBar.n1("通讯录");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Added in the same order as tabTitles.
        fragments.add(ContactsFragment.newInstance());
        fragments.add(ExchangeGroupFragment.newInstance());
        d.b().m(this, stLayout, viewPager, Arrays.asList(tabTitles), fragments);
        stLayout.k(0);
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // Position 0 passes an empty string and position 1 the create-group label; any
                // other position leaves the title bar as it is.
                if (position == 0){
                    titleBar.I0("");
                }else if (position == 1){
                    titleBar.I0("+创建群");
                }
            }
            @Override
            public void d(int position) {
            }
        });
    }

}
