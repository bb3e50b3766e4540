/*
 * Shows a merchant's comments, fetched with commentType 1, as a paged list and opens a comment's
 * detail screen when a child view in a row is clicked. initView reads the merchant id and the
 * stored user id, registers this fragment for both row and child clicks and starts a refresh.
 * onRefresh and onLoadMore set pageIndex and call loadComments, which replaces the list on refresh
 * and appends otherwise. reload restarts from page 1. A whole-row tap does nothing; only the
 * child-click path opens another screen.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantCommentsBean;
import com.galdara.smarttravel.module.adapter.MerchantsCommentsAdapter;
import com.galdara.smarttravel.module.neighbour.activity.MerchantCommentDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.ui.CommentDialog;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class MerchantsCommentsFragment extends BaseFragment
        implements BaseQuickAdapter.OnItemClickListener,
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    public CommentDialog listHelper;

    public MerchantsCommentsAdapter listAdapter;

    /**
     * Starts at 0 until the first onRefresh sets it to 1; onLoadMore raises it and a failed
     * load-more lowers it again.
     */
    public int pageIndex;
    public int pageSize = 20;
    public String keyword = "";
    public String appUserId;
    public int merchantId;

    public static MerchantsCommentsFragment newInstance(int id) {
        MerchantsCommentsFragment fragment = new MerchantsCommentsFragment();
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
    public void initView(Bundle saveInstanceState) {

        // The arguments are not null-checked, so creation through newInstance is required; a
        // missing key gives 0.
        merchantId = getArguments().getInt("id");

        appUserId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new MerchantsCommentsAdapter();
        listAdapter.setOnItemClickListener(this);
        // Child-view clicks go to onItemChildClick, the only handler here that opens another
        // screen.
        listAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(listAdapter);

        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
    }

    private void loadComments(int page, int pageSize, boolean isRefresh) {
        // The merchant id is sent as idxOther.
        RxHttp.get(Url.GET_COMMENT_LIST_BY_TYPE)
                .add("idxOther", merchantId)
                .add("commentType", "1")
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .asResponse(MerchantCommentsBean.class)
                .to(RxLife.v(this))
                .e(b -> {
                    // Null records become an empty list, and on refresh an empty list shows the
                    // comments empty layout.
                    List<MerchantCommentsBean.RecordsBean> list = b.getRecords();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (isRefresh) {
                        if (list == null || list.size() == 0) {
                            listAdapter.setEmptyView(R.layout.item_shop_comments_empty, recyclerView);
                        }
                        smartLayout.finishRefresh();
                        listAdapter.replaceData(list);
                    } else {
                        // With pageSize 20, a load-more returning 12 comments marks no more data,
                        // while 20 leaves load-more open.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        listAdapter.addData(list);
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from onLoadMore so the failed page is asked for
                        // again.
                        pageIndex--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex += 1;
        loadComments(pageIndex, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadComments(pageIndex, pageSize, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The comment id and reply count of the clicked row are passed to the detail screen as
        // "id" and "num".
        MerchantCommentsBean.RecordsBean bean = (MerchantCommentsBean.RecordsBean) adapter.getData().get(position);
        int id = bean.getIdComment();
        int commentNum = bean.getReplyCount();

        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        bundle.putInt("num",commentNum);
        ActivityNavigator.startActivityWithBundle(context, MerchantCommentDetailActivity.class, bundle);
    }

    /**
     * Behaves like a pull-to-refresh: back to page 1, and the list is replaced.
     */
    public void reload() {
        onRefresh(smartLayout);
    }

    /**
     * Row taps are ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {}
}
