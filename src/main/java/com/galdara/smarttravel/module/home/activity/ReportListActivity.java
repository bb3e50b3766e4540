/*
 * Lists the user's petition report events with pull-to-refresh, keeping one row per event id.
 * Tapping a row passes its event id in a Bundle, together with PetitionDetailActivity.class, to
 * m.c.a.a.p.d.u. Each refresh in U also queries Url.RELATED_PERSON, and when any related person
 * comes back it builds a notice on refreshLayout whose confirm action uses
 * ReportListClickListener. refreshList, marked @Subscribe on the main thread, reruns U when the
 * string REFRESH_EVENT_LIST arrives.
 */
package com.galdara.smarttravel.module.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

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
import com.galdara.smarttravel.bean.RelatedPersonBean;
import com.galdara.smarttravel.bean.ReportListBean;
import com.galdara.smarttravel.module.adapter.ReportListAdapter;
import com.galdara.smarttravel.module.neighbour.activity.PublishPostActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.g.d;
import app.home.listener.ReportListClickListener;
import m.s.d.h.i;
import m.s.d.h.j_2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class ReportListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener,d {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    View empty;

    private List<RelatedPersonBean> relatedPersons = new ArrayList<>();
    /**
     * Holds the de-duplicated rows given to the adapter. In U the lambda parameter of the same
     * name shadows this field, which is why the loop writes through this.reportList.
     */
    private List<ReportListBean> reportList = new ArrayList<>();
    private ReportListAdapter adapter;

    @Override
    public int B() {
        return R.layout.activity_report_list;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("信访记录")
                .I0("信访上报")
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m.c.a.a.p.d.t(b_4, PublishPostActivity.class);
                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.j(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull m.n.a.b.c.j_2 layout) {
        RxHttp.postForm(Url.REPORT_EVENT_LIST)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponseList(ReportListBean.class)
                .to(RxLife.v(this))
                .e(reportList -> {
                    // Emptiness is judged on the raw response before de-duplication. A non-empty
                    // response always keeps at least its first row, so the two checks agree.
                    if (reportList.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                    //再此处去重
                    this.reportList.clear();
                    // eventId collects every kept id, each followed by ';'. Putting ';' before
                    // both sides makes each test match a whole id. For ids 12 then 2, the string
                    // is '12;' after the first row, and ';12;' does not contain ';2;', so 2 is
                    // kept. A second 12 finds ';12;' and is skipped. The first row with each id
                    // wins, and the response order is kept.
                    String eventId = "";
                    for (int i = 0; i < reportList.size(); i++) {
                        ReportListBean bean = reportList.get(i);
                        String id = bean.getEvent_id();
                        // 按完整的事件编号比较，避免一个编号是另一个编号的子串时被误去重
                        if (!(";" + eventId).contains(";" + id + ";")) {
                            eventId = eventId + id + ";";
                            this.reportList.add(bean);
                        }
                    }
                    adapter.replaceData(this.reportList);
                    // layout is the instance passed to U, which is refreshLayout itself when
                    // refreshList triggers the reload.
                    layout.finishRefresh();
                }, throwable -> layout.finishRefresh());
        // The invitation check is started in the same call as the list request and does not use
        // its result.
        checkInvitations();
    }

    private void checkInvitations() {
        RxHttp.postForm(Url.RELATED_PERSON)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponseList(RelatedPersonBean.class)
                .to(RxLife.v(this))
                .e(relatedPersonBeans -> {
                    // Only a non-empty response builds the notice; errors are ignored with an
                    // empty handler.
                    if (relatedPersonBeans.size() > 0) {
                        j_2.b(refreshLayout,"有人邀请你加入上访事件")
                                .v()
                                .k(i.c(R.color.color_1875ff))
                                .g(i.c(R.color.xui_config_color_white))
                                .G("确定",new ReportListClickListener(this))
                                .M();
                    }
                }, throwable -> {});
    }

    private PopupWindow popupWindow;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String event) {
        if (event.equals("REFRESH_EVENT_LIST")) {
            U(refreshLayout);
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the adapter argument; its event id is the only value passed on.
        ReportListBean reportList = (ReportListBean) adapter.getItem(position);
        String eventId = reportList.getEvent_id();
            Bundle bundle = new Bundle();
            bundle.putString("eventId", eventId);
            m.c.a.a.p.d.u(b_4, PetitionDetailActivity.class, bundle);
    }

    /**
     * Returns the b_4 field of the given instance as an Activity, for callers that hold only a
     * ReportListActivity.
     */
    public static Activity getHostActivity(ReportListActivity activity) {
        return activity.b_4;
    }
}
