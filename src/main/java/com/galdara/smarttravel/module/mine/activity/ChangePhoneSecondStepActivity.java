/*
 * Runs the second step of changing the bound phone number: the user enters a new number, requests
 * an SMS code for it, then submits number and code. The click handler validates input and calls
 * requestSmsCode or requestChangePhone. Both post forms with RxHttp, tie the request to the
 * activity lifecycle and read a JSON reply whose "code" of 0 means success. On a successful change
 * the new number is saved in SPUtils, a refresh event is posted on EventBus and the screen closes.
 */
package com.galdara.smarttravel.module.mine.activity;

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
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.Date;

import m.m.c.RxLifecycleHelper;
import app.util.SignHelper;
import app.util.PhoneUtil;
import app.util.CryptoUtils;
import app.util.CodeCountdown;
import app.util.ToastHelper;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ChangePhoneSecondStepActivity extends FastTitleActivity {

    @BindView(R.id.et_phone_num)
    public EditText etPhoneNum;
    @BindView(R.id.et_sms_code)
    public EditText etSmsCode;
    @BindView(R.id.tv_get_sms_code)
    public TextView tvGetSmsCode;
    @BindView(R.id.btn_change)
    public SuperButton btnChange;

    public UIProgressDialog progressDialog;

    @Override
    public int B() {
        // Layout that holds the views bound to this class's @BindView fields.
        return R.layout.activity_change_phone_second_step;
    }

    @Override
    public void C() {
        StatusBarUtil.m(b_4);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The dialog must exist before any change request runs, because requestChangePhone calls
        // show() on it without a null check.
        progressDialog = new UIProgressDialog.NormalBuilder(this).p(R.dimen.dp_4).S(0xff000000).P();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("设置新手机号").q0(R.drawable.ic_back_white);
    }

    @OnClick({R.id.btn_change, R.id.tv_get_sms_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change:
                //修改手机号
                String phone = etPhoneNum.getText().toString().trim();
                // Submitting only checks that the number and code are not empty; the phone format
                // check is applied only on the code-request branch below.
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.showShortToastText("手机号不能为空！");
                    return;
                }

                String smsCode = etSmsCode.getText().toString().trim();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastHelper.showShortToastText("验证码不能为空！");
                    return;
                }

                requestChangePhone(phone, smsCode);

                break;

            case R.id.tv_get_sms_code:
                // Repeated taps that DoubleClickUtil reports as fast are dropped, so one burst of
                // taps sends at most one SMS request.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }

                //获取验证码
                String phoneNum = etPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastHelper.showShortToastText("请输入手机号");
                    return;
                }

                // The number must pass the format check before any request goes out, so an invalid
                // number never reaches the server.
                if (!PhoneUtil.isPhoneNumber(phoneNum)) {
                    ToastHelper.showShortToastText("请输入正确的手机号");
                    return;
                }

                // Focus moves to the code field so the user can type the code once it arrives.
                etSmsCode.requestFocus();

                requestSmsCode(phoneNum);
                break;
            default:
        }
    }

    /**
     * 发送验证码
     *
     * @param phoneNum
     */
    private void requestSmsCode(String phoneNum) {
        // The same millisecond timestamp is sent as the "time" field and is the plaintext of
        // "sign", so the two values always belong together.
        long time = TimeUtils.date2Millis(new Date());//时间戳
        try {
            // If encryption throws, the catch below only prints the stack trace and no request is
            // sent, so the user sees no feedback.
            String sign = CryptoUtils.encrypt(time + "", "UTF-8", SignHelper.decodeText("Wih6CWydzY[gXr1g"), SignHelper.decodeText("gw4u2HFDKnJGQNz8"));

            RxHttp.postForm(Url.baseSystemUrl + Url.AUTH_CODE)
                    .add("phone", phoneNum)
                    .add("time", time)
                    .add("sign", sign)
                    .asString()
                    .to(RxLifecycleHelper.bindLifecycle(this))
                    .subscribe(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        // A code of 0 starts a countdown on the get-code text view with the label
                        // "重新发送"; any other code shows the server's "msg" text and starts no
                        // countdown.
                        if (jsonObject.getInt("code") == 0) {
                            new CodeCountdown(ChangePhoneSecondStepActivity.this, tvGetSmsCode, "重新发送").startCountdown();
                        } else {
                            ToastHelper.showShortToastText(jsonObject.getString("msg"));
                        }
                    }, (OnError) errorInfo -> ToastHelper.showShortToastText(errorInfo.getErrorMsg()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改绑定的手机号
     *
     * @param phone
     * @param smsCode
     */
    private void requestChangePhone(String phone, String smsCode) {
        RxHttp.postForm(Url.baseSystemUrl + Url.CHANGE_BIND_PHONE_NEW)
                .add("phone", phone)
                .add("code", smsCode)
                .add("rappUserId", SPUtils.getInstance().getString("appUserId"))
                .asString()
                .doOnSubscribe(disposable -> progressDialog.show())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    // Dismissed before the reply is parsed, so the dialog closes whichever branch
                    // follows.
                    progressDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("修改成功！");
                        // Saves the new number locally under the "phone" key so other screens can
                        // read it without fetching again.
                        SPUtils.getInstance().put("phone", phone);
                        //修改成功之后应该刷新
                        EventBus.getDefault().post("REFRESH_USER_HEAD_NAME");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, (OnError) errorInfo -> {
                    // Dismissed here too, so a failed request does not leave the dialog on screen.
                    progressDialog.dismiss();
                    ToastHelper.showShortToastText(errorInfo.getErrorMsg());
                });
    }

}
