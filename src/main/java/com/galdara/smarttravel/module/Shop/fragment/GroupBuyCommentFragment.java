/*
 * Shows the paged comments for one product, with pull-to-refresh and load-more. initView reads the
 * product id, starts a refresh and attaches the adapter; onRefresh and onLoadMore only set pageNum
 * and call loadComments. loadComments reads that field to build the request and again, when the
 * response arrives, to choose between replacing and appending.
 */
package com.galdara.smarttravel.module.Shop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.GoodsCommentsBean;
import com.galdara.smarttravel.module.adapter.FlashSaleCommentAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import m.s.d.h.DialogFactory;
import app.util.SignHelper;

import rxhttp.wrapper.param.RxHttp;

//评论列表页面
public class GroupBuyCommentFragment extends BaseFragment implements OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Read from the "productId" argument; it stays 0 when the fragment has no arguments or no such
     * key.
     */
    public int productId;
    /**
     * Page cursor; the value 1 also marks a response as a refresh in loadComments.
     */
    public int pageNum = 1;
    public FlashSaleCommentAdapter commentAdapter;

    public static GroupBuyCommentFragment newInstance(int productId) {
        GroupBuyCommentFragment fragment = new GroupBuyCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            productId = getArguments().getInt("productId", 0);
        }
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
        DialogFactory.initRecyclerView(recyclerView, 0);
        commentAdapter = new FlashSaleCommentAdapter();
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flash_sale_comment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        pageNum++;
        loadComments();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        pageNum = 1;
        loadComments();
    }

    private void loadComments() {

        // Page size 20 appears both here and in the end-of-list check below, so the two must
        // change together.
        RxHttp.get(Url.baseMerchantUrl + "comment/getCommentByProduct")
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("productId", productId)
                .add("page", pageNum)
                .add("pageSize", 20)
                .asResponse(GoodsCommentsBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(commentsBean -> {
                    List<GoodsCommentsBean.ListDTO> list = commentsBean.getList();
                    // The branch is chosen from pageNum when the response arrives, so a refresh
                    // response resets the list with replaceData and shows the empty-comments view
                    // when the first page is empty.
                    if (pageNum == 1) {
                        if (list == null || list.size() == 0) {
                            commentAdapter.setEmptyView(R.layout.item_shop_comments_empty, recyclerView);
                        }
                        refreshLayout.finishRefresh();
                        commentAdapter.replaceData(list);
                    } else {
                        // A page of fewer than 20 comments, for example 7, ends paging with
                        // finishLoadMoreWithNoMoreData; exactly 20 keeps load-more available.
                        if (list == null || list.size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (list != null) {
                            commentAdapter.addData(list);
                        }
                    }
                }, error -> {
                    // Failures are reported to the layout with false; a failed load-more also
                    // steps pageNum back, for example from 4 to 3, so the next attempt asks for
                    // page 4 again.
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                    LogUtils.e(error.getMessage());
                });
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
