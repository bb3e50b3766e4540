/*
 * Shows news in one tab per channel. loadData posts the stored userId to SELECT_TAB while the
 * progress dialog is visible. On success that response body is ignored and the channel list is
 * requested. Each returned channel appends its title and id to parallel lists. setupTabs then
 * makes one NewsRefreshItemFragment per id and passes titles and fragments together to d.b().m.
 * progressDialog is assigned in I() and must exist before loadTabs shows it.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChannelInfoBean;
import com.galdara.smarttravel.bean.HomeTabBean;
import com.galdara.smarttravel.module.home.fragment.NewsRefreshItemFragment;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import rxhttp.wrapper.param.RxHttp;

/**
 * 新闻
 */
public class NewsActivity extends FastTitleActivity {

    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewPager;
    // 多频道标签布局
    @BindView(R.id.stTabLayout)
    public SlidingTabLayout tabLayout;

    /**
     * titles, channelIds and fragments are parallel: entry i of each describes the same channel.
     */
    public List<String> titles = new ArrayList<>();
    public List<String> channelIds = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    private void loadTabs() {
        // The tab response acts only as a gate for loading channels. If it fails, the dialog is
        // dismissed and no channels are requested, so no tabs appear.
        RxHttp.postForm(Url.SELECT_TAB)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponse(HomeTabBean.class)
                .doOnSubscribe(disposable -> progressDialog.show())
                .to(RxLife.v(this))
                .e(homeTabBean -> {
                    progressDialog.dismiss();
                    loadChannels();
                }, throwable -> progressDialog.dismiss());
    }

    /**
     * Assigned in I() and shown and dismissed by loadTabs.
     */
    public e progressDialog;

    @Override
    public void loadData() {
        loadTabs();
    }

    private void loadChannels() {
        // Fixed parameters menuType 2 and type "news" select which channels the server returns.
        RxHttp.postForm(Url.GET_CHANNEL)
                .add("menuType", 2)
                .add("type", "news")
                .asResponseList(ChannelInfoBean.class)
                .to(RxLife.v(this))
                .e(channels -> {
                    // Entries are appended and never cleared, so each successful response adds to
                    // what earlier responses left. An empty response still reaches setupTabs with
                    // empty lists.
                    for (int i = 0; i < channels.size(); i++) {
                        titles.add(channels.get(i).getTitle());
                        channelIds.add(channels.get(i).getId());
                    }
                    setupTabs();
                }, throwable -> {});
    }

    private void setupTabs() {
        // Fragments are built in channelIds order, which keeps fragment i paired with titles entry
        // i.
        for (String channelId : channelIds) {
            fragments.add(NewsRefreshItemFragment.newInstance(channelId));
        }
        d.b().m(this, tabLayout, viewPager, titles, fragments);
        tabLayout.k(0);
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("智城头条");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Needs to run before loadData, because loadTabs calls progressDialog.show() as soon as
        // the request is subscribed.
        progressDialog = n_2.l(b_4, "加载中...");
    }

    @Override
    public int B() {
        return R.layout.activity_news;
    }

}
