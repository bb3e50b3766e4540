package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.galdara.smarttravel.module.adapter.CommunityFeedbackListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class CommunityFeedbackListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Created in I. Item clicks and child clicks on its rows both come back to this activity.
     */
    public CommunityFeedbackListAdapter adapter;

    @Override
    public int B() {
        return R.layout.activity_report_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommunityFeedbackListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.j(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("反馈记录").P0(R.drawable.icon_add_bold).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m.c.a.a.p.d.t(b_4,CommunityFeedbackActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Read from the default SPUtils store on each load, so the request uses whatever id is
        // stored at that moment.
        String userId = SPUtils.getInstance().getString("userId");
        RxHttp.postForm(Url.REPAIR_EVENT_LIST)
                .add("userId",userId)
                .add("type","sq")
                .asResponseList(RepairEventBean.class)
                .to(RxLife.v(this))
                .e((List<RepairEventBean> repairEventBeans) -> {
                    // An empty result shows the empty view but still replaces the adapter's data,
                    // so old rows are cleared as well.
                    if (repairEventBeans.size() == 0){
                        empty.setVisibility(View.VISIBLE);
                    }else {
                        empty.setVisibility(View.GONE);
                    }
                    adapter.replaceData(repairEventBeans);
                    // The error path logs and ends the refresh as failed.
                    refreshLayout.finishRefresh();
                },throwable -> {
                    LogUtils.e(throwable.getMessage());
                    refreshLayout.finishRefresh(false);
                });
    }

    /**
     * Runs on the main thread because it changes views. Any other string posted on the bus is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String msg){
        if (msg.equals("REFRESH_FEEDBACK_LIST")){
            // Passes the field as the j_2 argument, so that same layout's finishRefresh is called
            // when the request ends.
            U(refreshLayout);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's record id drives both actions below.
        RepairEventBean item = (RepairEventBean) adapter.getItem(position);
        int id = item.getId();
        switch (view.getId()){
            case R.id.tv_del_record:
                LogUtils.e("点击删除");
                deleteRecord(id);
                break;
            case R.id.tv_evalute:
                Intent intent = new Intent(CommunityFeedbackListActivity.this, CommunityFeedbackEvaluteActivity.class);
                // the evaluation screen reads this extra as a String
                intent.putExtra("repairId",String.valueOf(id));
                startActivity(intent);
                break;
                default:
                    break;
        }
    }

    /**
     * The id is sent as the repairId form field. Only code 0 calls autoRefresh. Any other code
     * leaves the list as it is, and an error is only logged.
     */
    private void deleteRecord(int id) {
        LogUtils.e("维修id"+id);
        RxHttp.postForm(Url.DELETE_REPAIR_RECORD)
                .add("repairId",id)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0){
                        refreshLayout.autoRefresh();
                    }

                },throwable -> LogUtils.e(throwable.getMessage()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RepairEventBean item = (RepairEventBean) adapter.getItem(position);
        int id = item.getId();
        Intent intent = new Intent(this, CommunityFeedbackDetailActivity.class);
        // Here the id is put as an int extra, while the rating screen receives it as a String.
        intent.putExtra("repairId",id);
        startActivity(intent);
    }

}
