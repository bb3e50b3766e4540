package com.galdara.smarttravel.module.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.home.activity.PwdCallBackActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ToastHelper;
import com.galdara.smarttravel.widget.pop.SpinerPopWindow;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class LoginPasswordFragment extends a {
    /**
     * Upper bound on how many phone numbers joinAccounts keeps in the stored "accounts" history.
     */
    public final static int maxAccounts = 10;
    @BindView(R.id.et_phone_num)
    public EditText etPhoneNum;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.iv_clear_pwd)
    public ImageView ivClearPwd;
    @BindView(R.id.sb_login)
    public SuperButton sbLogin;
    @BindView(R.id.tv_reset_pwd)
    public TextView tvResetPwd;
    public UIProgressDialog progressDialog;
    /**
     * From the arguments: 0 posts UserLoginEvent before finish on j0(); other values call d.t with
     * MainActivity1.class first.
     */
    public int from = 0;
    /**
     * The login uses this argument value, not the text in etPhoneNum; that field is only filled
     * from it in I.
     */
    public String phone;
    /**
     * Parsed "accounts" history, most recent first; a successful login moves the phone to the
     * front.
     */
    public List<String> accountList = new ArrayList<>();
    public SpinerPopWindow popWindow;
    public Boolean pwdVisible = false;

    public static LoginPasswordFragment newInstance(String phone, int from) {
        LoginPasswordFragment loginAuthCodeFragment = new LoginPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putInt("from", from);
        loginAuthCodeFragment.setArguments(bundle);
        return loginAuthCodeFragment;
    }

    /**
     * Joins at most maxAccounts accounts with '&'.
     */
    private String joinAccounts(List<String> list) {
        String tempAccounts = "";
        // len is the smaller of the size and maxAccounts, so 15 entries give "e1&...&e10" and the
        // rest are dropped; an empty list returns "".
        int len = list.size() <= maxAccounts ? list.size() : maxAccounts;
        for (int i = 0; i < len; i++) {
            if (i == 0) {
                tempAccounts = list.get(0);
            } else {
                tempAccounts += "&" + list.get(i);
            }
        }
        return tempAccounts;
    }

    @Override
    public int B() {
        return R.layout.fragment_login_password;
    }


    @BindView(R.id.rl_phone_num)
    public RelativeLayout rlPhoneNum;
    @BindView(R.id.v_line)
    public View vLine;


    /**
     * Logs in with the phone number and the password.
     */
    private void loginWithPassword(String phone, String code) {
        // Without a push registration id nothing is sent and the user is asked to retry.
        String rid = JPushInterface.getRegistrationID(b_4);
        if (TextUtils.isEmpty(rid)) {
            ToastHelper.showShortToastText("推送服务初始化中，请稍后重试");
            return;
        }
        // Phone followed by the push registration id, e.g. "13800000000" and "abc" give
        // "13800000000abc"; the same value is later passed to setAlias.
        String alias = phone + rid;
        // Same form as the SMS login, except that CODE carries the password and loginWay is "3";
        // the dialog appears on subscribe and both outcomes dismiss it.
        RxHttp.postForm(Url.baseSystemUrl + Url.LOGIN_APP)
                .add("PHONE", phone)
                .add("CODE", code)
                .add("TYPE", "resident")
                .add("loginWay", "3")
                .add("ALIAS", alias)
                .asString()
                .doOnSubscribe(disposable -> progressDialog.show())
                .to(RxLife.v(this))
                .e(s -> {
                    // Dismissed before parsing, so the dialog closes whatever the response holds.
                    progressDialog.dismiss();

                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {

                        // An empty history stores the phone alone; otherwise the phone is moved to
                        // the front, so [a, b] with phone b becomes "b&a".
                        if (accountList.size() == 0) {
                            SPUtils.getInstance().put("accounts", phone);
                        } else {
                            if (accountList.contains(phone)) {
                                accountList.remove(phone);
                            }
                            accountList.add(0, phone);
                            // Updates the accounts field too, so it matches the stored value.
                            accounts = joinAccounts(accountList);
                            SPUtils.getInstance().put("accounts", accounts);
                        }

                        // getJSONObject and getString throw on a missing key, which stops the
                        // handler there and skips the values after it.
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
                        // Url.baseUrl is static, so the county IP becomes the base address for any
                        // later reader in the process.
                        Url.baseUrl = currentIp;

                        String currentAreaSsx = userPd.getString("Ssx");
                        SPUtils.getInstance().put("currentAreaSsx", currentAreaSsx);

                        // Registers the alias sent as ALIAS and saves it under "alias".
                        JPushInterface.setAlias(App.getInstance(), 1, alias);
                        SPUtils.getInstance().put("alias", alias);

                        // Continues the chain; the screen closes only once this request, or the
                        // house request it starts, succeeds.
                        fetchCountyResidenceId(appUserId);


                    } else {
                        // A non-zero code stores nothing and leaves the screen open with the
                        // server's msg shown.
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, (OnError) this::onLoginFailed);
    }

    /**
     * Loads the default house of the user, stores it and leaves the login screen.
     */
    private void checkDefaultHouse(String userId) {
        // Uses Url.HOUSE_DEFAULT as the full address, without the baseSystemUrl prefix.
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Each leaving branch ends the same way, depending on from; a code other than
                    // 0 or 777 stores nothing and the screen stays open.
                    if (code == 0) {
                        // optString yields "" when data is missing, so that case and "{}" both
                        // count as no default house.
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
                                // A non-zero floorroomId keeps the whole data JSON text under
                                // defaultHouseData.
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
                        // Code 777 counts as no default house and keeps the server's msg under
                        // noDefaultHouseData.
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

                }, (OnError) LoginPasswordFragment::logPasswordError);
    }

    /**
     * Failure handler of the default-house request; it only logs, so the user sees nothing and the
     * screen stays.
     */
    public static void logPasswordError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void logRequestError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    /**
     * Failure handler of the login and resident id requests. The dialog was shown on subscribe, so
     * it has to be closed here too.
     */
    public void onLoginFailed(ErrorInfo errorInfo) throws Exception {
        progressDialog.dismiss();
        j_2.o(errorInfo.getErrorMsg());
    }

    /**
     * Fetches the county resident id of the logged-in user.
     */
    private void fetchCountyResidenceId(String appUserId) {
        // A non-zero code stores nothing, shows the server's "msg" and leaves the screen open.
        String url = Url.GET_COUNTY_RESIDENID;

        RxHttp.get(url)
                .add("userId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // A non-zero code stores nothing and shows msg.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        String data = jsonObject.optString("data");
                        // Stored before the check, so "-1" is saved under userId too.
                        SPUtils.getInstance().put("userId", data);

                        // "-1" leaves at once without the house lookup; any other value is passed
                        // to checkDefaultHouse as the UID.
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
                }, (OnError) this::onLoginFailed);

    }

    public String accounts;

    @Override
    public void I(Bundle savedInstanceState) {
        // Expects the arguments from newInstance; without them bundle is null and the next line
        // throws.
        Bundle bundle = getArguments();
        from = bundle.getInt("from", 0);
        phone = bundle.getString("phone");
        // Built here, before any request, because loginWithPassword shows it on subscribe.
        progressDialog = new UIProgressDialog
                .NormalBuilder(b_4)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();

        // Only displays the argument phone; the login does not read edits made here.
        etPhoneNum.setText(phone);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // as the first character is typed or the last one removed.
                if (!TextUtils.isEmpty(charSequence)) {
                    ivClearPwd.setVisibility(View.VISIBLE);
                } else {
                    ivClearPwd.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // An empty or absent value leaves accountList empty.
        accounts = SPUtils.getInstance().getString("accounts");
        if (!TextUtils.isEmpty(accounts)) {
            if (accounts.contains("&")) {
                // Arrays.asList is fixed-size, so it is copied into the ArrayList that the login
                // handler edits; "a&b" gives [a, b].
                List<String> list = Arrays.asList(accounts.split("&"));
                accountList.addAll(list);
            } else {
                accountList.add(accounts);
            }
        }
    }

    @OnClick({R.id.sb_login, R.id.iv_clear_pwd, R.id.tv_reset_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_login:
                // Trimmed before the empty check, so spaces alone count as empty, and leading or
                // trailing spaces are not sent.
                String password = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastHelper.showShortToastText("\u8bf7\u8f93\u5165\u5bc6\u7801");
                    return;
                }

                loginWithPassword(phone, password);


                break;

            case R.id.iv_clear_pwd:
                // Clearing the text triggers onTextChanged, which hides the clear icon again.
                etPwd.getEditableText().clear();
                break;

            case R.id.tv_reset_pwd:
                // Cleared before opening PwdCallBackActivity, so the typed password is gone when
                // the user returns.
                etPwd.setText("");
                startActivity(new Intent(b_4, PwdCallBackActivity.class));
                break;
        }
    }
}
