/*
 * Shows one merchant's goods in a paged, pull-to-refresh list, fetched from the merchant goods
 * endpoint with showLocation "1". initView reads the merchant id that newInstance stored, wires
 * the adapter and refresh listener, then calls autoRefresh to load page 1 through onRefresh.
 * onRefresh resets the page and onLoadMore advances it before loadData runs. loadData replaces or
 * appends the adapter data and closes the matching indicator. A row tap opens GoodsDetailActivity
 * with the goods id.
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
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantsGoodsBean;
import com.galdara.smarttravel.module.adapter.MerchantsGoodsAdapter;
import com.galdara.smarttravel.module.neighbour.activity.GoodsDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;

import rxhttp.wrapper.param.RxHttp;

public class MerchantsGoodsFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener2 {
    public String userId;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    public MerchantsGoodsAdapter adapter;
    /**
     * Last requested page: set to 1 by onRefresh, raised by onLoadMore, and lowered when a
     * load-more request fails.
     */
    public int page;
    /**
     * Serves as the request size and as the threshold for deciding that no more data remains.
     */
    public int pageSize = 20;
    public String keyword = "";
    public int merchantId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_goods;
    }

    /**
     * Stores the merchant id under "id", which initView reads back from the arguments.
     */
    public static MerchantsGoodsFragment newInstance(int id) {
        MerchantsGoodsFragment fragment = new MerchantsGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle state) {
        merchantId = getArguments().getInt("id");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MerchantsGoodsAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Must follow setOnRefreshLoadMoreListener, because the first load reaches onRefresh
        // through that listener.
        smartLayout.autoRefresh();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // The field is incremented before the request so a failure can roll it back. Example: page
        // 2 leads to a request for page 3.
        loadData(++page, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        page = 1;
        loadData(page, pageSize, true);
    }

    /**
     * The page parameter shadows the field, so the error branch adjusts this.page. The
     * showLocation value of "1" is the only request parameter here that differs from
     * MerchantsDiscountFragment's "0".
     */
    private void loadData(int page, int pageSize, boolean isRefresh) {
        RxHttp.get(Url.GET_MERCHANT_GOODS_LIST)
                .add("merchantId", merchantId)
                .add("showLocation", "1")
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .asResponse(MerchantsGoodsBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(rs -> {
                    List<MerchantsGoodsBean.RecordsBean> list = rs.getRecords();
                    if (isRefresh) {
                        // The empty layout is set only when a refresh returns no records.
                        if (list == null || list.size() == 0) {
                            adapter.setEmptyView(R.layout.item_shop_goods_empty, recyclerView);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(list);
                    } else {
                        // With pageSize 20, a 12-record page ends paging with no more data. A
                        // 20-record page keeps load-more enabled.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        adapter.addData(list);
                    }
                }, t -> {
                    // Errors are logged and the refresh or load-more indicator is finished.
                    LogUtils.e(t.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Restores the page from before the failed load-more, so the next attempt
                        // requests that page again.
                        this.page--;
                        smartLayout.finishLoadMore();
                    }
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MerchantsGoodsBean.RecordsBean bean = (MerchantsGoodsBean.RecordsBean)adapter.getData().get(position);

        //进入商品详情
        Bundle b = new Bundle();
        // Type 1 goes to GoodsDetailActivity together with the goods id.
        b.putInt("id", bean.getGoodsId());
        b.putInt("type", 1);
        ActivityNavigator.startActivity(context, GoodsDetailActivity.class, b);
    }
}
