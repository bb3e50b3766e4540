/*
 * Builds a form for adding a home reminder whose kind comes from the "type" intent extra.
 * "healthy" and "birthday" change the hint texts and the title; other values leave them untouched.
 * Tapping a row opens one of three pickers built in I. Their callbacks write the chosen date or
 * times into the text views, and the two time pickers also keep millisecond values. Submit checks
 * the fields in order and stops at the first failure. If all checks pass, it posts the form; a
 * success broadcasts a refresh event on EventBus and closes the screen.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ToastHelper;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.rxjava.rxlife.RxLife;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.g.b;
import m.s.d.i.k.b.i.g;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class AddNewMyHomeNoticeActivity extends FastTitleActivity {

    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.cl_date)
    public ConstraintLayout clDate;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.cl_start_time)
    public ConstraintLayout clStartTime;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.cl_end_time)
    public ConstraintLayout clEndTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.sb_submit)
    public SuperButton sbSubmit;
    @BindView(R.id.tv_tip1)
    public TextView tvTip1;
    @BindView(R.id.tv_tip2)
    public TextView tvTip2;

    public c datePicker;
    public c startTimePicker;
    public c endTimePicker;

    public String type;
    public static final String timeFormat = "HH:mm";
    public static final String dateFormat = "yyyy-MM-dd";
    /**
     * Written only by the time pickers and compared on submit; both fields start at 0.
     */
    public long startTimeMillis;
    public long endTimeMillis;

    @Override
    public int B() {
        return R.layout.activity_add_my_home_notice;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if ("healthy".equals(type)) {
            tvTip1.setText("请填写您要办理的提醒");
            tvTip2.setText("选择办理事务的日期");
        } else if ("birthday".equals(type)) {
            tvTip1.setText("请填写您家人的姓名");
            tvTip2.setText("选择家人生日的日期");
        }

        // 日期可选范围：明天起至一百年后
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        startDate.add(Calendar.DAY_OF_MONTH, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.add(Calendar.YEAR, 100);

        // Only the date text is kept here; no millisecond value is stored, so the date takes no
        // part in the start/end comparison.
        datePicker = new b(this, new g() {
            @Override
            public void a(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.CHINA);
                tvDate.setText(format.format(date));
            }
        }).G(true, true, true, false, false, false)
                .E("开始时间")
                .B(Color.BLUE)
                .v(Color.BLUE)
                .g(Color.BLUE)
                .s(false)
                .c(false)
                .t(startDate, endDate)//起始终止年月日设定
                .o("年", "月", "日", "时", "分", "秒")
                .a();

        startTimePicker = new b(this, new g() {
            @Override
            public void a(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat(timeFormat, Locale.CHINA);
                tvStartTime.setText(format.format(date));
                // Stored for the start/end check in onViewClick, alongside the HH:mm text that is
                // actually sent.
                startTimeMillis = date.getTime();
            }
        }).G(false, false, false, true, true, false)
                .E("开始时间")
                .B(Color.BLUE)
                .v(Color.BLUE)
                .g(Color.BLUE)
                .s(false)
                .c(false)
                .o("年", "月", "日", "时", "分", "秒")
                .a();

        endTimePicker = new b(this, new g() {
            @Override
            public void a(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat(timeFormat, Locale.CHINA);
                tvEndTime.setText(format.format(date));
                endTimeMillis = date.getTime();
            }
        }).G(false, false, false, true, true, false)
                .E("结束时间")
                .B(Color.BLUE)
                .v(Color.BLUE)
                .g(Color.BLUE)
                .s(false)
                .c(false)
                .o("年", "月", "日", "时", "分", "秒")
                .a();
    }

    @Override
    public void R(TitleBarView titleBar) {
        if ("healthy".equals(type)) {
            titleBar.n1("新增家人健康提醒");
        } else if ("birthday".equals(type)) {
            titleBar.n1("新增生日提醒");
        }
    }

    @OnClick({R.id.cl_date, R.id.cl_start_time, R.id.cl_end_time, R.id.sb_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.sb_submit:
                // All four values are read back from the views as trimmed text, so what the
                // pickers wrote is what gets sent.
                String title = etTitle.getText().toString().trim();
                String date = tvDate.getText().toString().trim();
                String startTime = tvStartTime.getText().toString().trim();
                String endTime = tvEndTime.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.showShortToastText("请填写标题！");
                } else if (TextUtils.isEmpty(date)) {
                    ToastHelper.showShortToastText("请填写日期！");
                } else if (TextUtils.isEmpty(startTime)) {
                    ToastHelper.showShortToastText("请选择开始时间！");
                } else if (TextUtils.isEmpty(endTime)) {
                    ToastHelper.showShortToastText("请选择结束时间！");
                } else if (startTimeMillis >= endTimeMillis) {
                    ToastHelper.showShortToastText("结束时间不能早于开始时间！");
                } else {
                    submitNotice(title, date, startTime, endTime);
                }
                break;
            case R.id.cl_date:
                datePicker.z();
                break;
            case R.id.cl_start_time:
                startTimePicker.z();
                break;
            case R.id.cl_end_time:
                endTimePicker.z();
                break;
        }
    }

    /**
     * Sends the reminder. The picked times gain seconds, so "09:30" goes out as "09:30:00". The
     * user id comes from the "appUserId" preference.
     */
    private void submitNotice(String content, String remindTime, String startTime, String endTime) {
        RxHttp.postForm(Url.ADD_MY_HOME_NOTICE_LIST)
                .add("rappuserId", SPUtils.getInstance().getString("appUserId"))
                .add("content", content)
                .add("remindTime", remindTime)
                .add("startTime", startTime + ":00")
                .add("endTime", endTime + ":00")
                .add("type", type)
                .asString()
                .onErrorReturn(throwable -> "")
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject object;
                    try {
                        object = new JSONObject(s);
                        // Read inside the try so a reply without "code" is caught here and
                        // reported as a network error instead of throwing later.
                        object.getInt("code");
                    } catch (JSONException e) {
                        ToastHelper.showShortToastText("网络异常，请稍后重试！");
                        return;
                    }
                    if (object.getInt("code") == 0) {
                        ToastHelper.showShortToastText("添加成功！");
                        // Posted as a plain String event before finish(), so any subscriber for
                        // this string hears about the new notice.
                        EventBus.getDefault().post("REFRESH_MY_HOME_NOTICE_LIST");
                        finish();
                    } else {
                        // Shows the server's msg; optString gives an empty text when it is
                        // missing.
                        ToastHelper.showShortToastText(object.optString("msg"));
                    }
                });
    }
}
