/*
 * Collects a community event report: a title, a description, optional photos, a category and the
 * device's location, then posts them as a multipart form. I() builds the photo grid, restores any
 * saved photos, asks for location permission and wires the submit and type buttons. Location comes
 * back asynchronously in onLocationChanged, which fills latitude, longitude and location. The
 * static setters write categoryCode and selectedType, and submitReport later reads all of these
 * fields. Photo picking runs through imagePicker, so onActivityResult must keep forwarding results
 * to it.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.SnapshotTypeBean;
import com.galdara.smarttravel.module.mine.activity.MyEventReportListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.neighbour.listener.EventTypeSelectListener;
import app.ui.adapter.PhotoAdapter;
import app.ui.decoration.SpacingItemDecoration;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 事件上报
 */

public class CommunityEventReportActivity extends FastTitleActivity implements PhotoAdapter.OnAddClickListener, AMapLocationListener {

    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_event_desc)
    public EditText etEventDesc;
    @BindView(R.id.re_select_img)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.tvNoticeCon)
    public TextView tvNoticeCon;
    @BindView(R.id.typeSelection)
    public LinearLayout typeSelection;
    @BindView(R.id.typeSelection_value)
    public TextView typeSelection_value;
    public PhotoAdapter adapter;
    public PicturePicker imagePicker;

    /**
     * onAddClick and state restoration replace this list and pass the same instance to the
     * adapter. submitReport uploads the compressed path of each entry.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public String title;
    public String eventDesc;
    public String userId;
    /**
     * location, latitude and longitude stay at null, 0.0 and 0.0 until the first successful fix,
     * and a report sent before that carries those values.
     */
    public String location;
    public double longitude;
    public double latitude;
    public DefaultHouseBean defaultHouse;

    /**
     * Read from the intent extra "floorroomId", with 0 when the extra is absent, and sent back as
     * the form field "floorRoomId".
     */
    public int floorRoomId;

    /**
     * Returns the layout resource for the report form.
     */
    @Override
    public int B() {
        return R.layout.activity_community_event_report;
    }

    /**
     * Sets the title texts and a click handler. When the stored userId equals "-1", the handler
     * shows the house-authorisation prompt instead of opening the user's report list.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("随手拍")
                .I0("我的随手拍")
                .F0(v -> {
                    if (TextUtils.equals(SPUtils.getInstance().getString("userId"), "-1"))
                        PromptDialogs.showAuthHouseDialog(b_4);
                    else {
                        ActivityNavigator.startActivity(b_4, MyEventReportListActivity.class);
                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        tvNoticeCon.setText(R.string.event_report_notice4);
        floorRoomId = getIntent().getIntExtra("floorroomId", 0);
        imagePicker = new PicturePicker(b_4);
        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 4, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
        adapter = new PhotoAdapter(b_4, this);
        recyclerView.setAdapter(adapter);
        // On recreation, photos are taken from the parcelable list "selectorList". If that key is
        // absent, the empty list set at construction stays.
        if (savedInstanceState != null) {
            List<LocalMedia> photos = savedInstanceState.getParcelableArrayList("selectorList");
            if (photos != null) {
                selectedMedia = photos;
                adapter.setList(selectedMedia);
            }

        }
        userId = SPUtils.getInstance().getString("userId");
        // Location starts only once permission is confirmed, either inside this call or later in
        // onRequestPermissionsResult.
        requestLocationPermission();
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title = etTitle.getText().toString().trim();
                eventDesc = etEventDesc.getText().toString().trim();
                // Both texts are trimmed first, so input made only of whitespace counts as empty.
                // Such input stops submission before the progress dialog opens.
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.showShortToastText("请填写事件标题！");
                    return;
                }
                if (TextUtils.isEmpty(eventDesc)) {
                    ToastHelper.showShortToastText("请填写事件描述！");
                    return;
                }
                // The success and error callbacks in submitReport dismiss this progress dialog.
                ProgressDialogHelper.showProgress(b_4);
                submitReport();
            }
        });
        // Each tap fetches the type list again before showing the dialog.
        typeSelection.setOnClickListener(v -> showTypeDialog());
    }

    /**
     * start location
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Creates a new client with this activity as its listener and starts it. Any exception during
     * setup is swallowed, which leaves the location fields at their defaults.
     */
    private void startLocation() {
        try {
//            init the option
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();
//            set the call back listener
            locationClient.setLocationListener(this);
//            set the location mode
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // The repeat interval has little effect in practice, because onLocationChanged stops
            // the client after the first successful fix.
            locationOption.setInterval(1000);
            // Asking for the address makes each fix carry the street address that
            // onLocationChanged stores in location.
            locationOption.setNeedAddress(true);
//            set the option
            locationClient.setLocationOption(locationOption);
//            start locate
            locationClient.startLocation();
        } catch (Exception e) {

        }
    }

    private void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only coarse location is checked. If it is already granted, location starts at once;
            // otherwise both coarse and fine are requested under REQUEST_LOCATION_PERMISSION.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            } else {
                startLocation();
            }
        }
    }

    public static final int REQUEST_LOCATION_PERMISSION = 1;

    @Override
    public void onAddClick() {
        // The picker receives the current selection. Its callback swaps in the returned list and
        // redraws the whole grid.
        imagePicker.reselectImages(1000, selectedMedia, (requestCode, result) -> {
            selectedMedia = result;
            adapter.setList(result);
            adapter.notifyDataSetChanged();
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pick results reach the picker only through this forwarding. imagePicker is still null
        // before I() has run.
        if (imagePicker != null) {
            imagePicker.onPickResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Only grantResults[0] decides the outcome, and it belongs to coarse location because
            // that permission comes first in the request. An empty result, as from a cancelled
            // request, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();//init location
            } else {
                Toast.makeText(this, "权限已拒绝,不能定位", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public int selectedType;
    public String categoryCode;

    private void showTypeDialog() {
        // Fetches the snapshot types, tied to this activity's lifecycle. The list and
        // selectedType, which is 0 until set, are then handed to the dialog builder together with
        // an EventTypeSelectListener that holds this activity and the list.
        RxHttp.get(Url.GET_SNAPSHOT_TYPE)
                .asResponseList(SnapshotTypeBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .d(tlist ->
                        new MaterialDialog.g(b_4)
                                .l1("选择类型")
                                .B0(getResources().getColor(R.color.color_999999))
                                .T0(getResources().getColor(R.color.color_1875ff))
                                .s1(getResources().getColor(R.color.color_1875ff))
                                .f0(tlist)
                                .j0(selectedType, new EventTypeSelectListener(this, tlist))
                                .Y0(R.string.lab_choice)
                                .G0(R.string.lab_cancel)
                                .f1());
    }


    private void submitReport() {
        // The files are built from each entry's compressed path, in selection order. No photos
        // gives an empty list.
        List<File> filesList = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            File file = new File(selectedMedia.get(i).getCompressPath());
            filesList.add(file);
        }

        // The text fields, the coordinates, the address, floorRoomId and categoryCode all go in
        // one form together with the image files.
        RxHttp.postForm(Url.ADD_COMMUNITY_EVENT_REPORT)
                .add("userId", userId)
                .add("title", title)
                .add("detail", eventDesc)
                .add("lat", latitude)
                .add("lng", longitude)
                .add("location", location)
                .addFile("images", filesList)
                .add("floorRoomId",floorRoomId)
                .add("categoryCode",categoryCode)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(t -> {
                    // The reply is read as JSON. A code of 0 shows a success toast and closes the
                    // screen; any other code shows the server's msg text and leaves the form open
                    // for another try.
                    Log.e("test", t);
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jo = new JSONObject(t);
                    LogUtils.e(t);
                    if (jo.getInt("code") == 0) {
                        ToastHelper.showShortToastText("事件上报成功");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jo.getString("msg"));
                    }
                }, ex -> {
                    // On a request failure, the progress dialog is closed and the exception's
                    // message is shown.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(ex.getMessage());
                });
    }
    @Override
    protected void onDestroy() {
        // The client is stopped and destroyed before super.onDestroy. Setting it to null keeps a
        // repeated cleanup from touching it again.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a fix with error code 0 updates the fields. A null fix is ignored, and a failed fix
        // is only logged. Any exception thrown while logging or storing is swallowed.
        try {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
//            get the location type
                    Log.e("定位类型", "" + aMapLocation.getLocationType());
//            get the latitude
                    Log.e("获取纬度", "" + aMapLocation.getLatitude());
//            get the longitude
                    Log.e("获取经度", "" + aMapLocation.getLongitude());
//            get the accuracy
                    Log.e("获取精度信息", "" + aMapLocation.getAccuracy());
                    // Latitude and longitude are stored before the address is logged, so a later
                    // exception in this block still leaves the coordinates set.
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
                    // The address is saved for the report and also shown to the user as a toast.
                    location = aMapLocation.getAddress();
                    ToastHelper.showShortToastText(location);
                    // Stopping after the first good fix keeps the reported coordinates fixed.
                    // After a failed fix the client keeps running, so later fixes can still
                    // arrive.
                    locationClient.stopLocation();
                } else {
//        定位失败时
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Static setters that write categoryCode and selectedType onto the given activity.
     * categoryCode stays null until it is set.
     */
    public static void setCategoryCode(CommunityEventReportActivity activity, String categoryCode) {
        activity.categoryCode = categoryCode;
    }

    public static void setSelectedType(CommunityEventReportActivity activity, int selectedType) {
        activity.selectedType = selectedType;
    }
}
