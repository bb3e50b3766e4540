/*
 * Shows the user's vehicles of one motor type in a pull-to-refresh list and acts on them. initView
 * builds the adapter and refresh listener; loadData, pull-down, the string events of the EventBus
 * method and a successful bind all go through onRefresh to loadCarList, which replaces the adapter
 * data. The bind button stores bindCarId and opens the scanner with request code 101.
 * onActivityResult then confirms and sends that code with the stored id to bindGpsDevice. The more
 * button opens a sheet for device details, default car and trip playback. Tapping a car posts its
 * GPS number and closes back to CarListActivity.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ECarBean;
import com.galdara.smarttravel.bean.EventCarBean;
import com.galdara.smarttravel.module.adapter.ECarAdapter;
import com.galdara.smarttravel.module.home.activity.CarListActivity;
import com.galdara.smarttravel.module.home.activity.DeviceDetailActivity;
import com.galdara.smarttravel.module.home.activity.ScaningActivity;
import com.galdara.smarttravel.module.home.activity.TravelPlaybackActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import app.util.ToastHelper;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.s.d.h.DialogFactory;
import lib.widget.dialog.LoadingDialog;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

/**
 * The fragment is its own refresh listener and both item listeners of its adapter, all set in
 * initView.
 */
public class EBickFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.empty)
    public View emptyView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    /**
     * Created in initView; every successful loadCarList replaces its whole data set.
     */
    public ECarAdapter carAdapter;

    /**
     * Created in initView, shown when a bind request is subscribed and dismissed in both the
     * result and the error handler.
     */
    public LoadingDialog loadingDialog;

    /**
     * Read from the "carType" argument and sent as motorType; it stays null if no arguments were
     * set.
     */
    public String carType;
    /**
     * Id of the vehicle whose bind button was tapped last, kept across the scanner round trip so
     * onActivityResult can pair the scanned code with it.
     */
    public String bindCarId;

    /**
     * The type travels in the arguments bundle, which Android restores with the fragment, and
     * initView reads it back.
     */
    public static EBickFragment newInstance(String carType) {
        EBickFragment fragment = new EBickFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carType", carType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Makes the car the default for the stored userId; only code 0 counts as success, other codes
     * show nothing and errors are only logged.
     */
    private void setDefaultCar(String carId,String gpsNum) {
        RxHttp.postForm(Url.SET_DEFAULT_CAR)
                .add("residentId",SPUtils.getInstance().getString("userId"))
                .add("vehicleId",carId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 0) {
                        ToastHelper.showShortToastText("设置成功");
                        // The EventBus method here reloads on this exact string, so the list
                        // refreshes after success.
                        EventBus.getDefault().post("notice_refresh_data");

                        // A car with no bound device sends no EventCarBean; only the refresh
                        // string goes out.
                        if (!TextUtils.isEmpty(gpsNum)){
                            EventBus.getDefault().post(new EventCarBean(gpsNum));
                        }

                    }
                }, throwable -> {
                    LogUtils.e(throwable);
                });
    }

    /**
     * 绑定gps设备
     *
     * @param gpsNum
     * @param id     车辆id
     */
    private void bindGpsDevice(String gpsNum, String id) {
        // Binds a scanned GPS number to a vehicle for the stored userId; code 0 reloads the list,
        // any other code shows the server's msg.
        RxHttp.postForm(Url.BING_GPS)
                .add("gpsNum", gpsNum)
                .add("vehicleId", id)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asString()
                .doOnSubscribe(disposable -> loadingDialog.show())
                .to(RxLife.v(this))
                .e(bindResult -> {
                    loadingDialog.dismiss();
                    JSONObject resultObj = new JSONObject(bindResult);
                    if (resultObj.getInt("code") == 0) {
                        ToastHelper.showShortToastText("设备绑定成功");
                        // Reload so the car card shows its new device.
                        onRefresh(smartLayout);
                    } else {
                        ToastHelper.showShortToastText(resultObj.getString("msg"));
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                    ToastHelper.showShortToastText("设备绑定失败");
                });
    }

    /**
     * Only page 1 with up to 20 records is requested; load-more is off in initView, so no later
     * page is ever fetched.
     */
    private void loadCarList() {
        RxHttp.postForm(Url.GET_CAR_LIST)
                .add("motorType", carType)
                .add("pageNum", 1)
                .add("pageSize", 20)
                .add("residentId",SPUtils.getInstance().getString("userId"))
                .asResponse(ECarBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    // An empty result shows emptyView, and the empty list is still handed to the
                    // adapter below so old cards disappear.
                    if (response.getRecords().size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    carAdapter.replaceData(response.getRecords());
                    // The spinner ends on both outcomes; on failure finishRefresh(false) leaves
                    // the previous list in place.
                    smartLayout.finishRefresh(true);
                }, throwable -> smartLayout.finishRefresh(false));
    }

    /**
     * Runs on the main thread, so the view work in the refresh is allowed; "addEbick" and
     * "notice_refresh_data" both reload, any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(String code) {
        switch (code) {
            case "addEbick":
            case "notice_refresh_data": //更新列表
                onRefresh(smartLayout);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loadingDialog = DialogFactory.createLoadingDialog(context, "加载中...");
        if (getArguments() != null) {
            carType = getArguments().getString("carType");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        carAdapter = new ECarAdapter(context);
        carAdapter.setOnItemClickListener(this);
        carAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(carAdapter);

        // Only pull-down refresh is enabled, matching the single page that loadCarList fetches.
        smartLayout.setEnableLoadMore(false);
        smartLayout.setOnRefreshListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_e_bick;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The parameter is ignored; every reload path ends in loadCarList.
        loadCarList();
    }

    @Override
    public void loadData() {
        // smartLayout is passed only to fill the signature of onRefresh.
        onRefresh(smartLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches ScaningActivity.startForResult in onItemChildClick; a result_type of 1
        // carries the scanned text in result_data, 2 shows a parse-failure toast, and any other
        // value does nothing.
        if (requestCode == 101) {//扫码二维码
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();

                if (bundle != null) {
                    if (bundle.getInt("result_type") == 1) {
                        String code = bundle.getString("result_data");
                        LogUtils.e(code);
                        // The scanned code reaches bindGpsDevice only from the dialog callback,
                        // paired with bindCarId set before the scanner opened.
                        new MaterialDialog.Builder(context)
                                .C("确定要绑定当前设备吗？")
                                .B0(getResources().getColor(R.color.color_999999))
                                .T0(getResources().getColor(R.color.color_1875ff))
                                .Z0("是")
                                .S0((dialog, which) -> bindGpsDevice(code, bindCarId))
                                .H0("否")
                                .f1();
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastHelper.showShortToastText("解析二维码失败");
                    }
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is fetched by adapter position and the clicked child's id picks the action.
        ECarBean.RecordsBean carBean = (ECarBean.RecordsBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tvToBind:
                // Stored before the scanner starts because the result arrives later in
                // onActivityResult, where only this field still knows the vehicle.
                bindCarId = String.valueOf(carBean.getId());
                ScaningActivity.startForResult(this, 101);
                break;
            case R.id.ivMore:
                c.b(context)
                        .u0(R.layout.bottom_dialog_car_function)
                        .k0(R.color.color_33c0c0c0)
                        .D0(80)
                        .w0(DragLayout.DragStyle.Bottom)
                        .e(popupDialog -> {
                            TextView tvCarNum = (TextView) popupDialog.p(R.id.tvCarNum);
                            tvCarNum.setText(carBean.getPlateNum());

                            //设备详情
                            popupDialog.p(R.id.tvDeviceDetail).setOnClickListener(view1 -> {
                                Bundle bundle = new Bundle();
                                // Device details get the car id and the fixed type "eBike",
                                // whatever carType this fragment lists.
                                bundle.putString("carId", String.valueOf(carBean.getId()));
                                bundle.putString("carType", "eBike");
                                ActivityNavigator.open(context, DeviceDetailActivity.class, bundle);
                                popupDialog.j();
                            });

                            //设为默认车辆
                            popupDialog.p(R.id.tvDefaultCar).setOnClickListener(view12 -> {
                                // Sends the id and GPS number; setDefaultCar skips the GPS event
                                // when the number is empty.
                                setDefaultCar(String.valueOf(carBean.getId()),carBean.getGpsNum());
                                popupDialog.j();
                            });

                            //行程回放
                            popupDialog.p(R.id.tvTravelPlayback).setOnClickListener(view13 -> {
                                Bundle bundlePlayback = new Bundle();
                                // Playback is keyed by the GPS number, not the vehicle id.
                                bundlePlayback.putString("gpsNum", carBean.getGpsNum());
                                ActivityNavigator.open(context, TravelPlaybackActivity.class, bundlePlayback);
                                popupDialog.j();
                            });
                        })
                        .L();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A car can be picked only once it has a GPS number: its number and car type are posted,
        // then blankj's finishToActivity closes activities back to CarListActivity, including it
        // given the true flag; otherwise a not-bound toast shows.
        ECarBean.RecordsBean carBean = (ECarBean.RecordsBean) adapter.getItem(position);
        if (!TextUtils.isEmpty(carBean.getGpsNum())) {
            EventBus.getDefault().post(new EventCarBean(carBean.getGpsNum(),carBean.getCarType()));
            ActivityUtils.finishToActivity(CarListActivity.class, true, true);
        } else {
            ToastHelper.showShortToastText("车辆还没有绑定设备");
        }
    }
}
