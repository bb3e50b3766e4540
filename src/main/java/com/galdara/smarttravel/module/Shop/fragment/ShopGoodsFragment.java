/*
 * Shows one shop's goods as a paged vertical list inside ShopDetailActivity, loading pages of 20
 * from the merchant goods endpoint for the shop id passed in the arguments. initView wires the
 * RecyclerView and SmartRefreshLayout and calls autoRefresh, which comes back through onRefresh to
 * request page 1. Reaching the end of the list calls onLoadMore for the next page. Both paths
 * share loadGoods, which replaces or appends adapter data and tells the refresh layout how the
 * request ended. Tapping a row opens the product detail screen.
 */
package com.galdara.smarttravel.module.Shop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopGoodsListBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.adapter.MerchantsGoodsAdapter1;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.util.SignHelper;

import rxhttp.wrapper.param.RxHttp;

public class ShopGoodsFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    /**
     * Last page requested. It starts at 0, but onRefresh sets it to 1 before the first request, so
     * pages are 1-based.
     */
    public int pageIndex;
    public int pageSize = 20;
    public int shopId;
    public String searchText = "";
    public MerchantsGoodsAdapter1 adapter;
    public ShopDetailActivity activity;
    public String appUserId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_goods;
    }

    /**
     * The host must build the fragment through this factory, because initView reads the shop id
     * back from the "id" argument without a null check on getArguments().
     */
    public static ShopGoodsFragment newInstance(int id) {
        ShopGoodsFragment fragment = new ShopGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        shopId = getArguments().getInt("id");

        // The cast requires the host to be a ShopDetailActivity; any other host throws
        // ClassCastException here.
        activity = (ShopDetailActivity) getHostActivity();

        // Read only when initView runs; every goods request is signed with this id.
        appUserId= SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MerchantsGoodsAdapter1();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // This starts the first load: it triggers onRefresh, which requests page 1.
        smartLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request and the error callback steps it back, e.g. a
        // failed request for page 3 returns pageIndex to 2, so the next load-more asks for page 3
        // again.
        pageIndex++;
        loadGoods(pageIndex, pageSize, false); //false表示加载更多
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadGoods(pageIndex, pageSize, true);
    }

    private void loadGoods(final int page, final int pageSize, final boolean refresh) {
        RxHttp.get(Url.baseMerchantUrl+Url.GET_AROUND_SHOP_GOODS_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .add("page", page)
                .add("pageSize", pageSize)
                .asResponse(ShopGoodsListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    List<ShopGoodsListBean.ListDTO> list = bean.getList();
                    if (refresh) { // 刷新
                        // On an empty or null first page, the adapter shows the empty layout in
                        // place of rows.
                        if (list == null || list.size() == 0) {
                            adapter.setEmptyView(R.layout.item_shop_goods_empty, recyclerView);
                        }
                        smartLayout.finishRefresh(); //完成刷新
                        adapter.replaceData(list);
                    } else {
                        // A short page ends paging. With pageSize 20, a reply of 15 items marks no
                        // more data, while exactly 20 leaves load-more enabled.
                        if (list == null || list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData(); //完成加载并标记没有更多数据
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        if (list != null) {
                            adapter.addData(list);
                        }
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                    // Both indicators are ended as failed, and the rows already shown are kept.
                    if (refresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        pageIndex--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which holds the ListDTO rows added by
        // loadGoods.
        ShopGoodsListBean.ListDTO listDTO = (ShopGoodsListBean.ListDTO) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id",listDTO.getProductId());
        bundle.putBoolean("hideStoreName",true);
        ActivityNavigator.startActivity(mContext, ShopGoodsDetailActivity1.class,bundle);
    }
}
