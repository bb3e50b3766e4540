/*
 * Lets a visitor set the current area by walking a three-level list or from a location fix. The
 * list path works like SelectAreaActivity's, with loadOpenAreaListTemp and its callbacks keeping
 * level, lastSelectedLevel, selectedAreas and headerAreas in step, but any pick from the third
 * list is saved with no name check. The location path begins with a tap on tvLocationArea, which
 * shows progressDialog and calls startLocation. onLocationChanged takes the first good fix and
 * sends it to loadAreaInfoByLocation, which saves the returned area under the same keys. Both
 * paths then pass MainActivity1.class to d.t and finish; a failed fix passes
 * SelectAreaActivity.class instead.
 */
package com.galdara.smarttravel.module.home.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AreaInfoBean;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.adapter.BottomSheetChangeAreaAdapter;
import com.galdara.smarttravel.module.adapter.ChangeAreaTitleAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import m.c.a.a.p.d;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 游客选择区域
 */

public class SelectAreaActivity1 extends FastTitleActivity implements AMapLocationListener{

    @BindView(R.id.rv_header)
    RecyclerView rvHeader;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    private ChangeAreaTitleAdapter titleAdapter;
    private BottomSheetChangeAreaAdapter bottomSheetAdapter;

    /**
     * Parent id for the next list request, "0" for the first one.
     */
    private String areaId = "0";
    /**
     * One more than the level of the list shown after a successful response; 1 before any.
     */
    private int level = 1;

    /**
     * Picks so far in level order; the error callback rebuilds it from headerAreas.
     */
    private ArrayList<ChangeAreaBean> selectedAreas = new ArrayList<>();
    /**
     * Header trail as last shown, ending in the "-999" placeholder.
     */
    private ArrayList<ChangeAreaBean> headerAreas = new ArrayList<>();

    /**
     * Equals level while a pick's request is in flight, blocking a second pick until the response
     * raises level or the request fails.
     */
    private int lastSelectedLevel = -1;
    /**
     * Coordinates of the last good fix, set in onLocationChanged right before they are sent to
     * loadAreaInfoByLocation.
     */
    private double latitude;
    private double longitude;
    /**
     * Shown while a fix and its area lookup are pending.
     */
    private UIProgressDialog progressDialog;

    @Override
    public int B() {
        return R.layout.activity_select_area;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("选择地区");
    }
    @BindView(R.id.tv_location_area)
    TextView tvLocationArea;
    /**
     * Created in startLocation, stopped after the first fix in onLocationChanged, released in
     * onDestroy.
     */
    private AMapLocationClient mLocationClientWeather;

    private AMapLocationClientOption mLocationOptionWeather;


    /**
     * 初始化定位
     */
    private void startLocation() {
        try {
            //初始化定位
            if (mLocationClientWeather != null) {
                // An earlier client is destroyed before a new one is made, so a repeated tap does
                // not leave the old client reporting to this listener.
                mLocationClientWeather.onDestroy();
            }
            // High-accuracy mode with a 3000 ms interval; the interval only matters until the
            // first non-null result, since onLocationChanged stops the client after a good or a
            // failed fix.
            mLocationClientWeather = new AMapLocationClient(b_4);
            //初始化定位参数
            mLocationOptionWeather = new AMapLocationClientOption();

            //设置定位监听
            mLocationClientWeather.setLocationListener(this);
            //设置定位模式为高精度模式
            mLocationOptionWeather.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //设置定位间隔,单位毫秒
            mLocationOptionWeather.setInterval(3000);

            //设置定位参数
            mLocationClientWeather.setLocationOption(mLocationOptionWeather);

            //启动定位
            mLocationClientWeather.startLocation();
        } catch (Exception e) {
        }
    }


    /**
     * 获取区域信息1（通过定位）
     *
     * @param latitude
     * @param longitude
     */
    private void loadAreaInfoByLocation(double latitude, double longitude) {
        // Posts the fix as lat and lng to Url.baseSystemUrl plus GET_LOCATION_AREA_INFO and parses
        // one AreaInfoBean; doFinally closes ProgressDialogHelper's dialog and progressDialog once
        // the request ends either way.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_LOCATION_AREA_INFO)
                .add("lat", latitude)
                .add("lng", longitude)
                .asResponse(AreaInfoBean.class)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Throwable {
                        //关闭dialog
                        ProgressDialogHelper.dismissProgress();
                        progressDialog.dismiss();
                    }
                })
                .to(RxLife.v(this))
                .e(new Consumer<AreaInfoBean>() {
                    @Override
                    public void accept(AreaInfoBean bean) throws Throwable {
                        progressDialog.dismiss();
                        // Copies the AreaInfoBean into a ChangeAreaBean so visitor_temp_city holds
                        // the same JSON form as a list pick stores; diff is fixed at "2".
                        ChangeAreaBean changeAreaBean = new ChangeAreaBean();
                        changeAreaBean.setId(bean.getCountyId());
                        changeAreaBean.setCountyName(bean.getCountyName());
                        changeAreaBean.setCountyMarkName(bean.getCountyMarkName());
                        changeAreaBean.setLids(bean.getLids());

                        String countyIp = bean.getCountyIp();
                        changeAreaBean.setCountyIp(countyIp);

                        // port is copied only when non-empty; otherwise the bean keeps its
                        // default.
                        String port = bean.getPort();
                        if (!TextUtils.isEmpty(port)) {
                            changeAreaBean.setPort(port);
                        }

                        changeAreaBean.setDiff("2");
                        changeAreaBean.setName(bean.getCountyName());

                        //缓存数据
                        String json = GsonUtil.toJson(changeAreaBean);
                        SPUtils.getInstance().put("visitor_temp_city", json);
                        SPUtils.getInstance().put("currentAreaId", bean.getCountyId());
                        SPUtils.getInstance().put("currentMarkAreaName", bean.getCountyMarkName());
                        SPUtils.getInstance().put("currentAreaName", bean.getCountyName());
                        SPUtils.getInstance().put("currentLids", bean.getLids());
                        SPUtils.getInstance().put("currentIp", countyIp);
                        // The static Url.baseUrl takes the county IP, so later readers use this
                        // area's address.
                        Url.baseUrl = countyIp;
                        SPUtils.getInstance().put("currentAreaSsx", bean.getssx());
                        // MainActivity1.class goes to d.t, then this screen finishes.
                        d.t(b_4, MainActivity1.class);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A failed lookup is only logged; doFinally still closes the dialogs and
                        // the list stays usable for a manual pick.
                        Log.e("区域信息", throwable.toString());
                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        rvHeader.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new ChangeAreaTitleAdapter();
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChangeAreaBean changeAreaBean = (ChangeAreaBean) adapter.getData().get(position);
                String id = changeAreaBean.getId();

                // An empty id marks an area that is not open: only a toast is shown.
                if (TextUtils.isEmpty(id)) {
                    ToastHelper.showShortToastText("当前城区尚未开通！");
                    return;
                }

                // Tapping the "-999" placeholder does nothing.
                if (!id.equals("-999")) {
                    areaId = id;
                    // Position p holds the pick from list p+1, so its children are refetched with
                    // level p+2, and lastSelectedLevel matches it to hold lower-list picks until
                    // the response.
                    level = position + 2;
                    lastSelectedLevel = level;

                    // Removes the picks after the tapped one so the rebuilt header ends there.
                    List<ChangeAreaBean> subList = selectedAreas.subList(position + 1, selectedAreas.size());
                    selectedAreas.removeAll(subList);

                    loadOpenAreaListTemp(areaId, level);
                }
            }
        });
        rvHeader.setAdapter(titleAdapter);

        rvArea.setLayoutManager(new LinearLayoutManager(b_4));
        bottomSheetAdapter = new BottomSheetChangeAreaAdapter();
        bottomSheetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps for which checkFastClick(-1, 200L) is true are dropped first.
                if (DoubleClickUtil.checkFastClick(-1, 200L)) {
                    return;
                }

                ChangeAreaBean changeAreaBean = (ChangeAreaBean) adapter.getData().get(position);
                String id = changeAreaBean.getId();

                if (TextUtils.isEmpty(id)) {
                    ToastHelper.showShortToastText("当前城区尚未开通！");
                    return;
                }

                areaId = id;

                // Level 2 or 3: the item is from the first or second list and drills down; level
                // 4: the third list, and the pick is saved.
                if (level <= 3) {
                    if (lastSelectedLevel == level) {
                        //点击的不是下一个区域的
                        return;
                    }
                    lastSelectedLevel = level;
                    // Added before the request so the success callback puts it in the header; a
                    // failure removes it again.
                    selectedAreas.add(changeAreaBean);
                    loadOpenAreaListTemp(areaId, level);
                } else {
                    changeAreaBean.getDiff();
                    changeAreaBean.getName();

                    //缓存数据
                    String json = GsonUtil.toJson(changeAreaBean);
                    // Unlike SelectAreaActivity there is no name check: any pick from the third
                    // list is saved under the current-area keys.
                    SPUtils.getInstance().put("visitor_temp_city", json);
                    SPUtils.getInstance().put("currentAreaId", changeAreaBean.getId());
                    SPUtils.getInstance().put("currentMarkAreaName", changeAreaBean.getCountyMarkName());
                    SPUtils.getInstance().put("currentAreaName", changeAreaBean.getCountyName());
                    SPUtils.getInstance().put("currentLids", changeAreaBean.getLids());

                    String countyIp = changeAreaBean.getCountyIp();
                    SPUtils.getInstance().put("currentIp", countyIp);
                    // Url.baseUrl is static, so later code reads this county's IP.
                    Url.baseUrl = countyIp;
                    SPUtils.getInstance().put("currentAreaSsx", changeAreaBean.getSsx());
                    d.t(b_4, MainActivity1.class);
                    finish();
                }
            }
        });
        rvArea.setAdapter(bottomSheetAdapter);

        // Loads the top list with parentId "0" and level 1 as soon as the views are set up.
        loadOpenAreaListTemp(areaId, level);

        // Location starts only on this tap. The dialog is shown first, and loadAreaInfoByLocation
        // or a failed fix dismisses it.
        tvLocationArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog replaces progressDialog on each tap, and the location and lookup
                // callbacks dismiss whichever was built last.
                progressDialog = new UIProgressDialog.NormalBuilder(SelectAreaActivity1.this)
                        .p(R.dimen.dp_4)
                        .S(Color.BLACK)
                        .r(false)
                        .P();
                progressDialog.show();
                startLocation();
            }
        });

    }

    /**
     * 获取已开通区域列表
     */
    private void loadOpenAreaListTemp(String id, int level) {
        // Same request shape as loadOpenAreaList in SelectAreaActivity, but sent to
        // GET_OPEN_AREA_LIST_TEMP with status "2".
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST_TEMP)
                .add("parentId", id)
                .add("level", level)
                .add("status", "2")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(this))
                .e(new Consumer<List<ChangeAreaBean>>() {
                    // Level advances only on success. A failed request leaves the header unchanged
                    // and sets level back to match it.
                    @Override
                    public void accept(List<ChangeAreaBean> areaBeans) throws Throwable {
                        // e.g. the first request, sent with level 1, leaves level at 2 and a
                        // header of only the placeholder.
                        SelectAreaActivity1.this.level++;
                        headerAreas.clear();
                        headerAreas.addAll(selectedAreas);
                        ChangeAreaBean changeAreaBean = new ChangeAreaBean();
                        changeAreaBean.setId("-999");
                        changeAreaBean.setName("请选择");
                        headerAreas.add(changeAreaBean);

                        bottomSheetAdapter.replaceData(areaBeans);
                        titleAdapter.replaceData(headerAreas);
                        rvHeader.smoothScrollToPosition(titleAdapter.getItemCount() - 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        lastSelectedLevel = -1;
                        // e.g. header [p1, p2, placeholder] has size 3, so level returns to 4 and
                        // selectedAreas to [p1, p2]; an empty header returns level to 1.
                        SelectAreaActivity1.this.level = headerAreas.size() + 1;
                        selectedAreas.clear();
                        if (!headerAreas.isEmpty()) {
                            selectedAreas.addAll(headerAreas.subList(0, headerAreas.size() - 1));
                        }
                    }
                });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result is ignored: nothing is stopped or dismissed.
        if (amapLocation != null) {
            try {
                // Error code 0 is a usable fix; any other code takes the failure branch.
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    Log.e("定位类型", amapLocation.getLocationType() + "");//获取当前定位结果来源
                    Log.e("获取纬度", amapLocation.getLatitude() + "");//获取纬度
                    Log.e("获取经度", amapLocation.getLongitude() + "");//获取经度
                    Log.e("获取精度信息", amapLocation.getAccuracy() + "");//获取精度信息
                    //保存定位信息
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    // The same coordinates also go to ProgressDialogHelper's static targetLatitude
                    // and targetLongitude, where other code can read them.
                    ProgressDialogHelper.targetLatitude = amapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = amapLocation.getLongitude();
                    Log.e("地址", amapLocation.getAddress());
                    Log.e("国家信息", amapLocation.getCountry());
                    Log.e("省信息", amapLocation.getProvince());
                    Log.e("城市信息", amapLocation.getCity());
                    Log.e("城区信息", amapLocation.getDistrict());
                    Log.e("街道信息", amapLocation.getStreet());
                    Log.e("街道门牌号信息", amapLocation.getStreetNum());
                    String citycode = amapLocation.getCityCode();//城市编码
                    Log.i("城市编码", citycode);
                    String adcode = amapLocation.getAdCode();//地区编码
                    Log.i("地区编码", adcode);
                    Log.i("获取当前定位点的AOI信息", amapLocation.getAoiName());//获取当前定位点的AOI信息
                    Log.i("获取当前室内定位的建筑物Id", amapLocation.getBuildingId());//获取当前室内定位的建筑物Id
                    Log.i("获取当前室内定位的楼层", amapLocation.getFloor());//获取当前室内定位的楼层
                    Log.i("获取GPS的当前状态", amapLocation.getGpsAccuracyStatus() + "");
                    // Only this first good fix is used: the lookup starts and the client is
                    // stopped right after.
                    loadAreaInfoByLocation(latitude, longitude);//区域信息
                    //终止实时定位
                    mLocationClientWeather.stopLocation();
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    // On a failed fix the client stops, the dialog closes, and
                    // SelectAreaActivity.class is passed to d.t before this screen finishes.
                    mLocationClientWeather.stopLocation();
                    progressDialog.dismiss();
                    d.t(b_4, SelectAreaActivity.class);
                    finish();
                }
            } catch (Exception e) {
            }
        }
    }

    //动态申请定位权限
    private void requestLocationPermission() {
        // Asks for coarse and fine location through k_2; the two callbacks of the e passed to q
        // both make tvLocationArea visible, one adding a denial toast and the other setting the
        // automatic-lookup prompt text.
        m.j.a.k_2.O(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new e() {
                    @Override
                    public void a(List<String> denyList, boolean allGranted) {
                        //权限被拒绝
                        tvLocationArea.setVisibility(View.VISIBLE);
                        ToastHelper.showShortToastText("权限已拒绝，请手动选择地区");

                    }

                    @Override
                    public void b(List<String> deniedList, boolean isNeverAskAgain) {
                        tvLocationArea.setVisibility(View.VISIBLE);
                        tvLocationArea.setText("点击自动获取当前/附近已开通区县");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The location client is destroyed before super.onDestroy so it stops reporting to this
        // listener.
        if (mLocationClientWeather != null) {
            mLocationClientWeather.onDestroy();
        }
        super.onDestroy();
    }
}
