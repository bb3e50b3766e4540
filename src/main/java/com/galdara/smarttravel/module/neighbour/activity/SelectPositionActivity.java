/*
 * Lets the user pick a place on a map and returns it to the calling activity. Setup sizes the
 * status-bar spacer and the map, holds the bottom sheet collapsed, and starts repeating location
 * updates. The first successful fix places a red marker, puts the address in the search hint and
 * stops the updates. Pressing enter in the search box runs a POI search around the current
 * coordinates, and any results expand the sheet into a list. Tapping a result moves the marker and
 * overwrites the shared address and coordinate fields, which the select button sends back as the
 * result.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.adapter.PoiItemAdapter;
import com.galdara.smarttravel.widget.behavior.MyViewPagerBottomSheetBehavior;

import java.util.ArrayList;

import app.util.ToastHelper;
import m.s.d.h.DensityUtils;

/**
 * Serves as the search box's key listener and as its own POI search listener, so search results
 * come back through onPoiSearched.
 */
public class SelectPositionActivity extends FastTitleActivity implements View.OnKeyListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.tv_close)
    public TextView tvClose;
    @BindView(R.id.tv_select)
    public TextView tvSelect;
    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.llBottomSheet)
    public LinearLayout llBottomSheet;
    @BindView(R.id.etSearchPoi)
    public EditText etSearchPoi;
    @BindView(R.id.rvPoiItem)
    public RecyclerView rvPoiItem;

    public AMap aMap;
    //地位服务成功的经纬度
    public double latitude, longitude;
    /**
     * Height of the collapsed bottom sheet in pixels, converted from 85 dp during setup and also
     * subtracted from the map's height.
     */
    public int peekHeight; //bottomsheet peekheight 默认值
    /**
     * Text returned as the "name" extra: the reverse-geocoded address of the first fix, or the
     * joined strings of a picked list item, and null until either happens.
     */
    public String address;
    public ArrayList<PoiItem> poiItems = new ArrayList<>();
    public MyViewPagerBottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    public PoiItemAdapter poiItemAdapter;
    public String provinceName, cityName, adName, snippet, poiTitle;

    /**
     * Runs for each location update; only a fix with error code 0 is used, and it stops the
     * client, so the first success is also the last. A failure only shows a toast and leaves the
     * client running, so with the 2000 ms interval a toast can repeat every two seconds until a
     * fix arrives.
     */
    public AMapLocationListener locationListener = location -> {
        if (location != null) {
            if (location.getErrorCode() == 0) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                showLocationMarker(new LatLng(latitude, longitude));
                address = location.getAddress();
                etSearchPoi.setHint(address);
                this.locationClient.stopLocation();
            } else {
                ToastHelper.showShortToastText(location.getErrorInfo());
            }
        } else {
            ToastHelper.showShortToastText("定位失败！");
        }
    };
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    /**
     * 标记当前的位置
     */
    private void showLocationMarker(LatLng currentLatLng) {
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                .position(currentLatLng)
                .draggable(true);
        // Clearing first removes every earlier marker so only this one remains; the camera then
        // zooms to level 17 and centers on the point.
        aMap.clear();
        Marker mLocationMarker = aMap.addMarker(markerOptions);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(currentLatLng));
        mLocationMarker.showInfoWindow();
    }

    /**
     * 销毁定位服务
     */
    private void destroyLocationClient() {
        // The null check makes a second call do nothing, and nulling both fields drops the
        // references to the destroyed client and its options.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createLocationOption() {
        // Continuous high-accuracy updates every 2000 ms with address lookup; the one-shot flag is
        // off, so updates end only when the listener stops the client or it is destroyed.
        AMapLocationClientOption locationOption = new AMapLocationClientOption();

        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置是否gps优先
        locationOption.setGpsFirst(false);
        // 设置网络请求超时时间
        locationOption.setHttpTimeOut(30000);
        // 设置定位间隔,单位毫秒
        locationOption.setInterval(2000);
        // 设置是否返回逆地理地址信息
        locationOption.setNeedAddress(true);
        // 设置是否单次定位
        locationOption.setOnceLocation(false);
        //设置是否等待wifi刷新
        locationOption.setOnceLocationLatest(false);
        //设置定位协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // setLocationProtocol just above is a static call, so it sets the protocol for the class
        // rather than for this option object.
        locationOption.setSensorEnable(false);
        //设置是否开启wifi扫描
        locationOption.setWifiScan(true);
        //设置是否使用缓存定位
        locationOption.setLocationCacheEnable(true);
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);

        return locationOption;
    }

    /**
     * Called once during setup; destroyLocationClient releases the client created here.
     */
    private void startLocation() {
        //初始化client
        locationClient = new AMapLocationClient(App.getInstance());
        locationOption = createLocationOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * poi搜索
     */
    private void searchPoi() {
        // The query is the box text with empty category and city strings, asking for the first
        // page of up to 20 results.
        PoiSearch.Query query = new PoiSearch.Query(etSearchPoi.getText().toString(), "", "");
        query.setPageSize(20);
        query.setPageNum(0);

        PoiSearch poiSearch = new PoiSearch(b_4, query);
        poiSearch.setOnPoiSearchListener(this);
        // Limits results to a 200000 m (200 km) circle around the current latitude and longitude,
        // sorted by distance; both coordinates are 0 until a fix or a pick sets them.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 200000, true));
        // Runs asynchronously; results arrive in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    @Override
    public int B() {
        return R.layout.activity_select_position;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        StatusBarUtil.o(this);


        int statusBarHeight = StatusBarUtil.d();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        peekHeight = DensityUtils.dp2px(85.0F);
        ViewGroup.LayoutParams layoutParams1 = mapView.getLayoutParams();
        // The map is shortened by the peek height so the collapsed sheet sits below it, e.g. a 255
        // px peek on a 2000 px screen leaves a 1745 px map.
        layoutParams1.height = ScreenUtils.getScreenHeight() - peekHeight;
        mapView.setLayoutParams(layoutParams1);

        // The map object is fetched only when aMap is still null, so an existing instance is kept.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        bottomSheetBehavior = MyViewPagerBottomSheetBehavior.from(llBottomSheet);
        // 4: 折叠状态
        bottomSheetBehavior.setState(4);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        //是否隐藏内容区域
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setBottomSheetCallback(new MyViewPagerBottomSheetBehavior.BottomSheetCallback() {

            /**
             * bottomSheet 状态改变的回调
             */
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any move to state 5 is immediately reset to the collapsed state 4, so the sheet
                // does not stay in state 5.
                if (newState == 5) {
                    bottomSheetBehavior.setState(4);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

        });

        startLocation();
        mapView.onCreate(savedInstanceState);
        etSearchPoi.setOnKeyListener(this);


        //PoiItem
        rvPoiItem.setLayoutManager(new LinearLayoutManager(b_4));
        poiItemAdapter = new PoiItemAdapter();
        rvPoiItem.setAdapter(poiItemAdapter);
        poiItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a result overwrites the address and coordinates that the select button
                // returns, moves the marker and collapses the sheet; setting the box text starts
                // no new search, since searches run only on enter.
                PoiItem item = (PoiItem) adapter.getItem(position);
                provinceName = item.getProvinceName();
                cityName = item.getCityName();
                adName = item.getAdName();
                snippet = item.getSnippet();
                poiTitle = item.getTitle();
                etSearchPoi.setText(poiTitle);

                // Parts are joined with no separators, e.g. strings A, B, C, D and E give "ABCDE".
                address = provinceName + cityName + adName + snippet + poiTitle;
                aMap.clear();
                LatLonPoint point = item.getLatLonPoint();
                longitude = point.getLongitude();
                latitude = point.getLatitude();
                showLocationMarker(new LatLng(latitude, longitude));
                bottomSheetBehavior.setState(4);
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever the shared fields hold at this moment, so "name" may be null and
                // both coordinates 0.0 if neither a fix nor a pick has happened.
                Intent intent = new Intent();
                intent.putExtra("name", address);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void R(TitleBarView bar) {
        bar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // The location client is destroyed here as well, which also covers the case where no fix
        // ever arrived to stop the updates.
        super.onDestroy();
        if (null != mapView) {
            mapView.onDestroy();
        }
        destroyLocationClient();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView must receive the activity's pause and resume calls for its rendering
        // lifecycle.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only the key-down of enter is handled, so the matching key-up does not search a second
        // time; returning false leaves the event to the EditText's own handling.
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (!TextUtils.isEmpty(etSearchPoi.getText())) {
                searchPoi();
            } else {
                ToastHelper.showShortToastText("请输入搜索内容");
            }
        }
        return false;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Non-success codes are ignored without a message, so the previous list stays shown.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // Old results are cleared first, so the list holds only this search's items.
            if (poiItems.size() != 0) {
                poiItems.clear();
            }
            poiItems.addAll(poiResult.getPois());
            Log.e("==========", "" + poiResult.getPois());
            if (poiItems.size() != 0) {
                // 3: 展开状态
                bottomSheetBehavior.setState(3);
                poiItemAdapter.replaceData(poiItems);
            } else {
                // An empty result leaves the sheet where it is and shows this toast instead.
                ToastHelper.showShortToastText("附近没有找到您搜索的内容");
            }
        }
    }

    /**
     * No single-item lookup is requested, so this callback has no work.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
