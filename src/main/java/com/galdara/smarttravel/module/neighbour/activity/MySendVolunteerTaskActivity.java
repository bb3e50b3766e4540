package com.galdara.smarttravel.module.neighbour.activity;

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
import com.galdara.smarttravel.bean.VolunteerTaskListBean;
import com.galdara.smarttravel.module.adapter.MySendVolunteerTaskAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class MySendVolunteerTaskActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_tasks)
    public RecyclerView rvTasks;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * Defaults to 0 when the starting intent carries no "yardId" extra, and that 0 is then sent as
     * the yard id.
     */
    public int yardId;
    public String userId;
    public MySendVolunteerTaskAdapter taskAdapter;

    @Override
    public int B() {
        return R.layout.activity_my_send_volunteer_task;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        yardId = getIntent().getIntExtra("yardId", 0);
        userId = SPUtils.getInstance().getString("userId");
        LinearLayoutManager manager = new LinearLayoutManager(b_4);
        rvTasks.setLayoutManager(manager);
        taskAdapter = new MySendVolunteerTaskAdapter();
        // The activity itself handles row taps; see onItemClick.
        taskAdapter.setOnItemClickListener(this);
        rvTasks.setAdapter(taskAdapter);

        smartLayout.j(this);
        // Runs last so the adapter and listeners are in place before any refresh starts.
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("我的点单");
    }

    private void loadVolunteerTasks() {
        RxHttp.postForm(Url.GET_MY_SEND_TASK_AND_DETAIL)
                .add("yardId", yardId)
                .add("residentId", userId)
                .asResponseList(VolunteerTaskListBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // Stops the refresh indicator before updating the views; the error path does
                    // the same, so the indicator ends on both outcomes.
                    smartLayout.finishRefresh();
                    // A null or zero-size list shows the empty layout and hides the list; any
                    // other size does the reverse.
                    if (list == null || list.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        rvTasks.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        rvTasks.setVisibility(View.VISIBLE);
                    }
                    taskAdapter.replaceData(list);
                }, e -> {
                    LogUtils.e(e.getMessage());
                    smartLayout.finishRefresh();
                    // On failure, rows from an earlier load stay visible; the empty layout appears
                    // only when the adapter holds nothing, for example when the first load fails.
                    if (taskAdapter.getData().isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                        rvTasks.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Each call reloads the whole list, and replaceData in loadVolunteerTasks swaps out the
     * previous rows.
     */
    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        loadVolunteerTasks();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<VolunteerTaskListBean.RecordsBean> records = adapter.getData();
        // The id is an Integer unboxed by putInt, so each record needs a non-null id.
        Integer activeId = records.get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("activeId", activeId);
        // The detail activity receives the task id under the key "activeId".
        m.c.a.a.p.d.u(b_4, MySendVolunteerTaskDetailActivity.class, bundle);
    }
}
