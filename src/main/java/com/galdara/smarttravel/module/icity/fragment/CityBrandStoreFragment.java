/*
 * Shows brand stores as tabs: one per company type fetched from the merchant service, plus a
 * leading "全部" tab, each backed by its own ICityBrandFragment built with that tab's id. Search
 * text and the selected tab's category id are not handed to the pages directly. They are posted on
 * the event bus as a SearchQueryBean, either when the search button is pressed with non-empty text
 * or when the search box is cleared. loadData builds in order: the channel list first, then the
 * pages from it, then the tab setup.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.bean.CompanyTypeBean;
import com.galdara.smarttravel.module.Shop.bean.SearchQueryBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastHelper;
import m.c.a.a.h.BaseFragment;
import common.manager.TabHelper;
import m.m.c.RxLifecycleHelper;

import reactive.stream.core.android.schedulers.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class CityBrandStoreFragment extends BaseFragment {


    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.et_search)
    public EditText etSearch;
    /**
     * Holds the trimmed search text, updated after every edit.
     */
    public String keyword;

    // 当前所选的分类id
    public String categoryId;

    /**
     * titles, tabChannels and pages are index-aligned, so entry i of each describes the same tab.
     */
    public List<String> titles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();

    public List<Fragment> pages = new ArrayList<>();

    public static CityBrandStoreFragment newInstance() {
        CityBrandStoreFragment fragment = new CityBrandStoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_brand_store;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getArguments();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString().trim();
                // A box that is cleared, or holds only spaces, posts an empty query for the
                // current category; typing non-empty text posts nothing until the button is
                // pressed.
                if (keyword.length() == 0) {
                    EventBus.getDefault().post(new SearchQueryBean(categoryId, ""));
                }
            }
        });

        stLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                // Stores the chosen tab's id, which the next posted query carries.
                categoryId = tabChannels.get(position).getId();
            }

            @Override
            public void d(int position) {

            }
        });
    }


    @Override
    public void loadData() {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_INDUSTRY_TYPE)
                .add("name", "企业类型")
                .asResponseList(CompanyTypeBean.class)
                .observeOn(RxSchedulers.main())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(companyTypeBeans -> {
                    tabChannels.clear();
                    titles.clear();
                    for (int i = 0; i < companyTypeBeans.size(); i++) {
                        CompanyTypeBean companyTypeBean = companyTypeBeans.get(i);
                        // Dict ids are turned into strings by concatenation to fit the string id
                        // of a tab channel.
                        tabChannels.add(i, new TabChannelBean(companyTypeBean.getDictName(), companyTypeBean.getDictId() + ""));
                        titles.add(i, companyTypeBean.getDictName());
                    }
                    // This is inserted at index 0 after the loop, so the "全部" tab with id "-1"
                    // comes first and every fetched type moves up one; three types give four tabs,
                    // with the first type at index 1.
                    tabChannels.add(0, new TabChannelBean("全部", "-1"));
                    titles.add(0, "全部");
                    // Pages are rebuilt before the setup call, because the helper receives titles
                    // and pages together and they must line up.
                    initPages(tabChannels);
                    TabHelper.getInstance().setup(this, stLayout, viewPager, titles, pages);
                    stLayout.k(0);
                }, throwable -> {
                    // A failure is logged and shown to the user, and the tabs and pages stay as they were.
                    LogUtils.e(throwable.getMessage());
                    ToastHelper.showShortToastText("加载失败，请稍后重试");
                });
    }

    private void initPages(List<TabChannelBean> tabChannels) {
        // Clearing first keeps pages the same length as the channel list when data loads again.
        pages.clear();
        for (int i = 0; i < tabChannels.size(); i++) {
            ICityBrandFragment pageFragment = ICityBrandFragment.newInstance(tabChannels.get(i).getId());
            pages.add(pageFragment);
        }
    }

    @OnClick({R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // Empty text shows a prompt and posts nothing; text made only of spaces is not
                // empty here and is posted untrimmed.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    ToastHelper.showShortToastText("请输入要搜索的内容");
                    return;
                }
                EventBus.getDefault().post(new SearchQueryBean(categoryId, etSearch.getText().toString()));
                break;
        }
    }

}
