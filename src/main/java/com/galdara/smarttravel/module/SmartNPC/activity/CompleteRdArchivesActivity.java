package com.galdara.smarttravel.module.SmartNPC.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

import app.util.ToastHelper;
import app.util.ImageLoader;
import m.m.c.RxLifecycleHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class CompleteRdArchivesActivity extends FastTitleActivity {
    /**
     * Dictionary type keys sent as dictType. They also pick the target list in loadDictData and
     * the dialog title in showDictPicker.
     */
    public static final String
            NATION_DICT_TYPE = "nation",
            LEVEL_EDUCATION_DICT_TYPE = "level_education";
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.riv_photo)
    public RadiusImageView rivPhoto;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.rl_national)
    public RelativeLayout rlNational;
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
    @BindView(R.id.rl_schooling)
    public RelativeLayout rlSchooling;
    @BindView(R.id.tv_schooling)
    public TextView tvSchooling;
    @BindView(R.id.btn_supplement)
    public Button btnSupplement;
    @BindView(R.id.tv_party_part_name)
    public TextView tvPartyPartName;
    @BindView(R.id.tv_party_job)
    public TextView tvPartyPartJob;
    @BindView(R.id.tv_party_pre_time)
    public TextView tvPartyPartPreTime;
    @BindView(R.id.tv_party_join_time)
    public TextView tvPartyPartJoinTime;
    /**
     * appUserId is sent as myHomeAppUserId when the archive is loaded.
     */
    public String appUserId,userId;
    /**
     * Record id sent with the submit request. It is 0 when the intent has no "id" extra.
     */
    public int rdId;
    /**
     * Filled by loadDictData. Each stays empty until its response arrives, and a click on the
     * matching row is ignored while its list is empty.
     */
    public ArrayList<DictDataTypeBean> nationList = new ArrayList<>(), educationList = new ArrayList<>();
    /**
     * Hold the dict value of the item last picked in showDictPicker.
     */
    public String nationValue, educationValue;

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        rdId = intent.getIntExtra("id", 0);
        appUserId= SPUtils.getInstance().getString("appUserId");
        userId= SPUtils.getInstance().getString("userId");
    }

    @Override
    public void loadData() {
        // The three requests run in parallel, and the archive result does not wait for the
        // dictionaries.
        loadDictData(NATION_DICT_TYPE);
        loadDictData(LEVEL_EDUCATION_DICT_TYPE);


        RxHttp.postJson(Url.GET_MY_RD_ARCHIVES)
                .add("myHomeAppUserId", appUserId)
                .asResponse(PartyArchivesBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(party -> {
                    tvPartyPartName.setText(party.getOrganizeName());
                    String job = party.getJob();
                    // Optional fields are written only when non-empty, so an empty value leaves
                    // whatever the layout already shows.
                    if (!TextUtils.isEmpty(job)) {
                        tvPartyPartJob.setText(job);
                    }
                    String readyTime = party.getReadyTime();
                    if (!TextUtils.isEmpty(readyTime)) {
                        tvPartyPartPreTime.setText(readyTime);
                    }
                    String officialTime = party.getOfficialTime();
                    if (!TextUtils.isEmpty(officialTime)) {
                        tvPartyPartJoinTime.setText(officialTime);
                    }

                    String name = party.getName();
                    tvName.setText(name);
                    int sex = party.getSex();
                    // 0 shows 男 (male), 1 shows 女 (female) and 2 shows 未知 (unknown). Any other
                    // value leaves tvSex unchanged.
                    switch (sex) {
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
                    String nation = party.getNation();
                    // A non-empty nation here fills tvNational, and the supplement button then
                    // treats that text as a chosen value.
                    if (!TextUtils.isEmpty(nation)) {
                        tvNational.setText(nation);
                    }
                   String nativePlace= party.getNativePlace();
                    tvNative.setText(nativePlace);
                    String phone = party.getPhone();
                    tvPhone.setText(phone);
                    String identityCard = party.getIdentityCard();
                    tvCardNum.setText(identityCard);
                    String birthday = party.getBirthday();
                    tvBirthday.setText(birthday);
                    String education = party.getEducation();
                    if (!TextUtils.isEmpty(education)) {
                        tvSchooling.setText(education);
                    }
                    String photo = party.getPhoto();
                    // The photo path is appended to Url.imageIp to form the address passed to
                    // ImageLoader.
                    ImageLoader.load(Url.imageIp +photo, rivPhoto, R.mipmap.picture_icon_placeholder2);
                }, throwable -> {
                });
    }

    private void loadDictData(String type) {
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", type)
                .asResponseList(DictDataTypeBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    // type is captured by the lambda, so each response goes to the list for the
                    // dictionary it asked for. Clearing before addAll replaces the list rather
                    // than appending if loadData runs again.
                    switch (type) {
                        case NATION_DICT_TYPE:
                            nationList.clear();
                            nationList.addAll(data);
                            break;
                        case LEVEL_EDUCATION_DICT_TYPE:
                            educationList.clear();
                            educationList.addAll(data);
                            break;
                    }
                }, throwable -> {
                });
    }

    @Override
    public int B() {
        return R.layout.activity_complete_party_archives;
    }

    public static CompleteRdArchivesActivity newInstance() {
        return new CompleteRdArchivesActivity();
    }

    /**
     * 显示字典数据选择器
     */
    private void showDictPicker(String type, ArrayList<DictDataTypeBean> dataList) {
        // isNation picks the title (选择民族 for ethnicity, 选择学历 for education) and which view and
        // value the callback writes. Any type other than nation is treated as education.
        boolean isNation = NATION_DICT_TYPE.equals(type);
        new MaterialDialog.Builder(b_4)
                .l1(isNation ? "选择民族" : "选择学历")
                .B0(getResources().getColor(R.color.color_f42614))
                .T0(getResources().getColor(R.color.color_f42614))
                .s1(getResources().getColor(R.color.color_f42614))
                .items(dataList)
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        if (isNation) {
                            tvNational.setText(text);
                            nationValue = dataList.get(position).getDictValue();
                        } else {
                            tvSchooling.setText(text);
                            educationValue = dataList.get(position).getDictValue();
                        }
                        return true;
                    }
                }).Y0(R.string.lab_choice)
                .G0(R.string.lab_cancel).f1();
    }

    @OnClick({R.id.rl_national, R.id.rl_schooling, R.id.btn_supplement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_national:
                // Clicks before the dictionary arrives, or after it came back empty or failed, do
                // nothing.
                if (nationList.size() == 0) {
                    return;
                }
                showDictPicker(NATION_DICT_TYPE, nationList);
                break;
            case R.id.rl_schooling:
                if (educationList.size() == 0) {
                    return;
                }
                showDictPicker(LEVEL_EDUCATION_DICT_TYPE, educationList);
                break;
            case R.id.btn_supplement:
                // Trace: with both views empty the screen closes with no request. With only nation
                // filled it toasts 请选择学历 (choose education). With both filled it calls
                // submitArchives with the two trimmed texts.
                String nation = tvNational.getText().toString().trim();
                String schooling = tvSchooling.getText().toString().trim();
                if (TextUtils.isEmpty(nation) && TextUtils.isEmpty(schooling)) {
                    finish();
                    return;
                }
                if (TextUtils.isEmpty(nation)) {
                    ToastHelper.showShortToastText("请选择民族");
                    return;
                }
                if (TextUtils.isEmpty(schooling)) {
                    ToastHelper.showShortToastText("请选择学历");
                    return;
                }
                submitArchives(nation,schooling);

                break;
        }
    }

    /**
     * 提交民族和学历
     */
    private void submitArchives(String nation,String education) {
       // Posts the record id with the two display texts, then parses the raw string reply itself
       // instead of mapping it to a bean.
       RxHttp.postJson(Url.COMPLETE_RD_INFO)
                .add("id",rdId)
                .add("nation",nation)
                .add("education",education)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    JSONObject jsonObject=new JSONObject(response);
                    int code=jsonObject.getInt("code");
                    // Code 0 means success: it toasts 保存成功 (saved) and closes. Any other code, or
                    // a request error, toasts 出错了 (error) and keeps the screen open for another
                    // try.
                    if(code==0){
                        ToastHelper.showShortToastText("保存成功！");
                        finish();
                    }else {
                        ToastHelper.showShortToastText("出错了！");
                    }
                }, throwable -> ToastHelper.showShortToastText("出错了！"));
    }

}
