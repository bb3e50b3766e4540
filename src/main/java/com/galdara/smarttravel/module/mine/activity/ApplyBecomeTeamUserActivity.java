/*
 * Collects a resident's details for an application, pre-filling them from stored preferences, from
 * a resident record fetched from the server and, when editing, from an ApplyTeamUserInfoBean
 * passed in the intent, then posts them as JSON. loadDictData fetches three dictionary lists
 * (politics, education, nation), and showDictDialog lists one of them for picking; the choice
 * writes a dictValue into the shared code field and its label into the matching TextView. The
 * three *Editable flags start false, and only loadResidentInfo sets them true, when the record
 * lacks a value; they decide whether tapping a row opens its list. A tapped head image is picked,
 * uploaded by uploadHeadImage and its returned path kept in photoUrl. submitApply runs only after
 * onViewClicked finds photoUrl, politics, nation and education non-empty.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ApplyTeamUserInfoBean;
import com.galdara.smarttravel.bean.ApplyTeamUserResidentInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.VolunteerDictDataBean;
import com.galdara.smarttravel.module.adapter.VolunteerDictSelectAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;
import m.s.d.i.i.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.c;
import v.a.a.h;

/**
 * 申请成为网格员
 *
 */
public class ApplyBecomeTeamUserActivity extends FastTitleActivity {
    /**
     * These dictType values are sent to GET_DICT_DATA and are also the switch keys in loadDictData
     * and showDictDialog that decide which list, field and TextView a result belongs to.
     */
    public static final String POLITICS_TYPE = "politics";
    public static final String LEVEL_EDUCATION_TYPE = "level_education";
    public static final String NATION_TYPE = "nation";

    public PicturePicker picker;
    /**
     * Server path of the head image, set by uploadHeadImage or from teamUserInfo; it is prefixed
     * with Url.imageIp for display but sent unprefixed as "photo".
     */
    public String photoUrl;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;
    @BindView(R.id.rl_political)
    public RelativeLayout rlPolitical;
    @BindView(R.id.tv_political)
    public TextView tvPolitical;
    @BindView(R.id.tv_card_num)
    public TextView tvCardNum;
    @BindView(R.id.rl_birthday)
    public RelativeLayout rlBirthday;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.et_now_live_place)
    public EditText etNowLivePlace;
    @BindView(R.id.rl_schooling)
    public RelativeLayout rlSchooling;
    @BindView(R.id.tv_schooling)
    public TextView tvSchooling;
    @BindView(R.id.rl_nation)
    public RelativeLayout rlNation;
    @BindView(R.id.tv_nation)
    public TextView tvNation;
    @BindView(R.id.btn_apply)
    public Button btnApply;
    @BindView(R.id.rivHeadImg)
    public RadiusImageView rivHeadImg;
    @BindView(R.id.et_remark)
    public EditText etRemark;
    @BindView(R.id.tv_remark_num)
    public TextView tvRemarkNum;
    /**
     * submitApply sends these values; they are filled from the resident record in mode 0 or from
     * teamUserInfo. politics and education hold dictionary values, while politicsName and
     * educationName hold the labels shown.
     */
    public String name;
    public String sex;
    public String idCard;
    public String birthday;
    public String userAddress;
    public String politics;
    public String education;
    public String nation;

    /**
     * Comes from the "saveOrEdit" extra, default 0; in mode 0 loadResidentInfo copies the record
     * into the form, in any other mode it only updates the editable flags.
     */
    public int saveOrEditMode;

    /**
     * Serializable "item" extra; when it is non-null, loadData fills the form from it.
     */
    public ApplyTeamUserInfoBean teamUserInfo;

    public String politicsName;
    public String educationName;


    /**
     * Taken from the stored defaultHouseData; it stays 0 when that preference is empty and is sent
     * as "yardId".
     */
    public int yardId;

    /**
     * Filled asynchronously by loadDictData; onViewClicked returns early while a list is empty, so
     * a tap before its response arrives does nothing.
     */
    public List<VolunteerDictDataBean> politicsList = new ArrayList<>();
    public List<VolunteerDictDataBean> educationList = new ArrayList<>();
    public List<VolunteerDictDataBean> nationList = new ArrayList<>();

    /**
     * While a flag is false its row is locked; because a value already on record never sets its
     * flag, that value cannot be changed here.
     */
    public boolean politicsEditable = false;
    public boolean nationEditable = false;
    public boolean educationEditable = false;


    /**
     * Fetches one dictionary by type and replaces the contents of the matching list in place, so
     * the list objects stay the same ones that showDictDialog is handed later.
     */
    private void loadDictData(String type) {
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", type)
                .asResponseList(VolunteerDictDataBean.class)
                .to(RxLife.v(this))
                .d(list -> {
                    // Each response writes only its own list, so the three requests from loadData
                    // may finish in any order; a type other than the three constants matches no
                    // case and its result is dropped.
                    switch (type) {
                        case POLITICS_TYPE:
                            politicsList.clear();
                            politicsList.addAll(list);
                            break;
                        case LEVEL_EDUCATION_TYPE:
                            educationList.clear();
                            educationList.addAll(list);
                            break;
                        case NATION_TYPE:
                            nationList.clear();
                            nationList.addAll(list);
                            break;
                    }
                });
    }


    /**
     * Posts the stored "userId"; the callback runs on the main thread after loadData has returned,
     * so in mode 0 its values replace any that were set from teamUserInfo. An error only dismisses
     * the progress dialog, with no message.
     */
    private void loadResidentInfo() {
        //加载居民信息
        RxHttp.postForm(Url.GET_USER_RESIDENT_INFO)
                .add("id", SPUtils.getInstance().getString("userId"))
                .asResponse(ApplyTeamUserResidentInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                })
                .to(RxLife.v(this))
                .e(bean -> {
                    if (saveOrEditMode == 0) {
                        name = bean.getName();
                        tvName.setText(name);
                        idCard = bean.getIdentityNum();
                        tvCardNum.setText(idCard);
                        birthday = bean.getBirthday();
                        tvBirthday.setText(birthday);

                        // A sex of "0" checks male; any other value checks female.
                        if (bean.getSex().equals("0")) {
                            rbMale.setChecked(true);
                            rbFemale.setChecked(false);
                        } else {
                            rbMale.setChecked(false);
                            rbFemale.setChecked(true);
                        }

                        // For example, an empty political label sets politicsEditable true and
                        // leaves the row blank for picking, while a non-empty label leaves the row
                        // locked and showing that label.
                        politicsName = bean.getPoliticalLandscapeLabel();
                        if (TextUtils.isEmpty(politicsName)) {
                            politicsEditable = true;
                        }

                        nation = bean.getNation();
                        if (TextUtils.isEmpty(nation)) {
                            nationEditable = true;
                        }

                        educationName = bean.getLevelEducationLabel();
                        if (TextUtils.isEmpty(educationName)) {
                            educationEditable = true;
                        }


                        // politics and education take codes while their TextViews show labels;
                        // nation is stored and shown exactly as returned.
                        politics = bean.getPoliticalLandscape();
                        tvPolitical.setText(TextUtils.isEmpty(politicsName) ? "" : politicsName);
                        tvNation.setText(TextUtils.isEmpty(nation) ? "" : nation);
                        education = bean.getLevelEducation();
                        tvSchooling.setText(TextUtils.isEmpty(educationName) ? "" : educationName);


                    } else {
                        // Outside mode 0 the form values are left alone, and only the rows whose
                        // record value is empty are unlocked.
                        if (TextUtils.isEmpty(bean.getPoliticalLandscapeLabel())) {
                            politicsEditable = true;
                        }

                        if (TextUtils.isEmpty(bean.getNation())) {
                            nationEditable = true;
                        }
                        if (TextUtils.isEmpty(bean.getLevelEducationLabel())) {
                            educationEditable = true;
                        }


                    }

                }, (OnError) ApplyBecomeTeamUserActivity::dismissLoadingOnError);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        picker = new PicturePicker(b_4);

        // The JSON stored under "defaultHouseData" supplies yardId and the house text; submitApply
        // sends this userAddress value rather than reading etNowLivePlace.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouseData)) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId();
            userAddress = defaultHouseBean.getHouse();
            etNowLivePlace.setText(userAddress);
        }
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so for example "  ab " shows "2/200".
                String trim = etRemark.getText().toString().trim();
                int length = trim.length();
                tvRemarkNum.setText(length + "/200");

            }
        });

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("申请成为社区网格员");
    }

    @Override
    public void loadData() {
        // Read before loadResidentInfo is started, because that callback branches on this mode.
        saveOrEditMode = getIntent().getIntExtra("saveOrEdit", 0);

        teamUserInfo = (ApplyTeamUserInfoBean) getIntent().getSerializableExtra("item");


        //加载居民的信息
        loadResidentInfo();

        // Edit path: every form field and photoUrl are taken from the passed item, and the head
        // image is requested from Url.imageIp plus photoUrl.
        if (teamUserInfo != null) {
            //编辑
            photoUrl = teamUserInfo.getFileUrl();
            a.t().q(rivHeadImg, Url.imageIp + photoUrl, i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
            name = teamUserInfo.getName();
            tvName.setText(name);

            sex = teamUserInfo.getSex();
            // "1" checks female; "0" and any other value, including null, check male, matching the
            // 0/1 sex value that submitApply sends.
            if ("1".equals(sex)) {
                rbFemale.setChecked(true);
            } else if ("0".equals(sex)) {
                rbMale.setChecked(true);
            } else {
                rbMale.setChecked(true);
            }

            idCard = teamUserInfo.getIdCard();
            tvCardNum.setText(idCard);
            birthday = teamUserInfo.getBirthday();
            tvBirthday.setText(birthday);

            politicsName = teamUserInfo.getPoliticsName();
            politics = teamUserInfo.getPolitics();
            tvPolitical.setText(politicsName);

            educationName = teamUserInfo.getEducationName();
            education = teamUserInfo.getEducation();
            tvSchooling.setText(educationName);

            nation = teamUserInfo.getNation();
            tvNation.setText(nation);


            String remark = teamUserInfo.getRemark();
            etRemark.setText(remark);
        }

        //加载字典数据
        loadDictData(POLITICS_TYPE);
        loadDictData(LEVEL_EDUCATION_TYPE);
        loadDictData(NATION_TYPE);

    }

    /**
     * Used as the error handler of loadResidentInfo; it only dismisses the progress dialog.
     */
    public static void dismissLoadingOnError(ErrorInfo info) throws Exception {
        ProgressDialogHelper.dismissProgress();
    }

    /**
     * Used by submitApply; shows the error message, then dismisses the progress dialog.
     */
    public static void showErrorAndDismiss(ErrorInfo info) throws Exception {
        ToastHelper.showShortToastText(info.getErrorMsg());
        ProgressDialogHelper.dismissProgress();
    }

    /**
     * Used by uploadHeadImage; same effect as showErrorAndDismiss, but it dismisses the progress
     * dialog before the toast.
     */
    public static void dismissAndShowError(ErrorInfo info) throws Exception {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(info.getErrorMsg());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code that onViewClicked passes to pickSingleImage; results for any
        // other code are not forwarded to the picker.
        if (requestCode == 1000) {
            if (picker != null) {
                picker.onPickResult(requestCode, resultCode, data);
            }
        }
    }

    @OnClick({R.id.rl_political, R.id.rl_schooling, R.id.rl_nation, R.id.btn_apply, R.id.rivHeadImg})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // A dictionary row opens only when it is unlocked and its list has arrived. Submit checks
        // photo, politics, nation and education in that order, shows a toast for the first one
        // missing and returns without sending.
        switch (view.getId()) {
            case R.id.rl_political:
                if (!politicsEditable) return;
                if (politicsList.size() == 0) return;
                showDictDialog(politicsList, POLITICS_TYPE);
                break;
            case R.id.rl_schooling:
                if (!educationEditable) return;
                if (educationList.size() == 0) return;
                showDictDialog(educationList, LEVEL_EDUCATION_TYPE);
                break;
            case R.id.rl_nation:
                if (!nationEditable) return;
                if (nationList.size() == 0) return;
                showDictDialog(nationList, NATION_TYPE);
                break;
            case R.id.btn_apply:
                if (TextUtils.isEmpty(photoUrl)) {
                    ToastHelper.showShortToastText("请添加头像!");
                    return;
                }

                if (TextUtils.isEmpty(politics)) {
                    ToastHelper.showShortToastText("请选择政治面貌!");
                    return;
                }

                if (TextUtils.isEmpty(nation)) {
                    ToastHelper.showShortToastText("请选择民族!");
                    return;
                }


                if (TextUtils.isEmpty(education)) {
                    ToastHelper.showShortToastText("请选择学历!");
                    return;
                }

                submitApply();
                break;
            case R.id.rivHeadImg:
                //打开相册
                picker.pickSingleImage(1000, (requestCode, pics) -> {
                    // Only the first picked image's compressed path is uploaded.
                    String compressPath = pics.get(0).getCompressPath();
                    uploadHeadImage(compressPath);
                });
                break;
        }

    }


    /**
     * Lists dataList in the rv_type RecyclerView of the view_volunteer_select_dict_type layout,
     * which is built through the c.b(b_4) chain at Gravity.BOTTOM; dictType decides which field a
     * tapped item fills.
     */
    private void showDictDialog(List<VolunteerDictDataBean> dataList, String dictType) {
        c.b(b_4)
                .u0(R.layout.view_volunteer_select_dict_type)
                .m0()
                .D0(Gravity.BOTTOM)
                .t0(new h.e() {
                    @Override
                    public Animator a(@NonNull View target) {
                        return v.a.a.b.m(target);
                    }

                    @Override
                    public Animator b(@NonNull View target) {
                        return v.a.a.b.k(target);
                    }
                })
                .w(R.id.tv_dialog_no)
                .e(layer -> {
                    RecyclerView recyclerViewDict = (RecyclerView) layer.p(R.id.rv_type);
                    recyclerViewDict.setLayoutManager(new LinearLayoutManager(b_4));
                    VolunteerDictSelectAdapter adapter = new VolunteerDictSelectAdapter();
                    recyclerViewDict.setAdapter(adapter);
                    adapter.replaceData(dataList);
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        // The label goes to the TextView for display and the dictValue goes to the
                        // field that submitApply sends; layer.j() is then called.
                        VolunteerDictDataBean bean = (VolunteerDictDataBean) adapter1.getData().get(position);
                        String dictLabel = bean.getDictLabel();
                        switch (dictType) {
                            case POLITICS_TYPE:
                                tvPolitical.setText(dictLabel);
                                politics = bean.getDictValue();
                                break;
                            case LEVEL_EDUCATION_TYPE:
                                tvSchooling.setText(dictLabel);
                                education = bean.getDictValue();
                                break;
                            case NATION_TYPE:
                                tvNation.setText(dictLabel);
                                nation = bean.getDictValue();
                                break;
                        }
                        layer.j();
                    });
                })
                .L();

    }

    /**
     * Posts a JSON body that mixes form fields with the "appUserId" and "phone" preferences; sex
     * is 0 when male is checked and 1 otherwise. The response is read as a raw string and parsed
     * by hand.
     */
    private void submitApply() {
        RxHttp.postJson(Url.APPLY_TEAM_USER)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("name", name)
                .add("phone", SPUtils.getInstance().getString("phone"))
                .add("sex", rbMale.isChecked() ? 0 : 1)
                .add("idCard", idCard)
                .add("birthday", birthday)
                .add("userAddress", userAddress)
                .add("photo", photoUrl)
                .add("politics", politics)
                .add("nation", nation)
                .add("education", education)
                .add("remark", etRemark.getText().toString().trim())
                .add("yardId", yardId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(response -> {
                    // Dismissed before parsing so that the dialog closes on both the success
                    // branch and the error-message branch.
                    ProgressDialogHelper.dismissProgress();

                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // A code of 0 opens SubmitTeamUserApplyResultActivity with state 0 and
                    // finishes this screen; any other code shows the server's "msg" and keeps the
                    // form for another try.
                    if (code == 0) {
                        ToastHelper.showShortToastText("申请已提交！");
                        Bundle bundle = new Bundle();
                        bundle.putInt("state", 0);
                        m.c.a.a.p.d.u(b_4, SubmitTeamUserApplyResultActivity.class, bundle);
                        finish();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, (OnError) ApplyBecomeTeamUserActivity::showErrorAndDismiss);
    }


    /**
     * Sends the file at path as multipart part "file"; the response's "data" string becomes
     * photoUrl, and the head image is then requested from Url.imageIp plus that path.
     */
    private void uploadHeadImage(String path) {
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(path))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> ProgressDialogHelper.showProgress(this))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    photoUrl = jsonObject.getString("data");
                    //显示图片
                    a.t().q(rivHeadImg, Url.imageIp + photoUrl, i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                }, (OnError) ApplyBecomeTeamUserActivity::dismissAndShowError);
    }

    /**
     * Layout whose ids the _ViewBinding class resolves.
     */
    @Override
    public int B() {
        return R.layout.activity_apply_become_team_user;
    }
}
