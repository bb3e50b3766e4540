package com.galdara.smarttravel.module.myhome.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.LocationHelper;
import app.util.PermissionHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 功能描述: 发送位置或者分享位置
 * 类名称:SendLocationActivity
 *
 */

public class SendLocationActivity extends FastTitleActivity {


    public MapView mapView;
    public AMap aMap;
    public MarkerOptions markerOptions;
    public Marker marker;
    public DefaultHouseBean defaultHouse;
    /**
     * Latest address from location updates; sent as the message text.
     */
    public String message;
    public String floorId;
    /**
     * Null when the intent has no toUserId, which changes the title bar text and drops the
     * marker's info text.
     */
    public String toUserId;
    /**
     * True until the first fix, so the camera is placed once and later fixes only move the marker.
     */
    public boolean firstLocation = true;

    @Override
    public int B() {
        return R.layout.activity_send_location;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        Intent intent = getIntent();
        toUserId = intent.getStringExtra("toUserId");
        floorId = intent.getStringExtra("floorId");

        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        defaultHouse = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        // MapView must get onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        LocationHelper.startLocationService(b_4, new LocationHelper.LocationCallback() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Each update replaces message and redraws the marker at the new coordinates;
                // LatLng takes latitude first.
                message = aMapLocation.getAddress();
                double mLongitude = aMapLocation.getLongitude();
                double mLatitude = aMapLocation.getLatitude();
                LatLng target = new LatLng(mLatitude, mLongitude);
                addMarker(target, message);
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        // With toUserId set, 发送定位 and 发送 are passed to n1 and I0; without it, 定位信息 and an empty
        // string are passed.
        titleBar.n1(toUserId != null ? "发送定位" : "定位信息").
                I0(toUserId != null ? "发送" : "")
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        captureMapScreenshot();
                    }
                });
    }

    /**
     * 添加位置标识
     */
    private void addMarker(LatLng target, String address) {
        // Without a recipient the marker carries a title and the address as its snippet, giving
        // showInfoWindow text to show; with one it is a bare pin at hue 0, which is red.
        if (toUserId == null) {
            markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.defaultMarker(0.0F))
                    .position(target)
                    .title("当前定位信息")
                    .snippet(address)
                    .draggable(true);
        } else {
            markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.defaultMarker(0.0F))
                    .position(target)
                    .draggable(true);
        }
        // Removing the previous marker keeps exactly one marker on the map across repeated fixes.
        if (marker != null) {
            marker.remove();
        }
        marker = aMap.addMarker(markerOptions);
        if (firstLocation) {
            firstLocation = false;
            // Zoom first, then center, both as instant moves, so the first fix ends at zoom level
            // 14 on the user.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(target));
        }
        marker.showInfoWindow();
    }

    private void captureMapScreenshot() {
        PermissionHelper.requestReadWriteStoragePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {

                    }

                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int i) {
                        // A null bitmap ends the chain without any toast.
                        if (null == bitmap) {
                            return;
                        }
                        try {
                            File file = new File(Environment.getExternalStorageDirectory()
                                    + "/" + "map" + TimeUtils.getNowDate() + ".png");
                            // The clip starts 100dp above half the app screen height and spans the
                            // full width and 200dp: on a 2000px-tall screen at 3x density it
                            // starts at row 700 and is 600px tall. PNG ignores the quality value
                            // of 100.
                            FileOutputStream fos = new FileOutputStream(
                                    file);
                            // 截取地图中部 200dp 高的区域
                            boolean b = ImageUtils.clip(bitmap, 0, ScreenUtils.getAppScreenHeight() / 2 - ConvertUtils.dp2px(100f), ScreenUtils.getScreenWidth(), ConvertUtils.dp2px(200f)).compress(
                                    Bitmap.CompressFormat.PNG, 100, fos);
                            // Flush and close each have their own try, so a failed flush still
                            // reaches close, and neither failure changes the upload decision.
                            try {
                                fos.flush();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // b is the result of compress: true uploads the saved file, false
                            // shows a failure toast.
                            if (b) {
                                uploadScreenshot(file);
                            } else {
                                ToastHelper.showShortToastText("信息发送失败");
                            }
                        } catch (FileNotFoundException e) {
                            // Reached when the file cannot be opened for writing.
                            e.printStackTrace();
                            ToastHelper.showShortToastText("信息发送失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * 上传截屏图
     */
    private void uploadScreenshot(File file) {
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", file)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // Only a code of 0 continues, sending the first entry of data as the picture.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        sendMessage((String) jsonArray.get(0));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * 发送信息
     */
    private void sendMessage(String mapPicture) {
        // An empty or null floorId selects the friend-circle URL and sends empty houseId and
        // toHouseId. Otherwise the system URL is used and gets the default house's room id and
        // floorId.
        RxHttp.postForm(TextUtils.isEmpty(floorId) ? Url.ADD_MESSAGE_OF_FRIEND_CIRCLE : Url.baseSystemUrl + Url.ADD_MESSAGE)
                .add("fromUserId", SPUtils.getInstance().getString("userId"))
                .add("houseId", TextUtils.isEmpty(floorId) ? "" : defaultHouse.getFloorroomId())// 房间id
                .add("toHouseId", TextUtils.isEmpty(floorId) ? "" : floorId)
                .add("message", message)
                .add("picture", mapPicture)// 图片
                .add("toUserId", toUserId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    // On code 0 the screen closes and a plain REFRESH_MESSAGE string is posted on
                    // EventBus; other codes only dismiss the dialog.
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("发送成功");
                        finish();
                        EventBus.getDefault().post("REFRESH_MESSAGE");
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("信息发送失败");
                });

    }


    @Override
    public void onPause() {
        super.onPause();
        // MapView lifecycle calls follow the activity's, so the map pauses, resumes, frees its
        // resources and saves its state along with it.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
