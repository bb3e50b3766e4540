/*
 * First step of changing the phone number: the user confirms the account password. On setup the
 * phone stored in SPUtils is shown and an analytics event with type, operation and start time is
 * posted through BuriedPointReporter. Tapping next sends that phone and the trimmed password as a
 * resident login; a code-0 reply calls d.t with ChangePhoneSecondStepActivity.class and closes
 * this screen, other replies and errors leave the user here.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.graphics.Color;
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
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.Date;
import java.util.HashMap;

import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description : 更改手机号，填写账户密码
 */
public class ChangePhoneFirstStepActivity extends FastTitleActivity {

    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.btn_next_step)
    public SuperButton btnNextStep;

    public String phone;
    /**
     * Built in I() and shown from doOnSubscribe in loginWithCode, so I() must have run before any
     * login is sent.
     */
    public UIProgressDialog progressDialog;

    @Override
    public int B() {
        return R.layout.activity_change_phone_first_step;
    }

    @Override
    public void C() {
        StatusBarUtil.m(b_4);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("更改手机号码").q0(R.drawable.ic_go_back);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();
        // The label is set only when a phone is stored, but loginWithCode later sends whatever
        // this holds.
        phone = SPUtils.getInstance().getString("phone");
        if (!TextUtils.isEmpty(phone)) {
            tvPhoneNum.setText(phone);
        }

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", EventTypeEnum.MINE_SET_PHONE_NUMBER_CHANGE.getKey());
        map.put("operation", EventTypeEnum.MINE_SET_PHONE_NUMBER_CHANGE.getValue());
        // startTime marks when the screen was set up, formatted with TimeUtils' default pattern.
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, map);
    }

    @OnClick({R.id.btn_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // Despite its name, code holds the trimmed password and travels in the CODE form
                // field.
                String code = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastHelper.showShortToastText("密码不能为空！");
                    return;
                }
                loginWithCode(phone, code);
                break;
        }
    }

    private void loginWithCode(String phone, String code) {
        // Checks the password by posting a resident login with loginWay "3"; only the reply's code
        // field is read.
        RxHttp.postForm(Url.baseSystemUrl + Url.LOGIN_APP)
                .add("PHONE", phone)
                .add("CODE", code)
                .add("TYPE", "resident")
                .add("loginWay", "3")
                .asString()
                .doOnSubscribe(disposable -> progressDialog.show())
                .to(RxLife.v(this))
                .e(response -> {
                    progressDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        d.t(b_4, ChangePhoneSecondStepActivity.class);
                        finish();
                    } else {
                        // Any non-zero code is reported as a wrong password, whatever the server's
                        // reason.
                        ToastHelper.showShortToastText("请检查密码是否正确无误！");
                    }
                }, throwable -> handleError(new ErrorInfo(throwable)));
    }

    /**
     * Error callback of the login request: closes the dialog so it does not stay open, then hands
     * ErrorInfo's message to j_2.o.
     */
    public void handleError(ErrorInfo info) throws Exception {
        progressDialog.dismiss();
        j_2.o(info.getErrorMsg());
    }
}
