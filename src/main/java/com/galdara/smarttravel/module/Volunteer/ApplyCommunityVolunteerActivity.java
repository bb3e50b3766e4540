package com.galdara.smarttravel.module.Volunteer;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ApplyBecomeVolunteerBean;
import com.galdara.smarttravel.bean.MineFilesBean;
import com.galdara.smarttravel.bean.MineVolunteerInfoBean;
import com.galdara.smarttravel.bean.VolunteerDictDataBean;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SubmitSuccessActivity;
import com.galdara.smarttravel.module.adapter.BottomSheetSelectProfessionalAdapter;
import com.galdara.smarttravel.module.adapter.VolunteerDictSelectAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ui.adapter.VolunteerDictTagAdapter;
import app.util.DateUtils;
import app.util.IdCardUtils;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;
import m.s.d.i.i.a;
import m.s.d.i.k.b.c;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.h;

public class ApplyCommunityVolunteerActivity extends FastTitleActivity {

    @BindView(R.id.btn_apply)
    public Button btnApply;
    @BindView(R.id.rivHeadImg)
    public RadiusImageView rivHeadImg;
    @BindView(R.id.tv_name)
    public EditText tvName;
    @BindView(R.id.rg_sex)
    public RadioGroup radioGroup;
    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;
    @BindView(R.id.rl_political)
    public RelativeLayout rlPolitical;
    @BindView(R.id.rl_schooling)
    public RelativeLayout rlSchooling;
    @BindView(R.id.rl_skills)
    public RelativeLayout rlSkills;
    @BindView(R.id.tv_card_num)
    public EditText tvCardNum;
    @BindView(R.id.rl_birthday)
    public RelativeLayout rlBirthday;
    @BindView(R.id.tv_professional)
    public TextView tvProfessional;
    @BindView(R.id.et_now_live_place)
    public EditText etNowLivePlace;
    @BindView(R.id.tv_political)
    public TextView tvPolitical;
    @BindView(R.id.tv_schooling)
    public TextView tvSchooling;
    @BindView(R.id.tv_skills)
    public TextView tvSkills;
    public PicturePicker photoPicker;
    /**
     * The profession picked in the right-hand list of showProfessionalPicker; its selected flag is
     * set when it is tapped.
     */
    public VolunteerDictDataBean selectedProfession;
    /**
     * Filled only by loadMineFiles or by loadVolunteerDataInfo when a record exists; on the plain
     * personal-info path it stays null.
     */
    public Integer userId;//提交申请时作为 id 传递
    /**
     * Taken from a loaded record; 1 sets volunteerType to "city", any other value sets
     * "community".
     */
    public Integer residentType;
    /**
     * Recreated each time the profession sheet opens; loadChildDict replaces the data of whichever
     * instance is current.
     */
    public BottomSheetSelectProfessionalAdapter professionalAdapter;
    /**
     * Set first from the launch extra, then overwritten by residentType whenever a saved record is
     * loaded; loadPersonalInfo branches on it.
     */
    public String volunteerType;//city 城市志愿者，community 社区志愿者
    public String name;//姓名
    /**
     * Raw server value. The radio buttons treat "1" as female and every other value, including
     * empty, as male.
     */
    public String sex;//性别   0男  1女
    public String politicalOutlookLabel;//政治面貌中文
    public String educationLabel;//文化程度中文
    public String skillsLabel;//擅长技能中文
    public String idCard;//身份证号
    public String birthDate;//出生年月
    public String occupationLabel;//职业中文
    public String industryLabel;//行业中文
    public String residenceAddress;//居住地址
    public String activeLids;//活动ID
    public String activeCommunityId;//小区Id
    /**
     * Read from the launch extra and passed unchanged into the submit request.
     */
    public String newVolunteerType;
    /**
     * Server-side path from the upload response or a loaded record; prefixed with Url.imageIp for
     * display and must be non-empty to submit.
     */
    public String avatar;
    /**
     * These code fields hold dictionary values and are what the request sends; the matching label
     * fields and text views only mirror what is displayed.
     */
    public String occupationCode;
    public String industryCode;
    public String politicalOutlookCode;
    public String educationCode;//文化程度id
    /**
     * Comma-joined dictionary values of the chosen skills, rebuilt by joinSkillNames, for example
     * "3,7".
     */
    public String skillCodes;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;//出生日期
    /**
     * Built once in initListener and opened from the birthday click only when basic information is
     * editable.
     */
    public c datePicker;
    public int saveOrEdit;//0保存 非0修改
    public int residentId; //居民id
    /**
     * Recreated from skillDicts each time the skills sheet opens.
     */
    public VolunteerDictTagAdapter skillsAdapter;
    /**
     * Comma-joined names of the chosen skills, also shown in tvSkills.
     */
    public String selectedSkills; //所选技能

    public String[] split;
    /**
     * Static, so one builder is shared by every instance of this activity; joinSkillNames replaces
     * it on each call.
     */
    public static StringBuilder dictValueBuilder;
    public List<VolunteerDictDataBean> politicalDicts = new ArrayList<>();//政治面貌数据
    public static final String POLITICAL_OUTLOOK_DICT_TYPE = "new_volunteer_political_outlook";//政治面貌字典类型
    public List<VolunteerDictDataBean> educationDicts = new ArrayList<>();//文化程度数据
    public static final String EDUCATION_DICT_TYPE = "new_volunteer_education";//文化程度字典类型
    public List<VolunteerDictDataBean> skillDicts = new ArrayList<>();//擅长技能数据
    public List<VolunteerDictDataBean> industryDicts = new ArrayList<>();//行业数据
    public static final String SKILLS_DICT_TYPE = "new_volunteer_skills";//擅长技能字典类型
    public static final String INDUSTRY_DICT_TYPE = "new_volunteer_industry";//行业字典类型
    public boolean enterBasicInformation;//是否填写个人信息
    /**
     * These four are read from the displayed text at submit time and serve only the emptiness
     * checks.
     */
    public String occupationText;
    public String politicalOutlookText;
    public String educationText;
    public String skillsText;
    public String lastSavedTextField;
    public static String lastSavedText;
    public String[] weekdayNames = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    public MineVolunteerInfoBean.DocumentDTO document;

    /**
     * Returns this screen's layout resource.
     */
    @Override
    public int B() {
        return R.layout.activity_apply_community_volunteer;
    }


    /**
     * Builds the birth date picker limited to the range 1900-01-01 through today. A pick stores
     * two forms of the date: birthDate in yyyy-MM-dd for the request, and DateUtils' formatting
     * for tvBirthday.
     */
    private void initListener() {
        // 出生日期选择器
        Calendar startDate = Calendar.getInstance();
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDate.setTime(myFmt2.parse("1900-01-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }// 起始日期
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());// 终止日期
        // Example: choosing 5 March 1990 sets birthDate to "1990-03-05", while the label shows
        // DateUtils.formatDateWithTime of the same instant without time.
        datePicker = new m.s.d.i.k.b.g.b(this, new m.s.d.i.k.b.i.g() {
            @Override
            public void a(Date date, View v) {// 选中事件回调
                long selected = date.getTime();
                SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd");
                birthDate = myFmt2.format(date);
                String time = DateUtils.formatDateWithTime(selected, false);
                tvBirthday.setText(time);
            }
        }).G(true, true, true, false, false, false)
                .E("出生日期").B(Color.BLUE).v(0xFF0000FF).g(Color.BLUE).s(false).c(false).t(startDate, endDate)
                .o("年", "月", "日", "时", "分", "秒").a();
        datePicker.K(endDate);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        activeLids = intent.getStringExtra("activeLids");
        activeCommunityId = intent.getStringExtra("activeCommunityId");
        saveOrEdit = intent.getIntExtra("saveOrEdit", 0);
        volunteerType = intent.getStringExtra("volunteerType");
        enterBasicInformation = intent.getBooleanExtra("enterYourBasicInformation", false);
        newVolunteerType = intent.getStringExtra("newVolunteerType");


        if (enterBasicInformation) {
            tvName.setClickable(true);
            radioGroup.setClickable(true);
            tvCardNum.setClickable(true);
            rbMale.setClickable(true);
            rbFemale.setClickable(true);
        }

        // The picker's result only arrives through onActivityResult, which forwards request code
        // 1000 to it.
        photoPicker = new PicturePicker(b_4);
        initListener();

    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("申请成为志愿者")
                .I0("提交申请")
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Name, ID number and birth date are checked only when editable; otherwise
                        // the request takes them from the loaded fields.
                        if (enterBasicInformation) {//可编辑时校验基本信息
                            String enteredIdCard = tvCardNum.getText().toString();// 输入的身份证号
                            // 合法性验证
                            if (enteredIdCard.isEmpty() || enteredIdCard.length() < 16 || enteredIdCard.length() > 18) {
                                ToastHelper.showShortToastText("请检查身份证号码是否正确！");
                                return;
                            }
                            if (tvName.getText().toString().isEmpty()) {
                                ToastHelper.showShortToastText("请输入姓名");
                                return;
                            }
                            if (birthDate == null || birthDate.isEmpty()) {
                                ToastHelper.showShortToastText("请选择出生日期");
                                return;
                            }
                        }
                        // The avatar is set only by a successful upload or a loaded record, so a
                        // fresh applicant must pick a photo first.
                        if (TextUtils.isEmpty(avatar)) {
                            ToastHelper.showShortToastText("请上传头像");
                            return;
                        }
                        // Checks look at the displayed labels; the code fields that submitApply
                        // sends are not checked here.
                        occupationText = tvProfessional.getText().toString().trim();
                        if (TextUtils.isEmpty(occupationText)) {
                            ToastHelper.showShortToastText("请选择职业");
                            return;
                        }
                        politicalOutlookText = tvPolitical.getText().toString().trim();
                        if (TextUtils.isEmpty(politicalOutlookText)) {
                            ToastHelper.showShortToastText("请选择政治面貌");
                            return;
                        }
                        educationText = tvSchooling.getText().toString().trim();
                        if (TextUtils.isEmpty(educationText)) {
                            ToastHelper.showShortToastText("请选择最高学历");
                            return;
                        }
                        skillsText = tvSkills.getText().toString().trim();
                        if (TextUtils.isEmpty(skillsText)) {
                            ToastHelper.showShortToastText("请选择擅长技能");
                            return;
                        }
                        // Overwrites residenceAddress with the trimmed text, so edits made after
                        // loading are what gets sent.
                        residenceAddress = etNowLivePlace.getText().toString().trim();
                        if (TextUtils.isEmpty(residenceAddress)) {
                            ToastHelper.showShortToastText("请填写居住地址");
                            return;
                        }
                        submitApply(saveOrEdit);
                    }
                });
    }

    @Override
    public void loadData() {
        if (saveOrEdit == 0) {//保存时获取个人信息

            loadPersonalInfo();
        } else {//修改时获取已有档案
            loadMineFiles();
        }


        loadDictData(POLITICAL_OUTLOOK_DICT_TYPE);
        loadDictData(EDUCATION_DICT_TYPE);
        loadDictData(SKILLS_DICT_TYPE);
        loadDictData(INDUSTRY_DICT_TYPE);
    }

    /**
     * Community path of a new application: looks up an existing volunteer record by ID number. If
     * the response has no "data" object, name and sex come from the personal info passed in.
     * Otherwise the whole form is filled from that record, except the ID number and birth date,
     * which loadPersonalInfo has already set.
     */
    private void loadVolunteerDataInfo(String idCard, ApplyBecomeVolunteerBean applyBecomeVolunteerBean) {
        RxHttp.get(Url.GET_VOLUNTEER_DATA_INFO)
                .add("idCard", idCard)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");

                    // optJSONObject gives null both when "data" is missing and when it is not a
                    // JSON object.
                    if (jsonObject1 == null) {
                        residentId = applyBecomeVolunteerBean.getResidentId();
                        name = applyBecomeVolunteerBean.getName();
                        tvName.setText(TextUtils.isEmpty(name) ? "" : name);
                        sex = applyBecomeVolunteerBean.getSex();
                        // "1" checks female; empty, "2" and anything else check male.
                        if (TextUtils.isEmpty(sex)) {
                            rbMale.setChecked(true);
                        } else if ("1".equals(sex)) {
                            rbFemale.setChecked(true);
                        } else if ("2".equals(sex)) {
                            rbMale.setChecked(true);
                        } else {
                            rbMale.setChecked(true);
                        }
                    } else {
                        MineFilesBean mineFile = GsonUtils.fromJson(jsonObject1.toString(), MineFilesBean.class);
                        avatar = mineFile.getAvatar();
                        // The stored path is relative, so it is joined to Url.imageIp for loading.
                        a.t().q(rivHeadImg, Url.imageIp + avatar, i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                        userId = mineFile.getId();
                        residentType = mineFile.getType();
                        // Maps the record type to the volunteerType sent on submit: 1 is "city",
                        // anything else "community".
                        if (residentType == 1) volunteerType = "city";
                        else volunteerType = "community";
                        name = mineFile.getName();
                        tvName.setText(TextUtils.isEmpty(name) ? "" : name);
                        sex = mineFile.getSex();
                        if (TextUtils.isEmpty(sex)) {
                            rbMale.setChecked(true);
                        } else if ("1".equals(sex)) {
                            rbFemale.setChecked(true);
                        } else if ("2".equals(sex)) {
                            rbMale.setChecked(true);
                        } else {
                            rbMale.setChecked(true);
                        }
                        occupationCode = mineFile.getOccupation();
                        industryCode = mineFile.getIndustry();
                        occupationLabel = mineFile.getOccupationStr();
                        tvProfessional.setText(occupationLabel);
                        politicalOutlookCode = mineFile.getPoliticalOutlook();
                        politicalOutlookLabel = mineFile.getPoliticalOutlookStr();
                        tvPolitical.setText(politicalOutlookLabel);
                        skillsLabel = mineFile.getSkillsStr();
                        skillCodes = mineFile.getSkills();
                        tvSkills.setText(TextUtils.isEmpty(skillsLabel) ? "" : skillsLabel);
                        educationCode = mineFile.getEducation();
                        educationLabel = mineFile.getEducationStr();
                        tvSchooling.setText(TextUtils.isEmpty(educationLabel) ? "" : educationLabel);
                        residenceAddress = mineFile.getResidenceAddress();
                        etNowLivePlace.setText(TextUtils.isEmpty(residenceAddress) ? "" : residenceAddress);
                    }
                }, (OnError) error -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(error.getErrorMsg());
                });
    }

    /**
     * Edit path: fetches the user's saved record by the appUserId stored in SPUtils, with a
     * progress dialog shown while the request runs. It fills every field, including avatar, userId
     * and ID number, so the whole form reflects the saved application.
     */
    private void loadMineFiles() {
        RxHttp.postJson(Url.MINE_FILES)
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .asResponse(MineFilesBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(it -> {
                    ProgressDialogHelper.dismissProgress();
                    avatar = it.getAvatar();
                    a.t().q(rivHeadImg, Url.imageIp + avatar, i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                    userId = it.getId();
                    residentType = it.getType();
                    if (residentType == 1) volunteerType = "city";
                    else volunteerType = "community";
                    name = it.getName();
                    tvName.setText(TextUtils.isEmpty(name) ? "" : name);
                    sex = it.getSex();
                    if (TextUtils.isEmpty(sex)) {
                        rbMale.setChecked(true);
                    } else if ("1".equals(sex)) {
                        rbFemale.setChecked(true);
                    } else if ("2".equals(sex)) {
                        rbMale.setChecked(true);
                    } else {
                        rbMale.setChecked(true);
                    }
                    idCard = it.getIdCard();
                    tvCardNum.setText(TextUtils.isEmpty(idCard) ? "" : idCard);
                    // birthDate keeps the server's value for the request, while the label is
                    // derived from the ID number, so the two can come from different sources.
                    birthDate = it.getBirthDate();
                    String birthdayText = IdCardUtils.getBirthdayText(idCard);
                    tvBirthday.setText(birthdayText);
                    occupationCode = it.getOccupation();
                    industryCode = it.getIndustry();
                    occupationLabel = it.getOccupationStr();
                    tvProfessional.setText(occupationLabel);
                    politicalOutlookCode = it.getPoliticalOutlook();
                    politicalOutlookLabel = it.getPoliticalOutlookStr();
                    tvPolitical.setText(politicalOutlookLabel);
                    skillsLabel = it.getSkillsStr();
                    skillCodes = it.getSkills();
                    tvSkills.setText(TextUtils.isEmpty(skillsLabel) ? "" : skillsLabel);
                    educationCode = it.getEducation();
                    educationLabel = it.getEducationStr();
                    tvSchooling.setText(TextUtils.isEmpty(educationLabel) ? "" : educationLabel);
                    residenceAddress = it.getResidenceAddress();
                    etNowLivePlace.setText(TextUtils.isEmpty(residenceAddress) ? "" : residenceAddress);

                }, (OnError) error -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(error.getErrorMsg());
                });
    }

    /**
     * New-application path: fetches personal info by the stored appUserId and derives the birth
     * date from the ID number. City applicants take name and sex straight from it. Any other
     * volunteerType chains into loadVolunteerDataInfo, which gets this response as a fallback.
     */
    private void loadPersonalInfo() {
        RxHttp.postJson(Url.GET_PERSONAL_INFO)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .asResponse(ApplyBecomeVolunteerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(it -> {
                    idCard = it.getIdentityNum();
                    tvCardNum.setText(TextUtils.isEmpty(idCard) ? "" : idCard);
                    // birthDate here is whatever IdCardUtils.getBirthdayText returns, and
                    // submitApply sends it unless the date picker later replaces it.
                    birthDate = IdCardUtils.getBirthdayText(idCard);
                    tvBirthday.setText(birthDate);
                    if (volunteerType.equals("city")) {
                        residentId = it.getResidentId();
                        name = it.getName();
                        tvName.setText(TextUtils.isEmpty(name) ? "" : name);
                        sex = it.getSex();
                        if (TextUtils.isEmpty(sex)) {
                            rbMale.setChecked(true);
                        } else if ("1".equals(sex)) {
                            rbFemale.setChecked(true);
                        } else if ("2".equals(sex)) {
                            rbMale.setChecked(true);
                        } else {
                            rbMale.setChecked(true);
                        }

                    } else {
                        loadVolunteerDataInfo(idCard, it);
                    }
                }, (OnError) error -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(error.getErrorMsg());
                });
    }

    /**
     * 加载字典数据
     */
    private void loadDictData(String dictType) {
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", dictType)
                .asResponseList(VolunteerDictDataBean.class)
                .to(RxLife.v(this))
                .d(it -> {
                    switch (dictType) {
                        case POLITICAL_OUTLOOK_DICT_TYPE:
                            politicalDicts.clear();
                            politicalDicts.addAll(it);
                            break;
                        case SKILLS_DICT_TYPE:
                            skillDicts.clear();
                            skillDicts.addAll(it);
                            break;
                        case EDUCATION_DICT_TYPE:
                            educationDicts.clear();
                            educationDicts.addAll(it);
                            break;
                        case INDUSTRY_DICT_TYPE:
                            industryDicts.clear();
                            industryDicts.addAll(it);
                            break;
                    }
                });
    }

    /**
     * Fetches the professions under a tapped industry by its dictCode and puts them in the
     * right-hand list; a failure shows a fixed service-error string.
     */
    private void loadChildDict(String dictCode) {
        RxHttp.get(Url.GET_CHILD_DICT_DATA)
                .add("dictCode", dictCode)
                .asResponseList(VolunteerDictDataBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    professionalAdapter.replaceData(it);
                }, (OnError) error -> error.show(R.string.esky_service_exception));
    }

    /**
     * Single-choice bottom sheet shared by political outlook and education. Tapping a row stores
     * its dictValue in the matching code field and its dictLabel in the matching text view; only
     * those two dictionary types are handled by the switch.
     */
    private void showDictPicker(List<VolunteerDictDataBean> dicts, String dictType) {
        v.a.a.c.b(b_4)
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
                .e(layoutDialog -> {
                    RecyclerView rv = (RecyclerView) layoutDialog.p(R.id.rv_type);
                    rv.setLayoutManager(new LinearLayoutManager(b_4));
                    VolunteerDictSelectAdapter selectAdapter = new VolunteerDictSelectAdapter();
                    rv.setAdapter(selectAdapter);
                    selectAdapter.replaceData(dicts);
                    selectAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // The row comes from the adapter's data, which was filled from the dicts
                        // list passed in.
                        VolunteerDictDataBean selectedDict = (VolunteerDictDataBean) adapter.getData().get(position);
                        String dictLabel = selectedDict.getDictLabel();
                        switch (dictType) {
                            case POLITICAL_OUTLOOK_DICT_TYPE:
                                politicalOutlookCode = selectedDict.getDictValue();
                                tvPolitical.setText(dictLabel);
                                break;
                            case EDUCATION_DICT_TYPE:
                                educationCode = selectedDict.getDictValue();
                                tvSchooling.setText(dictLabel);
                                break;
                        }
                        layoutDialog.j();
                    });
                })
                .L();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_birthday, R.id.rivHeadImg, R.id.rl_political, R.id.rl_skills, R.id.tv_birthday,
            R.id.rl_schooling, R.id.rl_professional, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rivHeadImg: // 点击选择图片
                // 1000 is the request code that onActivityResult forwards; only the first result's
                // compressed path is uploaded.
                photoPicker.pickSingleImage(1000, (requestCode, result) -> {
                    uploadAvatar(result.get(0).getCompressPath());
                });
                break;
            case R.id.tv_birthday:
                if (enterBasicInformation) {
                    datePicker.z();
                }
                break;
            case R.id.rl_professional:
                if (industryDicts.size() == 0) return;
                showProfessionalPicker(industryDicts);
                break;
            case R.id.rl_political:
                if (politicalDicts.size() == 0) return;
                showDictPicker(politicalDicts, POLITICAL_OUTLOOK_DICT_TYPE);
                break;
            case R.id.rl_schooling:
                if (educationDicts.size() == 0) return;
                showDictPicker(educationDicts, EDUCATION_DICT_TYPE);
                break;
            case R.id.rl_skills:
                if (skillDicts.size() == 0) return;
                showSkillsPicker();
                break;
        }
    }

    /**
     * 拼接所选技能名称，并记录技能代码
     */
    public String joinSkillNames(List<VolunteerDictDataBean> list, String separator) {
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder skills = new StringBuilder();
        dictValueBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            skills.append(list.get(i).toString()).append(separator);
            dictValueBuilder.append(list.get(i).getDictValue()).append(separator);
        }
        dictValueBuilder.substring(0, dictValueBuilder.toString().length() - 1 );
        skillCodes = dictValueBuilder.substring(0, dictValueBuilder.toString().length() - 1);
        return skills.substring(0, skills.toString().length() - 1);
    }

    /**
     * 展示选择职业布局
     */
    private void showProfessionalPicker(List<VolunteerDictDataBean> dicts) {
        // Clears flags left over from an earlier opening so no stale industry shows as selected.
        for (int i = 0; i < dicts.size(); i++) {
            dicts.get(i).setSelected(false);
        }
        v.a.a.c.b(this)
                .u0(R.layout.view_bottom_select_professional)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_dialog_no)
                .e(layoutDialog -> {
                    RecyclerView rvOne = (RecyclerView) layoutDialog.p(R.id.rvOne);
                    RecyclerView rvTwo = (RecyclerView) layoutDialog.p(R.id.rvTwo);
                    rvOne.setLayoutManager(new LinearLayoutManager(b_4));
                    BottomSheetSelectProfessionalAdapter industryAdapter = new BottomSheetSelectProfessionalAdapter();
                    industryAdapter.replaceData(dicts);
                    rvOne.setAdapter(industryAdapter);
                    industryAdapter.setOnItemClickListener((adapter, view, position) -> {
                        VolunteerDictDataBean selectedDict = (VolunteerDictDataBean) adapter.getItem(position);
                        // Keeps the selection single: every industry is unflagged before the
                        // tapped one is flagged and the list redrawn.
                        for (int i = 0; i < dicts.size(); i++) {
                            dicts.get(i).setSelected(false);
                        }
                        selectedDict.setSelected(true);
                        industryAdapter.notifyDataSetChanged();
                        industryLabel = selectedDict.getDictLabel();
                        industryCode = selectedDict.getDictValue();
                        loadChildDict((selectedDict.getDictCode()));

                    });
                    rvTwo.setLayoutManager(new LinearLayoutManager(b_4));
                    // A new adapter per opening, assigned to the field so that loadChildDict fills
                    // this sheet's right list.
                    professionalAdapter = new BottomSheetSelectProfessionalAdapter();
                    rvTwo.setAdapter(professionalAdapter);
                    professionalAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Unflags every profession currently shown so only the tapped one stays
                        // highlighted.
                        List<VolunteerDictDataBean> selectedDicts = adapter.getData();
                        for (int i = 0; i < selectedDicts.size(); i++) {
                            selectedDicts.get(i).setSelected(false);
                        }
                        selectedProfession = (VolunteerDictDataBean) adapter.getItem(position);
                        selectedProfession.setSelected(true);
                        tvProfessional.setText(selectedProfession.getDictLabel());
                        occupationCode = selectedProfession.getDictValue();
                        professionalAdapter.notifyDataSetChanged();
                        layoutDialog.j();
                    });

                })
                .L();
    }


    /**
     * 展示选择技能弹窗
     */
    private void  showSkillsPicker() {
        v.a.a.c.b(b_4)
                .u0(R.layout.view_select_skills_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_dialog_close)
                .e(layoutDialog -> {
                    RecyclerView rvSkills = (RecyclerView) layoutDialog.p(R.id.rv_skills);
                    skillsAdapter = new VolunteerDictTagAdapter(skillDicts).setMultiSelect(true);
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(b_4);
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    rvSkills.setLayoutManager(flexboxLayoutManager);
                    rvSkills.setItemAnimator(null);
                    rvSkills.setAdapter(skillsAdapter);
                    skillsAdapter.setOnTagClickListener((view, item, postion) -> {
                        // Example of the cap: with A and B chosen, tapping C only shows the toast,
                        // while tapping A deselects it and leaves "B". Below two selections, any
                        // tap toggles. After each toggle the names and codes are rejoined.
                        List<VolunteerDictDataBean> selectedSkills = skillsAdapter.getSelectedItems();
                        if (selectedSkills.size() < 2) {
                            skillsAdapter.toggleSelection(postion);
                            this.selectedSkills = joinSkillNames(skillsAdapter.getSelectedItems(), ",");
                            tvSkills.setText(this.selectedSkills);
                        } else {//已选满两项技能
                            if (selectedSkills.contains(skillsAdapter.getData().get(postion))) {
                                skillsAdapter.toggleSelection(postion);
                                this.selectedSkills = joinSkillNames(skillsAdapter.getSelectedItems(), ",");
                                tvSkills.setText(this.selectedSkills);
                            } else {
                                ToastHelper.showShortToastText("最多可选择两项技能！");
                            }
                        }
                    });

                })
                .L();
    }

    /**
     * Uploads the picked image as the multipart field "file" and stores the response's "data"
     * string as avatar, then reloads the head image. getString throws when "data" is absent, and
     * avatar is assigned only after it returns, so avatar then keeps its previous value.
     */
    private void uploadAvatar(String path) {
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(path))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(ApplyCommunityVolunteerActivity.this))
                .to(RxLife.v(this))
                .e(it -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(it);
                    avatar = jsonObject.getString("data");
                    a.t().q(rivHeadImg, Url.imageIp + avatar, i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                }, (OnError) error -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(error.getErrorMsg());
                });
    }

    /**
     * Posts the whole application as JSON. appUserId, residentId and mobilePhone come from
     * SPUtils, and the dictionary fields send their codes, not labels. On response code 0 it
     * broadcasts a refresh string over EventBus, opens the success screen with state 1 and
     * finishes; any other code shows the server's msg and keeps the form open.
     */
    private void submitApply(int saveOrEdit) {

        RxHttp.postJson(Url.VOLUNTEER_APPLY)
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))//申请成为志愿者人的Id
                .add("residentId", SPUtils.getInstance().getString("userId"))//居民Id
                .add("avatar", avatar)
                .add("name", enterBasicInformation ? tvName.getText().toString() : name)
                .add("sex", enterBasicInformation ? rbMale.isChecked() ? "0" : "1" : sex)
                .add("idCard", enterBasicInformation ? tvCardNum.getText().toString() : idCard)
                .add("birthDate", birthDate)
                .add("politicalOutlook", politicalOutlookCode)
                .add("education", educationCode)
                .add("occupation", occupationCode)
                .add("industry", industryCode)
                .add("skills", skillCodes)
                .add("residenceAddress", residenceAddress)
                .add("lids", activeLids)
                .add("volunteerType", volunteerType)//city 城市  community 社区
                .add("newVolunteerType", newVolunteerType)
                .add("communityId", activeCommunityId)//小区Id
                .add("mobilePhone", SPUtils.getInstance().getString("phone"))
                .add("id", userId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(it -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(it);
                    if (jsonObject.getInt("code") == 0) {
                        // A plain string event; subscribers that match on this string refresh.
                        EventBus.getDefault().post("refreshCheckWeatherVolunteer");
                        ToastHelper.showShortToastText("申请已提交！");
                        Bundle bundle = new Bundle();
                        bundle.putInt("state", 1);
                        m.c.a.a.p.d.u(b_4, SubmitSuccessActivity.class, bundle);
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, (OnError) error -> {
                    ToastHelper.showShortToastText(error.getErrorMsg());
                    ProgressDialogHelper.dismissProgress();
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && photoPicker != null) {
            photoPicker.onPickResult(requestCode, resultCode, data);
        }
    }

    /**
     * These static handlers are identical: each closes any progress dialog and then shows the
     * error's message.
     */
    public static void onDictError(ErrorInfo error) throws Exception {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

    public static void onBirthdayError(ErrorInfo error) throws Exception {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

    public static void onSubmitError(ErrorInfo error) throws Exception {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

    public static void onPersonalError(ErrorInfo error) throws Exception {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

    public static void onSkillsError(ErrorInfo error) throws Exception {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(error.getErrorMsg());
    }
}
