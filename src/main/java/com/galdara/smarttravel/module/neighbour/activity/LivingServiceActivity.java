/*
 * Shows a shop's service categories as tabs, each backed by a LivingServiceFragment, with a search
 * box above them. loadTabs fetches the categories for the intent's shopId and builds titles,
 * fragments and classifyIds in one loop, so tab index i matches classifyIds index i. The search
 * and clear buttons post LivingServiceEventBean events through EventBus carrying a category id and
 * a keyword. The TextWatcher shows or hides the clear icon as the text changes.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.LivingServiceEventBean;
import com.galdara.smarttravel.bean.SupermarketBean;
import com.galdara.smarttravel.module.neighbour.fragment.LivingServiceFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastHelper;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * 生活服务
 */
public class LivingServiceActivity extends FastTitleActivity implements TextWatcher {
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.aetInputCon)
    public AppCompatEditText aetInputCon;
    @BindView(R.id.aivClearCon)
    public AppCompatImageView aivClearCon;
    @BindView(R.id.btnSearch)
    public SuperButton btnSearch;

    /**
     * Grows in tab order in loadTabs and stays empty until the tab request succeeds.
     */
    public List<String> classifyIds = new ArrayList<>();

    private void loadTabs(Integer shopId) {
        // Requests categories of shop type 服务型 for this shop and delivers the result on the main
        // thread before any views are touched.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_TAB_CONTENT)
                .add("shopId", shopId)
                .add("shopType", "服务型")
                .asResponseList(SupermarketBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .d(supermarketBeanList -> {
                    List<String> tabTitle = new ArrayList<>();
                    List<Fragment> fragments = new ArrayList<>();
                    for (int i=0; i<supermarketBeanList.size(); i++) {
                        // The fragment gets its category id and the shop id, both as strings.
                        fragments.add(LivingServiceFragment.newInstance(String.valueOf(supermarketBeanList.get(i).getClassifyId()), String.valueOf(shopId)));
                        classifyIds.add(String.valueOf(supermarketBeanList.get(i).getClassifyId()));
                        tabTitle.add(supermarketBeanList.get(i).getClassifyName());
                    }
                    d.b().m(this, tabLayout, viewpager, tabTitle, fragments);
                    tabLayout.k(0);
                });
    }

    @OnClick({R.id.btnSearch, R.id.aivClearCon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivClearCon:
                aetInputCon.getText().clear();
                // Two empty strings signal a cleared search to whatever subscribes.
                EventBus.getDefault().post(new LivingServiceEventBean("", ""));
                break;
            case R.id.btnSearch:
                if (TextUtils.isEmpty(aetInputCon.getText())) {
                    ToastHelper.showShortToastText("请输入要搜索的内容");
                } else if (tabLayout.getCurrentTab() < classifyIds.size()) {
                    // Carries the selected tab's category id and the typed keyword, e.g. tab 1
                    // sends classifyIds.get(1).
                    EventBus.getDefault().post(new LivingServiceEventBean(classifyIds.get(tabLayout.getCurrentTab()), aetInputCon.getText().toString()));
                }
                break;
        }
    }

    @Override
    public int B() {
        return R.layout.activity_living_service;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        int shopId = getIntent().getIntExtra("shopId", 0);
        // A missing extra defaults to 0, which skips loading and leaves no tabs.
        if (shopId != 0) {
            loadTabs(shopId);
        }
        // Registering this activity as the watcher drives the clear-icon toggle in
        // afterTextChanged.
        aetInputCon.addTextChangedListener(this);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("生活服务").r1(Color.WHITE).q0(R.drawable.ic_go_back_white).setBackgroundColor(i.c(R.color.color_f42614));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon shows only while the box holds text.
        if (s.length() == 0) {
            aivClearCon.setVisibility(View.GONE);
        } else {
            aivClearCon.setVisibility(View.VISIBLE);
        }
    }
}
