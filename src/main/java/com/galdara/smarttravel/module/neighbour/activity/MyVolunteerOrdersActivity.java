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
import com.galdara.smarttravel.bean.VolunteerTaskDetailBean;
import com.galdara.smarttravel.module.adapter.MyVolunteerOrdersAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

/**
 * 家园圈-我的-接单记录
 */
public class MyVolunteerOrdersActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_orders)
    public RecyclerView rvOrders;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public MyVolunteerOrdersAdapter ordersAdapter;
    public int yardId;//庭院id
    public String userId;//当前用户id

    @Override
    public int B() {
        return R.layout.activity_my_volunteer_orders;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Is 0 when the intent has no "yardId", and that value is still sent with the request and
        // forwarded to the detail screen.
        yardId = getIntent().getIntExtra("yardId", 0);
        userId = SPUtils.getInstance().getString("userId");

        LinearLayoutManager manager = new LinearLayoutManager(b_4);
        rvOrders.setLayoutManager(manager);
        ordersAdapter = new MyVolunteerOrdersAdapter();
        ordersAdapter.setOnItemClickListener(this);
        rvOrders.setAdapter(ordersAdapter);

        smartLayout.j(this);
        smartLayout.autoRefresh();//开始的时候自动触发刷新事件
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("接单记录");
    }

    private void loadOrders() {
        RxHttp.postForm(Url.GET_MY_JOINED_TASK_AND_DETAIL)
                .add("yardId", yardId)
                .add("residentId", userId)
                .asResponseList(VolunteerTaskDetailBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    // Stops the refresh indicator first, so it ends whether or not any rows came
                    // back.
                    smartLayout.finishRefresh();
                    // A null or empty result shows the empty view and hides the list, and any
                    // other result does the reverse, so only one of the two is visible after a
                    // load.
                    if (it == null || it.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        rvOrders.setVisibility(View.GONE);
                    }else {
                        llEmpty.setVisibility(View.GONE);
                        rvOrders.setVisibility(View.VISIBLE);
                    }
                    // Replaces rather than appends, so each refresh shows only the list the server
                    // just returned.
                    ordersAdapter.replaceData(it);
                }, throwable -> {
                    // On failure the previous rows and visibility stay as they were; only the
                    // indicator stops and the message is logged.
                    smartLayout.finishRefresh();
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because the adapter's data is only ever set from the
        // VolunteerTaskDetailBean list in loadOrders.
        VolunteerTaskDetailBean detailBean = (VolunteerTaskDetailBean) adapter.getData().get(position);
        Integer id = detailBean.getId();
        Bundle bundle = new Bundle();
        bundle.putInt("yardId", yardId);
        // putInt takes a primitive, so the Integer id is unboxed here and a null id would throw.
        bundle.putInt("activeId", id);
        // Passes the bundle, holding yardId and the tapped task's id under "activeId", with
        // MyJoinedVolunteerTaskDetailActivity as the target class.
        m.c.a.a.p.d.u(b_4, MyJoinedVolunteerTaskDetailActivity.class, bundle);
    }

    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        loadOrders();
    }
}
