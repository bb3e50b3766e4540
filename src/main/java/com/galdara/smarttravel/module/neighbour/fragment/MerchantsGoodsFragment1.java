/*
 * Lists the products of one shop in a paged, pull-to-refresh view. Products come from the merchant
 * base URL plus the around-shop goods path, and each request is signed with a header built from
 * the stored user id. initView reads the shop id, host GoodsListActivity and user id, then calls
 * autoRefresh, which loads page 1 through onRefresh. loadData replaces or appends the adapter data
 * depending on the isRefresh flag. A row tap opens GoodsDetailActivity1 with the product id, and a
 * tap on the buy view is passed to the host.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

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
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopGoodsListBean;
import com.galdara.smarttravel.module.adapter.MerchantsGoodsAdapter1;
import com.galdara.smarttravel.module.neighbour.activity.GoodsDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.GoodsListActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import app.util.SignHelper;

import rxhttp.wrapper.param.RxHttp;

public class MerchantsGoodsFragment1 extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemChildClickListener {
    public String userId;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    public MerchantsGoodsAdapter1 adapter;
    /**
     * Last requested page: set to 1 by onRefresh and raised by onLoadMore before each request.
     */
    public int page;
    public int pageSize = 20;
    public String keyword = "";
    /**
     * Shop id taken from the "id" argument that newInstance sets, and sent as the shopId query
     * parameter.
     */
    public int shopId;
    /**
     * Filled by a cast in initView, so the fragment must be hosted by GoodsListActivity.
     */
    public GoodsListActivity detailActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_goods;
    }

    public static MerchantsGoodsFragment1 newInstance(int id) {
        MerchantsGoodsFragment1 fragment = new MerchantsGoodsFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle state) {
        shopId = getArguments().getInt("id");
        detailActivity = (GoodsListActivity) getHostActivity();
        // userId must be read before autoRefresh below, because loadData builds the sign header
        // from it.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MerchantsGoodsAdapter1();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Runs after the listener is set, so the first page loads through onRefresh.
        smartLayout.autoRefresh();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // Pre-increment: after page 1, the first load-more requests page 2.
        loadData(++page, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        page = 1;
        loadData(page, pageSize, true);
    }


    private void loadData(int page, int pageSize, boolean isRefresh) {
        // The URL is the merchant base URL joined to the shop goods path. The page number goes out
        // as "page", and the sign header comes from SignHelper.buildSignJson(userId).
        RxHttp.get(Url.baseMerchantUrl + Url.GET_AROUND_SHOP_GOODS_LIST)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", shopId)
                .add("page", page)
                .add("pageSize", pageSize)
                .asResponse(ShopGoodsListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(rs -> {
                    // This response keeps its rows under getList.
                    List<ShopGoodsListBean.ListDTO> list = rs.getList();
                    if (isRefresh) {
                        // The empty layout is set only when a refresh returns no products.
                        if (list == null || list.size() == 0) {
                            adapter.setEmptyView(R.layout.item_shop_goods_empty, recyclerView);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(list);
                    } else {
                        // A page shorter than pageSize means the shop has no more products. With
                        // 20 requested, receiving 5 disables further load-more.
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
                        // Passing false finishes the indicator as a failure, and the list is left
                        // as it was.
                        smartLayout.finishRefresh(false);
                    } else {
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the typed field this.adapter instead of the listener's parameter, so no
        // cast is needed.
        ShopGoodsListBean.ListDTO bean = this.adapter.getData().get(position);
        if (view.getId() == R.id.tv_buy) {
            detailActivity.onGoodsBuyClick(0, bean);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShopGoodsListBean.ListDTO bean = (ShopGoodsListBean.ListDTO) adapter.getData().get(position);

        //进入商品详情
        Bundle b = new Bundle();
        // Only the product id is passed to GoodsDetailActivity1.
        b.putInt("id", bean.getProductId());
        ActivityNavigator.startActivity(context, GoodsDetailActivity1.class, b);
    }
}
