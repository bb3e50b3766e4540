package com.galdara.smarttravel.module.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.Date;

import m.m.c.RxLifecycleHelper;
import app.util.SignHelper;
import app.util.CryptoUtils;
import app.util.CodeCountdown;
import app.util.ToastHelper;
import app.util.DoubleClickUtil;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ResetPwdActivity extends FastTitleActivity {

    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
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
    @BindView(R.id.cbPasswordShow)
    public AppCompatCheckBox cbPasswordShow;
    @BindView(R.id.cbPasswordShow2)
    public AppCompatCheckBox cbPasswordShow2;

    /**
     * Built in I. resetPassword shows it when its request is subscribed and dismisses it on both
     * success and error.
     */
    public UIProgressDialog progressDialog;
    public String phone;

    @Override
    public int B() {
        // This is the layout whose IDs ResetPwdActivity_ViewBinding looks up, so both must agree.
        return R.layout.activity_pwd_reset;
    }

    @Override
    public void C() {
        StatusBarUtil.m(b_4);
    }

    @Override
    public void I(Bundle bundle) {
        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();

        phone = SPUtils.getInstance().getString("phone");
        // The label is set only when a number is stored; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(phone)) {
            tvPhoneNum.setText(phone);
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("修改密码");
    }

    @OnClick({R.id.tv_get_sms_code, R.id.btn_confirm, R.id.cbPasswordShow, R.id.cbPasswordShow2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms_code:
                // Only the SMS button skips taps that DoubleClickUtil.isFastClick reports. Focus
                // moves to the code field so the user can type as soon as the code arrives.
                if (DoubleClickUtil.isFastClick()) return;
                etSmsCode.requestFocus();
                sendSmsCode(phone);
                break;
            case R.id.btn_confirm:
                // Checks run in order and stop at the first failure, so only one toast shows at a
                // time. All inputs are trimmed, so a field containing only spaces counts as empty.
                String code = etSmsCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastHelper.showShortToastText("验证码不能为空！");
                    return;
                }

                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastHelper.showShortToastText("密码不能为空！");
                    return;
                }
                String repwd = etRepwd.getText().toString().trim();
                // An empty second field and a differing one give the same mismatch message.
                if (TextUtils.isEmpty(repwd) || !pwd.equals(repwd)) {
                    ToastHelper.showShortToastText("两次输入的密码不相同！");
                    return;
                }

                // Accepts 6 to 12 letters or digits that are neither all digits nor all letters.
                // For example, "abc123" passes, "123456" and "abcdef" each fail a lookahead, and
                // "ab12" fails the length.
                if (!pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$")) {
                    ToastHelper.showShortToastText("密码不符合规则！");
                    return;
                }

                // repwd is sent too, and by this point it is already known to equal pwd.
                resetPassword(phone, code, pwd, repwd);

                break;
            case R.id.cbPasswordShow:
                // A CheckBox toggles its state before its click listener runs, so isChecked here
                // is the new state. When checked the field shows plain text; when unchecked it is
                // masked again.
                if (cbPasswordShow.isChecked()) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.cbPasswordShow2:
                if (cbPasswordShow2.isChecked()) {
                    etRepwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etRepwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode(String phone) {
        // The same millisecond value is sent as "time" and, encrypted, as the sign, so both must
        // come from this one reading.
        long time = TimeUtils.date2Millis(new Date());
        try {
            // the sign is the encrypted request timestamp
            String sign = CryptoUtils.encrypt(time + "",
                    "UTF-8",
                    SignHelper.decodeText("Wih6CWydzY[gXr1g"),
                    SignHelper.decodeText("gw4u2HFDKnJGQNz8"));
            RxHttp.postForm(Url.baseSystemUrl + Url.AUTH_CODE)
                    .add("phone", phone)
                    .add("time", time)
                    .add("sign", sign)
                    .asString()
                    .to(RxLifecycleHelper.bindLifecycle(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            // Starts a CodeCountdown on tvGetSmsCode with the text "重新发送".
                            new CodeCountdown(this, tvGetSmsCode, "重新发送").startCountdown();
                        } else {
                            ToastHelper.showShortToastText(jsonObject.getString("msg"));
                        }
                    }, (OnError) errorInfo -> ToastHelper.showShortToastText(errorInfo.getErrorMsg()));
        } catch (Exception e) {
            // Exceptions from encrypt or decodeText land here and are only printed, so no request
            // is sent and the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * 重置密码
     */
    private void resetPassword(String phone, String code, String password, String repassword) {
        RxHttp.postForm(Url.baseSystemUrl + Url.FORGET_PWD)
                .add("phone", phone)
                .add("code", code)
                .add("password", password)
                .add("repassword", repassword)
                .asString()
                .doOnSubscribe(disposable -> {
                    // Showing the dialog in doOnSubscribe makes it appear as the request starts
                    // and stay up for the whole request.
                    progressDialog.show();
                })
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(s -> {
                    progressDialog.dismiss();
                    LogUtils.e("下一步+++++++++" + s);
                    JSONObject jsonObject = new JSONObject(s);
                    int code1 = jsonObject.getInt("code");
                    // On success a toast confirms and finish() closes this screen. Any other code
                    // keeps the screen and its input so the user can retry.
                    if (code1 == 0) {
                        ToastHelper.showShortToastText("修改成功！");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> progressDialog.dismiss());
    }
}
