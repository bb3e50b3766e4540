package com.galdara.smarttravel.module.myhome.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class HouseDetailActivity extends FastTitleActivity {


    public String houseName;
    public String lng;
    public String lat;
    public LatLng latLng;
    public MapView mapView;
    public AMap aMap;
    public Marker marker;
    public MarkerOptions markerOptions;


    @Override
    public int B() {
        return R.layout.activity_house_detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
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

    @Override
    public void I(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // The aMap null check means the map and the marker are set up only once per activity
        // instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            //设置地图默认标志位置
            showHouseMarker();
        }
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("").h1(true).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void C() {
        houseName = getIntent().getStringExtra("house");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        // The lat and lng extras must be numeric strings: a missing extra throws
        // NullPointerException and any other text throws NumberFormatException.
        latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    private void showHouseMarker() {
        markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.
                        defaultMarker(0))
                .position(latLng)
                .snippet(houseName)
                .draggable(true);
        marker = aMap.addMarker(markerOptions);
        // Zooms to level 19 and then centers on the house; both moves are applied at once, without
        // animation.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        // Opens the info window right away, showing the snippet that holds the house name.
        marker.showInfoWindow();
    }
}
