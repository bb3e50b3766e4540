package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventCloseBean;
import com.galdara.smarttravel.module.mine.activity.AgreementWebActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.galdara.smarttravel.widget.pop.SpinerPopWindow;
import com.xuexiang.xui.widget.popupwindow.ViewTooltip;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import app.common.util.ErrorToast;
import m.m.c.RxLifecycleHelper;
import app.listener.SpinnerSelectListener;
import app.util.PhoneUtil;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class NewLoginActivity1 extends FastTitleActivity {


    @BindView(R.id.tv_to_regist)
    public TextView tvToRegist;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;
    @BindView(R.id.rl_phone_num)
    public RelativeLayout rlPhoneNum;
    @BindView(R.id.et_phone_num)
    public EditText etPhoneNum;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.tvAgreement)
    public TextView tvAgreement;
    @BindView(R.id.sb_login)
    public SuperButton sbLogin;
    @BindView(R.id.v_line)
    public View vLine;

    public UIProgressDialog progressDialog;
    /**
     * Value of the "from" extra, forwarded unchanged to the registration, auth-code and password
     * screens; 0 when the extra is absent.
     */
    public int fromPage = 0;
    /**
     * Cap applied only when the list is written back by joinTopAccounts, so up to ten accounts
     * survive a rewrite.
     */
    public static final int MAX_SAVED_ACCOUNTS = 10;
    public List<String> accounts = new ArrayList<>();
    /**
     * Created only when saved accounts exist, so it stays null on a first login and the iv_clear
     * branch must null-check it.
     */
    public SpinerPopWindow popWindow;
    public String savedAccounts;
    /**
     * Mirrors whether popWindow is open; toggled by iv_clear and reset by item click, delete and
     * dismiss so the next iv_clear press shows rather than hides.
     */
    public Boolean popShowing = false;


    @Override
    public int B() {
        return R.layout.activity_login_new1;
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("")
                .q0(R.drawable.ic_close_black)
                .h1(true)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        fromPage = intent.getIntExtra("from", 0);
        progressDialog = new UIProgressDialog.NormalBuilder(this).p(R.dimen.dp_4).S(Color.BLACK).P();
        setupRegisterLink();
        setupAgreementLink();
        savedAccounts = SPUtils.getInstance().getString("accounts");
        if (!TextUtils.isEmpty(savedAccounts)) {
            // A single stored account has no separator, so it is added directly; for example "a&b"
            // becomes the list [a, b].
            if (savedAccounts.contains("&")) {
                List<String> accountsList = Arrays.asList(savedAccounts.split("&"));
                accounts.addAll(accountsList);
            } else {
                etPhoneNum.setText(savedAccounts);
                accounts.add(savedAccounts);
            }
            popWindow = new SpinerPopWindow(this, accounts, itemClickListener, deleteListener);
            popWindow.setOnDismissListener(dismissListener);
            // Prefills the most recent account, which is first because joinTopAccounts keeps list
            // order.
            etPhoneNum.setText(accounts.get(0));
            ivClear.setVisibility(View.VISIBLE);
        } else {
            // No stored accounts means no popup, so the dropdown trigger is hidden.
            ivClear.setVisibility(View.GONE);
        }

        boolean isAgree = SPUtils.getInstance().getBoolean("agreePrivate");
        // Set before the listener is attached, so restoring the state does not write it back to
        // storage.
        cbAgree.setChecked(isAgree);
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    SPUtils.getInstance().put("agreePrivate", true);
                } else {
                    SPUtils.getInstance().put("agreePrivate", false);
                }
            }
        });
    }

    /**
     * 拼接历史登录过的账号
     */
    private String joinTopAccounts(List<String> accounts) {
        String _accounts = "";
        int size = accounts.size() <= MAX_SAVED_ACCOUNTS ? accounts.size() : MAX_SAVED_ACCOUNTS;
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                _accounts = accounts.get(0);
            } else {
                _accounts = _accounts + ("&" + accounts.get(i));
            }
        }
        return _accounts;
    }

    public SpinnerSelectListener deleteListener = new SpinnerSelectListener() {
        @Override
        public void onSpinnerSelected(SpinerPopWindow.MyAdapter adapter, int position, List<String> mAccounts) {
            if (mAccounts != null && mAccounts.size() > 0) {
                String result = mAccounts.get(position);
                // Removes by value, so with duplicate entries the first equal string goes, not
                // necessarily the one at position.
                mAccounts.remove(result);
                // When the last account is deleted, the trigger is hidden and the popup closed,
                // since there is nothing left to pick.
                if (mAccounts.size() == 0) {
                    ivClear.setVisibility(View.GONE);
                    popWindow.dismiss();
                }
                adapter.notifyDataSetChanged();
                // Keeps the field pointing at the adapter's list, so itemClickListener indexes the
                // same entries the popup shows.
                accounts = mAccounts;
                savedAccounts = joinTopAccounts(accounts);
                SPUtils.getInstance().put("accounts", savedAccounts);

                popShowing = false;
            }
        }
    };

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            popWindow.dismiss();
            popShowing = false;
            // Positions come from the popup, which shows the same list as accounts.
            etPhoneNum.setText(accounts.get(position));
        }
    };

    public PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Catches dismissals the click handlers do not make, such as a touch outside the
            // popup, so popShowing stays accurate.
            popShowing = false;
        }
    };

    private void checkPhoneNum(String phoneNum) {
        // Posts the phone number; the dialog opens on subscribe and is closed in both the success
        // path and showError.
        RxHttp.postForm(Url.baseSystemUrl + Url.CHECK_PHONE_NUM)
                .add("phone", phoneNum)
                .asString()
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                })
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    progressDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only code 0 carries a data field; data 0 routes to the auth-code login with
                    // pwd 0, and any other value routes to the password login with pwd 1.
                    if (code == 0) {
                        int data = jsonObject.getInt("data");
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phoneNum);
                        bundle.putInt("from", fromPage);
                        if (data == 0) {
                            bundle.putInt("pwd", 0);
                            ActivityNavigator.startActivity(b_4, LoginAuthCodeActivity.class, bundle);
                        } else {
                            bundle.putInt("pwd", 1);
                            ActivityNavigator.startActivity(b_4, LoginPasswordActivity.class, bundle);
                        }

                    } else if (code == 500) {
                        ToastHelper.showShortToastText("该用户不存在");
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, (OnError) this::showError);
    }

    private void setupRegisterLink() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Offsets 6 to 8 below colour the final two characters of this eight-character text.
        ssb.append("没有账号？去注册");
        // 设置TextView上字体的颜色
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff)), 6, 8, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvToRegist.setText(ssb);
    }

    private void setupAgreementLink() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The span offsets below index into this 37-character text: 7 to 20, 20 to 30 and 31 to 37
        // each cover one bracketed title including its brackets, and the single character at 30
        // stays plain.
        builder.append("我已阅读并同意《星河社区app隐私政策》《星河社区使用协议》与《免责协议》");
        // 可以点击的文字部分注册一个点击事件ClickableSpan
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //设置文本的点击事件
                Bundle bundle = new Bundle();
                bundle.putString("url", Url.PRIVACY_AGREEMENT_NEW);
                // Each span opens the same web screen and differs only in the url constant passed
                // in the bundle.
                ActivityNavigator.startActivity(b_4, AgreementWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去除超链接的下划线
                ds.setUnderlineText(false);
            }
        }, 7, 20, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置TextView上字体的颜色
        builder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff)),
                7, 20, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //设置文本的点击事件
                Bundle bundle = new Bundle();
                bundle.putString("url", Url.USER_AGREEMENT_NEW);
                ActivityNavigator.startActivity(b_4, AgreementWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去除超链接的下划线
                ds.setUnderlineText(false);
            }
        }, 20, 30, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置TextView上字体的颜色
        builder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff)),
                20, 30, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);


        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //设置文本的点击事件
                Bundle bundle = new Bundle();
                bundle.putString("url", Url.MIANZE_AGREEMENT);
                ActivityNavigator.startActivity(b_4, AgreementWebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去除超链接的下划线
                ds.setUnderlineText(false);
            }
        }, 31, 37, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置TextView上字体的颜色
        builder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(b_4, R.color.color_1875ff)),
                31, 37, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置文本的可点击
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(builder);
    }


    @OnClick({R.id.tv_to_regist, R.id.sb_login, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_regist://立即注册
                HashMap<String, String> map = new HashMap<>();
                map.put("type", EventTypeEnum.LOGIN_REGISTER_BUTTON_CLICK.getKey());
                map.put("operation", EventTypeEnum.LOGIN_REGISTER_BUTTON_CLICK.getValue());
                map.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, map);
                Intent intent = new Intent(this, RegistActivity3.class);
                intent.putExtra("from", fromPage);
                startActivity(intent);
                break;
            case R.id.sb_login:
                // An unchecked agreement box blocks login and shows a tooltip on the checkbox
                // instead of validating the number.
                boolean checked = cbAgree.isChecked();
                if (checked) {
                    // Trimmed so that surrounding spaces do not fail the empty or format checks.
                    String phone = etPhoneNum.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastHelper.showShortToastText("请输入手机号");
                        return;
                    }
                    if (!PhoneUtil.isPhoneNumber(phone)) {
                        ToastHelper.showShortToastText("请输入正确的手机号");
                        return;
                    }
                    checkPhoneNum(phone);
                } else {
                    tipOnLeft(cbAgree);
                }
                break;

            case R.id.iv_clear:
                // Toggles the popup; when popWindow is null (no saved accounts) only the flag
                // flips.
                if (popShowing) {
                    popShowing = false;
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                } else {
                    popShowing = true;
                    if (popWindow != null) {
                        popWindow.showAsDropDown(vLine);
                    }
                }

                break;

        }
    }

    /**
     * Builds a tooltip anchored to the given view at the TOP position, with a prompt to read and
     * agree to the privacy policy.
     */
    public void tipOnLeft(View view) {
        ViewTooltip
                .n(view)
                .h(Color.BLACK)
                .r(ViewTooltip.Position.TOP)
                .u("请阅读并同意星河社区app隐私政策！")
                .e(true, 3000)
                .d(new ViewTooltip.c(500))
                .t();
    }

    public void showError(ErrorInfo errorInfo) throws Exception {
        // Closes the dialog opened in doOnSubscribe before showing the error text.
        progressDialog.dismiss();
        ErrorToast.show(errorInfo.getErrorMsg());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventCloseBean message) {
        finish();
    }
}
