package com.galdara.smarttravel.module.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.MainActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.CodeCountdown;
import app.util.DoubleClickUtil;
import app.util.ToastHelper;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class LoginAuthActivity extends FastTitleActivity implements VerifyCodeEditText.d {

    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.authCode)
    public VerifyCodeEditText authCode;
    @BindView(R.id.tv_get_sms_code)
    public TextView tvGetSmsCode;

    public UIProgressDialog progressDialog;
    public String phone;

    /**
     * onErrorReturnItem turns any request error into an empty string, so the consumer still runs.
     * In that case new JSONObject("") throws JSONException, and the user sees "登录失败" with the
     * dialog already dismissed.
     */
    private void login(String phone, String authCode) {
        RxHttp.postForm(Url.AUTH_CODE_LOGIN)
                .add("PHONE", phone)
                .add("CODE", authCode)
                .add("TYPE", "resident")
                .asString()
                .onErrorReturnItem("")
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                }).to(RxLife.v(this))
                .d(response -> {
                    progressDialog.dismiss();
                    try {
                    JSONObject jo = new JSONObject(response);
                    // Only code 0 logs in; any other code shows the server's "msg". The reply must
                    // carry a userPd object with stoken, phone and id, otherwise getJSONObject or
                    // getString throws and the same failure message appears.
                    if (jo.getInt("code") == 0) {
                        JSONObject msg = jo.getJSONObject("userPd");
                        String stoken = msg.getString("stoken");
                        // The keys "stoken", "phone" and "userId" are written to the default
                        // SPUtils store, and code that reads them must use the same keys.
                        SPUtils.getInstance().put("stoken", stoken);
                        SPUtils.getInstance().put("phone",msg.getString("phone"));
                        String id =msg.getString("id");
                        Integer.valueOf(id);
                        SPUtils.getInstance().put("userId",id);
                        d.t(b_4, MainActivity.class);

                    }else{
                        ToastHelper.showShortToastText(jo.getString("msg"));
                    }
                    } catch (JSONException e) {
                        ToastHelper.showShortToastText("登录失败");
                    }

                });
    }

    private void sendAuthCode(String phone) {
        // Unlike login, this posts to Url.baseSystemUrl plus the code path. A transport error
        // shows its message in a toast.
        RxHttp.postForm(Url.baseSystemUrl + Url.AUTH_CODE)
                .add("PHONE", phone)
                .add("TOKEN", "YOUR_AUTH_TOKEN")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jo = new JSONObject(s);
                    // The resend timer starts only once the server has sent the code; otherwise
                    // the server's "msg" is shown.
                    if (jo.getInt("code") == 0) {
                        new CodeCountdown(LoginAuthActivity.this, tvGetSmsCode, "重新发送").startCountdown();
                    } else {
                        ToastHelper.showShortToastText(jo.getString("msg"));
                    }
                }, (OnError) errorInfo -> ToastHelper.showShortToastText(errorInfo.getErrorMsg()));
    }

    @Override
    public void I(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText("验证码已发送至：" + phone);
        authCode.setOnInputListener(this);
        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();

        // Starts at entry without sending a request, matching the text above that says the code
        // was already sent.
        new CodeCountdown(LoginAuthActivity.this, tvGetSmsCode, "重新发送").startCountdown();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("").
                q0(R.drawable.ic_close_black)
                .h1(true)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void C() {
        StatusBarUtil.m(b_4);
    }

    @Override
    public int B() {
        return R.layout.activity_login_auth;
    }

    @Override
    public void e0() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick(R.id.tv_get_sms_code)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms_code:
                // Fast repeated taps return here, before a second code request is sent.
                if (DoubleClickUtil.isFastClick()) return;
                sendAuthCode(phone);
                break;
            default:
                break;
        }
    }

    @Override
    public void l0(String str) {
        // The typed verification code is not written to the log
        LogUtils.e("change");
    }

    @Override
    public void onComplete(String str) {
        login(phone, str);
    }
}
