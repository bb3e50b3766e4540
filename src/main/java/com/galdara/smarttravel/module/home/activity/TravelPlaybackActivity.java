/*
 * Plays back a vehicle's recorded track on an AMap map. The user picks today, yesterday or a
 * custom range from a list. loadTrajectory then posts gpsNum and the time range to the trajectory
 * endpoint, marks the start and end, and drawTrack draws a polyline through the returned points.
 * Pressing the confirm button runs startPlayback, which slides a car or bike marker along those
 * points and shows the remaining distance in an info window. State passes between these steps in a
 * fixed order: loadTrajectory fills trackPoints, drawTrack sets trackPolyline, and startPlayback
 * refuses to run until trackPolyline exists. The activity's lifecycle callbacks are forwarded to
 * the MapView, and a location callback moves the camera to the device's position.
 */
package com.galdara.smarttravel.module.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CarTravelBean;
import com.galdara.smarttravel.bean.TravelPlaybackBean;
import com.galdara.smarttravel.module.adapter.TravelPlaybackAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import app.util.DateUtils2;
import app.util.LocationHelper;
import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.n_2;
import m.s.d.i.f.e;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.g.b;
import m.s.d.i.k.b.i.f;
import m.s.d.i.k.b.i.g;

import rxhttp.wrapper.param.RxHttp;

public class TravelPlaybackActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    public MapView mapView;
    public AMap aMap;
    public MovingPointOverlay movingPointOverlay;
    public TextView infoTitleView;
    public TextView infoSnippetView;
    public LinearLayout infoWindowLayout;
    public Marker carMarker;
    public Polyline trackPolyline;
    public e loadingDialog;

    /**
     * The order matters: onItemChildClick treats position 0 as today, 1 as yesterday and 2 as the
     * custom range.
     */
    public String[] timeOptions = {"今天", "昨天", "自定义 (温馨提示：时间间隔不能超过5天哦)"};
    public String gpsNum, carType;
    @BindView(R.id.rvTravelList)
    public RecyclerView rvTravelList;
    public TravelPlaybackAdapter adapter;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.ctLayout)
    public ConstraintLayout ctLayout;
    public c timePicker;
    public List<TravelPlaybackBean> playbackItems = new ArrayList<>();
    /**
     * Coordinates of the last loaded track. It is cleared and refilled on each successful response
     * and read when the confirm button starts playback.
     */
    public List<LatLng> trackPoints = new ArrayList<>();
    public LocationHelper.LocationCallback locationCallback;

    @Override
    public int B() {
        return R.layout.activity_travel_playback;
    }

    @Override
    public void C() {
        // gpsNum is sent to the server to select the vehicle, and carType chooses the playback
        // icon.
        gpsNum = getIntent().getStringExtra("gpsNum");
        carType = getIntent().getStringExtra("carType");
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("轨迹回放");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        rvTravelList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TravelPlaybackAdapter();
        adapter.setOnItemChildClickListener(this);
        // Each option becomes one list row, and none starts out checked.
        for (String timeOption : timeOptions) {
            playbackItems.add(new TravelPlaybackBean(timeOption, false));
        }
        adapter.replaceData(playbackItems);
        rvTravelList.setAdapter(adapter);

        loadingDialog = n_2.l(b_4, "加载中...");

        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // The map object is fetched only once, even if this runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.getUiSettings().setZoomPosition(1);
        }
        LocationHelper.startLocationService(b_4, locationCallback = new LocationHelper.LocationCallback() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                double longitude = aMapLocation.getLongitude();//获取经度
                double latitude = aMapLocation.getLatitude();//获取纬度
                // Each location fix moves the camera to that position with zoom 10, tilt 30 and
                // bearing 30.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 10, 30, 30)));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A running playback is stopped and detached before the map itself is destroyed.
        if (null != movingPointOverlay) {
            movingPointOverlay.setMoveListener(null);
            movingPointOverlay.destroy();
        }
        // The location callback is held in a static slot; it is let go here, unless another screen
        // has replaced it since, so a later fix does not reach this screen's map.
        if (LocationHelper.getLocationCallback() == locationCallback) {
            LocationHelper.setLocationCallback(null);
        }

        // Called last, after the overlay and the callback have been released.
        mapView.onDestroy();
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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps a single selection: every row is unchecked, then the tapped one is checked and the
        // list is refreshed.
        TravelPlaybackBean bean = (TravelPlaybackBean) adapter.getItem(position);
        List<TravelPlaybackBean> itemsList = adapter.getData();
        for (int i = 0; i < itemsList.size(); i++) {
            itemsList.get(i).setChecked(false);
        }
        bean.setChecked(true);
        adapter.notifyDataSetChanged();

        // Removes the previous markers and polyline and stops any playback before a new range is
        // loaded.
        aMap.clear();
        if (null != movingPointOverlay) {
            movingPointOverlay.setMoveListener(null);
            movingPointOverlay.destroy();
        }

        if (position == 0) {
            ctLayout.setVisibility(View.GONE);
            // The custom time fields are emptied so that the custom panel starts blank the next
            // time it is opened.
            tvStartTime.setText("");
            tvEndTime.setText("");
            // The range runs from the start of today until now.
            loadTrajectory(TimeUtils.date2String(DateUtils2.getTodayStart()), TimeUtils.getNowString());
        } else if (position == 1) {
            ctLayout.setVisibility(View.GONE);
            tvStartTime.setText("");
            tvEndTime.setText("");
            loadTrajectory(TimeUtils.date2String(DateUtils2.getYesterdayStart()), TimeUtils.date2String(DateUtils2.getYesterdayEnd()));
        } else if (position == 2) {
            // Nothing is loaded here; showTimePicker loads the track once both custom times have
            // been chosen.
            ctLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvStartTime, R.id.tvEndTime, R.id.sbCancel, R.id.sbSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStartTime:
                showTimePicker(0);
                break;
            case R.id.tvEndTime:
                showTimePicker(1);
                break;
            case R.id.sbCancel:
                finish();
                break;
            case R.id.sbSure:
                // Any playback still running is stopped first, so two overlays never move at once.
                if (null != movingPointOverlay) {
                    movingPointOverlay.setMoveListener(null);
                    movingPointOverlay.destroy();
                }
                if (ctLayout.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(tvStartTime.getText()) || TextUtils.isEmpty(tvEndTime.getText())) {
                        // When both fields are empty, the message asks for the start time first.
                        ToastHelper.showShortToastText(TextUtils.isEmpty(tvStartTime.getText()) ? "请选择开始时间" : "请选择结束时间");
                        return;
                    }
                    if ((trackPoints.size() == 0)) {
                        ToastHelper.showShortToastText("暂无行车轨迹");
                        return;
                    }
                    // Both branches end in the same non-empty check and the same playback; the
                    // custom branch also requires both times to be set.
                    startPlayback(trackPoints);
                } else {
                    if ((trackPoints.size() == 0)) {
                        ToastHelper.showShortToastText("暂无行车轨迹");
                        return;
                    }
                    startPlayback(trackPoints);
                }
        }
    }

    /**
     * pickerType 0 fills the start field and 1 fills the end field. Each pick reloads the track as
     * soon as the other field already holds a value.
     */
    private void showTimePicker(final int pickerType) {
        Calendar selectedDate = Calendar.getInstance();
        Date date = new Date();
        selectedDate.setTime(date);
        timePicker = new b(b_4, new g() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void a(Date date, View v) {
                if (pickerType == 0) {
                    // Times are written as "yyyy-MM-dd HH:mm", and this text is sent to the server
                    // as is.
                    tvStartTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                    if (!TextUtils.isEmpty(tvEndTime.getText())) {
                        loadTrajectory(tvStartTime.getText().toString(), tvEndTime.getText().toString());
                    }
                } else if (pickerType == 1) {
                    tvEndTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                    if (!TextUtils.isEmpty(tvStartTime.getText())) {
                        loadTrajectory(tvStartTime.getText().toString(), tvEndTime.getText().toString());
                    }
                }
            }
        }).A(new f() {
            @Override
            public void a(Date date) {
                // This listener only logs the date while it changes; the selection itself is
                // handled in the callback above.
                Log.i("pvTime", "onTimeSelectChanged");
                LogUtils.e(TimeUtils.date2String(date));
            }
        }).G(false, true, true, true, true, false).E("时间选择").B(Color.BLUE)
                .v(Color.BLUE).g(Color.BLUE).j(selectedDate).a();
        timePicker.z();
    }

    private void loadTrajectory(String beginTime, String endTime) {
        // Posts gpsNum, startTime and endTime as form fields and parses the reply into a list of
        // CarTravelBean. The loading dialog is shown on subscribe and dismissed on both success
        // and error.
        RxHttp.postForm(Url.CAR_TRAJECTORY)
                .add("gpsNum", gpsNum)
                .add("startTime", beginTime)
                .add("endTime", endTime)
                .asResponseList(CarTravelBean.class)
                .doOnSubscribe(disposable -> loadingDialog.show())
                .to(RxLife.v(this))
                .e(list -> {
                    loadingDialog.dismiss();
                    trackPoints.clear();
                    if (list.size() == 0) {
                        ToastHelper.showShortToastText("暂无行车轨迹");
                    }
                    for (int i = 0; i < list.size(); i++) {
                        // Index 0 is checked first, so a one-item list gets only a start marker. A
                        // marker is placed only when that item's latitude is non-empty.
                        if (i == 0) {
                            if (!TextUtils.isEmpty(list.get(0).getLat())) {
                                aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_start_point)).position(new LatLng(
                                        Double.parseDouble(list.get(0).getLat()), Double.parseDouble(list.get(0).getLng()))));
                            }
                        } else if (i == list.size() - 1) {
                            if (!TextUtils.isEmpty(list.get(list.size() - 1).getLat())) {
                                aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_end_point)).position(new LatLng(
                                        Double.parseDouble(list.get(list.size() - 1).getLat()), Double.parseDouble(list.get(list.size() - 1).getLng()))));
                            }
                        }
                        // Items with an empty latitude are left out of the track. Example: for
                        // three items where the middle one has no latitude, the start and end
                        // markers are placed and trackPoints holds two points.
                        if (!TextUtils.isEmpty(list.get(i).getLat())) {
                            trackPoints.add(new LatLng(Double.parseDouble(list.get(i).getLat()), Double.parseDouble(list.get(i).getLng())));
                        }
                    }
                    // drawTrack is called even when the list is empty.
                    drawTrack(trackPoints);
                }, throwable -> {
                    ToastHelper.showShortToastText(throwable.getMessage());
                    loadingDialog.dismiss();
                });
    }

    private void drawTrack(List<LatLng> pointList) {
        /*****设置自定义轨迹*****/
        //线的颜色数组
        List<Integer> colorList = new ArrayList<>();
        //线的纹理Bitmap数组
        List<BitmapDescriptor> customTextureList = new ArrayList<>();
        //三种颜色
        int[] colors = new int[]{
                Color.argb(255, 0, 255, 0),
                Color.argb(255, 255, 255, 0),
                Color.argb(255, 255, 0, 0)
        };

        //纹理
        List<BitmapDescriptor> textures = new ArrayList<>();
        textures.add(BitmapDescriptorFactory.fromResource(R.mipmap.custtexture));

        //加载多段纹理
        List<Integer> texIndexList = new ArrayList<>();
        texIndexList.add(0);
        texIndexList.add(1);
        texIndexList.add(2);
        Random random = new Random();
        for (int i = 0; i < pointList.size(); i++) {
            colorList.add(colors[random.nextInt(3)]);
            customTextureList.add(textures.get(0));
        }
        // Stores the polyline that startPlayback checks for before it will animate. The line is
        // drawn with the custom texture, a gradient and width 18.
        trackPolyline = aMap.addPolyline(new PolylineOptions()
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.custtexture))
                .setCustomTextureIndex(texIndexList)
                .addAll(pointList)
                .useGradient(true)
                .width(18));
        /*****设置自定义轨迹   end*****/

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < pointList.size(); i++) {
            builder.include(pointList.get(i));
        }
        // Fits the camera to every track point with 100 px of padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    public void startPlayback(List<LatLng> trackList) {
        // A track must have been drawn by drawTrack first.
        if (trackPolyline == null) {
            ToastHelper.showShortToastText("请先设置路线");
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < trackList.size(); i++) {
            builder.include(trackList.get(i));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));

        //设置平滑移动的图标
        // Openers that pass no carType get the bike.
        if ("eCar".equals(carType)) {
            // The anchor (0.5, 0.5) centres the icon on the moving position.
            carMarker = aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_small_car)).anchor(0.5f, 0.5f));
        } else {
            carMarker = aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_samll_bike)).anchor(0.5f, 0.5f));
        }
        movingPointOverlay = new MovingPointOverlay(aMap, carMarker);

        //从轨迹上离起点最近的点开始平滑移动
        LatLng drivePoint = trackList.get(0);
        // The point nearest the first point is found, the element at the returned index is
        // replaced by the first point, and playback runs from that index to the end. set writes
        // into the list that was passed in, which is trackPoints, and subList is a view of that
        // list.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(trackList, drivePoint);
        trackList.set(pair.first, drivePoint);
        List<LatLng> subList = trackList.subList(pair.first, trackList.size());

        movingPointOverlay.setPoints(subList);
        // The whole sub-track is traversed in a total of 20 seconds.
        movingPointOverlay.setTotalDuration(20);
        aMap.setInfoWindowAdapter(infoWindowAdapter);
        carMarker.showInfoWindow();
        // The listener receives the remaining distance. Its work is posted to the UI thread
        // because it changes views and the camera. Example: 1234.7 is shown as 1234 metres.
        movingPointOverlay.setMoveListener(distance -> {
            try {
                runOnUiThread(() -> {
                    if (infoWindowLayout != null && infoTitleView != null) {
                        infoTitleView.setText("距离终点还有： " + (int) distance + "米");
                    }
                    LatLng latLng = movingPointOverlay.getPosition();
                    // The camera follows the marker on each update.
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                });
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        movingPointOverlay.startSmoothMove();
    }

    /**
     * Both methods return the same view, so the window's background image replaces the default
     * frame.
     */
    public AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            return buildInfoWindow(marker);
        }

        @Override
        public View getInfoContents(Marker marker) {
            return buildInfoWindow(marker);
        }
    };

    /**
     * The view is built once and reused for every marker, which lets the move listener change
     * infoTitleView's text in place.
     */
    private View buildInfoWindow(Marker marker) {
        if (infoWindowLayout == null) {
            infoWindowLayout = new LinearLayout(this);
            infoWindowLayout.setOrientation(LinearLayout.VERTICAL);

            infoTitleView = new TextView(this);
            infoSnippetView = new TextView(this);
            infoTitleView.setTextColor(Color.WHITE);
            infoTitleView.setTextSize(12);
            infoTitleView.setGravity(Gravity.CENTER);
            infoTitleView.setPadding(5, 5, 5, 5);

            infoSnippetView.setTextColor(Color.BLACK);

            infoWindowLayout.setBackgroundResource(R.mipmap.infowindow_bg);

            infoWindowLayout.addView(infoTitleView);
        }

        return infoWindowLayout;
    }
}
