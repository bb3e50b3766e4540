/*
 * Shows a paged list of event reports for the user id stored in SPUtils under "userId".
 * Pull-to-refresh (U) resets to page 1 and load-more (P) asks for the next page. Both go through
 * loadReportList, which posts a form request tied to the activity's lifecycle. On success it
 * replaces or appends the adapter's data, and on failure it ends the spinner and undoes the page
 * step. The title bar's add icon opens NewEventReportActivity1 after location permission is
 * granted, and tapping a row opens the detail screen with that record. A posted
 * "REFRESH_EVENT_LIST" string reloads page 1.
 */
package com.galdara.smarttravel.module.neighbour.activity;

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
import com.galdara.smarttravel.module.adapter.NewReportListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.listener.ActionListener;
import app.util.PermissionHelper;
import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class NewEventReportListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d, b {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public List<ReportListBean> reports = new ArrayList<>();
    public NewReportListAdapter reportAdapter;
    /**
     * The page number is 1-based; U resets it and P raises it.
     */
    public int pageNum = 1;
    /**
     * Also works as the end-of-data threshold, because a page shorter than this stops further
     * load-more.
     */
    public int pageSize = 20;
    public String userId;
    public DefaultHouseBean house;
    public boolean firstLoad = true;
    public int pendingCount;

    @Override
    public int B() {
        return R.layout.activity_report_list;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("上报事件").P0(R.drawable.icon_add_bold).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchAddReport();
            }
        });
    }

    @Override
    public void I(Bundle extras) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter = new NewReportListAdapter();
        reportAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(reportAdapter);
        refreshLayout.j(this);
        refreshLayout.i(this);
        // Read once at setup; every page request sends this value as "userId".
        userId = SPUtils.getInstance().getString("userId");
        // The first load goes through the refresh path, so page 1 replaces the adapter contents.
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadReportList(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The page number rises before the request and is lowered again on failure, so the next
        // load-more asks for the page that failed.
        pageNum++;
        loadReportList(pageNum, pageSize, false);

    }

    /**
     * These parameters shadow the fields of the same names, so the failure handler writes
     * this.pageNum to undo the increment made in P.
     */
    private void loadReportList(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.GET_NEW_EVENT_LIST)
                .add("userId", userId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NewEventReportListBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    List<NewEventReportListBean.RecordsBean> records = data.getRecords();
                    if (isRefresh) {
                        // An empty first page shows the empty view and clears the adapter's items.
                        if (records.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                            // The adapter is replaced even with an empty list, so rows left from
                            // an earlier refresh disappear.
                            reportAdapter.replaceData(records);
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.GONE);
                            reportAdapter.replaceData(records);
                        }
                    } else {
                        // With pageSize 20, a page of 7 records ends paging. A full page of 20
                        // still lets one more load-more run, and that load may come back empty.
                        if (records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayout.finishLoadMore();
                        reportAdapter.addData(records);
                    }
                }, throwable -> {
                    // On failure the adapter data stays unchanged; only the matching spinner is
                    // ended, with its failure flag.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from P: if page 3 fails, pageNum returns to 2 and
                        // the next load-more asks for 3 again.
                        this.pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    public void launchAddReport() {
        // Location permission is requested first; the form opens only after the listener's
        // onAction runs.
        PermissionHelper.requestLocationPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                m.c.a.a.p.d.t(b_4, NewEventReportActivity1.class);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds RecordsBean items; the detail screen reads the record
        // back under the same "eventData" key.
        NewEventReportListBean.RecordsBean item = (NewEventReportListBean.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("eventData", item);
        m.c.a.a.p.d.u(b_4, NewEventReportDetailActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String event) {
        if (event.equals("REFRESH_EVENT_LIST")) {
            // Calls the refresh handler directly, which resets pageNum to 1 and replaces the list
            // without going through autoRefresh.
            U(refreshLayout);
        }
    }
}
