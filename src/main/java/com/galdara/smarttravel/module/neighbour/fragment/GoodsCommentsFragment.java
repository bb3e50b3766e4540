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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.GoodsCommentsBean;
import com.galdara.smarttravel.module.adapter.GoodsCommentsAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.ui.CommentDialog;
import app.util.SignHelper;
import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class GoodsCommentsFragment extends a implements
        BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    /**
     * Starts at 0, but autoRefresh runs onRefresh, which sets it to 1 before the first request.
     */
    public int page;
    public int pageSize = 20;
    public GoodsCommentsAdapter adapter;
    public int shopId;
    public int productId;
    public String userId;
    public CommentDialog helper;
    public String placeholder = "";

    /**
     * Refresh replaces the list and sets the empty view when there are no results. Load-more
     * appends, and fewer than pageSize items ends paging; for example, 13 of 20 stops load-more.
     * Errors are logged and end the refresh or load-more; a failed load-more keeps the same page.
     */
    private void loadComments(int page, int pageSize, boolean isRefresh) {
        RxHttp.get(Url.baseMerchantUrl + "comment/getCommentByProduct")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("productId", productId)
                .add("page", page)
                .add("pageSize", pageSize)
                .asResponse(GoodsCommentsBean.class)
                .to(RxLife.v(this))
                .e(goodsCommentsBean -> {
                    List<GoodsCommentsBean.ListDTO> list = goodsCommentsBean.getList();
                    if (isRefresh) {
                        if (list == null || list.size() == 0) {
                            adapter.setEmptyView(R.layout.item_shop_comments_empty, recyclerView);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(list);
                    } else {
                        // A null list counts as the final page and is never passed to addData.
                        if (list == null || list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        if (list != null) {
                            adapter.addData(list);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // The this. prefix targets the field, which the parameter page shadows.
                        // Decrementing undoes the increment in onLoadMore, so the next attempt
                        // requests the failed page again.
                        this.page--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    public static GoodsCommentsFragment newInstance(int id, int shopId) {
        GoodsCommentsFragment fragment = new GoodsCommentsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance so that "id" and "shopId" are present.
        productId = arguments.getInt("id");
        shopId = arguments.getInt("shopId");
        userId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new GoodsCommentsAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);

        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
    }

    @Override
    public int B() {
        return R.layout.fragment_merchant_comments;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadComments(page, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadComments(page, pageSize, true);
    }

    /**
     * Lets other code reload from page 1 by calling onRefresh directly with this fragment's
     * layout.
     */
    public void refresh() {
        onRefresh(smartLayout);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
