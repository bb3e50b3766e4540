/*
 * Lists the comments on one product, 20 per page, from the merchant comment endpoint, with a sign
 * header built from the user id stored in SPUtils. The page field drives the whole flow. onRefresh
 * sets it to 1 and onLoadMore increments it. loadComments reads it both to build the request and,
 * when the response arrives, to choose between replacing and appending the results.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.galdara.smarttravel.module.adapter.FlashSaleCommentAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.SignHelper;
import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.n_2;

import rxhttp.wrapper.param.RxHttp;

public class FlashSaleCommentFragment extends a implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public FlashSaleCommentAdapter adapter;
    /**
     * In loadComments, page 1 means a refresh, and any higher value is treated as a load-more.
     */
    public int page = 1;
    /**
     * Read from the "productId" argument in I. It stays 0 when the fragment has no arguments or
     * the key is missing.
     */
    public int productId;

    /**
     * Takes no parameters. The response lambda reads the page field when the result arrives.
     * Example: with page 3 and 12 comments returned, 12 is below 20, so load-more ends with no
     * more data.
     */
    private void loadComments() {
        RxHttp.get(Url.baseMerchantUrl + "comment/getCommentByProduct")
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("productId",productId)
                .add("page", page)
                .add("pageSize", 20)
                .asResponse(GoodsCommentsBean.class)
                .to(RxLife.v(this))
                .e(goodsCommentsBean -> {
                    List<GoodsCommentsBean.ListDTO> list = goodsCommentsBean.getList();
                    if (page == 1) {
                        if (list == null || list.size() == 0) {
                            // The empty layout is attached only when page 1 has no comments, and
                            // replaceData still runs after it.
                            adapter.setEmptyView(R.layout.item_shop_comments_empty, recyclerView);
                        }
                        refreshLayout.finishRefresh();
                        adapter.replaceData(list);
                    } else {
                        if (list.size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        adapter.addData(list);
                    }
                }, throwable -> {
                    // A failed request stops the active refresh or load-more indicator as
                    // unsuccessful, a failed later page is requested again on retry, and the error
                    // message is logged.
                    if (page == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        page--;
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    public static FlashSaleCommentFragment newInstance(int productId) {
        FlashSaleCommentFragment fragment = new FlashSaleCommentFragment();
        Bundle args = new Bundle();
        args.putInt("productId", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            productId = getArguments().getInt("productId", 0);
        }

        // The listener is set before autoRefresh so the automatic refresh reaches onRefresh and
        // requests page 1.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.autoRefresh();

        n_2.r(recyclerView, 0);
        adapter = new FlashSaleCommentAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public int B() {
        return R.layout.fragment_flash_sale_comment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadComments();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadComments();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
