/*
 * Collects an incident report (title, address, description, optional photos and an acknowledgement
 * checkbox) and posts it as a multipart form. On setup it reads intent extras and stored user
 * identity, wires a four-column photo grid and restores any saved photo selection. It then starts
 * repeated location updates; the first good fix fills the address and stops further updates. The
 * user can also pick an address on a separate location screen, whose result onActivityResult tells
 * apart from photo-picker results by request code 999. Submitting from the title bar validates the
 * fields in order, shows a progress dialog and uploads; the reply code decides between finishing
 * and showing the server's message.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.listener.ActionListener;
import app.ui.adapter.PhotoAdapter;
import app.ui.decoration.SpacingItemDecoration;
import app.util.IntegralUtils;
import app.util.PermissionHelper;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @decs: 案件事件上报
 */
public class CaseEventReportActivity extends FastTitleActivity implements PhotoAdapter.OnAddPhotoListener, AMapLocationListener {

    /**
     * These widget fields are filled by CaseEventReportActivity_ViewBinding from the layout
     * returned by B(). They are null before binding and nulled again by unbind.
     */
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.atvAddress)
    public AppCompatTextView atvAddress;
    @BindView(R.id.et_event_desc)
    public EditText etEventDesc;
    @BindView(R.id.re_select_img)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.tvNoticeCon)
    public TextView tvNoticeCon;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;

    public TitleBarView titleBar;
    public PicturePicker mediaPicker;
    public PhotoAdapter imageAdapter;
    /**
     * The current photo selection. The picker callback and state restore replace it as a whole,
     * and uploadReport reads it to build the attachment list.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    public String appUserId, phone, nickName;
    public DefaultHouseBean defaultHouse;
    /**
     * Read from the intent extra "floorroomId"; it is 0 when the extra is absent.
     */
    public int floorRoomId;//楼栋id
    public String title;//页面标题

    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Written only by a successful location fix, so both stay 0.0 until one arrives.
     */
    public double latitude, longitude;

    /**
     * Comes from the intent and is sent unchanged. After a successful submit, its value also
     * chooses which integral code is requested.
     */
    public String type;//事件类型
    public String eventTitle;//标题
    public String address;
    /**
     * eventTitle and eventContent are refreshed by submitReport just before upload. address is
     * written by either the location fix or the location screen, whichever happens last.
     */
    public String eventContent;//内容描述

    @Override
    public int B() {
        return R.layout.activity_case_event_report;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        floorRoomId = intent.getIntExtra("floorroomId", 0);
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");

        appUserId = SPUtils.getInstance().getString("appUserId");
        nickName = SPUtils.getInstance().getString("nickName");
        phone = SPUtils.getInstance().getString("phone");

        // The photo grid has four columns with 5dp spacing both ways. The adapter reports
        // add-photo taps back through onAddPhoto.
        mediaPicker = new PicturePicker(b_4);
        GridLayoutManager manager = new GridLayoutManager(b_4, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                SizeUtils.dp2px(5),
                SizeUtils.dp2px(5)
        ));
        imageAdapter = new PhotoAdapter(b_4, this);
        recyclerView.setAdapter(imageAdapter);

        // On recreation, a photo list stored under "selectorList" replaces the empty selection and
        // is shown at once. If that key is absent, the list stays empty.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> selectedBundleList = savedInstanceState.getParcelableArrayList("selectorList");
            if (selectedBundleList != null) {
                selectedMedia = selectedBundleList;
                imageAdapter.setData(selectedMedia);
            }
        }

        //开启定位
        startLocation();
        // Tapping the address goes through pickLocation. A result from that screen overwrites any
        // auto-filled address.
        atvAddress.setOnClickListener(v -> pickLocation());
        //默认不选中
        cbAgree.setChecked(false);
        // The box starts unchecked and the listener does nothing, so its state matters only when
        // submitReport reads it.
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        this.titleBar = titleBar;
        // Falls back to a fixed default heading when no "title" extra was passed. The last lambda
        // routes the title bar action to submitReport.
        titleBar.n1(TextUtils.isEmpty(title) ? "矛盾隐患" : title)
                .I0("提交")
                .F0(v -> submitReport());
    }

    @Override
    public void onAddPhoto() {
        // Reopens the picker with request code 1000 and the current selection. The callback swaps
        // in the new list and refreshes the grid.
        mediaPicker.reselectImages(1000, selectedMedia, (requestCode, result) -> {
            // 图片选择结果回调
            selectedMedia = result;
            imageAdapter.setData(selectedMedia);
            imageAdapter.notifyDataSetChanged();
        });
    }

    private void pickLocation() {
        // The location screen is launched only from inside the permission callback, using the
        // request code 999 that onActivityResult checks.
        PermissionHelper.requestLocationPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                Intent intent = new Intent(b_4, LocationActivity.class);
                startActivityForResult(intent, 999);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for 999 with data sets the address. Every other result, including a
        // cancelled 999, is handed to mediaPicker.
        if (resultCode == Activity.RESULT_OK && requestCode == 999 && data != null) {
            address = data.getStringExtra("position");
            atvAddress.setText(address);
        } else {
            if (mediaPicker != null) {
                mediaPicker.onPickResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * 开启高德地图定位
     */
    private void startLocation() {
        // Any exception while creating or starting the client is caught and ignored, which can
        // leave locationClient null. onDestroy checks for that.
        try {
            locationClient = new AMapLocationClient(this);
            locationOption = createLocationOption();
            locationClient.setLocationListener(this);
            locationClient.setLocationOption(locationOption);
            // 开始定位
            locationClient.startLocation();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // Stops updates and releases the client before the activity is destroyed. Setting the
        // field to null prevents a second release.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * On Android 6.0 and later, requests coarse and fine location under PERMISSION_REQUEST_CODE
     * when the check fails, otherwise starts location. Below 6.0 it does nothing.
     */
    private void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, "android.permission-group.LOCATION") != PackageManager.PERMISSION_GRANTED) {
                // 如果没有获取相关权限，则动态申请
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                }, PERMISSION_REQUEST_CODE);
            } else {
                startLocation();
            }
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createLocationOption() {
        // Uses high-accuracy mode without GPS priority and repeated fixes every 2000 ms
        // (once-location is off). It sets a 30000 ms network timeout, returns a reverse-geocoded
        // address, and allows Wi-Fi scans and cached fixes.
        AMapLocationClientOption option = new AMapLocationClientOption();
// 使用高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//不优先使用gps定位
        option.setGpsFirst(false);
//设置网络请求超时时间
        option.setHttpTimeOut(30000);
//设置定位间隔
        option.setInterval(2000);
//设置是否返回逆地址信息
        option.setNeedAddress(true);
//设置是否单次定位
        option.setOnceLocation(false);
//设置是否等待wifi刷新
        option.setOnceLocationLatest(false);
        // This setter is static, so the protocol applies at class level rather than to this option
        // object alone.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
//设置网络请求的协议
//设置是否使用传感器
        option.setSensorEnable(false);
//设置是否开启wifi扫描
        option.setWifiScan(true);
//设置是否使用缓存定位
        option.setLocationCacheEnable(true);
        return option;
    }

    //定位权限请求码
    public static final int PERMISSION_REQUEST_CODE = 1;

    //定位结果回调
    @Override
    public void onLocationChanged(AMapLocation loc) {
        // Any exception while handling a fix is caught and ignored.
        try {
            if (loc != null) {
                // Error code 0 marks a usable fix. It fills the coordinates and address, then
                // stops the client so the 2000 ms updates end. Other codes are only logged and
                // updates continue.
                if (loc.getErrorCode() == 0) {
                    latitude = loc.getLatitude();// 纬度
                    longitude = loc.getLongitude();// 经度
                    address = loc.getAddress();
                    atvAddress.setText(address);
                    locationClient.stopLocation();
                } else {
                    //定位失败时，记录ErrCode（错误码）和errInfo（错误信息）
                    Log.e("AmapError", "location Error, ErrCode:"
                            + loc.getErrorCode() + ", errInfo:"
                            + loc.getErrorInfo());
                }
            }
        } catch (Exception e) {
        }

    }

    //权限回调结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Restarts location only for PERMISSION_REQUEST_CODE and only when the first entry in
        // grantResults is granted. Otherwise it shows a short toast.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                Toast.makeText(this, "权限已拒绝,不能定位", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void uploadReport() {
        // Each selected photo contributes its compressed path. With no photos selected, an empty
        // list is sent under "attaches".
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            fileList.add(new File(selectedMedia.get(i).getCompressPath()));
        }

        // The form combines stored identity with the validated fields; residentId is read again
        // from preferences under the key "userId".
        RxHttp.postForm(Url.CASE_EVENT_REPORT_SAVE)
                .add("userId", appUserId)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("userName", nickName)
                .add("userPhone", phone)
                .add("type", type)
                .add("title", eventTitle)
                .add("address", address)
                .add("content", eventContent)
                .addFile("attaches", fileList)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // The dialog shown by submitReport is dismissed first in both lambdas, so it
                    // closes whatever the outcome.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    LogUtils.e(s);
                    // A reply code of 0 shows a success toast, requests an integral code chosen by
                    // whether type equals "sfj", then finishes. Any other code shows the reply's
                    // "msg".
                    if (jsonObject.optInt("code") == 0) {
                        ToastHelper.showShortToastText("提交成功");
                        if (type.equals("sfj")) {
                            IntegralUtils.requestIntegral(this, "82");
                        } else {
                            IntegralUtils.requestIntegral(this, "83");
                        }
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, e -> {
                    // The second lambda receives a Throwable and shows its message.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }

    private void submitReport() {
        // Both values are trimmed, so input that is only whitespace counts as empty.
        eventTitle = etTitle.getText().toString().trim();
        eventContent = etEventDesc.getText().toString().trim();

        // Checks run in the order title, address, content, agreement. The first failure shows a
        // toast and returns before any dialog appears.
        if (TextUtils.isEmpty(eventTitle)) {
            ToastHelper.showShortToastText("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastHelper.showShortToastText("请选择发生地址");
            return;
        }
        if (TextUtils.isEmpty(eventContent)) {
            ToastHelper.showShortToastText("请输入内容");
            return;
        }
        if (!cbAgree.isChecked()) {
            ToastHelper.showShortToastText("请阅读填报说明，并勾选遵守");
            return;
        }

        // The dialog must be shown before uploadReport, because its lambdas dismiss it.
        ProgressDialogHelper.showProgress(b_4);
        uploadReport();
    }

}
