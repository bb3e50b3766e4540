package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.home.fragment.SecurityEquipShopFragment;
import com.galdara.smarttravel.module.myhome.fragment.SafeKnowledgeFragment;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;

/**
 * Des：智能安防
 */
public class IntelligentSecurityActivity extends FastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    public String userId;

    public int currentTab;
    public TitleBarView titleBar;

    public List<ServiceMenuBean> serviceMenus = new ArrayList<>();

    /**
     * Index order pairs with the fragments in setupViewPager: index 0 is the knowledge tab and
     * index 1 is the shop tab. Adding a tab needs a matching fragment at the same index.
     */
    public String[] tabTitles = {"安防知识","设备商城"};

    @Override
    public int B() {
        return R.layout.activity_intelligent_security;
    }

    private void setupViewPager() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            titles.add(tabTitles[i]);
        }
        List<Fragment> fragments = new ArrayList<>();
        SafeKnowledgeFragment safeKnowledgeFragment = SafeKnowledgeFragment.newInstance();
        SecurityEquipShopFragment securityEquipShopFragment = SecurityEquipShopFragment.newInstance();
        fragments.add(safeKnowledgeFragment);
        fragments.add(securityEquipShopFragment);
        d.b().m(this, stLayout, viewPager, titles, fragments);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Read from preferences under the key "appUserId"; nothing else in this class reads it.
        userId = SPUtils.getInstance().getString("appUserId");

        stLayout.o(new OnTabSelectListener() {
            @Override
            public void d(int position) {

            }

            @Override
            public void e(int position) {
                // Position 0 passes false to b1 and every other position passes true; for example,
                // selecting position 1 passes true.
                if (position == 0) {
                    titleBar.b1(false);
                } else {
                    titleBar.b1(true);
                }

            }
        });

    }

    @Override
    public void R(TitleBarView titleBar){
        this.titleBar = titleBar;
        titleBar.n1("智能安防");
    }

    @Override
    public void loadData() {
        setupViewPager();
    }
}
