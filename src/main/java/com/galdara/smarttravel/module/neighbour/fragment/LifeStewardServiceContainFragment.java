package com.galdara.smarttravel.module.neighbour.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.LifeStewardServiceBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.adapter.ClassifySelectAdapter;
import com.galdara.smarttravel.module.adapter.SurroundMerchantsAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import app.neighbour.listener2.LifeStewardServiceContainItemClickListener;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.n_2;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.b;
import v.a.a.h;

/**
 * 生活管家服务 布局容器
 */
public class LifeStewardServiceContainFragment extends a {
    public int type;
    public String categoryId;
    public String userId;
    public int pageSize = 20;

    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.view_bottom)
    public View viewBottom;
    public int tabIndex;
    public List<String> titles = new ArrayList<>();
    /**
     * Holds one entry per tab, in tab order; the checked flag on each entry follows tab selection
     * and is shown by the popup.
     */
    public List<TabChannelBean> channels = new ArrayList<>();
    public SurroundMerchantsAdapter merchantAdapter;
    public String keyword = "";
    public List<Fragment> fragments = new ArrayList<>();


    public static LifeStewardServiceContainFragment newInstance(String categoryId, int type) {
        LifeStewardServiceContainFragment fragment = new LifeStewardServiceContainFragment();
        Bundle args = new Bundle();
        args.putString("id", categoryId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_life_demand_contain;
    }

    @Override
    public void I(Bundle bundleSave) {
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
            type = getArguments().getInt("type");
        }
        userId = SPUtils.getInstance().getString("appUserId");
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // Marks only the entry at the selected position as checked, so the popup shows the
                // current tab as chosen.
                for (int i = 0; i < channels.size(); i++) {
                    channels.get(i).setChecked(i == position);
                }
            }

            @Override
            public void d(int position) {

            }
        });
    }

    @Override
    public void loadData() {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_MAKE_MONEY_TYPE)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .asResponseList(LifeStewardServiceBean.class)
                .to(RxLife.v(this))
                .e(lifeStewardServiceBeans -> {
                    // Clearing first lets a repeated load rebuild the tabs instead of appending to
                    // them.
                    channels.clear();
                    titles.clear();
                    for (int i = 0; i < lifeStewardServiceBeans.size(); i++) {
                        LifeStewardServiceBean serviceBean = lifeStewardServiceBeans.get(i);
                        // The numeric classify id becomes the tab's string id, and every category
                        // tab starts unchecked.
                        channels.add(new TabChannelBean(serviceBean.getClassifyName(), serviceBean.getClassifyId() + "", false));
                        titles.add(serviceBean.getClassifyName());
                    }
                    // The all tab is inserted at index 0 after the loop, with an empty id and
                    // already checked. For example, three categories give four channels, four
                    // titles and four fragments.
                    channels.add(0, new TabChannelBean("全部", "", true));
                    titles.add(0, "全部");
                    // Fragments are built only after the all tab is added, so fragment 0 belongs
                    // to the all tab.
                    addFragments(channels);
                    d.b().k(this, stLayout, viewPager, titles, fragments);
                    stLayout.k(0);
                }, throwable -> {
                    // On failure the existing tabs stay as they were and only a toast is shown.
                    ToastHelper.showShortToastText("加载失败");
                });
    }

    /**
     * A channel whose createFragment result is null is removed through the iterator, which keeps
     * channels and fragments the same length and order.
     */
    private void addFragments(List<TabChannelBean> channels) {
        fragments.clear();
        if (channels != null) {
            Iterator<TabChannelBean> iterator = channels.iterator();
            while (iterator.hasNext()) {
                Fragment fragment = createFragment(iterator.next());
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    iterator.remove();
                }
            }
        }
    }

    public Fragment createFragment(TabChannelBean channel) {
        // Each tab fragment gets only its channel id, so the all tab passes an empty id.
        return LifeStewardServiceFragment.newInstance(channel.getId());
    }

    @OnClick({R.id.aivShowAll})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.aivShowAll) {
            v.a.a.c.g(viewBottom)
                    .q0(true)
                    .u0(R.layout.layout_classify_select_pop)
                    .t0(new h.e() {
                        @Override
                        public Animator a(View contentView) {
                            return b.m(contentView);
                        }

                        @Override
                        public Animator b(View contentView) {
                            return b.k(contentView);
                        }
                    })
                    .e(dialog -> {
                        // The lambda fills the popup's rvSelectClassify list with the current
                        // channels, adds 15-unit spacing both ways, and sends item clicks to
                        // LifeStewardServiceContainItemClickListener, which receives this fragment
                        // and the dialog.
                        MaxHeightRecyclerView rv = dialog.p(R.id.rvSelectClassify);
                        n_2.m(rv, 4);
                        rv.addItemDecoration(new SpacingItemDecoration(m.s.d.h.d.a(15.0F), m.s.d.h.d.a(15.0F)));
                        ClassifySelectAdapter selectAdapter = new ClassifySelectAdapter();
                        selectAdapter.replaceData(channels);
                        rv.setAdapter(selectAdapter);
                        selectAdapter.setOnItemClickListener(new LifeStewardServiceContainItemClickListener(this, dialog));
                    })
                    .w(R.id.atvCancel)
                    .L();
        }
    }
}
