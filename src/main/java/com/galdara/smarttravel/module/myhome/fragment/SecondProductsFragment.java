/*
 * Shows a two-column paged grid of second-hand products for the user id given to newInstance, with
 * pull-to-refresh, load-more and an empty view. readArguments restores userId, and initView sets
 * up the grid and starts an automatic refresh. onRefresh and onLoadMore set the shared page field
 * and call loadProducts, which replaces or appends adapter data and closes the matching refresh
 * state. Tapping a product opens its detail screen by id.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewsBean;
import com.galdara.smarttravel.module.adapter.SecondProductsAdapter;
import com.galdara.smarttravel.module.neighbour.activity.SecondPostingDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import app.ui.decoration.SpacingItemDecoration;
import app.util.ProgressDialogHelper;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SecondProductsFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener2 {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;

    public SecondProductsAdapter adapter;
    /**
     * page is the page most recently requested, starting at 1; the error path in loadProducts
     * steps it back after a failed load-more.
     */
    public int page = 1, pageSize = 10;
    public String userId;

    private void cancelCollect(String fovoriteId) {
        RxHttp.postForm(Url.CANCEL_COLLECT)
                .add("id", fovoriteId)
                .add("type", "favorite")
                .add("userId", userId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(context))
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeNext(data -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("code") == 0) {
                        onRefresh(smartLayout);
                    }
                });
    }

    /**
     * The listing type depends on whose products are shown: "person" when userId equals the
     * signed-in id stored under "userId", otherwise "friend".
     */
    private void loadProducts(int page, int pageSize, boolean refresh) {
        String currentUserId = SPUtils.getInstance().getString("userId", "");
        // The category id is read from preferences on every call, so a changed stored value
        // applies from the next page request.
        String type = "", ershouchanpin_id=SPUtils.getInstance().getString("ershouchanpin_id", "");
        // With no userId argument, userId is null, equals returns false, and the request uses
        // "friend".
        if (currentUserId.equals(userId))
            type = "person";
        else
            type = "friend";
        RxHttp.postForm(Url.GET_SECOND_LIST)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .add("categoryId", ershouchanpin_id)
                .add("artype", type)
                .add("userId", userId)
                .asResponse(NewsBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(listBean -> {

                    // On refresh, 0 records show the empty view and any records hide it. From 1
                    // to pageSize-1 records also end paging.
                    if (refresh) {
                        if (listBean.getRecords().size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        if (listBean.getRecords().size() > 0 && listBean.getRecords().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(listBean.getRecords());
                    } else {
                        // On load-more, any page shorter than pageSize ends paging, including an
                        // empty page: with pageSize 10, 0 to 9 records all do.
                        if (listBean.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(listBean.getRecords());
                    }
                }, throwable -> {
                    if (refresh) {
                        // Passing false marks the refresh as failed; the current list and empty
                        // view stay as they were.
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes onLoadMore's increment, so a failed page 4 is requested again as
                        // 4 on the next load-more.
                        this.page--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * userId travels in the arguments bundle, which readArguments reads back, so the value
     * survives fragment recreation.
     */
    public static SecondProductsFragment newInstance(String userId) {
        SecondProductsFragment secondProductsFragment = new SecondProductsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        secondProductsFragment.setArguments(bundle);
        return secondProductsFragment;
    }

    @Override
    public void readArguments() {
        // Without arguments userId stays null, which makes loadProducts request "friend" listings.
        if (getArguments() != null)
            userId = getArguments().getString("userId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_second_products;
    }

    @Override
    public void initView(Bundle state) {
        // Two columns with 10dp spacing between items.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(10)));
        adapter = new SecondProductsAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        // The first page is loaded by the refresh this starts, not by a direct call.
        smartLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // Advanced before the request; loadProducts rolls it back on failure.
        ++page;
        loadProducts(page, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        // Resets paging so the next load-more asks for page 2.
        page = 1;
        loadProducts(page, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding only NewsBean.RecordsBean items.
        NewsBean.RecordsBean recordsBean = (NewsBean.RecordsBean) adapter.getItem(position);
        String id = recordsBean.getId();
        Bundle bundle = new Bundle();
        // Only the product id is passed, under the key "id".
        bundle.putString("id", id);
        ActivityNavigator.startActivity(context, SecondPostingDetailActivity.class, bundle);
    }
}
