/*
 * Lists a shop's comments page by page. The shop id comes from the arguments, and each request
 * carries a sign header from the stored user id. Page 1 replaces the adapter data and later pages
 * are appended. A failed load-more steps pageNo back so the same page is asked for again. refresh
 * restarts from the first page, and both click handlers have empty bodies.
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
import com.galdara.smarttravel.module.Shop.bean.ShopCommentsBean;
import com.galdara.smarttravel.module.adapter.ShopCommentsAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.ui.CommentDialog;
import app.util.SignHelper;
import m.c.a.a.h.BaseFragment;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

public class ShopCommentsFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public ShopCommentsAdapter adapter;

    /**
     * Stays 0 until the first reset, is 1 for the first page, and goes up by one for each
     * load-more.
     */
    public int pageNo;
    public int pageSize = 20;
    public String keyword = "";

    public int shopId;

    public String userId;
    public CommentDialog helper;

    public static ShopCommentsFragment newInstance(int id) {
        ShopCommentsFragment fragment = new ShopCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_comments;
    }

    @Override
    public void initView(Bundle state) {
        // Expects the bundle from newInstance, since getInt falls back to 0 when the "id" key is
        // absent.
        shopId = getArguments().getInt("id");
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopCommentsAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    // 上拉加载更多
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // For example, pageNo 1 becomes 2, and if that request fails the error handler sets it
        // back to 1.
        pageNo = pageNo + 1;
        loadList(pageNo, pageSize, false);
    }

    // 下拉刷新
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNo = 1;
        loadList(pageNo, pageSize, true);
    }

    /**
     * The pageNo parameter shadows the field here, which is why the failure path writes
     * this.pageNo to step the shared counter back.
     */
    private void loadList(int pageNo, int pageSize, boolean isRefresh) {
        RxHttp.get(Url.baseMerchantUrl+"comment/getCommentByShop")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", shopId)
                .add("page", pageNo)
                .add("pageSize", pageSize)
                .asResponse(ShopCommentsBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<ShopCommentsBean.ListDTO> list = bean.getList();
                    if (isRefresh) {
                        if (list == null || list.size() == 0) {
                            // A null or empty first page shows the comments empty-state layout
                            // inside the list.
                            adapter.setEmptyView(R.layout.item_shop_comments_empty, recyclerView);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(list);
                    } else {
                        // With pageSize 20, fewer than 20 rows ends load-more, while exactly 20
                        // keeps it available.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        adapter.addData(list);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        this.pageNo = this.pageNo - 1;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Resets pageNo to 1 and reloads through the same path as U, so the adapter data is replaced
     * rather than appended to.
     */
    public void refresh() {
        U(smartLayout);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
