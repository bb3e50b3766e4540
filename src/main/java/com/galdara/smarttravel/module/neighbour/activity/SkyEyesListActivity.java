/*
 * Shows the camera devices of one yard in a pull-to-refresh list and opens a web view for a device
 * that is online. The yard id and name come first from a stored default-house JSON string, and
 * later from any YardInfoBean event. Either way, U posts the yard id to the sky-eye endpoint,
 * replaces the adapter data with the result and toggles the empty view. A tap on a row, or on a
 * child view of a row, reads that device's fields. If its status is "ON" and its URL is non-empty,
 * it starts MyWebViewActivity with those fields as extras; if the status is not "ON", it shows an
 * offline toast.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.SkyEyeInfoBean;
import com.galdara.smarttravel.bean.YardInfoBean;
import com.galdara.smarttravel.module.adapter.SkyEyesListAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.pop.YardListPop;

import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import m.n.a.b.g.OnRefreshListener;
import app.neighbour.listener.SkyEyesListErrorHandler;
import app.util.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 天眼列表
 */
public class SkyEyesListActivity extends FastTitleActivity implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_yard)
    public TextView tvYard;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public String userId;
    @BindView(R.id.et_search)
    public EditText etSearch;
    public SkyEyesListAdapter mAdapter;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public YardListPop yardListPop;
    public YardInfoBean yardInfo;
    /**
     * Yard whose devices U requests; it stays 0 when no default house was stored and no yard event
     * has arrived.
     */
    public int yardId;
    public String yardName;
    public DefaultHouseBean defaultHouse;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;
    @BindView(R.id.clPop)
    public ConstraintLayout clPop;

    //布局
    @Override
    public int B() {
        // Layout resource for this screen, whose view ids are bound by
        // SkyEyesListActivity_ViewBinding.
        return R.layout.activity_sky_eyes_list;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("设备列表");
    }

    @Override
    public void g(Bundle savedInstanceState) {
        // A missing or empty stored string shows tvEmpty and leaves yardId at 0 and yardName null.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        if (TextUtils.isEmpty(defaultHouseData)) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            // The parsed default house supplies the initial yard, and tvEmpty is hidden because a
            // yard is now known.
            defaultHouse = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = defaultHouse.getYardId();
            yardName = defaultHouse.getYardName();
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Shows the yardName that g filled in, so g's work has to come before this line.
        tvYard.setText(yardName);
        userId = SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SkyEyesListAdapter();
        // The activity handles both row clicks and child clicks, and both lead to the same launch
        // rule.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mAdapter);
        // 设置下拉刷新的监听
        refreshLayout.setOnRefreshListener(this);
        // 没有更多数据
        refreshLayout.setNoMoreData(true);
        // 触发自动刷新
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull RefreshLayout2 refreshLayout) {
        // Sends yardId as a form field and parses the response as a list of SkyEyeInfoBean;
        // failures go to SkyEyesListErrorHandler, which receives the same refresh layout so it can
        // end the refresh.
        RxHttp.postForm(Url.GET_YARD_SKY_EYES)
                .add("yardId", yardId)
                .asResponseList(SkyEyeInfoBean.class)
                .to(RxLifecycleHelper.bind(SkyEyesListActivity.this))
                .subscribe(
                        data -> {
                            // A null or zero-size list shows llEmpty; in either case the result
                            // goes to replaceData, and finishRefresh ends the pull-down state.
                            if ((data == null) || (data.size() == 0)) {
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                llEmpty.setVisibility(View.GONE);
                            }
                            mAdapter.replaceData(data);
                            refreshLayout.finishRefresh();
                        }, new SkyEyesListErrorHandler(refreshLayout));
    }

    //刷新异常
    public static void handleRefreshError(RefreshLayout2 refreshLayout, ErrorInfo error) throws Exception {
        // Passes false as the refresh result and then only logs the error message, so nothing
        // about the failure is shown on screen.
        refreshLayout.finishRefresh(false);
        LogUtils.e(error.getErrorMsg());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's bean supplies the stream URL plus the device id, code, serial, name and
        // coordinates that become extras.
        SkyEyeInfoBean skyEyeInfoBean = (SkyEyeInfoBean) adapter.getItem(position);
        String data = skyEyeInfoBean.getUrl();
        String id = skyEyeInfoBean.getId();
        String deviceId = skyEyeInfoBean.getDeviceId();
        String latItude = skyEyeInfoBean.getLatItude();
        String longItude = skyEyeInfoBean.getLongItude();
        String name = skyEyeInfoBean.getName();
        String code = skyEyeInfoBean.getCode();
        String serial = skyEyeInfoBean.getSerial();

        String status = skyEyeInfoBean.getStatus();
        // Only a status of exactly "ON" opens the player: an online device with an empty URL does
        // nothing, and any other status shows the offline toast.
        if (status.equals("ON")) {
            if (!TextUtils.isEmpty(data)) {
                // Extras go under fixed keys, with the stream URL as videoUrl, the name as
                // deviceName and the coordinates as lat and lng strings.
                Intent it = new Intent(this, MyWebViewActivity.class);
                it.putExtra("videoUrl", data);
                it.putExtra("id", id);
                it.putExtra("deviceId", deviceId);
                it.putExtra("code", code);
                it.putExtra("serial", serial);
                it.putExtra("deviceName", name);
                it.putExtra("lat", latItude);
                it.putExtra("lng", longItude);
                startActivity(it);
            }
        } else {
            ToastHelper.showShortToastText("该设备不在线！");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Same launch rule as onItemClick, so a tap on a child view and a tap on the row behave
        // alike; a change to one must be copied into the other to keep them matching.
        SkyEyeInfoBean skyEyeInfoBean = (SkyEyeInfoBean) adapter.getItem(position);
        String data = skyEyeInfoBean.getUrl();
        String id = skyEyeInfoBean.getId();
        String deviceId = skyEyeInfoBean.getDeviceId();
        String latItude = skyEyeInfoBean.getLatItude();
        String longItude = skyEyeInfoBean.getLongItude();
        String name = skyEyeInfoBean.getName();
        String code = skyEyeInfoBean.getCode();
        String serial = skyEyeInfoBean.getSerial();
        String status = skyEyeInfoBean.getStatus();
        if (status.equals("ON")) {
            if (!TextUtils.isEmpty(data)) {
                Intent it = new Intent(this, MyWebViewActivity.class);
                it.putExtra("videoUrl", data);
                it.putExtra("id", id);
                it.putExtra("deviceId", deviceId);
                it.putExtra("code", code);
                it.putExtra("serial", serial);
                it.putExtra("deviceName", name);
                it.putExtra("lat", latItude);
                it.putExtra("lng", longItude);
                startActivity(it);
            }
        } else {
            ToastHelper.showShortToastText("该设备不在线！");
        }
    }

    /**
     * Runs on the main thread when a YardInfoBean is posted: it switches yardId to that yard,
     * updates the label and fetches again by calling U directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(YardInfoBean yardInfoBean) {
        yardInfo = yardInfoBean;
        yardId = yardInfo.getId();
        // This local variable shadows the field, so only the label changes and the yardName field
        // keeps its earlier value.
        String yardName = yardInfo.getYardName();
        tvYard.setText(yardName);
        U(refreshLayout);
    }

    @OnClick(R.id.clPop)
    public void onViewClicked(View view) {
        // The popup is built on the first click and reused after that, so it is created at most
        // once per activity.
        if (yardListPop == null) {
            yardListPop = new YardListPop(this);
        }
        yardListPop.t1(view);
    }

}
