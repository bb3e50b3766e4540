/*
 * Collects an event report whose picture and location come from the starting Intent, then posts it
 * as a form. The user picks an event type in EventTypePickerActivity, picks a level from a list
 * loaded from the dictionary endpoint, and picks a time of occurrence. The title bar action set up
 * in R validates the inputs in a fixed order and calls submitReport. On a success code,
 * submitReport posts a refresh event and calls reportIntegral, whose completion, success or
 * failure, finishes the activity. The pickers and onActivityResult write the selected codes into
 * shared fields, and submitReport reads them at send time.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventLevelBean;
import com.galdara.smarttravel.bean.EventType;
import com.galdara.smarttravel.module.neighbour.eventTypePicker.EventTypePickerActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.util.PhoneUtil;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DateUtils;
import m.s.d.i.k.b.b;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.g.a;
import m.s.d.i.k.b.i.e;
import m.s.d.i.k.b.i.g;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class AlarmEventReportActivity1 extends FastTitleActivity {
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.tv_classfy)
    public TextView tvClassfy;
    @BindView(R.id.tv_level)
    public TextView tvLevel;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.et_event_desc)
    public EditText etEventDesc;
    @BindView(R.id.iv_alarm_pic)
    public ImageView ivAlarmPic;
    @BindView(R.id.et_witness_name)
    public EditText etWitnessName;
    @BindView(R.id.et_witness_phone)
    public EditText etWitnessPhone;
//    选项1
    public ArrayList<String> options1 = new ArrayList<>();
    //    选项2
    public ArrayList<String> levelLabels = new ArrayList<>();
    //    选项3
    public ArrayList<String> options3 = new ArrayList<>();
    /**
     * Filled in the same order as levelLabels, so one picker index selects both the shown label
     * and the bean whose dict value becomes levelCode.
     */
    public ArrayList<EventLevelBean> levelBeans=new ArrayList<>();

    /**上报参数**/
    public String alarmPicJson,picFid,title,detail,occurTime;
    /**
     * Taken unchanged from the Intent extras and sent as location, lat and lng; the location label
     * falls back to "未知" when deviceName is empty.
     */
    public String deviceName,lat,lng;
    /**
     * typeCode and categoryCode are set only in onActivityResult; levelCode is set first by
     * loadEventLevels and then by the level picker.
     */
    public String typeCode,categoryCode,levelCode,userId;

    public c timePicker;
    public b<Object> levelPicker;

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("上报事件").M0(Color.BLACK)
                .I0("提交").F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before the check, so input made only of whitespace counts as empty and
                // is rejected.
                title = etTitle.getText().toString().trim();
                detail = etEventDesc.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.showShortToastText("请填写事件标题！");
                    return;
                }
                if (TextUtils.isEmpty(detail)) {
                    ToastHelper.showShortToastText("请填写事件内容！");
                    return;
                }
                // Both codes arrive together from onActivityResult, so either one missing means no
                // type has been chosen yet.
                if (TextUtils.isEmpty(categoryCode) || TextUtils.isEmpty(typeCode)) {
                    ToastHelper.showShortToastText("请选择事件类型！");
                    return;
                }
                // Read back from tvTime rather than from the field, because the time callback
                // assigns the field even for a rejected time; only accepted times reach tvTime.
                occurTime = tvTime.getText().toString().trim();
                if (TextUtils.isEmpty(occurTime)) {
                    ToastHelper.showShortToastText("请选择事发时间！");
                    return;
                }
                String phone = etWitnessPhone.getText().toString().trim();
                // The witness phone is optional: an empty value passes, and a non-empty one must
                // satisfy PhoneUtil.isPhoneNumber.
                if (!TextUtils.isEmpty(phone) && !PhoneUtil.isPhoneNumber(phone)) {
                    ToastHelper.showShortToastText("手机号码有误！");
                    return;
                }
                // The progress dialog opened here is dismissed in both the success and the error
                // handler of submitReport.
                ProgressDialogHelper.showProgress(b_4);
                submitReport();
            }
        });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Expected to be a JSON object carrying "url" and "fid" strings.
        alarmPicJson = intent.getStringExtra("alarmPic");
        deviceName = intent.getStringExtra("deviceName");
        lat=intent.getStringExtra("lat");
        lng=intent.getStringExtra("lng");
        if (!TextUtils.isEmpty(deviceName)) {
            tvLocation.setText(deviceName);
        }else{
            tvLocation.setText("未知");
        }

        try {
            // A null extra becomes "", which org.json rejects with JSONException, as it does a
            // missing key. In those cases picFid stays null and no image is loaded.
            JSONObject jsonObject = new JSONObject(alarmPicJson == null ? "" : alarmPicJson);
            String url=jsonObject.getString("url");
             picFid = jsonObject.getString("fid");
            // The url is relative and is prefixed with Url.imageIp for display; submitReport sends
            // picFid, not the url, as the picture.
            m.c.a.a.m.a.g(Url.imageIp + url, ivAlarmPic);//显示图片
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Read from the "userId" preference; reportIntegral uses the separate "appUserId" key.
        userId = SPUtils.getInstance().getString("userId");
        // Asynchronous: until its response arrives, the level picker built below has empty labels.
        loadEventLevels();
        timePicker = new m.s.d.i.k.b.g.b(this, new g() {
        @Override
        public void a(Date date, View v) {
            long milliSeconds = date.getTime();
            occurTime = DateUtils.formatDateWithTime(milliSeconds, true);
            // Accepts any time up to 30 000 ms after now. For example, a pick one minute ahead is
            // 60 000 ms later, which fails the test, so tvTime keeps its previous text.
            if (milliSeconds<TimeUtils.getNowMills()+30000){
                tvTime.setText(occurTime);
            }else{
                ToastHelper.showShortToastText("时间不能早于当前时间！");
            }

        }
    }).G(true, true, true, true, true, false).E("事发时间").B(Color.BLUE).v(Color.BLUE).g(Color.BLUE).s(false).c(false)
                .o("年", "月", "日", "时", "分", "秒").a();
        // Built here so levelPicker is never null if tv_level is tapped before loadEventLevels
        // finishes; the load rebuilds it with labels.
        initLeverPick();
    }

    private void submitReport(){
        List<File> filePaths = new ArrayList<>();
        File file= new File(Url.imageIp+alarmPicJson);
        filePaths.add(file);
        LogUtils.e(Url.imageIp+alarmPicJson);
        // Witness name and phone are read from the views at send time; the phone was already
        // validated in R.
        RxHttp.postForm(Url.ADD_EVENT_REPORT)
                .add("userId", userId)
                .add("categoryCode", categoryCode)
                .add("typeCode", typeCode)
                .add("title", title)
                .add("detail", detail)
                .add("location", deviceName)
                .add("lat", lat)
                .add("lng", lng)
                .add("level", levelCode)
                .add("occurTime", occurTime)
                .add("picture", picFid)
                .add("witness", etWitnessName.getText().toString().trim())
                .add("phone", etWitnessPhone.getText().toString().trim())
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // Closes the dialog opened in R before the response is parsed.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    LogUtils.e(s);
                    // A code of 0 means success. Otherwise the server's msg is shown and the
                    // screen stays open so the user can correct the report.
                    if (jsonObject.getInt("code")==0){
                        ToastHelper.showShortToastText("事件上报成功");
                        // Posts a plain String on the default EventBus, so only subscribers that
                        // accept String events receive it.
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        // The activity does not close here; it finishes only when this follow-up
                        // request completes.
                        reportIntegral("26");
                    }else{
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    //事件积分
    private void reportIntegral(String ruleId) {
        // Both handlers call finish, so the screen closes whether or not the points request
        // succeeds.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    finish();
                }, throwable -> {
                    finish();
                });
    }

    @Override
    public int B() {
        return R.layout.activity_alarm_event_report1;
    }

    /**
     * Fetches the "eventLevel" dictionary entries and shows a progress dialog on subscription. On
     * success it refills both parallel lists, shows the first entry as the default, sets
     * levelCode, and rebuilds the picker; on failure it only logs.
     */
    private void loadEventLevels() {
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", "eventLevel")
                .asResponseList(EventLevelBean.class)
                .doOnSubscribe(disposable ->ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(dictBeanList -> {
                    ProgressDialogHelper.dismissProgress();
                    levelBeans.clear();
                    levelBeans.addAll(dictBeanList);
                    levelLabels.clear();
                    // The first entry becomes the default, so levelCode is set even if the user
                    // never opens the level picker.
                    EventLevelBean bean=dictBeanList.get(0);
                    String label=bean.getDictLabel();
                    tvLevel.setText(label);
                    levelCode=bean.getDictValue();
                    for (int i = 0; i < dictBeanList.size(); i++) {
                        levelLabels.add(dictBeanList.get(i).getDictLabel());
                    }
                    initLeverPick();
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage()+"11111111111111");
                });
    }

    /**
     * 事件级别选择器
     */
    private void initLeverPick() {
        levelPicker = new a(this, new e() {
            @Override
            public boolean a(View v, int options1, int option2, int options3) {
                // option2 indexes levelLabels and levelBeans, and both were filled in the same
                // order from one response, so the label and the code match.
                String label=levelLabels.get(option2);
                tvLevel.setText(label);
                EventLevelBean eventLevel=levelBeans.get(option2);
                levelCode=eventLevel.getDictValue();
               return false;
            }
        }).E("事件级别").a();
        // Only levelLabels ever receives entries; options1 and options3 stay empty.
        levelPicker.I(options1, levelLabels, options3);
        levelPicker.T(0, 0, 0);
    }


    @OnClick({R.id.tv_classfy, R.id.tv_time, R.id.tv_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_classfy:
                    // The choice comes back through onActivityResult.
                    EventTypePickerActivity.startForResult(this);
                break;
            case R.id.tv_level:
                levelPicker.z();//显示选择器
                break;
            case R.id.tv_time:
                timePicker.z();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for EventTypePickerActivity.requestCode with RESULT_OK is used; a
        // cancelled pick leaves the previous codes in place.
        if (requestCode == EventTypePickerActivity.requestCode && resultCode == RESULT_OK) {
            EventType one = (EventType) data.getSerializableExtra("one");
            EventType two = (EventType) data.getSerializableExtra("two");
            // The category code comes from the first-level type, while the type code and the shown
            // name come from the second-level type.
            categoryCode=one.getCode();
            typeCode = two.getCode();
            tvClassfy.setText(two.getName());
        }
    }

}
