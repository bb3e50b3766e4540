package com.galdara.smarttravel.module.icity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.NewEventReportListBean;
import com.galdara.smarttravel.bean.ReportListBean;
import app.listener.ActionListener;
import com.galdara.smarttravel.module.adapter.NewReportListAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.PermissionHelper;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

//我的吐槽
public class MyAppealReportListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d, b {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public DefaultHouseBean defaultHouse;
    public NewReportListAdapter reportAdapter;
    public List<ReportListBean> reportList = new ArrayList<>();
    public String userId;
    /**
     * pageNum is the last page requested. pageSize is sent as the request's page size and also
     * compared against to detect the last page.
     */
    public int pageNum = 1, totalPages, pageSize = 20;
    public boolean isFirstLoad = true;

    /**
     * Static accessor that the anonymous ActionListener in openNewAppeal uses to reach b_4.
     */
    public static Activity getHostActivity(MyAppealReportListActivity activity) {
        return activity.b_4;
    }

    /**
     * isRefresh chooses between replacing the adapter data and appending to it; the rows come from
     * the response's getRecords.
     */
    private void loadReportList(int page, int size, boolean isRefresh) {
        RxHttp.postForm(Url.GET_NEW_EVENT_LIST)
                .add("userId", userId)//用户id
                .add("pageNum", page)//页码
                .add("pageSize", size)//一页记录数
                .asResponse(NewEventReportListBean.class)
                .to(RxLife.v(this))
                .e(goodsBean -> {
                    List<NewEventReportListBean.RecordsBean> recordsBeans = goodsBean.getRecords();
                    if (isRefresh) {
                        // An empty first page shows the empty view and clears the adapter data.
                        if (recordsBeans.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                            reportAdapter.replaceData(recordsBeans);
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.GONE);
                            reportAdapter.replaceData(recordsBeans);
                        }
                    } else {
                        // A short page ends paging. With pageSize 20, a page returning 12 records
                        // marks no more data, while exactly 20 leaves load-more enabled even if
                        // nothing follows.
                        if (recordsBeans.size() < size) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayout.finishLoadMore();
                        reportAdapter.addData(recordsBeans);
                    }

                }, throwable -> {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Rolls back the increment made in P so the next load-more asks for the
                        // same page again; for example, a failed page 3 leaves pageNum at 2, and
                        // the retry requests 3.
                        pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }


    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter = new NewReportListAdapter();
        reportAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(reportAdapter);
        refreshLayout.j(this);
        refreshLayout.i(this);

        // Read before autoRefresh so the first request carries it.
        userId = SPUtils.getInstance().getString("userId");

        refreshLayout.autoRefresh();
    }


    @Override
    public int B() {
        return R.layout.activity_report_list;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的诉求").P0(R.drawable.icon_add_bold).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewAppeal();
            }
        });
    }


    public void openNewAppeal() {
        PermissionHelper.requestLocationPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                // Runs from the permission helper's callback and passes the host activity and
                // NewAppealReportActivity to m.c.a.a.p.d.t.
                m.c.a.a.p.d.t(getHostActivity(MyAppealReportListActivity.this), NewAppealReportActivity.class);
            }
        });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadReportList(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadReportList(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter items are RecordsBean, since loadReportList feeds getRecords into the adapter.
        NewEventReportListBean.RecordsBean item = (NewEventReportListBean.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("eventData", item);
        m.c.a.a.p.d.u(b_4, AppealReportDetailActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String msg) {
        // Any other string posted on the bus is ignored here; the matching one reloads from page
        // 1, as a pull does.
        if (msg.equals("REFRESH_EVENT_LIST")) {
            U(refreshLayout);
        }
    }

}
