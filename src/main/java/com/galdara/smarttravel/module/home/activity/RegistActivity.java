/*
 * Registers a new account from a phone number, an SMS code and a password. Tapping the code button
 * validates the phone and asks the server to send a code, and a resend countdown starts when the
 * reply code is 0. Tapping register checks every field, then posts the form together with an alias
 * built from the phone and the JPush registration ID. On success the phone, a userId of "-1" and
 * the alias are saved to SPUtils, the alias is set with JPush, MainActivity is passed to d.t, an
 * EventCloseBean is posted and the screen finishes. Both requests turn errors into an empty
 * string, which then fails JSON parsing.
 */
package com.galdara.smarttravel.module.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.MainActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventCloseBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.CodeCountdown;
import app.util.DoubleClickUtil;
import app.util.PhoneUtil;
import app.util.PromptDialogs;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class RegistActivity extends FastTitleActivity {
    @BindView(R.id.et_phone_num)
    public EditText etPhoneNum;
    @BindView(R.id.et_sms_code)
    public EditText etSmsCode;
    @BindView(R.id.tv_get_sms_code)
    public TextView tvGetSmsCode;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.et_repwd)
    public EditText etRepwd;
    @BindView(R.id.btn_regist)
    public SuperButton btnRegist;

    public UIProgressDialog progressDialog;


    @Override
    public int B() {
        return R.layout.activity_regist;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();
    }

    @Override
    public void C() {
        StatusBarUtil.m(b_4);
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("注册").q0(R.drawable.ic_back_white);
    }


    @OnClick({R.id.tv_get_sms_code, R.id.btn_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms_code: {//发送验证码
                // Rapid repeat taps are ignored before any validation, so they do not each trigger
                // a send.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                // An empty phone and a malformed phone get different toasts. Only a valid number
                // moves focus to the code field and sends the request.
                String tel = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(tel)) {
                    ToastHelper.showShortToastText("请输入手机号");
                } else if (!PhoneUtil.isMobileNumber(tel)) {
                    ToastHelper.showShortToastText("请输入正确的手机号");
                } else {
                    etSmsCode.requestFocus();
                    sendAuthCode(tel);
                }
                break;
            }

            case R.id.btn_regist: {//注册
                // Checks run in the order phone, code, password, confirmation, pattern, and the
                // first failure shows its toast and returns. Each tap therefore shows at most one
                // message.
                String tel = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(tel)) {
                    ToastHelper.showShortToastText("手机号不能为空！");
                    return;
                }
                String smsCode = etSmsCode.getText().toString().trim();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastHelper.showShortToastText("验证码不能为空！");
                    return;
                }
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastHelper.showShortToastText("密码不能为空！");
                    return;
                }
                String repwd = etRepwd.getText().toString().trim();
                // An empty confirmation and a mismatched one share a message. Since pwd is already
                // non-empty, an empty repwd could never match anyway.
                if (TextUtils.isEmpty(repwd) || !pwd.equals(repwd)) {
                    ToastHelper.showShortToastText("两次输入的密码不相同！");
                    return;
                }
                //密码只能为数字加字母
                if (!pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$")) {
                    // Reached when pwd breaks the pattern: 6 to 12 ASCII letters or digits,
                    // neither all digits nor all letters. "abc123" passes, while "123456",
                    // "abcdefg" and "ab12" fail. Both inputs are trimmed first, so leading and
                    // trailing spaces are not counted.
                    ToastHelper.showShortToastText("密码不符合规则！");
                    return;
                }

                // repwd is sent as well, even though it equals pwd at this point.
                regist(tel, smsCode, pwd, repwd);

                break;
            }


        }
    }


    //发送验证码
    private void sendAuthCode(String phone) {
        // Any error maps to "", and new JSONObject("") throws JSONException. A network failure
        // therefore ends in the generic network-error toast instead of an error in the stream.
        RxHttp.postForm(Url.GET_AUTH_CODE)
                .add("PHONE", phone)
                .add("TOKEN", "YOUR_AUTH_TOKEN")
                .asString()
                .onErrorReturn(throwable -> "")
                .to(RxLife.v(RegistActivity.this))
                .d(s -> {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        // Code 0 starts a countdown on the code button using the resend label.
                        // Code 559 opens the login prompt, and any other code shows the server's
                        // msg.
                        if (code == 0) {
                            CodeCountdown timer = new CodeCountdown(RegistActivity.this, tvGetSmsCode, "重新发送");
                            timer.startCountdown();
                        } else if (code == 559) {
                            PromptDialogs.showLoginDialog(RegistActivity.this);
                        } else {
                            // getString throws if msg is absent, which also ends in the
                            // network-error toast.
                            ToastHelper.showShortToastText(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        ToastHelper.showShortToastText("网络异常，请稍后重试");
                    }
                });
    }


    //注册
    private void regist(String tel, String authCode, String pwd, String rePwd) {
        // The registration ID can be empty while push setup is still running. Registration is
        // refused then, because the alias depends on it.
        String registrationID = JPushInterface.getRegistrationID(this);
        //判定极光id是否为空
        if (TextUtils.isEmpty(registrationID)) {
            ToastHelper.showShortToastText("推送服务初始化中，请稍后重试");
            return;
        }
        // This is plain concatenation with no separator: phone 555 and ID abc give "555abc".
        String alias = tel + registrationID;

        // The progress dialog appears on subscription. Because errors are mapped to a value, the
        // result callback still runs after a failed request and dismisses it.
        RxHttp.postForm(Url.REGIST_FIRST_STEP_NEW)
                .add("phone", tel)
                .add("code", authCode)
                .add("password", pwd)
                .add("repassword", rePwd)
                .add("alias", alias)
                .asString()
                .doOnSubscribe(disposable -> progressDialog.show())
                .onErrorReturn(throwable -> "")
                .to(RxLife.v(RegistActivity.this))
                .d(s -> {
                    // The dismiss comes before parsing, so a reply that is not JSON still closes
                    // the dialog.
                    progressDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            ToastHelper.showShortToastText("注册成功！");
                            // The phone, userId and alias are written only when the code is 0. Any
                            // other code shows msg and stores nothing.
                            SPUtils.getInstance().put("phone", tel);//存储手机号
                            SPUtils.getInstance().put("userId", "-1");
                            //建立极光推送别名
                            JPushInterface.setAlias(App.getInstance(), 1, alias);
                            SPUtils.getInstance().put("alias", alias);
                            d.t(RegistActivity.this, MainActivity.class);
                            EventBus.getDefault().post(new EventCloseBean());
                            finish();
                        } else {
                            ToastHelper.showShortToastText(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        ToastHelper.showShortToastText("网络异常，请稍后重试");
                    }
                });
    }

}
