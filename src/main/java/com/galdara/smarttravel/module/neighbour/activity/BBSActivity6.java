package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.article.activity.PublishActivity3;
import com.galdara.smarttravel.module.neighbour.fragment.NeighbourBBSFragment;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 家长里短
 */
public class BBSActivity6 extends FastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.ib_post_bbs)
    public ImageButton ibPostBBS;

    /**
     * Titles, fragments and channels are kept in the same order, so tab i uses entry i of each.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    public String categoryId;
    /**
     * Starts at 0 and changes only on a category match in loadData. It is not reset between loads,
     * so without any match the first tab is selected.
     */
    public int selectedIndex = 0;
    public String userId;
    public String yardId;
    public List<TabChannelBean> tabChannels = new ArrayList<>();

    public Fragment createFragment(TabChannelBean channel) {
        // yardId + "" turns a missing extra into the text "null" instead of passing null.
        return NeighbourBBSFragment.newInstance(channel.getId(), yardId + "");
    }

    /**
     * Rebuilds tabFragments from scratch. A channel whose fragment comes back null is removed from
     * the given list through the iterator, so the channel list stays aligned with the fragments. A
     * null list leaves tabFragments empty.
     */
    private void setupFragments(List<TabChannelBean> channels) {
        tabFragments.clear();
        if (channels != null) {
            Iterator<TabChannelBean> iterator = channels.iterator();
            while (iterator.hasNext()) {
                TabChannelBean channel = iterator.next();
                Fragment lastFragment = createFragment(channel);
                if (lastFragment != null) {
                    tabFragments.add(lastFragment);
                } else {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The extra key is spelled "catgoryId", so callers must use that exact spelling.
        categoryId = intent.getStringExtra("catgoryId");
        yardId = intent.getStringExtra("yardId");
        userId = SPUtils.getInstance().getString("appUserId");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("家长里短");

    }

    @Override
    public void loadData() {
        rxhttp.wrapper.param.RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", userId)
                .add("classify", "llzt")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    // Both lists are cleared first, so inserting at index i simply appends in
                    // order.
                    tabChannels.clear();
                    tabTitles.clear();
                    for (int i = 0; i < data.size(); i++) {
                        ServiceMenuBean serviceMenuBean = data.get(i);
                        tabChannels.add(i, new TabChannelBean(serviceMenuBean.getName(), serviceMenuBean.getId()));
                        tabTitles.add(i, serviceMenuBean.getName());
                    }
                    setupFragments(tabChannels);
                    // preselect the tab of the requested category
                    if (!TextUtils.isEmpty(categoryId)) {
                        // Ids are compared as strings and the first match wins. For example, menus
                        // with ids "7" and "9" and categoryId "9" give selectedIndex 1.
                        for (int i = 0; i < data.size(); i++) {
                            ServiceMenuBean serviceMenuBean = data.get(i);
                            String serviceId = serviceMenuBean.getId();
                            if (categoryId.equals(serviceId)) {
                                selectedIndex = i;
                                break;
                            }
                        }
                    }
                    // stLayout.k receives the chosen index only after the lists have gone to
                    // d.b().m.
                    d.b().m(this, stLayout, viewPager, tabTitles, tabFragments);
                    stLayout.k(selectedIndex);
                }, throwable -> {

                });
    }

    @OnClick({R.id.ib_post_bbs})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ib_post_bbs:
                Bundle bundle = new Bundle();
                int currentTab = stLayout.getCurrentTab();
                // Tabs map directly to tabChannels here, with no offset. Before the first load the
                // list is empty, so a click does nothing.
                if (currentTab < 0 || currentTab >= tabChannels.size()) {
                    break;
                }
                TabChannelBean tabChannelBean = tabChannels.get(currentTab);
                // The bundle carries the fixed type "bbs" together with the channel's id as text
                // and its name.
                bundle.putString("type", "bbs");
                bundle.putString("id", tabChannelBean.getId() + "");
                bundle.putString("name", tabChannelBean.getName());
                m.c.a.a.p.d.u(b_4, PublishActivity3.class, bundle);
                break;
        }
    }

    @Override
    public int B() {
        return R.layout.activity_bbs;
    }
}
