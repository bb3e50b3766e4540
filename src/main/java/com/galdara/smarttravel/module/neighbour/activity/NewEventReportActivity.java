package com.galdara.smarttravel.module.neighbour.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventType;
import com.galdara.smarttravel.module.neighbour.eventTypePicker.EventTypePickerActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.PhotoAdapter;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @describe 事件上报
 */

public class NewEventReportActivity extends FastTitleActivity implements PhotoAdapter.Callback, AMapLocationListener {

    @BindView(R.id.et_report_title)
    public EditText etReportTitle;
    @BindView(R.id.et_report_content)
    public EditText etReportContent;
    @BindView(R.id.re_select_img)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.tv_current_position)
    public TextView tvCurrentPosition;
    @BindView(R.id.ll_event_type)
    public LinearLayout llEventType;
    @BindView(R.id.tv_event_type)
    public TextView tvEventType;

    public PicturePicker picker;
    public PhotoAdapter imageAdapter;
    /**
     * Replaced wholesale by each picker result; its size decides whether submit uploads images
     * first.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public final static int REQUEST_LOCATION_PERMISSION = 1;
    /**
     * title and content are read only at submit time; location is set by the first successful fix
     * and stays null without one.
     */
    public String userId, userName, phone, title, content,location;
    public DefaultHouseBean defaultHouse;
    /**
     * category and type keep 0 until a type is picked, and 0 makes submit refuse with a toast.
     */
    public int yardId, floorRoomId,category=0,type=0;
    /**
     * Remain 0.0 and are sent as such if no fix succeeds before submit.
     */
    public double lat = 0.0, lng = 0.0;

    @Override
    public int B() {
        return R.layout.activity_event_report_new;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        picker = new PicturePicker(b_4);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
        imageAdapter = new PhotoAdapter(b_4, this);
        recyclerView.setAdapter(imageAdapter);
        if (savedInstanceState != null) {
            List<LocalMedia> data = savedInstanceState.getParcelableArrayList("selectorList");
            if (data != null) {
                imageAdapter.setList(selectedMedia);
            }
        }
        checkLocationPermission();
        userId = SPUtils.getInstance().getString("userId");
        userName = SPUtils.getInstance().getString("userName");
        phone = SPUtils.getInstance().getString("phone");
        // Parses the stored JSON; yardId and floorRoomId are read from it right away, so the
        // "defaultHouseData" entry must be present.
        defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
        yardId = defaultHouse.getYardId();
        floorRoomId = defaultHouse.getFloorroomId();
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("上报事件");
    }

    /**
     * 选择并编辑图片
     */
    @Override
    public void onAddPicture() {
        // The callback swaps in the new selection, so removals made in the picker are reflected as
        // well.
        picker.reselectImages(1000, selectedMedia, (resultCode, result) -> {
            selectedMedia = result;
            imageAdapter.setList(result);
            imageAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is only read after RESULT_OK here; "one" supplies category and "two" supplies type
        // and the shown name.
        if (requestCode == EventTypePickerActivity.requestCode && resultCode == RESULT_OK) {
            EventType oneCategory = (EventType) data.getSerializableExtra("one");
            EventType twoCategory = (EventType) data.getSerializableExtra("two");
            category=oneCategory.getId();
            type=twoCategory.getId();
            tvEventType.setText(twoCategory.getName());
        }
        // Every result is also forwarded to the picker, which handles its own request codes.
        if (picker != null) {
            picker.onPickResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // The client is released before super.onDestroy so that the AMap client's onDestroy runs
        // for a client created by this activity.
        releaseLocationClient();
        super.onDestroy();
    }

    private void releaseLocationClient() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    // 动态获取定位权限
    private void checkLocationPermission() {
        // On API levels below M this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The outcome arrives in onRequestPermissionsResult under
                // REQUEST_LOCATION_PERMISSION, which starts location when it is granted.
                ActivityCompat.requestPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                } : new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                }, REQUEST_LOCATION_PERMISSION);
            } else {
                //已有权限,不用动态申请 直接去定位
                startLocation();
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            try {
                if (null != aMapLocation) {
                    // Error code 0 means success; other codes are only logged and the client keeps
                    // polling.
                    if (aMapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        Log.e("定位类型", aMapLocation.getLocationType() + "");
                        Log.e("获取纬度", aMapLocation.getLatitude() + "");
                        Log.e("获取经度", aMapLocation.getLongitude() + "");
                        Log.e("获取精度信息", aMapLocation.getAccuracy() + "");
                        lat = aMapLocation.getLatitude();
                        lng = aMapLocation.getLongitude();
                        Log.e("地址", aMapLocation.getAddress());
                        Log.e("国家信息", aMapLocation.getCountry());
                        Log.e("省信息", aMapLocation.getProvince());
                        Log.e("城市信息", aMapLocation.getCity());
                        Log.e("城区信息", aMapLocation.getDistrict());
                        Log.e("街道信息", aMapLocation.getStreet());
                        Log.e("街道门牌号信息", aMapLocation.getStreetNum());
                        Log.i("城市编码", aMapLocation.getCityCode());
                        Log.i("地区编码", aMapLocation.getAdCode());
                        Log.i("获取当前定位点的AOI信息", aMapLocation.getAoiName());
                        Log.i("获取当前室内定位的建筑物Id", aMapLocation.getBuildingId());
                        Log.i("获取当前室内定位的楼层", aMapLocation.getFloor());
                        Log.i("获取GPS的当前状态", aMapLocation.getGpsAccuracyStatus() + "");

                        String city = aMapLocation.getCity();
                        String area = aMapLocation.getDistrict();
                        String address = aMapLocation.getStreet();
                        // Joins the parts with no separator, so city "A", district "B" and street
                        // "C" give "ABC".
                        location = city + area + address;
                        tvCurrentPosition.setText(location);
                        // Stopping after the first success means the 3000 ms interval only repeats
                        // until a fix arrives.
                        locationClient.stopLocation();
                        //取得值之后，停止定位
                    } else {
                        //显示错误信息ErrCode是错误码，errInfo是错误信息
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        try {
            // Each call builds a new client with this activity as the listener, high-accuracy mode
            // and a 3000 ms interval.
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为高精度定位模式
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Only the first entry is checked, which is the coarse-location permission in either
            // requested array.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                Toast.makeText(this, "权限已拒绝,不能定位", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.btn_submit, R.id.ll_event_type})
    public void onViewClicked(View view) {
        // Checks run in the order title, content, event type, and the first failure shows its
        // toast and returns.
        switch (view.getId()) {
            case R.id.btn_submit:
                title = etReportTitle.getText().toString().trim();
                content = etReportContent.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.showShortToastText("请填写事件标题！");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.showShortToastText("请填写事件内容！");
                    return;
                }
                if (category==0||type==0){
                    ToastHelper.showShortToastText("请选择事件类型！");
                    return;
                }
                // With images, the progress dialog is shown when the upload subscribes; without
                // images, it is shown here. Either way submitReport is the one that dismisses it.
                if (selectedMedia.size()>0){
                    LogUtils.e("有图片");
                    uploadImages();
                }else {
                    LogUtils.e("没有图片");
                    ProgressDialogHelper.showProgress(b_4);
                    submitReport("");
                }
                break;
            case R.id.ll_event_type:
                // The picked type comes back through onActivityResult.
                EventTypePickerActivity.startForResult(this);
                break;
        }
    }

    private void uploadImages() {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            // Uses each item's compressed path, so every selected item needs one.
            File file = new File(selectedMedia.get(i).getCompressPath());
            files.add(file);
        }
        // Sends all files under the form field "faceImages" and expects a list of strings back.
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(strings -> {
                    // Joins with commas and no trailing comma: ["a","b","c"] gives "a,b,c", one
                    // item gives "a", and an empty list gives "".
                    String images = "";
                    for (int i = 0; i < strings.size(); i++) {
                        String s = strings.get(i);
                        if (i == strings.size() - 1) {
                            images = images + s;
                        } else {
                            images = images + s + ",";
                        }
                    }
                    // The dialog shown on subscribe stays open here; submitReport dismisses it
                    // when its own request ends.
                    submitReport(images);
                }, throwable -> {
                    // On upload failure the dialog is dismissed here and no report is sent.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    private void submitReport(String images) {
        LogUtils.e("图片++++++++++"+images);
        // Sends the fields gathered from the form, the picker result, SPUtils and the last
        // location fix.
        RxHttp.postForm(Url.ADD_EVENT_REPORT)
                .add("userId", userId)
                .add("yardId", yardId + "")
                .add("category", category)
                .add("type", this.type)
                .add("title", title)
                .add("detail", content)
                .add("location", location)
                .add("lat", lat)
                .add("lng", lng)
                .add("level", "")
                .add("occurTime", "")
                .addFile("images", "")
                .add("witness", "")
                .add("witness", "")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
            // Dismissed before parsing, so the dialog closes whatever code comes back.
            ProgressDialogHelper.dismissProgress();
            JSONObject jsonObject = new JSONObject(s);
            LogUtils.e(s);
            // Only code 0 triggers the toast, list refresh and finish; any other code leaves the
            // user on this screen with the input kept.
            if (jsonObject.getInt("code") == 0) {
                ToastHelper.showShortToastText("事件上报成功");
                EventBus.getDefault().post("REFRESH_EVENT_LIST");
                finish();
            }
        }, throwable -> {
            ProgressDialogHelper.dismissProgress();
            ToastHelper.showShortToastText(throwable.getMessage());
        });
    }
}
