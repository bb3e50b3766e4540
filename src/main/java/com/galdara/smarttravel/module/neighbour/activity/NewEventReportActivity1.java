/*
 * Collects an event report from the user (title, description, two-level type, level, time, place,
 * witness and photos) and submits it as one multipart form. During setup the screen asks for
 * location permission and starts a device fix, and it loads the event categories, the event levels
 * and the county boundary from the server. Network, picker, sheet and location callbacks write
 * shared fields such as categoryCode, typeCode, level, latitude and longitude. The submit action
 * in the title bar reads those fields, checks them in a fixed order and tests the point against
 * the boundary polygon before uploadReport runs. If the server returns code 0, a refresh message
 * is posted, addIntegral is called and the screen then closes.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CountyAreaLatlngBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventLevelBean;
import com.galdara.smarttravel.bean.EventType;
import com.galdara.smarttravel.module.adapter.BottomSheetEventLevelAdapter;
import com.galdara.smarttravel.module.adapter.BottomSheetEventTypeAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import app.ui.adapter.PhotoAdapter;
import app.util.DateUtils;
import app.util.PhoneUtil;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.g.b;
import m.s.d.i.k.b.i.g;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

/**
 * Implements PhotoAdapter's add-picture callback and the AMap location listener, so the photo grid
 * and the location client both call back into this activity.
 */
public class NewEventReportActivity1 extends FastTitleActivity implements PhotoAdapter.OnAddPicClickListener, AMapLocationListener {

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult; results that
     * carry any other request code are ignored there.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    @BindView(R.id.tvNoticeCon)
    public TextView tvNoticeCon;
    @BindView(R.id.tv_classfy)
    public TextView tvClassfy;
    @BindView(R.id.tv_level)
    public TextView tvLevel;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.et_witness_name)
    public EditText etWitnessName;
    @BindView(R.id.et_witness_phone)
    public EditText etWitnessPhone;
    @BindView(R.id.et_event_desc)
    public EditText etEventDesc;
    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.tv_map)
    public TextView tvMap;
    @BindView(R.id.et_location)
    public EditText etLocation;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.re_select_img)
    public RecyclerView recyclerView;
    /**
     * Top-level categories, null until loadEventTypes succeeds; tapping the type label does
     * nothing until this holds at least one entry.
     */
    public List<EventType> eventTypes;
    /**
     * Level entries, null until loadEventLevels succeeds; the level sheet opens only when this
     * list is non-null and non-empty.
     */
    public List<EventLevelBean> eventLevels;
    /**
     * Photos chosen for the report, replaced whenever the picker returns; uploadReport sends the
     * compressed path of each entry as a file.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Second-column adapter of the type sheet, created each time that sheet opens;
     * loadSubEventTypes writes its results here, so sub-types can only be shown after the sheet
     * has been built.
     */
    public BottomSheetEventTypeAdapter subTypeAdapter;
    public PhotoAdapter photoAdapter;
    public PicturePicker picturePicker;
    public c timePicker;
    public int count;

    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    /**
     * Coordinates of the event place, 0 until a location fix or a map pick sets them; submit tests
     * them against polygonPoints and sends them as lat and lng.
     */
    public double latitude;
    public double longitude;

    public AMap aMap;

    /**
     * Submit refuses the report while either categoryCode or typeCode is empty; choosing a new
     * category resets typeCode to null, so a sub-type must be picked again.
     */
    public String categoryCode;
    public String typeCode;
    public String locationName;
    /**
     * Vertices of the county boundary, appended by loadCountyLatLng; the list stays empty until
     * that request succeeds.
     */
    public List<LatLng> polygonPoints = new ArrayList<>();
    public LatLng selectedLatLng;
    public String title;
    public String phone;
    public String userId;
    public String detail;
    public String eventTime;
    /**
     * Dictionary value sent as "level"; it is preset to the first level the server returns and
     * replaced by a choice in the level sheet.
     */
    public String level;
    public String userName;
    public String userPhone;
    public EventType selectedEventType;
    public DefaultHouseBean houseBean;

    /**
     * Returns the layout resource inflated for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_event_report_new1;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        tvNoticeCon.setText(R.string.event_report_notice2);
        //初始化地图控制器对象
        mapView.onCreate(savedInstanceState);
        // The map object is fetched only once, and mapView.onCreate must receive the saved state
        // before it is fetched.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        picturePicker = new PicturePicker(b_4);
        //拍照
        GridLayoutManager manager = new GridLayoutManager(b_4, 4, GridLayoutManager.VERTICAL, false);
        // Photos are shown in a four-column vertical grid with 5 dp spacing on both axes, and this
        // activity receives the grid's add-picture taps.
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
        recyclerView.setAdapter(photoAdapter = new PhotoAdapter(b_4, NewEventReportActivity1.this));
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> previewMedias = savedInstanceState.getParcelableArrayList("selectorList");
            if (previewMedias != null) {
                photoAdapter.setList(selectedMedia);
            }
        }
        // Either starts location at once, when permission is already granted, or waits for
        // onRequestPermissionsResult to start it.
        checkLocationPermission();
        // Profile values saved by SPUtils; uploadReport sends "0" when userId is empty.
        userId = SPUtils.getInstance().getString("userId");
        userName = SPUtils.getInstance().getString("nickName");
        userPhone = SPUtils.getInstance().getString("phone");
        //查询事件类型类型
        loadEventTypes();
        //查询事件等级
        loadEventLevels();
        // The callback passed to b receives the chosen Date, formats it into eventTime and shows
        // it only when it is not in the future.
        timePicker = new b(this, new g() {
            @Override
            public void a(Date date, View v) {
                long trueTime = date.getTime();
                eventTime = DateUtils.formatDateWithTime(trueTime, true);
                // A 30 s tolerance is allowed: with now at 1,000,000 ms, a pick of 1,020,000 is
                // below 1,030,000 and is shown, while 1,040,000 gets the toast and the label keeps
                // its old text.
                if (trueTime < TimeUtils.getNowMills() + 30 * 1000) {
                    tvTime.setText(eventTime);
                } else {
                    ToastHelper.showShortToastText("事发时间不能晚于当前时间！");
                }
            }
        })
                .G(true, true, true, true, true, false)
                .E("事发时间")
                .B(Color.BLUE)
                .v(Color.BLUE)
                .g(Color.BLUE)
                .s(false)
                .c(false)
                .o("年", "月", "日", "时", "分", "秒")
                .a();
        //查询此县区边界
        loadCountyLatLng();
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The title-bar action labelled with submit text runs all checks and starts the upload.
        titleBar.n1("上报事件")
                .M0(Color.BLACK)
                .I0("提交")
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each check shows a toast and returns at the first failure, so the user
                        // sees one message at a time and nothing is sent until every check passes.
                        title = etTitle.getText().toString().trim();
                        detail = etEventDesc.getText().toString().trim();
                        if (TextUtils.isEmpty(title)) {
                            ToastHelper.showShortToastText("请填写事件标题！");
                            return;
                        }
                        if (TextUtils.isEmpty(detail)) {
                            ToastHelper.showShortToastText("请填写事件描述！");
                            return;
                        }
                        // Both codes are needed: picking only a first-level category leaves
                        // typeCode null and stops the submit here.
                        if (TextUtils.isEmpty(categoryCode) || TextUtils.isEmpty(typeCode)) {
                            ToastHelper.showShortToastText("请选择事件类型！");
                            return;
                        }
                        // The time is read from the label, not from eventTime, so a time rejected
                        // by the picker callback never reaches the upload.
                        eventTime = tvTime.getText().toString().trim();
                        if (TextUtils.isEmpty(eventTime)) {
                            ToastHelper.showShortToastText("请选择事发时间！");
                            return;
                        }
                        locationName = etLocation.getText().toString().trim();
                        // Only the text box is checked here; editing its text changes the name
                        // that is sent but not the coordinates.
                        if (TextUtils.isEmpty(locationName)) {
                            ToastHelper.showShortToastText("请选择事发地点！");
                            return;
                        }
                        //判断选择的位置是否在此管辖区内
                        selectedLatLng = new LatLng(latitude, longitude);
                        if (!isPointInPolygon(aMap, polygonPoints, selectedLatLng)) {
                            ToastHelper.showShortToastText("地址不在管辖范围内，请重新选择");
                            return;
                        }
                        phone = etWitnessPhone.getText().toString().trim();
                        // The witness phone is optional and is validated only when it is not
                        // empty.
                        if (!TextUtils.isEmpty(phone) && !PhoneUtil.isPhoneNumber(phone)) {
                            ToastHelper.showShortToastText("请检查手机号码是否正确！");
                            return;
                        }
                        // The progress dialog shown here is dismissed in both the success and the
                        // failure callback of uploadReport.
                        ProgressDialogHelper.showProgress(b_4);
                        uploadReport();
                    }
                });
    }

    @Override
    public void onAddPicClick() {
        // On return, the picker's list replaces selectedMedia and is given to the adapter, and the
        // grid is redrawn.
        picturePicker.reselectImages(1000, selectedMedia, new PicturePicker.OnFileUpdateListener() {
            @Override
            public void updateFile(int pos, List<LocalMedia> selectedList) {
                selectedMedia = selectedList;
                photoAdapter.setList(selectedList);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is the request code used when the map picker is opened; the picked name and
        // coordinates replace any earlier fix.
        if (resultCode == RESULT_OK && requestCode == 888) {
            locationName = data.getStringExtra("name");
            latitude = data.getDoubleExtra("latitude", 0);
            longitude = data.getDoubleExtra("longitude", 0);
            etLocation.setText(locationName);

        }
        // Every result is also passed to the picker after the map branch, so photo-picker results
        // are handled here too.
        if (picturePicker != null) {
            picturePicker.onPickResult(requestCode, resultCode, data);
        }
    }

    private void loadEventLevels() {
        // Asks the dictionary endpoint for entries of type "eventLevel", with a progress dialog
        // shown while the request is subscribed.
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", "eventLevel")
                .asResponseList(EventLevelBean.class)
                .doOnSubscribe(o -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(levels -> {
                    ProgressDialogHelper.dismissProgress();
                    // The first level becomes the default label and value; an empty list leaves
                    // level null and the label unchanged, and the sheet will not open for it.
                    if (levels.size() > 0) {
                        EventLevelBean levelBean = levels.get(0);
                        String dictValue = levelBean.getDictValue();
                        String dictLabel = levelBean.getDictLabel();
                        tvLevel.setText(dictLabel);
                        level = dictValue;
                    }
                    NewEventReportActivity1.this.eventLevels = levels;
                }, throwable -> {
                    // On failure the dialog is still dismissed, and eventLevels stays null, so the
                    // level label does nothing when tapped.
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage() + "11111111111111");
                });
    }

    /**
     * 检测定位权限
     */
    private void checkLocationPermission() {
        // Runtime permissions exist only from API 23 on; below that this method starts nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            // Only coarse location is checked, but coarse and fine are both requested together.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            } else {
                //打开定位功能
                startLocation();
            }
        }
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        try {
            //声明AMapLocationClient类对象
            locationClient = new AMapLocationClient(this);
            //声明AMapLocationClientOption对象
            locationOption = new AMapLocationClientOption();
            //初始化定位参数
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setGpsFirst(false);
            //设置网络请求超时时间
            locationOption.setHttpTimeOut(30000);
            //设置定位间隔,单位毫秒,默认为2000ms
            locationOption.setInterval(2000);
            //设置是否需要显示地址信息
            locationOption.setNeedAddress(true);
            //设置是否只定位一次,默认为false
            locationOption.setOnceLocation(false);
            locationOption.setOnceLocationLatest(false);
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            locationOption.setSensorEnable(false);
            //设置是否开启wifi扫描，默认为true，开启WIFI扫描，设置为false时会停止主动刷新WIFI，将不会返回WIFI定位结果，但会降低设备的功耗
            //如果对实时性要求比较高，则需要开启
            locationOption.setWifiScan(true);
            //设置是否使用缓存定位，默认为true
            locationOption.setLocationCacheEnable(true);
            locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption);
            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
        }
    }

    private void showEventTypeSheet(List<EventType> eventTypes) {

        // Selection flags are cleared on every open, so no category is highlighted even though
        // categoryCode keeps its earlier value.
        for (int i = 0; i < eventTypes.size(); i++) {
            eventTypes.get(i).setSelect(false);
        }
        v.a.a.c.b(this).u0(R.layout.view_bottom_sheet_event_type).k0(R.color.color_33c0c0c0).D0(Gravity.BOTTOM).
                w0(DragLayout.DragStyle.Bottom).
                w(R.id.tv_dialog_no).
                e((dialog) -> {
                    RecyclerView rvOne = dialog.p(R.id.rvOne);
                    RecyclerView rvTwo = dialog.p(R.id.rvTwo);
                    rvOne.setLayoutManager(new LinearLayoutManager(b_4));
                    //适配第一级
                    BottomSheetEventTypeAdapter eventTypeAdapter = new BottomSheetEventTypeAdapter();
                    eventTypeAdapter.replaceData(eventTypes);
                    rvOne.setAdapter(eventTypeAdapter);
                    // Tapping a category highlights only that entry, records its code, clears
                    // typeCode and loads its sub-types into the second column.
                    eventTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        EventType eventType = eventTypeAdapter.getItem(position);
                        for (int i = 0; i < eventTypes.size(); i++) {
                            eventTypes.get(i).setSelect(false);
                        }
                        eventType.setSelect(true);
                        eventTypeAdapter.notifyDataSetChanged();
                        categoryCode = eventType.getCode();
                        typeCode = null;
                        // Sub-types arrive later and replace the second column's data; a failed
                        // request leaves the old list and shows a toast.
                        loadSubEventTypes(eventType.getCode());
                    });
                    rvTwo.setLayoutManager(new LinearLayoutManager(b_4));
                    rvTwo.setAdapter(subTypeAdapter = new BottomSheetEventTypeAdapter());
                    subTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Only the current sub-type list is cleared, so one sub-type is
                        // highlighted at a time.
                        List<EventType> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setSelect(false);
                        }
                        selectedEventType = subTypeAdapter.getItem(position);
                        selectedEventType.setSelect(true);
                        tvClassfy.setText(selectedEventType.getName());
                        // With categoryCode already set by the first column, this completes the
                        // pair that submit requires.
                        typeCode = selectedEventType.getCode();
                        subTypeAdapter.notifyDataSetChanged();
                        dialog.j();
                    });
                }).L();
    }

    private void showEventLevelSheet(List<EventLevelBean> eventTypes) {

        // Same one-column pattern as the type sheet, but each tap sets both the level label and
        // the level value.
        v.a.a.c.b(this).u0(R.layout.view_bottom_sheet_event_level).k0(R.color.color_33c0c0c0).D0(Gravity.BOTTOM).
                w0(DragLayout.DragStyle.Bottom).
                w(R.id.tv_dialog_no).
                e((dialog) -> {
                    RecyclerView rvOne = dialog.p(R.id.rvOne);
                    rvOne.setLayoutManager(new LinearLayoutManager(b_4));
                    //适配第一级
                    BottomSheetEventLevelAdapter eventTypeAdapter = new BottomSheetEventLevelAdapter();
                    eventTypeAdapter.replaceData(eventTypes);
                    rvOne.setAdapter(eventTypeAdapter);
                    eventTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        EventLevelBean eventType = eventTypeAdapter.getItem(position);
                        // Clearing every flag before setting the tapped one keeps a single level
                        // highlighted.
                        for (int i = 0; i < eventTypes.size(); i++) {
                            eventTypes.get(i).setSelect(false);
                        }
                        eventType.setSelect(true);
                        eventTypeAdapter.notifyDataSetChanged();
                        tvLevel.setText(eventType.getDictLabel());
                        level = eventType.getDictValue();
                        dialog.j();
                    });
                }).L();
    }

    public void loadCountyLatLng() {

        RxHttp.get(Url.GET_COUNTY_LATLNG_QFQZ)
                .asResponse(CountyAreaLatlngBean.class)
                .to(RxLife.v(this))
                .e(countyAreaLatlngBean -> {
                    // Each entry holds longitude at index 0 and latitude at index 1; for example
                    // ["120.1", "30.2"] becomes LatLng(30.2, 120.1). An empty list adds no points.
                    List<List<String>> address = countyAreaLatlngBean.getAddress();
                    if (address.size() != 0) {
                        for (int i = 0; i < address.size(); i++) {
                            LatLng latLng = new LatLng(Double.parseDouble(address.get(i).get(1)), Double.parseDouble(address.get(i).get(0)));
                            // Points are appended to the existing list, so each successful call
                            // adds its vertices after those already there.
                            polygonPoints.add(latLng);
                        }
                    }
                }, throwable -> ToastHelper.showShortToastText(throwable.getMessage()));
    }

    public void loadEventTypes() {
        // Loads the first-level categories into eventTypes; a failure shows the message and leaves
        // the list null.
        RxHttp.get(Url.GET_EVENT_TYPE_LARGE_QFQZ)
                .asResponseList(EventType.class)
                .to(RxLife.v(this))
                .e(eventTypes -> {
                    this.eventTypes = eventTypes;
                }, throwable -> ToastHelper.showShortToastText(throwable.getMessage()));
    }

    public void loadSubEventTypes(String code) {
        // Sends the chosen category's code as "categoryCode" and returns that category's
        // sub-types.
        RxHttp.get(Url.GET_EVENT_TYPE_SMALL_QFQZ)
                .add("categoryCode", code)
                .asResponseList(EventType.class)
                .to(RxLife.v(this))
                .e(eventTypes -> {
                    // Writes into the adapter created by showEventTypeSheet, which is the only
                    // place this method is called from.
                    subTypeAdapter.replaceData(eventTypes);
                }, throwable -> ToastHelper.showShortToastText(throwable.getMessage()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity lifecycle forwarded to it; onResume is passed on after super.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // On pause the map is paused before super, the reverse of the onResume order.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped and destroyed before the map, and the field is nulled so
        // later code skips it.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 位置改变时的回调
     *
     * @param aMapLocation 位置信息
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            try {
                //定位成功回调信息，设置相关消息
                if (aMapLocation.getErrorCode() == 0) {
                    Log.e("定位类型", "" + aMapLocation.getLocationType());
                    Log.e("获取纬度", "" + aMapLocation.getLatitude());
                    Log.e("获取经度", "" + aMapLocation.getLongitude());
                    Log.e("获取精度信息", "" + aMapLocation.getAccuracy());
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    Log.e("地址", aMapLocation.getAddress());
                    Log.e("国家信息", aMapLocation.getCountry());
                    Log.e("省信息", aMapLocation.getProvince());
                    Log.e("城市信息", aMapLocation.getCity());
                    Log.e("城区信息", aMapLocation.getDistrict());
                    Log.e("街道信息", aMapLocation.getStreet());
                    Log.e("街道门牌号信息", aMapLocation.getStreetNum());
                    Log.i("城市编码", aMapLocation.getCityCode());
                    Log.i("地区编码", aMapLocation.getAdCode());
                    Log.i("获取当前定位点的AOI信息", aMapLocation.getAoiName());
                    Log.i("获取当前室内定位的建筑物Id", aMapLocation.getBuildingId());
                    Log.i("获取当前室内定位的楼层", aMapLocation.getFloor());
                    Log.i("获取GPS的当前状态", "" + aMapLocation.getGpsAccuracyStatus());
                    // The address fills the location box and the client stops after this first
                    // fix, so the text and coordinates stay as they are until a map pick replaces
                    // them.
                    locationName = aMapLocation.getAddress();
                    etLocation.setText(locationName);
                    //定位成功后停止定位
                    locationClient.stopLocation();
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            } catch (Exception e) {
            }

        }
    }

    //权限取得后结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // grantResults[0] belongs to coarse location, the first permission in the requested
            // array; a denial shows a toast and location never starts.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                Toast.makeText(this, "权限已拒绝,不能定位", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 判断坐标点是否在多边形区域内
     */
    public static boolean isPointInPolygon(AMap aMap, List<LatLng> kywd, LatLng self) {
        // A temporary polygon is added to the map, asked whether it contains the point and removed
        // again within this call, so nothing stays drawn; the map is needed only to build it.
        PolygonOptions polygonOption1 = new PolygonOptions();
        for (LatLng latLng : kywd) {
            polygonOption1.add(latLng);
        }
        Polygon polygon = aMap.addPolygon(polygonOption1);
        boolean inside = polygon.contains(self);
        polygon.remove();
        return inside;
    }

    @OnClick({R.id.tv_time, R.id.tv_map, R.id.tv_classfy, R.id.tv_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // Opens the object built in I, whose callback then sets the time label.
                timePicker.z();
                break;
            case R.id.tv_map:
                // Opens the map picker with request code 888, which onActivityResult handles.
                Intent selectIntent = new Intent(b_4, SelectPositionActivity.class);
                startActivityForResult(selectIntent, 888);
                break;
            case R.id.tv_classfy:
                // Taps made before the categories or levels finish loading are ignored without a
                // message.
                if (eventTypes != null && eventTypes.size() > 0) {
                    showEventTypeSheet(eventTypes);
                }
                break;
            case R.id.tv_level:
                if (eventLevels != null && eventLevels.size() > 0) {
                    showEventLevelSheet(eventLevels);
                }
                break;
        }
    }

    /**
     * 提交上报
     * <p>
     * 1.userId
     * 2.userName
     * 3.categoryCode
     * 4.typeCode
     * 5.title
     * 6.detail
     * 7.location
     * 8.lat
     * 9.lng
     * 10.level
     * 11.occurTime
     * 12.images[](有的可为空)
     * 13.witness
     * 14.phone
     */
    private void uploadReport() {
        // Builds one File per selected photo from its compressed path; with no photos an empty
        // list is sent under "images".
        List<File> attachFiles = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            File file = new File(selectedMedia.get(i).getCompressPath());
            attachFiles.add(file);
        }
        // Posts every report field as form parts, with userId replaced by "0" when empty and the
        // witness name read directly from its box.
        RxHttp.postForm(Url.ADD_COMMUNITY_EVENT_REPORT_QFQZ)
                .add("userId", TextUtils.isEmpty(userId) ? "0" : userId)
                .add("userName", userName)
                .add("categoryCode", categoryCode)
                .add("typeCode", typeCode)
                .add("title", title)
                .add("detail", detail)
                .add("location", locationName)
                .add("lat", latitude)
                .add("lng", longitude)
                .add("level", level)
                .add("occurTime", eventTime)
                .addFile("images", attachFiles)
                .add("witness", etWitnessName.getText().toString().trim())
                .add("phone", phone)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(response);
                    LogUtils.e(response);
                    // Only code 0 counts as success. Any other code dismisses the dialog, shows a
                    // failure message and leaves the screen open.
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("事件上报成功");
                        // Posts the string "REFRESH_EVENT_LIST" on the default EventBus for any
                        // subscriber before the points request.
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        // The screen is not closed here; addIntegral closes it once its own
                        // request ends.
                        addIntegral();
                    } else {
                        ToastHelper.showShortToastText("事件上报失败");
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    private void addIntegral() {
        // Unlike the other requests, this URL is built by prefixing Url.baseSystemUrl; it sends
        // the stored "appUserId" and rule "20".
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", "20")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // finish runs on both success and failure, so a successful report always
                    // closes the screen whatever the points request returns.
                    finish();
                }, throwable -> {
                    finish();
                });
    }
}
