/*
 * Drives the SMS-code login screen: it reads the phone number and two flags from the launching
 * intent, lets the user request a code, and posts a login request as soon as the code input is
 * complete. A successful login starts a chain of requests, each started only from the previous
 * one's success callback: area info, user info, IM token, county resident id and, when a resident
 * id is present, the default house. Results go into SPUtils preferences, App's buried-point info
 * and a few static fields. Every path that completes the chain ends in navigateAfterLogin, which
 * picks the next screen from the from and pwdFlag values.
 */
package com.galdara.smarttravel.module.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AreaInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventCloseBean;
import com.galdara.smarttravel.bean.IMConnectEvent;
import com.galdara.smarttravel.bean.NewUserInfoBean;
import com.galdara.smarttravel.bean.UserIMTokenBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import app.common.util.ErrorToast;
import m.m.c.RxLifecycleHelper;
import app.util.SignHelper;
import app.util.CryptoUtils;
import app.util.CodeCountdown;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;
import lib.kit.utils.common.ResourceUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Implementing VerifyCodeEditText.d lets the code input call onComplete and l0 on this activity;
 * the BindView fields are assigned by LoginAuthCodeActivity_ViewBinding.
 */
public class LoginAuthCodeActivity extends FastTitleActivity implements VerifyCodeEditText.d {
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.authCode)
    public VerifyCodeEditText authCode;

    @BindView(R.id.tv_get_sms_code)
    public TextView tvGetSmsCode;
    /**
     * Phone number from the intent, used for the code request, the login request, the alias and
     * the saved account list.
     */
    public String phone;
    /**
     * Intent extra, default 0; in navigateAfterLogin the value 0 posts login events and returns to
     * the caller instead of opening MainActivity1.
     */
    public int from;
    /**
     * Intent extra, default 0; zero sends the user on to SettingPasswordActivity after login.
     */
    public int pwdFlag;
    //缓存10个账号
    public static final int MAX_SAVED_ACCOUNTS = 10;
    /**
     * The "&"-joined account list read from the "accounts" preference, most recent login first
     * after each successful login.
     */
    public String accounts;
    public List<String> accountList = new ArrayList<>();
    /**
     * Shown when the login request is subscribed and dismissed in both its success and error
     * callbacks.
     */
    public UIProgressDialog progressDialog;

    @Override
    public int B() {
        return R.layout.activity_login_auth_code;
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The listener hands phone, from and pwd on to LoginPasswordActivity and finishes this
        // screen, so the two login screens do not stack.
        titleBar.n1("登录").I0("密码登录").M0(ResourceUtils.getColor(R.color.color_666666))
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("phone", phone);
                        mBundle.putInt("from", from);
                        mBundle.putInt("pwd", pwdFlag);

                        ActivityNavigator.startActivityWithBundle(b_4, LoginPasswordActivity.class, mBundle);

                        finish();
                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        from = intent.getIntExtra("from", 0);
        pwdFlag = intent.getIntExtra("pwd", 0);
        // Passes false to l_3.b1 only when pwdFlag is 0.
        if (pwdFlag == 0) {
            l_3.b1(false);
        } else {
            l_3.b1(true);
        }
        tvPhone.setText(String.format("验证码已发送至：%s", phone));
        // With this listener a fully typed code triggers login through onComplete, with no
        // separate submit button.
        authCode.setOnInputListener(this);

        progressDialog = new UIProgressDialog.NormalBuilder(b_4)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();

        // Parses the stored list, e.g. "111&222" gives [111, 222] and "111" gives [111]; copying
        // into the ArrayList keeps it mutable for the reordering done after login.
        accounts = SPUtils.getInstance().getString("accounts");
        if (!TextUtils.isEmpty(accounts)) {
            if (accounts.contains("&")) {
                List<String> accs = Arrays.asList(accounts.split("&"));
                accountList.addAll(accs);
            } else {
                accountList.add(accounts);
            }
        }
    }

    @Override
    public void e0() {
    }


    @Override
    public void l0(String str) {
        LogUtils.e("change" + str);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onComplete(String str) {
        // Uses the phone from the intent together with the entered code.
        loginByAuthCode(phone, str);
    }

    @OnClick({R.id.tv_get_sms_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms_code:
                // A click that DoubleClickUtil reports as too fast is dropped, so rapid taps do
                // not send several code requests.
                if (DoubleClickUtil.isFastClick()) return;

                sendAuthCode(phone);
                break;
            default:
                break;
        }

    }

    /**
     * Signs the request by encrypting the current time in milliseconds, as a decimal string, with
     * the key and IV returned by SignHelper.decodeText; the server receives the phone, the same
     * time value and the resulting sign. An exception while building the sign is only printed, and
     * no request is sent.
     */
    private void sendAuthCode(String phone) {
        Date date = new Date();
        long time = TimeUtils.date2Millis(date);
        try {
            String t = time + "";
            String keyTxt = SignHelper.decodeText("Wih6CWydzY[gXr1g");
            String ivTxt = SignHelper.decodeText("gw4u2HFDKnJGQNz8");

            String sign = CryptoUtils.encrypt(t, "UTF-8", keyTxt, ivTxt);
            RxHttp.postForm(Url.baseSystemUrl + Url.AUTH_CODE)
                    .add("phone", phone)
                    .add("time", time)
                    .add("sign", sign)
                    .asString()
                    .to(RxLifecycleHelper.bind(this))
                    .subscribe(s -> {
                        JSONObject jsonMain = new JSONObject(s);
                        // Code 0 starts a countdown on the send button with the label "重新发送"; any
                        // other code shows the server's "msg".
                        if (jsonMain.getInt("code") == 0) {
                            new CodeCountdown(b_4, tvGetSmsCode, "重新发送").startCountdown();
                        } else {
                            ToastHelper.showShortToastText(jsonMain.getString("msg"));
                        }
                    }, (OnError) LoginAuthCodeActivity::printErrorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @SuppressLint("CheckResult")
    private void loginByAuthCode(String phone, String authCode) {
        String deviceToken = JPushInterface.getRegistrationID(b_4);
        // Without a push registration ID no login request is sent and a retry hint is shown,
        // because the ID is part of the alias.
        if (TextUtils.isEmpty(deviceToken)) {
            ToastHelper.showShortToastText("推送服务初始化中，请稍后重试");
            return;
        }
        // For example phone 123 and registration ID abc give the alias 123abc; the same string is
        // sent to the server and later set as the push alias.
        String alias = phone + deviceToken;
        RxHttp.postForm(Url.baseSystemUrl + Url.AUTH_CODE_LOGIN)
                .add("PHONE", phone)
                .add("CODE", authCode)
                .add("TYPE", "resident")
                .add("ALIAS", alias)
                .asString()
                .doOnSubscribe(d -> progressDialog.show())
                .to(RxLifecycleHelper.bind(this))
                .subscribe(s -> {
                    progressDialog.dismiss();

                    JSONObject jsonMain = new JSONObject(s);
                    if (jsonMain.getInt("code") == 0) {
                        // changeStyle is reset to 0 on every successful login.
                        SPUtils.getInstance().put("changeStyle", 0);

                        // With an empty list the phone is saved alone; otherwise an existing entry
                        // is removed and the phone inserted first, e.g. [A, B, C] and login B give
                        // "B&A&C", so each phone appears once and the newest comes first.
                        if (accountList.size() == 0) {
                            SPUtils.getInstance().put("accounts", phone);
                        } else {
                            if (accountList.contains(phone)) {
                                accountList.remove(phone);
                            }
                            accountList.add(0, phone);
                            accounts = joinAccounts(accountList);
                            SPUtils.getInstance().put("accounts", accounts);
                        }

                        // Each getString below needs its key in "userPd"; only name is read with
                        // optString and saved only when non-empty.
                        JSONObject jsonData = jsonMain.getJSONObject("userPd");
                        String userId = jsonData.getString("stoken");
                        SPUtils.getInstance().put("stoken", userId);
                        SPUtils.getInstance().put("phone", phone);
                        String name = jsonData.optString("name");
                        if (!TextUtils.isEmpty(name)) {
                            SPUtils.getInstance().put("userName", name);
                        }
                        String residentId = jsonData.getString("residentid");
                        String appUserId = jsonData.getString("id");
                        SPUtils.getInstance().put("appUserId", appUserId);
                        String areaName = jsonData.getString("countyMarkName");
                        SPUtils.getInstance().put("currentMarkAreaName", areaName);
                        String areaId = jsonData.getString("countyMarkId");
                        SPUtils.getInstance().put("currentAreaId", areaId);
                        String currentAreaName = jsonData.getString("countyName");
                        SPUtils.getInstance().put("currentAreaName", currentAreaName);
                        String currentLids = jsonData.getString("lids");
                        SPUtils.getInstance().put("currentLids", currentLids);
                        String ip = jsonData.getString("countyIp");
                        SPUtils.getInstance().put("currentIp", ip);
                        String port = jsonData.getString("port");
                        // Url.baseUrl is a static field, so requests built from it after this
                        // point go to the county address.
                        Url.baseUrl = ip;
                        String ssx = jsonData.getString("Ssx");
                        SPUtils.getInstance().put("currentAreaSsx", ssx);
                        //设置别名
                        JPushInterface.setAlias(App.getInstance(), 1, alias);
                        SPUtils.getInstance().put("alias", alias);

                        App.getInstance().buriedPointInfo.setUserId(appUserId);
                        App.getInstance().buriedPointInfo.setLoginFlag("1");

                        // Starts the post-login request chain with the server's user id.
                        loadCurrentAreaInfo(appUserId);
                    } else {
                        ToastHelper.showShortToastText(jsonMain.getString("msg"));
                    }
                }, (OnError) error -> {
                    progressDialog.dismiss();
                    ErrorToast.show(error.getErrorMsg());
                });
    }

    /**
     * Joins the first min(size, MAX_SAVED_ACCOUNTS) entries with "&": 12 entries give the first 10
     * joined, one entry gives it alone, and an empty list gives "".
     */
    private String joinAccounts(List<String> accList) {
        int size = accList.size();
        if (size > MAX_SAVED_ACCOUNTS) {
            size = MAX_SAVED_ACCOUNTS;
        } else {
            size = accList.size();
        }
        String sb = "";
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                sb = accList.get(0);
            } else {
                sb += "&" + accList.get(i);
            }
        }

        return sb;
    }

    /**
     * On success loadUserInfo is called even if areaData is null, and the register city id and
     * customization flag are cached in static fields of ProgressDialogHelper; on error the failure
     * is only logged and the chain does not go on.
     */
    private void loadCurrentAreaInfo(String appUserId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_CURRENT_SELECT_AREA_INFO)
                .add("rappuserId", appUserId)
                .asResponse(AreaInfoBean.class)
                .to(RxLifecycleHelper.bind(this))
                .subscribe(areaData -> {
                    loadUserInfo(appUserId);
                    if (areaData != null) {
                        //缓存地区
                        ProgressDialogHelper.progressMessage = areaData.getRegisterCityId();
                        //缓存是否定制
                        ProgressDialogHelper.progressType = areaData.getCustomizationFlag();
                    }
                }, (OnError) LoginAuthCodeActivity::logAreaError);
    }

    public static void logAreaError(ErrorInfo error) throws Exception {
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }


    @SuppressLint("CheckResult")
    private void loadUserInfo(String appUserId) {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_INFO_NEW)
                .add("userId", appUserId)
                .asResponse(NewUserInfoBean.class)
                .to(RxLifecycleHelper.bind(this))
                .subscribe(userInfoBean -> {
                    String userName = userInfoBean.getNickName();
                    String userIcon = userInfoBean.getFriendsPhoto();
                    SPUtils.getInstance().put("nickName", userName);
                    if (!TextUtils.isEmpty(userIcon)) {
                        SPUtils.getInstance().put("userHeadIcon", userIcon);
                    } else {
                        SPUtils.getInstance().remove("userHeadIcon");
                    }
                    EventBus.getDefault().post("REFRESH_USER_HEAD_NAME");

                    loadImToken(appUserId, userName, userIcon);
                }, (OnError) LoginAuthCodeActivity::printErrorMessage);
    }

    /**
     * Shared error handler that shows the error message as a toast.
     */
    public static void printErrorMessage(ErrorInfo error) throws Exception {
        ErrorToast.show(error.getErrorMsg());
    }

    @SuppressLint("CheckResult")
    private void loadImToken(String userId, String userName, String userIcon) {
        RxHttp.postForm(Url.baseMerchantUrl + Url.GET_IM_TOKEN)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .asResponse(UserIMTokenBean.class)
                .to(RxLifecycleHelper.bind(this))
                .subscribe(imTokenData -> {
                    String imToken = imTokenData.getToken();
                    SPUtils.getInstance().put("IMToken", imToken);
                    String imUserId = imTokenData.getUserId();
                    SPUtils.getInstance().put("IMUserId", imUserId);
                    String smartcityUserId = imTokenData.getSmartcityImUserId();
                    SPUtils.getInstance().put("IMSmartcityUserId", smartcityUserId);

                    EventBus.getDefault().post(new IMConnectEvent());
                    loadCountyResidentId(userId);
                }, (OnError) LoginAuthCodeActivity::logIMError);
    }


    public static void logIMError(ErrorInfo error) throws Exception {
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }

    @SuppressLint("CheckResult")
    private void loadCountyResidentId(String appUserId) {
        // Url.GET_COUNTY_RESIDENID is used without a base-URL prefix, unlike the system-server
        // calls above.
        RxHttp.get(Url.GET_COUNTY_RESIDENID)
                .add("userId", appUserId)
                .asString()
                .to(RxLifecycleHelper.bind(this))
                .subscribe(s -> {
                    JSONObject jsonMain = new JSONObject(s);
                    // Any code other than 0 shows the server's "msg" and stops here without
                    // navigating.
                    if (jsonMain.getInt("code") == 0) {
                        // The "data" value is saved as "userId"; "-1" skips the default-house
                        // request and goes straight to navigation.
                        String residentId = jsonMain.optString("data");
                        SPUtils.getInstance().put("userId", residentId);
                        if ("-1".equals(residentId)) {
                            navigateAfterLogin();
                        } else {
                            //加载当前登录用户所选的默认房屋
                            loadDefaultHouse(residentId);
                        }
                    } else {
                        ToastHelper.showShortToastText(jsonMain.getString("msg"));
                    }
                }, (OnError) LoginAuthCodeActivity::printErrorMessage);
    }

    @SuppressLint("CheckResult")
    private void loadDefaultHouse(String residentId) {
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", residentId)
                .asString()
                .to(RxLifecycleHelper.bind(this))
                .subscribe(s -> {
                    JSONObject jsonMain = new JSONObject(s);
                    int code = jsonMain.getInt("code");
                    if (code == 0) {
                        String data = jsonMain.optString("data");
                        if (TextUtils.isEmpty(data) || data.equals("{}")) {
                            App.getInstance().buriedPointInfo.setVillageId("");
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");
                            navigateAfterLogin();
                        } else {
                            JSONObject defaultHouse = new JSONObject(data);
                            int villageId = defaultHouse.getInt("floorroomId");
                            if (villageId == 0) {
                                App.getInstance().buriedPointInfo.setVillageId("");
                                SPUtils.getInstance().put("defaultHouse", false);
                                SPUtils.getInstance().remove("defaultHouseData");
                                navigateAfterLogin();
                                return;
                            }
                            DefaultHouseBean defaultHouseData = GsonUtil.fromJson(data, DefaultHouseBean.class);
                            App.getInstance().buriedPointInfo.setVillageId(defaultHouseData.getYardId() + "");
                            SPUtils.getInstance().put("defaultHouse", true);
                            SPUtils.getInstance().put("defaultHouseData", data);
                            // saveYardLids runs independently, and navigation on the next line
                            // does not wait for it.
                            saveYardLids(defaultHouseData.getLids());

                            navigateAfterLogin();
                        }
                    } else if (code == 777) {
                        App.getInstance().buriedPointInfo.setVillageId("");
                        String msg = jsonMain.getString("msg");
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData", msg);
                        navigateAfterLogin();
                    }
                }, (OnError) LoginAuthCodeActivity::logHouseError);
    }

    @SuppressLint("CheckResult")
    private void saveYardLids(String lids) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_YARD_LIDS)
                .add("rappuserId", SPUtils.getInstance().getString("appUserId"))
                .add("lids", lids)
                .asString()
                .to(RxLifecycleHelper.bind(this))
                .subscribe(s -> {
                }, (OnError) LoginAuthCodeActivity::logSaveError);
    }

    public static void logHouseError(ErrorInfo error) throws Exception {
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }

    public static void logSaveError(ErrorInfo error) throws Exception {
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }

    public static void logLoginError(ErrorInfo error) throws Exception {
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }

    /**
     * Posts EventCloseBean first, then chooses a target: with from 0 it posts both login events
     * and opens SettingPasswordActivity only when pwdFlag is 0, otherwise pwdFlag 0 opens
     * SettingPasswordActivity and any other value opens MainActivity1. The bundle carries from on
     * to SettingPasswordActivity, and this screen always finishes.
     */
    private void navigateAfterLogin() {
        EventBus.getDefault().post(new EventCloseBean());
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        if (from == 0) {
            EventBus.getDefault().post(new UserLoginEvent());
            EventBus.getDefault().post(new LoginEvent());
            if (pwdFlag == 0) {
                ActivityNavigator.startActivityWithBundle(b_4, SettingPasswordActivity.class, bundle);
            }
            finish();
        } else {
            if (pwdFlag == 0) {
                ActivityNavigator.startActivityWithBundle(b_4, SettingPasswordActivity.class, bundle);
            } else {
                ActivityNavigator.startActivity(b_4, MainActivity1.class);
            }
            finish();
        }
    }
}
