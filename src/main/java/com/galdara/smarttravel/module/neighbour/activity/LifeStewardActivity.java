package com.galdara.smarttravel.module.neighbour.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.galdara.smarttravel.bean.LifeStewardServiceBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.adapter.ClassifySelectAdapter;
import com.galdara.smarttravel.module.adapter.SurroundMerchantsAdapter;
import com.galdara.smarttravel.module.neighbour.fragment.LifeStewardServiceFragment;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.h;
import m.s.d.h.n_2;
import app.util.SignHelper;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.b;
import app.neighbour.listener.LifeStewardTabClickListener;

public class LifeStewardActivity extends FastTitleActivity implements View.OnKeyListener {
    public int unusedCount;
    public String userId;
    public SurroundMerchantsAdapter merchantsAdapter;
    public int pageSize = 20;
    /**
     * Last trimmed search text; empty until the first search.
     */
    public String keyword = "";
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Index-aligned with fragments after setupFragments. Position 0 is the All channel, whose id
     * is empty.
     */
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.view_bottom)
    public View viewBottom;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @Override
    public int B() {
        return R.layout.activity_life_steward;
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
        
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, mStatusBarHeight);
        statusBar.setLayoutParams(params);

        userId = SPUtils.getInstance().getString("appUserId");
        // Enter presses in the search field reach onKey below.
        etSearch.setOnKeyListener(this);

        stLayout.o(new OnTabSelectListener() {
            @Override
            public void d(int position) {
            }

            @Override
            public void e(int position) {
                for (int i = 0; i < tabChannels.size(); i++) {
                    tabChannels.get(i).setChecked(i == position);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // The sign header is built from the userId stored in I.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_MAKE_MONEY_TYPE)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .asResponseList(LifeStewardServiceBean.class)
                .to(RxLife.v(this))
                .e(list -> {

                    // Both lists are cleared so a reload replaces the tabs rather than appending
                    // to them.
                    tabChannels.clear();
                    tabTitles.clear();
                    for (int i = 0; i < list.size(); i++) {
                        LifeStewardServiceBean serviceBean = list.get(i);
                        // Ids become strings by concatenation, for example classify id 7 becomes
                        // "7". Every server tab starts unchecked.
                        tabChannels.add(new TabChannelBean(serviceBean.getClassifyName(), serviceBean.getClassifyId() + "", false));
                        tabTitles.add(serviceBean.getClassifyName());
                    }
                    // All is inserted checked at index 0 after the loop, with an empty id, which
                    // shifts the server classifications to 1..n. A reply with 3 classifications
                    // ends with 4 channels and 4 titles.
                    tabChannels.add(0, new TabChannelBean("全部", "", true));
                    tabTitles.add(0, "全部");
                    // Runs on the completed channel list, so fragment i is built for channel i,
                    // including All at 0.
                    setupFragments(tabChannels);
                    d.b().m(this, stLayout, viewPager, tabTitles, fragments);
                    stLayout.k(0);
                }, throwable -> {
                    // On failure nothing is rebuilt, and the previous lists and tabs remain.
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                });
    }

    /** 创建Fragment */
    public Fragment createFragment(TabChannelBean channel) {
        // The All channel passes its empty id.
        return LifeStewardServiceFragment.newInstance(channel.getId());
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter triggers a search, so one press searches once instead of
        // twice.
        if (keyCode == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            keyword = etSearch.getText().toString().trim();
            h.C();
            // 搜索
            dispatchKeyword(keyword);
        }
        // Returning false still lets the EditText handle the key itself.
        return false;
    }

    private void dispatchKeyword(String keyword) {
        for (int i = 0; i < fragments.size(); i++) {
            // The cast holds because setupFragments only adds fragments returned by
            // createFragment.
            LifeStewardServiceFragment fragment = (LifeStewardServiceFragment) fragments.get(i);
            fragment.search(keyword);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_make_money, R.id.btn_search, R.id.aivShowAll, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                // Same search path as the Enter key, using the field text at click time.
                keyword = etSearch.getText().toString().trim();
                // 搜索
                dispatchKeyword(keyword);
                break;
            case R.id.ll_make_money:
                // 赚钱
                m.c.a.a.p.d.t(b_4, ToMakeMoneyActivity.class);
                break;
            case R.id.aivShowAll:
                v.a.a.c.g(findViewById(R.id.view_bottom))
                        .q0(true)
                        .u0(R.layout.layout_classify_select_pop)
                        .t0(new v.a.a.h.e() {
                            @Override
                            public Animator a(View target) {
                                return b.m(target);
                            }

                            @Override
                            public Animator b(View target) {
                                return b.k(target);
                            }

                        })
                        .e(layer -> {
                            // The popup's list is filled from tabChannels, so it offers the same
                            // entries as the tab strip, All included.
                            MaxHeightRecyclerView rvSelectClassify = layer.p(R.id.rvSelectClassify);
                            n_2.m(rvSelectClassify, 4);
                            rvSelectClassify.addItemDecoration(new SpacingItemDecoration(m.s.d.h.d.a(15.0F), m.s.d.h.d.a(15.0F)));
                            ClassifySelectAdapter selectAdapter = new ClassifySelectAdapter();
                            selectAdapter.replaceData(tabChannels);
                            rvSelectClassify.setAdapter(selectAdapter);
                            // Item clicks get this activity and the popup layer.
                            selectAdapter.setOnItemClickListener(new LifeStewardTabClickListener(this, layer));
                        })
                        .w(R.id.atvCancel)
                        .L();
                break;
        }
    }

    private void setupFragments(List<TabChannelBean> channels) {
        // Cleared first, so each call rebuilds the fragments from scratch.
        fragments.clear();
        // A null list leaves fragments empty.
        if (channels != null) {
            Iterator<TabChannelBean> iterator = channels.iterator();
            while (iterator.hasNext()) {
                TabChannelBean channel = iterator.next();
                Fragment fragment = createFragment(channel);
                // A channel without a fragment is removed from the passed list through the
                // iterator. This keeps channels and fragments the same length and order, and
                // avoids a ConcurrentModificationException during the loop.
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    iterator.remove();
                }
            }
        }
    }
}
