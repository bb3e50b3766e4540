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
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

public class CommunityEventReportListFragment extends a implements
        BaseQuickAdapter.OnItemClickListener, e {


    /**
     * These three views are set by CommunityEventReportListFragment_ViewBinding's constructor and
     * nulled again by its unbind, so they are null before binding and after unbinding.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public List<ReportListBean> reportList = new ArrayList<>();
    public MyReportListAdapter adapter;

    public String userId;
    public DefaultHouseBean houseBean;
    public int houseIndex;


    public static CommunityEventReportListFragment newInstance() {
        CommunityEventReportListFragment fragment = new CommunityEventReportListFragment();
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_my_report_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_0), (int) i.f(R.dimen.dp_8)));
        adapter = new MyReportListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);

        // A stored id of "-1" means no request is made and only the empty view is shown; any other
        // value starts the automatic refresh on refreshLayout.
        userId = SPUtils.getInstance().getString("userId");
        if (userId.equals("-1")) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.autoRefresh();
        }

    }

    /**
     * Posts a form with userId, pageNum and pageSize and hands the records to the adapter;
     * isRefresh chooses the branch on both success and failure, and U passes true with page 1
     * while P passes false with the advanced page.
     */
    private void loadEventList(int page, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.GET_COMMUNITY_EVENT_LIST)
                .add("userId", userId)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .asResponse(NewEventReportListBean.class)
                .to(RxLife.v(this))
                .e(record -> {
                    List<NewEventReportListBean.RecordsBean> records = record.getRecords();
                    // On a refresh, an empty first page clears the list, shows the empty view and
                    // stops further paging; otherwise the page replaces whatever the list held.
                    if (isRefresh) {
                        if (records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            adapter.replaceData(records);
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            adapter.replaceData(records);
                        }
                    } else {
                        // A short page means nothing further is available: with pageSize 20, a
                        // page of 7 records ends paging, while a full 20 leaves load-more open.
                        if (records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        adapter.addData(records);
                    }

                }, throwable -> {
                    // Any failure ends the refresh or load-more as unsuccessful and shows the
                    // throwable's message as a toast.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        // Undoes P's increment so the next load-more asks for the same page again:
                        // if page 3 fails, pageNum goes back to 2 and the next P requests 3.
                        pageNum--;
                    }
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    public int pageNum = 1;
    public int pageSize = 20;

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Restarting at 1 makes the response replace the list instead of appending to it.
        pageNum = 1;
        loadEventList(pageNum, pageSize, true);
    }


    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Advanced before the request; the error handler in loadEventList moves it back.
        pageNum++;
        loadEventList(pageNum, pageSize, false);
    }

    public boolean loadMoreEnabled = true;


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked item is cast to the record type the list was filled with and passed whole,
        // as a Serializable under "eventData", to d.u together with CommunityEventDetailActivity.
        NewEventReportListBean.RecordsBean item = (NewEventReportListBean.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("eventData",item);
        d.u(b_4, CommunityEventDetailActivity.class, bundle);
    }
}
