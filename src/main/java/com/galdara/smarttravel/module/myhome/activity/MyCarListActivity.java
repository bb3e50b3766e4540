/*
 * Shows the resident's vehicles in a pull-to-refresh list and sends each row's buttons to
 * location, track, detail, device binding or unbinding actions. loadCarList fetches the whole
 * list, replaces the adapter's data and shows the empty view when no record comes back. U,
 * loadData, the String event handler and both successful unbind requests all reload through that
 * same method. The location and track screens open only after the location permission callback
 * reaches b, and only for a car whose GPS number is non-empty. loadingDialog is shared by the two
 * unbind requests, which show it on subscribe and dismiss it on success or error.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.app.Activity;
import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ECarBean;
import com.galdara.smarttravel.module.adapter.MyCarAdapter;
import com.galdara.smarttravel.module.home.activity.BindGPSEquipActivity;
import com.galdara.smarttravel.module.home.activity.CarLocationActivity;
import com.galdara.smarttravel.module.home.activity.MyCarDetailActivity;
import com.galdara.smarttravel.module.home.activity.MyEBikeDetailActivity;
import com.galdara.smarttravel.module.home.activity.TravelPlaybackActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import app.myhome.handlers.CarTypeSelectListener;
import app.util.ToastHelper;
import app.util.UserSession;
import ui.popup.ListPopup;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.f.d.a;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Row buttons arrive through onItemChildClick because this activity is registered as the adapter's
 * child-click listener in I.
 */
public class MyCarListActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty)
    View emptyView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartLayout;
    MyCarAdapter carAdapter;
    MaterialDialog bindDialog;
    private String userId;
    /**
     * One instance serves both unbindGpsDevice and unbindCar, so only one unbind request at a time
     * fits its show and dismiss pairing.
     */
    private e loadingDialog;
    private boolean autoLoad = true;

    /**
     * Entries for the title bar's add popup: motor vehicle first, non-motor vehicle second, each
     * with its own icon.
     */
    public a[] menuItems = {
            new a("机动车", R.mipmap.ic_car),
            new a("非机动车", R.mipmap.ic_e_bike)
    };

    @Override
    public int B() {
        return R.layout.activity_my_car_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        carAdapter = new MyCarAdapter(b_4);
        carAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(carAdapter);

        // Load-more is off because loadCarList sends no paging parameters and always fetches the
        // full list, so pull-down refresh is the only reload gesture.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);

        loadingDialog = n_2.l(b_4,"解绑设备中...");

        bindDialog = new MaterialDialog.g(b_4)
                .J(R.layout.dialog_to_apply_equip, false)
                .m();

        // These lookups run on the built dialog, so the layout passed above must contain tv_call
        // and tv_close, or findViewById returns null and setting the listeners below throws
        // NullPointerException.
        TextView tvCall = bindDialog.findViewById(R.id.tv_call);
        TextView tvCancel = bindDialog.findViewById(R.id.tv_close);

        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindDialog.dismiss();
            }
        });
    }




    @Override
    public void R(TitleBarView titleBar) {
        // The popup's width and height are given in dp and converted to pixels, e.g. 200 dp on a
        // density-3 screen becomes 600 px.
        titleBar.n1("我的车辆")
                .P0(R.drawable.icon_add_bold)
                .F0(v -> {
                    new ListPopup<>(b_4,menuItems)
                            .setSelectionAt(ConvertUtils.dp2px(200),ConvertUtils.dp2px(300),new CarTypeSelectListener(MyCarListActivity.this))
                            .show(v);
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadCarList();
    }

    @Override
    public void loadData() {
        U(smartLayout);
    }

    private void loadCarList(){
        // residentId is read from preferences on every call rather than from the userId field, so
        // it picks up whatever id is stored at that moment.
        RxHttp.postForm(Url.GET_CAR_LIST)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asResponse(ECarBean.class)
                .to(RxLife.v(this))
                .e(eCarBean -> {
                    // The list is replaced even when empty, so stale rows disappear along with
                    // showing the empty view.
                    if (eCarBean.getRecords().size()==0){
                        emptyView.setVisibility(android.view.View.VISIBLE);
                    }
                    else {
                        emptyView.setVisibility(android.view.View.GONE);
                    }
                    carAdapter.replaceData(eCarBean.getRecords());
                    smartLayout.finishRefresh(true);
                }, throwable -> {
                    // On failure the refresh indicator stops with a failed result and the previous
                    // rows stay on screen.
                    smartLayout.finishRefresh(false);
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(String type){
        switch (type){
            case "addCar":
            case "bindGps":
            case "unBindGps":
                U(smartLayout);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's car is read before the switch, so every branch acts on the record at the
        // tapped position.
        ECarBean.RecordsBean car = (ECarBean.RecordsBean)adapter.getItem(position);
        switch (view.getId()){
            case R.id.iv_more_action:
                showOperationPopup(car,view);
                break;
            case R.id.stv_car_position: // 车辆定位
                requestLocationAndOpen(0,car);
                break;
            case R.id.stv_car_path: // 车辆轨迹
                requestLocationAndOpen(2,car);
                break;
            case R.id.stv_car_detail: // 车辆详情
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataBean",car);
                // 详情查看
                switch (car.getMotorType()){
                    // 机动车
                    case "0":
                        m.c.a.a.p.d.u(b_4,MyCarDetailActivity.class,bundle);
                        break;
                    // 电动车
                    case "1":
                        m.c.a.a.p.d.u(b_4, MyEBikeDetailActivity.class,bundle);
                        break;
                }
               break;
            case R.id.ll_apply_equip:
                // This screen opens without a bundle, so it gets no information about the tapped
                // car.
                m.c.a.a.p.d.t(b_4,SmartDeviceListActivity.class);
                break;
        }
    }

    /**
     * type 0 opens the live location screen and type 2 the track playback; any other value does
     * nothing once the permission callback runs.
     */
    public void requestLocationAndOpen(int type,ECarBean.RecordsBean car){
        m.j.a.k_2.O(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new m.j.a.e() {
                    @Override
                    public void a(List<String> permissions, boolean never) {
                        // never true means the user blocked the prompt for good, so a dialog
                        // offers the settings page for the denied permissions; otherwise only a
                        // toast is shown.
                        if (never) {// 被永久拒绝授权，请手动授予权限
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            new MaterialDialog.g(b_4)
                                .C("权限被拒绝，车辆位置轨迹等功能无法正常使用！前往设置页面授权？")
                                .Z0("是")
                                .B0(getResources().getColor(R.color.color_999999))
                                .T0(getResources().getColor(R.color.color_1875ff))
                                .S0((dialog, which) -> {
                                    m.j.a.k_2.v(b_4, permissions);
                                    dialog.dismiss();
                                })
                                .H0("否")
                                .Q0((dialog, which) -> dialog.dismiss())
                                .f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }

                    @Override
                    public void b(List<String> permissions, boolean all) {
                        // b does not read all, so navigation depends only on type and the car's
                        // GPS number.
                        if (type==0) {
                            LogUtils.e(car.getGpsNum());
                            if (!TextUtils.isEmpty(car.getGpsNum())) {// 车辆绑定了GPS设备可查看位置
                                Bundle dataBundle = new Bundle();
                                // carName differs by type: a motor car gets the plate label
                                // followed by the plate, e.g. plate X123 gives the label then
                                // X123, while an e-bike joins brand and type name with no
                                // separator, e.g. B1 and T2 give B1T2. Other motor types put only
                                // gpsNum in the bundle.
                                switch (car.getMotorType()) {
                                    case "0":
                                        dataBundle.putString("carType", "eCar");
                                        dataBundle.putString("carName", "车牌号：" + car.getPlateNum());
                                        break;
                                    case "1":
                                        dataBundle.putString("carType", "eBike");
                                        dataBundle.putString("carName", car.getBrand() + car.getCarTypeName());
                                        break;
                                }
                                dataBundle.putString("gpsNum", car.getGpsNum());
                                m.c.a.a.p.d.u(b_4, CarLocationActivity.class, dataBundle);
                            } else {
                                ToastHelper.showShortToastText("车辆还没有绑定GPS设备,无法查看！");
                            }
                        }
                        else if (type==2){
                            if (!TextUtils.isEmpty(car.getGpsNum())) {// 车辆绑定了GPS设备可进行轨迹回放
                                Bundle dataBundle = new Bundle();
                                // Playback gets only carType and gpsNum; unlike the location
                                // screen, no carName is sent.
                                switch (car.getMotorType()) {
                                    case "0":
                                        dataBundle.putString("carType", "eCar");
                                        break;
                                    case "1":
                                        dataBundle.putString("carType", "eBike");
                                        break;
                                }
                                dataBundle.putString("gpsNum", car.getGpsNum());
                                m.c.a.a.p.d.u(b_4, TravelPlaybackActivity.class, dataBundle);
                            } else {
                                ToastHelper.showShortToastText("车辆还没有绑定GPS设备,无法查看！");
                            }
                        }
                    }
                });
    }

    /**
     * Builds a two-item menu whose first item depends on whether a GPS device is bound; the second
     * is always unbind car.
     */
    private void showOperationPopup(ECarBean.RecordsBean car, View view) {
        String[] menuArray = null;
        // 设备未绑定则显示绑定设备按钮，已绑定则展示解绑设备按钮
        if (TextUtils.isEmpty(car.getGpsNum())) {
            menuArray = new String[]{"绑定设备", "解绑车辆"};
        }
        else {
            menuArray = new String[]{"解绑设备", "解绑车辆"};
        }
        ListPopup listPopup = new ListPopup<>(b_4, menuArray);
        listPopup.setSelectionWithListener(m.s.d.h.d.b(b_4, 100), new ListPopup.ItemClickListener() {
            @Override
            public void onItemSelected(XUISimpleAdapter adapter, a menuItem, int position) {
                // Items are matched by their displayed text, so any change to the labels in
                // menuArray must be made in these cases too.
                switch (menuItem.c().toString()) {
                    case "绑定设备":
                        // 绑定设备
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("dataBean", car);
                        m.c.a.a.p.d.u(b_4, BindGPSEquipActivity.class,bundle);
                        break;
                    case "解绑设备":
                        // 解绑设备
                        unbindGpsDevice(car);

                        break;
                    case "解绑车辆":
                        // 解绑车辆
                       unbindCar(car.getId());
                        break;
                }
            }
        }).setOutsideTouchable(true);
        listPopup.show(view);
    }

    /**
     * Posts the car's GPS number and id; a success reloads the list so the row switches back to
     * offering device binding.
     */
    private void unbindGpsDevice(ECarBean.RecordsBean car) {
        RxHttp.postForm(Url.UNBIND_GPS)
                .add("gpsNum", car.getGpsNum())
                .add("vehicleId", car.getId())
                .asString()
                .doOnSubscribe(disposable -> loadingDialog.show())
                .to(RxLife.v(this))
                .e(s -> {
                    loadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(s);
                    // A non-zero code shows the server's msg text. Network errors close the
                    // dialog and show a failure message.
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("设备解绑成功");
                        U(smartLayout);
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                    ToastHelper.showShortToastText("设备解绑失败");
                });
    }

    /**
     * Sends the vehicle id with the default yard id from UserSession. Code 0 toasts and reloads,
     * other codes show the server's msg, and a request error only closes the loading dialog with
     * no message.
     */
    private void unbindCar(int vehicleId) {
        RxHttp.postForm(Url.UNBIND_CAR)
                .add("vehicleId", vehicleId)
                .add("yardId", UserSession.getDefaultYardId())
                .asString()
                .doOnSubscribe(disposable -> loadingDialog.show())
                .to(RxLife.v(this))
                .e(s -> {
                    loadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("车辆解绑成功");
                        U(smartLayout);
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                });
    }

    /**
     * Returns the given activity's b_4; getPromptContext below returns the same field, so the two
     * calls give the same object.
     */
    public static Activity getDialogContext(MyCarListActivity activity) {
        return activity.b_4;
    }

    public static Activity getPromptContext(MyCarListActivity activity) {
        return activity.b_4;
    }
}
