package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SmartDeviceBean;
import com.galdara.smarttravel.module.adapter.SmartDeviceListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

/**
 * 功能描述: 设备列表
 * 类名称: SmartDeviceListActivity
 *
 */

public class SmartDeviceListActivity extends FastTitleActivity implements d {


    @BindView(R.id.recyclerView)
    public RecyclerView rvDeviceList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View emptyView;

    public SmartDeviceListAdapter adapter;
    @Override
    public int B() {
        return R.layout.activity_smart_device_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        rvDeviceList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SmartDeviceListAdapter();
        smartLayout.j(this);
        // Load more is off; loadDevices sends no paging fields and replaces all data.
        smartLayout.setEnableLoadMore(false);
        smartLayout.autoRefresh();
        rvDeviceList.setAdapter(adapter);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("设备列表");
    }

    private void loadDevices(){
        RxHttp.postForm(Url.GET_DEVICE_LIST)
                .asResponseList(SmartDeviceBean.class)
                .to(RxLife.v(this))
                .e(smartDeviceBeans -> {
                    // Success ends the refresh as succeeded. Zero devices makes the empty view
                    // VISIBLE while the adapter is emptied, and any devices hide it.
                    smartLayout.finishRefresh(true);
                    if (smartDeviceBeans.size() == 0){
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    adapter.replaceData(smartDeviceBeans);
                },throwable -> {
                    // On failure the refresh ends as failed, and the current list and empty view
                    // stay as they were.
                    smartLayout.finishRefresh(false);
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadDevices();
    }
}
