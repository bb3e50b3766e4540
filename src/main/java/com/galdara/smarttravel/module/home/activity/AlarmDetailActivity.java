/*
 * Shows the details of one vehicle alarm. The alarm id and text arrive as intent extras, and
 * loadData fetches the alarm's details from the server. The result fills the text fields, drops a
 * marker on the map and starts a reverse-geocode lookup, whose answer arrives in
 * onRegeocodeSearched. The map view and the geocoder are created in I, and loadData relies on both
 * already existing. Each lifecycle override forwards to the map view.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.google.gson.Gson;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AlarmDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.m.c.RxLifecycleHelper;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class AlarmDetailActivity extends FastTitleActivity implements GeocodeSearch.OnGeocodeSearchListener{

    @BindView(R.id.tvDeviceNum)
    public TextView tvDeviceNum;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvDetail)
    public TextView tvDetail;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;

    /**
     * Read from the intent extras "id" and "con". The id is sent with the detail request, and the
     * content is shown as the detail text exactly as received.
     */
    public String alarmId;
    public String alarmContent;
    public GeocodeSearch geocodeSearch;
    public MapView mapView;
    public AMap aMap;
    public MarkerOptions markerOptions;

    @Override
    public int B() {
        return R.layout.activity_alarm_detail;
    }

    @Override
    public void C() {
        alarmId = getIntent().getStringExtra("id");
        alarmContent = getIntent().getStringExtra("con");
    }

    @Override
    public void I(Bundle savedInstanceState){
        mapView = findViewById(R.id.map);
        // MapView must receive onCreate with the saved state before getMap is used; the lifecycle
        // overrides below keep forwarding later events to it.
        mapView.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mapView.getMap();
        }

        aMap.getUiSettings().setZoomPosition(1);
        geocodeSearch = new GeocodeSearch(this);
        // This activity itself receives the geocode callbacks; only the reverse-geocode one does
        // any work.
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("报警详情");
    }

    @Override
    public void loadData() {
        RxHttp.postForm(Url.CAR_ALARM_DETAIL)
                .add("id", alarmId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only code 0 with a non-empty data string updates the screen, and other codes
                    // are ignored. A response with no "code" key makes getInt throw, which lands
                    // in the error handler.
                    if (code == 0) {
                        String data = jsonObject.optString("data");
                        if (!TextUtils.isEmpty(data)) {
                            AlarmDetailBean alarmDetailBean = new Gson().fromJson(data, AlarmDetailBean.class);
                            showMarkerAt(new LatLng(alarmDetailBean.getLatitude(), alarmDetailBean.getLongitue()));
                            tvDeviceNum.setText(alarmDetailBean.getGpsNum());
                            tvTime.setText(alarmDetailBean.getAlarmTime());
                            tvDetail.setText(alarmContent);
                            // Reverse-geocodes the alarm point with a search radius of 5 in the
                            // AMap coordinate system; the address text is filled in later by
                            // onRegeocodeSearched.
                            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(alarmDetailBean.getLatitude(), alarmDetailBean.getLongitue()), 5, "autonavi");
                            geocodeSearch.getFromLocationAsyn(query);
                        }
                    }
                }, throwable -> {
                    // A failed request or an unreadable response also leaves the page blank.
                });
    }

    @Override
    public void onResume(){
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override public void onDestroy(){
        super.onDestroy();
        mapView.onDestroy();
    }

    private void showMarkerAt(LatLng latLng){
        // Each call adds a new marker without removing earlier ones, and the draggable flag lets
        // the user move it.
        markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(0f))
                .position(latLng)
                .draggable(true); // 设置Marker可拖动
        aMap.addMarker(markerOptions);
        // The camera jumps, without animation, to the point at zoom 18 with a tilt of 30 and a
        // bearing of 30.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 30)));
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only result code 1000 shows an address. A result without a formatted address shows the
        // no-location text, and any other code is shown as a toast.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // For an address X, the label reads "地址：X附近".
                String addressName = result.getRegeocodeAddress().getFormatAddress() + "附近";
                tvAddress.setText("地址：" + addressName);
            } else {
                tvAddress.setText("暂无车辆位置信息");
            }
        } else {
            ToastHelper.showShortToast(rCode);
        }
    }
}
