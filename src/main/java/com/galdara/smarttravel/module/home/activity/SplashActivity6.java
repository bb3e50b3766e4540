/*
 * Runs the launch screen: after a delay it picks the next screen from stored flags and server
 * replies, and stores area and house data in SPUtils along the way. checkLoginStatus makes the
 * decision. If firstStart is not set, it shows the consent dialog. A stored appUserId leads to
 * checkCurrentArea and then loadDefaultHouse. With no appUserId it takes the visitor city path. A
 * failed area check clears the stored data and runs checkLoginStatus again. The location path
 * (requestLocationPermission, startLocation, onLocationChanged, queryLocationArea) fills the same
 * area keys from a position lookup, and static fields on Url and ProgressDialogHelper are also
 * written here.
 */
package com.galdara.smarttravel.module.home.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.ui.helper.navigation.NavigationBarUtil;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AreaInfoBean;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.mine.activity.AgreementWebActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.ProgressDialogHelper;
import app.util.ShareHelper;
import app.util.tracking.BuriedPointReporter;
import io.reactivex.rxjava3.functions.Consumer;
import m.c.a.a.k.i;
import m.c.a.a.m.c;
import m.c.a.a.p.d;
import m.c.a.a.p.f;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;

import me.jessyan.autosize.internal.CustomAdapt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * It implements AMapLocationListener so startLocation can register the activity itself as the
 * listener. It implements CustomAdapt so getSizeInDp and isBaseOnWidth control screen adaptation
 * for this page.
 */
public class SplashActivity6 extends MyBaseFastTitleActivity implements AMapLocationListener, CustomAdapt {

    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;

    @Override
    public int B() {
        return R.layout.activity_splash6;
    }

    @Override
    public void R(TitleBarView view) {
        view.h1(true).setVisibility(View.GONE);
    }

    public MaterialDialog dialog;

    /**
     * Both are created only in startLocation, so they stay null until the location path starts.
     * onLocationChanged stops this client after its first reply.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public double longitude;//记录经度小数点
    public double latitude;//记录纬度小数点
    /**
     * checkLoginStatus waits a third of this value, which is 6000 / 3 = 2000 ms here.
     */
    public long splashDelay = 6000; // 延迟时间（毫秒）

    /**
     * Every code 0 or 777 reply stores default-house state and opens the main page. Empty data,
     * "{}" and floorroomId 0 all count as no default house and remove defaultHouseData, so no
     * earlier house stays stored. Other codes and request errors change no stored state but still
     * open the main page.
     */
    private void loadDefaultHouse(String userId){
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", userId)
                .asString()
                .to(RxLife.v(SplashActivity6.this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if(code == 0) {
                        String data = jsonObject.optString("data");
                        // optString turns a JSON null into the text "null", which neither the
                        // empty test nor the "{}" test catches. The isNull check covers that case.
                        if(TextUtils.isEmpty(data) || data.equals("{}") || jsonObject.isNull("data")) {
                            App.getInstance().buriedPointInfo.setVillageId("");
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");
                            d.t(b_4, MainActivity1.class);
                            finish();
                        }else {
                            JSONObject jsonObject1 = new JSONObject(data);
                            // A house object whose floorroomId is 0 is handled exactly like an
                            // absent house.
                            int floorroomId = jsonObject1.getInt("floorroomId");
                            if (floorroomId == 0){
                                App.getInstance().buriedPointInfo.setVillageId("");
                                SPUtils.getInstance().put("defaultHouse", false);
                                SPUtils.getInstance().remove("defaultHouseData");
                                d.t(b_4, MainActivity1.class);
                                finish();
                            }else {
                                // Only this branch keeps the raw data string under
                                // defaultHouseData. The yardId becomes the village id in the
                                // buried-point info.
                                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(data,DefaultHouseBean.class);
                                App.getInstance().buriedPointInfo.setVillageId("" + defaultHouseBean.getYardId());
                                SPUtils.getInstance().put("defaultHouse", true);
                                SPUtils.getInstance().put("defaultHouseData", data);
                                d.t(b_4, MainActivity1.class);
                                finish();
                            }

                        }
                    }else  if(code == 777) {
                        App.getInstance().buriedPointInfo.setVillageId("");
                        // Code 777 also carries a message, stored under noDefaultHouseData.
                        // getString throws if the reply has no msg field.
                        String msg = jsonObject.getString("msg");
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData", msg);
                        // 跳转主页
                        d.t(b_4, MainActivity1.class);
                        finish();
                    }else {
                        d.t(b_4, MainActivity1.class);
                        finish();
                    }
                }, (OnError) errorInfo -> {
                    logErrorInfo(errorInfo);
                    d.t(b_4, MainActivity1.class);
                    finish();
                });
    }

    //同意协议
    private View createAgreementView() {
        // The cl_dialog view is passed as parent only for layout parameters; with false the
        // inflated view is not attached to it.
        View view = getLayoutInflater().inflate(R.layout.dialog_regist, findViewById(R.id.cl_dialog), false);
        TextView tvAgreement = view.findViewById(R.id.tv_content);
        setAgreementText(tvAgreement);
        return view;
    }

    // 在未登录状态下设置默认城市数据
    private void setVisitorDefaultCity() {
        // 城市数据JSON
        String cityJson = "{\"countyIp\":\"https://server.example:8090/yard/\",\"countyMarkName\":\"数智莲池\",\"countyName\":\"莲池区社区平台\",\"diff\":\"2\",\"id\":\"a7c25195f48340fe983313c95a89f41b\",\"lids\":\"130000-130600-130606\",\"name\":\"莲池区社区平台\",\"port\":\"8886\"}";
        
        // 保存城市信息到SP中
        SPUtils.getInstance().put("visitor_temp_city", cityJson);
        // These six keys match the ones queryLocationArea writes, so every path leaves them set.
        // The JSON above has the same fields that queryLocationArea serializes from
        // ChangeAreaBean, including diff "2" and a name equal to countyName.
        SPUtils.getInstance().put("currentAreaId", "a7c25195f48340fe983313c95a89f41b");
        SPUtils.getInstance().put("currentMarkAreaName", "数智莲池");
        SPUtils.getInstance().put("currentAreaName", "莲池区社区平台");
        SPUtils.getInstance().put("currentLids", "130000-130600-130606");
        SPUtils.getInstance().put("currentIp", "https://server.example:8090/yard/");
        SPUtils.getInstance().put("currentAreaSsx", "河北省 保定市 莲池区");
        
        // 直接进入主页
        d.t(b_4, MainActivity1.class);
        finish();
    }

    @Override
    public void c0() {
        // checkLoginStatus is called from here and again from handleInitError after a failed area
        // check.
        checkLoginStatus();
    }

    /**
     * Static so it can be passed as an OnError method reference. It only logs; after a failed
     * default-house request the caller opens the main page.
     */
    public static void logErrorInfo(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    /**
     * With isBaseOnWidth false, AndroidAutoSize scales this page against a 667 dp design size
     * measured along the screen height rather than the width.
     */
    public float getSizeInDp() {
        return 667;
    }

    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * This is the OnError handler of checkCurrentArea. The clear wipes appUserId together with the
     * stored area and house keys, so the rerun of checkLoginStatus cannot take the logged-in
     * branch and cannot reach this handler again. version12 is written after the clear so that it
     * survives.
     */
    public void handleInitError(ErrorInfo errorInfo) throws Exception {
        // 清除SP中的所有数据
        SPUtils.getInstance().clear();
        // 标记version12
        SPUtils.getInstance().put("version12", true);
        checkLoginStatus();
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }


    @Override
    public void C() {
        if (!isTaskRoot()) {
            finish();
            return;
        }
        i.b(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // hasFocus is not checked, so both calls also run when focus is lost.
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.e(this, true);
        NavigationBarUtil.m(this, true);
    }


    /**
     * It sets the tvCompanyName text, picks the icon and reports an APP_START event, but only for
     * the task root instance.
     */
    @Override
    public void I(Bundle savedInstanceState) {

        if (!isTaskRoot()) {
            return;
        }

        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        tvCompanyName.setText("示例科技提供技术服务");

        //上报启动记录
        HashMap<String, String> data = new HashMap<>();
        // type and operation come from the key and value of EventTypeEnum.APP_START. startTime is
        // the current time in the default TimeUtils.date2String format.
        data.put("type", EventTypeEnum.APP_START.getKey());
        data.put("operation", EventTypeEnum.APP_START.getValue());
        data.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, data);

        // 根据iconLocationType设置启动图标
        String splashIconSetting = SPUtils.getInstance().getString("iconLocationType", "");
        // Any value other than "1" or "2" falls back to icon_splash_icon, including the ""
        // returned for an unset key.
        if (TextUtils.equals(splashIconSetting, "1")) {
            ivIcon.setImageResource(R.mipmap.icon_splash_icon_lc);
        } else if (TextUtils.equals(splashIconSetting, "2")) {
            ivIcon.setImageResource(R.mipmap.icon_gk);
        } else {
            ivIcon.setImageResource(R.mipmap.icon_splash_icon);
        }
    }

    //申请权限
    private void requestLocationPermission() {
        // Callback a passes SelectAreaActivity to d.t without locating. Callback b starts
        // location, which reports back through onLocationChanged. Neither callback finishes this
        // activity.
        m.j.a.k_2.O(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new e() {
                    @Override
                    public void a(List<String> permissions, boolean isAllPermission) {
                        d.t(b_4, SelectAreaActivity.class);
                    }

                    @Override
                    public void b(List<String> permissions, boolean isAllPermission) {
                        startLocation();
                    }
                });
    }

    //协议文字配置
    private void setAgreementText(TextView textView) {
        SpannableStringBuilder actionContent = new SpannableStringBuilder();
        actionContent.append("点击同意即表示您已阅读并同意《智城我家使用协议》与《智城我家app隐私政策》、《免责协议》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super skips the default link color and underline. The
                // color comes from the ForegroundColorSpans below instead.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Url.USER_AGREEMENT_NEW);
                d.u(b_4, AgreementWebActivity.class, bundle);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Url.PRIVACY_AGREEMENT_NEW);
                d.u(b_4, AgreementWebActivity.class, bundle);
            }
        };
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Url.MIANZE_AGREEMENT);
                d.u(b_4, AgreementWebActivity.class, bundle);
            }
        };
        // The offsets count characters of the text above, with exclusive ends. 14 to 24 covers the
        // first bracketed title from opening to closing bracket, 25 to 38 covers the second, and
        // 39 to 45 covers the third, which ends the 45-character string. Editing the text means
        // recounting all three ranges.
        actionContent.setSpan(clickableSpan1, 14, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionContent.setSpan(clickableSpan2, 25, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionContent.setSpan(clickableSpan3, 39, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each range gets its own ForegroundColorSpan, because a span object set on a Spannable a
        // second time is moved rather than copied.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff));
        actionContent.setSpan(colorSpan1, 14, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionContent.setSpan(colorSpan2, 25, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionContent.setSpan(colorSpan3, 39, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps are not routed to the ClickableSpans and their onClick
        // never runs.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(actionContent);
    }

    // 协议弹窗
    private void showPrivacyDialog() {
        View contentView = createAgreementView();
        new MaterialDialog.g(this)
                .K(contentView, false)
                .B0(getResources().getColor(R.color.color_333333))
                .H0("不同意")
                .Q0(new MaterialDialog.n_2() {
                    @Override
                    public void a(@NonNull @NotNull MaterialDialog dialog, @NonNull @NotNull DialogAction which) {
                        // 用户不同意直接关闭页面
                        dialog.dismiss();
                        // Declining finishes without setting firstStart, so the next launch shows
                        // this dialog again.
                        finish();
                    }
                })
                .T0(getResources().getColor(R.color.color_1875ff))
                .Z0("同意")
                .S0(new MaterialDialog.n_2() {
                    @Override
                    public void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // 保存第一次启动（同意）参数
                        f.i(b_4, "firstStart", true);
                        f.i(b_4, "agreePrivate", true);
                        ShareHelper.initShare();
                        dialog.dismiss();
                        // 跳转引导页
                        d.t(b_4, GuideActivity.class);
                        finish();
                    }
                }).t(false)
                .f1();
    }

    private void startLocation() {
        try {
            // A new client is created on each call. With a 3000 ms interval the client would keep
            // reporting, but onLocationChanged stops it after the first result.
            locationClient = new AMapLocationClient(b_4);
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            locationOption.setInterval(3000);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {

        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                // An error code of 0 means the fix succeeded. Any other code stops the client and
                // passes SelectAreaActivity to d.t.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    Log.e("定位类型", aMapLocation.getLocationType() + "");//定位类型
                    Log.e("获取纬度", aMapLocation.getLatitude() + "");//纬度
                    Log.e("获取经度", aMapLocation.getLongitude() + "");//经度
                    Log.e("获取精度信息", aMapLocation.getAccuracy() + "");//精度信息
                    // The fix is stored both in this activity's fields and in
                    // ProgressDialogHelper's static target fields.
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();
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
                    Log.i("获取GPS的当前状态", aMapLocation.getGpsAccuracyStatus() + "");
                    // queryLocationArea starts before the client is stopped, so one fix is used
                    // per startLocation call.
                    queryLocationArea(latitude, longitude);
                    locationClient.stopLocation();

                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    locationClient.stopLocation();
                    d.t(b_4, SelectAreaActivity.class);
                }
            } catch (Exception e) {

            }

        }
    }

    private void queryLocationArea(double latitude, double longitude) {
        // The request goes to Url.baseSystemUrl. The county address in the reply then becomes
        // Url.baseUrl.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_LOCATION_AREA_INFO)
                .add("lat", latitude)
                .add("lng", longitude)
                .asResponse(AreaInfoBean.class)
                .to(RxLife.v(SplashActivity6.this))
                .e(new Consumer<AreaInfoBean>() {
                    @Override
                    public void accept(AreaInfoBean areaInfoBean) throws Exception {
                        ChangeAreaBean changeAreaBean = new ChangeAreaBean();
                        changeAreaBean.setId(areaInfoBean.getCountyId());
                        changeAreaBean.setCountyName(areaInfoBean.getCountyName());
                        changeAreaBean.setCountyMarkName(areaInfoBean.getCountyMarkName());
                        changeAreaBean.setLids(areaInfoBean.getLids());
                        String countyIp = areaInfoBean.getCountyIp();
                        changeAreaBean.setCountyIp(countyIp);
                        changeAreaBean.setPort(areaInfoBean.getPort());
                        // diff and name are filled the same way as in the built-in visitor JSON in
                        // setVisitorDefaultCity.
                        changeAreaBean.setDiff("2");
                        changeAreaBean.setName(areaInfoBean.getCountyName());

                        // 转成json
                        String json = GsonUtil.toJson(changeAreaBean);
                        // 保存
                        SPUtils.getInstance().put("visitor_temp_city", json);
                        SPUtils.getInstance().put("currentAreaId", areaInfoBean.getCountyId());
                        SPUtils.getInstance().put("currentMarkAreaName", areaInfoBean.getCountyMarkName());
                        SPUtils.getInstance().put("currentAreaName", areaInfoBean.getCountyName());
                        SPUtils.getInstance().put("currentLids", areaInfoBean.getLids());
                        SPUtils.getInstance().put("currentIp", countyIp);
                        // Url.baseUrl is set together with the stored currentIp, so the static
                        // address and the stored one match.
                        Url.baseUrl = countyIp;
                        SPUtils.getInstance().put("currentAreaSsx", areaInfoBean.getssx());
                        // 跳转主页
                        d.t(b_4, MainActivity1.class);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * It asks the system server for the area recorded for rAppUserId. With StatusForRappuser "1",
     * the area is stored under the same keys as in queryLocationArea, without visitor_temp_city,
     * and the flow continues according to userId. Any other status passes
     * LoginStatusSelectAreaActivity to d.t. A request error goes to handleInitError.
     */
    private void checkCurrentArea(String rAppUserId, String userId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_CURRENT_SELECT_AREA_INFO)
                .add("rappuserId", rAppUserId)
                .asResponse(AreaInfoBean.class)
                .to(RxLife.v(SplashActivity6.this))
                .e(new Consumer<AreaInfoBean>() {
                    @Override
                    public void accept(AreaInfoBean areaInfoBean) throws Exception {
                        if (areaInfoBean.getStatusForRappuser().equals("1")) {
                            // 保存
                            SPUtils.getInstance().put("currentAreaId", areaInfoBean.getCountyId());
                            SPUtils.getInstance().put("currentMarkAreaName", areaInfoBean.getCountyMarkName());
                            SPUtils.getInstance().put("currentAreaName", areaInfoBean.getCountyName());
                            SPUtils.getInstance().put("currentLids", areaInfoBean.getLids());
                            String countyIp = areaInfoBean.getCountyIp();
                            SPUtils.getInstance().put("currentIp", countyIp);
                            String port = areaInfoBean.getPort();
                            Url.baseUrl = countyIp;
                            SPUtils.getInstance().put("currentAreaSsx", areaInfoBean.getssx());
                            // The reply's registerCityId and customizationFlag are kept in
                            // ProgressDialogHelper's static fields.
                            ProgressDialogHelper.progressMessage = areaInfoBean.getRegisterCityId();
                            ProgressDialogHelper.progressType = areaInfoBean.getCustomizationFlag();
                            // userId为空或为-1时直接进入主页
                            if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
                                // 跳转主页
                                d.t(b_4, MainActivity1.class);
                                finish();
                            } else {
                                // 查询默认小区
                                loadDefaultHouse(userId);
                            }

                        } else {
                            // 跳转选择区域页面
                            d.t(b_4, LoginStatusSelectAreaActivity.class);
                            finish();
                        }
                    }
                }, (OnError) this::handleInitError);
    }


    /**
     * The emitted Long is ignored; only its arrival triggers the decision. splashDelay / 3 is 2000
     * ms with the 6000 ms field value.
     */
    private void checkLoginStatus() {
        c.c()
                // 延迟splashDelay/3毫秒后发射
                .d(splashDelay / 3)
                // 绑定Activity生命周期，Activity destroy时自动取消订阅
                .p0(V(ActivityEvent.DESTROY))
                .subscribe(new m.c.a.a.o.f<Long>() {
                    public void d(Long time) {
                        // 检查Activity状态，避免已销毁的Activity执行操作
                        if (isFinishing() || isDestroyed()) {
                            return; // 如果Activity正在销毁或已销毁，直接返回
                        }

                        // 获取用户的首次启动标记，不存在时为false
                        boolean isFirstStart = (boolean) f.e(b_4, "firstStart", false);

                        if (!isFirstStart) {
                            // 用户首次启动APP，清除用户ID和登录标记，显示隐私政策对话框
                            App.getInstance().buriedPointInfo.setUserId("");
                            App.getInstance().buriedPointInfo.setLoginFlag("0");
                            showPrivacyDialog(); // 显示隐私政策弹窗
                        } else {
                            // 非首次启动，检查用户登录状态
                            String rAppUserId = SPUtils.getInstance().getString("appUserId");
                            String userId = SPUtils.getInstance().getString("userId");

                            // Login is judged by appUserId alone. userId is passed on and decides
                            // only whether loadDefaultHouse runs in checkCurrentArea.
                            if (TextUtils.isEmpty(rAppUserId)) {
                                // 用户未登录，清除相关数据并处理未登录逻辑
                                App.getInstance().buriedPointInfo.setUserId("");
                                App.getInstance().buriedPointInfo.setLoginFlag("0");

                                // 检查是否有访客临时城市数据
                                String visitorTempCity = SPUtils.getInstance().getString("visitor_temp_city");
                                // A stored visitor city is kept as it is. The built-in default is
                                // written only when none exists, so a city saved by
                                // queryLocationArea is not overwritten.
                                if(TextUtils.isEmpty(visitorTempCity)){
                                    // 如果没有临时城市数据，设置默认城市
                                    setVisitorDefaultCity();
                                }else{
                                    // 如果有临时城市数据，直接进入主页
                                    d.t(b_4, MainActivity1.class);
                                    finish();
                                }
                            } else {
                                // 用户已登录，记录用户ID和登录标记，检查当前区域
                                App.getInstance().buriedPointInfo.setUserId(rAppUserId);
                                App.getInstance().buriedPointInfo.setLoginFlag("1");
                                checkCurrentArea(rAppUserId, userId);
                            }
                        }
                    }
                });
    }
}
