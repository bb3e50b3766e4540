package com.galdara.smarttravel.module.myhome.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ParkingLotBean;
import app.listener.ActionListener;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ImageLoader;
import app.util.LocationHelper;
import app.util.PermissionHelper;
import com.galdara.smarttravel.widget.pop.ParkingDetailsPop;

import com.rxjava.rxlife.RxLife;
import m.s.e.m.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 停车场列表，地图上展示
 */
public class PublicParkingSpacesActivity extends FastTitleActivity {
    @BindView(R.id.mapView)
    public MapView mMapView;

    /**
     * Taken from mMapView in I, after mMapView.onCreate. It is null until then and is used for
     * drawing markers and for the location and click listeners.
     */
    public AMap aMap;
    @BindView(R.id.tab_image_mf)
    public ImageView mTabImageMf;
    @BindView(R.id.tab_image_xs)
    public ImageView mTabImageXs;
    @BindView(R.id.tab_image_sf)
    public ImageView mTabImageSf;
    @BindView(R.id.tab_image_cd)
    public ImageView mTabImageCd;

    // 各类型图标资源
    public int[] tabIconRes = {
            R.mipmap.icon_che_parking,   // 免费
            R.mipmap.icon_che_limited,   // 限时
            R.mipmap.icon_che_toll,      // 收费
            R.mipmap.icon_che_charging   // 充电
    };
    public Bitmap[] tabBitmaps;
    /**
     * Holds the last position used for a lot query. requestParkingLots overwrites it only when
     * both new coordinates are non-null, so tab filters reuse the position from the latest
     * location update.
     */
    public Double lat;
    public Double lng;

    @Override
    public int B() {
        return R.layout.activity_public_parking_spaces;
    }

    private void initListener() {
        // Each tab passes the same index to selectTab and filterByType, so index 0 to 3 picks both
        // the icon slot and the manageTypeCar value in requestParkingLots.
        findViewById(R.id.tab_model_mf).setOnClickListener(v -> {
            selectTab(0, mTabImageMf);
            filterByType(0);
        });
        findViewById(R.id.tab_model_xs).setOnClickListener(v -> {
            selectTab(1, mTabImageXs);
            filterByType(1);
        });
        findViewById(R.id.tab_model_sf).setOnClickListener(v -> {
            selectTab(2, mTabImageSf);
            filterByType(2);
        });
        findViewById(R.id.tab_model_cd).setOnClickListener(v -> {
            selectTab(3, mTabImageCd);
            filterByType(3);
        });
    }

    /**
     * 根据经纬度，动态获取停车场列表
     * @param latitude 纬度
     * @param longitude 经度
     */
    private void fetchParkingLots(Double latitude, Double longitude) {
        // 9999 matches no case of the switch in requestParkingLots, so no manageTypeCar is sent
        // and lots of every type are requested.
        requestParkingLots(latitude, longitude, 9999);
    }

    private void requestParkingLots(Double latitude, Double longitude, Integer type) {
        if (latitude != null && longitude != null) {
            this.lat = latitude;
            this.lng = longitude;
        }

        // Existing markers are cleared before the new request, so the map shows only the latest
        // query's result, even when a tab switch returns fewer lots.
        aMap.clear();
        RxHttpFormParam param = RxHttp.postForm(Url.LIST_OF_PARKING_LOTS);

        // Example: filterByType(2) arrives with null coordinates. It keeps the stored lat and lng,
        // adds manageTypeCar=sftcc and sends those three form values.
        switch (type) {
            case 0:
                param.add("manageTypeCar", "mftcc"); // 免费停车场
                break;
            case 1:
                param.add("manageTypeCar", "xstcc"); // 限时停车场
                break;
            case 2:
                param.add("manageTypeCar", "sftcc"); // 收费停车场
                break;
            case 3:
                param.add("manageTypeCar", "cdztcc"); // 充电桩
                break;
        }
        param.add("lat", String.valueOf(this.lat))
                .add("lng", String.valueOf(this.lng))
                .asResponseList(ParkingLotBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(list -> {
                    // One descriptor is created per response and shared by all markers of that
                    // list.
                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_local_free);
                    for (ParkingLotBean item : list) {
                        // The lot's enterprise name and area label become the marker's title and
                        // snippet.
                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(new LatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLng())))
                                .title(item.getEnterpriseName())
                                .snippet(item.getAreaTypeCarLabel())
                                .icon(bitmapDescriptor)
                                .draggable(true);
                        // The whole bean is stored on the marker as a JSON string. The marker
                        // click listener casts getObject back to String and hands it to
                        // ParkingDetailsPop.showDetails.
                        aMap.addMarker(markerOptions).setObject(GsonUtils.toJson(item));
                    }
                }, (OnError) PublicParkingSpacesActivity::showError);
    }


    private void filterByType(Integer type) {
        requestParkingLots(null, null, type);
    }

    private void enableMyLocation() {
        // 1. 检查并请求定位权限
        PermissionHelper.requestLocationPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                // 2. 设置定位蓝点样式
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
                aMap.setMyLocationStyle(myLocationStyle);
                aMap.getUiSettings().setMyLocationButtonEnabled(true); // 设置定位按钮
                aMap.setMyLocationEnabled(true); // 开启定位图层

                aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        String object = (String) marker.getObject();
                        ParkingDetailsPop parkingDetailsPop = new ParkingDetailsPop(PublicParkingSpacesActivity.this);
                        parkingDetailsPop.showDetails(object);
                        parkingDetailsPop.q1();
                        // Returning true marks the click as handled, so AMap does not also run its
                        // default marker behaviour.
                        return true;
                    }
                });
            }
        });
    }

    public static void showError(ErrorInfo error) throws Exception {
        a.g(error.getErrorMsg());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PublicParkingSpacesActivity.class));
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Must be built before initListener runs, since selectTab indexes into this array.
        tabBitmaps = new Bitmap[]{
                ImageLoader.toGrayscale(this,R.mipmap.icon_che_parking), // 免费
                ImageLoader.toGrayscale(this, R.mipmap.icon_che_limited), // 限时
                ImageLoader.toGrayscale(this, R.mipmap.icon_che_toll), // 收费
                ImageLoader.toGrayscale(this, R.mipmap.icon_che_charging) // 充电
        };

        mMapView.onCreate(savedInstanceState);// 必须调用
        // aMap is fetched and given the location listener only while it is unset, so the listener
        // is registered once per activity instance.
        if (aMap == null) {
            aMap = mMapView.getMap();
            // 设置定位回调监听
            aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    // 定位回调监听
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Each update stores the position in LocationHelper, recentres the camera at
                    // zoom 12 and reloads lots of all types around it.
                    LocationHelper.setLatitude((location.getLatitude()));
                    LocationHelper.setLongitude((location.getLongitude()));
                    // 将视角移动到我的位置
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
                    // 检索我附近的停车场
                    fetchParkingLots(location.getLatitude(), location.getLongitude());
                }
            });


        }
        // Starts the permission request, whose callback turns on the location layer that produces
        // the updates handled above.
        enableMyLocation();// 开启定位蓝点
        initListener();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("智慧停车");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();// 必须调用
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();// 必须调用
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();// 必须调用
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);// 必须调用
        }
    }

    /**
     * Resets all four tabs to their tabIconRes image, then loads tabBitmaps[index] into the tapped
     * tab. index and activeView must refer to the same tab, as each caller in initListener passes
     * them.
     */
    private void selectTab(int index, ImageView activeView) {
        // 重置所有图标为原始状态
        setTabIcon(0, mTabImageMf);
        setTabIcon(1, mTabImageXs);
        setTabIcon(2, mTabImageSf);
        setTabIcon(3, mTabImageCd);

        // 设置当前点击的图标
        Glide.with(activeView)
                .load(tabBitmaps[index])
                .into(activeView);
    }

    private void setTabIcon(int index, ImageView view) {
        Glide.with(view)
                .load(tabIconRes[index])
                .into(view);
    }
}
