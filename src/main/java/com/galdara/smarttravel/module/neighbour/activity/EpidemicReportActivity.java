/*
 * Collects a between-district round-trip report in a form screen and posts it to the server. Setup
 * reads the user id and the default house from shared preferences, then builds the progress dialog
 * and the return-time picker once. Clicks fill activity fields in one of three ways: directly,
 * through list dialogs whose items come from dictionary or person-list requests, or through
 * AddressPickerActivity. The address result arrives in onActivityResult, and pickerMode decides
 * which address block it fills. Submitting checks fields in a fixed order and stops at the first
 * gap with a toast; submitReport then sends everything as a form post and closes the screen when
 * the reply code is 0.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EpidemicDictdataBean;
import com.galdara.smarttravel.bean.ReportPersonBean;
import com.galdara.smarttravel.module.mine.picker.AddressPickerActivity;
import com.galdara.smarttravel.module.mine.picker.PickerBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import app.neighbour.listener.EpidemicReportErrorHandler;
import com.galdara.smarttravel.rxconfig.OnError;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.Date;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.neighbour.listener.ReportPersonSelectListener;
import app.neighbour.listener.ReportTypeSelectListener;
import app.neighbour.listener.IndustryTypeSelectListener;
import app.util.ToastHelper;
import app.util.DoubleClickUtil;
import app.util.DateUtils;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.g.b;
import m.s.d.i.k.b.i.g;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Form state lives in the public fields below. Click handlers, dialog callbacks and the picker
 * result fill them; the submit branch of onViewClicked and submitReport read them.
 */
public class EpidemicReportActivity extends FastTitleActivity {

    @BindView(R.id.ll_report)
    public LinearLayout llReport;
    @BindView(R.id.ll_add_person)
    public LinearLayout llAddPerson;
    @BindView(R.id.ll_type)
    public LinearLayout llType;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_contacts)
    public TextView tvContacts;
    @BindView(R.id.tv_live_place)
    public TextView tvLivePlace;
    @BindView(R.id.tv_live_place_outside)
    public TextView tvLivePlaceOutSide;
    @BindView(R.id.tv_type_time)
    public TextView tvTypeTime;
    @BindView(R.id.tv_select_industry_type)
    public TextView tvSelectIndustryType;
    @BindView(R.id.tv_select_report_type)
    public TextView tvSelectReportType;
    @BindView(R.id.tv_select_return_time)
    public TextView tvSelectReturnTime;
    @BindView(R.id.tv_select_traffic_tools)
    public TextView tvSelectTrafficTools;
    @BindView(R.id.tv_if_hot)
    public TextView tvIfHot;
    @BindView(R.id.tv_select_hesuan_result)
    public TextView tvSelectHesuanResult;
    @BindView(R.id.et_input_traffic_tool)
    public EditText etInputTrafficTool;
    @BindView(R.id.et_trains)
    public EditText etTrains;
    @BindView(R.id.rl_live_place)
    public RelativeLayout rlLivePlace;
    @BindView(R.id.et_live_place_detail)
    public EditText etLivePlaceDetail;
    @BindView(R.id.rl_live_place_outside)
    public RelativeLayout rlLivePlaceOutSide;
    @BindView(R.id.et_live_place_outside_detail)
    public EditText etLivePlaceOutSideDetail;
    @BindView(R.id.rl_input_traffic_tools)
    public RelativeLayout rlInputTrafficTools;
    @BindView(R.id.iv_read)
    public ImageView ivRead;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.btn_submit1)
    public Button btnSubmit1;
    @BindView(R.id.rl_select_industry_type)
    public RelativeLayout rlSelectIndustryType;
    @BindView(R.id.rl_select_report_type)
    public RelativeLayout rlSelectReportType;
    @BindView(R.id.rl_select_return_time)
    public RelativeLayout rlSelectReturnTime;
    @BindView(R.id.rl_select_traffic_tools)
    public RelativeLayout rlSelectTrafficTools;
    @BindView(R.id.rl_if_hot)
    public RelativeLayout rlIfHot;
    @BindView(R.id.v_line)
    public View vLine;
    @BindView(R.id.rl_select_hesuan_result)
    public RelativeLayout rlSelectHesuanResult;

    /**
     * Must be set before AddressPickerActivity.start, because onActivityResult relies only on this
     * field to know which address block the returned levels belong to; any value other than 1
     * fills the outside block.
     */
    public int pickerMode; //1代表常住,2代表外来

    /**
     * Shown when the submit request is subscribed and dismissed at the start of its response
     * handler.
     */
    public UIProgressDialog progressDialog;

    /**
     * Built once during setup and reused every time the return-time row is tapped.
     */
    public c returnTimePicker;

    /**
     * Read from shared preferences under the key userId; sent as residentId when loading persons
     * and as userId on submit.
     */
    public String userId;
    /**
     * floorroomId and yardId come from the stored default house JSON; floorroomId scopes the
     * person list request and yardId is posted with the report.
     */
    public int floorroomId;
    public int yardId;
    /**
     * Stays null until a date is picked; submit overwrites it with an empty string for the
     * check-in report type.
     */
    public String returnTime;
    public String reportTypeName;
    public String name = "";
    public String idCard;
    public String idType = "";
    public String gender;
    public String phone;
    public String nation = "";
    /**
     * Starts empty, so the first submit check fails until the picker returns at least one resident
     * level.
     */
    public String addressResident = "";
    public String addressDetail;
    public String addressOutside;
    public String addressOutsideDetail;
    public String industryName;
    public String industryCategory;
    public String reportType;
    public String vehicle;
    public String shift;
    public String hesuanResult;


    /**
     * Resident codes are derived from each level's sort value: province keeps what is left after
     * dividing by 10000, city after dividing by 100, and district keeps sort unchanged.
     */
    public String residentProvinceName = "";
    public String residentProvinceCode = "";
    public String residentCityName = "";
    public String residentCityCode = "";
    public String residentDistrictName = "";
    public String residentDistrictCode = "";

    /**
     * Outside codes take each level's id directly, unlike the resident block.
     */
    public String outsideProvinceName = "";
    public String outsideProvinceCode = "";
    public String outsideCityName = "";
    public String outsideCityCode = "";
    public String outsideDistrictName = "";
    public String outsideDistrictCode = "";

    public String residentVillageName = "";
    public String residentVillageCode = "";
    public String outsideVillageName = "";
    public String outsideVillageCode = "";
    public String extraText = "";
    /**
     * ifHot and hesuanResult hold the trimmed dialog labels; feverFlag and testResultFlag are the
     * 0/1 strings that submitReport derives from them.
     */
    public String ifHot;
    public String feverFlag;
    public String testResultFlag;


    /**
     * Reads the stored user and default house, builds the progress dialog and return-time picker,
     * and keeps the cursor at the end of the traffic-tool input. The house JSON is read from the
     * defaultHouseData preference, with an empty string used when the key is absent.
     */
    @Override
    public void I(Bundle bundle) {

        userId = SPUtils.getInstance().getString("userId");

        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(
                SPUtils.getInstance().getString("defaultHouseData", ""),
                DefaultHouseBean.class);

        floorroomId = defaultHouseBean.getFloorroomId();
        yardId = defaultHouseBean.getYardId();


        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();

        //返乡/离乡时间 选择器
        returnTimePicker = new b(this, new g() {
            @Override
            public void a(Date date, View v) {
                // The Date becomes epoch milliseconds and is formatted by DateUtils with false as
                // the second argument. The same string is stored for submit and shown in the row.
                long l = date.getTime();
                returnTime = DateUtils.formatDateWithTime(l, false);
                tvSelectReturnTime.setText(returnTime);
            }
        }).G(true, true, true, false, false, false)
                .E("返乡/离乡时间")
                .B(Color.BLUE)
                .v(Color.BLUE)
                .g(Color.BLUE)
                .s(false)
                .c(false)
                .o("年", "月", "日", "时", "分", "秒")
                .a();


        // 输入变化时把光标移到末尾
        etInputTrafficTool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cursor goes to the trimmed length, which can never exceed the real length,
                // so the index stays in range. For example, "bus  " with two trailing spaces has
                // length 5 but trimmed length 3, so the cursor lands before the spaces.
                etInputTrafficTool.setSelection(etInputTrafficTool.getText().toString().trim().length());

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same move runs again after the edit is applied, so the final text also ends
                // with the cursor at its trimmed end.
                etInputTrafficTool.setSelection(etInputTrafficTool.getText().toString().trim().length());

            }
        });


    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("区县往返报备");
        titleBar.I0("记录")
                .M0(Color.BLACK)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        d.t(b_4, MyEpidemicReportListActivity.class);
                    }
                });
    }


    @Override
    public int B() {
        // Returns the layout resource that holds every view bound above.
        return R.layout.activity_epidemic_report;
    }

    @OnClick({R.id.rl_live_place, R.id.rl_live_place_outside, R.id.tv_del, R.id.tv_contacts,
            R.id.rl_select_industry_type, R.id.rl_select_report_type, R.id.btn_submit, R.id.ll_add_person,
            R.id.rl_select_return_time, R.id.ll_read, R.id.rl_select_traffic_tools, R.id.rl_if_hot, R.id.rl_select_hesuan_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                // Collapses the report panel back to the add-person row and swaps which of the two
                // submit buttons is visible.
                llReport.setVisibility(View.GONE);
                llAddPerson.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.GONE);
                btnSubmit1.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_contacts:
                d.t(b_4, EpidemicContactsActivity.class);

                break;
            case R.id.rl_live_place://现居住地址
                // Both address rows open the same picker activity, so pickerMode is the only thing
                // that tells their results apart.
                pickerMode = 1;
                AddressPickerActivity.start(this);
                break;
            case R.id.rl_live_place_outside://外来居住地
                pickerMode = 2;
                AddressPickerActivity.start(this);
                break;
            case R.id.rl_select_traffic_tools://交通工具
                new MaterialDialog.g(b_4)
                        .l1("交通工具")
                        .e0(R.array.array_traffic_tools)
                        .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))   //字的颜色
                        .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))   //分割线颜色
                        .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                        .j0(0, new MaterialDialog.l() {
                            @Override
                            public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                tvSelectTrafficTools.setText(text);
                                // Picking 其他 (other) reveals the free-text row and its divider.
                                // The submit branch later checks that visibility to decide whether
                                // to read the typed vehicle or the picked one.
                                if (text.equals("其他")) {
                                    rlInputTrafficTools.setVisibility(View.VISIBLE);
                                    vLine.setVisibility(View.VISIBLE);
                                } else {
                                    rlInputTrafficTools.setVisibility(View.GONE);
                                    vLine.setVisibility(View.GONE);
                                }
                                return true;
                            }
                        })
                        .Y0(R.string.lab_choice)
                        .G0(R.string.lab_cancel)

                        .f1();
                break;
            case R.id.rl_select_return_time://返乡/离乡时间
                returnTimePicker.z();
                break;
            case R.id.rl_select_industry_type://行业类别
                showIndustryDialog();
                break;
            case R.id.rl_select_report_type://报备类型
                showReportTypeDialog();
                break;
            case R.id.ll_add_person://添加人员
                showAddPersonDialog();
                break;
            case R.id.ll_read: {
                // Toggles the personal pledge check; submit refuses to continue while ivRead is
                // not activated.
                boolean activated = ivRead.isActivated();
                ivRead.setActivated(!activated);

                break;
            }
            case R.id.rl_if_hot:
                new MaterialDialog.g(b_4)
                        .l1("是否发热、咳嗽、确诊或疑似病例") //标题
                        .e0(R.array.array_hot_status)   //单选条目
                        .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))   //字的颜色
                        .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))   //分割线颜色
                        .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                        .j0(0, new MaterialDialog.l() {
                            @Override
                            public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                // Only the label is stored here; submit reads it back from
                                // tvIfHot, and submitReport turns 是 into feverFlag 0.
                                tvIfHot.setText(text);
                                return true;
                            }
                        })
                        .Y0(R.string.lab_choice)
                        .G0(R.string.lab_cancel)

                        .f1();
                break;
            case R.id.rl_select_hesuan_result://核酸检测结果
                new MaterialDialog.g(b_4)
                        .l1("核酸检测结果") //标题
                        .e0(R.array.array_hesuan_result)   //单选条目
                        .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))   //字的颜色
                        .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))   //分割线颜色
                        .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                        .j0(0, new MaterialDialog.l() {
                            @Override
                            public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                // Label only; submitReport maps 阴 (negative) to testResultFlag 0
                                // and any other label to 1.
                                tvSelectHesuanResult.setText(text);
                                return true;
                            }
                        })
                        .Y0(R.string.lab_choice)
                        .G0(R.string.lab_cancel)

                        .f1();
                break;
            case R.id.btn_submit:
                // A true result from DoubleClickUtil.isFastClick drops this click before any
                // validation or request.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }

                // Checks run in screen order and stop at the first missing value with a toast, so
                // nothing is posted until every check passes.
                if (TextUtils.isEmpty(addressResident)) {
                    ToastHelper.showShortToastText("请选择常住地址");
                    return;
                }
                // Detail inputs are read only at this point and trimmed, so whitespace-only input
                // counts as empty.
                addressDetail = etLivePlaceDetail.getText().toString().trim();
                if (TextUtils.isEmpty(addressDetail)) {
                    ToastHelper.showShortToastText("请填写详细地址");
                    return;
                }
                if (TextUtils.isEmpty(addressOutside)) {
                    ToastHelper.showShortToastText("请选择在外居住地");
                    return;
                }
                addressOutsideDetail = etLivePlaceOutSideDetail.getText().toString().trim();
                if (TextUtils.isEmpty(addressOutsideDetail)) {
                    ToastHelper.showShortToastText("请填写详细地址");
                    return;
                }
                if (TextUtils.isEmpty(industryName)) {
                    ToastHelper.showShortToastText("请选择从事行业类别");
                    return;
                }
                if (TextUtils.isEmpty(reportTypeName)) {
                    ToastHelper.showShortToastText("请选择报备类型");
                    return;
                }

                // For the check-in type 报备打卡, the trip fields are blanked so no earlier picks are
                // sent, and their checks are skipped. Every other type requires date, vehicle and
                // shift.
                if (reportTypeName.equals("报备打卡")) {
                    returnTime = "";
                    vehicle = "";
                    shift = "";
                } else {
                    if (TextUtils.isEmpty(returnTime)) {
                        ToastHelper.showShortToastText("请选择返乡/离乡日期");
                        return;
                    }

                    // The free-text row is visible only after 其他 was picked, so vehicle comes
                    // either from typing or from the picked label.
                    if (rlInputTrafficTools.getVisibility() == View.VISIBLE) {
                        vehicle = etInputTrafficTool.getText().toString().trim();
                    } else {
                        vehicle = tvSelectTrafficTools.getText().toString().trim();
                    }


                    if (TextUtils.isEmpty(vehicle)) {
                        ToastHelper.showShortToastText("请选择/填写交通工具");
                        return;
                    }
                    shift = etTrains.getText().toString().trim();
                    if (TextUtils.isEmpty(shift)) {
                        ToastHelper.showShortToastText("请填写班次/车次");
                        return;
                    }
                }
                // A label that was never set reads back as empty text, which fails here.
                ifHot = tvIfHot.getText().toString().trim();
                if (TextUtils.isEmpty(ifHot)) {

                    ToastHelper.showShortToastText("请选择是否发热、咳嗽、确诊或疑似病例");
                    return;
                }
                hesuanResult = tvSelectHesuanResult.getText().toString().trim();
                if (TextUtils.isEmpty(hesuanResult)) {

                    ToastHelper.showShortToastText("请选择核酸结果");
                    return;
                }


                // The pledge check comes last, so every field error is reported before this one.
                if (!ivRead.isActivated()) {
                    ToastHelper.showShortToastText("请阅读并勾选个人承诺");
                    return;
                }

                submitReport();
                break;
        }
    }

    private void showAddPersonDialog() {
        // Loads the persons tied to this user and room with a form post, and builds the choice
        // dialog only once the list arrives. The same list instance goes to both the dialog and
        // ReportPersonSelectListener.
        RxHttp.postForm(Url.GET_REPORT_PERSON_LIST)
                .add("residentId", userId)
                .add("floorroomId", floorroomId)
                .asResponseList(ReportPersonBean.class)
                .to(RxLife.v(this))
                .d(list ->
                        new MaterialDialog.g(b_4)
                                .l1("添加需报备人员") //标题
                                .f0(list)   //列表资源
                                .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))   //字的颜色
                                .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))   //分割线颜色
                                .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                                .j0(0, new ReportPersonSelectListener(this,list))
                                .Y0(R.string.lab_choice)
                                .G0(R.string.lab_cancel)

                                .f1());
    }

    private void showIndustryDialog() {
        // Follows the same flow as the person dialog, but uses a GET of dictionary data filtered
        // by dictType industry_category and the title 行业类别 (industry category).
        RxHttp.get(Url.GET_EPUDEMIC_DICT_DATA)
                .add("dictType", "industry_category")
                .asResponseList(EpidemicDictdataBean.class)
                .to(RxLife.v(this))
                .d(list ->
                        new MaterialDialog.g(b_4)
                                .l1("行业类别") //标题
                                .f0(list)   //列表资源
                                .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))   //字的颜色
                                .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))   //分割线颜色
                                .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                                .j0(0, new IndustryTypeSelectListener(this, list))
                                .Y0(R.string.lab_choice)
                                .G0(R.string.lab_cancel)

                                .f1());
    }

    private void showReportTypeDialog() {
        // Differs from showIndustryDialog only in dictType report_type, the title and the listener
        // class handed the activity and list.
        RxHttp.get(Url.GET_EPUDEMIC_DICT_DATA)
                .add("dictType", "report_type")
                .asResponseList(EpidemicDictdataBean.class)
                .to(RxLife.v(this))
                .d(list ->
                        new MaterialDialog.g(b_4)
                                .l1("报备类型") //标题
                                .f0(list)   //列表资源
                                .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))   //字的颜色
                                .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))   //分割线颜色
                                .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                                .j0(0, new ReportTypeSelectListener(this,list))
                                .Y0(R.string.lab_choice)
                                .G0(R.string.lab_cancel)

                                .f1());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the address picker's request code with RESULT_OK. The extras one, two and
        // three are stored as province, city and district; a missing level resets its name and
        // code to empty strings, so an earlier pick cannot linger.
        if (requestCode == AddressPickerActivity.requestCode && resultCode == RESULT_OK) {
            PickerBean provincePb = (PickerBean) data.getSerializableExtra("one");
            PickerBean cityPb = (PickerBean) data.getSerializableExtra("two");
            PickerBean areaPb = (PickerBean) data.getSerializableExtra("three");

            if (pickerMode == 1) {//代表常住
                if (provincePb != null) {
                    residentProvinceName = provincePb.getName();
                    // Integer division trims the sort digits: a province sort of 110105 gives code
                    // 11, and a city sort of 110100 divided by 100 gives 1101.
                    residentProvinceCode = String.valueOf(Integer.parseInt(provincePb.getSort()) / 10000);
                } else {
                    residentProvinceName = "";
                    residentProvinceCode = "";
                }
                if (cityPb != null) {
                    residentCityName = cityPb.getName();
                    residentCityCode = String.valueOf(Integer.parseInt(cityPb.getSort()) / 100);
                } else {
                    residentCityName = "";
                    residentCityCode = "";
                }
                if (areaPb != null) {
                    residentDistrictName = areaPb.getName();
                    // District keeps the sort string exactly as returned, for example 110105.
                    residentDistrictCode = areaPb.getSort();

                } else {
                    residentDistrictName = "";
                    residentDistrictCode = "";
                }

                // The display text joins the three names with no separators. Above 15 characters
                // it shows the first 15 plus "...", so an 18-character name shows 15 characters
                // and the ellipsis. An empty result leaves the label as it was.
                addressResident = residentProvinceName + residentCityName + residentDistrictName;
                if (!TextUtils.isEmpty(addressResident)) {
                    if (addressResident.length() > 15) {
                        tvLivePlace.setText(addressResident.substring(0, 15) + "...");
                    } else {
                        tvLivePlace.setText(addressResident);
                    }
                }


            } else {//外来居住
                if (provincePb != null) {
                    outsideProvinceName = provincePb.getName();
                    // Outside codes are the raw ids, with no division applied.
                    outsideProvinceCode = provincePb.getId();

                } else {
                    outsideProvinceName = "";
                    outsideProvinceCode = "";
                }
                if (cityPb != null) {
                    outsideCityName = cityPb.getName();
                    outsideCityCode = cityPb.getId();
                } else {
                    outsideCityName = "";
                    outsideCityCode = "";
                }
                if (areaPb != null) {
                    outsideDistrictName = areaPb.getName();
                    outsideDistrictCode = areaPb.getId();

                } else {
                    outsideDistrictName = "";
                    outsideDistrictCode = "";
                }


                // Uses the same joining and 15-character cut as the resident label, so an empty
                // result here also fails the submit check for the outside address.
                addressOutside = outsideProvinceName + outsideCityName + outsideDistrictName;
                if (!TextUtils.isEmpty(addressOutside)) {
                    if (addressOutside.length() > 15) {
                        tvLivePlaceOutSide.setText(addressOutside.substring(0, 15) + "...");
                    } else {
                        tvLivePlaceOutSide.setText(addressOutside);
                    }
                }

            }


        }
    }

    private void submitReport() {
        // Maps the two labels to flags, posts every collected field as a form, and parses the raw
        // string reply as JSON. 是 (yes) gives feverFlag 0; any other label gives 1.
        if (ifHot.equals("是")) {
            feverFlag = "0";
        } else {
            feverFlag = "1";
        }
        if (hesuanResult.equals("阴")) {
            testResultFlag = "0";
        } else {
            testResultFlag = "1";
        }

        // The progress dialog appears when the request is subscribed; failures go to
        // EpidemicReportErrorHandler.INSTANCE instead of the reply handler.
        RxHttp.postForm(Url.ADD_EPUDEMIC_REPORT)
                .add("userId", userId)
                .add("name", name)
                .add("gender", gender)
                .add("idCard", idCard)
                .add("phone", phone)
                .add("addressResident", addressResident)
                .add("addressDetail", addressDetail)
                .add("addressOutside", addressOutside)
                .add("addressOutsideDetail", addressOutsideDetail)
                .add("industryCategory", industryCategory)
                .add("reportType", reportType)
                .add("returnTime", returnTime)
                .add("vehicle", vehicle)
                .add("shift", shift)
                .add("isFever", feverFlag)
                .add("testResult",testResultFlag)
                .add("yardId", yardId)
                .asString()
                .doOnSubscribe(disposable -> progressDialog.show())
                .to(RxLife.v(this))
                .e(s->{
                    // The dialog is dismissed before parsing, so it closes both when the server
                    // accepts and when it refuses.
                    progressDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Code 0 shows the success toast and closes the screen; any other code shows
                    // the server's msg and keeps the form filled for another try.
                    if (code==0){
                        ToastHelper.showShortToastText("上报成功！");
                        finish();

                    }else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }

                }, EpidemicReportErrorHandler.INSTANCE);

    }

    /**
     * Static accessors take the activity explicitly and touch only its fields. The name, gender,
     * phone and idCard set here are outside the validation chain and go straight into the form
     * post.
     */
    public static void setName(EpidemicReportActivity activity, String name) {
        activity.name = name;
    }

    public static void setGender(EpidemicReportActivity activity, String gender) {
        activity.gender = gender;
    }

    public static void setPhone(EpidemicReportActivity activity, String phone) {
        activity.phone = phone;
    }

    public static void setIdCard(EpidemicReportActivity activity, String idCard) {
        activity.idCard = idCard;
    }

    public static String getName(EpidemicReportActivity activity) {
        return activity.name;
    }

    /**
     * reportTypeName drives submit validation, including the 报备打卡 check-in branch, while
     * reportType is the value actually posted.
     */
    public static void setReportTypeName(EpidemicReportActivity activity, String reportTypeName) {
        activity.reportTypeName = reportTypeName;
    }

    public static String getReportTypeName(EpidemicReportActivity activity) {
        return activity.reportTypeName;
    }

    public static void setReportType(EpidemicReportActivity activity, String reportType) {
        activity.reportType = reportType;
    }

    /**
     * industryName only gates submit; industryCategory is the value that gets posted.
     */
    public static void setIndustryName(EpidemicReportActivity activity, String industryName) {
        activity.industryName = industryName;
    }

    public static String getIndustryName(EpidemicReportActivity activity) {
        return activity.industryName;
    }

    public static void setIndustryCategory(EpidemicReportActivity activity, String industryCategory) {
        activity.industryCategory = industryCategory;
    }

    /**
     * Error handler of the report submission (EpidemicReportErrorHandler): it only logs.
     */
    public static void logError(ErrorInfo errorInfo) throws Exception {
        // Writes the error message to the log behind a fixed run of plus signs; nothing else is
        // done with errorInfo.
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }
}
