/*
 * Fragment hosting a tabbed pager of community pages whose tabs come from a dictionary request
 * keyed by the stored currentAreaId. loadData rebuilds three index-aligned lists of titles, values
 * and child fragments, and passes them with the tab layout and pager to d.b().k. It then swaps its
 * page listener so only one is attached. A RefreshCommunityEvent whose classify is not among the
 * current tab values clears dataLoaded and reloads the tabs; dataLoaded becomes true again only
 * after a successful rebuild.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.Community2TabBean;
import com.galdara.smarttravel.module.mine.model.RefreshCommunityEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.neighbour.listener2.Community2ContainPageListener;
import app.neighbour.listener2.Community2ContainTabSelectListener;
import m.c.a.a.h.a;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Desc 新版社区首页的容器
 */
public class Community2ContainFragment extends a {
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.view_bottom)
    public View viewBottom;
    @BindView(R.id.view_pager)
    public ViewPager vpDetail;
    @BindView(R.id.aivShowAll)
    public AppCompatImageView aivShowAll;

    public int tabIndex = 0;
    /**
     * tabTitles, tabValues and tabFragments are cleared and filled together, so index i in each
     * list describes the same tab.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<String> tabValues = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();

    public String communityId;
    public int communityType;
    /**
     * The mask drops the alpha byte and keeps the RGB; e.g. 0xFF3F51B5 becomes 0x003F51B5, the
     * same color at zero alpha.
     */
    public int primaryColor = i.c(R.color.colorPrimary) & 0x00ffffff;
    public String appUserId;
    public boolean dataLoaded = false;
    public int pageIndex;
    /**
     * In this file currentClassify and refreshPending change only through the static accessors
     * below.
     */
    public String currentClassify;
    public int selectedIndex;
    public boolean refreshPending;
    /**
     * Kept so a reload can detach the previous listener before it adds a new one.
     */
    private Community2ContainPageListener pageListener;

    @Override
    public int B() {
        return R.layout.fragment_community2_contain;
    }

    public static Community2ContainFragment newInstance(String id, int type) {
        Community2ContainFragment fragment = new Community2ContainFragment();
        final Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public static boolean isDataLoaded(Community2ContainFragment fragment) {
        return fragment.dataLoaded;
    }

    public static Activity getHostActivity(Community2ContainFragment fragment) {
        return fragment.b_4;
    }

    public static String getCurrentClassify(Community2ContainFragment fragment) {
        return fragment.currentClassify;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static String setCurrentClassify(Community2ContainFragment fragment, String classify) {
        fragment.currentClassify = classify;
        return classify;
    }

    public static boolean isRefreshPending(Community2ContainFragment fragment) {
        return fragment.refreshPending;
    }

    public static boolean setRefreshPending(Community2ContainFragment fragment, boolean pending) {
        fragment.refreshPending = pending;
        return pending;
    }

    public static Activity getHostActivity2(Community2ContainFragment fragment) {
        return fragment.b_4;
    }

    @Override
    public void I(Bundle saveInstanceState) {
        // Keys id and type match newInstance; without arguments communityId stays null and
        // communityType stays 0.
        if (this.getArguments() != null) {
            communityId = this.getArguments().getString("id");
            communityType = this.getArguments().getInt("type");
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        aivShowAll.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        //社区类型获取
        String url2 = Url.baseSystemUrl + Url.FAMILY_AFFAIRS_GET_DICT_TYPE;
        RxHttp.postJson(url2).add("countryMarkId", SPUtils.getInstance().getString("currentAreaId"))
                .asResponseList(Community2TabBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    tabTitles.clear();
                    tabValues.clear();
                    tabFragments.clear();

                    for (int i = 0; i < data.size(); i++) {
                        // A label equal to "社村生活" is shown as "全部"; every other label is shown
                        // unchanged, and the tab value still comes from getDictValue.
                        tabTitles.add(TextUtils.equals(data.get(i).getDictLabel(), "社村生活") ? "全部" : data.get(i).getDictLabel());
                        tabValues.add(data.get(i).getDictValue());
                        tabFragments.add(Community2Fragment.newInstance(data.get(i).getDictValue()));
                    }

                    d.b().k(this, stLayout, vpDetail, tabTitles, tabFragments);
                    // Removing the old listener first stops reloads from piling up listeners;
                    // without it, after one event-driven reload every page change would notify
                    // two.
                    if (pageListener != null) {
                        vpDetail.removeOnPageChangeListener(pageListener);
                    }
                    pageListener = new Community2ContainPageListener(this);
                    vpDetail.addOnPageChangeListener(pageListener);
                    stLayout.o(new Community2ContainTabSelectListener(this));

                    stLayout.k(0);

                    // Set only here, after the tabs are built; a failed request leaves it
                    // unchanged, so it stays false after an event-driven reload fails.
                    dataLoaded = true;
                }, error -> {

                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddEvent(RefreshCommunityEvent event) {
        if (event == null) return;
        String classify = event.getClassify();
        // Example: with tab values ["1","2"], classify "2" does nothing and "3" reloads; a null
        // classify reloads unless some tab value is null.
        if (tabValues == null || tabValues.contains(classify)) {

        } else {
            dataLoaded = false;
            loadData();
        }
    }

    /**
     * Returns the same b_4 field as both getHostActivity accessors.
     */
    public static Activity getDialogContext(Community2ContainFragment fragment) {
        return fragment.b_4;
    }
}
