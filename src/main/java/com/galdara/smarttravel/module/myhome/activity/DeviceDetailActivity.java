package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DeviceInfoBean;
import com.galdara.smarttravel.module.adapter.DeviceDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

public class DeviceDetailActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View                  emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout    smartLayout;
    public String                   deviceId;
    /**
     * Set from the most recent successful response, so an item tap always sends the number from
     * the load that filled the list.
     */
    public String                   devno;
    public DeviceDetailAdapter      adapter;

    @Override
    public int B() {
        return R.layout.activity_device_detail;
    }

    @Override
    public void C() {
        deviceId = getIntent().getStringExtra("id");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceDetailAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.j(this);
        // Starts a refresh straight away, so the first load happens without a pull gesture.
        smartLayout.autoRefresh();
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("设备详情");
    }


    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadDeviceInfo();
    }

    /**
     * 加载设备信息
     */
    private void loadDeviceInfo() {

        RxHttp.postForm(Url.GET_DEVICE_INFO)
                .add("id", deviceId)
                .asResponse(DeviceInfoBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    devno = response.getDevno();
                    List<DeviceInfoBean.SensorsBean> sensors = response.getSensorList();
                    // An empty sensor list shows the empty view, but a header added on an earlier
                    // load stays in place.
                    if (sensors.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        // The header count guard stops repeated refreshes from stacking a second
                        // header on the list.
                        if (adapter.getHeaderLayoutCount() == 0) {
                            adapter.addHeaderView(createHeaderView());
                        }
                    }
                    adapter.replaceData(sensors);
                    // Both handlers finish the refresh, so the spinner stops whether the request
                    // succeeds or fails.
                    smartLayout.finishRefresh();
                }, throwable -> {
                    smartLayout.finishRefresh();
                });
    }

    private View createHeaderView() {
        // Inflating against the list's parent with attachToRoot false gives the header proper
        // layout params without attaching it there; the adapter adds it instead.
        return getLayoutInflater().inflate(R.layout.header_my_security, (ViewGroup) recyclerView.getParent(), false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        DeviceInfoBean.SensorsBean item = (DeviceInfoBean.SensorsBean) adapter.getItem(position);

        // The extra keyed "deviceid" carries devno, the number from the response, not the intent's
        // deviceId.
        Bundle bundle = new Bundle();
        bundle.putString("deviceid", devno);
        bundle.putString("dvno", item.getDvno());
        m.c.a.a.p.d.u(b_4, InformationListActivity.class, bundle);
    }
}
