package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.NewEventReportListBean;
import com.galdara.smarttravel.bean.ReportListBean;
import com.galdara.smarttravel.module.adapter.MyReportListAdapter;
import com.galdara.smarttravel.module.neighbour.activity.NewMyEventDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

/**
 * 说明：我的事件列表
 */
public class MyEventReportListFragment extends a implements BaseQuickAdapter.OnItemClickListener, e {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MyReportListAdapter listAdapter;
    public List<ReportListBean> reportList =new ArrayList<>();
        public String userId;
    /**
     * Page number sent as pageNum, starting at 1. U resets it, P increments it before requesting,
     * and a failed load-more sets it back to the page before the failed one.
     */
    public int currentPage=1;
    /**
     * Rows requested per page; a load-more result shorter than this marks the list as complete.
     */
    public int pageSize=20;

    public DefaultHouseBean defaultHouse;
    public int pendingCount;
    public boolean loadEnabled = true;

    public static MyEventReportListFragment newInstance() {
        return new MyEventReportListFragment();
    }


    @Override
    public int B() {
        return R.layout.fragment_my_report_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                (int)i.f(R.dimen.dp_0),
                (int)i.f(R.dimen.dp_8)));
        listAdapter =new MyReportListAdapter();
        listAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(listAdapter);

        refreshLayout.g(this);
        // Read from SPUtils under key userId. A stored value of "-1" shows the empty view and
        // skips the refresh, so no list request is made.
        userId = SPUtils.getInstance().getString("userId");
        if (userId.equals("-1")) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.autoRefresh();
        }


    }

    /**
     * 上拉加载更多
     */
    @Override
    public void P(@NonNull j_2 layout) {
        // The page is bumped before the request so that pageNum names the page being fetched; on
        // failure, loadEventList restores it.
        currentPage = currentPage + 1;
        loadEventList(currentPage,pageSize,false);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void U(@NonNull j_2 layout) {
        currentPage = 1;
        loadEventList(currentPage,pageSize,true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter item is cast to NewEventReportListBean.RecordsBean and put in the Bundle as
        // a Serializable under eventData, passed with NewMyEventDetailActivity.class to d.u.
        NewEventReportListBean.RecordsBean item = (NewEventReportListBean.RecordsBean) adapter.getItem(position);
        Bundle bundle =new Bundle();
        bundle.putSerializable("eventData",item);
        d.u(b_4, NewMyEventDetailActivity.class, bundle);
    }

    /*
    *上报事件列表
     */
    private void loadEventList(int pageNum, int pageSize, boolean isRefresh ) {
        // Posts userId, pageNum and pageSize as form fields and parses the reply as
        // NewEventReportListBean. The first lambda handles the records and the second the
        // Throwable, with isRefresh choosing whether the rows replace or extend the list.
        RxHttp.postForm(Url.GET_NEW_EVENT_LIST)
                .add("userId",userId)
                .add("pageNum",pageNum)
                .add("pageSize",pageSize)
                .asResponse(NewEventReportListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<NewEventReportListBean.RecordsBean> records = bean.getRecords();
                    if (isRefresh) {
                        // An empty first page still clears old rows through replaceData, and it
                        // closes load-more because nothing follows page 1.
                        if (records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            listAdapter.replaceData(records);
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            listAdapter.replaceData(records);
                        }
                    } else {
                        // A short page is the last one. With pageSize 20, a page of 13 records
                        // ends loading with no more data, while exactly 20 allows another
                        // load-more.
                        if (records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        listAdapter.addData(records);
                    }
                }, throwable -> {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        // Using pageNum restores the value from the failed call. If page 3 fails,
                        // currentPage becomes 2, so the next load-more asks for page 3 again.
                        currentPage = pageNum - 1;
                    }
                    // Both failure paths show the throwable's message as a short toast.
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }



}
