/*
 * Shows one person's archive record fetched from the server and lets the user fill in nation and
 * education level before submitting them. loadData starts two dictionary requests and the archive
 * request together. The dictionary results fill nationList and educationList, and clicks on the
 * nation and schooling rows turn those lists into single-choice dialogs. A dialog choice writes
 * the label into the matching TextView and the item's dict value into nationCode or educationCode.
 * The supplement button reads the two TextViews back, so the text on screen, whether it came from
 * the server or a dialog, is what gets posted with archiveId.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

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

import app.util.ImageLoader;
import m.m.c.RxLifecycleHelper;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class CompleteXcArchivesActivity extends FastTitleActivity {

    @BindView(R.id.tv_party_part_name)
    public TextView tvPartyPartName;
    @BindView(R.id.tv_party_job)
    public TextView tvPartyPartJob;
    @BindView(R.id.tv_party_pre_time)
    public TextView tvPartyPartPreTime;
    @BindView(R.id.tv_party_join_time)
    public TextView tvPartyPartJoinTime;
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
    @BindView(R.id.btn_supplement)
    public Button btnSupplement;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;

    /**
     * Sent as "id" when submitting, and 0 when the starting intent carries no "id" extra.
     */
    public int archiveId;
    /**
     * Stays empty until the nation dictionary request succeeds, and a click on the nation row is
     * ignored while it is empty.
     */
    public ArrayList<DictDataTypeBean> nationList = new ArrayList<>();
    /**
     * Both keys are sent as "dictType". They are also matched in loadDictData to pick the target
     * list and in showSelectDialog to pick the title and the field to fill.
     */
    public static final String DICT_TYPE_NATION = "nation";  //mz
    public static final String DICT_TYPE_LEVEL_EDUCATION = "level_education";  //xl

    /**
     * nationCode and educationCode hold the dict value of the last dialog choice, set through the
     * static setters. appUserId and userId are read from SPUtils in I.
     */
    public String appUserId,userId,nationCode,educationCode;

    public static CompleteXcArchivesActivity newInstance() {
        return new CompleteXcArchivesActivity();
    }

    @Override
    public void R(TitleBarView titleBar){
        titleBar.n1("详情");
    }

    @Override
    public int B() {
        return R.layout.activity_complete_party_archives;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        archiveId = getIntent().getIntExtra("id",0);
        // appUserId is later sent as "myHomeAppUserId" to fetch the archive shown on this screen.
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
    }

    @Override
    public void loadData() {
        //加载字典数据
        loadDictData(DICT_TYPE_NATION);
        loadDictData(DICT_TYPE_LEVEL_EDUCATION);
        RxHttp.postJson(Url.GET_MY_XC_ARCHIVES)
                .add("myHomeAppUserId", appUserId)
                .asResponse(PartyArchivesBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    // Only some fields are guarded by isEmpty. Job, the two times, nation and
                    // education keep their layout text when the server sends nothing, while the
                    // others are always overwritten.
                    tvPartyPartName.setText(data.getOrganizeName());
                    String job = data.getJob();
                    if (!TextUtils.isEmpty(job))
                        tvPartyPartJob.setText(job);
                    String readyTime = data.getReadyTime();
                    if (!TextUtils.isEmpty(readyTime))
                        tvPartyPartPreTime.setText(readyTime);
                    String officialTime = data.getOfficialTime();
                    if (!TextUtils.isEmpty(officialTime))
                        tvPartyPartJoinTime.setText(officialTime);
                    String name = data.getName();
                    tvName.setText(name);
                    int intSex = data.getSex();
                    // The sex code maps 0, 1 and 2 to three fixed labels. For example, getSex()
                    // returning 1 sets the second label, and any other value leaves tvSex
                    // unchanged.
                    switch (intSex){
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
                    String nation = data.getNation();
                    // The nation and education shown here are what the supplement button later
                    // reads back, so a value from the server already counts as chosen.
                    if (!TextUtils.isEmpty(nation))
                        tvNational.setText(nation);
                    String nativePlace = data.getNativePlace();
                    tvNative.setText(nativePlace);
                    String phone = data.getPhone();
                    tvPhone.setText(phone);
                    String identityCard = data.getIdentityCard();
                    tvCardNum.setText(identityCard);
                    String birthday = data.getBirthday();
                    tvBirthday.setText(birthday);
                    String education = data.getEducation();
                    if (!TextUtils.isEmpty(education))
                        tvSchooling.setText(education);
                    String photo = data.getPhoto();
                    // The image address is Url.imageIp with the photo path appended, and the
                    // placeholder resource is passed to the loader with it.
                    ImageLoader.loadImage(Url.imageIp + photo, rivPhoto, R.mipmap.picture_icon_placeholder2);

                });

    }

    public ArrayList<DictDataTypeBean> educationList = new ArrayList<>();

    /**
     * Fetches the dictionary entries for one type and replaces the matching list. Calling clear
     * before addAll keeps a repeat call from doubling the entries, and errors are ignored, leaving
     * the list as it was.
     */
    private void loadDictData(String type) {
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", type)
                .asResponseList(DictDataTypeBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    // Each reply lands in the list for the type that was requested, even when the
                    // two replies arrive out of order.
                    switch (type) {
                        case DICT_TYPE_NATION:
                            nationList.clear();
                            nationList.addAll(data);
                            break;
                        case DICT_TYPE_LEVEL_EDUCATION:
                            educationList.clear();
                            educationList.addAll(data);
                            break;
                    }
                }, throwable -> {
                });
    }

    @OnClick({R.id.rl_national, R.id.rl_schooling, R.id.btn_supplement})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Branches by view id. The supplement button validates and submits, while each row opens
        // its dialog only once its list has entries.
        if (id != R.id.btn_supplement) {
            if (id != R.id.rl_national) {
                if (id == R.id.rl_schooling) {
                    if (educationList.size() == 0)
                        return;
                    showSelectDialog(DICT_TYPE_LEVEL_EDUCATION, educationList);
                }
            } else {
                if (nationList.size() == 0)
                    return;
                showSelectDialog(DICT_TYPE_NATION, nationList);
            }
        } else {
            String nation = tvNational.getText().toString().trim();
            String education = tvSchooling.getText().toString().trim();

            // If both are empty, the screen closes with no request. If only one is empty, a prompt
            // toast is shown and the screen stays. A request is posted only when both are set.
            if (TextUtils.isEmpty(nation) && TextUtils.isEmpty(education)) {
                finish();
                return;
            }
            if (TextUtils.isEmpty(nation)) {
                ToastHelper.showShortToastText("请选择民族");
                return;
            }
            if (TextUtils.isEmpty(education)) {
                ToastHelper.showShortToastText("请选择学历");
                return;
            }
            submitCompleteInfo(nation, education);
        }
    }

    private void showSelectDialog(String dictType, ArrayList<DictDataTypeBean> dictList) {
        // isNation decides the title, which TextView the choice goes to and which code field is
        // set.
        boolean isNation = DICT_TYPE_NATION.equals(dictType);
        new MaterialDialog.Builder(this)
                .l1(isNation ? "选择民族" : "选择学历")
                .B0(getResources().getColor(R.color.color_f42614))
                .T0(getResources().getColor(R.color.color_f42614))
                .s1(getResources().getColor(R.color.color_f42614))
                .f0(dictList)
                .j0(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        if (isNation) {
                            tvNational.setText(text);
                            // position indexes dictList because the dialog's items come from that
                            // same list, so the chosen label and its dict value stay paired.
                            setNationCode(CompleteXcArchivesActivity.this, dictList.get(position).getDictValue());
                        }else {
                            tvSchooling.setText(text);
                            setEducationCode(CompleteXcArchivesActivity.this, dictList.get(position).getDictValue());
                        }
                        return true;
                    }
                })
                .Y0(R.string.lab_choice)
                .G0(R.string.lab_cancel)
                .f1();
    }

    /**
     * Stores the dict value on the given activity and returns it unchanged.
     */
    public static String setNationCode(CompleteXcArchivesActivity completeXcArchivesActivity, String str){
        completeXcArchivesActivity.nationCode = str;
        return str;
    }

    public static String setEducationCode(CompleteXcArchivesActivity completeXcArchivesActivity, String str){
        completeXcArchivesActivity.educationCode = str;
        return str;
    }

    /**
     * Posts archiveId with the nation and education text and reads the reply as a raw string. A
     * JSON "code" of 0 counts as saved and closes the screen, and any other code shows an error
     * toast and keeps the screen open.
     */
    private void submitCompleteInfo(String nation,String education) {
        RxHttp.postJson(Url.COMPLETE_XC_INFO)
                .add("id", archiveId)
                .add("nation", nation)
                .add("education", education)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    JSONObject object = new JSONObject(data);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("保存成功！");
                        finish();
                    } else {
                        ToastHelper.showShortToastText("出错了！");
                    }
                });
    }
}
