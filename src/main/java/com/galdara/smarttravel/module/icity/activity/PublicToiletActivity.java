/*
 * Shows public toilets fetched from the server both as named markers on an AMap and as cards in a
 * ViewPager, and keeps the two in step. Swiping to a card centres the map on that toilet and
 * enlarges its marker, and tapping a marker pages to its card. Each ToiletListDataBean and its
 * Marker hold references to each other, and that link is how each direction finds its partner. The
 * list is sorted by ascending distance, so page order runs nearest first. Startup binds the map,
 * requests location permission and, from the permission callback, takes one high-accuracy fix that
 * recentres the map and is kept in currentLat/currentLng, while separate dialogs show a toilet
 * image or hand a destination to an installed map app.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ToiletListDataBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.ui.adapter.PublicToiletPagerAdapter;
import app.icity.listener.PublicToiletClickListener;
import app.util.ToastHelper;
import app.util.PackageUtils;
import app.util.PermissionHelper;
import m.s.d.h.i;
import m.s.d.i.f.f.a;
import app.listener.ActionListener;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;

public class PublicToiletActivity extends FastTitleActivity implements AMap.OnMarkerClickListener, AMapLocationListener {
    @BindView(R.id.map)
    public MapView mMapView;

    public AMap aMap;
    public Marker tempMarker = null;
    public MyLocationStyle myLocationStyle;
    public double currentLat;
    public double currentLng;
    public AMapLocationClientOption locationOption = null;

    public AMapLocationClient locationClient = null;
    public LatLng destination = null;

    public MaterialDialog progressDialog;
    public ViewPager viewPager;
    public View emptyView;
    public a bottomMapPop;
    public View footerView;
    public View headerView;
    public View loadingView;
    public String keyword;
    /**
     * Only ever passed to checkPermission as its request code.
     */
    public int initialPage = 1;
    public String category;

    /**
     * Refreshed at the start of each showMapNavigationDialog call and read by that popup's option
     * handlers.
     */
    public boolean baiduInstalled = false;
    public boolean gaodeInstalled = false;
    public boolean tencentInstalled = false;

    public double destLat;
    public double destLng;
    /**
     * The marker currently drawn with the big layout, and the toString of its bean;
     * restoreMarkerIcon compares the tag to tell a new selection from a repeated one.
     */
    public Marker selectedMarker;
    public String selectedMarkerTag;
    /**
     * The same list object the pager adapter holds, sorted by distance, so an index into it is
     * also a page index.
     */
    public List<ToiletListDataBean> toiletList;

    /**
     * Enlarges the given marker, then shrinks the previous one. The tag is stored before
     * restoreMarkerIcon runs, so the old marker is compared with the new selection. selectedMarker
     * is replaced only afterwards, so the restore still acts on the old marker. Reselecting the
     * same marker leaves it enlarged, because the tags match.
     */
    public void selectMarker(Marker marker) {
        try {
            Object markerData = marker.getObject();
            // A marker without an attached bean keeps its current icon and does not change the
            // selection.
            if (markerData != null){
                String markerTag = markerData.toString();
                marker = updateMarkerView(marker,markerTag,true);
                selectedMarkerTag = markerTag;
                restoreMarkerIcon();
                selectedMarker = marker;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the previously selected marker back on the small layout, unless it carries the tag that
     * was just selected.
     */
    private void restoreMarkerIcon() {
        try {
            String markerTag = selectedMarker.getObject().toString();
            if (selectedMarker != null && !selectedMarkerTag.equals(markerTag)) {
                updateMarkerView(selectedMarker, markerTag, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds a marker icon from the big or normal layout, writes in the bean's name, and
     * reapplies the bean's coordinates before pushing the options back onto the marker.
     */
    private Marker updateMarkerView(Marker marker,String markerTag,boolean isBigMarker) {
        MarkerOptions options = marker.getOptions();
        // The old icon bitmap is recycled before a new icon is set, so these options are only
        // usable once the fromView icon below replaces it.
        options.getIcon().recycle();
        int layoutId = isBigMarker?R.layout.view_big_marker:R.layout.view_marker;
        View markerView = LayoutInflater.from(this).inflate(layoutId, null);
        TextView markerName = markerView.findViewById(R.id.tv_name);
        ToiletListDataBean markerData = (ToiletListDataBean) marker.getObject();
        markerName.setText(markerData.getName());
        options.icon(BitmapDescriptorFactory.fromView(markerView));
        options.position(new LatLng(markerData.getLat(),markerData.getLng()));
        marker.setMarkerOptions(options);
        return marker;
    }

    /**
     * A single high-accuracy fix rather than continuous updates, so the map is recentred once
     * instead of following the user.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        return option;
    }

    public void checkPermission(int requestCode) {
        // Location is started from the callback handed to PermissionHelper rather than directly,
        // so it runs only when that helper calls onAction.
        PermissionHelper.requestLocationPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                startLocating(PublicToiletActivity.this);
            }
        });
    }

    public static void startLocating(PublicToiletActivity context) {
        context.initLocation();
    }

    /**
     * Needs aMap already assigned, because the my-location style is applied to it; any failure
     * while setting up the client is printed and otherwise ignored.
     */
    private void initLocation() {
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationOption = createLocationOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(this);

            myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(5);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int B() {
        return R.layout.activity_public_toilets;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The MapView gets onCreate before getMap is used, and aMap is assigned before
        // checkPermission, because initLocation applies a style to it.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnMarkerClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.public_toilet_viewpager);
        checkPermission(initialPage);
        // The toilet request runs alongside locating, and the last to finish sets the zoom: 16
        // from the list, 15 from a fix.
        loadToilets();
    }

    private void loadToilets() {
        RxHttp.get(Url.GET_PUBLIC_TOILETS)
                .asResponseList(ToiletListDataBean.class)
                .to(RxLife.v(this))
                .e(toilets -> {
                    // An empty response leaves existing markers and pages untouched; a failure
                    // only logs and shows a toast.
                    if (toilets.size() > 0) {
                        showToiletList(toilets);
                    }
                }, e -> {
                    Log.e("test", "load toilets failed", e);
                    ToastHelper.showShortToastText("加载失败");
                });
    }

    private void showToiletList(List<ToiletListDataBean> toilets) {
        if (toilets.size() == 0) return;
        // Removes all earlier markers from the map before the new set is added.
        aMap.clear();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < toilets.size(); i++) {
            ToiletListDataBean toilet = toilets.get(i);
            addToiletMarker(builder, toilet);
        }
        // Ascending by distance: distances 300, 120 and 800 become the pages 120, 300, 800, so
        // page 0 is the nearest.
        Comparator<ToiletListDataBean> comparator = new Comparator<ToiletListDataBean>() {
            @Override
            public int compare(ToiletListDataBean o1, ToiletListDataBean o2) {
                return Double.compare(o1.getDistance(), o2.getDistance());
            }
        };
        // toiletList and toilets are one object, so the in-place sort also reorders what the
        // adapter and onPageSelected read.
        toiletList = toilets;
        Collections.sort(toiletList, comparator);
        PublicToiletPagerAdapter adapter = new PublicToiletPagerAdapter(this, toilets);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The card's toilet carries the marker stored by addToiletMarker, and selecting
                // that marker enlarges it.
                ToiletListDataBean toilet = toilets.get(position);
                LatLng latLng = new LatLng(toilet.getLat(),toilet.getLng());
                getAMap(PublicToiletActivity.this).moveCamera(CameraUpdateFactory.newLatLng(latLng));
                selectMarker(toilet.getMarker());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("找公厕");
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means a successful fix. Only then is the map recentred at zoom 15 and
            // the position stored; until then both coordinates stay 0.0.
            if (amapLocation.getErrorCode() == 0) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                        amapLocation.getLatitude(), amapLocation.getLongitude()), 15));
                currentLat = amapLocation.getLatitude();
                currentLng = amapLocation.getLongitude();

            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    public static AMap getAMap(PublicToiletActivity context) {
        return context.aMap;
    }

    /**
     * Draws the toilet name into the normal marker layout and adds a non-draggable marker. It then
     * links bean and marker both ways: getObject serves onMarkerClick and updateMarkerView, and
     * getMarker serves onPageSelected. Nothing is added while the map is null.
     */
    public void addToiletMarker(LatLngBounds.Builder builder, ToiletListDataBean toilet) {

        AMap aMap = getAMap(this);

        if (aMap == null) return;
        View markerView = View.inflate(this, R.layout.view_marker, null);
        TextView markerName = markerView.findViewById(R.id.tv_name);
        markerName.setText(toilet.getName());
        double lat = toilet.getLat();
        double lng = toilet.getLng();
        LatLng latLng = new LatLng(lat, lng);
        Bitmap bitmap = viewToBitmap(markerView);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        Marker marker = aMap.addMarker(markerOptions);
        marker.setObject(toilet);
        toilet.setMarker(marker);
        builder.include(latLng);
    }


    /**
     * Measuring with UNSPECIFIED lets the view take its natural size, and layout applies that
     * size; without both steps the view is 0 by 0 and the drawing cache has nothing to capture.
     */
    public Bitmap viewToBitmap(View addViewContent) {
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        return cacheBitmap;
    }

    public double getCurrentLat() {
        return currentLat;
    }

    public double getCurrentLng() {
        return currentLng;
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before super.onDestroy. The location client exists only if
        // initLocation ran, and it is stopped and released last.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        ToiletListDataBean data = (ToiletListDataBean) marker.getObject();
        moveToToilet(data);
        selectMarker(marker);
        return false;
    }

    public void moveToToilet(ToiletListDataBean toilet) {
        // Matches by id in the sorted list. If no id matches, index ends equal to the list size.
        int index = 0;
        for (ToiletListDataBean data : toiletList) {
            if (data.getId() == toilet.getId()) break;
            ++index;
        }
        viewPager.setCurrentItem(index);
        viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the dialog_show_img layout with a PublicToiletClickListener on riv_img and loads
     * Url.imageIp followed by url into it.
     */
    public void showImageDialog(String url) {
        c.b(this)
                .u0(R.layout.dialog_show_img)
                .k0(R.color.color_88000206)
                .D0(Gravity.CENTER)
                .w(R.id.iv_close, R.id.rl_container)
                .g(true).e(holder -> {
            PublicToiletClickListener listener = new PublicToiletClickListener(this);
            ImageView riv_img = (ImageView) holder.p(R.id.riv_img);
            riv_img.setOnClickListener(listener);
            m.c.a.a.m.a.k(Url.imageIp + url, riv_img, i.f(R.dimen.dp_5));
        }).L();
    }

    /**
     * Offers three map apps in a bottom popup for navigating to lat/lng. Installation is checked
     * again on every call, and if a check throws, the remaining flags keep their earlier values.
     * Choosing an app that is not installed only shows a toast and leaves the popup open; a
     * launched app closes it.
     */
    public void showMapNavigationDialog(String lat, String lng) {

        try {
            baiduInstalled = PackageUtils.isPackageInstalled(this, "com.baidu.BaiduMap");
            gaodeInstalled = PackageUtils.isPackageInstalled(this, "com.autonavi.minimap");
            tencentInstalled = PackageUtils.isPackageInstalled(this, "com.tencent.map");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        a mapPopup = new a(b_4);
        mapPopup.setContentView(R.layout.bottom_map_pop);
        View contentView = mapPopup.f();
        LinearLayout linBaidu = contentView.findViewById(R.id.lin_baidu);
        LinearLayout linGaode = contentView.findViewById(R.id.lin_gaode);
        LinearLayout linTencent = contentView.findViewById(R.id.lin_tencent);
        TextView textCancel = contentView.findViewById(R.id.text_cancel);
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapPopup.dismiss();
            }
        });
        linBaidu.setOnClickListener(v -> {
            if (!baiduInstalled) {
                ToastHelper.showShortToastText("请安装对应软件");
                return;
            }
            // approximate offset to Baidu map coordinates
            double baiduLng = Float.parseFloat(lng) + 0.0125;
            // Both strings are parsed as float before the offset is added, so a non-numeric value
            // throws NumberFormatException. For example, lat "30.5" gives 30.5077.
            double baiduLat = Float.parseFloat(lat) + 0.0077;
            Intent i1 = new Intent("android.intent.action.VIEW", android.net.Uri.parse("baidumap://map/geocoder?location=" + baiduLat + "," + baiduLng + "&src=andr.baidu.openAPIdemo"));
            startActivity(i1);
            mapPopup.dismiss();
        });

        linGaode.setOnClickListener(v -> {

            if (!gaodeInstalled) {
                ToastHelper.showShortToastText("请安装对应软件");
                return;
            }
            // Only the destination is filled in; slat and slon are left empty.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=" +
                            "我的位置&dlat=" + lat + "&dlon=" + lng + "&dname=目的地&dev=0&t=2"));
            startActivity(intent);
            mapPopup.dismiss();
        });

        linTencent.setOnClickListener(v -> {

            if (!tencentInstalled) {
                ToastHelper.showShortToastText("请安装对应软件");
                return;
            }
            // fromcoord is left empty, and the destination is passed as "lat,lng".
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://" + "map/routeplan?type=drive&from=" +
                    "&fromcoord=&to=目的地&tocoord=" + lat + "," + lng + "&policy=0&referer=appName"));
            startActivity(intent2);
            mapPopup.dismiss();
        });

        mapPopup.show();
    }

}
