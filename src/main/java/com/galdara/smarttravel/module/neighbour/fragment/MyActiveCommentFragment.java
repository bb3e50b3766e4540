/*
 * Lists the current user's activity comments in pages, filtered by a search parameter, with a
 * separate ll_empty layout shown when a refresh finds nothing. initView reads the user id from
 * preferences and starts an autoRefresh, which loads page 1 through onRefresh. onLoadMore then
 * fetches following pages, and loadData replaces or appends the adapter data. applySearch stores a
 * new filter and triggers another refresh from page 1. A row tap opens the comment detail, and a
 * tap on the cl_active view opens the related activity's detail.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyActiveCommentBean;
import com.galdara.smarttravel.module.adapter.MyActiveCommentAdapter;
import com.galdara.smarttravel.module.neighbour.activity.MerchantActiveDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.MerchantCommentDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;

import rxhttp.wrapper.param.RxHttp;

public class MyActiveCommentFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public MyActiveCommentAdapter adapter;
    /**
     * Last requested page: reset to 1 by onRefresh, raised by onLoadMore, and lowered again after
     * a failed load-more.
     */
    public int page;
    public int pageSize = 20;
    /**
     * Sent as the "param" query value. It stays an empty string until applySearch sets it.
     */
    public String searchParam = "";
    public String userId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_comment;
    }

    /**
     * Takes no arguments, and initView reads none.
     */
    public static MyActiveCommentFragment newInstance() {
        MyActiveCommentFragment fragment = new MyActiveCommentFragment();
        return fragment;
    }

    @Override
    public void initView(Bundle state) {
        // The user id is read before autoRefresh so the first request already carries it.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyActiveCommentAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // The listener is set just before this call, so autoRefresh reaches onRefresh and loads
        // page 1.
        smartLayout.autoRefresh();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // Example: after page 1, the first load-more raises page to 2 and requests it.
        loadData(++page, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        page = 1;
        loadData(page, pageSize, true);
    }

    /**
     * The page parameter shadows the field, so the error handler rolls back this.page rather than
     * the local copy.
     */
    private void loadData(int page, int pageSize, boolean isRefresh) {
        RxHttp.get(Url.GET_ACTIVE_COMMENT_LIST)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .add("param", searchParam)
                .add("userId", userId)
                .asResponse(MyActiveCommentBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(rs -> {
                    List<MyActiveCommentBean.RecordsBean> list = rs.getRecords();
                    if (isRefresh) {
                        // Visibility is set in both directions, so a later refresh that returns
                        // records hides the empty layout again.
                        if (list == null || list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(list);
                    } else {
                        // A null list counts as the end of data, the same as a short page. With
                        // pageSize 20, 9 records end paging.
                        if (list == null || list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // Only non-null lists are appended, so a null response changes nothing in
                        // the adapter.
                        if (list != null) {
                            adapter.addData(list);
                        }
                    }
                }, t -> {
                    // Errors are logged and the pending refresh or load-more is finished.
                    LogUtils.e(t.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Undoes the increment so the next load-more requests the same page again.
                        this.page--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The activity id is read for every child click, but it is used only when the tapped view
        // is cl_active.
        int activityId = ((MyActiveCommentBean.RecordsBean) adapter.getData().get(position)).getActivityId();
        if (view.getId() == R.id.cl_active) {
            Bundle bundle = new Bundle();
            bundle.putInt("activityId", activityId);
            ActivityNavigator.startActivity(context, MerchantActiveDetailActivity.class, bundle);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int id = ((MyActiveCommentBean.RecordsBean) adapter.getData().get(position)).getIdComment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        // The comment id is passed with num fixed at 0.
        bundle.putInt("num", 0);
        ActivityNavigator.startActivity(context, MerchantCommentDetailActivity.class, bundle);
    }

    /**
     * The new filter is stored first, and autoRefresh then goes through onRefresh, so results
     * start again from page 1 and replace the list. smartLayout is bound only once the view
     * exists, so this should be called after initView.
     */
    public void applySearch(String param) {
        searchParam = param;
        smartLayout.autoRefresh();
    }
}
