/*
 * Collects a visitor's registration details on one screen (house, name, sex, phone, arrival and
 * expected leave time), checks them, and posts them as a form to the add-visitor endpoint. The
 * house starts from the launching intent's extras and is replaced whenever a MineHouseBean event
 * arrives. The two date callbacks store epoch millis and display text in fields that the submit
 * path then reads and compares. A successful response reveals a returned link and its validity
 * hours; the copy button puts that link on the clipboard and opens a dialog that can launch an
 * external chat app. Tracking events are posted when the screen opens, on each submit tap, and on
 * success or failure.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.galdara.smarttravel.widget.pop.HouseListPop;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import com.rxjava.rxlife.RxLife;
import app.mine.callback.VisitorRegistrationInfoErrorHandler;
import app.util.PhoneUtil;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DateUtils;
import app.util.DoubleClickUtil;
import app.util.tracking.BuriedPointReporter;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.g.b;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Form state lives in public fields shared by the date callbacks, the event handler, the click
 * handler and the submit request, so the order in which the user acts decides what gets sent.
 */
public class VisitorRegistrationInfoActivity extends FastTitleActivity {
    @BindView(R.id.stv_select_yard)
    public SuperTextView stvSelectYard;
    @BindView(R.id.et_visitor_name)
    public EditText etVisitorName;
    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;
    @BindView(R.id.rg_sex)
    public RadioGroup rgSex;
    @BindView(R.id.et_visitor_phone)
    public EditText etVisitorPhone;
    @BindView(R.id.stv_come_time)
    public SuperTextView stvComeTime;
    @BindView(R.id.stv_leave_time)
    public SuperTextView stvLeaveTime;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.btn_get_url)
    public Button btnGetUrl;
    @BindView(R.id.ll_url)
    public LinearLayout llUrl;
    @BindView(R.id.tv_introduce)
    public TextView tvIntroduce;
    @BindView(R.id.tv_open_url)
    public TextView tvOpenUrl;

    public HouseListPop houseListPop;
    public c leaveTimePicker;
    public c comeTimePicker;
    /**
     * Stays 0 until the leave callback accepts a time, so if neither time was ever accepted the
     * submit comparison 0 >= 0 rejects the form.
     */
    public long leaveMillis = 0;
    public String leaveTime;
    public long comeMillis = 0;
    public String comeTime;
    /**
     * -1 marks that no house id is known; submit refuses any negative value, while floorRoomId is
     * sent as formId even if it is still -1.
     */
    public int yardId = -1;
    public String visitorUrl;
    public int floorRoomId = -1;
    @BindView(R.id.rl_cover)
    public RelativeLayout rlCover;
    public MaterialDialog wechatDialog;
    public String visitorName;
    public String visitorSex;
    public String visitorRemark;
    public String visitorPhone;
    public String yardName;
    public String houseName;
    public MineHouseBean mineHouse;

    @Override
    public int B() {
        return R.layout.activity_visitor_registration;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Extras missing from the intent leave both ids at -1; the room id is read under the
        // lower-case key "floorroomId".
        yardId = intent.getIntExtra("yardId", -1);
        floorRoomId = intent.getIntExtra("floorroomId", -1);
        houseName = intent.getStringExtra("houseName");
        stvSelectYard.L0(houseName);
        // The first child of the sex group is checked up front, so a sex value is normally chosen
        // before submit reads the group.
        RadioButton radioButton = (RadioButton) rgSex.getChildAt(0);
        radioButton.setChecked(true);
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.setTime(new Date());
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // The range for both time selections runs from now to one calendar month ahead, e.g.
        // opened on the 10th it ends on the 10th of the next month.
        endDate.add(Calendar.MONTH, 1);

        comeTimePicker = new b(this, (date, v1) -> {//选中事件回调
            // The pick is compared with the clock at selection time, not when the screen opened,
            // so a minute that has passed while the screen sat open is refused and the old value
            // is kept.
            long pickedMillis = date.getTime();
            long nowMills = TimeUtils.getNowMills();
            if (pickedMillis < nowMills) {
                ToastHelper.showShortToastText("到访时间不能早于当前时间！");
            } else {
                comeMillis = pickedMillis;
                comeTime = DateUtils.formatDateWithTime(comeMillis, true);
                stvComeTime.L0(comeTime);
            }

        })
                .G(false, true, true, true, true, false)
                .E("到访时间")
                .B(Color.BLUE)
                .v(Color.BLUE)
                .g(Color.BLUE)
                .s(false)
                .c(false)
                .t(selectedDate, endDate)
                .o("年", "月", "日", "时", "分", "秒")
                .a();


        // This callback checks only against the current time, not against the arrival time; the
        // leave-after-arrival rule is enforced later on submit.
        leaveTimePicker = new b(this, (date, v1) -> {//选中事件回调
            long pickedMillis = date.getTime();
            long nowMills = TimeUtils.getNowMills();
            if (pickedMillis < nowMills) {
                ToastHelper.showShortToastText("预计离开时间不能早于当前时间！");
            } else {
                leaveMillis = pickedMillis;
                leaveTime = DateUtils.formatDateWithTime(leaveMillis, true);
                stvLeaveTime.L0(leaveTime);
            }

        })
                .G(false, true, true, true, true, false)
                .E("预计离开时间")
                .B(Color.BLUE)
                .v(Color.BLUE)
                .g(Color.BLUE)
                .s(false)
                .c(false)
                .t(selectedDate, endDate)
                .o("年", "月", "日", "时", "分", "秒")
                .a();


        // Records that the add-visitor screen was opened.
        HashMap<String, String> buttonClickMap = new HashMap<>();
        buttonClickMap.put("type", EventTypeEnum.MY_HOME_VISITOR_RECORD_ADD_BUTTON_CLICK.getKey());
        buttonClickMap.put("operation", EventTypeEnum.MY_HOME_VISITOR_RECORD_ADD_BUTTON_CLICK.getValue());
        buttonClickMap.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, buttonClickMap);
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("访客信息");
    }


    //绑定事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(MineHouseBean mineHouseBean) {
        // Overwrites the yard, room and house name that came from the intent, so the latest event
        // wins.
        mineHouse = mineHouseBean;
        yardId = mineHouse.getYard_id();
        floorRoomId = mineHouse.getFloorroom_id();
        houseName = mineHouse.getHouse();
        stvSelectYard.L0(houseName);
    }


    @OnClick({R.id.stv_select_yard, R.id.stv_come_time, R.id.stv_leave_time,
            R.id.btn_submit, R.id.btn_get_url, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_select_yard:
                // The house popup is created on first tap and then reused for later taps.
                if (houseListPop == null) {
                    houseListPop = new HouseListPop(view.getContext());
                }
                houseListPop.showPopupWindow(view);
                break;
            case R.id.stv_come_time:
                comeTimePicker.z();
                break;
            case R.id.stv_leave_time:
                leaveTimePicker.z();
                break;
            case R.id.btn_submit:
                // This event is posted before any check, so every submit tap is recorded even when
                // validation then stops it.
                HashMap<String, String> buttonClickMap = new HashMap<>();
                buttonClickMap.put("type", EventTypeEnum.MOBILE_DOOR_OPEN_GUEST_URL.getKey());
                buttonClickMap.put("operation", EventTypeEnum.MOBILE_DOOR_OPEN_GUEST_URL.getValue());
                buttonClickMap.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, buttonClickMap);

                // Both the id and the displayed house text must be present; a stale id with blank
                // text is still refused.
                if (yardId < 0 || TextUtils.isEmpty(stvSelectYard.getRightString().trim())) {
                    ToastHelper.showShortToastText("请选择小区！");
                    return;
                }
                visitorName = etVisitorName.getText().toString().trim();
                if (TextUtils.isEmpty(visitorName)) {
                    ToastHelper.showShortToastText("请填写访客姓名！");
                    return;
                }
                // If the checked id matches neither button, for example with nothing checked,
                // visitorSex keeps its previous value, which is null on first use.
                int checkedId = rgSex.getCheckedRadioButtonId();
                switch (checkedId) {
                    case R.id.rb_male:
                        visitorSex = "0";
                        break;
                    case R.id.rb_female:
                        visitorSex = "1";
                        break;

                }
                visitorPhone = etVisitorPhone.getText().toString().trim();
                if (TextUtils.isEmpty(visitorPhone)) {
                    ToastHelper.showShortToastText("请填写访客手机号码！");
                    return;
                }
                if (!PhoneUtil.isValidPhone(visitorPhone)) {
                    ToastHelper.showShortToastText("请输入正确的手机号");
                    return;
                }
                comeTime = stvComeTime.getRightString().trim();
                if (TextUtils.isEmpty(comeTime)) {
                    ToastHelper.showShortToastText("请填写到访时间！");
                    return;
                }
                leaveTime = stvLeaveTime.getRightString().trim();
                if (TextUtils.isEmpty(leaveTime)) {
                    ToastHelper.showShortToastText("请填写预计离开时间！");
                    return;
                }
                // Equal times are refused as well, e.g. arrival and leave both at 14:00 give
                // comeMillis equal to leaveMillis and stop here.
                if (comeMillis >= leaveMillis) {
                    ToastHelper.showShortToastText("预计离开时间不能早于到访时间！");
                    return;
                }
                submitVisitorInfo();
                break;
            case R.id.btn_get_url:
                // Copying is only possible after a successful submit has stored a non-empty link.
                if (!TextUtils.isEmpty(visitorUrl)) {
                    copyToClipboard(visitorUrl);
                }
                break;
            // Taps on the cover are absorbed with no action.
            case R.id.rl_cover:
                break;
        }
    }

    private void submitVisitorInfo() {
        // Rapid repeat calls return early, so one tap sends at most one request.
        if (DoubleClickUtil.isFastClick()) {
            return;
        }
        // The resident id comes from shared preferences and is sent as is, even if empty.
        String userId = SPUtils.getInstance().getString("userId");
        RxHttp.postForm(Url.ADD_VISITOR_INFO)
                .add("yardId", yardId)
                .add("name", visitorName)
                .add("sex", visitorSex)
                .add("phone", visitorPhone)
                .add("visitTime", comeTime)
                .add("leaveTime", leaveTime)
                .add("residentId", userId)
                .add("formId", floorRoomId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(this))
                .to(RxLife.v(this))
                .e(r -> {
                    // The progress dialog shown on subscribe is dismissed first, before the body
                    // is parsed, so it closes on both success and server-side failure.
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(r);
                    JSONObject jsonObject = new JSONObject(r);
                    int code = jsonObject.getInt("code");
                    // Code 0 switches the form to its result state: submit is hidden, the copy
                    // button, link area, cover and validity text appear.
                    if (code == 0) {
                        rlCover.setVisibility(View.VISIBLE);
                        llUrl.setVisibility(View.VISIBLE);
                        btnSubmit.setVisibility(View.GONE);
                        btnGetUrl.setVisibility(View.VISIBLE);
                        tvIntroduce.setVisibility(View.VISIBLE);
                        JSONObject data = jsonObject.getJSONObject("data");
                        visitorUrl = data.getString("url");
                        String validTime = data.getString("validTime");
                        if (!TextUtils.isEmpty(visitorUrl)) {
                            tvOpenUrl.setText(visitorUrl);
                        }
                        // The validity value is inserted unchanged, so a server value of "24"
                        // yields a sentence saying the link is valid for 24 hours.
                        tvIntroduce.setText("链接有效时长为" + validTime + "小时");


                        HashMap<String, String> buttonClickMap = new HashMap<>();
                        buttonClickMap.put("type", EventTypeEnum.MY_HOME_VISITOR_RECORD_ADD_SUCCESS.getKey());
                        buttonClickMap.put("operation", EventTypeEnum.MY_HOME_VISITOR_RECORD_ADD_SUCCESS.getValue());
                        buttonClickMap.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(this, buttonClickMap);
                    } else {
                        // A non-zero code shows the server's message and records the add-failure
                        // event; the form stays editable for another try.
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                        HashMap<String, String> buttonClickMap = new HashMap<>();
                        buttonClickMap.put("type", EventTypeEnum.MY_HOME_VISITOR_RECORD_ADD_FAIL.getKey());
                        buttonClickMap.put("operation", EventTypeEnum.MY_HOME_VISITOR_RECORD_ADD_FAIL.getValue());
                        buttonClickMap.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(this, buttonClickMap);
                    }

                }, new VisitorRegistrationInfoErrorHandler(this));
    }

    /**
     * The text goes to the system clipboard under the label "data", and then the launch dialog is
     * shown.
     */
    public void copyToClipboard(String paramData) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData textCd = ClipData.newPlainText("data", paramData);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(textCd);
        showWechatDialog();
    }

    private void showWechatDialog() {

        // A new dialog is built on every copy and stored in wechatDialog, replacing any earlier
        // one.
        wechatDialog = new MaterialDialog.g(this).
                J(R.layout.dialog_to_wechat, false).
                m();

        TextView toWechat = (TextView) wechatDialog.findViewById(R.id.tvToWechat);
        TextView close = (TextView) wechatDialog.findViewById(R.id.tvClose);
        toWechat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Dismissing before launching and then finishing this screen means returning from
                // the other app does not land back on this form.
                wechatDialog.dismiss();
                openWechat();
                finish();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wechatDialog.dismiss();
            }
        });
        wechatDialog.show();
    }

    /**
     * Launches another app through an explicit package and launcher class with the MAIN action and
     * LAUNCHER category, in a new task.
     */
    private void openWechat() {
        try {
            Intent intent = new Intent();
            // ComponentName：应用的包名与主Activity的路径
            final ComponentName cn = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);
            // If that app is not installed the start call throws, and the catch turns this into a
            // short toast instead of a crash.
            startActivityForResult(intent, 0);
        } catch (Exception e) {
            Toast.makeText(this, "无法跳转到微信，请检查您是否安装了微信！",
                    Toast.LENGTH_SHORT).show();
        }

    }


    //追踪 注册 埋点
    public void trackAddFail(ErrorInfo errorInfo) throws Exception {
        // Posts the same add-failure event as the non-zero response branch, stamped with the
        // current time.
        HashMap<String, String> buttonClickMap = new HashMap<>();
        buttonClickMap.put("type", EventTypeEnum.MY_HOME_VISITOR_RECORD_ADD_FAIL.getKey());
        buttonClickMap.put("operation", EventTypeEnum.MY_HOME_VISITOR_RECORD_ADD_FAIL.getValue());
        buttonClickMap.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, buttonClickMap);

    }


}
