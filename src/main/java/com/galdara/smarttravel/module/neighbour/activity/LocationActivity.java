/*
 * Lets the user pick a location on an AMap map and returns it to the calling screen as an activity
 * result. On start it asks for a high-accuracy device fix every 3 seconds. The first successful
 * fix stops updates, zooms to level 17 and drops a marker there. After that, each camera move that
 * settles moves the marker to the map centre and starts a reverse geocode that fills address.
 * Pressing Enter in the search field lists nearby POIs in a popup, and picking one moves the
 * marker to it. latitude, longitude and address are shared by all of these paths, and the title
 * bar's confirm button returns whatever they hold at that moment.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.adapter.PoiItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastHelper;
import m.s.d.h.DialogFactory;

import ui.layer.popup.Layers;
import ui.layer.popup.PopupAnimators;
import ui.popup.PopupDialog;

import per.goweii.anylayer.Align;

/**
 * Description：地图定位
 */
public class LocationActivity extends FastTitleActivity  implements View.OnKeyListener, PoiSearch.OnPoiSearchListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener{


    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.ll_below)
    public LinearLayout llBelow;
    @BindView(R.id.et_search_poi)
    public EditText etSearchPoi;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    /**
     * Taken from mapView once in initView and reused after that; it is null before initView runs.
     */
    public AMap aMap;
    /**
     * The currently chosen point. It is written by a successful fix, by each settled camera move
     * and by a picked POI. It is read as the centre of the POI search and is returned on confirm,
     * as 0.0 if none of those has happened yet.
     */
    public double latitude;
    public double longitude;
    /**
     * Holds the last successful POI page; it is replaced on each successful search.
     */
    public ArrayList<PoiItem> poiItems;
    //声明定位客户端
    public AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    /**
     * 地址解析
     */
    public GeocodeSearch geocodeSearch;

    /**
     * 地址
     */
    public String address;

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only the success code is handled; any other code leaves the previous list in place and
        // shows nothing.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            poiItems  = poiResult.getPois();
            // An empty result page gives a toast instead of opening an empty popup.
            if (poiItems.size() != 0){
                showPoiList(poiItems);
            }else{
                ToastHelper.showShortToastText("附近没有找到您搜索的内容");
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null fixes are ignored, and error code 0 marks a usable fix; any exception raised while
        // handling it is caught and dropped by the empty catch below.
        if (amapLocation != null) {
            try {

                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    Log.e("定位类型", amapLocation.getLocationType() + "");
                    Log.e("获取纬度", amapLocation.getLatitude() + "");
                    Log.e("获取经度", amapLocation.getLongitude() + "");
                    Log.e("获取精度信息", amapLocation.getAccuracy() + "");
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    //获取地址和详细信息
                    Log.e("地址", amapLocation.getAddress());
                    Log.e("国家信息", amapLocation.getCountry());
                    Log.e("省信息", amapLocation.getProvince());
                    Log.e("城市信息", amapLocation.getCity());
                    Log.e("城区信息", amapLocation.getDistrict());
                    Log.e("街道信息", amapLocation.getStreet());
                    Log.e("街道门牌号信息", amapLocation.getStreetNum());
                    Log.i("城市编码", amapLocation.getCityCode());
                    Log.i("地区编码", amapLocation.getAdCode());
                    Log.i("获取当前定位点的AOI信息", amapLocation.getAoiName());
                    Log.i("获取当前室内定位的建筑物Id", amapLocation.getBuildingId());
                    Log.i("获取当前室内定位的楼层", amapLocation.getFloor());
                    Log.i("获取GPS的当前状态", amapLocation.getGpsAccuracyStatus() + "");

                    // The address from the fix is shown at once; a later settled camera move
                    // replaces it with the reverse-geocoded one.
                    address = amapLocation.getAddress();
                    tvAddress.setText("当前位置：" + address);

                    //定位成功后，将定位监听停止，让地图滑动需要定位监听
                    locationClient.stopLocation();
                    LatLng latLng = new LatLng(latitude, longitude);
                    // The zoom is applied first, and showMarker then centres on the fix without
                    // changing the zoom, so the camera ends at level 17 over the marker.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
                    showMarker(latLng);

                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            } catch (Exception e) {

            }
        }
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is the only code treated as success here. A success with no formatted address sets
        // address to an empty string rather than keeping the old one, so confirm then returns an
        // empty position.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                address = result.getRegeocodeAddress().getFormatAddress();
                tvAddress.setText("位置信息：" + address);
            } else  {
                address = "";
                tvAddress.setText("暂无位置信息");
            }
        } else {
            // Any other code is passed as it is to the toast helper.
            ToastHelper.showShortToast(rCode);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // MapView must get onCreate before getMap is used; onPause, onResume and onDestroy below
        // forward the rest of the lifecycle.
        mapView.onCreate(savedInstanceState);
        etSearchPoi.setOnKeyListener(this);
        if (aMap == null)  {
            aMap = mapView.getMap();
        }

        startLocation();

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Any camera movement, including one made by showMarker, clears the search text.
                etSearchPoi.setText("");
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only a settled camera changes the selection: its centre becomes the chosen
                // point, the marker moves there, and a reverse geocode is started with a radius
                // argument of 5 in AMap coordinates.
                latitude = cameraPosition.target.latitude;
                longitude = cameraPosition.target.longitude;
                showMarker(cameraPosition.target);
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 5, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
            }
        });

        // The geocoder is created after the camera listener is registered, and that listener uses
        // it. Its results arrive in onRegeocodeSearched because this activity is its listener.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Creates a new client on each call, sets high-accuracy mode and a 3 × 1000 = 3000 ms
     * interval, and starts it. If construction throws, locationClient stays null, and onDestroy
     * checks for that case. A failure is only logged and shown as a toast.
     */
    private void startLocation() {
        try {
            locationClient = new AMapLocationClient(mContext);
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔
            locationOption.setInterval(3 * 1000);
            //设置定位参数
            locationClient.setLocationOption(locationOption);

            //启动定位
            locationClient.startLocation();
        }catch (Exception e){
            Log.e("AmapError", "location client start failed", e);
            ToastHelper.showShortToastText("定位失败");
        }

    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("定位")
                .setRightText("确定")
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The result carries the address as "position", which can be null before
                        // any fix or geocode. It carries the coordinates as strings made by
                        // String.valueOf, so a latitude of 31.25 arrives as "31.25" and an unset
                        // one as "0.0".
                        Intent intent = new Intent();
                        intent.putExtra("position", address);
                        intent.putExtra("lat", String.valueOf(latitude));
                        intent.putExtra("lng", String.valueOf(longitude));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_location;
    }

    @Override
    public void onDestroy() {
        // Releases the map view and then stops and destroys the location client, if one was
        // created.
        super.onDestroy();
        if (null != mapView){
            mapView.onDestroy();
        }
        if (null != locationClient){
            locationClient.stopLocation();
            locationClient.onDestroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }


    private void showMarker(LatLng latLng) {
        // clear removes every overlay, so at most one marker is on the map at a time.
        aMap.clear();
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .defaultMarker(120.0f))
                .position(latLng)
                .draggable(false);
        Marker marker = aMap.addMarker(markerOptions);
        // 显示一个Scale的动画
        ScaleAnimation animation =new ScaleAnimation(0.0f,1.0f,0.0f,1.0f);
        animation.setDuration(200);
        marker.setAnimation(animation);
        marker.startAnimation();

        // changeLatLng centres the camera on the marker and keeps the current zoom.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        marker.showInfoWindow();
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Reacts only to the key-down of Enter, so one press starts one search rather than one on
        // down and one on up.
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (!TextUtils.isEmpty(etSearchPoi.getText())) {
                searchPoi();
            } else {
                ToastHelper.showShortToastText("请输入搜索内容");
            }
        }

        // Always returns false, so the key event still goes on to the EditText's own handling.
        return false;
    }

    private void searchPoi() {
        // Keyword-only query with empty type and city; it asks for the first page (index 0) of at
        // most 10 results.
        PoiSearch.Query query = new PoiSearch.Query(etSearchPoi.getText().toString(), "", "");
        query.setPageSize(10);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(this);
        // Limits results to a circle of 200000 m (200 km) around the current chosen point, sorted
        // by distance.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 200000, true));
        poiSearch.searchPOIAsyn();
    }

    private void showPoiList(List<PoiItem> poiItems) {
        // The popup is anchored below llBelow and catches touches outside its own area.
        Layers.popup(llBelow)
                .align(Align.Direction.VERTICAL, Align.Horizontal.CENTER, Align.Vertical.BELOW, true)
                .interceptOutsideTouch(true)
                .applyDefaults()
                .contentView(R.layout.layout_poi_item)
                .contentAnimator(new PopupDialog.PopupAnimationCallback() {
                    @Override
                    public Animator createInAnimator(View view) {
                        return PopupAnimators.inAnimator(view);
                    }

                    @Override
                    public Animator createOutAnimator(View view) {
                        return PopupAnimators.outAnimator(view);
                    }
                })
                .bindData(dialog -> {
                    RecyclerView recyclerView = (RecyclerView) dialog.getView(R.id.rvPoiItem);
                    DialogFactory.initRecyclerView(recyclerView,0);
                    BaseQuickAdapter adapter = new PoiItemAdapter();
                    adapter.setNewData(poiItems);
                    recyclerView.setAdapter(adapter);
                    // A picked POI becomes the chosen point: its title fills the search field, the
                    // marker and camera move to it, and the popup closes.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        PoiItem poiItem = (PoiItem) adapter1.getItem(position);
                        etSearchPoi.setText(poiItem.getTitle());
                        aMap.clear();
                        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                        longitude = latLonPoint.getLongitude();
                        latitude = latLonPoint.getLatitude();
                        showMarker(new LatLng(latitude, longitude));
                        dialog.dismiss();
                    });
                })
                .show();
    }
}
