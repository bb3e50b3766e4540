/*
 * Collects a citizen report (title, description, a two-level event type, an address, photos and an
 * optional witness) and posts it to the server as a multipart form. I() builds the three-column
 * photo grid, restores any photos saved under "selectorList", reads the user id, name and phone
 * from preferences, asks for location permission and starts two lookups. The type codes, and the
 * address with its lids and sort, arrive in fields through onActivityResult from two picker
 * screens. The first successful location fix can also write an address into tvLocation.
 * submitReport checks the fields in a fixed order, and uploadReport sends them. On a reply with
 * code 0 it posts "REFRESH_EVENT_LIST" on EventBus and closes the screen.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.Manifest;
import android.app.Activity;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AppealAddressBean;
import com.galdara.smarttravel.bean.EventLevelBean;
import com.galdara.smarttravel.bean.EventType;
import com.galdara.smarttravel.module.adapter.BottomSheetEventTypeAdapter;
import com.galdara.smarttravel.module.neighbour.eventTypePicker.EventTypePickerActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import m.m.c.RxLifecycleHelper;
import com.galdara.smarttravel.module.adapter.GridImageAdapter;
import app.util.PhoneUtil;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Acts as the grid's add-photo callback, through onAddPicClick, and as the map SDK's location
 * listener, through onLocationChanged.
 */
public class AddAppealReportActivity extends FastTitleActivity implements GridImageAdapter.OnAddPicClickListener, AMapLocationListener {
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.ll_select_classfy)
    public LinearLayout llSelectClassfy;
    @BindView(R.id.tv_classfy)
    public TextView tvClassfy;
    @BindView(R.id.ll_select_address)
    public LinearLayout llSelectAddress;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.et_event_desc)
    public EditText etEventDesc;
    @BindView(R.id.re_select_img)
    public RecyclerView recyclerView;
    @BindView(R.id.et_witness_name)
    public EditText etWitnessName;
    @BindView(R.id.et_witness_phone)
    public EditText etWitnessPhone;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;

    public PicturePicker imagePicker;
    public GridImageAdapter imageAdapter;

    public String userId;
    public String userName;
    public String userPhone;
    /**
     * Set together in onActivityResult from the type picker. submitReport refuses to send unless
     * both are non-empty.
     */
    public String categoryCode;
    public String typeCode;
    /**
     * Taken from the last level of a picked address path. When the address came only from the
     * location fix, these stay unset and are posted as they are.
     */
    public String lids, sort;
    /**
     * Replaced as a whole by each picker result and handed to the adapter. uploadReport reads each
     * entry's compressed path.
     */
    public List<LocalMedia> selectedImages = new ArrayList<>();

    // 定位服务
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Written on each successful fix and not sent by uploadReport.
     */
    public double latitude, longitude;
    public String address;

    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    @Override
    public int B() {
        return R.layout.activity_add_appeal_report;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("上报诉求");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        imagePicker = new PicturePicker(b_4);

        // 设置RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Puts 4dp gaps between the cells of the three-column photo grid.
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4), SizeUtils.dp2px(4)));
        imageAdapter = new GridImageAdapter(b_4, this);
        recyclerView.setAdapter(imageAdapter);

        // 从保存的状态恢复数据
        if (savedInstanceState != null) {
            // Restores the photo list after the activity is recreated, so earlier picks show again
            // in the grid.
            ArrayList<LocalMedia> medias = savedInstanceState.getParcelableArrayList("selectorList");
            if (medias != null) {
                selectedImages = medias;
                imageAdapter.setList(selectedImages);
            }
        }

        // 获取用户信息
        userId = SPUtils.getInstance().getString("userId");
        userName = SPUtils.getInstance().getString("userName");
        userPhone = SPUtils.getInstance().getString("phone");

        // 初始化定位
        requestLocationPermission();

        loadLargeEventTypes();
        loadEventLevels();
    }

    @Override
    public void onAddPicClick() {
        // Hands the current selection to the picker so it opens with those photos marked. The
        // callback swaps in the full new list, not a delta.
        imagePicker.reselectImages(1000, selectedImages, (resultCode, result) -> {
            selectedImages = result;
            // 更新适配器
            imageAdapter.setList(selectedImages);
            imageAdapter.notifyDataSetChanged();
        });
    }

    public BottomSheetEventTypeAdapter eventTypeAdapter;
    public List<EventType> largeEventTypes;
    public List<EventLevelBean> eventLevels;
    public EventType selectedEventType;

    /**
     * Fills largeEventTypes with the top-level event types for this user. The subscription is
     * bound to the activity lifecycle, and a failure only shows its message as a toast.
     */
    public void loadLargeEventTypes() {
        RxHttp.get(Url.GET_EVENT_TYPE_LARGE)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponseList(EventType.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(
                        result -> {
                            largeEventTypes = result;
                        },
                        throwable -> ToastHelper.showShortToastText(throwable.getMessage())
                );
    }

    /**
     * Requests the second-level types under the given category code and replaces the contents of
     * eventTypeAdapter with them.
     */
    public void loadSmallEventTypes(String categoryCode) {
        RxHttp.get(Url.GET_EVENT_TYPE_SMALL)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("categoryCode", categoryCode)
                .asResponseList(EventType.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(
                        result -> {
                            eventTypeAdapter.replaceData(result);
                        },
                        throwable -> ToastHelper.showShortToastText(throwable.getMessage())
                );
    }

    /**
     * Requests the "eventLevel" dictionary. A progress dialog opens when the request is subscribed
     * and closes on both success and failure.
     */
    private void loadEventLevels() {
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", "eventLevel")
                .asResponseList(EventLevelBean.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(result -> {
                            ProgressDialogHelper.dismissProgress();
                            if (result.size() > 0) {
                                EventLevelBean levelBean = result.get(0);
                                levelBean.getDictValue();
                                levelBean.getDictLabel();
                            }
                        }
                        , throwable -> {
                            ProgressDialogHelper.dismissProgress();
                            LogUtils.e(throwable.getMessage()+"11111111111111");
                        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The type picker returns two serialized EventType extras. "one" gives categoryCode, and
        // "two" gives typeCode and the label shown to the user.
        if ((requestCode == EventTypePickerActivity.requestCode) && resultCode == Activity.RESULT_OK) {
            EventType broadType = (EventType) data.getSerializableExtra("one");
            EventType levelType = (EventType) data.getSerializableExtra("two");
            categoryCode = broadType.getCode();
            typeCode = levelType.getCode();
            tvClassfy.setText(levelType.getName());
        } else if ((requestCode == AppealAddressPickerActivity.REQUEST_CODE) && resultCode == Activity.RESULT_OK) {//诉求地址
            // The address picker returns its path from the first level to the last, and only when
            // the path is non-empty, so length is at least 1 here.
            ArrayList<AppealAddressBean> selectAddress = (ArrayList<AppealAddressBean>) data.getSerializableExtra("selectAddress");
            int length = selectAddress.size();
            // This local shadows the address field. submitReport later reads the address from
            // tvLocation, not from this string.
            String address = "";

            //拼接地址
            for (int i = 0; i < length; i++) {
                AppealAddressBean addressBean = selectAddress.get(i);
                address += addressBean.getName();
            }
            //设置选中的地址id和排序编号
            AppealAddressBean bean = selectAddress.get(length - 1);
            lids = bean.getLids();
            sort = bean.getSort();
            tvLocation.setText(address);
        }
        // Every result goes to the image picker, whatever its request code, including the two
        // codes handled above.
        if (imagePicker != null)
            imagePicker.onPickResult(requestCode, resultCode, data);
    }


    private void requestLocationPermission() {
        // The request below runs only on API level M and above.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // On API level R and above only coarse and fine location are requested. On lower
                // levels background location is requested as well.
                ActivityCompat.requestPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                } : new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                }, LOCATION_PERMISSION_REQUEST_CODE);
            } else {
                // If permission is already granted, location starts at once with no dialog.
                startLocation();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Looks up the fine-location permission again rather than reading grantResults. Location
        // starts only if fine location is now granted.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // locationClient is still null if location never started, or if building the client threw
        // inside startLocation.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Asks for high-accuracy fixes every 3000 ms until onLocationChanged stops the client. Any
     * exception while setting up is swallowed, so the screen still works without location.
     */
    private void startLocation() {
        try {
            locationClient = new AMapLocationClient(this);
            locationOption = new AMapLocationClientOption();

            // 设置定位回调监听
            locationClient.setLocationListener(this);

            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // 设置定位间隔（单位：毫秒）
            locationOption.setInterval(3000);

            // 设置选项
            locationClient.setLocationOption(locationOption);

            // 开始定位
            locationClient.startLocation();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                // Failed fixes are only logged. The client keeps trying every 3000 ms until a fix
                // succeeds.
                if (aMapLocation.getErrorCode() == 0) {
                    // 定位成功，输出定位结果信息
                    Log.e("定位类型", aMapLocation.getLocationType() + "");
                    Log.e("获取纬度", aMapLocation.getLatitude() + "");
                    Log.e("获取经度", aMapLocation.getLongitude() + "");
                    Log.e("获取精度信息", aMapLocation.getAccuracy() + "");

                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();

                    Log.e("地址", aMapLocation.getAddress() + "");
                    Log.e("国家信息", aMapLocation.getCountry() + "");
                    Log.e("省信息", aMapLocation.getProvince() + "");
                    Log.e("城市信息", aMapLocation.getCity() + "");
                    Log.e("城区信息", aMapLocation.getDistrict() + "");
                    Log.e("街道信息", aMapLocation.getStreet() + "");
                    Log.e("街道门牌号信息", aMapLocation.getStreetNum() + "");
                    Log.i("城市编码", aMapLocation.getCityCode() + "");
                    Log.i("地区编码", aMapLocation.getAdCode() + "");
                    // 获取当前定位点的AOI信息
                    Log.i("获取当前定位点的AOI信息", aMapLocation.getAoiName() + "");
                    // 获取当前室内定位的建筑物Id
                    Log.i("获取当前室内定位的建筑物Id", aMapLocation.getBuildingId() + "");
                    // 获取当前室内定位的楼层
                    Log.i("获取当前室内定位的楼层", aMapLocation.getFloor() + "");
                    // 获取GPS的当前状态
                    Log.i("获取GPS的当前状态", aMapLocation.getGpsAccuracyStatus() + "");

                    // 地址信息（省/市/区等信息）
                    address = aMapLocation.getAddress();

                    // Writes the fix's address into the same field the address picker uses. A fix
                    // that arrives after a pick replaces the picked text, though lids and sort
                    // stay from the pick.
                    tvLocation.setText(address);

                    // 停止定位
                    locationClient.stopLocation();
                } else {
                    //定位失败, 记录错误码和错误信息，用于错误排查
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            } catch (Exception e) {

            }
        }
    }

    @OnClick({R.id.ll_select_classfy, R.id.ll_select_address, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Routes the three click targets bound in the view binding: the type picker, the address
        // picker, and submission.
        switch (view.getId()) {
            case R.id.ll_select_classfy:
                EventTypePickerActivity.startForResult(this);
                break;
            case R.id.ll_select_address:
                AppealAddressPickerActivity.start(this);
                break;
            case R.id.btn_submit:
                submitReport();
                break;
        }
    }

    public String title, detail, witnessPhone;

    /**
     * Checks in this order: title, description, both type codes, address, then the witness phone.
     * The first failure shows a toast and returns. An empty phone skips the mobile-number check,
     * while a filled one must pass it.
     */
    private void submitReport() {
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

        // Reads the address from the visible text, so whichever of the picker or the location fix
        // wrote last is what gets submitted.
        address = tvLocation.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastHelper.showShortToastText("请选择地址！");
            return;
        }

        witnessPhone = etWitnessPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(witnessPhone)) {
            if (!PhoneUtil.isMobileNumber(witnessPhone)) {
                ToastHelper.showShortToastText("请检查手机号码是否正确！");
                return;
            }
        }

        // The dialog opened here is closed in both callbacks of uploadReport.
        ProgressDialogHelper.showProgress(b_4);
        uploadReport();
    }

    private void uploadReport() {
        // 收集压缩后的图片文件
        List<File> files = new ArrayList<>();
        // Adds one file per selected photo, using its compressed path. With no photos, an empty
        // list is sent under "images".
        for (int i = 0; i < selectedImages.size(); i++) {
            files.add(new File(selectedImages.get(i).getCompressPath()));
        }
        // Sends the form fields and files together. The reply is read as raw text and parsed as
        // JSON.
        RxHttp.postForm(Url.ADD_EVENT_REPORT)
                .add("userId", userId)
                .add("categoryCode", categoryCode)
                .add("typeCode", typeCode)
                .add("title", title)
                .add("detail", detail)
                .add("location", address)
                .addFile("images", files)
                .add("witness", etWitnessName.getText().toString().trim())
                .add("phone", witnessPhone)
                .add("sort", sort)
                .add("lids", lids)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(result -> {
                            ProgressDialogHelper.dismissProgress();
                            JSONObject object = new JSONObject(result);
                            LogUtils.e(result);
                            // Only code 0 counts as success. Any other code only closes the dialog
                            // and leaves the screen open with its input intact.
                            if (object.getInt("code") == 0) {
                                ToastHelper.showShortToastText("事件上报成功");
                                // Tells subscribers to reload their event lists before this screen
                                // closes.
                                EventBus.getDefault().post("REFRESH_EVENT_LIST");
                                finish();
                            }
                        },
                        throwable -> {
                            ProgressDialogHelper.dismissProgress();
                            ToastHelper.showShortToastText(throwable.getMessage());
                        });
    }
}
