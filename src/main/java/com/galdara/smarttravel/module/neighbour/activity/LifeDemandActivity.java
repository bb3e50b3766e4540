/*
 * Shows a searchable, tabbed list of life-service demands. loadData fetches the category list,
 * puts an "all" channel with an empty id in front, builds one LifeDemandFragment per channel, and
 * hands the tab names and fragments to the tab and pager wiring. The shared lists tabChannels,
 * tabNames and fragments are filled in the same order. This lets the tab listener mark the channel
 * at a position checked and lets dispatchSearch reach every page. A keyword typed in etSearch is
 * trimmed and sent to all fragments on Enter or the search button. The show-all button opens a
 * popup over the same tabChannels list.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.animation.Animator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.LifeStewardServiceBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.adapter.ClassifySelectAdapter;
import com.galdara.smarttravel.module.adapter.SurroundMerchantsAdapter;
import com.galdara.smarttravel.module.neighbour.fragment.LifeDemandFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import app.neighbour.listener.LifeDemandTabClickListener;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.h;
import m.s.d.h.n_2;

import rxhttp.wrapper.param.RxHttp;

public class LifeDemandActivity extends FastTitleActivity implements View.OnKeyListener {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.view_bottom)
    public View viewBottom;

    public int pageSize = 20;
    /**
     * 当前搜索关键字
     */
    public String searchKeyword = "";
    public SurroundMerchantsAdapter merchantsAdapter;
    public int tabIndex;
    public String appUserId;
    //tab标题
    public List<String> tabNames = new ArrayList<>();
    //tab数据
    public List<TabChannelBean> tabChannels = new ArrayList<>();

    //fragment集合
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_life_demand;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The window goes fullscreen only when StatusBarUtil.i() is false. In every case the
        // statusBar placeholder is then laid out full-width, with the height returned by
        // StatusBarUtil.d().
        if (!StatusBarUtil.i()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        ConstraintLayout.LayoutParams params
                = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);

        appUserId = SPUtils.getInstance().getString("appUserId");

        // Registering the activity as key listener sends key events from the search box to onKey,
        // where Enter starts a search.
        etSearch.setOnKeyListener(this);

        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // Single selection: every channel's checked flag is rewritten so only the one at
                // position stays true. For example, position 2 of four channels leaves false,
                // false, true, false. The popup's ClassifySelectAdapter shows these same flag
                // objects.
                for (int i = 0; i < LifeDemandActivity.this.tabChannels.size(); i++) {
                    LifeDemandActivity.this.tabChannels.get(i).setChecked(i == position);
                }
            }

            @Override
            public void d(int position) {
            }
        });

    }

    /**
     * The layout supplies its own back button and search field, so the view returned by h1(true)
     * is set to GONE.
     */
    @Override
    public void R(TitleBarView titleBar) {
        //隐藏标题栏
        titleBar.h1(true).setVisibility(View.GONE);
    }

    /**
     * 初始化数据
     */
    @Override
    public void loadData() {
        // 获取任务分类
        RxHttp.get(Url.baseMerchantUrl + Url.GET_MAKE_MONEY_TYPE)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .asResponseList(LifeStewardServiceBean.class)
                .to(RxLife.v(this))
                .e(bannerList -> {

                    // Both lists are cleared before refilling, so a repeated successful load
                    // replaces the channels instead of appending to them. Each fetched category
                    // becomes an unchecked channel whose id is classifyId turned into a String.
                    tabChannels.clear();
                    tabNames.clear();
                    for (int i = 0; i < bannerList.size(); i++) {
                        LifeStewardServiceBean lifeStewardServiceBean = bannerList.get(i);
                        tabChannels.add(
                                new TabChannelBean(lifeStewardServiceBean.getClassifyName(),
                                        lifeStewardServiceBean.getClassifyId() + "", false));
                        tabNames.add(lifeStewardServiceBean.getClassifyName());
                    }
                    // The "全部" (all) channel goes in at index 0 with an empty id and is the only
                    // checked one. With fetched categories A, B and C, the tabs read all, A, B, C.
                    tabChannels.add(0, new TabChannelBean("全部", "", true));
                    tabNames.add(0, "全部");
                    //构建fragment
                    rebuildFragments(tabChannels);

                    // fragments must already be rebuilt here, because this call receives the
                    // fragment list together with tabNames.
                    d.b().m(this, stLayout, viewPager, tabNames, fragments);
                    stLayout.k(0);
                }, throwable -> {
                    // A failed request only shows a short toast. The lists were not cleared, so
                    // any earlier tabs stay as they were.
                    ToastHelper.showShortToastText("加载失败");
                });
    }

    /**
     * 根据渠道信息重建Fragment
     */
    private void rebuildFragments(List<TabChannelBean> tabChannels) {

        // Rebuilds fragments from scratch, one per channel in list order. A channel whose fragment
        // comes back null is removed from tabChannels through the iterator, which avoids a
        // ConcurrentModificationException. A null list leaves fragments empty.
        fragments.clear();
        if (tabChannels != null) {
            Iterator<TabChannelBean> it = tabChannels.iterator();
            while (it.hasNext()) {
                TabChannelBean channel = it.next();
                Fragment fragment = createFragment(channel);
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    it.remove();
                }
            }
        }
    }

    public static List<TabChannelBean> getTabChannels(LifeDemandActivity lifeDemandActivity) {
        // Returns the activity's own list, not a copy, so changes made through it reach the tab
        // state and the popup.
        return lifeDemandActivity.tabChannels;
    }

    /**
     * 将频道信息映射成对应的Fragment
     */
    public Fragment createFragment(TabChannelBean channel) {

        // Every channel maps to a LifeDemandFragment built from its id, which is the empty string
        // for the all channel, and a fixed second argument of 0.
        return LifeDemandFragment.newInstance(channel.getId(), 0);

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN half of an Enter press searches, so one press does not search twice
        // on down and up. Returning false in every case leaves the key event to default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            searchKeyword = etSearch.getText().toString().trim();
            h.C();
            dispatchSearch(searchKeyword);
        }
        return false;
    }

    /**
     * 分发搜索请求给所有Fragment
     */
    private void dispatchSearch(String keyword) {
        // The cast holds because createFragment only produces LifeDemandFragment. An empty keyword
        // is passed on as is.
        for (int i = 0; i < fragments.size(); i++) {
            LifeDemandFragment fragment = (LifeDemandFragment) fragments.get(i);
            fragment.searchByKeyword(keyword);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_search, R.id.ll_public_demand, R.id.aivShowAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_public_demand:
                Bundle bundle = new Bundle();
                bundle.putString("pageFrom", "add_life_service");
                m.c.a.a.p.d.t(b_4, LifeDemandPublishActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
            // Takes the same trimmed keyword as the Enter path in onKey, but without the h.C()
            // call.
            case R.id.btn_search:
                searchKeyword = etSearch.getText().toString().trim();
                dispatchSearch(searchKeyword);
                break;
            case R.id.aivShowAll: {
                // Opens a layer from view_bottom and layout_classify_select_pop. Its RecyclerView
                // gets 15-unit spacing from m.s.d.h.d.a and a ClassifySelectAdapter over the live
                // tabChannels list. The grid therefore reflects whichever channel is currently
                // checked.
                v.a.a.c.g(findViewById(R.id.view_bottom))
                        .q0(true)
                        .u0(R.layout.layout_classify_select_pop)
                        .t0(new v.a.a.h.e() {
                            @Override
                            public Animator a(View targetView) {
                                return v.a.a.b.m(targetView);
                            }

                            @Override
                            public Animator b(View targetView) {
                                return v.a.a.b.k(targetView);
                            }
                        })
                        .e(layer -> {
                            RecyclerView rvSelectClassify = (MaxHeightRecyclerView) layer.p(R.id.rvSelectClassify);
                            n_2.m(rvSelectClassify, 4);
                            rvSelectClassify.addItemDecoration(new SpacingItemDecoration(
                                    m.s.d.h.d.a(15.0F), m.s.d.h.d.a(15.0F)));
                            BaseQuickAdapter<TabChannelBean, BaseViewHolder> adapter = new ClassifySelectAdapter();
                            adapter.replaceData(tabChannels);
                            rvSelectClassify.setAdapter(adapter);

                            // Inside this lambda, this is the activity, so the click listener gets
                            // both the activity and the layer it can act on.
                            adapter.setOnItemClickListener(new LifeDemandTabClickListener(this, layer));

                        })
                        .w(R.id.atvCancel)
                        .L();
                break;
            }
        }
    }

}
