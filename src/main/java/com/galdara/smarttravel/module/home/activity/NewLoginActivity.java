package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventCloseBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.pop.SpinerPopWindow;
import com.xuexiang.xui.widget.popupwindow.ViewTooltip;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.listener.SpinnerSelectListener;
import app.util.PhoneUtil;
import app.util.ToastHelper;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * description ：登录
 */
public class NewLoginActivity extends FastTitleActivity {
    @BindView(R.id.et_phone_num)
    public EditText etPhoneNum;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.rl_phone_num)
    public RelativeLayout rlPhoneNum;
    @BindView(R.id.v_line)
    public View vLine;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.iv_clear_pwd)
    public ImageView ivClearPwd;
    @BindView(R.id.sb_login)
    public SuperButton sbLogin;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;
    @BindView(R.id.tvAgreement)
    public TextView tvAgreement;
    @BindView(R.id.tv_reset_pwd)
    public TextView tvResetPwd;
    @BindView(R.id.tv_to_regist)
    public TextView tvToRegist;

    /**
     * Read from the "from" intent extra, defaulting to 0. It picks how each completed login ends
     * and is passed on unchanged to the registration screen.
     */
    public int fromSource = 0;
    public SpinerPopWindow accountPopWindow;
    /**
     * Saved phone numbers in memory, shared with the popup adapter. A successful login moves its
     * number to index 0, so the most recent number comes first.
     */
    public List<String> accountList = new ArrayList<>();
    public String joinedAccounts;
    /**
     * Lets the iv_clear button toggle the popup. Every dismiss path resets it to false, so the
     * next tap opens the popup again.
     */
    public Boolean popupShowing = false;

    public UIProgressDialog progressDialog;

    /**
     * Applied only when the list is written to preferences. Within one session the in-memory list
     * can grow past this, but only its first ten entries are saved.
     */
    public static final int MAX_SAVED_ACCOUNTS = 10;

    /**
     * Deletes one saved number from the popup and saves the shortened list at once, so the
     * deletion survives a restart.
     */
    public SpinnerSelectListener accountDeleteListener = new SpinnerSelectListener() {
        @Override
        public void onSpinnerSelected(SpinerPopWindow.MyAdapter adapter, int index, List<String> list) {
            if (list != null && list.size() > 0) {
                // Removes by value, so the first entry equal to the one at index is the one
                // dropped. With [a, b, c] and index 1 this leaves [a, c].
                list.remove(list.get(index));
                // After the last number is deleted, the arrow button is hidden and the popup
                // closes, because nothing is left to choose.
                if (list.size() == 0) {
                    ivClear.setVisibility(View.GONE);
                    accountPopWindow.dismiss();
                }
                adapter.notifyDataSetChanged();
                accountList = list;
                // With an empty list joinAccounts returns an empty string, and that string is what
                // gets stored.
                joinedAccounts = joinAccounts(accountList);
                SPUtils.getInstance().put("accounts", joinedAccounts);
                popupShowing = false;
            }
        }
    };

    public AdapterView.OnItemClickListener accountItemClickListener = new AdapterView.OnItemClickListener() {
        // Picking a number fills the phone field and moves focus to the password, so the user can
        // type it straight away.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            accountPopWindow.dismiss();
            popupShowing = false;
            etPhoneNum.setText(accountList.get(position));
            etPwd.requestFocus();
        }
    };

    /**
     * 记录PopupWindow状态下时对应的标志位
     */
    public PopupWindow.OnDismissListener popupDismissListener = new PopupWindow.OnDismissListener() {
        // Covers dismissals that do not come from the iv_clear toggle, so popupShowing never stays
        // true while the popup is closed.
        @Override
        public void onDismiss() {
            popupShowing = false;
        }
    };

    @Override
    public int B() {
        return R.layout.activity_login_new;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Read before anything else, because the register button and every login ending depend on
        // it.
        fromSource = getIntent().getIntExtra("from", 0);

        // Created once and reused: login shows it on subscribe, and either login's success handler
        // or showErrorMessage dismisses it.
        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();

        // The agreement box always starts unticked, so the user must tick it before sb_login will
        // send a request.
        cbAgree.setChecked(false);

        // The password clear icon is shown only while the field has text. INVISIBLE keeps the
        // icon's space in the layout, so the field does not shift.
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    ivClearPwd.setVisibility(View.VISIBLE);
                } else {
                    ivClearPwd.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setupRegisterText();
        setupAgreementText();

        // Restores the saved numbers: "a&b" becomes [a, b], and a value with no "&" is treated as
        // one number.
        joinedAccounts = SPUtils.getInstance().getString("accounts");
        if (!TextUtils.isEmpty(joinedAccounts)) {
            boolean containSeparator = joinedAccounts.contains("&");
            if (containSeparator) {
                List<String> accounts = Arrays.asList(joinedAccounts.split("&"));
                accountList.addAll(accounts);
            } else {
                etPhoneNum.setText(joinedAccounts);
                accountList.add(joinedAccounts);
            }
            accountPopWindow = new SpinerPopWindow(NewLoginActivity.this, accountList, accountItemClickListener, accountDeleteListener);
            accountPopWindow.setOnDismissListener(popupDismissListener);

            // 设置默认首选第一个
            etPhoneNum.setText(accountList.get(0));
            // The arrow button appears only when there is at least one saved number for the popup
            // to show.
            ivClear.setVisibility(View.VISIBLE);
        } else {
            // 隐藏清除按钮
            ivClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("")
                .q0(R.drawable.ic_close_black)
                .h1(true)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Error handler for checkDefaultHouse. It only logs; the progress dialog is already closed by
     * then.
     */
    public static void logRegisterError(ErrorInfo info) throws Exception {
        LogUtils.e("+++++++++++" + info.getErrorMsg());
    }

    public static void logResidentIdError(ErrorInfo info) throws Exception {
        LogUtils.e("+++++++++++" + info.getErrorMsg());
    }

    /**
     * Builds the register prompt. Span 6 to 8 colors the last two characters of the
     * eight-character text (indexes 6 and 7). The taps themselves are handled by onViewClicked.
     */
    private void setupRegisterText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("没有账号？去注册");
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(super.b_4, R.color.color_1875ff)), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvToRegist.setText(ssb);
    }

    private void setupAgreementText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The text has 20 characters, and span 7 to 20 covers the bracketed policy title from "《"
        // to "》" inclusive. Both the click span and the color span use that range.
        ssb.append("我已阅读并同意《智城我家app隐私政策》");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.start(b_4, Url.PRIVACY_AGREEMENT_NEW);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default link underline, so the color span alone marks the link.
                ds.setUnderlineText(false);
            }
        }, 7, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(super.b_4, R.color.color_1875ff)), 7, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would get no taps, and the policy page
        // would never open.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(ssb);
    }

    @OnClick({R.id.iv_clear, R.id.iv_clear_pwd, R.id.sb_login, R.id.tv_reset_pwd, R.id.tv_to_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Acts as a toggle: the first tap drops the popup below vLine, the second tap
                // closes it. While accountPopWindow is null only the flag flips.
                if (popupShowing) {
                    popupShowing = false;
                    if (accountPopWindow != null) accountPopWindow.dismiss();
                } else {
                    popupShowing = true;
                    if (accountPopWindow != null) accountPopWindow.showAsDropDown(vLine);
                }
                break;
            case R.id.iv_clear_pwd:
                etPwd.getEditableText().clear();
                break;
            case R.id.sb_login:
                // Checks run in this order: agreement, empty phone, phone format, empty password.
                // Each failure shows one toast and stops. Both fields are trimmed before they are
                // checked and sent.
                if (cbAgree.isChecked()) {
                    String phoneNum = etPhoneNum.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneNum)) {
                        ToastHelper.showShortToastText("请输入手机号");
                        return;
                    } else if (!PhoneUtil.isPhoneNumber(phoneNum)) {
                        ToastHelper.showShortToastText("请输入正确的手机号");
                        return;
                    }
                    String pwd = etPwd.getText().toString().trim();
                    if (TextUtils.isEmpty(pwd)) {
                        ToastHelper.showShortToastText("请输入密码");
                        return;
                    }
                    login(phoneNum, pwd);
                } else {
                    tipOnLeft(cbAgree);
                }
                break;
            case R.id.tv_reset_pwd:
                // Clears the typed password before opening the reset screen.
                etPwd.setText("");
                startActivity(new Intent(NewLoginActivity.this, PwdCallBackActivity.class));
                break;
            case R.id.tv_to_regist:
                Intent registIntent = new Intent(this, RegistActivity3.class);
                // Passes fromSource on, so registration knows where this login was opened from.
                registIntent.putExtra("from", fromSource);
                startActivity(registIntent);
                break;
            default:
                break;
        }
    }

    private void login(String phoneNum, String pwd) {
        // The push alias is the phone number followed by this registration ID; for example
        // "13800000000" and "R1" give "13800000000R1". If the ID is empty, the method stops before
        // any request is sent.
        String rid = JPushInterface.getRegistrationID(NewLoginActivity.this);
        if (TextUtils.isEmpty(rid)) {
            ToastHelper.showShortToastText("推送服务初始化中，请稍后重试");
            return;
        }
        String alias = phoneNum + rid;
        // The password travels in the CODE field. The same alias is sent here and, on success,
        // registered with JPush and stored.
        RxHttp.postForm(Url.baseSystemUrl + Url.LOGIN_APP)
                .add("PHONE", phoneNum)
                .add("CODE", pwd)
                .add("TYPE", "resident")
                .add("loginWay", "3")
                .add("ALIAS", alias)
                .asString()
                .doOnSubscribe(disposable -> progressDialog.show())
                .to(RxLife.v(this))
                .e(s -> {
                    // Closes the dialog before the code is checked, so it closes on both success
                    // and failure codes.
                    progressDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // With no saved numbers yet, only the preference is written; accountList
                        // in memory stays empty in this branch.
                        if (accountList.size() == 0) {
                            SPUtils.getInstance().put("accounts", phoneNum);
                        } else {
                            // 如果当前账号已经在已保存列表里面了，则将它移动到第一个
                            boolean isAccountSaved = accountList.contains(phoneNum);
                            // Moves the number to the front without duplicating it: [a, b, c] with
                            // a login as b becomes [b, a, c].
                            if (isAccountSaved) accountList.remove(phoneNum);
                            accountList.add(0, phoneNum);
                            joinedAccounts = joinAccounts(accountList);
                            SPUtils.getInstance().put("accounts", joinedAccounts);
                        }
                        // These getString calls throw a JSONException when a key is missing, so
                        // the server reply must contain all of them.
                        JSONObject userPdObj = jsonObject.getJSONObject("userPd");
                        String stoken = userPdObj.getString("stoken");
                        SPUtils.getInstance().put("stoken", stoken);
                        SPUtils.getInstance().put("phone", phoneNum);
                        String residentId = userPdObj.getString("residentid");
                        String appUserId = userPdObj.getString("id");
                        SPUtils.getInstance().put("appUserId", appUserId);
                        String countyMarkName = userPdObj.getString("countyMarkName");
                        SPUtils.getInstance().put("currentMarkAreaName", countyMarkName);
                        String countyMarkId = userPdObj.getString("countyMarkId");
                        SPUtils.getInstance().put("currentAreaId", countyMarkId);
                        String countyName = userPdObj.getString("countyName");
                        SPUtils.getInstance().put("currentAreaName", countyName);
                        String lids = userPdObj.getString("lids");
                        SPUtils.getInstance().put("currentLids", lids);
                        String countyIp = userPdObj.getString("countyIp");
                        SPUtils.getInstance().put("currentIp", countyIp);
                        String port = userPdObj.getString("port");
                        // Replaces the shared static base URL with the county address. Later
                        // requests built from Url.baseUrl in this process will go to it.
                        Url.baseUrl = countyIp;

                        String Ssx = userPdObj.getString("Ssx");
                        SPUtils.getInstance().put("currentAreaSsx", Ssx);

                        // Sends the alias with sequence 1 and also stores it, so the same value
                        // can be used again later.
                        JPushInterface.setAlias(App.getInstance(), 1, alias);
                        SPUtils.getInstance().put("alias", alias);

                        // The next step uses the "id" field, not the "residentid" field of userPd.
                        loadResidentId(appUserId);
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, (OnError) this::showErrorMessage);
    }

    /**
     * Decides whether a default house exists and saves the result. Empty data, "{}", or a
     * floorroomId of 0 mean no default house. Any other data is stored as the default. Code 777
     * also means no house, and its msg is saved under noDefaultHouseData. Any other code runs no
     * branch, so the screen stays open.
     */
    private void checkDefaultHouse(String residentId) {
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", residentId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String data = jsonObject.optString("data");
                        // The return keeps the floorroomId parse from running on empty data; new
                        // JSONObject("") would throw.
                        if (TextUtils.isEmpty(data) || data.equals("{}")) {
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");
                            if (fromSource == 0) {
                                EventBus.getDefault().post(new UserLoginEvent()); //设置加载状态通知
                                finish();
                            } else {
                                m.c.a.a.p.d.t(b_4, MainActivity1.class);
                                finish();
                            }
                            return;
                        }
                        // getInt throws when floorroomId is missing, so a non-empty data object
                        // must include that key.
                        if (new JSONObject(data).getInt("floorroomId") == 0) {
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");
                            if (fromSource == 0) {
                                EventBus.getDefault().post(new UserLoginEvent()); //设置加载状态通知
                                finish();
                            } else {
                                m.c.a.a.p.d.t(b_4, MainActivity1.class);
                                finish();
                            }
                        } else {
                            SPUtils.getInstance().put("defaultHouse", true);
                            SPUtils.getInstance().put("defaultHouseData", data);
                            if (fromSource == 0) {
                                EventBus.getDefault().post(new UserLoginEvent()); //设置加载状态通知
                                finish();
                            } else {
                                m.c.a.a.p.d.t(b_4, MainActivity1.class);
                                finish();
                            }
                        }
                    } else if (code == 777) {
                        String msg = jsonObject.getString("msg");
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData", msg);
                        if (fromSource == 0) {
                            EventBus.getDefault().post(new UserLoginEvent()); //设置加载状态通知
                            finish();
                        } else {
                            m.c.a.a.p.d.t(b_4, MainActivity1.class);
                            finish();
                        }
                    }
                }, (OnError) NewLoginActivity::logRegisterError);
    }

    /**
     * Used for login and resident lookup failures; it also hides the progress dialog shown on
     * subscribe.
     */
    public void showErrorMessage(ErrorInfo errorInfo) throws Exception {
        progressDialog.dismiss();
        j_2.o(errorInfo.getErrorMsg());
    }

    private void loadResidentId(String userId) {
        // Gets the county resident ID for the app user and saves it under "userId". A value of
        // "-1" ends the flow without checking for a house; any other value goes on to
        // checkDefaultHouse.
        RxHttp.get(Url.GET_COUNTY_RESIDENID)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject result = new JSONObject(s);
                    int code = result.getInt("code");
                    if (code == 0) {
                        String residentId = result.optString("data");
                        SPUtils.getInstance().put("userId", residentId);
                        if ("-1".equals(residentId)) {
                            if (fromSource == 0) {
                                EventBus.getDefault().post(new UserLoginEvent()); //设置加载状态通知
                                finish();
                            } else {
                                m.c.a.a.p.d.t(b_4, MainActivity1.class);
                                finish();
                            }
                        } else {
                            checkDefaultHouse(residentId);
                        }
                    } else {
                        // On a non-zero code the server's msg is shown as a toast, and the screen
                        // stays open so the user can try again.
                        ToastHelper.showShortToastText(result.getString("msg"));
                    }
                }, (OnError) this::showErrorMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventCloseBean bean) {
        finish();
    }

    public void tipOnLeft(View anchor) {
        // Shows the agreement reminder above the checkbox when login is tapped without agreeing.
        ViewTooltip
                .n(anchor)
                .h(Color.BLACK)
                .r(ViewTooltip.Position.TOP)
                .u("请阅读并同意智城我家app隐私政策！")
                .e(true, 3000L)
                .d(new ViewTooltip.c(500L))
                .t();
    }

    /**
     * Joins at most MAX_SAVED_ACCOUNTS numbers in list order. For example, [a, b, c] becomes
     * "a&b&c", while a list of eleven numbers keeps only the first ten. An empty list gives an
     * empty string.
     */
    private String joinAccounts(List<String> accountList) {
        boolean isOverflow = accountList.size() > MAX_SAVED_ACCOUNTS;
        int forCount = isOverflow ? MAX_SAVED_ACCOUNTS : accountList.size();
        String joinedAccounts = "";
        for (int i = 0; i < forCount; i++) {
            if (i == 0) {
                joinedAccounts = accountList.get(0);
            } else {
                joinedAccounts += ("&" + accountList.get(i));
            }
        }
        return joinedAccounts;
    }

    /**
     * Logs with the same prefix as the other static error handlers.
     */
    public static void logLoginError(ErrorInfo info) throws Exception {
        LogUtils.e("+++++++++++" + info.getErrorMsg());
    }
}
