package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.PhoneUtil;
import app.util.ToastHelper;
import com.galdara.smarttravel.widget.ClearsEditText;

import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 登录
 */
public class LoginActivity extends FastTitleActivity {

    @BindView(R.id.cetEdit)
    public ClearsEditText cetEdit;
    @BindView(R.id.tv_to_regist)
    public TextView tvToRegist;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;
    @BindView(R.id.et_phone_num)
    public EditText etPhoneNum;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.tvAgreement)
    public TextView tvAgreement;

    public UIProgressDialog progressDialog;

    @Override
    public int B() {
        return R.layout.activity_login;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();

        // Starts checked, so the agreement check passes unless the user unticks the box.
        cbAgree.setChecked(true);

        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the field does not
                    // shift as text appears and disappears.
                    ivClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setupAgreementText();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("").
                q0(R.drawable.ic_close_black)
                .h1(true)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Error callback for requestAuthCode: it closes the dialog before handing the message to
     * j_2.o.
     */
    public void showError(ErrorInfo error) throws Exception {
        progressDialog.dismiss();
        j_2.o(error.getErrorMsg());
    }

    @OnClick({R.id.tv_to_regist, R.id.iv_clear, R.id.sbAuthCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbAuthCode:
                if (!cbAgree.isChecked()) {
                    ToastHelper.showShortToastText("请阅读并同意智城我家使用协议！");
                } else {
                    // The checks run in order. An empty field gives "请输入手机号", and a non-empty but
                    // invalid number gives "请输入正确的手机号". The number is trimmed both before
                    // validation and before sending.
                    if (TextUtils.isEmpty(etPhoneNum.getText())) {
                        ToastHelper.showShortToastText("请输入手机号");
                    } else if (PhoneUtil.isMobileNumber(etPhoneNum.getText().toString().trim())) {
                        requestAuthCode(etPhoneNum.getText().toString().trim());
                    } else {
                        ToastHelper.showShortToastText("请输入正确的手机号");
                    }
                }
                break;
            case R.id.tv_to_regist:
                startActivity(new Intent(LoginActivity.this, RegistActivity.class));
                break;
            case R.id.iv_clear:
                // Clearing the text fires onTextChanged with empty text, which hides the clear
                // icon again.
                etPhoneNum.getEditableText().clear();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the trimmed number as PHONE. The dialog appears in doOnSubscribe, before the reply
     * arrives.
     */
    private void requestAuthCode(String phone) {
        RxHttp.postForm(Url.AUTH_CODE)
                .add("PHONE", phone)
                .setAssemblyEnabled(false)
                .asString()
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                }).to(RxLife.v(this))
                .e((String s) -> {
                    progressDialog.dismiss();
                    JSONObject jo = new JSONObject(s);
                    // Any other code only dismisses the dialog and leaves the user on this screen
                    // with no message.
                    if (jo.getInt("code") == 0) {
                        Bundle b = new Bundle();
                        b.putString("phone", phone);
                        d.u(b_4, LoginAuthActivity.class, b);
                    }
                }, (OnError) this::showError);
    }

    private void setupAgreementText() {
        SpannableStringBuilder msp = new SpannableStringBuilder();
        msp.append("已阅读并同意智城我家使用协议");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewActivity.start(b_4,Url.baseUrl+Url.USER_AGREEMENT);
            }
        };
        // Offsets 10 to 14 cover the last four characters of the 14-character text, "使用协议"
        // (indexes 10–13, end exclusive). Changing the text needs new offsets, both here and for
        // the color span.
        msp.setSpan(clickableSpan, 10, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(msp);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff));
        msp.setSpan(colorSpan, 10, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The second
        // setText shows both the link and the color span.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(msp);
    }
}
