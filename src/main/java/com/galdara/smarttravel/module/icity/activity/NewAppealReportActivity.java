package com.galdara.smarttravel.module.icity.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventLevelBean;
import com.galdara.smarttravel.bean.EventType;
import com.galdara.smarttravel.module.neighbour.eventTypePicker.EventTypePickerActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.adapter.PhotoAdapter;
import app.ui.decoration.SpacingItemDecoration;
import app.util.DateUtils;
import app.util.PhoneUtil;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;
import m.s.d.i.k.b.b;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.g.a;
import m.s.d.i.k.b.i.e;
import m.s.d.i.k.b.i.g;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 新版 - 事件上报
 */
public class NewAppealReportActivity extends FastTitleActivity implements PhotoAdapter.OnAddPhotoClickListener, AMapLocationListener {

    // 定位权限请求码
    public static final int REQUEST_LOCATION_PERMISSION = 1;

    /**
     * These are filled in by NewAppealReportActivity_ViewBinding and set back to null by its
     * unbind, so they can only be used while the views are bound.
     */
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.tv_classfy)
    public TextView tvClassfy;
    @BindView(R.id.tv_level)
    public TextView tvLevel;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.et_location)
    public EditText etLocation;
    @BindView(R.id.et_event_desc)
    public EditText etEventDesc;
    @BindView(R.id.re_select_img)
    public RecyclerView recyclerView;
    @BindView(R.id.et_witness_name)
    public EditText etWitnessName;
    @BindView(R.id.et_witness_phone)
    public EditText etWitnessPhone;

    public PicturePicker pictureHelper;
    public PhotoAdapter photoAdapter;
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    public c timePicker;
    public b<Object> levelPicker;
    public ArrayList levelOptions1 = new ArrayList();
    /**
     * levelLabels and levelBeans are filled in the same order from one response. The index the
     * picker reports therefore picks a label and a bean that belong to the same level.
     */
    public ArrayList levelLabels = new ArrayList();
    public ArrayList levelOptions2 = new ArrayList();
    public ArrayList levelBeans = new ArrayList();

    // 事件类型编码
    public String categoryCode;
    /**
     * categoryCode and typeCode are always set together from one type-picker result. Submit
     * refuses to post while either one is empty.
     */
    public String typeCode;

    public String title;                       // 事件标题
    /**
     * Set to the first dictionary entry's value as soon as the levels load, so a report can be
     * sent without ever opening the level picker.
     */
    public String level;                       // 事件级别
    public String detail;                      // 事件内容
    /**
     * The time-picker callback assigns this field, but submit overwrites it with the text of
     * tvTime. Only a time that was actually displayed is sent.
     */
    public String occurTime;                   // 事发时间
    /**
     * The AMap address fills this first, but submit re-reads etLocation. Whatever the user typed
     * over the located address is what gets posted.
     */
    public String location;                    // 事发地点

    public DefaultHouseBean defaultHouse;      // 默认房屋
    public String userId;
    public String userName;
    public String phone;                       // 手机号码
    public int eventCode;

    // 布局资源
    @Override
    public int B() {
        // The layout must contain every id the binding class looks up, because each of those
        // lookups is required.
        return R.layout.activity_event_report_new1;
    }

    // 初始化界面
    @Override
    public void I(Bundle savedInstanceState) {
        // 初始化选择图片Helper
        pictureHelper = new PicturePicker(b_4);
        // 设置图片选择器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 4, GridLayoutManager.VERTICAL, false);
        // Photos appear in a four-column vertical grid, with 5 dp of spacing in both directions
        // from the decoration added next.
        recyclerView.setLayoutManager(gridLayoutManager);
        //设置每项之间间隔
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5));
        recyclerView.addItemDecoration(spacingItemDecoration);
        // The adapter is given this activity as its add-photo listener, so tapping the add cell
        // calls onAddPhotoClick.
        photoAdapter = new PhotoAdapter(b_4, this);
        recyclerView.setAdapter(photoAdapter);
        // The list is only restored when the bundle holds it. Otherwise selectedMedia stays as the
        // empty list created with the field.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            selectedMedia = savedInstanceState.getParcelableArrayList("selectorList");
            photoAdapter.setData(selectedMedia);
        }

        // 申请定位权限
        requestLocationPermission();

        // 获取用户信息
        userId = SPUtils.getInstance().getString("userId");
        // Of these three stored values, only userId is sent with the report.
        userName = SPUtils.getInstance().getString("userName");
        phone = SPUtils.getInstance().getString("phone");

        // 请求级别数据
        loadEventLevels();

        // 事发时间
        timePicker = new m.s.d.i.k.b.g.b(this, new g() {
            @Override
            public void a(Date date, View v) {
                // The 30 000 ms allowance lets a pick within half a minute of now through. For
                // example, now + 20 s is accepted and shown, while now + 60 s only shows the
                // toast.
                long selctTime = date.getTime();
                // occurTime is assigned even when the pick is rejected. This is harmless because
                // submit reads the displayed text instead.
                occurTime = DateUtils.formatDateWithTime(selctTime, true);
                if (selctTime < TimeUtils.getNowMills() + 30 * 1000) {
                    tvTime.setText(occurTime);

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
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The lambda passed to F0 validates the form in a fixed order: title, description, both
        // type codes, time text, then location text. It stops at the first empty value with a
        // toast, before any dialog or request.
        titleBar.n1("上报诉求")
                .M0(Color.BLACK)
                .I0("提交").F0(v -> {
            title = etTitle.getText().toString().trim();
            detail = etEventDesc.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastHelper.showShortToastText("请填写事件标题！");
                return;
            }
            if (TextUtils.isEmpty(detail)) {
                ToastHelper.showShortToastText("请填写事件内容！");
                return;
            }
            if (TextUtils.isEmpty(categoryCode) || TextUtils.isEmpty(typeCode)) {
                ToastHelper.showShortToastText("请选择事件类型！");
                return;
            }

            // Reading the label rather than the occurTime field drops a picker choice that was set
            // in the field but rejected for display.
            occurTime = tvTime.getText().toString().trim();
            if (TextUtils.isEmpty(occurTime)) {
                ToastHelper.showShortToastText("请选择事发时间！");
                return;
            }

            location = etLocation.getText().toString().trim();
            if (TextUtils.isEmpty(location)) {
                ToastHelper.showShortToastText("请选择事发地点！");
                return;
            }

            // The dialog is opened before branching. Each post method must therefore dismiss it on
            // every exit, including its own early return for a bad witness phone.
            ProgressDialogHelper.showProgress(b_4);
            // 上报事件
            if (selectedMedia.size() > 0) {
                LogUtils.e("有图片");
                // 有图片
                postReportWithImages();

            } else {
                LogUtils.e("没有图片");
                // 无图片
                postReport();
            }

        });
    }

    //添加图片
    @Override
    public void onAddPhotoClick() {
        // Replaces selectedMedia with the picker's result and hands that same list to the adapter,
        // so the grid and the submit path read one selection.
        pictureHelper.reselectImages(1000, selectedMedia, (requstCode, result) -> {
            selectedMedia = result;
            photoAdapter.setData(result);
            photoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extras "one" and "two" supply the category code and the type code. Only the second
        // one's name is shown in tvClassfy.
        if (requestCode == EventTypePickerActivity.requestCode && resultCode == RESULT_OK) {
            EventType one = (EventType) data.getSerializableExtra("one");
            EventType two = (EventType) data.getSerializableExtra("two");
            categoryCode = one.getCode();
            typeCode = two.getCode();
            tvClassfy.setText(two.getName());
        }
        // Every result is forwarded here whatever its request code, including the type-picker
        // result handled above.
        if (pictureHelper != null) {
            pictureHelper.onPickResult(requestCode, resultCode, data);
        }

    }

    // 定位申请
    private void requestLocationPermission() {
        // Android 6.0 以上动态获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only coarse location is checked, but both coarse and fine are requested. If coarse
            // is already granted, locating starts immediately; otherwise it waits for
            // onRequestPermissionsResult.
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_LOCATION_PERMISSION);
            } else {
                // 权限已获取
                startLocation();
            }
        }
    }

    //遍历出级别
    private void showLevelPicker() {
        levelPicker = new a(this, new e() {
            @Override
            public boolean a(View v, int options1, int option2, int options3) {
                //返回的分别是一、二、三级的索引位置
                String tx = (String) levelLabels.get(option2);
                tvLevel.setText(tx);
                EventLevelBean bean = (EventLevelBean) levelBeans.get(option2);
                level = bean.getDictValue();
                return false;
            }
        })
                .E("事件级别")
                .B(Color.BLUE)
                .w(Color.BLUE)
                .g(Color.BLUE)
                .a();

        // This runs after each successful level load. Until the first load, levelPicker is null
        // and tapping the level view does nothing.
        levelPicker.I(levelOptions1, levelLabels, levelOptions2);//二级选择器
        levelPicker.T(0, 0, 0);
    }


    // 无图片上报
    private void postReport() {
        String witnessPhone = etWitnessPhone.getText().toString().trim();
        // The witness phone is optional: an empty value passes, but a non-empty one must satisfy
        // PhoneUtil.isPhone. On failure the dialog opened by submit is closed here before
        // returning.
        if (!TextUtils.isEmpty(witnessPhone) && !PhoneUtil.isPhone(witnessPhone)) {
            ProgressDialogHelper.dismissProgress();
            ToastHelper.showShortToastText("请检查手机号码是否正确！");
            return;
        }


        // lat and lng carry the last successful fix, or 0.0 if no fix has arrived yet.
        RxHttp.postForm(Url.ADD_EVENT_REPORT)
                .add("userId", userId)
                .add("categoryCode", categoryCode)
                .add("typeCode", typeCode)
                .add("title", title)
                .add("detail", detail)
                .add("location", location)
                .add("lat", latitude)
                .add("lng", longitude)
                .add("level", level)
                .add("occurTime", occurTime)
                .add("witness", etWitnessName.getText().toString().trim())
                .add("phone", witnessPhone)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // The dialog is dismissed before the body is parsed, so neither outcome leaves
                    // it open.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject json = new JSONObject(s);
                    LogUtils.e(s);
                    int code = json.getInt("code");
                    // Only code 0 counts as success. Any other code closes the dialog and leaves
                    // the form open with a failure message.
                    if (code == 0) {
                        ToastHelper.showShortToastText("诉求上报成功");
                        // 通知刷新事件列表
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        finish();
                    } else {
                        ToastHelper.showShortToastText("诉求上报失败");
                    }

                }, throwable -> {
                    // Network and request errors close the dialog and show the throwable's own
                    // message as the toast.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });


    }

    // 有图片上报
    private void postReportWithImages() {
        // Each item's compressed-copy path, not its original path, becomes the File that is
        // uploaded.
        List<File> list = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            File file = new File(selectedMedia.get(i).getCompressPath());
            list.add(file);
        }

        String witnessPhone = etWitnessPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(witnessPhone) && !PhoneUtil.isPhone(witnessPhone)) {
            ProgressDialogHelper.dismissProgress();
            ToastHelper.showShortToastText("请检查手机号码是否正确！");
            return;
        }

        // Sends the same fields as postReport, plus every photo under the single part name
        // "images".
        RxHttp.postForm(Url.ADD_EVENT_REPORT)
                .add("userId", userId)
                .add("categoryCode", categoryCode)
                .add("typeCode", typeCode)
                .add("title", title)
                .add("detail", detail)
                .add("location", location)
                .add("lat", latitude)
                .add("lng", longitude)
                .add("level", level)
                .add("occurTime", occurTime)
                .addFile("images", list)
                .add("witness", etWitnessName.getText().toString().trim())
                .add("phone", witnessPhone)
                .asString()
                .to(RxLife.v(this))
                .e(str -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject json = new JSONObject(str);
                    LogUtils.e(str);
                    int code = json.getInt("code");
                    // Uses the same code-0 rule and the same refresh-then-finish sequence as
                    // postReport.
                    if (code == 0) {
                        ToastHelper.showShortToastText("诉求上报成功");
                        // 通知刷新事件列表
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        finish();
                    } else {
                        ToastHelper.showShortToastText("诉求上报失败");
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });

    }

    /**
     * 请求事件级别数据
     */
    private void loadEventLevels() {
        // Requests the dictionary of type "eventLevel" and shows the dialog as soon as the request
        // is subscribed.
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", "eventLevel")
                .asResponseList(EventLevelBean.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(dataList -> {
                    ProgressDialogHelper.dismissProgress();
                    levelBeans.clear();
                    levelBeans.addAll(dataList);
                    levelLabels.clear();
                    // 初始化级别显示
                    EventLevelBean levelBean = dataList.get(0);
                    String dictLabel = levelBean.getDictLabel();
                    tvLevel.setText(dictLabel);
                    level = levelBean.getDictValue();
                    // 设置选择器
                    for (int i = 0; i < dataList.size(); i++) {
                        levelLabels.add(dataList.get(i).getDictLabel());
                    }
                    showLevelPicker();

                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    // A failure only closes the dialog and logs the error. The level picker is not
                    // built and level keeps its previous value.
                    LogUtils.e(throwable.getMessage() + "11111111111111");
                });
    }


    @OnClick({R.id.tv_level, R.id.tv_classfy, R.id.tv_time})
    public void onViewClicked(View view) {
        // The generated binding routes clicks on these three views here through its debouncing
        // listener.
        switch (view.getId()) {
            case R.id.tv_level:
                if (levelPicker != null) {
                    levelPicker.z();
                }
                break;
            case R.id.tv_classfy:
                EventTypePickerActivity.startForResult(this);
                break;
            case R.id.tv_time:
                // timePicker is created in I, so it is already set by the time the binding's click
                // listeners can fire.
                timePicker.z();
                break;
        }
    }


    /**
     * The client and option are created in startLocation, and the client is released in onDestroy.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * latitude and longitude stay at 0.0 until onLocationChanged receives a successful fix.
     */
    public double latitude;
    public double longitude;

    // ---------------------- 高德定位 ---------------------------------
    private void startLocation() {
        // High-accuracy mode with a 3000 ms interval keeps fixes coming until the first success
        // stops the updates. Any exception during setup ends the attempt silently, and the place
        // must then be typed by hand.
        try {
            //初始化client
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位间隔,单位毫秒
            locationOption.setInterval(3000);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        } catch (Exception e) {
        }

    }

    @Override
    protected void onDestroy() {
        // The client only exists if startLocation ran, hence the null check. It is stopped and
        // destroyed before super.onDestroy.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                // An error code of 0 means the fix succeeded. Any other code is only logged, and
                // updates continue at the set interval.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    Log.e("定位类型", aMapLocation.getLocationType() + "");//获取当前定位结果来源
                    Log.e("获取纬度", aMapLocation.getLatitude() + "");//获取纬度
                    Log.e("获取经度", aMapLocation.getLongitude() + "");//获取经度
                    Log.e("获取精度信息", aMapLocation.getAccuracy() + "");//获取精度信息
                    // These coordinates are what both post methods send as lat and lng.
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    Log.e("地址", aMapLocation.getAddress() + "");   //地址
                    Log.e("国家信息", aMapLocation.getCountry() + "");//国家信息
                    Log.e("省信息", aMapLocation.getProvince() + "");//省信息
                    Log.e("城市信息", aMapLocation.getCity() + "");//城市信息
                    Log.e("城区信息", aMapLocation.getDistrict() + "");//城区信息
                    Log.e("街道信息", aMapLocation.getStreet() + "");//街道信息
                    Log.e("街道门牌号信息", aMapLocation.getStreetNum() + "");//街道门牌号信息
                    Log.i("城市编码", aMapLocation.getCityCode() + "");//城市编码
                    Log.i("地区编码", aMapLocation.getAdCode() + "");//地区编码
                    Log.i("获取当前定位点的AOI信息", aMapLocation.getAoiName() + "");//获取当前定位点的AOI信息
                    Log.i("获取当前室内定位的建筑物Id", aMapLocation.getBuildingId() + "");//获取当前室内定位的建筑物Id
                    Log.i("获取当前室内定位的楼层", aMapLocation.getFloor() + "");//获取当前室内定位的楼层
                    Log.i("获取GPS的当前状态", "" + aMapLocation.getGpsAccuracyStatus());
                    // Overwrites the location field and whatever is in etLocation. Stopping the
                    // updates right after means later fixes cannot replace the user's own edits.
                    location = aMapLocation.getAddress();
                    etLocation.setText(location);
                    // 成功后，停止定位
                    locationClient.stopLocation();
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());

                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 权限申请回调
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // grantResults[0] is the coarse-location result because coarse was requested first. An
            // empty array, as from a cancelled request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                //用户拒绝权限请求
                Toast.makeText(NewAppealReportActivity.this, "权限已拒绝,不能定位", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
