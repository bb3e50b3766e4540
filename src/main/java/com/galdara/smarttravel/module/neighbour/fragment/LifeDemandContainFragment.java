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
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import app.neighbour.listener2.LifeDemandContainItemClickListener;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.n_2;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.b;
import v.a.a.c;
import v.a.a.h;

public class LifeDemandContainFragment extends a {
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_bottom)
    View viewBottom;
    private SurroundMerchantsAdapter surroundAdapter;
    private int pageNum;
    private int pageSize = 20;
    private String searchKey = "";
    /**
     * tabChannels, tabTitles and tabFragments are built by loadData so that the same index
     * describes the same tab in all three lists.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<TabChannelBean> tabChannels = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();

    private String userId;
    private String categoryId;
    private int type;
    /**
     * Clears tabFragments first so a second load replaces the fragments instead of appending to
     * them; a channel whose fragment comes back null is dropped through iterator.remove, which
     * removes it without breaking the ongoing iteration.
     */
    private void createTabFragments(List<TabChannelBean> tabChannels) {
        tabFragments.clear();
        if (tabChannels != null) {
            Iterator<TabChannelBean> iterator = tabChannels.iterator();
            while (iterator.hasNext()) {
                TabChannelBean bean = iterator.next();
                Fragment fragment = createFragment(bean);
                if (fragment != null) {
                    tabFragments.add(fragment);
                } else {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Each page is given the channel id as its category key and type 0; for the 全部 channel the id
     * is the empty string set in loadData.
     */
    public Fragment createFragment(TabChannelBean bean) {
        return LifeDemandFragment.newInstance(bean.getId(),0);
    }

    public static LifeDemandContainFragment newInstance(String categoryId,int type) {
        LifeDemandContainFragment containFragment=new LifeDemandContainFragment();
        Bundle bundle=new Bundle();
        bundle.putString("id",categoryId);
        bundle.putInt("type",type);
        containFragment.setArguments(bundle);
        return containFragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_life_demand_contain;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Without arguments categoryId stays null and type stays 0.
        if(getArguments()!=null){
            categoryId=getArguments().getString("id");
            type=getArguments().getInt("type");
        }
        userId = SPUtils.getInstance().getString("appUserId");
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int i) {
                // Marks only the selected index as checked; with four channels and tab 2 selected
                // the flags become false, false, true, false, which relies on tab positions
                // matching tabChannels indices.
                for (int j = 0; j < tabChannels.size(); j++) {
                    tabChannels.get(j).setChecked(j == i);
                }
            }

            @Override
            public void d(int i) {

            }
        });
    }

    @Override
    public void loadData() {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_MAKE_MONEY_TYPE)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .asResponseList(LifeStewardServiceBean.class)
                .to(RxLife.v(this))
                .e(resultBean -> {
                    // Both lists are cleared before filling so a repeated load replaces the tabs
                    // rather than duplicating them.
                    tabChannels.clear();
                    tabTitles.clear();
                    for (int i = 0; i < resultBean.size(); i++) {
                        LifeStewardServiceBean bean = resultBean.get(i);
                        // The category id is turned into a String by concatenation, so a
                        // classifyId of 7 becomes "7"; every server category starts unchecked.
                        TabChannelBean channelBean = new TabChannelBean(bean.getClassifyName(), bean.getClassifyId() + "", false);
                        tabChannels.add(channelBean);
                        tabTitles.add(bean.getClassifyName());
                    }

                    // 全部 is inserted at index 0 after the loop, so server item 0 becomes tab 1; it
                    // is created checked to match the tab selected by stLayout.k(0) below.
                    tabChannels.add(0,new TabChannelBean("全部","",true));
                    tabTitles.add(0,"全部");
                    // Fragments are built only after the 全部 insertion so the pages line up with
                    // the titles, with the 全部 page first.
                    createTabFragments(tabChannels);
                    d.b().k(this, stLayout, viewPager, tabTitles, tabFragments);
                    stLayout.k(0);
                }, error -> {
                    // On failure the previous tabs, titles and fragments are left as they were,
                    // since the lists are only cleared on success.
                    ToastHelper.showShortToastText("加载失败");
                });
    }
    @OnClick(R.id.aivShowAll)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.aivShowAll) {
            // The popup is anchored on viewBottom and uses layout_classify_select_pop, with the
            // cancel view atvCancel.
            c.g(viewBottom)
                    .q0(true)
                    .u0(R.layout.layout_classify_select_pop)
                    .t0(new h.e() {
                        @Override
                        public Animator a(View view) {
                            return b.m(view);
                        }

                        @Override
                        public Animator b(View view) {
                            return b.k(view);
                        }
                    })
                    .e(dialog -> {
                        MaxHeightRecyclerView recyclerView = dialog.p(R.id.rvSelectClassify);
                        n_2.m(recyclerView, 4);
                        recyclerView.addItemDecoration(new SpacingItemDecoration(m.s.d.h.d.a(15), m.s.d.h.d.a(15)));
                        BaseQuickAdapter adapter = new ClassifySelectAdapter();
                        // The adapter is filled from tabChannels, so the popup shows the checked
                        // flags as last set by the tab listener.
                        adapter.replaceData(tabChannels);
                        recyclerView.setAdapter(adapter);
                        // The item click listener receives this fragment and the open dialog.
                        adapter.setOnItemClickListener(new LifeDemandContainItemClickListener(this, dialog));
                    })
                    .w(R.id.atvCancel)
                    .L();
        }

    }
}
