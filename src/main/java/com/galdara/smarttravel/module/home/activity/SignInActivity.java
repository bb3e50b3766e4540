package com.galdara.smarttravel.module.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SignBean;
import com.galdara.smarttravel.bean.SignInListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.signin.SignView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import m.m.c.RxLifecycleHelper;
import app.ui.adapter.SignDayTypeAdapter;
import app.home.listener2.SignDialogFragment;
import app.util.ScreenAdapter;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SignInActivity extends FastTitleActivity {

    @BindView(R.id.tv_sign_state)
    public TextView tvSignState;
    @BindView(R.id.ll_sign)
    public LinearLayout llSign;
    @BindView(R.id.tv_sign_data)
    public TextView tvSignData;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    public Calendar calendar;
    public List<String> signDates = new ArrayList<>();
    @BindView(R.id.activity_main_cv)
    public SignView signView;
    public List<SignBean> signBeans = new ArrayList<>();
    public List<SignInListBean> signInList;
    public int maxDayOfMonth;
    public int todayOfMonth;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    /**
     * Filled by loadSignScore. signCount is also handed to the sign dialog and added to the shown
     * score after a successful sign-in.
     */
    public int score;
    public int signCount;


    @Override
    public void C() {
        ScreenAdapter.getInstance().loadScreenMetrics(this);
    }

    @Override
    public int B() {
        return R.layout.activity_sign_in;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void I(Bundle savedInstanceState) {
        calendar = Calendar.getInstance();
        maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        todayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        tvDate.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("每日签到");
    }

    @Override
    public void loadData() {
        loadSignInList();
        loadSignScore();
    }

    @SuppressLint("SetTextI18n")
    private void loadSignInList() {
        // Each request sends the value stored under "userId" in the default SPUtils preferences.
        RxHttp.postForm(Url.GET_SIGNIN_LIST)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponseList(SignInListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(signIns -> {
                            signInList = signIns;

                            for (int i = 0; i < signInList.size(); i++) {
                                // Keeps the third dash-separated piece of each signTime as the
                                // day, so a time ending in "-07" stores "07", later parsed to 7.
                                signDates.add(signInList.get(i).getSignTime().split("-")[2]);

                                LogUtils.e(signInList.get(i).getSignTime());
                            }

                            // The streak text is just the number of entries returned.
                            tvSignData.setText("您已经连续签到" + signInList.size() + "天");

                            List<Integer> tempInteger = new ArrayList<>();
                            for (int i = 0; i < signDates.size(); i++) {
                                tempInteger.add(Integer.valueOf(signDates.get(i)));
                            }

                            // Builds one SignBean per day, with day d at index d-1. Earlier days
                            // get 0 if signed, else 1. Today gets 0 and flips the label to "已签到",
                            // or 2 if unsigned. Later days get 3. With today the 10th and day 3
                            // signed, day 3 is 0, day 5 is 1, day 10 is 2, and day 20 is 3.
                            for (int i = 1; i <= maxDayOfMonth; i++) {
                                SignBean signBean = new SignBean();
                                if (i < todayOfMonth) {
                                    signBean.setDayType(tempInteger.contains(i) ? 0 : 1);
                                } else if (i == todayOfMonth) {
                                    if (tempInteger.contains(i)) {
                                        signBean.setDayType(0);
                                        tvSignState.setText("已签到");
                                    } else {
                                        signBean.setDayType(2);
                                    }
                                } else {
                                    signBean.setDayType(3);
                                }

                                signBeans.add(signBean);
                            }

                            SignDayTypeAdapter adapter = new SignDayTypeAdapter(signBeans);
                            signView.setAdapter(adapter);
                        }, throwable -> LogUtils.e(throwable.getMessage())
                );
    }

    private void loadSignScore() {
        RxHttp
                .postForm(Url.GET_SIGNIN_SCORE)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    // Any other code leaves score and signCount unchanged, which is 0 before the
                    // first success.
                    if (code == 0) {
                        JSONObject data = object.getJSONObject("data");

                        score = data.getInt("score");
                        signCount = data.getInt("sign");

                        tvScore.setText(String.valueOf(score));
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));

    }


    @OnClick(R.id.ll_sign)
    public void onViewClicked() {
        // The label becomes "已签到" either in loadSignInList, when today is already signed, or in
        // onSignSuccess; after that, taps only show the toast.
        if (tvSignState.getText().equals("签到")) {
            signIn();
        } else {
            ToastHelper.showShortToastText("您今天已经签到过了");
        }

    }

    /**
     * Given to each dialog built by showSignDialog; its confirm callback applies the local success
     * update.
     */
    public SignDialogFragment.ConfirmListener signDialogListener = () -> onSignSuccess();

    private void signIn() {
        RxHttp.postForm(Url.SIGN_IN)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only code 0 opens the dialog; other codes change nothing on screen.
                    if (code == 0) {
                        showSignDialog();
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void showSignDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        SignDialogFragment signDialogFragment = SignDialogFragment.newInstance(signCount);
        signDialogFragment.setListener(signDialogListener);
        signDialogFragment.show(fragmentManager, "SIGN");
    }

    @SuppressLint("SetTextI18n")
    private void onSignSuccess() {
        if (!signBeans.isEmpty()) {
            // Subtracting one maps today to its list index, since day 1 sits at index 0. The
            // emptiness check skips this when the list request has not filled signBeans.
            signBeans.get(signView.getDayOfMonthToday() - 1).setDayType(SignView.DayType.SIGNED.getValue());
            signView.notifyDataSetChanged();
        }
        tvSignState.setText("已签到");
        // Shows score plus signCount, so 10 and 5 display 15; the score field itself is not
        // changed.
        tvScore.setText(String.valueOf(score + signCount));
        if (signInList != null) {
            // Shows the loaded entry count plus one.
            tvSignData.setText("您已经连续签到" + (signInList.size() + 1) + "天");
        }
    }

}
