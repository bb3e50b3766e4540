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
import com.galdara.smarttravel.module.adapter.VolunteerCenterSendOrdersAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

/**
 * 志愿服务-在线派单: the yard's waiting volunteer tasks; a task opens its detail.
 */
public class VolunteerCenterSendOrdersActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_orders)
    public RecyclerView rvOrders;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public VolunteerCenterSendOrdersAdapter ordersAdapter;
    public int yardId;//庭院id
    public String userId;//当前用户id

    @Override
    public int B() {
        return R.layout.activity_my_volunteer_orders;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        yardId = getIntent().getIntExtra("yardId", 0);
        userId = SPUtils.getInstance().getString("userId");

        rvOrders.setLayoutManager(new LinearLayoutManager(b_4));
        ordersAdapter = new VolunteerCenterSendOrdersAdapter();
        ordersAdapter.setOnItemClickListener(this);
        rvOrders.setAdapter(ordersAdapter);

        // The whole list comes in one request.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("在线派单");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        RxHttp.postForm(Url.GET_VOLUNTEER_TASK)
                .add("yardId", yardId)
                .add("residentId", userId)
                .asResponse(VolunteerTaskListBean.class)
                .to(RxLife.<VolunteerTaskListBean>v(this))
                .e(bean -> {
                    smartLayout.finishRefresh();
                    List<VolunteerTaskListBean.RecordsBean> list = bean.getRecords();
                    if (list == null || list.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        rvOrders.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        rvOrders.setVisibility(View.VISIBLE);
                        ordersAdapter.replaceData(list);
                    }
                }, throwable -> {
                    smartLayout.finishRefresh(false);
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VolunteerTaskListBean.RecordsBean item = (VolunteerTaskListBean.RecordsBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The detail screen reads both ids as strings.
        bundle.putString("yardId", "" + yardId);
        bundle.putString("activeId", "" + item.getId());
        m.c.a.a.p.d.u(b_4, VolunteerTaskDetailActivity.class, bundle);
    }
}
