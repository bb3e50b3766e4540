package com.galdara.smarttravel.module.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.CodeCountdown;
import app.util.CryptoUtils;
import app.util.DoubleClickUtil;
import app.util.SignHelper;
import app.util.ToastHelper;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class LoginAuthCodeFragment extends a implements VerifyCodeEditText.d {
    /**
     * Upper bound on how many phone numbers joinAccounts keeps in the stored "accounts" history; a
     * list of 12 entries is joined from its first 10 only.
     */
    public static final int maxAccounts = 10;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.authCode)
    public VerifyCodeEditText authCode;
    @BindView(R.id.tv_get_sms_code)
    public TextView tvGetSmsCode;
    /**
     * Phone number from the arguments; it is used for the label, the code request and the login.
     */
    public String phone;
    public UIProgressDialog progressDialog;

    /**
     * Read from the arguments with a default of 0. The value 0 makes every leaving branch post
     * UserLoginEvent and call finish on j0(); any other value calls d.t with MainActivity1.class
     * before finish.
     */
    public int from;
    /**
     * Last value of the "accounts" preference: phone numbers joined by '&', most recent first.
     */
    public String accounts;
    /**
     * Parsed form of accounts, filled once in I; a successful login moves the current phone to the
     * front of it.
     */
    public List<String> accountList = new ArrayList<>();

    /**
     * Static so it can be passed as a method reference where an OnError is expected; it only logs
     * the message, and the user sees nothing.
     */
    public static void logAuthCodeError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    /**
     * Failure path of the login request; the lambda there dismisses the progress dialog before
     * calling this.
     */
    public static void logLoginError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static LoginAuthCodeFragment newInstance(String phone, int from) {
        LoginAuthCodeFragment loginAuthCodeFragment = new LoginAuthCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putInt("from", from);
        loginAuthCodeFragment.setArguments(bundle);
        return loginAuthCodeFragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_login_auth_code;
    }

    @Override
    public void e0() {

    }

    /**
     * Joins at most maxAccounts accounts with '&'.
     */
    private String joinAccounts(List<String> list) {
        String tempAccounts = "";
        // len is the smaller of the size and maxAccounts: 3 entries give 3, 15 give 10, so numbers
        // after the tenth are dropped.
        int len = list.size() <= maxAccounts ? list.size() : maxAccounts;
        for (int i = 0; i < len; i++) {
            // The first element is written without a separator, so [a, b, c] becomes "a&b&c"; an
            // empty list returns "".
            if (i == 0) {
                tempAccounts = list.get(0);
            } else {
                tempAccounts += "&" + list.get(i);
            }
        }
        return tempAccounts;
    }

    /**
     * Logs in with the phone number and the SMS code.
     */
    private void loginWithAuthCode(String phone, String code) {
        // Without a push registration id the method returns before any request and asks the
        // user to retry.
        String rid = JPushInterface.getRegistrationID(b_4);
        if (TextUtils.isEmpty(rid)) {
            ToastHelper.showShortToastText("推送服务初始化中，请稍后重试");
            return;
        }
        // The same alias is sent as ALIAS and later passed to JPushInterface.setAlias: phone
        // "13800000000" with rid "abc" gives "13800000000abc".
        String alias = phone + rid;
        // Form keys are upper case and TYPE is fixed to "resident". The dialog is shown when the
        // request is subscribed, and both the success and the failure handler dismiss it.
        RxHttp.postForm(Url.baseSystemUrl + Url.AUTH_CODE_LOGIN)
                .add("PHONE", phone)
                .add("CODE", code)
                .add("TYPE", "resident")
                .add("ALIAS", alias)
                .asString()
                .doOnSubscribe(disposable -> progressDialog.show())
                .to(RxLife.v(this))
                .e(s -> {

                    // Dismissed first, so the dialog closes whatever code the response carries.
                    progressDialog.dismiss();

                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {

                        // With no history the phone is stored on its own; otherwise it is moved to
                        // the front, so history [a, b] with phone b becomes [b, a], stored as
                        // "b&a".
                        if (accountList.size() == 0) {
                            SPUtils.getInstance().put("accounts", phone);
                        } else {
                            if (accountList.contains(phone)) {
                                accountList.remove(phone);
                            }
                            accountList.add(0, phone);
                            // joinAccounts trims the list to maxAccounts, so an eleventh distinct
                            // number pushes the oldest one out of the stored string.
                            accounts = joinAccounts(accountList);
                            SPUtils.getInstance().put("accounts", accounts);
                        }

                        // getJSONObject and getString throw when a key is missing, so a missing
                        // key stops the handler there and none of the values after it are stored.
                        JSONObject userPd = jsonObject.getJSONObject("userPd");

                        String stoken = userPd.getString("stoken");
                        SPUtils.getInstance().put("stoken", stoken);

                        SPUtils.getInstance().put("phone", phone);

                        String reIdInfoId = userPd.getString("residentid");
                        String appUserId = userPd.getString("id");
                        SPUtils.getInstance().put("appUserId", appUserId);

                        String currentMarkAreaName = userPd.getString("countyMarkName");
                        SPUtils.getInstance().put("currentMarkAreaName", currentMarkAreaName);
                        String currentAreaId = userPd.getString("countyMarkId");
                        SPUtils.getInstance().put("currentAreaId", currentAreaId);
                        String currentAreaName = userPd.getString("countyName");
                        SPUtils.getInstance().put("currentAreaName", currentAreaName);
                        String currentLids = userPd.getString("lids");
                        SPUtils.getInstance().put("currentLids", currentLids);
                        String currentIp = userPd.getString("countyIp");
                        SPUtils.getInstance().put("currentIp", currentIp);
                        String port = userPd.getString("port");
                        // Url.baseUrl is a static field, so the county IP replaces the base
                        // address for any code in the process that reads it afterwards.
                        Url.baseUrl = currentIp;

                        String currentAreaSsx = userPd.getString("Ssx");
                        SPUtils.getInstance().put("currentAreaSsx", currentAreaSsx);

                        // Registers the alias that was sent as ALIAS and saves it under "alias".
                        JPushInterface.setAlias(App.getInstance(), 1, alias);
                        SPUtils.getInstance().put("alias", alias);

                        // Continues the chain; the screen is closed only by this request or by the
                        // default-house request it starts.
                        fetchCountyResidenceId(appUserId);

                    } else {
                        // A non-zero code stores nothing, so the history, the token and
                        // Url.baseUrl keep their old values.
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, (OnError) errorInfo -> {
                    progressDialog.dismiss();
                    logLoginError(errorInfo);
                });
    }

    /**
     * Requests an SMS code, signed with the current time.
     */
    private void requestAuthCode(String phone) {
        // The same millisecond value goes plainly into "time" and, encrypted, into "sign".
        long currentTime = TimeUtils.date2Millis(new Date());
        // If CryptoUtils.encrypt throws, the exception is printed and no request is sent, while
        // the countdown started by onViewClicked keeps running.
        try {
            String sign = CryptoUtils
                    .encrypt(currentTime + "", "UTF-8",
                            SignHelper.decodeText("Wih6CWydzY[gXr1g"),
                            SignHelper.decodeText("gw4u2HFDKnJGQNz8"));

            RxHttp.postForm(Url.baseSystemUrl + Url.AUTH_CODE)
                    .add("phone", phone)
                    .add("time", currentTime)
                    .add("sign", sign)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.getInt("code") == 0) {
                            // The countdown was already started when the label was tapped.
                        } else {
                            ToastHelper.showShortToastText(jsonObject.getString("msg"));
                        }
                    }, (OnError) LoginAuthCodeFragment::logAuthCodeError);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the default house of the user, stores it and leaves the login screen.
     */
    private void checkDefaultHouse(String userId) {
        // Uses Url.HOUSE_DEFAULT as the full address, without the baseSystemUrl prefix that the
        // login requests add.
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    Log.e("test", "\u9a8c\u8bc1\u7801\u767b\u5f55\u8fd4\u56de=======" + s);
                    // Each branch that leaves ends the same way, depending on from. A code other
                    // than 0 or 777 stores nothing and leaves the screen open.
                    int code = jsonObject.getInt("code");

                    if (code == 0) {
                        // optString yields "" for a missing data field, so that case and an empty
                        // object "{}" both count as no default house.
                        String data = jsonObject.optString("data");
                        if (!TextUtils.isEmpty(data) && !data.equals("{}")) {
                            JSONObject jsonObject1 = new JSONObject(data);
                            int floorroomId = jsonObject1.getInt("floorroomId");
                            // A floorroomId of 0 means no default house
                            if (floorroomId == 0) {
                                SPUtils.getInstance().put("defaultHouse", false);
                                SPUtils.getInstance().remove("defaultHouseData");

                                if (from == 0) {
                                    EventBus.getDefault().post(new UserLoginEvent());
                                    j0().finish();
                                } else {
                                    d.t(b_4, MainActivity1.class);
                                    j0().finish();
                                }
                            } else {
                                // A non-zero floorroomId marks a default house and keeps the whole
                                // data JSON text under defaultHouseData.
                                SPUtils.getInstance().put("defaultHouse", true);
                                SPUtils.getInstance().put("defaultHouseData", data);

                                if (from == 0) {
                                    EventBus.getDefault().post(new UserLoginEvent());
                                    j0().finish();
                                } else {
                                    d.t(b_4, MainActivity1.class);
                                    j0().finish();
                                }
                            }
                        } else {
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");

                            if (from == 0) {
                                EventBus.getDefault().post(new UserLoginEvent());
                                j0().finish();
                            } else {
                                d.t(b_4, MainActivity1.class);
                                j0().finish();
                            }
                        }
                    } else if (code == 777) {
                        // Code 777 also counts as no default house, and the server's msg is stored
                        // under noDefaultHouseData.
                        String msg = jsonObject.getString("msg");
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData", msg);

                        if (from == 0) {
                            EventBus.getDefault().post(new UserLoginEvent());
                            j0().finish();
                        } else {
                            d.t(b_4, MainActivity1.class);
                            j0().finish();
                        }
                    }

                }, (OnError) LoginAuthCodeFragment::logAuthCodeError);
    }

    /**
     * Fetches the county resident id of the logged-in user.
     */
    private void fetchCountyResidenceId(String appUserId) {

        // A non-zero code stores nothing, shows the server's "msg" and leaves the screen open.
        String url = Url.GET_COUNTY_RESIDENID;
        // The failure handler only passes the message to j_2.o; the progress dialog was already
        // dismissed by the login handler.
        RxHttp.get(url)
                .add("userId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // A non-zero code stores nothing and leaves the screen open after the toast.
                    if (jsonObject.getInt("code") == 0) {
                        String data = jsonObject.optString("data");
                        // Stored before the check, so a data value of "-1" is saved under userId
                        // as well.
                        SPUtils.getInstance().put("userId", data);

                        // "-1" skips the house lookup and leaves at once; any other value is used
                        // as the UID for checkDefaultHouse.
                        if ("-1".equals(data)) {
                            if (from == 0) {
                                EventBus.getDefault().post(new UserLoginEvent());
                                j0().finish();
                            } else {
                                d.t(b_4, MainActivity1.class);
                                j0().finish();
                            }
                        } else {
                            checkDefaultHouse(data);
                        }

                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, (OnError) errorInfo -> j_2.o(errorInfo.getErrorMsg()));

    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Expects the arguments from newInstance; without them bundle is null and the next line
        // throws.
        Bundle bundle = getArguments();
        phone = bundle.getString("phone");
        from = bundle.getInt("from", 0);
        // The format string puts the phone after a fixed prefix in tvPhone.
        tvPhone.setText(String.format("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\u81f3\uff1a%s", phone));
        // Registers this fragment on authCode, so onComplete receives the entered code.
        authCode.setOnInputListener(this);

        // Built here, before any request can start, because loginWithAuthCode shows it on
        // subscribe.
        progressDialog = new UIProgressDialog
                .NormalBuilder(b_4)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();

        // An empty or absent value leaves accountList empty, so the first login stores just its
        // phone.
        accounts = SPUtils.getInstance().getString("accounts");
        if (!TextUtils.isEmpty(accounts)) {
            if (accounts.contains("&")) {
                // Arrays.asList returns a fixed-size list, so it is copied into the ArrayList,
                // which the login handler changes with remove and add; "a&b" gives [a, b].
                List<String> list = Arrays.asList(accounts.split("&"));
                accountList.addAll(list);
            } else {
                accountList.add(accounts);
            }
        }
    }

    @Override
    public void l0(String code) {
        LogUtils.e("change");
    }

    @Override
    public void onComplete(String content) {
        // Logs in with the phone from the arguments and the entered code, with no local length
        // check before the request.
        loginWithAuthCode(phone, content);
    }

    @OnClick(R.id.tv_get_sms_code)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_get_sms_code) {
            // Drops a tap that comes too soon after the previous one, on top of the debouncing in
            // the view binding.
            if (DoubleClickUtil.isFastClick()) {
                return;
            }
            // The countdown starts before the request, so the label counts down even when the
            // request or the signing fails.
            CodeCountdown countdown = new CodeCountdown(b_4, tvGetSmsCode, "\u91cd\u65b0\u53d1\u9001");
            countdown.startCountdown();
            requestAuthCode(phone);
        }
    }
}
