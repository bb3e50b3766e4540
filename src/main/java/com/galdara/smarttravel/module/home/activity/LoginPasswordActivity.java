/*
 * Implements password login for a phone number passed in by the launching Intent, and keeps a
 * most-recent-first list of used phone numbers in preferences as one "&"-joined string of at most
 * ten entries. The login button sends the phone, the password and a push alias to the login
 * endpoint. On success the response fields are stored in SPUtils. A chain of requests then runs,
 * each started from the previous one's success callback: area info, user info, IM token, county
 * resident id, default house, then jumpAfterLogin. A failing step only logs or toasts, so later
 * steps and the final navigation never run.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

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
import com.galdara.smarttravel.bean.NewUserInfoBean;
import com.galdara.smarttravel.bean.UserIMTokenBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.galdara.smarttravel.widget.pop.SpinerPopWindow;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import app.home.listener.LoginPasswordInstanceErrorHandler;
import app.util.ProgressDialogHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 密码登录
 */

public class LoginPasswordActivity extends FastTitleActivity {

    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.sb_login)
    public SuperButton sbLogin;
    /**
     * Read from the "from" extra and also forwarded to the auth-code login screen; jumpAfterLogin
     * checks only whether it equals 0.
     */
    public int from = 0;//0代表登录后关闭当前页 其他代表去主页
    public String phone;
    /**
     * Read from the "pwd" extra; in this class its only use is being forwarded to the auth-code
     * login screen.
     */
    public int pwdFlag;
    public SpinerPopWindow accountPopWindow;
    /**
     * Built in I; login shows it when the request subscribes, and login's success callback or
     * dismissAndShowError dismisses it.
     */
    public UIProgressDialog progressDialog;
    @BindView(R.id.tv_reset_pwd)
    public TextView tvResetPwd;
    @BindView(R.id.cbPasswordShow)
    public AppCompatCheckBox cbPasswordShow;

    /**
     * Returns the layout resource used to build this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_login_password;
    }

    /**
     * Missing extras fall back to 0 for the ints, but phone becomes null. The dialog must be built
     * here because login shows it without a null check.
     */
    @Override
    public void I(Bundle bundle) {
        Intent intent = getIntent();
        from = intent.getIntExtra("from", 0);
        phone = intent.getStringExtra("phone");
        pwdFlag = intent.getIntExtra("pwd", 0);

        progressDialog = new UIProgressDialog.NormalBuilder(b_4)
                .p(R.dimen.dp_4)
                .S(0xFF000000)
                .P();


        // Rebuilds accountList from the saved string, for example "111&222" gives [111, 222] and a
        // value without "&" is added as a single entry. A missing or empty value leaves the list
        // empty.
        accounts = SPUtils.getInstance().getString("accounts");

        if (!TextUtils.isEmpty(accounts)) {
            if (accounts.contains("&")) {
                List<String> saveList = Arrays.asList(accounts.split("&"));
                accountList.addAll(saveList);
            } else {
                accountList.add(accounts);
            }
        }
    }


    /**
     * The title bar's right action switches to code login, passing phone, from and pwdFlag on. It
     * then finishes this screen so the two login screens do not stack.
     */
    @Override
    public void R(TitleBarView v) {
        v.n1("登录").I0("验证码登录").M0(i.c(R.color.color_999999))
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        bundle.putInt("from", from);
                        bundle.putInt("pwd", pwdFlag);
                        d.u(b_4, LoginAuthCodeActivity.class, bundle);
                        finish();
                    }
                });
    }

    @OnClick({R.id.tv_reset_pwd, R.id.sb_login, R.id.cbPasswordShow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_pwd:
                // The typed password is cleared before the reset screen opens, so it is not still
                // shown on return.
                etPwd.setText("");
                startActivity(new Intent(b_4, PwdCallBackActivity.class));
                break;
            case R.id.sb_login:
                HashMap<String, String> param = new HashMap<>();
                // The tracking event is posted before validation, so it is recorded even when the
                // password turns out to be empty.
                param.put("type", EventTypeEnum.LOGIN_LOGIN_BUTTON_CLICK.getKey());
                param.put("operation", EventTypeEnum.LOGIN_LOGIN_BUTTON_CLICK.getValue());
                param.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, param);

                // The text is trimmed, so a password of only spaces counts as empty and no request
                // is sent.
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastHelper.showShortToastText("请输入密码");
                    return;
                }
                login(phone, pwd);
                break;

            case R.id.cbPasswordShow:
                // A checked box shows the password as plain text, and an unchecked one masks it
                // again.
                if (cbPasswordShow.isChecked()){
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The second argument is the password from the button handler and is sent in the CODE field.
     * The phone comes from the Intent, so a null phone is sent as given.
     */
    private void login(String phone, String code) {
        String alias;
        String registrationID = JPushInterface.getRegistrationID(b_4);
        // Without a push registration ID the request is never sent and a retry hint is shown to
        // the user.
        if (TextUtils.isEmpty(registrationID)) {
            ToastHelper.showShortToastText("推送服务初始化中，请稍后重试");
            return;
        }
        // The alias is the phone followed by the registration id, for example phone "123" and id
        // "abc" give "123abc". The same value is bound to push and saved after success.
        alias = phone + registrationID;
        Log.e("test", "alias-------------" + alias);
        RxHttp.postForm(Url.baseSystemUrl + Url.LOGIN_APP)
                .add("PHONE", phone)
                .add("CODE", code)
                .add("TYPE", "resident")
                .add("loginWay", "3")
                .add("ALIAS", alias)
                .asString()
                .doOnSubscribe(disposable -> {
                    // The dialog is skipped while the activity is finishing, because showing a
                    // dialog for a closing window can fail.
                    if (!isFinishing()) {
                        progressDialog.show();
                    }
                })
                .to(RxLife.v(this))
                .e(s -> {
                    // Dismissed before the code is checked, so the dialog closes for both success
                    // and server-reported failure.
                    progressDialog.dismiss();
                    Log.e("test", "密码登录返回=======");
                    JSONObject objectlogin = new JSONObject(s);
                    int code1 = objectlogin.getInt("code");
                    // Only code 0 counts as success. Any other code shows the server's "msg" as a
                    // toast and ends the flow.
                    if (code1 == 0) {
                        SPUtils.getInstance().put("changeStyle", 0);
                        // With an empty list only the phone is saved, and the list itself stays
                        // empty. Otherwise the phone moves to the front, for example [222, 111]
                        // plus 111 gives "111&222", capped by joinAccounts.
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
                        // userPd and each field read with getString must be present. Only name
                        // uses optString, and it is stored only when non-empty so an earlier
                        // userName is kept.
                        JSONObject obj = objectlogin.getJSONObject("userPd");
                        String stoken = obj.getString("stoken");
                        SPUtils.getInstance().put("stoken", stoken);
                        SPUtils.getInstance().put("phone", phone);
                        String name = obj.optString("name");
                        if (!TextUtils.isEmpty(name)) {
                            SPUtils.getInstance().put("userName", name);
                        }
                        String residentid = obj.getString("residentid");
                        String docList = obj.getString("id");
                        SPUtils.getInstance().put("appUserId", docList);
                        String countyMarkName = obj.getString("countyMarkName");
                        SPUtils.getInstance().put("currentMarkAreaName", countyMarkName);
                        String countyMarkId = obj.getString("countyMarkId");
                        SPUtils.getInstance().put("currentAreaId", countyMarkId);
                        String countyName = obj.getString("countyName");
                        SPUtils.getInstance().put("currentAreaName", countyName);
                        String lids = obj.getString("lids");
                        SPUtils.getInstance().put("currentLids", lids);
                        String countyIp = obj.getString("countyIp");
                        SPUtils.getInstance().put("currentIp", countyIp);
                        String port = obj.getString("port");
                        // Replaces the shared base URL with the county address from the response.
                        // Requests built from Url.baseUrl after this point go to that host.
                        Url.baseUrl = countyIp;
                        String ssx = obj.getString("Ssx");
                        SPUtils.getInstance().put("currentAreaSsx", ssx);
                        //绑定推送标识
                        JPushInterface.setAlias(App.getInstance(), 1, alias);
                        SPUtils.getInstance().put("alias", alias);

                        App.getInstance().buriedPointInfo.setUserId(docList);
                        App.getInstance().buriedPointInfo.setLoginFlag("1");
                        // Starts the post-login request chain with the user id taken from the
                        // response's "id" field.
                        getCurrentAreaInfo(docList);
                    } else {
                        String msg = objectlogin.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, new LoginPasswordInstanceErrorHandler(this));
    }

    /**
     * Public so an outside error handler can call it. It closes the progress dialog first, then
     * hands the error message to j_2.o.
     */
    public void dismissAndShowError(ErrorInfo errorInfo) throws Exception {
        progressDialog.dismiss();
        j_2.o(errorInfo.getErrorMsg());
    }

    /**
     * Sends the stored appUserId with the given lids and only logs the result. getDefaultHouse
     * calls it and navigates at once without waiting for it.
     */
    private void saveYardLids(String lids) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_YARD_LIDS)
                .add("rappuserId", SPUtils.getInstance().getString("appUserId"))
                .add("lids", lids)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    Log.e("test", s);
                }, (OnError) errorInfo -> LogUtils.e("+++++++++++" + errorInfo.getErrorMsg()));
    }

    //登录成功后跳转页面
    private void jumpAfterLogin() {
        EventBus.getDefault().post(new EventCloseBean());
        if (from == 0) {
            EventBus.getDefault().post(new UserLoginEvent());
            EventBus.getDefault().post(new LoginEvent());
            finish();
        } else {
            d.t(b_4, MainActivity1.class);
            finish();
        }
    }

    /**
     * Holds saved phone numbers newest first and is the source that joinAccounts writes back to
     * "accounts".
     */
    public List<String> accountList = new ArrayList<>();
    public Boolean passwordShown = false;
    /**
     * Upper bound on how many phone numbers joinAccounts writes to preferences.
     */
    public static final int MAX_SAVED_ACCOUNTS = 10;
    public String accounts;

    /**
     * Joins the first min(size, 10) entries with "&" and returns "" for an empty list. With 12
     * entries newest first, the two oldest are dropped.
     */
    private String joinAccounts(List<String> list) {
        String result = "";
        int size = list.size();
        if (size > MAX_SAVED_ACCOUNTS) {
            size = MAX_SAVED_ACCOUNTS;
        } else {
            size = list.size();
        }
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                result = list.get(0);
            } else {
                result = result + "&" + list.get(i);
            }
        }
        return result;
    }

    /**
     * getUserInfo is called before the null check, so the chain continues even when the bean is
     * null. The register city id and customization flag go into static fields of
     * ProgressDialogHelper. On error the message is only logged and the chain stops.
     */
    private void getCurrentAreaInfo(String docList) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_CURRENT_SELECT_AREA_INFO)
                .add("rappuserId", docList)
                .asResponse(AreaInfoBean.class)
                .to(RxLife.v(this))
                .e(areaInfoBean -> {
                    getUserInfo(docList);
                    if (areaInfoBean != null) {
                        ProgressDialogHelper.progressMessage = areaInfoBean.getRegisterCityId();
                        ProgressDialogHelper.progressType = areaInfoBean.getCustomizationFlag();
                    }
                }, (OnError) errorInfo -> LogUtils.e("+++++++++++" + errorInfo.getErrorMsg()));
    }

    /**
     * Records whether the user has a default house and always calls jumpAfterLogin for codes 0 and
     * 777. Any other code, or a request error, leaves the screen open with no message.
     */
    private void getDefaultHouse(String userId) {
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        String data = object.optString("data");
                        // Empty data or an empty JSON object "{}" is handled like having no
                        // default house.
                        if (!TextUtils.isEmpty(data) && !data.equals("{}")) {
                            JSONObject object1 = new JSONObject(data);
                            // A floorroomId of 0 is also treated as no default house. Any saved
                            // house data is removed so an earlier account's house is not reused.
                            if (object1.getInt("floorroomId") == 0) {
                                App.getInstance().buriedPointInfo.setVillageId("");
                                SPUtils.getInstance().put("defaultHouse", false);
                                SPUtils.getInstance().remove("defaultHouseData");
                                jumpAfterLogin();
                            } else {
                                // The raw JSON is stored as well as parsed, and the yard id
                                // becomes the tracking village id.
                                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(data, DefaultHouseBean.class);
                                App.getInstance().buriedPointInfo.setVillageId(defaultHouseBean.getYardId() + "");
                                SPUtils.getInstance().put("defaultHouse", true);
                                SPUtils.getInstance().put("defaultHouseData", data);
                                saveYardLids(defaultHouseBean.getLids());
                                jumpAfterLogin();
                            }

                        } else {
                            App.getInstance().buriedPointInfo.setVillageId("");
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");
                            jumpAfterLogin();
                        }
                    } else if (code == 777) {
                        App.getInstance().buriedPointInfo.setVillageId("");
                        String msg = object.getString("msg");
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData", msg);
                        jumpAfterLogin();
                    }

                }, (OnError) errorInfo -> LogUtils.e("+++++++++++" + errorInfo.getErrorMsg()));
    }

    /**
     * The sign header is built from the app user id. The three IM values from the response are
     * stored, then the chain continues with the same user id.
     */
    private void getImToken(String userId, String nickName, String friendsPhoto) {
        Log.e("test632", "sign built");
        RxHttp.postForm(Url.baseMerchantUrl + Url.GET_IM_TOKEN)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .asResponse(UserIMTokenBean.class)
                .to(RxLife.v(this))
                .e(userIMTokenBean -> {
                    String token = userIMTokenBean.getToken();
                    SPUtils.getInstance().put("IMToken", token);
                    String userId1 = userIMTokenBean.getUserId();
                    SPUtils.getInstance().put("IMUserId", userId1);
                    String smartcityImUserId = userIMTokenBean.getSmartcityImUserId();
                    SPUtils.getInstance().put("IMSmartcityUserId", smartcityImUserId);
                    getCountyResidentId(userId);
                }, (OnError) errorInfo -> LogUtils.e("+++++++++++" + errorInfo.getErrorMsg()));
    }

    private void getCountyResidentId(String userId) {
        // Unlike most calls here, this is a GET on an address used without Url.baseSystemUrl in
        // front. A request error goes to showErrorToast.
        RxHttp.get(Url.GET_COUNTY_RESIDENID)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        String residentId = object.optString("data");
                        SPUtils.getInstance().put("userId", residentId);
                        // The id is stored under userId either way, and "-1" skips the default
                        // house lookup. A non-zero code shows the server's "msg" and stops the
                        // chain here.
                        if ("-1".equals(residentId)) {
                            jumpAfterLogin();
                        } else {
                            getDefaultHouse(residentId);
                        }
                    } else {
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }

                }, (OnError) LoginPasswordActivity::showErrorToast);
    }

    /**
     * Stores the nickname, and removes any saved head icon when the new one is empty so an earlier
     * user's image is not shown. The "REFRESH_USER_HEAD_NAME" string event is posted before the IM
     * token step.
     */
    private void getUserInfo(String userId) {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_INFO_NEW)
                .add("userId", userId)
                .asResponse(NewUserInfoBean.class)
                .to(RxLife.v(this))
                .e(userInfoBean -> {
                    String nickName = userInfoBean.getNickName();
                    String friendsPhoto = userInfoBean.getFriendsPhoto();
                    SPUtils.getInstance().put("nickName", nickName);
                    if (!TextUtils.isEmpty(friendsPhoto)) {
                        SPUtils.getInstance().put("userHeadIcon", friendsPhoto);
                    } else {
                        SPUtils.getInstance().remove("userHeadIcon");
                    }
                    EventBus.getDefault().post("REFRESH_USER_HEAD_NAME");
                    getImToken(userId, nickName, friendsPhoto);
                }, (OnError) errorInfo -> j_2.o(errorInfo.getErrorMsg()));
    }

    /**
     * This and the next four static handlers have the same body: each writes the error message to
     * the log after a "+++++++++++" prefix.
     */
    public static void logAreaError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void logHouseError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void logLoginError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void logRequestError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void logYardError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    /**
     * Used as the error handler of getCountyResidentId. It hands the message to j_2.o, as
     * getUserInfo's error path does.
     */
    public static void showErrorToast(ErrorInfo errorInfo) throws Exception {
        j_2.o(errorInfo.getErrorMsg());
    }
}
