package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.adapter.SurroundMerchantsAdapter;
import com.galdara.smarttravel.module.neighbour.fragment.LifeDemandContainFragment;
import com.galdara.smarttravel.module.neighbour.fragment.LifeDemandFragment;
import com.galdara.smarttravel.module.neighbour.fragment.LifeStewardServiceContainFragment;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import app.util.DialogHelper;
import m.s.d.f.d.a;
import m.s.d.i.l.e.e;

public class LifeManagerActivity extends FastTitleActivity implements View.OnKeyListener {
    public int unusedCount;
    public String userId;
    public SurroundMerchantsAdapter merchantsAdapter;
    public int pageSize = 20;
    public String keyword = "";

    /**
     * Filled by index in setupTabs, so title i belongs to fragment i.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * The labels are matched by their exact text in the menu callback of onViewClicked, so
     * changing a label here needs the same change in that switch.
     */
    public a[] menuItems = {
            new a("发布需求"),
            new a("我要帮服"),
    };


    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.view_bottom)
    public View viewBottom;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @Override
    public int B() {
        return R.layout.activity_life_manager;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {

        // 沉侵式状态栏
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        StatusBarUtil.o(this);

        int mStatusBarHeight = StatusBarUtil.d();

        // A new full-width params object replaces whatever params the XML gave the placeholder,
        // and only its height comes from StatusBarUtil.d().
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, mStatusBarHeight);
        statusBar.setLayoutParams(params);


        userId = SPUtils.getInstance().getString("appUserId");

        stLayout.o(new OnTabSelectListener() {
            @Override
            public void d(int position) {

            }

            @Override
            public void e(int position) {
                // Exactly the entry at position ends up checked; a position outside the list
                // leaves every entry unchecked.
                for (int i = 0; i < tabChannels.size(); i++) {
                    tabChannels.get(i).setChecked(i == position);
                }
            }
        });
    }

    @Override
    public void loadData() {
        setupTabs();
    }

    /** 创建Fragment */
    public Fragment createFragment(TabChannelBean channel) {
        return LifeDemandFragment.newInstance(channel.getId(), 0);
    }


    @OnClick({R.id.aivNotice, R.id.iv_back, R.id.btn_search, R.id.ll_public_demand, R.id.aivAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.aivNotice:
                DialogHelper.showNoticeDialog(b_4);
                break;
            case R.id.aivAdd:
                new e<>(b_4, menuItems)
                        .U(new e.b() {
                            @Override
                            public void a(XUISimpleAdapter adapter, a item, int position) {
                                // The choice is made by the item's text rather than by position; a
                                // label that matches no case does nothing.
                                switch (item.c().toString()) {
                                    case "发布需求":
                                        Bundle bundle = new Bundle();
                                        bundle.putString("pageFrom", "add_life_service");
                                        m.c.a.a.p.d.t(b_4, LifeDemandPublishActivity.class);
                                        break;
                                    case "我要帮服":
                                        m.c.a.a.p.d.t(b_4, ToMakeMoneyActivity.class);
                                        break;
                                }
                            }
                        })
                        .G(view);
        }
    }


    private void setupTabs() {
        // Both lists are cleared before refilling, so calling setupTabs again replaces the tabs
        // instead of duplicating them.
        tabTitles.clear();
        tabTitles.add(0, "生活需求");
        tabTitles.add(1, "生活服务");
        fragments.clear();
        // Index 0 is the demand container and index 1 is the service container, matching the
        // titles added above.
        fragments.add(0, LifeDemandContainFragment.newInstance("", 0));
        fragments.add(1, LifeStewardServiceContainFragment.newInstance("", 0));


        // Receives the lists only after both are complete, keeping titles and fragments the same
        // length.
        d.b().m(this, stLayout, viewPager, tabTitles, fragments);
        stLayout.k(0);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event to default handling.
        return false;
    }

    private void dispatchKeyword(String keyword) {
        for (int i = 0; i < fragments.size(); i++) {
            LifeDemandFragment fragment = (LifeDemandFragment) fragments.get(i);
            fragment.searchByKeyword(keyword);
        }
    }
}
