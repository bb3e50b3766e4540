/*
 * Shows one merchant's activities as a paged list and opens an activity's detail screen on tap.
 * initView reads the merchant id from the arguments, wires the adapter and refresh layout and
 * starts a refresh. onRefresh resets pageIndex to 1 and onLoadMore advances it, and both pass it
 * to loadActives with a page size of 20. A refresh replaces the list and shows an empty layout
 * when there are no records, a load-more appends and ends paging on a short page, and a failure
 * shows a toast and undoes the page step.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantAcitvesBean;
import com.galdara.smarttravel.module.adapter.MerchantsActivesAdapter;
import com.galdara.smarttravel.module.neighbour.activity.MerchantActiveDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastHelper;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class MerchantsActivesFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public MerchantsActivesAdapter listAdapter;

    /**
     * Starts at 0 and becomes 1 on the first onRefresh, which autoRefresh brings about.
     */
    public int pageIndex;
    public int pageSize = 20;
    public String keyword = "";
    public String pendingText;
    public int merchantId;

    public static MerchantsActivesFragment newInstance(int id) {
        MerchantsActivesFragment fragment = new MerchantsActivesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_actives;
    }

    @Override
    public void initView(Bundle saveInstanceState) {

        // There is no null check on the arguments, so the fragment has to be created through
        // newInstance; a missing key reads as 0.
        merchantId = getArguments().getInt("id");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new MerchantsActivesAdapter();
        listAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(listAdapter);

        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
    }

    /**
     * The request carries merchantId with the page as pageNum and its pageSize.
     */
    private void loadActives(int page, int pageSize, boolean isRefresh) {
        RxHttp.get(Url.GET_MERCHANT_ACTIVES)
                .add("merchantId", merchantId)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .asResponse(MerchantAcitvesBean.class)
                .to(RxLife.v(this))
                .e(b -> {
                    // Null records become an empty list so that both branches can call size and
                    // hand the list to the adapter.
                    List<MerchantAcitvesBean.RecordsBean> list = b.getRecords();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (isRefresh) {
                        // A null or empty result shows the empty layout, and replaceData still
                        // runs with an empty list.
                        if (list == null || list.size() == 0) {
                            listAdapter.setEmptyView(R.layout.item_shop_active_empty, recyclerView);
                        }
                        smartLayout.finishRefresh();
                        listAdapter.replaceData(list);
                    } else {
                        // With pageSize 20, a page of 20 rows leaves load-more open and a page of
                        // 19 marks no more data.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        listAdapter.addData(list);
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                    // The user sees a short toast before the refresh or load-more is ended as
                    // failed.
                    ToastHelper.showShortToastText("加载失败");
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page.
                        pageIndex--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex += 1;
        loadActives(pageIndex, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadActives(pageIndex, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter data at position; its Integer id is unboxed by putInt,
        // so the id has to be non-null.
        MerchantAcitvesBean.RecordsBean bean = (MerchantAcitvesBean.RecordsBean) adapter.getData().get(position);
        Integer id  = bean.getActivityId();
        Bundle bundle = new Bundle();
        bundle.putInt("activityId", id);
        ActivityNavigator.startActivityWithBundle(context, MerchantActiveDetailActivity.class, bundle);
    }
}
