package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RepairEventBean;
import com.galdara.smarttravel.module.adapter.MaintainReportListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MaintainListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;
    public MaintainReportListAdapter adapter;

    @Override
    public int B() {
        return R.layout.activity_report_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MaintainReportListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        // autoRefresh is called only after the adapter is attached, so the first load lands in a
        // list that is already set up.
        refreshLayout.j(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The title-bar icon's click handler opens MaintainReportActivity, where a new report is
        // created.
        titleBar.n1("维修维护").P0(R.drawable.icon_add_bold).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m.c.a.a.p.d.t(b_4, MaintainReportActivity.class);
            }
        });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // The user id comes from SPUtils, so the list is scoped to whichever id was last stored
        // under "userId".
        String userId = SPUtils.getInstance().getString("userId");
        RxHttp.get(Url.REPAIR_EVENT_LIST)
                .add("userId", userId)
                .asResponseList(RepairEventBean.class)
                .to(RxLife.v(this))
                .e(eventBeans -> {
                    // A null or empty result shows the empty placeholder; replaceData still runs,
                    // so an empty result also clears rows left from an earlier load.
                    if (eventBeans == null || eventBeans.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                    adapter.replaceData(eventBeans);
                    // finishRefresh runs in both the success and error branches, so the refresh
                    // indicator stops whether the request succeeds or fails.
                    refreshLayout.finishRefresh();
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    refreshLayout.finishRefresh();
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The tapped item's id serves both as the delete key and as the repairId handed to the
        // evaluation screen.
        RepairEventBean item = (RepairEventBean) adapter.getItem(position);
        int repairId = item.getId();

        // Only the delete and evaluate child views are handled; a click on any other child id
        // falls through with no effect.
        switch (view.getId()) {
            case R.id.tv_del_record:
                LogUtils.e("点击删除");
                deleteRecord(repairId);
                break;

            case R.id.tv_evalute:
                Intent intent = new Intent(this, MaintainEvaluteActivity.class);
                intent.putExtra("repairId", repairId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 删除记录
     */
    private void deleteRecord(int id) {

        LogUtils.e("维修id" + id);
        // The record id is sent as yardEventId, the same parameter name the detail screen uses
        // when it fetches a record.
        RxHttp.get(Url.DELETE_REPAIR_RECORD)
                .add("yardEventId", id)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    // Only code 0 reloads the list; any other code leaves the list unchanged and
                    // shows the user nothing.
                    int code = object.getInt("code");
                    if (code == 0) {
                        refreshLayout.autoRefresh();
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Row taps open MaintainRecordDetailActivity, which reads this id back from the "repairId"
        // extra.
        RepairEventBean item = (RepairEventBean) adapter.getItem(position);
        int id = item.getId();

        Intent intent = new Intent(this, MaintainRecordDetailActivity.class);
        intent.putExtra("repairId", id);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String event) {
        // Any other string is ignored; a match calls U directly, reloading the data without going
        // through autoRefresh.
        if (event.equals("REFRESH_MAINTAIN_LIST")) {
            U(refreshLayout);
        }
    }
}
