/*
 * Password recovery screen: the user requests an SMS code for a phone number, then submits the
 * number, the code and a new password typed twice. onViewClicked validates the input for each
 * button. sendSmsCode signs the current time and starts a resend countdown on the code link when
 * the reply has code 0. resetPassword posts the reset and closes the screen on success, with a
 * progress dialog shown only during that request.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.Date;

import com.rxjava.rxlife.RxLife;
import app.util.SignHelper;
import app.util.PhoneUtil;
import app.util.CryptoUtils;
import app.util.CodeCountdown;
import app.util.ToastHelper;
import app.util.DoubleClickUtil;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description: 找回密码
 */
public class PwdCallBackActivity extends FastTitleActivity {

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
    @BindView(R.id.btn_confirm)
    public SuperButton btnConfirm;

    public UIProgressDialog progressDialog;

    @Override
    public void C() {
        StatusBarUtil.m(b_4);
    }

    @Override
    public int B() {
        return R.layout.activity_pwd_callback;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4)
                .S(0xff000000)
                .P();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("找回密码");
    }

    @OnClick({R.id.tv_get_sms_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms_code:
                // Taps that DoubleClickUtil reports as too quick are ignored, so a burst of taps
                // does not request several codes.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                String phone = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.showShortToastText("请输入手机号");
                } else {
                    // Only numbers that PhoneUtil accepts get a code. Focus moves to the code
                    // field first, so the user can type the SMS code next.
                    if (PhoneUtil.isMobileNumber(phone)) {
                        etSmsCode.requestFocus();
                        sendSmsCode(phone);
                    } else {
                        ToastHelper.showShortToastText("请输入正确的手机号");
                    }
                }
                break;

            case R.id.btn_confirm:
                String psw, repsw;
                // Checks run in order and stop at the first failure, so each tap shows at most one
                // toast.
                phone = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.showShortToastText("手机号不能为空！");
                    return;
                }
                String code = etSmsCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastHelper.showShortToastText("验证码不能为空！");
                    return;
                }
                psw = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(psw)) {
                    ToastHelper.showShortToastText("密码不能为空！");
                    return;
                }
                repsw = etRepwd.getText().toString().trim();
                // An empty confirmation, or any difference after trimming, counts as a mismatch;
                // this is checked before the format rule.
                if (TextUtils.isEmpty(repsw) || !psw.equals(repsw)) {
                    ToastHelper.showShortToastText("两次输入的密码不相同！");
                    return;
                }
                // Requires 6 to 12 ASCII letters or digits and rejects all-digit or all-letter
                // passwords. abc123 passes; 123456 and abcdef fail; abc_12 fails on the
                // underscore; abc12 is too short.
                if (!psw.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$")) {
                    ToastHelper.showShortToastText("密码不符合规则！");
                    return;
                }
                resetPassword(phone, code, psw, repsw);
                break;
        }
    }

    private void sendSmsCode(String phone) {
        // The request sends the current time in milliseconds together with a sign made by
        // encrypting that same number as text, so both fields must come from one timestamp.
        long timeStamp = TimeUtils.date2Millis(new Date());
        String requestStr = timeStamp + "";
        String sign = null;
        try {
            sign = CryptoUtils.encrypt(requestStr, "UTF-8",
                    SignHelper.decodeText("Wih6CWydzY[gXr1g"),
                    SignHelper.decodeText("gw4u2HFDKnJGQNz8"));
            RxHttp.postForm(Url.baseSystemUrl + Url.AUTH_CODE)
                    .add("phone", phone)
                    .add("time", timeStamp)
                    .add("sign", sign)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            // The countdown on tvGetSmsCode starts only when the server returns
                            // code 0; any other code shows the server's msg.
                            CodeCountdown countdown = new CodeCountdown(this, tvGetSmsCode, "重新发送");
                            countdown.startCountdown();
                        } else {
                            ToastHelper.showShortToastText(jsonObject.getString("msg"));
                        }
                    }, (OnError) errorInfo -> ToastHelper.showShortToastText(errorInfo.getErrorMsg()));
        } catch (Exception e) {
            // When signing fails the error is only logged: no request is sent and no toast
            // appears.
            e.printStackTrace();
        }
    }

    private void resetPassword(String phone, String code, String pwd, String repwd) {
        // The dialog is shown on subscribe and dismissed when a response arrives or the request fails.
        RxHttp.postForm(Url.baseSystemUrl + Url.FORGET_PWD)
                .add("phone", phone)
                .add("code", code)
                .add("password", pwd)
                .add("repassword", repwd)
                .asString()
                .onErrorReturnItem("")
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                })
                .to(RxLife.v(this))
                .d(s -> {
                    progressDialog.dismiss();
                    LogUtils.e("下一步+++++++++" + s);
                    try {
                        // A failed request arrives here as the empty string from
                        // onErrorReturnItem. new JSONObject rejects it, so the catch shows the
                        // retry toast.
                        JSONObject jsobject = new JSONObject(s);
                        int code1 = jsobject.getInt("code");
                        if (code1 == 0) {
                            ToastHelper.showShortToastText("修改成功！");
                            // The screen closes only on code 0; any other code keeps the form
                            // filled so the user can correct it.
                            finish();
                        } else {
                            ToastHelper.showShortToastText(jsobject.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastHelper.showShortToastText("请求失败，请稍后重试");
                    }
                });
    }
}
