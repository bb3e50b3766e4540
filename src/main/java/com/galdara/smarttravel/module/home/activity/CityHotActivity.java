/*
 * Shows a screen titled 城市热点 with four tabs. C reads type and cityId from the intent. loadData
 * then builds one CityHotFragment per tab, passing the tab's key together with type and cityId,
 * and hands titles, fragments, stLayout and viewPager to d.b().m.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.home.fragment.CityHotFragment;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;

public class CityHotActivity extends FastTitleActivity {
    public String type;
    public String cityId;
    public List<ServiceMenuBean> serviceMenus = new ArrayList<>();
    public int menuPage;
    public String userId;

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    /**
     * tabKeys[i] is the key for tabTitles[i]. The loop runs over tabTitles, so tabKeys must be at
     * least as long, or setupTabs throws ArrayIndexOutOfBoundsException.
     */
    public String[] tabTitles = {"平安","法制","政策","生活"};
    public String[] tabKeys = {"pingan","fazhi","zhengce","shenghuo"};

    @Override
    public int B() {
        return R.layout.activity_city_hot;
    }

    @Override
    public void C() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        cityId = intent.getStringExtra("cityId");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Read from SPUtils under the key appUserId.
        userId = SPUtils.getInstance().getString("appUserId");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("城市热点");
    }

    @Override
    public void loadData() {
        setupTabs();
    }

    private void setupTabs() {
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            titleList.add(tabTitles[i]);
            // New fragments are created on each setupTabs call, one per title.
            fragmentList.add(CityHotFragment.newInstance(tabKeys[i], type, cityId));
        }
        d.b().m(this, stLayout, viewPager, titleList, fragmentList);
    }
}
