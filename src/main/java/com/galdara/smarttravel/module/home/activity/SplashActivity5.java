/*
 * Runs the launch screen: it shows the version, waits, then routes the user based on stored
 * preferences. On a first launch a user and privacy agreement dialog appears. Agreeing stores
 * firstStart and passes GuideActivity.class to d.t; declining only finishes. Later launches with a
 * non-empty appUserId query the server for the user's selected area, and may then query a default
 * house. A visitor with no cached city goes through a location permission request, one AMap
 * location fix and an area lookup by coordinates. Results are cached in SPUtils and the static
 * Url.baseUrl, and most branches pass a target activity class with b_4 to d.t and then finish.
 */
package com.galdara.smarttravel.module.home.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.helper.navigation.NavigationBarUtil;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AreaInfoBean;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import m.c.a.a.k.i;
import m.c.a.a.m.c;
import m.c.a.a.p.d;
import m.c.a.a.p.f;
import m.j.a.e;
import m.j.a.k_2;
import app.home.listener.SplashActivity5ErrorHandler2;
import app.util.ProgressDialogHelper;

import me.jessyan.autosize.internal.CustomAdapt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Implements AMapLocationListener so the activity itself receives fixes from locationClient, and
 * CustomAdapt so AutoSize scales this screen with the two values below.
 */
public class SplashActivity5 extends FastTitleActivity implements AMapLocationListener, CustomAdapt {
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    //定位客户端
    public AMapLocationClient locationClient;
    /**
     * Created together with locationClient in startLocation and null until then.
     */
    public AMapLocationClientOption locationOption;
    /**
     * Set only on a successful fix (error code 0); both stay 0.0 otherwise.
     */
    public double latitude;//纬度
    public double longitude;//经度

    @Override
    public int B() {
        return R.layout.activity_splash5;
    }

    @Override
    public boolean isBaseOnWidth() {
        // False makes AutoSize adapt by height, so getSizeInDp is read as the design height.
        return false;
    }

    @Override
    public float getSizeInDp() {
        // Design height of 667 dp.
        return 667;
    }

    @Override
    public void C() {
        //不是任务栈根时直接关闭
        if (!isTaskRoot()) {
            finish();
            return;
        }
        i.b(this);
    }


    @Override
    public void I(Bundle savedInstanceState) {
        // Same guard as in C: the activity is already finishing, so no views are touched and no
        // delay is scheduled.
        if (!isTaskRoot()) {
            return;
        }
        //设置全屏
        if (!StatusBarUtil.i()) {
            // FLAG_FULLSCREEN is added only when StatusBarUtil.i() returns false.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Shows "v" followed by whatever d.j returns for b_4.
        tvVersion.setText("v" + d.j(b_4));
        scheduleNextScreen();
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true)
                .setVisibility(View.GONE);
    }

    /**
     * Builds a new client on each call and asks for high-accuracy updates every 3000 ms;
     * onLocationChanged stops it after the first result. Any exception during setup is swallowed
     * and nothing else is done.
     */
    private void startLocation() {
        try {
            //初始化client
            locationClient = new AMapLocationClient(b_4);
            //创建定位参数
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位间隔：单位毫秒
            locationOption.setInterval(3000);
            // 给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        } catch (Exception ignored) {

        }
    }


    /**
     * Only a third of this value is used: 5400 / 3 = 1800 is passed to c.c().d before routing
     * starts.
     */
    public long splashDelay = 5400;

    /**
     * The routing runs in the subscriber's d callback. onResetError calls this method again after
     * wiping preferences.
     */
    private void scheduleNextScreen() {
        //进入主页面
        c.c().d(splashDelay / 3)
                .p0(V(ActivityEvent.DESTROY)).subscribe(new m.c.a.a.o.f<Long>() {
            @Override
            public void d(Long aLong) {
                // The callback can come after the activity was closed, for example by the privacy
                // dialog buttons; no further screen is opened then.
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                //是否第一次开启应用
                boolean isFirstStart = (boolean) f.e(b_4, "firstStart", false);

                //如果是第一次启动，则先进入功能引导页
                if (!isFirstStart) {
                    //显示用户协议以及隐私政策弹窗
                    showPrivacyDialog();
                    return;
                }
                // One-time migration: if version12 was never written, every SPUtils preference is
                // cleared and the marker set. The appUserId and userId reads below then return
                // empty, so the user is treated as a visitor.
                boolean version12 = SPUtils.getInstance().getBoolean("version12", false);
                if (!version12){
                    SPUtils.getInstance().clear();
                    SPUtils.getInstance().put("version12", true);
                }
                // SPUtils getString returns an empty string for a missing key, which
                // TextUtils.isEmpty treats like null.
                String appUserId = SPUtils.getInstance().getString("appUserId");
                String userId = SPUtils.getInstance().getString("userId");
                //App用户已经退出或者没登录过
                if (TextUtils.isEmpty(appUserId)) {
                    // visitor_temp_city holds the JSON written by queryAreaByLocation. Once it is
                    // present, later launches skip the permission and location steps.
                    if(TextUtils.isEmpty(SPUtils.getInstance().getString("visitor_temp_city"))){
                        //从未选择过默认城市，选择下默认城市
                        requestLocationPermission();
                    }else{
                        d.t(b_4, MainActivity1.class);
                        finish();
                    }
                } else {
                    //App用户已经登录，查询当前选择区域
                    queryCurrentSelectArea(appUserId, userId);
                }
            }
        });
    }


    /**
     * The cl_dialog parent is passed with attachToRoot false, so the view is not attached to this
     * activity's layout and can be given to the dialog.
     */
    private View createPrivacyDialogView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_splash_tip
                , (ViewGroup) findViewById(R.id.cl_dialog)
                , false);
        TextView tvUserAgreement = view.findViewById(R.id.tv_use_agreement);
        setupUserAgreement(tvUserAgreement);
        TextView tvPersonAgreement = view.findViewById(R.id.tv_person_agreement);
        setupPrivacyAgreement(tvPersonAgreement);
        return view;
    }

    //用户协议
    private void setupUserAgreement(TextView tv) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("请您了解，您需要注册成为智城我家用户后方可使用本软件的服务功能，在您注册前您仍然可以浏览本软件中的服务内容(具体内容请您可以参考《智城我家用户使用协议》)。请您充分了解，在使用本软件过程中我们可能收集、使用或共享您个人信息的情形，希望您着重关注:");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.launch(b_4, Url.USER_AGREEMENT_NEW);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the underline, so only the color span added below marks the link.
                ds.setUnderlineText(false);
            }
        };
        spannable.setSpan(clickableSpan, 64, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannable);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff));
        //设置字体颜色span
        spannable.setSpan(colorSpan, 64, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());//设置无效的话需要加这句
        tv.setText(spannable);
    }

    //隐私协议
    private void setupPrivacyAgreement(TextView tv) {
        // Offsets 15 to 30 cover the bracketed privacy policy title: 《 is character 15 and 》 is
        // character 29. Editing the leading text shifts these.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("关于您个人信息的相关问题，详见《智城我家app隐私政策说明》全文，请您认真阅读并充分理解，如您同意我们的政策内容，请同意并继续使用本软件。我们会不断完善技术和安全管理，保护您的个人信息。");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.launch(b_4, Url.PRIVACY_AGREEMENT_NEW);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannable.setSpan(clickableSpan, 15, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff));
        //设置字体颜色span
        spannable.setSpan(colorSpan, 15, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan gets no taps and the title is only colored.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);
    }

    /**
     * Not cancelable (t(false)), so the user has to press one of the two buttons.
     */
    private void showPrivacyDialog() {
        View contentView = createPrivacyDialogView();
        new MaterialDialog.g(this)
                .K(contentView, false)
                .B0(getResources().getColor(R.color.color_333333))
                .H0("不同意")
                .Q0(new MaterialDialog.n_2() {
                    @Override
                    public void a(@NonNull @NotNull MaterialDialog dialog, @NonNull @NotNull DialogAction which) {
                        // Declining stores nothing, so with firstStart still false the dialog
                        // appears again on the next launch.
                        dialog.dismiss();
                        SplashActivity5.this.finish();
                    }
                })
                .T0(getResources().getColor(R.color.color_1875ff)).Z0("同意")
                .S0(new MaterialDialog.n_2() {
                    @Override
                    public void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // This is the flag that f.e reads back in scheduleNextScreen, so later
                        // launches skip the dialog and go on to the login checks.
                        f.i(b_4, "firstStart", true);
                        dialog.dismiss();
                        //进入app引导页
                        d.t(b_4, GuideActivity.class);
                        SplashActivity5.this.finish();
                    }
                })
                .t(false).f1();
    }



    /**
     * Logs the error message behind a row of plus signs; queryDefaultHouse's error consumer calls
     * it.
     */
    public static void logError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }


    /**
     * Asks k_2 for coarse and fine location. Callback a passes SelectAreaActivity.class to d.t so
     * the user picks a city by hand. Callback b calls startLocation, whose result arrives in
     * onLocationChanged. Neither callback finishes this activity.
     */
    private void requestLocationPermission() {
        k_2.O(this).o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new e() {
                    @Override
                    public void a(List<String> list, boolean allGranted) {
                        //选择默认城市
                        d.t(b_4, SelectAreaActivity.class);
                    }

                    @Override
                    public void b(List<String> list, boolean allGranted) {
                        //开启定位获取区域
                        startLocation();
                    }
                });
    }

    /**
     * A null location is ignored. On error code 0 the coordinates go into the fields and into
     * ProgressDialogHelper's static target fields, and the area is looked up. Any other code stops
     * updates and passes SelectAreaActivity.class to d.t.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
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
                    ProgressDialogHelper.targetLatitude = (amapLocation.getLatitude());
                    ProgressDialogHelper.targetLongitude = (amapLocation.getLongitude());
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
                    // The lookup runs asynchronously. Stopping right after it means the 3000 ms
                    // interval yields only one fix and one lookup.
                    queryAreaByLocation(latitude, longitude);
                    locationClient.stopLocation();
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    locationClient.stopLocation();
                    d.t(b_4, SelectAreaActivity.class);

                }
            } catch (Exception ignored) {
                // The client can already be null after onDestroy. Any exception thrown in the try
                // block falls back to manual area selection.
                if (locationClient != null) {
                    locationClient.stopLocation();
                }
                d.t(b_4, SelectAreaActivity.class);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so both calls repeat each time the window regains focus.
        StatusBarUtil.e(this, true);
        NavigationBarUtil.m(this, true);
    }

    @Override
    protected void onDestroy() {
        // Nulling the field after release lets the null check in onLocationChanged skip the
        // destroyed client.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Posts lat and lng as form fields and expects an AreaInfoBean. On success the county is saved
     * twice: as ChangeAreaBean JSON under visitor_temp_city, which marks that the visitor has a
     * city, and under the current* keys. The error consumer logs and passes
     * SelectAreaActivity.class to d.t.
     */
    private void queryAreaByLocation(double lat, double lon) {

        RxHttp.postForm(Url.baseSystemUrl + Url.GET_LOCATION_AREA_INFO)
                .add("lat", lat)
                .add("lng", lon)
                .asResponse(AreaInfoBean.class)
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(
                        areaInfoBean -> {
                            //组装json数据并缓存起来
                            ChangeAreaBean changeAreaBean = new ChangeAreaBean();
                            changeAreaBean.setId(areaInfoBean.getCountyId());
                            changeAreaBean.setCountyName(areaInfoBean.getCountyName());
                            changeAreaBean.setCountyMarkName(areaInfoBean.getCountyMarkName());
                            changeAreaBean.setLids(areaInfoBean.getLids());
                            String countyIp = areaInfoBean.getCountyIp();
                            changeAreaBean.setCountyIp(countyIp);
                            changeAreaBean.setPort(areaInfoBean.getPort());
                            changeAreaBean.setDiff("2");
                            changeAreaBean.setName(areaInfoBean.getCountyName());
                            String json = GsonUtil.toJson(changeAreaBean);

                            SPUtils.getInstance().put("visitor_temp_city", json);

                            //缓存选择区县信息
                            SPUtils.getInstance().put("currentAreaId", areaInfoBean.getCountyId());
                            SPUtils.getInstance().put("currentMarkAreaName", areaInfoBean.getCountyMarkName());
                            SPUtils.getInstance().put("currentAreaName", areaInfoBean.getCountyName());
                            SPUtils.getInstance().put("currentLids", areaInfoBean.getLids());
                            SPUtils.getInstance().put("currentIp", countyIp);
                            // Url.baseUrl is static, so the county IP is what any code reading it
                            // from now on sees.
                            Url.baseUrl=countyIp;
                            SPUtils.getInstance().put("currentAreaSsx", areaInfoBean.getssx());
                            d.t(b_4, MainActivity1.class);
                            finish();
                        }
                        ,
                        throwable -> {
                            Log.e("test", throwable.toString());
                            d.t(b_4, SelectAreaActivity.class);
                        }
                );

    }


    /**
     * Wipes all SPUtils preferences and rewrites version12, so the migration in scheduleNextScreen
     * does not clear them a second time. It then restarts routing from the delay; with appUserId
     * now empty, the user goes on as a visitor.
     */
    public void onResetError(ErrorInfo errorInfo) throws Exception {
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("version12", true);
        scheduleNextScreen();
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    /**
     * Asks the server for the area stored for rappuserId. Status "1" updates the current* keys and
     * Url.baseUrl as queryAreaByLocation does, but does not write visitor_temp_city. Any other
     * status passes LoginStatusSelectAreaActivity.class to d.t. Request errors go to
     * SplashActivity5ErrorHandler2, built with this activity.
     */
    private void queryCurrentSelectArea(String appUserId ,String userId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_CURRENT_SELECT_AREA_INFO)
                .add("rappuserId", appUserId)
                .asResponse(AreaInfoBean.class)
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(
                        areaInfoBean -> {
                            if (areaInfoBean.getStatusForRappuser().equals("1")) {
                                //缓存选择区县信息
                                SPUtils.getInstance().put("currentAreaId", areaInfoBean.getCountyId());
                                SPUtils.getInstance().put("currentMarkAreaName", areaInfoBean.getCountyMarkName());
                                SPUtils.getInstance().put("currentAreaName", areaInfoBean.getCountyName());
                                SPUtils.getInstance().put("currentLids", areaInfoBean.getLids());
                                String countyIp = areaInfoBean.getCountyIp();
                                SPUtils.getInstance().put("currentIp", countyIp);
                                areaInfoBean.getPort();
                                Url.baseUrl=countyIp;
                                SPUtils.getInstance().put("currentAreaSsx", areaInfoBean.getssx());
                                // An empty userId or "-1" skips the default house lookup. For
                                // example, userId "-1" goes straight to MainActivity1.
                                if(!TextUtils.isEmpty(userId)&&!userId.equals("-1")){
                                    queryDefaultHouse(userId);
                                }else{
                                    d.t(b_4, MainActivity1.class);
                                    finish();
                                }

                            } else {
                                d.t(b_4, LoginStatusSelectAreaActivity.class);
                                finish();
                            }
                        }
                        ,
                        new SplashActivity5ErrorHandler2(this)
                );
    }
    /**
     * Caches whether the user has a default house. An empty or null data value, "{}", or
     * floorroomId 0 all mean no house, and any previously stored house data is removed. Code 777
     * also means no house, and its message is kept. Other codes and request errors store nothing
     * but still open the main page.
     */
    private void queryDefaultHouse(String uid) {

        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", uid)
                .asString()
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(
                        response -> {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                String data = jsonObject.optString("data");
                                // The isNull check is needed because optString turns a JSON null
                                // into the text "null", which is neither empty nor "{}".
                                if (!TextUtils.isEmpty(data) && !data.equals("{}") && !jsonObject.isNull("data")) {
                                    JSONObject dataObject=new JSONObject(data);
                                    // getInt throws if "floorroomId" is missing, and the
                                    // error consumer then opens the main page.
                                    int floorroomId = dataObject.getInt("floorroomId");
                                    if(floorroomId==0){
                                        //不存在默认房间
                                        SPUtils.getInstance().put("defaultHouse", false);
                                        SPUtils.getInstance().remove("defaultHouseData");
                                        d.t(b_4, MainActivity1.class);
                                        finish();
                                    }else{
                                        //存在默认房间
                                        SPUtils.getInstance().put("defaultHouse", true);
                                        SPUtils.getInstance().put("defaultHouseData", data);
                                        d.t(b_4, MainActivity1.class);
                                        finish();
                                    }
                                } else {
                                    //不存在默认房间
                                    SPUtils.getInstance().put("defaultHouse", false);
                                    SPUtils.getInstance().remove("defaultHouseData");
                                    d.t(b_4, MainActivity1.class);
                                    finish();
                                }
                            } else if (code == 777) {
                                //默认房间不存在
                                String msg = jsonObject.getString("msg");
                                SPUtils.getInstance().put("defaultHouse", false);
                                SPUtils.getInstance().remove("defaultHouseData");
                                SPUtils.getInstance().put("noDefaultHouseData", msg);
                                d.t(b_4, MainActivity1.class);
                                finish();
                            } else {
                                d.t(b_4, MainActivity1.class);
                                finish();
                            }
                        },
                        (OnError) errorInfo -> {
                            logError(errorInfo);
                            d.t(b_4, MainActivity1.class);
                            finish();
                        }
                );
    }

}
