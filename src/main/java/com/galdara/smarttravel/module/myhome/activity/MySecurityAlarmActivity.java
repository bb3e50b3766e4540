/*
 * Device-management screen that lists the logged-in user's devices both as a horizontal menu and
 * as a vertical list, with both adapters built over one shared ArrayList. Every onResume checks
 * the cached appUserId. Without one, it shows the not-logged-in layout and disables refresh. With
 * one, it starts an auto refresh, and U then loads the device list. EventCallBack's string event
 * and an OK result for request code 999 with data 1 also trigger a reload. Tapping a menu item
 * scrolls the list to the same position.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EquipmentManagementBean;
import com.galdara.smarttravel.module.adapter.DeviceListAdapter;
import com.galdara.smarttravel.module.adapter.EquipmentManagementListAdapter;
import com.galdara.smarttravel.module.adapter.EquipmentManagementMenuAdapter;
import com.galdara.smarttravel.module.adapter.SecurityAlarmListAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 设备管理
 */
public class MySecurityAlarmActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_top_menu)
    public RecyclerView mRvTopMenu;
    @BindView(R.id.rv_alarm)
    public RecyclerView rvAlarm;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_no_login)
    public LinearLayout llNoLogin;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_total_num)
    public TextView tvTotalNum;
    @BindView(R.id.rl_alarm_num)
    public RelativeLayout rlAlarmNum;

    public String appUserId;
    /**
     * Shared by menuAdapter and equipmentListAdapter. loadDeviceList changes it in place with
     * clear then addAll and then notifies both adapters, rather than assigning a new list.
     */
    public ArrayList<EquipmentManagementBean> equipmentList = new ArrayList<>();

    public EquipmentManagementMenuAdapter menuAdapter;
    public EquipmentManagementListAdapter equipmentListAdapter;
    public SecurityAlarmListAdapter alarmListAdapter;
    public DeviceListAdapter deviceListAdapter;

    @Override
    public int B() {
        return R.layout.fragment_my_security_alarm;
    }

    /**
     * Called by the binding class's debounced listener on btn_to_login, and only that id is
     * handled here.
     */
    @OnClick({R.id.btn_to_login})
    public void OnViewClick(View view){
        switch (view.getId()){
            case R.id.btn_to_login:
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                break;
        }
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The menu and the vertical list are both given equipmentList, so item n in the menu is
        // row n in the list.
        menuAdapter = new EquipmentManagementMenuAdapter(equipmentList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvTopMenu.setLayoutManager(linearLayoutManager);
        mRvTopMenu.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f)));
        mRvTopMenu.setAdapter(menuAdapter);

        rvAlarm.setLayoutManager(new LinearLayoutManager(this));
        rvAlarm.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_0), (int) i.f(R.dimen.dp_10), i.c(android.R.color.transparent)));
        equipmentListAdapter = new EquipmentManagementListAdapter(equipmentList);
        rvAlarm.setAdapter(equipmentListAdapter);


        smartLayout.j(this);

        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This works only because both adapters read the same list, so a menu position is
                // also a valid list position.
                rvAlarm.scrollToPosition(position);
            }
        });
    }

    @Override
    public void R(TitleBarView titlebar) {
        titlebar.n1("设备管理");
    }

    /**
     * Only the exact string "刷新设备列表" triggers a refresh, and any other posted string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(String postUpdate) {
        if (postUpdate.equals("刷新设备列表")) {
            smartLayout.autoRefresh();
        }
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        //获取设备列表
        loadDeviceList();
    }

    /**
     * 获取设备列表
     */
    private void loadDeviceList() {
        // Posts JSON with the cached appUserId and deviceCheck 0. On success the shared list is
        // replaced and the refresh finishes as successful. On failure the refresh finishes as
        // failed and the previous list stays.
        RxHttp.postJson(Url.DEVICE_LIST)
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .add("deviceCheck", 0)
                .asResponseList(EquipmentManagementBean.class)
                .to(RxLife.v(this))
                .e(equipmentManagementBeans -> {

                    equipmentList.clear();
                    equipmentList.addAll(equipmentManagementBeans);
                    menuAdapter.notifyDataSetChanged();     //刷新顶部菜单
                    equipmentListAdapter.notifyDataSetChanged();       //刷新设备列表
                    smartLayout.finishRefresh(true);
                }, throwable -> smartLayout.finishRefresh(false));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码 999 返回且 data 为 1 时重新获取设备列表
        if (requestCode == 999 && resultCode == RESULT_OK) {
            // A result without a "data" extra falls back to 0 and does not reload.
            int data1 = data.getIntExtra("data", 0);
            if (data1 == 1) {
                loadDeviceList();
            }
        }
    }

    /**
     * 根据登录状态切换未登录布局与刷新配置
     */
    private void updateLoginState() {
        // A missing or empty appUserId counts as logged out. In that branch llEmpty is hidden,
        // while the logged-in branch leaves llEmpty's visibility unchanged.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            //未登录
            llNoLogin.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            smartLayout.setEnableLoadMoreWhenContentNotFull(false);   //是否在列表不满一页时候开启上拉加载功能
            smartLayout.setEnableLoadMore(false);                     //是否启用上拉加载功能
            smartLayout.setEnableRefresh(false);
        } else {
            //登录
            llNoLogin.setVisibility(View.GONE);
            smartLayout.autoRefresh();
            smartLayout.setEnableLoadMoreWhenContentNotFull(false);   //是否在列表不满一页时候开启上拉加载功能
            smartLayout.setEnableLoadMore(false);                     //是否启用上拉加载功能
            smartLayout.setEnableRefresh(true);
            smartLayout.autoRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onResume() {
        // The login state is checked on every resume, so the list reloads after returning from other screens when logged in.
        super.onResume();
        updateLoginState();
    }
}
