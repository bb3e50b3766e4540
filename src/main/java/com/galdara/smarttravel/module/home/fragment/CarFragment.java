/*
 * Shows the signed-in resident's vehicles of one motor type and lets each one be selected, bound
 * to a GPS device, or made the default. loadCarList posts carType and the stored userId, then
 * fills ECarAdapter and toggles the empty view. U, loadData and the two handled EventBus strings
 * all lead to that load. Binding takes two steps: tvToBind stores selectedCarId and opens the
 * scanner with request code 101, then onActivityResult confirms the scanned code before bindDevice
 * sends both values.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ECarBean;
import com.galdara.smarttravel.bean.EventCarBean;
import com.galdara.smarttravel.module.adapter.ECarAdapter;
import com.galdara.smarttravel.module.home.activity.CarListActivity;
import com.galdara.smarttravel.module.home.activity.ScaningActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.home.listener2.CarDeviceDetailClickListener;
import app.home.listener2.CarGpsClickListener;
import app.home.listener2.CarPlaybackClickListener;
import app.util.ToastHelper;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

public class CarFragment extends a implements d, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View emptyView;

    /**
     * Created in I, which also attaches this fragment as item and child click listener, so taps
     * reach onItemClick and onItemChildClick.
     */
    public ECarAdapter carAdapter;

    /**
     * Read from the "carType" argument that newInstance sets, and sent as motorType. It stays null
     * if the fragment has no arguments.
     */
    public String carType;

    /**
     * Id of the car whose bind button was tapped last. It is kept across the scanner round trip so
     * that onActivityResult can pass it to bindDevice.
     */
    public String selectedCarId;

    /**
     * Shown when the bind request is subscribed and dismissed on both its success and error paths.
     */
    public e loadingDialog;

    /**
     * The value is stored under "carType" and read back in I.
     */
    public static CarFragment newInstance(String param) {
        CarFragment fragment = new CarFragment();
        Bundle args = new Bundle();
        args.putString("carType", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These static accessors return b_4 or call the private setDefaultCar, so code outside this
     * class can reach them through a fragment reference.
     */
    public static Activity activityOf(CarFragment fragment) {
        return fragment.b_4;
    }

    public static void setDefaultCarOf(CarFragment fragment, String vehicleId, String gpsNum) {
        fragment.setDefaultCar(vehicleId, gpsNum);
    }

    public static Activity ownerActivityOf(CarFragment fragment) {
        return fragment.b_4;
    }

    @Override
    public int B() {
        return R.layout.fragment_car;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        loadingDialog = n_2.l(b_4, "加载中...");
        if (getArguments() != null) {
            carType = getArguments().getString("carType");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        carAdapter = new ECarAdapter(b_4);
        carAdapter.setOnItemClickListener(this);
        carAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(carAdapter);
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(String eventBusBean) {
        switch (eventBusBean) {
            case "addCar":
            case "notice_refresh_data":
                U(smartLayout);
                break;
        }
    }
    @Override
    public void loadData() {
        U(smartLayout);
    }

    /**
     * Always asks for page 1 with size 20, so with load-more disabled a resident with 25 cars of
     * this type sees only the first 20. The response replaces the adapter data rather than
     * appending to it. An empty record list shows emptyView instead.
     */
    private void loadCarList() {
        RxHttp.postForm(Url.GET_CAR_LIST)
                .add("motorType", carType)
                .add("pageNum", 1)
                .add("pageSize", 20)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asResponse(ECarBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    if (data.getRecords().size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    carAdapter.replaceData(data.getRecords());
                    // The success path ends the pull indicator with true and the error path ends
                    // it with false.
                    smartLayout.finishRefresh(true);
                }, throwable -> {
                    smartLayout.finishRefresh(false);
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadCarList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 扫描二维码/条码回传
         */
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text in result_data, and 2 shows a failure
                // toast. Any other value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_data");
                    LogUtils.e(result);
                    new MaterialDialog.g(b_4)

                            .C("确定要绑定当前设备吗？")

                            .B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .Z0("是")
                            .S0((dialog, which) -> {
                                // The scanned text becomes gpsNum. selectedCarId is read when the
                                // lambda runs and is sent as the vehicle id.
                                bindDevice(result, selectedCarId);
                            })
                            .H0("否")
                            .f1();
                } else if (bundle.getInt("result_type") == 2) {
                    ToastHelper.showShortToastText("解析二维码失败");
                }
            }
        }
    }

    /**
     * A response code of 0 shows success and reloads the list through U. Any other code shows the
     * server's msg text, and a failed request shows a generic failure toast.
     */
    private void bindDevice(String gpsNum, String vehicleNumId) {
        RxHttp.postForm(Url.BING_GPS)
                .add("gpsNum", gpsNum)
                .add("vehicleId", vehicleNumId)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asString()
                .doOnSubscribe(disposable -> loadingDialog.show())
                .to(RxLife.v(this))
                .e(data -> {
                    loadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("设备绑定成功");
                        U(smartLayout);
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                    ToastHelper.showShortToastText("设备绑定失败，请稍后重试");
                });
    }


    /**
     * 卡片点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only records with a non-empty gpsNum can be selected. The event carries gpsNum and
        // carType so that its subscribers know which device to use.
        ECarBean.RecordsBean recordsBean = (ECarBean.RecordsBean) adapter.getItem(position);
        LogUtils.e(recordsBean.getGpsNum());
        if (!TextUtils.isEmpty(recordsBean.getGpsNum())) {
            EventBus.getDefault().post(new EventCarBean(recordsBean.getGpsNum(), recordsBean.getCarType()));
            // Finishes activities back to CarListActivity, and that activity as well because of
            // the first true.
            ActivityUtils.finishToActivity(CarListActivity.class, true, true);
        } else {
            ToastHelper.showShortToastText("车辆还没有绑定设备");
        }

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is looked up by position once and shared by both branches.
        ECarBean.RecordsBean recordsBean = (ECarBean.RecordsBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivMore:
                // The layout's views are filled with the plate number and three click listeners,
                // each given this fragment, the tapped record and the holder.
                c.b(b_4)
                        .u0(R.layout.bottom_dialog_car_function)
                        .k0(R.color.color_33c0c0c0)
                        .D0(Gravity.BOTTOM)
                        .w0(DragLayout.DragStyle.Bottom)
                        .e(holder -> {
                            TextView tvCarNum = (TextView) holder.p(R.id.tvCarNum);
                            tvCarNum.setText(recordsBean.getPlateNum());
                            holder.p(R.id.tvDeviceDetail).setOnClickListener(new CarDeviceDetailClickListener(this, recordsBean, holder));
                            holder.p(R.id.tvDefaultCar).setOnClickListener(new CarGpsClickListener(this, recordsBean, holder));
                            holder.p(R.id.tvTravelPlayback).setOnClickListener(new CarPlaybackClickListener(this, recordsBean, holder));
                        })
                        .L();
                break;
            case R.id.tvToBind:
                // Stored before the scanner starts because the result arrives later in
                // onActivityResult, which has no access to the record.
                selectedCarId = String.valueOf(recordsBean.getId());
                ScaningActivity.startForResult(this, 101);
                break;
        }
    }

    /**
     * gpsId is sent as vehicleId, and gpsNum is used only for the follow-up event. A non-zero code
     * produces no message, and a failed request is only logged.
     */
    private void setDefaultCar(String gpsId,String gpsNum) {
        RxHttp.postForm(Url.SET_DEFAULT_CAR)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("vehicleId", gpsId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("设置成功");
                        // Posting this string makes every registered subscriber reload, including
                        // this fragment's EventBus method when it is subscribed.
                        EventBus.getDefault().post("notice_refresh_data");
                         // The second event carries only gpsNum, so it is skipped when the car has
                         // no bound device.
                         if(!TextUtils.isEmpty(gpsNum))
                             EventBus.getDefault().post(new EventCarBean(gpsNum));
                    }
                }, throwable -> {
                    LogUtils.e(throwable);
                });
    }

    public static Activity getHostActivity(CarFragment fragment) {
        return fragment.b_4;
    }

    public static void invokeSetDefaultCar(CarFragment fragment, String gpsId, String gpsNum) {
        fragment.setDefaultCar(gpsId, gpsNum);
    }

    public static Activity getFragmentActivity(CarFragment fragment) {
        return fragment.b_4;
    }
}
