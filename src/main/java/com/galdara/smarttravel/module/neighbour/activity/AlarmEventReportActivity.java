package com.galdara.smarttravel.module.neighbour.activity;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.neighbour.eventTypePicker.EventTypeBean;
import com.galdara.smarttravel.module.neighbour.eventTypePicker.EventTypePickerActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class AlarmEventReportActivity extends FastTitleActivity implements AMapLocationListener {
    public DefaultHouseBean defaultHouse;
    public String creatorId;
    public String userName;
    public String phone;
    public int yardId;
    public int floorRoomId;
    public String eventTitle;
    public String eventContent;
    public String location;
    /**
     * These stay at 0.0, and location stays null, until a fix succeeds, so a report sent before
     * the first fix carries 0.0/0.0 and no location text.
     */
    public double latitude = 0.0, longitude = 0.0;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public String alarmPicPath;

    /**
     * The null check lets this run even when startLocation never created a client, and clearing
     * the field keeps the client from being destroyed twice.
     */
    private void releaseLocationClient() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * 动态申请权限
     */
    public static final int LOCATION_PERMISSION_REQUEST = 1;

    @BindView(R.id.tv_current_position)
    public TextView tvCurrentPosition;

    @BindView(R.id.tv_event_type)
    public TextView tvEventType;

    @BindView(R.id.ll_event_type)
    public LinearLayout llEventType;

    @BindView(R.id.btn_submit)
    public Button btnSubmit;

    @BindView(R.id.et_report_title)
    public EditText etReportTitle;

    @BindView(R.id.et_report_content)
    public EditText etReportContent;

    @BindView(R.id.iv_alarm_pic)
    public ImageView ivAlarmPic;

    private void checkLocationPermission() {
        // On API 23 and later, an existing coarse-location grant starts locating at once;
        // otherwise the system dialog is shown and the answer arrives in
        // onRequestPermissionsResult under LOCATION_PERMISSION_REQUEST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheckResult = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permissionCheckResult != PERMISSION_GRANTED) {
                // On Android R and later the request holds coarse and fine location, and below R
                // it also holds background location.
                ActivityCompat.requestPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                ? new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION}
                                : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                        LOCATION_PERMISSION_REQUEST);
            } else {
                startLocation();
            }
        }
    }

    @Override
    public void I(Bundle savedInstanceState) {
        checkLocationPermission();
        // These stored user values are sent as the creator, witness and phone fields in
        // submitReport.
        creatorId = SPUtils.getInstance().getString("userId");
        userName = SPUtils.getInstance().getString("userName");
        phone = SPUtils.getInstance().getString("phone");
        // The default house is parsed from the stored JSON, and its yard id is sent with the
        // report.
        defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
        yardId = defaultHouse.getYardId();
        floorRoomId = defaultHouse.getFloorroomId();
        alarmPicPath = getIntent().getStringExtra("alarmPic");
        // The preview URL is Url.imageIp joined directly to the path, while submitReport sends the
        // bare path as "picture".
        a.g(Url.imageIp+alarmPicPath, ivAlarmPic);
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("上报事件");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker is handled, so cancelling keeps any types chosen
        // earlier; data is expected to carry the "one" and "two" extras.
        if (requestCode == EventTypePickerActivity.requestCode && resultCode == RESULT_OK) {
            EventTypeBean eventTypeBeanOne = (EventTypeBean) data.getSerializableExtra("one");
            EventTypeBean eventTypeBeanTwo = (EventTypeBean) data.getSerializableExtra("two");
            // Submit validation treats 0 as "not chosen", so these ids must be non-zero to pass.
            eventBigTypeId = eventTypeBeanOne.getId();
            eventSmallTypeId = eventTypeBeanTwo.getId();
            tvEventType.setText(eventTypeBeanTwo.getName());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Only the first result is checked, which is coarse location because it comes first in
            // both request arrays.
            if (grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED) {
                startLocation();//启动定位
            } else {
                Toast.makeText(AlarmEventReportActivity.this, "权限已拒绝,不能定位", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The location client is released before the superclass teardown.
        releaseLocationClient();
        super.onDestroy();
    }

    /**
     * 启动定位的方法
     */
    private void startLocation() {
        // Each call builds a new client in high-accuracy mode that reports every 3000 ms, and this
        // activity is its listener. If any step throws, no fix arrives and the location fields
        // keep their defaults.
        try {
            //初始化client
            locationClient = new AMapLocationClient(this);
            // 设置定位参数
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位间隔,单位毫秒
            locationOption.setInterval(3000);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.btn_submit, R.id.ll_event_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Both texts are trimmed, so input made only of spaces counts as empty.
                eventTitle = etReportTitle.getText().toString().trim();
                eventContent = etReportContent.getText().toString().trim();

                if (TextUtils.isEmpty(eventTitle)) {
                    ToastHelper.showShortToastText("请填写事件标题！");
                    return;
                }
                if (TextUtils.isEmpty(eventContent)) {
                    ToastHelper.showShortToastText("请填写事件内容！");
                    return;
                }
                // Both levels of the type must be picked; picking opens EventTypePickerActivity
                // through the ll_event_type branch.
                if (eventBigTypeId == 0 || eventSmallTypeId == 0) {
                    ToastHelper.showShortToastText("请选择事件类型！");
                    return;
                }
                // The progress dialog shown here is dismissed in both the success and the error
                // callbacks of submitReport.
                ProgressDialogHelper.showProgress(b_4);
                submitReport(alarmPicPath);
                break;
            case R.id.ll_event_type:
                EventTypePickerActivity.startForResult(this);
                break;
        }
    }

    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Zero marks "no type chosen" until onActivityResult stores the picker's ids.
     */
    public int eventBigTypeId = 0;
    public int eventSmallTypeId = 0;

    @Override
    public int B() {
        return R.layout.activity_event_report_alarm;
    }

    /**
     * 提交事件上报
     *
     * @param picUrl 图片路径
     */
    private void submitReport(String picUrl) {
        // The form sends the type ids and coordinates as numbers and yardId as a string, and the
        // reply is read as a raw string.
        RxHttp.postForm(Url.ADD_EVENT_REPORT)
                .add("creatorId", creatorId)
                .add("creatorName", userName)
                .add("witness", userName)
                .add("phone", phone)
                .add("title", eventTitle)
                .add("eventDescribe", eventContent)
                .add("eventBtypeId", eventBigTypeId)
                .add("eventLtypeId", eventSmallTypeId)
                .add("lat", latitude)
                .add("lng", longitude)
                .add("location", location)
                .add("source", "gzapp")
                .add("yardId", yardId + "")
                .add("picture", picUrl)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // Only a "code" of 0 counts as success; any other code dismisses the dialog
                    // and leaves the screen open without a message.
                    JSONObject result = new JSONObject(s);
                    LogUtils.e(s);
                    if (result.getInt("code") == 0) {
                        ToastHelper.showShortToastText("事件上报成功");
                        // The event is posted as a plain String, so it reaches subscribers that
                        // accept a String.
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        finish();
                    }
                }, throwable -> {
                    // On a failed request the dialog is closed and the message logged, leaving the
                    // user's input on screen so they can retry.
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            try {
                // An AMap error code of 0 means the fix succeeded; other codes are only logged,
                // and updates keep arriving every 3000 ms.
                if (amapLocation.getErrorCode() == 0) {
//可在其中解析amapLocation获取相应内容。
                    Log.e("定位类型", amapLocation.getLocationType() + "");//获取当前定位结果来源
                    Log.e("获取纬度", amapLocation.getLatitude() + "");//获取纬度
                    Log.e("获取经度", amapLocation.getLongitude() + "");//获取经度
                    Log.e("获取精度信息", amapLocation.getAccuracy() + "");//获取精度信息
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    Log.e("地址", amapLocation.getAddress());//地址
                    Log.e("国家信息", amapLocation.getCountry());//国家信息
                    Log.e("省信息", amapLocation.getProvince());//省信息
                    Log.e("城市信息", amapLocation.getCity());//城市信息
                    Log.e("城区信息", amapLocation.getDistrict());//城区信息
                    Log.e("街道信息", amapLocation.getStreet());//街道信息
                    Log.e("街道门牌号信息", amapLocation.getStreetNum());//街道门牌号信息
                    Log.i("城市编码", amapLocation.getCityCode());//城市编码
                    Log.i("地区编码", amapLocation.getAdCode());//地区编码
                    Log.i("获取当前定位点的AOI信息", amapLocation.getAoiName());//获取当前定位点的AOI信息
                    Log.i("获取当前室内定位的建筑物Id", amapLocation.getBuildingId());//获取当前室内定位的建筑物Id
                    Log.i("获取当前室内定位的楼层", amapLocation.getFloor());//获取当前室内定位的楼层
                    Log.i("获取GPS的当前状态", amapLocation.getGpsAccuracyStatus() + "");//获取GPS的当前状态
                    // The pieces are joined without separators; for example, city "CityA",
                    // district "DistrictB" and street "StreetC" give "CityADistrictBStreetC".
                    location = amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet();
                    tvCurrentPosition.setText(location);
                    // Locating stops after the first good fix, so a later submit uses that fix
                    // rather than a newer one.
                    locationClient.stopLocation();
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            } catch (Exception e) {

            }
        }
    }

}
