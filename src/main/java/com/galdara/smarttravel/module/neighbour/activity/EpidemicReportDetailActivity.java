/*
 * Shows one epidemic report read-only, fetched by the id passed in the launching intent. Loading
 * runs as a strict chain: the report-type dictionary, then the industry-category dictionary, then
 * the report itself, each started only from the previous request's success callback. This order
 * means both dictionary lists are filled before the detail callback maps the report's stored codes
 * to labels. The title-bar click listener toggles viewMode between the values stored in the report
 * and the full personal values from a second endpoint, which are fetched once and cached in the
 * personal* fields. All shared state lives in public fields that the network callbacks write and
 * the click listener reads.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicDictdataBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;

import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class EpidemicReportDetailActivity extends FastTitleActivity {

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.rg_sex)
    public RadioGroup rgSex;
    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;
    @BindView(R.id.et_card_num)
    public TextView etCardNum;
    @BindView(R.id.et_phone)
    public TextView etPhone;
    @BindView(R.id.rl_live_place)
    public RelativeLayout rlLivePlace;
    @BindView(R.id.tv_live_place)
    public TextView tvLivePlace;
    @BindView(R.id.et_live_place_detail)
    public EditText etLivePlaceDetail;
    @BindView(R.id.rl_live_place_outside)
    public RelativeLayout rlLivePlaceOutSide;
    @BindView(R.id.tv_live_place_outside)
    public TextView tvLivePlaceOutSide;
    @BindView(R.id.et_live_place_outside_detail)
    public EditText etLivePlaceOutSideDetail;

    /**
     * Full name, ID card and phone from the decode endpoint; they stay null until loadPersonalInfo
     * succeeds, and after that the toggle reuses them instead of requesting again.
     */
    public String personalName;
    public String personalIdCard;
    public String personalPhone;

    @BindView(R.id.rl_select_industry_type)
    public RelativeLayout rlSelectIndustryType;
    @BindView(R.id.tv_select_industry_type)
    public TextView tvSelectIndustryType;
    @BindView(R.id.rl_select_report_type)
    public RelativeLayout rlSelectReportType;
    @BindView(R.id.tv_select_report_type)
    public TextView tvSelectReportType;
    @BindView(R.id.rl_select_return_time)
    public RelativeLayout rlSelectReturnTime;
    @BindView(R.id.tv_select_return_time)
    public TextView tvSelectReturnTime;
    @BindView(R.id.rl_select_traffic_tools)
    public RelativeLayout rlSelectTrafficTools;
    @BindView(R.id.tv_select_traffic_tools)
    public TextView tvSelectTrafficTools;
    @BindView(R.id.et_trains)
    public EditText etTrains;
    @BindView(R.id.rl_if_hot)
    public RelativeLayout rlIfHot;
    @BindView(R.id.tv_if_hot)
    public TextView tvIfHot;
    @BindView(R.id.rl_select_hesuan_result)
    public RelativeLayout rlSelectHesuanResult;
    @BindView(R.id.tv_select_hesuan_result)
    public TextView tvSelectHesuanResult;
    @BindView(R.id.ll_type)
    public LinearLayout llType;
    public TitleBarView titleBar;

    /**
     * Error consumer for loadPersonalInfo; it only logs the message, so a failed request leaves
     * the views and viewMode as they were and shows the user nothing.
     */
    public static void logErrorInfo(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    /**
     * Error consumer for loadReportDetail with the same body as logErrorInfo; after a failure no
     * view in the form is filled.
     */
    public static void logErrorInfoAsync(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    /**
     * Read from the intent extra "id" and sent as the "id" parameter of both detail requests.
     */
    public String reportId;
    /**
     * Values as stored in the report; reportName, reportIdCard and phone are what the toggle puts
     * back when switching to viewMode 0. gender, isFever and testResult are read with getInt, so a
     * missing or non-numeric key throws instead of falling back to a default.
     */
    public String reportName = "";
    public int gender = 0;
    public String reportIdCard;
    public String phone;
    public String addressResident = "";
    public String addressDetail;
    public String addressOutside;
    public String addressOutsideDetail;
    public String industryCategory;
    public String reportType;
    public String returnTime;
    public String vehicle;
    public String otherVehicle;
    public String shift;
    public int isFever;
    public int testResult;
    public String remark;
    public String spareText1;
    public String spareText4 = "";
    public String spareText5 = "";
    public String spareText6 = "";
    public String spareText7 = "";
    public String spareText8 = "";
    public String spareText9 = "";
    public String spareText10 = "";
    public String spareText11 = "";
    public String spareText12 = "";
    public String spareText13 = "";

    /**
     * 0 while the name, card and phone views show the report's stored values, 1 while they show
     * the decoded personal values; only the title-bar listener and loadPersonalInfo change it.
     */
    public int viewMode = 0;
    /**
     * Set when loadPersonalInfo succeeds and never reset, so every later switch to viewMode 1 is
     * served from the cached personal fields without a request.
     */
    public boolean personalDataLoaded = false;
    /**
     * Filled by loadReportTypes and loadIndustryCategories and scanned by loadReportDetail for the
     * entry whose dictValue equals the report's code. Entries are appended with addAll, so loading
     * twice would leave duplicates.
     */
    public ArrayList<EpidemicDictdataBean> reportTypes = new ArrayList<>();
    public ArrayList<EpidemicDictdataBean> industryCategories = new ArrayList<>();
    @Override
    public int B() {
        return R.layout.activity_epidemic_report_detail;
    }

    /**
     * Labels found by the dictionary lookups in loadReportDetail; they stay null when no entry
     * matches, and a null reportTypeLabel fails the "报备打卡" test, so the travel section is shown.
     */
    public String industryCategoryLabel, reportTypeLabel;

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        reportId = getIntent().getStringExtra("id");
    }

    /**
     * Starts the load chain; because each step is called only from the previous step's success
     * callback, a failure in either dictionary request means loadReportDetail never runs and the
     * form stays empty.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        // 首先加载报备类型选项
        loadReportTypes();
    }

    @Override
    public void R(TitleBarView titleBar) {
        // Kept in a field so updateTitleIcon can reach the title bar from loadPersonalInfo's
        // callback after the request completes.
        this.titleBar = titleBar;

        titleBar.n1("报备详情")
                .P0(R.mipmap.icon_hide)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 当前为隐藏状态：已获取过完整信息则直接显示，否则从服务器获取完整信息
                        if (viewMode == 0) {
                            if (personalDataLoaded) {
                                etName.setText(personalName);
                                etCardNum.setText(personalIdCard);
                                etPhone.setText(personalPhone);
                                viewMode = 1;
                                titleBar.P0(R.mipmap.icon_show);
                            } else {
                                // viewMode is not changed here; loadPersonalInfo sets it to 1 only
                                // when the response code is 0, so a failed fetch leaves the hidden
                                // state intact and the next tap tries again.
                                loadPersonalInfo();
                            }
                        } else {
                            // 切换回隐藏状态，恢复报备详情中的信息
                            viewMode = 0;
                            titleBar.P0(R.mipmap.icon_hide);

                            etName.setText(reportName);
                            etCardNum.setText(reportIdCard);
                            etPhone.setText(phone);
                        }
                    }
                });
    }

    /**
     * Passes icon_show to the title bar, the same call the listener makes on the cached path, so
     * both routes into viewMode 1 end with the same icon.
     */
    private void updateTitleIcon() {
        titleBar.P0(R.mipmap.icon_show);
    }

    /**
     * 创建一个密码对话框
     */
    private MaterialDialog createPasswordDialog(Context context) {
        MaterialDialog dialog = new MaterialDialog.g(context)
                .J(R.layout.dialog_to_auth_pwd, false)
                .m();

        TextView checkBtn = (TextView) dialog.findViewById(R.id.tv_to_check);
        TextView cancelBtn = (TextView) dialog.findViewById(R.id.tv_close);

        EditText pwdEdit = (EditText) dialog.findViewById(R.id.et_pwd);

        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed first, so a password made only of spaces is rejected like an
                // empty one.
                if (TextUtils.isEmpty(pwdEdit.getText().toString().trim())) {
                    ToastHelper.showShortToastText("密码不能为空！");
                } else {
                    // 获取个人完整信息
                    loadPersonalInfo();
                    dialog.dismiss();
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }


    /**
     * Requests the unmasked name, ID card and phone for reportId and parses the reply by hand:
     * code 0 means success with the values under "data", any other code shows the server's "msg"
     * in a toast. optString yields "" for a missing key, so an absent field blanks its view rather
     * than keeping the masked text.
     */
    private void loadPersonalInfo() {
        RxHttp.get(Url.GET_EPUDEMIC_REPORT_DETAIL_DECODE)
                .add("id", reportId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);

                    int responseCode = jsonObject.getInt("code");
                    if (responseCode == 0) {
                        jsonObject = jsonObject.getJSONObject("data");
                        personalName = jsonObject.optString("name");
                        personalIdCard = jsonObject.optString("idCard");
                        personalPhone = jsonObject.optString("phone");

                        viewMode = 1;
                        updateTitleIcon();

                        personalDataLoaded = true;

                        etName.setText(personalName);
                        etCardNum.setText(personalIdCard);
                        etPhone.setText(personalPhone);

                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, (OnError) EpidemicReportDetailActivity::logErrorInfo);
    }

    /**
     * 加载报备类型字典数据
     */
    private void loadReportTypes() {
        // Requests dictType "report_type"; loadIndustryCategories is called only inside the lambda
        // that receives the list, so no error path continues the chain.
        RxHttp.get(Url.GET_EPUDEMIC_DICT_DATA)
                .add("dictType", "report_type")
                .asResponseList(EpidemicDictdataBean.class)
                .to(RxLife.v(this))
                .d(epidemicDictdataBeans -> {
                    reportTypes.addAll(epidemicDictdataBeans);
                    // 报备类型加载完成后，再加载行业分类
                    loadIndustryCategories();
                });
    }

    /**
     * 加载行业分类字典数据
     */
    private void loadIndustryCategories() {
        // Second link, dictType "industry_category"; as with report types, only a successful
        // response leads on to loadReportDetail.
        RxHttp.get(Url.GET_EPUDEMIC_DICT_DATA)
                .add("dictType", "industry_category")
                .asResponseList(EpidemicDictdataBean.class)
                .to(RxLife.v(this))
                .d(epidemicDictdataBeans -> {
                    industryCategories.addAll(epidemicDictdataBeans);
                    // 字典数据加载完成后，再加载报备详情
                    loadReportDetail();
                });
    }

    /**
     * Reads the masked report and fills every view. Both dictionaries must already be loaded,
     * because the label lookups scan the lists as they stand when this callback runs; with empty
     * lists the type and industry views stay blank and llType is shown. A non-zero response code
     * is ignored without any message.
     */
    public void loadReportDetail() {
        RxHttp.get(Url.GET_EPUDEMIC_REPORT_DETAIL)
                .add("id", reportId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);

                    int responseCode = jsonObject.getInt("code");
                    if (responseCode == 0) {
                        jsonObject = jsonObject.getJSONObject("data");
                        reportName = jsonObject.optString("name");
                        // getInt throws JSONException on a missing or non-numeric key, which
                        // abandons the callback before any view is set, since all views are filled
                        // after the last read.
                        gender = jsonObject.getInt("gender");
                        reportIdCard = jsonObject.optString("idCard");
                        phone = jsonObject.optString("phone");
                        addressResident = jsonObject.optString("addressResident");
                        addressDetail = jsonObject.optString("addressDetail");
                        addressOutside = jsonObject.optString("addressOutside");
                        addressOutsideDetail = jsonObject.optString("addressOutsideDetail");
                        industryCategory = jsonObject.optString("industryCategory");
                        reportType = jsonObject.optString("reportType");
                        returnTime = jsonObject.optString("returnTime");
                        vehicle = jsonObject.optString("vehicle");
                        shift = jsonObject.optString("shift");
                        isFever = jsonObject.getInt("isFever");
                        testResult = jsonObject.getInt("testResult");

                        // 用获取到的数据填充相关的显示资源
                        etName.setText(reportName);
                        // Any gender other than 0 checks the female button, for example 1 or 2
                        // alike.
                        if (gender == 0) {
                            rbMale.setChecked(true);
                            rbFemale.setChecked(false);
                        } else {
                            rbMale.setChecked(false);
                            rbFemale.setChecked(true);
                        }

                        etCardNum.setText(reportIdCard);
                        etPhone.setText(phone);

                        tvLivePlace.setText(addressResident);
                        etLivePlaceDetail.setText(addressDetail);

                        tvLivePlaceOutSide.setText(addressOutside);
                        etLivePlaceOutSideDetail.setText(addressOutsideDetail);

                        // 设置行业类型名称 (集合中寻找dictValue与industryCategory相同的字典对象的dictLabel))
                        for (int i = 0; i < industryCategories.size(); i++) {
                            EpidemicDictdataBean obj = industryCategories.get(i);
                            if (obj.getDictValue().equals(industryCategory)) {
                                tvSelectIndustryType.setText(industryCategoryLabel = obj.getDictLabel());
                            }
                        }

                        // 设置报备类型 (集合中寻找dictValue与reportType相同的字典对象的dictLabel))
                        for (int i = 0; i < reportTypes.size(); i++) {
                            EpidemicDictdataBean bean = reportTypes.get(i);
                            if (bean.getDictValue().equals(reportType)) {
                                tvSelectReportType.setText(reportTypeLabel = bean.getDictLabel());
                            }
                        }

                        // Compares the dictionary label, not the code; when the label is exactly
                        // "报备打卡" the return-time, vehicle and train views are hidden and left
                        // unfilled.
                        if ("报备打卡".equals(reportTypeLabel)) {
                            llType.setVisibility(View.GONE);
                        } else {
                            llType.setVisibility(View.VISIBLE);

                            tvSelectReturnTime.setText(returnTime);
                            tvSelectTrafficTools.setText(vehicle);
                            etTrains.setText(shift);
                        }

                        if (isFever == 0) {
                            tvIfHot.setText("是");
                        } else {
                            tvIfHot.setText("否");
                        }

                        // Any non-zero testResult displays 阳, so 2 shows the same as 1.
                        if (testResult == 0) {
                            tvSelectHesuanResult.setText("阴");
                        } else {
                            tvSelectHesuanResult.setText("阳");
                        }
                    }

                }, (OnError) EpidemicReportDetailActivity::logErrorInfoAsync);
    }

}
