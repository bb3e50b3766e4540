/*
 * Shows one vehicle on an AMap map, keyed by gpsNum. loadLastCarInfo posts the gpsNum and fills in
 * state, speed and the fence label from the reply. It then starts a reverse geocode whose callback
 * draws the marker and any stored fence once. After that, socketListener's h parses each pushed
 * JSON message, updates state and speed, moves and rotates carMarker, and asks for a new address
 * when speed is 0. Tapping clDefence turns the fence on through a seek-bar layer and addFence, or
 * off through removeFence; both clear the map and redraw through showCarAndFence.
 */
package com.galdara.smarttravel.module.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CarInfoBean;
import com.galdara.smarttravel.bean.SocketBean;
import com.galdara.smarttravel.bean.WeiLanBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import com.rxjava.rxlife.RxLife;
import app.home.listener.CarLocationSeekBarListener;
import app.util.ToastHelper;
import app.util.LocationHelper;
import m.t.a.f;
import m.t.a.g;
import m.t.a.j_2;
import m.t.a.l;
import m.t.a.p.b;

import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

public class CarLocationActivity extends FastTitleActivity implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Read from the intent in C, then replaced by the server's value in loadLastCarInfo. The value
     * held at C time is the one appended to the socket URL, while the fence requests and the info
     * window read the field when they run.
     */
    public String gpsNum;
    public String carType;
    public String carName;
    public MapView mapView;
    public AMap aMap;
    public MarkerOptions markerOptions;
    public Marker carMarker;
    public LinearLayout infoWindowLayout;
    public TextView infoTextView;
    public GeocodeSearch geocodeSearch;
    /**
     * Last point sent for reverse geocoding, written both by loadLastCarInfo and by
     * stopped-vehicle socket messages. onRegeocodeSearched reads it when a reply arrives, so it
     * may differ from the point of the query that answered.
     */
    public LatLonPoint carPoint;
    public boolean fenceRedraw;
    public int carId;
    /**
     * Radius string from the last-car reply; onRegeocodeSearched parses it, and null or empty is
     * drawn as radius 0.
     */
    public String fenceRadius;
    public double carLat;
    public double carLng;
    /**
     * Fence centre from the last-car reply, set only when that reply carries fenceLat; while it is
     * null, showCarAndFence draws no circle.
     */
    public LatLng fencePoint;
    /**
     * Set when the last-car reply has latitude 0.0; while it is true, tapping clDefence only shows
     * a toast.
     */
    public boolean noLocation;

    @BindView(R.id.tvCarName)
    public TextView tvCarName;
    @BindView(R.id.tvCarState)
    public TextView tvCarState;
    @BindView(R.id.tvCarSpeed)
    public TextView tvCarSpeed;
    @BindView(R.id.tvCarLocation)
    public TextView tvCarLocation;
    @BindView(R.id.clDefence)
    public ConstraintLayout clDefence;
    @BindView(R.id.tvNoDeviceTip)
    public TextView tvNoDeviceTip;
    @BindView(R.id.clEmptyDataLayout)
    public ConstraintLayout clEmptyDataLayout;
    @BindView(R.id.applyLayout)
    public ConstraintLayout applyLayout;
    @BindView(R.id.tvDefenceState)
    public TextView tvDefenceState;
    @BindView(R.id.rivCar)
    public RadiusImageView rivCar;

    //Socket监听
    public g socketListener = new f() {
        @Override
        public void onConnected() {
            LogUtils.e("连接成功");
        }

        @Override
        public void a(Throwable e) {
            LogUtils.e(e.getMessage() + "===");
        }

        @Override
        public void f(b closeInfo) {
            LogUtils.e(closeInfo.c());
        }

        @Override
        public <T> void h(String dataInfo, T data) {
            // Only a message whose code is 1 is used and others are ignored; a JSONException from
            // bad JSON or a missing key is printed and the message is dropped.
            try {
                Log.e("test0009", dataInfo);
                JSONObject jsonObject = new JSONObject(dataInfo);
                int code = jsonObject.getInt("code");
                if (code == 1) {
                    SocketBean socketBean = new Gson().fromJson(jsonObject.getString("data"), SocketBean.class);
                    // A speed of exactly 0.0 shows 停止 in blue and any other value shows 行驶 in
                    // green; a speed of 36.5 shows 36.5km/h.
                    tvCarState.setText(socketBean.getSpeed() == 0.0 ? "停止" : "行驶");
                    tvCarState.setTextColor(socketBean.getSpeed() == 0.0 ? ContextCompat.getColor(b_4, R.color.color_1875ff) : ContextCompat.getColor(b_4, R.color.color_19fa28));
                    tvCarSpeed.setText(socketBean.getSpeed() + "km/h");
                    // Only a stopped vehicle gets a fresh address lookup. fenceRedraw is left as is so
                    // the geocode callback draws only while the first draw is still pending.
                    if (socketBean.getSpeed() == 0.0 || socketBean.getSpeed() == 0.0) {
                        //停止
                        carPoint = new LatLonPoint(socketBean.getLat(), socketBean.getLng());
                        //从经纬度获取位置名称
                        RegeocodeQuery query = new RegeocodeQuery(carPoint, 5, GeocodeSearch.AMAP);
                        geocodeSearch.getFromLocationAsyn(query);
                    }
                    // Skipped until carMarker has been created by showCarAndFence. The marker is
                    // moved and rotated, not re-added.
                    if (carMarker != null) {
                        // The pushed direction becomes the marker's rotation, and the position is
                        // replaced on the existing marker.
                        carMarker.setRotateAngle((float) socketBean.getDirection());
                        carMarker.setPosition(new LatLng(socketBean.getLat(), socketBean.getLng()));
                        //移动进可视区域
                        aMap.animateCamera(CameraUpdateFactory.newLatLng(carMarker.getPosition()));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    //地图标记信息窗口
    public AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker arg0) {
            // Both adapter methods return the single view from createInfoWindow, so every marker
            // shows the same window.
            return createInfoWindow(arg0);
        }

        @Override
        public View getInfoContents(Marker marker) {
            return createInfoWindow(marker);
        }
    };

    @Override
    public int B() {
        return R.layout.activity_car_location;
    }

    @Override
    public void C() {
        gpsNum = getIntent().getStringExtra("gpsNum");
        carType = getIntent().getStringExtra("carType");
        carName = getIntent().getStringExtra("carName");
        // The socket URL is built from gpsNum as read here; the later overwrite in loadLastCarInfo
        // does not change it.
        l webSocketConfig = createSocketConfig(gpsNum);
        j_2.g(webSocketConfig).C();
        j_2.i(getApplicationContext());
    }

    @Override
    public void I(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        // AMap's MapView needs the activity's onCreate, onResume, onPause, onSaveInstanceState and
        // onDestroy forwarded to it, which this call and the overrides below do.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        //初始化Geocoder
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        // When gpsNum is 0, the map is only centred on the phone's own location at zoom 12 with no
        // marker, applyLayout is hidden and the empty-data layout is shown.
        if (gpsNum.equals("0")) {
            //请求高德定位
            LocationHelper.startLocationService(b_4, new LocationHelper.LocationCallback() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    double carLng = aMapLocation.getLongitude();
                    double carLat = aMapLocation.getLatitude();
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(carLat, carLng), 12, 30, 30)));
                }
            });
        }
        // The same socketListener instance is passed again in onDestroy, so this field must not be
        // replaced.
        j_2.d().h(socketListener);
        applyLayout.setVisibility(gpsNum.equals("0") ? View.GONE : View.VISIBLE);
        clEmptyDataLayout.setVisibility(gpsNum.equals("0") ? View.VISIBLE : View.GONE);
        // Any carType other than eCar gets the bike image; showCarAndFence makes the same split
        // for the marker icon.
        rivCar.setImageResource(carType.equals("eCar") ? R.mipmap.icon_car : R.mipmap.icon_bike);
        tvCarName.setText(carName);
    }

    @Override
    public void loadData() {
        loadLastCarInfo();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("车辆位置").setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        j_2.d().r(socketListener);
        j_2.d().j();
    }

    @Override
    public void onResume() {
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

    @OnClick({R.id.clDefence})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clDefence:
                // noLocation stays false until loadLastCarInfo's reply sets it, so a tap before
                // that reply goes through.
                if (noLocation) {
                    ToastHelper.showShortToastText("暂无车辆位置信息，无法操作围栏");
                    return;
                }
                // The fence state is read only from this label's text: 点击开启 opens the radius
                // layer, and any other text calls removeFence.
                String defenceState = tvDefenceState.getText().toString();
                if (defenceState.equals("点击开启")) {
                    //围栏开启
                    c.b(b_4)
                            .u0(R.layout.bottom_seek_bar)
                            .k0(R.color.color_33c0c0c0)
                            .D0(80)
                            //可拖动的Style
                            .w0(DragLayout.DragStyle.Bottom)
                            .e(dialog -> {
                                SeekBar sbRange = dialog.p(R.id.seekBar);
                                TextView tvRange = dialog.p(R.id.tvRange);
                                SuperButton btnSure = dialog.p(R.id.sbSure);
                                // The seek bar listener is given tvRange to write the chosen range
                                // into, and the confirm button reads the value back from that
                                // label.
                                sbRange.setOnSeekBarChangeListener(new CarLocationSeekBarListener(this, tvRange));
                                btnSure.setOnClickListener(v2 -> {
                                    String text = tvRange.getText().toString();
                                    // Takes the text before the first 米, so a label of 500米 sends
                                    // 500 as fenceRadius; a label without 米 sends its whole text.
                                    addFence(text.split("米")[0]);
                                    dialog.j();
                                });
                            }).L();
                } else {
                    //关闭围栏
                    removeFence();
                }
                break;
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        // Only result code 1000 is treated as success; any other code is logged and the address
        // line is left as it was.
        if (i == 1000) {
            if (result == null || result.getRegeocodeAddress() == null || result.getRegeocodeAddress().getFormatAddress() == null) {
                ToastHelper.showShortToastText("对不起，没有搜索到相关数据");
                return;
            } else {
                // 附近 is appended to the formatted address before it is shown.
                String address = result.getRegeocodeAddress().getFormatAddress() + "附近";
                tvCarLocation.setText(address);
                LogUtils.e(fenceRedraw);
                // True after loadLastCarInfo until the first draw. Then the marker and stored fence are drawn at
                // the looked-up point, with an empty fenceRadius drawn as radius 0.
                if (fenceRedraw) {
                    //更新信息
                    LogUtils.e("=======2222222");
                    // Uses carPoint as it is now, so a stopped-vehicle socket message that arrived
                    // after the query moves the first draw to that newer point.
                    LatLng carLocation = new LatLng(carPoint.getLatitude(), carPoint.getLongitude());
                    double fenceRadius_d = 0d;
                    if (!TextUtils.isEmpty(fenceRadius)) {
                        // A non-numeric fenceRadius makes parseDouble throw NumberFormatException
                        // here.
                        fenceRadius_d = Double.parseDouble(fenceRadius);
                    }
                    showCarAndFence(carLocation, fencePoint, fenceRadius_d);
                    fenceRedraw = false;
                }
            }
        } else {
            LogUtils.e(i);
        }
    }

    private void addFence(String radius) {
        RxHttp.postForm(Url.ONE_CLICK_FENCE)
                .add("fenceRadius", radius)
                .add("gpsNum", gpsNum)
                .add("type", "on")
                .asResponse(WeiLanBean.class)
                .to(RxLife.v(this))
                .d(bean -> {
                    //成功
                    aMap.clear();
                    // The map is cleared first because showCarAndFence always adds a new marker
                    // and circle. The reply's fence centre is used for both the car and the
                    // circle, and a radius of 500 that was sent draws a 500 m circle.
                    showCarAndFence(new LatLng(Double.parseDouble(bean.getFenceLat()), Double.parseDouble(bean.getFenceLng())), new LatLng(Double.parseDouble(bean.getFenceLat()), Double.parseDouble(bean.getFenceLng())), Double.parseDouble(radius));
                    tvDefenceState.setText("点击关闭");
                });
    }

    private void removeFence() {
        RxHttp.postForm(Url.REMOVE_THE_FENCE)
                .add("gpsNum", gpsNum)
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    // The reply is parsed by hand: data.lat and data.lng are required, and a
                    // missing one throws JSONException inside this callback.
                    JSONObject object = new JSONObject(s);
                    JSONObject dataObj = object.getJSONObject("data");
                    double lat = dataObj.getDouble("lat");
                    double lng = dataObj.getDouble("lng");
                    aMap.clear();
                    // Redraws the marker at the returned point with a radius-0 circle, so after
                    // the clear no fence circle is visible.
                    showCarAndFence(new LatLng(lat, lng), new LatLng(lat, lng), 0d);
                    tvDefenceState.setText("点击开启");
                });
    }

    /**
     * Adds a new marker each call and points carMarker at it, so callers that redraw must clear
     * the map first or markers pile up.
     */
    private void showCarAndFence(LatLng carLatLng, LatLng point, Double radius) {
        if (carType.equals("eCar")) {
            markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_small_car)).position(carLatLng).draggable(true);
        } else {
            markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_samll_bike)).position(carLatLng).draggable(true);
        }
        carMarker = aMap.addMarker(markerOptions);
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        aMap.getUiSettings().setZoomPosition(1);
        // Centres on the car at zoom 18 with a 30-degree tilt and a 30-degree bearing.
        CameraPosition cameraPosition = new CameraPosition(carLatLng, 18, 30, 30);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        //显示默认信息窗口
        carMarker.showInfoWindow();
        // radius is unboxed for CircleOptions, and all three callers pass a non-null value.
        if (point != null) {
            CircleOptions circleOptions = new CircleOptions().center(point).radius(radius).strokeColor(ContextCompat.getColor(b_4, R.color.color_2b1875ff)).fillColor(ContextCompat.getColor(b_4, R.color.color_2b1875ff)).strokeWidth(0f);
            aMap.addCircle(circleOptions);
        }
    }

    /**
     * Builds the view on the first call and returns the same instance afterwards; its text is
     * gpsNum at that first build and is not updated later.
     */
    private View createInfoWindow(Marker marker) {
        if (infoWindowLayout == null) {
            infoWindowLayout = new LinearLayout(this);
            infoWindowLayout.setOrientation(LinearLayout.VERTICAL);
            infoTextView = new TextView(this);
            infoTextView.setText(gpsNum);
            infoTextView.setTextColor(Color.WHITE);
            infoTextView.setTextSize(12f);
            infoTextView.setGravity(Gravity.CENTER);
            infoTextView.setPadding(10, 5, 10, 5);
            infoWindowLayout.setBackgroundResource(R.mipmap.infowindow_bg);
            infoWindowLayout.addView(infoTextView);
        }
        return infoWindowLayout;
    }

    private void loadLastCarInfo() {
        //获得车辆信息
        RxHttp.postForm(Url.GET_LAST_CAR_INFO)
                .add("gpsNum", gpsNum)
                .asResponse(CarInfoBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // An id of 0 is taken as no vehicle record and leaves every field and view as
                    // it was.
                    if (bean.getId() == 0) {
                        return;
                    }
                    gpsNum = bean.getGpsNum();
                    carId = bean.getId();
                    fenceRadius = bean.getFenceRadius();
                    LogUtils.e(gpsNum);
                    // An isOnline of 0 shows stopped whatever the speed, 1 uses the speed the same
                    // way the socket path does, and any other value leaves the state and speed
                    // text unchanged.
                    if (bean.getIsOnline().equals("0")) {
                        //停止
                        tvCarState.setText("停止");
                        tvCarState.setTextColor(ContextCompat.getColor(b_4, R.color.color_1875ff));
                        tvCarSpeed.setText("0.0km/h");
                    } else if (bean.getIsOnline().equals("1")) {
                        if (bean.getSpeed() == 0.0) {
                            //停止
                            tvCarState.setText("停止");
                            tvCarState.setTextColor(ContextCompat.getColor(b_4, R.color.color_1875ff));
                            tvCarSpeed.setText("0.0km/h");
                        } else {
                            //行驶
                            tvCarState.setText("行驶");
                            tvCarState.setTextColor(ContextCompat.getColor(b_4, R.color.color_19fa28));
                            tvCarSpeed.setText(bean.getSpeed() + "km/h");
                        }
                    }
                    // A latitude of exactly 0.0 is treated as no position: the map is cleared and
                    // fence taps are blocked through noLocation.
                    if (bean.getLat() != 0.0) {
                        carLat = bean.getLat();
                        carLng = bean.getLng();
                        // fencePoint and the label come from the same check, so the label offers
                        // to close the fence only when a stored fence centre was returned.
                        if (!TextUtils.isEmpty(bean.getFenceLat())) {
                            fencePoint = new LatLng(Double.parseDouble(bean.getFenceLat()), Double.parseDouble(bean.getFenceLng()));
                            tvDefenceState.setText("点击关闭");
                        } else {
                            tvDefenceState.setText("点击开启");
                        }
                        // Set before the query so that the geocode callback does the first marker
                        // and fence draw.
                        fenceRedraw = true;
                        carPoint = new LatLonPoint(bean.getLat(), bean.getLng());
                        //从经纬度获取位置名称
                        RegeocodeQuery query = new RegeocodeQuery(carPoint, 5, GeocodeSearch.AMAP);
                        geocodeSearch.getFromLocationAsyn(query);
                        noLocation = false;
                    } else {
                        noLocation = true;
                        aMap.clear();
                        tvCarLocation.setText("暂无车辆位置信息");
                        ToastHelper.showShortToastText("暂无位置信息");
                    }
                }, throwable -> {
                    // A failed request is only logged and the screen is not updated.
                    LogUtils.e(throwable.getMessage());
                });
    }

    private l createSocketConfig(String gpsNum) {
        l socketConfig = new l();
        // The URL is the base URL with gpsNum appended; gpsNum 123 gives a URL ending in 123.
        socketConfig.m(Url.WEB_SOCKET_URL + gpsNum);
        socketConfig.l(15_000);
        socketConfig.n(10);
        socketConfig.s(200);
        socketConfig.t(true);
        return socketConfig;
    }
}
