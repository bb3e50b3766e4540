package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.bean.PartyArchivesBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class CompletePartyArchivesActivity extends FastTitleActivity {

    /**
     * These dictionary type keys are sent to the dictionary endpoint. They also tell loadDictData
     * and showPickerDialog which list and label to use.
     */
    public static final String LEVEL_EDUCATION_KEY = "level_education";
    public static final String NATION_KEY = "nation";
    @BindView(R.id.tv_party_part_name)
    public TextView tvPartyPartName;
    @BindView(R.id.tv_party_job)
    public TextView tvPartyPartJob;
    @BindView(R.id.tv_party_pre_time)
    public TextView tvPartyPartPreTime;
    @BindView(R.id.tv_party_join_time)
    public TextView tvPartyPartJoinTime;
    @BindView(R.id.rl_party_time)
    public RelativeLayout rlPartyTime;
    @BindView(R.id.tv_party_time)
    public TextView tvPartyTime;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.tv_national)
    public TextView tvNational;
    @BindView(R.id.tv_native)
    public TextView tvNative;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_card_num)
    public TextView tvCardNum;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.tv_schooling)
    public TextView tvSchooling;
    @BindView(R.id.riv_photo)
    public RadiusImageView rivPhoto;
    @BindView(R.id.rl_national)
    public RelativeLayout rlNational;
    @BindView(R.id.rl_schooling)
    public RelativeLayout rlSchooling;
    @BindView(R.id.rl_job_address)
    public RelativeLayout rlJobAddress;
    @BindView(R.id.et_job_address)
    public EditText etJobAddress;
    @BindView(R.id.btn_supplement)
    public Button btnSupplement;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;

    public String userId;
    public String appUserId;
    /**
     * Read from the "id" intent extra, with 0 when the extra is absent, and sent as the id of the
     * archive being completed.
     */
    public int archiveId;//档案id
    /**
     * Filled only by loadDictData; while it is empty, tapping the matching row does nothing.
     */
    public ArrayList<DictDataTypeBean> nationList = new ArrayList<>();//民族
    public ArrayList<DictDataTypeBean> educationList = new ArrayList<>();//学历
    /**
     * Set from the fetched archive, then replaced by the trimmed edit text when submit is pressed.
     */
    public String workUnit;
    /**
     * Each holds the dictValue of the item last picked in the matching dialog.
     */
    public String nationValue;
    public String educationValue;

    public static CompletePartyArchivesActivity newInstance() {

        return new CompletePartyArchivesActivity();
    }


    @Override
    public int B() {
        return R.layout.activity_complete_party_archives;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // appUserId is what getData sends as myHomeAppUserId to choose whose archive is returned.
        archiveId = getIntent().getIntExtra("id", 0);
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        rlPartyTime.setVisibility(View.VISIBLE);
        rlJobAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void loadData() {
        // The three requests run independently, so a picker can be opened before or after the
        // archive has filled the labels.
        loadDictData(NATION_KEY);
        loadDictData(LEVEL_EDUCATION_KEY);
        getData();
    }

    private void getData() {
        RxHttp.postJson(Url.GET_MY_ARCHIVES)
                .add("myHomeAppUserId", appUserId)
                .asResponse(PartyArchivesBean.class)
                .to(RxLife.v(this))
                .d(bean -> {
                    tvPartyPartName.setText(bean.getOrganizeName());
                    String job = bean.getJob();
                    // Optional fields overwrite a label only when the server value is non-empty;
                    // otherwise the layout's own text stays.
                    if (!TextUtils.isEmpty(job)) {
                        tvPartyPartJob.setText(job);
                    }
                    String readyTimeStr = bean.getReadyTimeStr();
                    if (!TextUtils.isEmpty(readyTimeStr)) {
                        tvPartyPartPreTime.setText(readyTimeStr);
                    }
                    String officialTimeStr = bean.getOfficialTimeStr();
                    if (!TextUtils.isEmpty(officialTimeStr)) {
                        tvPartyPartJoinTime.setText(officialTimeStr);
                    }
                    String name = bean.getName();
                    tvName.setText(name);
                    // 0 shows male, 1 female and 2 unknown; any other value leaves the sex label
                    // as it was.
                    int intValue = bean.getSex();
                    switch (intValue) {
                        case 0:
                            tvSex.setText("男");
                            break;
                        case 1:
                            tvSex.setText("女");
                            break;
                        case 2:
                            tvSex.setText("未知");
                            break;
                    }

                    String nation = bean.getNation();
                    if (!TextUtils.isEmpty(nation)) {
                        tvNational.setText(nation);
                    }

                    String nativePlace = bean.getNativePlace();
                    tvNative.setText(nativePlace);
                    String phone = bean.getPhone();
                    tvPhone.setText(phone);
                    String identityCard = bean.getIdentityCard();
                    tvCardNum.setText(identityCard);
                    String birthday = bean.getBirthday();
                    tvBirthday.setText(birthday);
                    String education = bean.getEducation();
                    if (!TextUtils.isEmpty(education)) {
                        tvSchooling.setText(education);
                    }

                    String partyAge = bean.getPartyAge();
                    if (!TextUtils.isEmpty(partyAge)) {
                        tvPartyTime.setText(partyAge);
                    }

                    // Kept in the field as well as shown on screen, though submit re-reads the
                    // edit text before sending.
                    workUnit = bean.getWorkUnit();
                    if (!TextUtils.isEmpty(workUnit)) {
                        etJobAddress.setText(workUnit);
                    }
                    // The image address is Url.imageIp followed directly by the returned photo
                    // path, with no separator added.
                    String photo = bean.getPhoto();
                    a.h(Url.imageIp + photo, rivPhoto, R.mipmap.picture_icon_placeholder2);

                });
    }

    private void loadDictData(String dictType) {
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", dictType)
                .asResponseList(DictDataTypeBean.class)
                .to(RxLife.v(this))
                .d(list -> {
                    // dictType is captured from the call, so each response lands in the list for
                    // the type that requested it. The list is cleared first so a repeat load
                    // replaces entries rather than appending them. An unknown type is ignored.
                    switch (dictType) {
                        case NATION_KEY:
                            nationList.clear();
                            nationList.addAll(list);
                            break;
                        case LEVEL_EDUCATION_KEY:
                            educationList.clear();
                            educationList.addAll(list);
                            break;
                    }
                });

    }

    @OnClick({R.id.rl_national, R.id.rl_schooling, R.id.btn_supplement})
    public void onViewClicked(View view) {
        // The binding class routes each click here, and the views are told apart by id.
        switch (view.getId()) {
            case R.id.rl_national:
                // Returns silently while the dictionary has not loaded or came back empty.
                if (nationList.size() == 0) {
                    return;
                }
                showPickerDialog(NATION_KEY, nationList);
                break;
            case R.id.rl_schooling:
                if (educationList.size() == 0) {
                    return;
                }
                showPickerDialog(LEVEL_EDUCATION_KEY, educationList);
                break;
            case R.id.btn_supplement:
                // Checks ethnicity, then education, then work unit, and stops at the first empty
                // one with its own toast. The values are the labels' trimmed text, whether it was
                // set by the archive response or by a picker.
                String nation = tvNational.getText().toString().trim();
                String education = tvSchooling.getText().toString().trim();
                if (TextUtils.isEmpty(nation)) {
                    ToastHelper.showShortToastText("请选择民族");
                    return;
                }
                if (TextUtils.isEmpty(education)) {
                    ToastHelper.showShortToastText("请选择学历");
                    return;
                }
                workUnit = etJobAddress.getText().toString().trim();
                if (TextUtils.isEmpty(workUnit)) {
                    ToastHelper.showShortToastText("请输入工作单位");
                    return;
                }
                submitArchives(nation,education);
                break;
        }
    }

    private void showPickerDialog(String key, ArrayList<DictDataTypeBean> dictList) {
        // The dialog title depends only on whether key is NATION_KEY; any other key gets the
        // education title.
        new MaterialDialog.g(b_4)
                .l1(NATION_KEY.equals(key) ? "选择民族" : "选择学历")
                .B0(getResources().getColor(R.color.color_f42614))
                .T0(getResources().getColor(R.color.color_f42614))
                .s1(getResources().getColor(R.color.color_f42614))
                .f0(dictList)
                .j0(0, new MaterialDialog.l() {
                    @Override
                    public boolean a(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // which is the index of the picked row in dictList, so the stored
                        // dictValue belongs to the item whose text was shown.
                        if (NATION_KEY.equals(key)) {
                            tvNational.setText(text);
                            nationValue = dictList.get(which).getDictValue();
                        } else {
                            tvSchooling.setText(text);
                            educationValue = dictList.get(which).getDictValue();
                        }
                        return true;
                    }
                })
                .Y0(R.string.lab_choice)//确定文字
                .G0(R.string.lab_cancel)
                .f1();
    }

    private void submitArchives(String nation, String education) {
        RxHttp.postJson(Url.COMPLETE_PARTY_INFO)
                .add("id", archiveId)
                .add("nation", nation)//民族
                .add("education", education)//学历
                .add("workUnit", workUnit)//工作单位
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    // The body is parsed by hand; a body without an integer code field makes
                    // getInt throw JSONException.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only code 0 counts as success and closes the screen. Any other code shows an
                    // error toast and keeps the entered values on screen.
                    if (code == 0) {
                        ToastHelper.showShortToastText("保存成功！");
                        finish();

                    } else {
                        ToastHelper.showShortToastText("出错了！");

                    }
                });
    }
}
