/*
 * Shows merchant search results for a keyword in a refreshable list. setKeyword stores the keyword
 * and calls autoRefresh on the refresh layout. U runs searchBusiness with that keyword and reports
 * it to the callback, or ends the refresh when there is no keyword. searchBusiness posts the
 * keyword and the stored target coordinates to the home search endpoint. Each response replaces
 * the contents of businessList, which the adapter shares, and shows or hides the empty view.
 * Tapping a row passes the shop id and a scaled distance on to MerchantDetailActivity.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SearchBusinessBean;
import com.galdara.smarttravel.module.adapter.HomeSearchBusinessAdapter;
import com.galdara.smarttravel.module.neighbour.activity.MerchantDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.util.ProgressDialogHelper;
import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

/**
 * 搜索商家
 */
public class SearchBusinessFragment extends a implements d, BaseQuickAdapter.OnItemClickListener {
    /**
     * Assigned by SearchBusinessFragment_ViewBinding from the inflated view, which is why the
     * bound fields are not private.
     */
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * 搜索框回调
     */
    public SearchBusinessFragment.SearchBusinessCallback callback;


    /**
     * Handed to the adapter by reference in I, so results must be written into this same list and
     * never replace it.
     */
    public List<SearchBusinessBean> businessList = new ArrayList<>();
    public HomeSearchBusinessAdapter adapter;
    /**
     * Starts null; U treats null and empty alike and sends no request for either.
     */
    public String keyword;


    /**
     * The arguments Bundle is empty, and nothing in this class reads a value from it.
     */
    public static SearchBusinessFragment newInstance() {
        Bundle args = new Bundle();
        SearchBusinessFragment fragment = new SearchBusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_home_search_business;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        getArguments();

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter wraps businessList itself, so later clear and addAll calls show up after
        // notifyDataSetChanged without handing the adapter a new list.
        adapter = new HomeSearchBusinessAdapter(R.layout.item_search_business, businessList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.j(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NotNull j_2 refreshLayout2) {
        // A null or empty keyword ends the refresh at once, so the loading state never hangs
        // waiting for a request.
        if (!TextUtils.isEmpty(keyword)) {
            searchBusiness(keyword);
            // Every keyword that is actually searched is reported to the callback cast in
            // onCreate.
            callback.onSearch(keyword);
        } else {
            refreshLayout2.finishRefresh();
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if j0() returns an object that does not implement
        // SearchBusinessCallback.
        callback = (SearchBusinessFragment.SearchBusinessCallback) j0();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getShopId returns an Integer that putInt unboxes, so a null shop id throws
        // NullPointerException here.
        Integer businessId = businessList.get(position).getShopId();
        float distance = businessList.get(position).getLength();
        Bundle bundle = new Bundle();
        bundle.putInt("id", businessId);
        // getLength is multiplied by 1000 and truncated by the int cast, so a length of 1.2345 is
        // stored as 1234.
        bundle.putInt("distance", (int) (distance * 1000));
        m.c.a.a.p.d.u(b_4, MerchantDetailActivity.class, bundle);

    }

    /**
     * 接口：搜索商家
     *
     * @param text 搜索关键字
     */
    public void searchBusiness(String text) {
        // The form sends type "business", the keyword as text, and lat and lon read from static
        // fields of ProgressDialogHelper.
        RxHttp.postForm(Url.HOME_SEARCH)
                .add("type", "business")
                .add("text", text)
                .add("lat", ProgressDialogHelper.targetLatitude)
                .add("lon", ProgressDialogHelper.targetLongitude)
                .asResponseList(SearchBusinessBean.class)
                .to(RxLife.v(this))
                .e(dataList -> {
                            // Clearing and refilling the list keeps the adapter's reference valid,
                            // and an empty result shows llEmpty instead of a blank list.
                            businessList.clear();
                            businessList.addAll(dataList);
                            if (businessList.size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh(true);
                        }
                        , throwable -> {
                            // On failure the previous results stay on screen and the refresh ends
                            // marked as unsuccessful.
                            refreshLayout.finishRefresh(false);
                        }
                );
    }

    /**
     * 关闭下拉动画
     */
    public void stopRefreshing() {
        refreshLayout.finishRefresh();
    }

    /**
     * 设置搜索关键词
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Each call restarts the refresh, so refreshLayout must already be bound when the keyword
        // is set.
        refreshLayout.autoRefresh();
    }

    /**
     * The object that j0() returns in onCreate must implement this interface, and this class calls
     * only onSearch.
     */
    public interface SearchBusinessCallback {
        /**
         * 请求搜索
         */
        void onSearch(String keyword);

        void onReset();
    }

}
