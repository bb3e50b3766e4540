/*
 * Runs a phone-number registration page. The register, SMS-code and area controls each report a
 * tracking event, and registration then checks the county, phone, SMS code and both password
 * fields before posting them with a push alias. The county comes either from a location fix whose
 * district name is matched on the server, or from a bottom sheet that walks the area tree level by
 * level through loadAreaList and the static accessors its click listeners use. Location starts
 * only after the privacy dialog is accepted. A successful registration saves the returned data to
 * SPUtils and fetches the current area info, after which onLoginSucceeded requests points and
 * closes the page.
 */
package com.galdara.smarttravel.module.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AreaInfoBean;
import com.galdara.smarttravel.bean.CityAreaBean;
import com.galdara.smarttravel.bean.EventCloseBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.AreaTitleAdapter;
import com.galdara.smarttravel.module.adapter.BottomSheetSelectAreaAdapter;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import com.rxjava.rxlife.RxLife;
import ui.popup.PopupDialog;
import app.listener.ActionListener;
import app.home.listener.RegistActivity3ItemClickListener;
import app.home.listener.RegistActivity3CityClickListener;
import app.home.listener.RegistActivity3ErrorHandler;
import app.util.ShareHelper;
import app.util.SignHelper;
import app.util.PhoneUtil;
import app.util.CryptoUtils;
import app.util.CodeCountdown;
import app.util.ToastHelper;
import app.util.UserSession;
import app.util.ProgressDialogHelper;
import app.util.tracking.BuriedPointReporter;
import app.util.DoubleClickUtil;
import app.util.PromptDialogs;
import app.util.PermissionHelper;
import app.util.IntegralUtils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.c;
import v.a.a.h;

/**
 * Holds the form fields, the location client and the area-picker state; parentAreaId, level and
 * cityAreaList are shared between this activity and the sheet's item click listeners, which reach
 * them through the static methods at the end of the class.
 */
public class RegistActivity3 extends FastTitleActivity implements AMapLocationListener {


    /**
     * The checked state decides whether etPwd shows its text, and onViewClicked reads it after
     * each tap; cbPasswordShow2 does the same for the confirm field.
     */
    @BindView(R.id.cbPasswordShow)
    public AppCompatCheckBox cbPasswordShow;
    @BindView(R.id.cbPasswordShow2)
    public AppCompatCheckBox cbPasswordShow2;
    //手机号
    @BindView(R.id.et_phone_num)
    public EditText etPhoneNum;
    //输入验证码
    @BindView(R.id.et_sms_code)
    public EditText etSmsCode;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    public EditText etConfirmPwd;
    @BindView(R.id.sb_registered)
    public SuperButton sbRegistered;
    @BindView(R.id.tv_get_sms_code)
    public TextView tvGetSmsCode;
    @BindView(R.id.tv_position_name)//所属区域
    public TextView tvPositionName;
    public UIProgressDialog loadingDialog;

    //定位
    public AMapLocationClient locationClient;
    //定位参数设置
    public AMapLocationClientOption locationOption;

    /**
     * These three are created each time the sheet opens, so loadAreaList needs the sheet's init
     * lambda to have run first; until then they hold null.
     */
    public AreaTitleAdapter areaTitleAdapter;
    public BottomSheetSelectAreaAdapter areaListAdapter;
    public RecyclerView headerRecyclerView;
    //父级code
    public String parentAreaId = "0";
    //当前等级
    public int level = 1;

    /**
     * The area path chosen so far in the sheet; loadAreaList copies it into the header row but
     * never adds to it, and the sheet's reset callback clears it.
     */
    public ArrayList<CityAreaBean> cityAreaList = new ArrayList<>();
    /**
     * Header row content, rebuilt on every non-empty load: the entries of cityAreaList followed by
     * a 请选择 placeholder whose id is -999.
     */
    public ArrayList<CityAreaBean> displayAreaList = new ArrayList<>();

    //纬度
    public double latitude;
    //经度
    public double longitude;
    public String currentAddress;
    /**
     * Required before registering; set from the first server match for the located district,
     * cleared to empty when there is no match, or written through setCountyId.
     */
    public String countyId;
    public int fromSource;//0:发送登录事件后关闭页面，其他:打开MainActivity1后关闭页面

    /**
     * Posts parentId, level and status 1 and receives the child areas as CityAreaBean items.
     * Example: with parentAreaId "0" and level 1 the list shows the top-level areas and the header
     * reads only 请选择; if cityAreaList then holds one chosen area A, the next load makes the header
     * A, 请选择.
     */
    private void loadAreaList(String parentCode, int level) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST)
                .add("parentId", parentCode)
                .add("level", level)
                .add("status", 1)
                .asResponseList(CityAreaBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    // An empty reply changes nothing, so the sheet keeps the previous level's list
                    // and header on screen.
                    if (data.size() > 0) {
                        displayAreaList.clear();
                        displayAreaList.addAll(cityAreaList);
                        CityAreaBean tempBean = new CityAreaBean();
                        tempBean.setId("-999");
                        tempBean.setName("请选择");
                        displayAreaList.add(tempBean);
                        areaListAdapter.replaceData(data);
                        areaTitleAdapter.replaceData(displayAreaList);
                        // Scrolls to the last index, the placeholder, so a long path keeps the
                        // current level in view; with two areas in the path the count is 3 and the
                        // target index is 2.
                        headerRecyclerView.smoothScrollToPosition(areaTitleAdapter.getItemCount() - 1);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("注册").q0(R.drawable.ic_go_back);
    }

    @Override
    public int B() {
        // B returns activity_regist3 as this page's layout.
        return R.layout.activity_regist3;
    }


    @Override
    public void C() {
        StatusBarUtil.m(b_4);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // An absent "from" extra gives 0, which onLoginSucceeded treats as the close-and-notify
        // case.
        fromSource = getIntent().getIntExtra("from", 0);
        loadingDialog = new UIProgressDialog.NormalBuilder(this).p(R.dimen.dp_4).S(Color.BLACK).P();
        //判断是否同意过隐私协议
        boolean agreePrivate = SPUtils.getInstance().getBoolean("agreePrivate");
        // A missing key reads as false, so a first visit shows the dialog. A stored true skips it,
        // and because location is started only from the dialog's agree button, no automatic area
        // lookup happens then; the county must be picked in the sheet.
        if (!agreePrivate) showPrivacyDialog();
    }

    @OnClick({R.id.cbPasswordShow, R.id.tv_position_name, R.id.cbPasswordShow2, R.id.sb_registered, R.id.tv_get_sms_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cbPasswordShow://密码是否可见
                // Checked shows the text through HideReturnsTransformationMethod, and unchecked
                // masks it again with PasswordTransformationMethod.
                if (cbPasswordShow.isChecked()) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.cbPasswordShow2://密码是否可见
                if (cbPasswordShow2.isChecked()) {
                    etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.sb_registered://注册
                // The tracking event is posted before any check, so every tap is reported,
                // including taps that then fail validation.
                HashMap<String, String> registerCheckParams = new HashMap<>();
                registerCheckParams.put("type", EventTypeEnum.REGISTER_BUTTON_CLICK.getKey());
                registerCheckParams.put("operation", EventTypeEnum.REGISTER_BUTTON_CLICK.getValue());
                registerCheckParams.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, registerCheckParams);

                // Checks run in a fixed order and stop at the first failure with one toast:
                // county, phone, code, password, match, then format.
                if (TextUtils.isEmpty(countyId)) {
                    ToastHelper.showShortToastText("请选择注册区/县！");
                    return;
                }
                String inputPhoneNum = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(inputPhoneNum)) {
                    ToastHelper.showShortToastText("手机号不能为空！");
                    return;
                }
                String checkCode = etSmsCode.getText().toString().trim();
                if (TextUtils.isEmpty(checkCode)) {
                    ToastHelper.showShortToastText("验证码不能为空！");
                    return;
                }
                // Both passwords are trimmed before they are compared and sent, so " abc123 " and
                // "abc123" count as the same.
                String password = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastHelper.showShortToastText("密码不能为空！");
                    return;
                }
                String password2 = etConfirmPwd.getText().toString().trim();
                // An empty confirmation and a mismatch share one message.
                if (TextUtils.isEmpty(password2) || !password.equals(password2)) {
                    ToastHelper.showShortToastText("两次输入的密码不相同！");
                    return;
                }
                // The two lookaheads reject all-digit and all-letter strings, and the class allows
                // only ASCII letters and digits, 6 to 12 of them: "abc123" passes, while "123456",
                // "abcdef", "abc12" (five characters) and "abc_123" fail.
                if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$")) {
                    ToastHelper.showShortToastText("请输入长度6-12位密码(包含字母和数字两种)！");
                    return;
                }
                // Unlike the SMS-code path, the phone number is not run through
                // PhoneUtil.isValidPhone before registering; only its emptiness was checked.
                registerAccount(inputPhoneNum, checkCode, password, password2);
                break;
            case R.id.tv_get_sms_code://获取验证码
                HashMap<String, String> params = new HashMap<>();
                params.put("type", EventTypeEnum.REGISTER_SEND_CHECK_CODE.getKey());
                params.put("operation", EventTypeEnum.REGISTER_SEND_CHECK_CODE.getValue());
                params.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, params);

                // The tracking post comes before this guard, so rapid repeat taps are still
                // reported even when the guard drops the request.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                String phoneNum = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastHelper.showShortToastText("请输入手机号");
                } else if (PhoneUtil.isValidPhone(phoneNum)) {
                    // Focus moves to the code field as soon as the request is sent, whatever its
                    // outcome.
                    etSmsCode.requestFocus();
                    sendSmsCode(phoneNum);
                } else {
                    ToastHelper.showShortToastText("请输入正确的手机号");
                }
                break;
            case R.id.tv_position_name:
                HashMap<String, String> registerParams = new HashMap<>();
                registerParams.put("type", EventTypeEnum.SMART_CITY_IN.getKey());
                registerParams.put("operation", EventTypeEnum.SMART_CITY_IN.getValue());
                registerParams.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, registerParams);
                showCitySelectSheet();
        }
    }

    /**
     * 注册
     */
    private void registerAccount(String inputPhoneNum, String checkCode, String password, String password2) {
        String rId = JPushInterface.getRegistrationID(RegistActivity3.this);
        // If the push registration ID is still empty, the method returns without a request and asks
        // the user to try again, and the loading dialog is never shown.
        if (TextUtils.isEmpty(rId)) {
            ToastHelper.showShortToastText("推送服务初始化中，请稍后重试");
            return;
        }
        // The alias is the phone number directly followed by the push registration ID: phone P
        // with ID R gives PR. The same string goes to the server, to JPush and to SPUtils.
        String alias = inputPhoneNum + rId;
        // countyId is non-empty here because onViewClicked checked it before calling this method.
        RxHttp.postForm(Url.baseSystemUrl + Url.REGIST_FIRST_STEP_NEW)
                .add("phone", inputPhoneNum)
                .add("code", checkCode)
                .add("password", password)
                .add("repassword", password2)
                .add("alias", alias)
                .add("countyMarkId", countyId)
                .asString()
                .doOnSubscribe(subscription -> loadingDialog.show())
                .to(RxLife.v(RegistActivity3.this))
                .e(response -> {
                    // The dialog is dismissed in this success callback, before the response is
                    // parsed, and in the error callback when the request fails.
                    loadingDialog.dismiss();
                    // The body is parsed by hand: code 0 means success, and any other code shows
                    // the server's msg as a toast.
                    JSONObject registJson = new JSONObject(response);
                    int code = registJson.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("注册成功！");
                        //id
                        JSONObject dataJson = registJson.getJSONObject("data");
                        String userId = dataJson.getString("id");
                        String countyMarkName = dataJson.getString("countyMarkName");
                        SPUtils.getInstance().put("currentMarkAreaName", countyMarkName);
                        SPUtils.getInstance().put("phone", inputPhoneNum);
                        SPUtils.getInstance().put("appUserId", userId);
                        // appUserId receives the returned id, while userId is set to the fixed
                        // string "-1"; the two are separate preference keys.
                        SPUtils.getInstance().put("userId", "-1");
                        String currentAreaId = dataJson.getString("countyMarkId");
                        SPUtils.getInstance().put("currentAreaId", currentAreaId);
                        String currentAreaName = dataJson.getString("countyName");
                        SPUtils.getInstance().put("currentAreaName", currentAreaName);
                        String currentAreaSsx = dataJson.getString("ssx");
                        SPUtils.getInstance().put("currentAreaSsx", currentAreaSsx);
                        String currentAreaLids = dataJson.getString("lids");
                        SPUtils.getInstance().put("currentLids", currentAreaLids);
                        // The alias is set on JPush with sequence number 1 and also kept in
                        // preferences under "alias".
                        JPushInterface.setAlias(App.getInstance(), 1, alias);
                        SPUtils.getInstance().put("alias", alias);
                        // RegistActivity3 中注册成功后
                        fetchCurrentAreaInfo(userId);
                        //触发mall获取token
                        RxHttp.postForm(Url.MALL_GET_TOKEN)
                                .add("userId", userId) // 平台用户ID
                                .add("lids", UserSession.getPreferredLids())
                                .asResponse(String.class)
                                .to(RxLife.v(this))
                                .e(mallResponse -> {
                                    // Only a non-null, non-empty token is stored, and only then is
                                    // the points request with rule 78 made.
                                    if (mallResponse != null && !mallResponse.isEmpty()) {
                                        // 成功获取到 token，保存为 MALL_TOKEN
                                        SPUtils.getInstance().put("MALL_TOKEN", mallResponse);
                                        //注册成功调用积分
                                        IntegralUtils.requestIntegral(this, "78");
                                    }
                                }, throwable -> {
                                    // 失败时不处理
                                });
                    } else {
                        String msg = registJson.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, throwable -> loadingDialog.dismiss());
    }

    /**
     * 权限检查方法
     */
    private void checkLocationPermission() {
        // startLocation runs only from the callback handed to PermissionHelper, so whether a fix
        // is attempted depends on that helper calling onAction.
        PermissionHelper.requestLocationPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                startLocation();
            }
        });

    }

    /**
     * Builds one string and marks three ranges in it, each with a ClickableSpan that opens a
     * WebViewActivity page and a color span using color_1875ff.
     */
    private void setAgreementText(TextView textView) {
        int color = ContextCompat.getColor(b_4, R.color.color_1875ff);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append("点击同意即表示您已阅读并同意《智城我家使用协议》与《智城我家app隐私政策》、《免责协议》");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(b_4, Url.USER_AGREEMENT_NEW);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Underlines are turned off, so the color span is the only visual cue that the
                // title is a link.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(b_4, Url.PRIVACY_AGREEMENT_NEW);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.start(b_4, Url.MIANZE_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Offsets count UTF-16 units and the end is exclusive. In the appended text the first 《 is
        // at 14 and its 》 at 23, so 14–24 covers 《智城我家使用协议》; 25–38 covers 《智城我家app隐私政策》, which
        // ends at 37, skipping 与 at 24; 39–45 covers 《免责协议》, ending at the string's last index,
        // 44. Editing the sentence means recomputing all six ranges.
        spanBuilder.setSpan(clickableSpan, 14, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(clickableSpan2, 25, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(clickableSpan3, 39, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color);
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(color);
        spanBuilder.setSpan(foregroundColorSpan, 14, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(foregroundColorSpan2, 25, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.setSpan(foregroundColorSpan3, 39, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the TextView pass taps to the ClickableSpans; without it the
        // titles would be colored but inert.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanBuilder);
    }

    /**
     * 用户隐私提醒
     */
    private void showPrivacyDialog() {
        // The dialog body is the inflated agreement view with the linked text; the two buttons
        // below record the choice in SPUtils.
        View view = createAgreementDialogView();
        MaterialDialog.g materialDialog = new MaterialDialog.g(this)
                .K(view, false)
                .B0(getResources().getColor(R.color.color_333333))
                .H0("不同意")
                .Q0(new MaterialDialog.n_2() {
                    @Override
                    public void a(@NonNull @NotNull MaterialDialog dialog, @NonNull @NotNull DialogAction which) {

                        // Declining stores false, so the dialog comes back on the next visit, and
                        // closes this page.
                        SPUtils.getInstance().put("agreePrivate", false);
                        dialog.dismiss();
                        finish();
                    }
                })
                .T0(getResources().getColor(R.color.color_1875ff))
                .Z0("同意")
                .S0(new MaterialDialog.n_2() {
                    @Override
                    public void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Accepting stores true, then initializes sharing and requests location
                        // permission; in this class this is the only path that leads to a location
                        // fix.
                        SPUtils.getInstance().put("agreePrivate", true);
                        ShareHelper.initShare();
                        checkLocationPermission();
                        dialog.dismiss();
                    }
                })
                .t(false);
        materialDialog.f1();
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Builds a fresh client on each call with high-accuracy mode and a 3000 ms interval, with
        // this activity as listener. onLocationChanged stops updates after the first result,
        // success or failure. Any exception is swallowed, leaving the area label unchanged, so the
        // county must then be picked in the sheet.
        try {
            //初始化定位
            locationClient = new AMapLocationClient(b_4);
            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位的时间间隔
            locationOption.setInterval(3000);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        // locationClient stays null when startLocation never ran, for example when the privacy
        // dialog was declined.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // The try swallows any exception from reading or logging the result, which leaves the
            // label and countyId unchanged.
            try {
                // Error code 0 is a successful fix: the coordinates are copied into this activity
                // and into ProgressDialogHelper's static target fields, updates are stopped, and
                // the district name (not a code) is sent to queryAreaByName. Any other code stops
                // updates and asks the user to choose the area by hand.
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    Log.e("定位类型", "" + amapLocation.getLocationType());
                    Log.e("获取纬度", "" + amapLocation.getLatitude());
                    Log.e("获取经度", "" + amapLocation.getLongitude());
                    Log.e("获取精度信息", "" + amapLocation.getAccuracy());
                    //纬度
                    latitude = amapLocation.getLatitude();
                    //经度
                    longitude = amapLocation.getLongitude();
                    //纬度
                    ProgressDialogHelper.targetLatitude = latitude;
                    //经度
                    ProgressDialogHelper.targetLongitude = longitude;
                    //定位地址
                    Log.e("地址", amapLocation.getAddress());
                    //定位国家
                    Log.e("国家信息", amapLocation.getCountry());
                    //省信息
                    Log.e("省信息", amapLocation.getProvince());
                    //城市信息
                    Log.e("城市信息", amapLocation.getCity());
                    //城区信息
                    Log.e("城区信息", amapLocation.getDistrict());
                    // 获取街道信息
                    Log.e("街道信息", amapLocation.getStreet());
                    // 获取街道门牌号信息
                    Log.e("街道门牌号信息", amapLocation.getStreetNum());
                    // 获取城市编码
                    Log.i("城市编码", amapLocation.getCityCode());
                    // 获取地区编码
                    Log.i("地区编码", amapLocation.getAdCode());
                    // 获取当前定位点的AOI信息
                    Log.i("获取当前定位点的AOI信息", amapLocation.getAoiName());
                    // 获取当前室内定位的建筑物Id
                    Log.i("获取当前室内定位的建筑物Id", amapLocation.getBuildingId());
                    // 获取当前室内定位的楼层
                    Log.i("获取当前室内定位的楼层", amapLocation.getFloor());
                    // 获取GPS的当前状态
                    Log.i("获取GPS的当前状态", "" + amapLocation.getGpsAccuracyStatus());
                    //停止定位
                    locationClient.stopLocation();
                    //1查询所属区/县信息
                    queryAreaByName(amapLocation.getDistrict());
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    //停止定位
                    locationClient.stopLocation();
                    tvPositionName.setText("获取位置信息失败！请手动选择所属区/县");
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 选择所属区/县
     */
    private void showCitySelectSheet() {
        c.b(this)
                .u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h layer) {
                        // Resets the walk to parentAreaId "0", level 1 and an empty path, so the
                        // next opening of the sheet loads the top level again.
                        parentAreaId = "0";
                        level = 1;
                        cityAreaList.clear();
                    }

                    @Override
                    public void b(h layer) {

                    }
                })
                .e(layer -> {
                    // headerRecyclerView is kept in a field because loadAreaList scrolls it after
                    // each load; the adapters are likewise rebuilt on every opening.
                    headerRecyclerView = (RecyclerView) layer.p(R.id.rv_header);
                    RecyclerView areaListView = (RecyclerView) layer.p(R.id.rv_area);

                    headerRecyclerView.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false));
                    areaTitleAdapter = new AreaTitleAdapter();
                    // Header taps go to RegistActivity3ItemClickListener, which is given this
                    // activity and so can use the static accessors below to change the walk.
                    areaTitleAdapter.setOnItemClickListener(new RegistActivity3ItemClickListener(this));

                    headerRecyclerView.setAdapter(areaTitleAdapter);

                    areaListView.setLayoutManager(new LinearLayoutManager(b_4));
                    areaListAdapter = new BottomSheetSelectAreaAdapter();
                    //区域点击
                    areaListAdapter.setOnItemClickListener(new RegistActivity3CityClickListener(this, PopupDialog.of(layer)));
                    // After the adapters are attached, the first load uses the current
                    // parentAreaId and level, which are "0" and 1 after a reset.
                    areaListView.setAdapter(areaListAdapter);
                    //查询
                    loadAreaList(parentAreaId, level);
                })
                .L();
    }


    /**
     * 根据模糊的地址匹配县/区
     *
     * @param cityName
     */
    private void queryAreaByName(String cityName) {
        // Sends the district name to the server; when several areas match, only the first is used,
        // its remark becomes the label and its county id is stored.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_AREA_INFO)
                .add("name", cityName)
                .asResponseList(AreaInfoBean.class)
                .to(RxLife.v(RegistActivity3.this))
                .d(data -> {
                    int size = data.size();
                    if (size == 0) {
                        // An empty countyId makes the register button stop at the county check
                        // until a county is picked.
                        countyId = "";
                        tvPositionName.setText("请选择区/县");
                    } else {
                        AreaInfoBean areaInfoBean = data.get(0);
                        String markName = areaInfoBean.getRemark();
                        tvPositionName.setText(markName);
                        countyId = areaInfoBean.getCountyId();
                    }
                });
    }

    private View createAgreementDialogView() {
        // cl_dialog is passed only as the layout parent and attachToRoot is false, so the view is
        // returned unattached for the dialog to host.
        View view = getLayoutInflater().inflate(R.layout.dialog_regist, (ViewGroup) findViewById(R.id.cl_dialog), false);
        TextView textView = view.findViewById(R.id.tv_content);
        setAgreementText(textView);
        return view;
    }

    /**
     * 注册成功后获取积分
     */
    private void onLoginSucceeded() {
        // Uses appUserId, which registerAccount stored before starting fetchCurrentAreaInfo, so it
        // holds the new user's id; the response body is never inspected.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", "11")
                .asString()
                .onErrorReturnItem("")
                .to(RxLife.v(RegistActivity3.this))
                .e(data -> {
                    // Zero is the default when no "from" extra was passed. It posts the three
                    // login/close events for pages already open. Any other value takes the branch
                    // that hands MainActivity1 to a helper. Both branches finish this page, also
                    // when the points request fails, because a failure is turned into an empty
                    // result before this callback.
                    if (fromSource == 0) {
                        EventBus.getDefault().post(new EventCloseBean());
                        EventBus.getDefault().post(new UserLoginEvent());
                        EventBus.getDefault().post(new LoginEvent());
                        finish();
                    } else {
                        m.c.a.a.p.d.t(b_4, MainActivity1.class);
                        finish();
                    }
                }, throwable -> {
                });

    }

    /**
     * 发送验证码
     *
     * @param phoneNum
     */
    private void sendSmsCode(String phoneNum) {
        // The same millisecond value is sent as time and, as a decimal string, is the input to the
        // signature, so the two always come from one reading.
        long time = TimeUtils.date2Millis(new Date());
        try {
            String timeStr = "" + time;
            // 解密签名参数
            String sign = SignHelper.decodeText("Wih6CWydzY[gXr1g");
            String md5Sign = SignHelper.decodeText("gw4u2HFDKnJGQNz8");
            // CryptoUtils.encrypt turns the timestamp string into the sign value using the two
            // decoded strings; if any step throws, the catch below prints the trace and no code is
            // requested.
            sign = CryptoUtils.encrypt(timeStr, "UTF-8", sign, md5Sign);
            RxHttp.postForm(Url.baseSystemUrl + Url.AUTH_CODE)
                    .add("phone", phoneNum)
                    .add("time", time)
                    .add("sign", sign)
                    .asString()
                    .to(RxLife.v(RegistActivity3.this))
                    .e(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        // Code 0 starts a CodeCountdown on the get-code label with 重新发送 as its
                        // text, 559 opens the PromptDialogs login dialog, and any other code shows
                        // msg. A network failure shows one generic toast.
                        if (code == 0) {
                            CodeCountdown cd = new CodeCountdown(RegistActivity3.this, tvGetSmsCode, "重新发送");
                            cd.startCountdown();
                        } else if (code == 559) {
                            PromptDialogs.showLoginDialog(RegistActivity3.this);
                        } else {
                            String msg = jsonObject.getString("msg");
                            ToastHelper.showShortToastText(msg);
                        }
                    }, throwable -> ToastHelper.showShortToastText("网络异常，请稍后重试"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RegistActivity3 中注册成功后
     */
    private void fetchCurrentAreaInfo(String userId) {
        // Sends the new user id under the rappuserId key; failures go to
        // RegistActivity3ErrorHandler.INSTANCE instead of the success lambda.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_CURRENT_SELECT_AREA_INFO)
                .add("rappuserId", userId)
                .asResponse(AreaInfoBean.class)
                .to(RxLife.v(this))
                .e(areaInfoBean -> {
                    //获取积分
                    onLoginSucceeded();
                    // onLoginSucceeded was already called just before this check, so closing the
                    // page does not depend on a body; the check only guards copying registerCityId
                    // and customizationFlag into ProgressDialogHelper's static fields.
                    if (areaInfoBean != null) {
                        /**
                         * 注册cityId
                         */
                        ProgressDialogHelper.registerCityId = areaInfoBean.getRegisterCityId();
                        ProgressDialogHelper.customizationFlag = areaInfoBean.getCustomizationFlag();

                    }

                }, RegistActivity3ErrorHandler.INSTANCE);
    }

    // 区域选择状态的访问方法
    public static String getParentAreaId(RegistActivity3 activity) {
        // These static helpers give listener classes read and write access to the sheet state;
        // each setter returns the value it stored.
        return activity.parentAreaId;
    }

    public static String setParentAreaId(RegistActivity3 activity, String parentAreaId) {
        activity.parentAreaId = parentAreaId;
        return parentAreaId;
    }

    public static int getLevel(RegistActivity3 activity) {
        return activity.level;
    }

    public static int setLevel(RegistActivity3 activity, int level) {
        activity.level = level;
        return level;
    }

    public static int getAndIncrementLevel(RegistActivity3 activity) {
        // Post-increment: with level 1 this returns 1 and leaves level at 2.
        return activity.level++;
    }

    public static ArrayList getCityAreaList(RegistActivity3 activity) {
        // Returns the live list, not a copy, so a caller's changes are exactly what the next
        // loadAreaList copies into the header.
        return activity.cityAreaList;
    }

    public static void requestAreaList(RegistActivity3 activity, String parentCode, int level) {
        // Lets code outside this class trigger the private loadAreaList with any parent code and
        // level.
        activity.loadAreaList(parentCode, level);
    }

    public static String setCountyId(RegistActivity3 activity, String countyId) {
        // Sets the id that the register button's county check requires.
        activity.countyId = countyId;
        return countyId;
    }

    public static void logError(ErrorInfo error) throws Exception {
        // Logs the error message after a run of plus signs; nothing else is done with the error.
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }
}
