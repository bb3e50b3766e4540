/*
 * Lets the user set a password after checking two entries locally, then posts both with the stored
 * appUserId and leaves the screen. The confirm button checks, in order, that the first entry is
 * non-empty, that both entries match, and that the value fits the allowed pattern, stopping at the
 * first failure with a message. Skip, the title bar action and a successful save all go through
 * finishOrGoMain, whose choice depends on the from extra read at setup.
 */
package com.galdara.smarttravel.module.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SettingPasswordActivity extends FastTitleActivity {

  @BindView(R.id.et_pwd)
  public EditText etPwd;

  @BindView(R.id.et_repwd)
  public EditText etRepwd;

  @BindView(R.id.sb_confirm)
  public SuperButton sbConfirm;

  @BindView(R.id.sb_skip)
  public SuperButton sbSkip;

  /** 为 0 时直接关闭页面，否则进入主页 */
  public int entryFrom = 0;

  public UIProgressDialog progressDialog;
  public String userId;

  @Override
  public int B() {
    return R.layout.activity_setting_password;
  }

  @Override
  public void I(Bundle savedInstanceState) {
    // entryFrom stays 0 when the starting Intent has no from extra.
    entryFrom = getIntent().getIntExtra("from", 0);
    // The request's userId comes from the stored appUserId value, read once at setup.
    userId = SPUtils.getInstance().getString("appUserId");
    progressDialog = new UIProgressDialog.NormalBuilder(b_4).p(R.dimen.dp_4).S(Color.BLACK).P();
  }

  @Override
  public void R(TitleBarView titleBar) {
    titleBar.n1("设置密码").E0(v -> onTitleBackClick(SettingPasswordActivity.this));
  }

  @OnClick({R.id.sb_confirm, R.id.sb_skip})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.sb_confirm: //确认
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
          ToastHelper.show("密码不能为空！");
          return;
        }
        String rePwd = etRepwd.getText().toString().trim();
        if (TextUtils.isEmpty(rePwd) || !pwd.equals(rePwd)) {
          ToastHelper.show("两次输入的密码不相同！");
          return;
        }
        // Allowed: 6 to 12 ASCII letters and digits, not all digits and not all letters; for
        // example abc123 passes, while 123456, abcdef and ab12 are refused.
        if (!pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$")) {
          ToastHelper.show("密码不符合规则！");
          return;
        }
        submitPassword(pwd, rePwd);
        break;
      case R.id.sb_skip: //跳过
        finishOrGoMain();
        break;
    }
  }

  public static void onTitleBackClick(SettingPasswordActivity activity) {
    activity.finishOrGoMain();
  }

  private void submitPassword(String pwd, String rePwd) {
    // Both entries are sent, as pwd1 and pwd2; the progress dialog is shown on subscribe and
    // dismissed in the response handler or in showError.
    RxHttp.postForm(Url.baseSystemUrl + Url.SET_PWD)
        .add("userId", userId)
        .add("pwd1", pwd)
        .add("pwd2", rePwd)
        .asString()
        .doOnSubscribe(disposable -> progressDialog.show())
        .to(RxLife.v(this))
        .e(
            response -> {
              progressDialog.dismiss();
              JSONObject jsonObject = new JSONObject(response);
              // On code 0 the screen is left; any other code shows the server's msg and keeps the
              // form open.
              if (jsonObject.getInt("code") == 0) finishOrGoMain();
              else ToastHelper.show(jsonObject.getString("msg"));
            },
            (OnError) this::showError);
  }

  private void finishOrGoMain() {
    // For entryFrom 0 only this screen closes; any other value first passes MainActivity1 to d.t
    // and then closes.
    if (0 == entryFrom) finish();
    else {
      d.t(b_4, MainActivity1.class);
      finish();
    }
  }

  public void showError(ErrorInfo errorInfo) throws Exception {
    // The dialog is dismissed here because a failed request never reaches the response handler's
    // dismiss.
    progressDialog.dismiss();
    j_2.o(errorInfo.getErrorMsg());
  }
}
