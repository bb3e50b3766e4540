/*
 * Lists the user's vehicles in a refresh-only list and opens detail, location, track playback or
 * device screens from buttons inside each row. U and loadData both run loadCarList, which requests
 * the vehicles for the "userId" saved in SPUtils and replaces the adapter data. Certain string
 * events on the EventBus rerun that load. The location and track buttons go through openCarScreen,
 * which requests location permissions first. Once they are granted, it opens the matching screen
 * if the vehicle has a GPS number.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ECarBean;
import com.galdara.smarttravel.module.adapter.MyCarAdapter;
import com.galdara.smarttravel.module.home.activity.CarLocationActivity;
import com.galdara.smarttravel.module.home.activity.MyEBikeDetailActivity;
import com.galdara.smarttravel.module.home.activity.TravelPlaybackActivity;
import com.galdara.smarttravel.module.myhome.activity.SmartDeviceListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import m.c.a.a.h.a;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.ToastHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class MyCarFragment extends a implements d, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View emptyView;
    public boolean isFirstLoad = true;
    /**
     * Created once in I; every load replaces its whole data set.
     */
    public MyCarAdapter adapter;
    public String currentKey;
    public MaterialDialog dialog;

    public static MyCarFragment newInstance() {
        MyCarFragment fragment = new MyCarFragment();
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_car;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MyCarAdapter(b_4);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);

        // Load-more is turned off, so the list only ever shows the single response of the latest
        // refresh.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        dialog = new MaterialDialog.g(getContext()).J(R.layout.dialog_to_apply_equip, false).m();
        TextView tvCall = dialog.findViewById(R.id.tv_call);
        TextView tvClose = dialog.findViewById(R.id.tv_close);
        tvCall.setOnClickListener(v -> {
        });
        tvClose.setOnClickListener(v -> dialog.dismiss());

    }

    private void loadCarList() {
        RxHttp.postForm(Url.GET_CAR_LIST)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asResponse(ECarBean.class)
                .to(RxLife.v(this))
                .e(
                        result -> {
                            // A zero-length record list shows emptyView. The data is replaced
                            // either way, so old rows never linger.
                            if (result.getRecords().size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            adapter.replaceData(result.getRecords());
                            smartLayout.finishRefresh(true);
                        },
                        throwable -> {
                            // A failed request only ends the refresh as failed, and the rows
                            // already shown stay.
                            smartLayout.finishRefresh(false);
                        });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadCarList();
    }

    @Override
    public void loadData() {
        // Uses the same path as a pull refresh, so any caller of loadData gets a freshly loaded
        // list.
        U(smartLayout);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ECarBean.RecordsBean dataBean = (ECarBean.RecordsBean) adapter.getItem(position);
        // Rows with motorType "0" ignore every button, including the device-list one; only other
        // types reach the switch.
        if (dataBean.getMotorType().equals("0")) {
            return;
        }
        switch (view.getId()) {
            case R.id.stv_car_detail:
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataBean", dataBean);
                // The whole row object goes to the detail screen as a Serializable under
                // "dataBean".
                m.c.a.a.p.d.u(b_4, MyEBikeDetailActivity.class, bundle);
                break;
            case R.id.stv_car_position:
                // A what of 0 selects the location screen and 2 selects track playback;
                // openCarScreen acts on no other value.
                openCarScreen(0, dataBean);
                break;
            case R.id.stv_car_path:
                openCarScreen(2, dataBean);
                break;
            case R.id.ll_apply_equip:
                m.c.a.a.p.d.t(b_4, SmartDeviceListActivity.class);
                break;
        }
    }

    /**
     * Lists coarse, fine and background location together. The handler's a method receives the
     * denied permissions and b the granted ones, and only b opens a screen.
     */
    public void openCarScreen(int what, ECarBean.RecordsBean dataBean) {
        m.j.a.k_2.P(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .o(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                .q(new e() {
                    @Override
                    public void a(List<String> deniedList, boolean isAllDeny) {
                        // When isAllDeny is true, a dialog with confirm and cancel choices
                        // appears, and confirm passes deniedList on before closing. A partial
                        // refusal only shows a short toast.
                        if (isAllDeny) {
                            new MaterialDialog.g(b_4).C("\u6743\u9650\u88ab\u62d2\u7edd\uff0c\u8f66\u8f86\u5b9a\u4f4d\u53ca\u8f68\u8ff9\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\uff01\u524d\u5f80\u8bbe\u7f6e\u9875\u9762\u6388\u6743\uff1f").Z0("\u662f").B0(getResources().getColor(R.color.color_999999)).T0(getResources().getColor(R.color.color_1875ff)).S0((dialog, which) -> {
                                //引导用户到应用权限设置页面
                                m.j.a.k_2.v(b_4, deniedList);
                                dialog.dismiss();
                            }).H0("\u5426").Q0((dialog1, which1) -> dialog1.dismiss()).f1();
                        } else {
                            ToastHelper.showShortToastText("\u6743\u9650\u88ab\u62d2\u7edd\uff0c\u8be5\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\uff01");
                        }

                    }

                    @Override
                    public void b(List<String> grantedList, boolean isAllGranted) {
                        // Which screen opens depends only on what, not on the contents of
                        // grantedList.
                        if (what == 0) {
                            LogUtils.e(dataBean.getGpsNum());
                            //车辆定位
                            if (!TextUtils.isEmpty(dataBean.getGpsNum())) {
                                Bundle bundle = new Bundle();
                                // motorType "0" gives carType "eCar" with a plate-based name, and
                                // "1" gives "eBike" named from brand plus type name. Any other
                                // value leaves both keys out, so only gpsNum is sent.
                                switch (dataBean.getMotorType()) {
                                    case "0":
                                        bundle.putString("carType", "eCar");
                                        bundle.putString("carName", "\u8f66\u724c\u53f7\uff1a" + dataBean.getPlateNum());
                                        break;
                                    case "1":
                                        bundle.putString("carType", "eBike");
                                        bundle.putString("carName", dataBean.getBrand() + dataBean.getCarTypeName());
                                        break;
                                }
                                bundle.putString("gpsNum", dataBean.getGpsNum());
                                m.c.a.a.p.d.u(b_4, CarLocationActivity.class, bundle);
                            } else {
                                ToastHelper.showShortToastText("\u8f66\u8f86\u8fd8\u6ca1\u6709\u7ed1\u5b9aGPS\u8bbe\u5907,\u65e0\u6cd5\u67e5\u770b\uff01");
                            }
                        } else if (what == 2) {
                            if (!TextUtils.isEmpty(dataBean.getGpsNum())) {
                                //行车轨迹回放
                                Bundle bundle = new Bundle();
                                // Playback gets only carType and gpsNum, with no display name.
                                switch (dataBean.getMotorType()) {
                                    case "0":
                                        bundle.putString("carType", "eCar");
                                        break;
                                    case "1":
                                        bundle.putString("carType", "eBike");
                                        break;
                                }
                                bundle.putString("gpsNum", dataBean.getGpsNum());
                                m.c.a.a.p.d.u(b_4, TravelPlaybackActivity.class, bundle);
                            } else {
                                ToastHelper.showShortToastText("\u8f66\u8f86\u8fd8\u6ca1\u6709\u7ed1\u5b9aGPS\u8bbe\u5907,\u65e0\u6cd5\u67e5\u770b\uff01");
                            }
                        }
                    }
                });
    }

    /**
     * Runs on the main thread because it reloads the list. "addCar" falls through to the GPS
     * cases, so all three messages reload, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(String msg) {
        switch (msg) {
            case "addCar":
                //添加车辆加载数据
            case "bindGps":
            case "unBindGps":
                U(smartLayout);
                break;
            default:
                break;
        }
    }

}
