/*
 * Shows check points as markers on a map and lets the user start navigation to, or call, the one
 * last tapped. Each onResume posts a request, and a non-empty result goes to showMarkers.
 * showMarkers redraws the markers and moves the camera to frame them. A marker tap (onMarkerClick)
 * fills the bottom panel and stores phone, destLat, destLng and enterpriseName. The navigator and
 * call buttons read those fields later, so they act on whichever marker was tapped last.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicCheckPointsBean;

import java.util.List;

import m.m.c.RxLifecycleHelper;
import app.listener.ActionListener;
import app.util.ToastHelper;
import app.util.MapNavigator;
import app.util.PermissionHelper;
import lib.widget.dialog.CustomDialog;

import rxhttp.wrapper.param.RxHttp;

/**
 * Registered as the map's marker-click listener in I, so marker taps arrive at onMarkerClick.
 */
public class EpidemicCheckPointsActivity extends FastTitleActivity implements AMap.OnMarkerClickListener {
    @BindView(R.id.map)
    public MapView mMapView;
    public Marker marker;
    public AMap aMap;
    public LatLng latLng = null;

    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_navigator)
    public ImageView ivNavigator;
    @BindView(R.id.iv_call_phone)
    public ImageView ivCallPhone;
    public CustomDialog navigatorDialog;
    /**
     * phone, destLat, destLng and enterpriseName are written only in onMarkerClick. Before any tap
     * they are null, 0.0, 0.0 and null, so the call button shows its toast and navigation targets
     * 0.0, 0.0.
     */
    public String phone;
    public double destLat;
    public double destLng;
    public String enterpriseName;
    /**
     * These dialog button views are looked up again on every navigator tap and replaced each time.
     */
    public View cancelView;
    public View txMapView;
    public View bdMapView;
    public View gdMapView;

    @Override
    public int B() {
        return R.layout.activity_epidemic_check_points;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The AMap MapView needs its host's lifecycle forwarded: onCreate here, then onResume,
        // onPause and onDestroy in the matching overrides below.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMarkerClickListener(this);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("核酸采集点");
    }

    @OnClick({R.id.iv_navigator, R.id.iv_call_phone})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigator://导航
                // A new dialog and new listeners are built on each tap, so every button reads the
                // destination fields as they are at click time.
                navigatorDialog = new CustomDialog(b_4);
                navigatorDialog.setContentView(R.layout.dialog_select_navigator);
                View contentView = navigatorDialog.getContentView();
                cancelView = contentView.findViewById(R.id.btn_cancel);
                txMapView = contentView.findViewById(R.id.btn_tx_map);
                bdMapView = contentView.findViewById(R.id.btn_bd_map);
                gdMapView = contentView.findViewById(R.id.btn_gd_map);
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        navigatorDialog.dismiss();
                    }
                });
                gdMapView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each of the three app buttons follows the same pattern: check that its
                        // map app is installed, otherwise show a toast. The dialog is dismissed in
                        // both cases.
                        if (MapNavigator.isAmapInstalled()) {
                            // The origin is passed as 0.0, 0.0 with a label, and the destination
                            // comes from the last tapped marker.
                            MapNavigator.openAmapNavigation(b_4, 0.0, 0.0, "我的位置", destLat, destLng, enterpriseName);
                        } else {
                            ToastHelper.showShortToastText("尚未安装高德地图，请选择其它地图导航!");
                        }
                        navigatorDialog.dismiss();
                    }
                });
                bdMapView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MapNavigator.isBaiduMapInstalled()) {
                            // This button passes a fixed destination label instead of
                            // enterpriseName.
                            MapNavigator.openBaiduNavigation(b_4, 0.0, 0.0, "我的位置", destLat, destLng, "目的地");
                        } else {
                            ToastHelper.showShortToastText("尚未安装百度地图，请选择其它地图导航!");
                        }
                        navigatorDialog.dismiss();
                    }
                });
                txMapView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MapNavigator.isTencentMapInstalled()) {
                            MapNavigator.openTencentNavigation(b_4, 0.0, 0.0, "我的位置", destLat, destLng, enterpriseName);
                        } else {
                            ToastHelper.showShortToastText("尚未安装腾讯地图，请选择其它地图导航!");
                        }
                        navigatorDialog.dismiss();
                    }
                });
                navigatorDialog.show();


                break;
            case R.id.iv_call_phone://电话
                // A null or empty number stops here, before any permission request.
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.showShortToastText("当前监测点暂无联系方式！");
                    return;
                }
                // The call is placed only from the permission callback, never directly from this
                // handler.
                requestCallPermission();


                break;
        }
    }

    private void callPhoneWithPermission() {
        // ACTION_CALL dials at once without showing the dialer, which is why it runs only after
        // the CALL_PHONE permission flow.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    private void showMarkers(List<EpidemicCheckPointsBean> beans) {
        // An empty list returns before clear(), so the markers from an earlier load stay on the
        // map.
        if (beans.size() == 0) {
            return;
        }
        // Clearing first means repeated loads on each resume replace the markers rather than
        // stacking duplicates.
        aMap.clear();

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < beans.size(); i++) {
            EpidemicCheckPointsBean bean = beans.get(i);
            double latx = bean.getLat();
            double lngx = bean.getLng();
            LatLng latLng1 = new LatLng(latx, lngx);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.draggable(false);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_check_point)));
            Marker marker = aMap.addMarker(markerOptions.position(latLng1));
            // The bean rides on the marker and is read back in onMarkerClick, so no separate
            // lookup table is needed.
            marker.setObject(bean);
            // The bounds grow to cover every point. For example, points at latitudes 30.1 and 30.3
            // give bounds spanning 30.1 to 30.3.
            builder.include(latLng1);
        }
        // The camera fits the bounds with 100 px of padding on each side.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // The cast relies on markers coming from showMarkers, where each one is given a bean via
        // setObject.
        EpidemicCheckPointsBean bean = (EpidemicCheckPointsBean) marker.getObject();
        llBottom.setVisibility(View.VISIBLE);
        enterpriseName = bean.getEnterpriseName();
        tvName.setText(enterpriseName);
        tvTime.setText(bean.getBusinessDescription());
        tvAddress.setText(bean.getUnitAddress());
        phone = bean.getPhone();
        destLat = bean.getLat();
        destLng = bean.getLng();
        // Returning false does not consume the event, so the map's default marker-click handling
        // still runs.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        loadCheckPoints();
    }

    @Override
    public void onPause() {
        // The map is paused before super and destroyed before super, mirroring the order in which
        // onResume started it.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    private void loadCheckPoints() {
        // The form POST sends a fixed lids value and parses the response as a list of
        // EpidemicCheckPointsBean.
        RxHttp.postForm("api/wj/enterprise/getEmphasisList")
                .add("lids","130000-130600-130606")
                .asResponseList(EpidemicCheckPointsBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(beans -> {
                    // An empty result leaves the map as it was.
                    if (beans.size() > 0) {
                        showMarkers(beans);
                    }
                }, throwable -> {
                    // Failures are only logged. The user sees no message and the previous markers
                    // remain.
                    String testMsg = throwable.getMessage();
                    Log.e("test",String.valueOf(testMsg));
                });
    }

    private void requestCallPermission() {
        // On the grant path, PermissionHelper invokes onAction, which places the call.
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                callPhoneWithPermission();
            }
        });
    }
}
