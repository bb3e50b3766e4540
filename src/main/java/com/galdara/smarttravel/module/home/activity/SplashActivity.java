package com.galdara.smarttravel.module.home.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.aries.ui.util.DrawableUtil;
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
import m.c.a.a.p.h;
import m.j.a.e;
import m.j.a.k_2;
import app.home.listener.SplashErrorHandler;
import app.util.ProgressDialogHelper;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Implements AMapLocationListener so the client built in startLocation reports back to
 * onLocationChanged on this same instance.
 */
public class SplashActivity extends FastTitleActivity implements AMapLocationListener {

    @BindView(R.id.tv_versionSplash)
    public TextView tvVersion;
    @BindView(R.id.tv_copyRightSplash)
    public TextView tvCopyRight;
    @BindView(R.id.tv_appSplash)
    public TextView tvApp;
    /**
     * Total splash timing in ms. Two thirds of it (1200 of the default 1800) go to the entrance
     * animation. One third (600) is the value passed to c.c().d before the next screen is chosen,
     * so changing it scales both.
     */
    public long splashDurationMs = 1800L;


    @Override
    public void I(Bundle savedInstanceState) {
        // A non-root instance skips all view setup and never starts the animation, so it never
        // reaches the navigation chain; C() finishes it in that same case.
        if (!isTaskRoot()) {
            return;
        }

        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // mutate() gives this view its own drawable state, so DrawableUtil.d cannot alter other
        // users of the same resource drawable.
        Drawable splashDrawable = DrawableUtil.d(ContextCompat.getDrawable(b_4, R.mipmap.img_splash).mutate(), null);
        tvApp.setCompoundDrawablesWithIntrinsicBounds(null,splashDrawable,null,null);
        c_3.setBackgroundResource(R.mipmap.bg_splash);
        tvVersion.setText("V" + d.j(b_4));
        tvVersion.setTextColor(Color.WHITE);
        tvCopyRight.setTextColor(Color.WHITE);
        // The only call to playStartAnimation, which is the start of the chain that ends in
        // navigation.
        playStartAnimation();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void C() {
        // Mirrors the check in I: a non-root instance finishes here instead of reaching i.b(this).
        if (!isTaskRoot()) {
            finish();
            return;
        }
        i.b(this);
    }

    @Override
    public int B() {
        return R.layout.activity_splash;
    }

    /**
     * Reached only from checkFirstStartAndNavigate, for a start with the firstStart flag set, an
     * empty appUserId and no stored visitor_temp_city.
     */
    private void requestLocationPermission() {
        k_2.O(this).o("android.permission.ACCESS_COARSE_LOCATION").o("android.permission.ACCESS_FINE_LOCATION").q(new e() {
            @Override
            public void a(List<String> grantedList, boolean isAll) {
                d.t(getPermissionActivity(SplashActivity.this), SelectAreaActivity.class);
            }

            @Override
            public void b(List<String> deniedList, boolean isAll) {
                startLocating(SplashActivity.this);
            }
        });

    }

    /**
     * The range 15 to 30 covers the bracketed 《…》 policy title in newText, with the opening
     * bracket at index 15 and the closing one at 29. Editing the sentence means recounting both
     * indices, which the click span and the color span share.
     */
    private void addPersonalAgreementLink(TextView personAgreementCheckBox) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String newText = "关于您个人信息的相关问题，详见《智城我家app隐私政策说明》全文，请您认真阅读并充分理解，如您同意我们的政策内容，请同意并继续使用本软件。我们会不断完善技术和安全管理，保护您的个人信息。";
        spannableString.append(newText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.start(getPrivacyActivity(SplashActivity.this), Url.PRIVACY_AGREEMENT_NEW);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline, so only the color span marks the title.
                ds.setUnderlineText(false);
            }
        }, 15, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff)), 15, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would show but never receive taps.
        personAgreementCheckBox.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        personAgreementCheckBox.setText(spannableString);
    }

    /**
     * Same scheme as addPersonalAgreementLink, with range 64 to 76 covering the bracketed
     * user-agreement title (opening bracket at 64, closing at 75).
     */
    private void addUserAgreementLink(TextView userAgreementCheckBox) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String newText = "请您了解，您需要注册成为智城我家用户后方可使用本软件的服务功能，在您注册前您仍然可以浏览本软件中的服务内容(具体内容请您可以参考《智城我家用户使用协议》)。请您充分了解，在使用本软件过程中我们可能收集、使用或共享您个人信息的情形，希望您着重关注:";
        spannableString.append(newText);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.start(getUserAgreementActivity(SplashActivity.this), Url.USER_AGREEMENT_NEW);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 64, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userAgreementCheckBox.setText(spannableString);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff)), 64, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        userAgreementCheckBox.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        userAgreementCheckBox.setText(spannableString);

    }

    /**
     * The disagree button (labelled 不同意) finishes this activity. The agree button passes
     * "firstStart", true to f.i before opening GuideActivity. checkFirstStartAndNavigate reads
     * that same key and only opens this dialog while it reads false.
     */
    private void showPrivacyDialog() {
        View view = createAgreementView();
        new MaterialDialog.g(this)
                .K(view, false)
                .B0(getResources().getColor(R.color.color_333333))
                .H0("不同意")
                .Q0(new MaterialDialog.n_2() {
                    @Override
                    public void a(@NonNull @NotNull MaterialDialog dialog, @NonNull @NotNull DialogAction which) {
                        dialog.dismiss();
                        SplashActivity.this.finish();
                    }
                })
                .T0(getResources().getColor(R.color.color_1875ff))
                .Z0("同意")
                .S0(new MaterialDialog.n_2() {
                    @Override
                    public void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        f.i(getDialogActivity(SplashActivity.this), "firstStart", true);
                        dialog.dismiss();
                        d.t(getGuideActivity(SplashActivity.this), GuideActivity.class);
                        finish();
                    }
                }).t(false)
                .f1();
    }


    private View createAgreementView() {
        // The cl_dialog view serves only as parent for layout parameters, with attachToRoot false,
        // because the dialog, not this activity, holds the inflated view.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_splash_tip, (ViewGroup) findViewById(R.id.cl_dialog), false);
        TextView userAgreementCheckBox = (TextView) dialogView.findViewById(R.id.tv_use_agreement);
        addUserAgreementLink(userAgreementCheckBox);
        TextView personAgreementCheckBox = (TextView) dialogView.findViewById(R.id.tv_person_agreement);
        addPersonalAgreementLink(personAgreementCheckBox);
        return dialogView;
    }

    /**
     * Created by startLocation and stopped in onLocationChanged after the first result, whether it
     * succeeded or failed.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Last successful fix, copied in onLocationChanged and passed to queryAreaByLocation.
     */
    public double longitude;
    public double latitude;

    /**
     * High-accuracy mode with a 3000 ms interval keeps reporting until onLocationChanged stops the
     * client.
     */
    private void startLocation() {
        //启动定位
        try {
            //初始化client
            locationClient = new AMapLocationClient(b_4);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            locationOption.setInterval(3000);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {
        }
    }

    /**
     * Posts the coordinates and turns the AreaInfoBean into a ChangeAreaBean, stored as JSON under
     * visitor_temp_city, plus the separate current* keys and Url.baseUrl. A stored
     * visitor_temp_city lets a later start skip locating entirely.
     */
    private void queryAreaByLocation(double lat, double lng) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_LOCATION_AREA_INFO)
                .add("lat", lat)
                .add("lng", lng)
                .asResponse(AreaInfoBean.class)
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(response -> {
                    // Copies the county fields one by one. The county name fills both countyName
                    // and name.
                    ChangeAreaBean changeAreaBean = new ChangeAreaBean();
                    changeAreaBean.setId(response.getCountyId());
                    changeAreaBean.setCountyName(response.getCountyName());
                    changeAreaBean.setCountyMarkName(response.getCountyMarkName());
                    changeAreaBean.setLids(response.getLids());
                    String countyIp = response.getCountyIp();
                    changeAreaBean.setCountyIp(countyIp);
                    changeAreaBean.setPort(response.getPort());
                    changeAreaBean.setDiff("2");
                    changeAreaBean.setName(response.getCountyName());
                    String changeAreaStr = GsonUtil.toJson(changeAreaBean);
                    SPUtils.getInstance().put("visitor_temp_city", changeAreaStr);
                    SPUtils.getInstance().put("currentAreaId", response.getCountyId());
                    SPUtils.getInstance().put("currentMarkAreaName", response.getCountyMarkName());
                    SPUtils.getInstance().put("currentAreaName", response.getCountyName());
                    SPUtils.getInstance().put("currentLids", response.getLids());
                    SPUtils.getInstance().put("currentIp", countyIp);
                    // Url.baseUrl is static, so the county address replaces it for every later
                    // reader of that field in the process.
                    Url.baseUrl = countyIp;
                    SPUtils.getInstance().put("currentAreaSsx", response.getssx());
                    d.t(b_4, MainActivity1.class);
                }, throwable -> {
                    // A failed request falls back to the area list, where the user picks an area
                    // by hand.
                    d.t(b_4, SelectAreaActivity.class);
                });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Results are only used with error code 0. Any other code is logged, ends locating and
        // opens the area list, so the user picks an area by hand.
        if (amapLocation != null) {
            try {
                if (amapLocation.getErrorCode() == 0) {
                    //解析定位结果
                    Log.e("定位类型", amapLocation.getLocationType() + "");
                    Log.e("获取纬度", amapLocation.getLatitude() + "");
                    Log.e("获取经度", amapLocation.getLongitude() + "");
                    Log.e("获取精度信息", amapLocation.getAccuracy() + "");
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    //获取用户当前位置
                    ProgressDialogHelper.targetLatitude = amapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = amapLocation.getLongitude();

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
                    Log.i("获取GPS的当前状态", "" + amapLocation.getGpsAccuracyStatus());
                    // stopLocation right after the query ends the 3000 ms updates, so one
                    // successful fix triggers one area query.
                    queryAreaByLocation(latitude, longitude);
                    locationClient.stopLocation();
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    locationClient.stopLocation();
                    d.t(b_4, SelectAreaActivity.class);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gained or lost, because hasFocus is not checked.
        StatusBarUtil.e(this, true);
        NavigationBarUtil.m(this, true);
    }

    private void playStartAnimation() {
        // The start offset is a quarter of h.c() plus NavigationBarUtil.e(this). For example, a
        // sum of 2000 starts each of the three views 500 below its laid-out spot, and they slide
        // to 0.
        float offsetY = (h.c() + NavigationBarUtil.e(this)) * 0.25f;
        // 为每个 View 设置动画效果
        ObjectAnimator versionOffsetAnimator = ObjectAnimator.ofFloat(tvVersion, "translationY", offsetY, 0);
        ObjectAnimator copyRightOffsetAnimator = ObjectAnimator.ofFloat(tvCopyRight, "translationY", offsetY, 0);
        ObjectAnimator versionAlphaAnimator = ObjectAnimator.ofFloat(tvVersion, "alpha", 0, 1);
        ObjectAnimator copyRightAlphaAnimator = ObjectAnimator.ofFloat(tvCopyRight, "alpha", 0, 1);
        ObjectAnimator appOffsetAnimator = ObjectAnimator.ofFloat(tvApp, "translationY", offsetY, 0);
        ObjectAnimator appScaleXAnimator = ObjectAnimator.ofFloat(tvApp, "scaleX", 0.5f, 1);
        ObjectAnimator appScaleYAnimator = ObjectAnimator.ofFloat(tvApp, "scaleY", 0.5f, 1);

        // 使用 AnimatorSet 来组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        // All seven animators run together for splashDurationMs * 2 / 3, which is 1200 ms with the
        // default 1800.
        animatorSet.setDuration(splashDurationMs * 2 / 3);
        animatorSet.play(appOffsetAnimator)
                .with(appScaleXAnimator).with(appScaleYAnimator)
                .with(versionOffsetAnimator).with(copyRightOffsetAnimator)
                .with(versionAlphaAnimator).with(copyRightAlphaAnimator);

        animatorSet.start();

        // Navigation waits for the end of the animation and then goes through proceedToNext.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                proceedToNext(SplashActivity.this);
            }
        });
    }

    /**
     * An unset firstStart flag shows the agreement dialog. Otherwise an empty appUserId marks a
     * visitor, who goes to MainActivity1 if visitor_temp_city is stored, or to the location
     * permission request if not. A non-empty appUserId loads that user's area, with userId passed
     * on as the house id.
     */
    private void checkFirstStartAndNavigate() {
        c.c().d(splashDurationMs / 3)
                .p0(V(ActivityEvent.DESTROY))
                .subscribe(new m.c.a.a.o.f<Long>() {
                    @Override
                    public void d(Long aLong) {
                        // The callback may arrive after the user has left, so it stops here rather
                        // than opening a dialog or screen from a finishing or destroyed activity.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        Boolean isFirstStart = (Boolean) f.e(getFirstStartActivity(SplashActivity.this), "firstStart", false);
                        if (!isFirstStart) {
                            showAgreementDialog(SplashActivity.this);
                        } else {
                            String appUserId = SPUtils.getInstance().getString("appUserId");
                            String userId = SPUtils.getInstance().getString("userId");
                            if (TextUtils.isEmpty(appUserId)) {
                                String visitor_temp_city = SPUtils.getInstance().getString("visitor_temp_city");
                                if (!TextUtils.isEmpty(visitor_temp_city)) {
                                    d.t(getVisitorActivity(SplashActivity.this), MainActivity1.class);
                                } else {
                                    startPermissionRequest(SplashActivity.this);
                                }
                            } else {
                                loadCurrentArea(SplashActivity.this, appUserId, userId);
                            }
                        }
                    }
                });
    }

    /**
     * phone receives appUserId and is posted as rappuserId; defaultHouseId receives userId.
     */
    private void loadCurrentAreaInfo(String phone, String defaultHouseId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_CURRENT_SELECT_AREA_INFO)
                .add("rappuserId", phone)
                .asResponse(AreaInfoBean.class)
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(response -> {
                    // Status "1" stores the area under the same current* keys that
                    // queryAreaByLocation writes. Any other status sends the user to
                    // LoginStatusSelectAreaActivity. Request failures go to
                    // SplashErrorHandler.INSTANCE.
                    if (response.getStatusForRappuser().equals("1")) {
                        SPUtils.getInstance().put("currentAreaId", response.getCountyId());
                        SPUtils.getInstance().put("currentMarkAreaName", response.getCountyMarkName());
                        SPUtils.getInstance().put("currentAreaName", response.getCountyName());
                        SPUtils.getInstance().put("currentLids", response.getLids());
                        String countyIp = response.getCountyIp();
                        SPUtils.getInstance().put("currentIp", countyIp);
                        response.getPort();
                        Url.baseUrl = countyIp;
                        SPUtils.getInstance().put("currentAreaSsx", response.getssx());
                        // An empty id or "-1" skips the house request. For example, userId "-1"
                        // opens MainActivity1 at once, while "42" goes through loadDefaultHouse
                        // first.
                        if (TextUtils.isEmpty(defaultHouseId) || defaultHouseId.equals("-1")) {
                            d.t(b_4, MainActivity1.class);
                            finish();
                        } else {
                            loadDefaultHouse(defaultHouseId);
                        }
                    } else {
                        d.t(b_4, LoginStatusSelectAreaActivity.class);
                        finish();
                    }
                }, SplashErrorHandler.INSTANCE);
    }

    private void loadDefaultHouse(String uId) {
        // This endpoint is Url.HOUSE_DEFAULT on its own, not prefixed with Url.baseSystemUrl like
        // the two area calls.
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", uId)
                .asString()
                .to(com.rxjava.rxlife.RxLife.v(this))
                .e(response -> {
                    // A body that is not JSON, or that lacks an int code, makes these org.json
                    // calls throw, so none of the branches below runs.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Code 0 is success. Empty data or "{}" both mean the user has no default
                    // house. Other codes and request errors store nothing but still open the main
                    // screen.
                    if (code == 0) {
                        String data = jsonObject.optString("data");
                        if (TextUtils.isEmpty(data) || data.equals("{}")) {
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");
                            d.t(b_4, MainActivity1.class);
                            finish();
                        } else {
                            JSONObject houseObject = new JSONObject(data);
                            // getInt throws when floorroomId is missing. A value of 0 counts as no
                            // house: {"floorroomId":0} clears defaultHouseData, while
                            // {"floorroomId":12} stores the whole data string with defaultHouse
                            // true.
                            int floorroomId = houseObject.getInt("floorroomId");
                            if (floorroomId == 0) {
                                SPUtils.getInstance().put("defaultHouse", false);
                                SPUtils.getInstance().remove("defaultHouseData");
                                d.t(b_4, MainActivity1.class);
                                finish();
                            } else {
                                SPUtils.getInstance().put("defaultHouse", true);
                                SPUtils.getInstance().put("defaultHouseData", data);
                                d.t(b_4, MainActivity1.class);
                                finish();
                            }
                        }
                    } else if (code == 777) {
                        // Code 777 clears the house like the empty case, but also keeps the
                        // server's msg under noDefaultHouseData.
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
                }, (OnError) errorInfo -> {
                    // Request errors are logged and then still open MainActivity1, like the
                    // unknown-code branch.
                    logErrorInfo(errorInfo);
                    d.t(b_4, MainActivity1.class);
                    finish();
                });
    }

    public static void logErrorInfo(ErrorInfo errorInfo) throws Exception {
        // Logs the error message at error level through LogUtils, behind a run of plus signs.
        LogUtils.e("+++++++++++"+errorInfo.getErrorMsg());
    }

    /**
     * Static bridges from the anonymous callbacks into this instance. Each helper from here to the
     * end either forwards to one private method or returns the b_4 field of the given activity.
     */
    public static void proceedToNext(SplashActivity activity) {
        activity.checkFirstStartAndNavigate();
    }

    /**
     * Each get*Activity helper returns the same b_4 field; the different names do not change the
     * value.
     */
    public static Activity getFirstStartActivity(SplashActivity activity) {
        return activity.b_4;
    }

    public static void startLocating(SplashActivity activity) {
        activity.startLocation();
    }

    public static Activity getPermissionActivity(SplashActivity activity) {
        return activity.b_4;
    }

    public static void showAgreementDialog(SplashActivity activity) {
        activity.showPrivacyDialog();
    }

    public static void startPermissionRequest(SplashActivity activity) {
        activity.requestLocationPermission();
    }

    public static Activity getVisitorActivity(SplashActivity activity) {
        return activity.b_4;
    }

    public static void loadCurrentArea(SplashActivity activity, String appUserId, String userId) {
        activity.loadCurrentAreaInfo(appUserId, userId);
    }

    public static Activity getDialogActivity(SplashActivity activity) {
        return activity.b_4;
    }

    public static Activity getGuideActivity(SplashActivity activity) {
        return activity.b_4;
    }

    public static Activity getUserAgreementActivity(SplashActivity activity) {
        return activity.b_4;
    }

    public static Activity getPrivacyActivity(SplashActivity activity) {
        return activity.b_4;
    }
}
