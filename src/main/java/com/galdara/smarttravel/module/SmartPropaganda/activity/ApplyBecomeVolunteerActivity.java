/*
 * Runs the form for applying to become a volunteer, or for editing an existing volunteer record.
 * Data enters the form in one of two ways. If the intent carries a record under "item", the form
 * is prefilled from it; otherwise it is filled from a personal-info request. Three dictionary
 * requests run at the same time and fill the lists behind the political, education and skill
 * choosers. Choosers and the photo upload write their results into views or fields. The title-bar
 * action reads the views back into the String fields, checks the required ones, and posts
 * everything in one JSON request. A success code opens SubmitSuccessActivity and closes this
 * screen.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ApplyBecomeVolunteerBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MineVolunteerInfoBean;
import com.galdara.smarttravel.bean.VolunteerDictDataBean;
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

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.g.a;
import m.s.d.i.k.b.i.g;

import app.ui.adapter.SkillsTagAdapter;
import app.util.DateUtils;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @功能:申请成为志愿者
 */
public class ApplyBecomeVolunteerActivity extends FastTitleActivity {

    /**
     * Each dict type is used twice: as the "dictType" query value in loadDictData, and as the
     * switch key that decides which list gets the response and which TextView takes a picked
     * label.
     */
    public static final String DICT_TYPE_POLITICS = "politics";
    public static final String DICT_TYPE_LEVEL_EDUCATION = "level_education";
    public static final String DICT_TYPE_SKILL_TYPE = "zcwj_skill_type";

    @BindView(R.id.btn_apply)
    public Button btnApply;
    // 照片
    public String photo;
    // 姓名
    public String name;
    // 性别  1 女  2 男
    public String sex;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;
    // 职业
    public String occupation;
    // 政治面貌
    public String politicalOutlook;
    // 证件类型
    public String identityType;
    // 身份证号码
    public String identityNum;
    // 出生日期
    public String birthday;
    // 现居地址
    public String liveAddress;
    // 学历
    public String education;
    // 学校/工作单位
    public String workUnit;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.tv_card_num)
    public TextView tvCardNum;
    @BindView(R.id.rivHeadImg)
    public RadiusImageView rivHeadImg;
    @BindView(R.id.et_professional)
    public EditText etProfessional;
    @BindView(R.id.et_now_live_place)
    public EditText etNowLivePlace;
    @BindView(R.id.et_work_unit)
    public EditText etWorkUnit;

    public PicturePicker imagePicker;
    /**
     * Set only by loadPersonalInfo, so it stays 0 when the form is prefilled from a passed record;
     * it is sent only when saveOrEdit is 0.
     */
    public int residentId;
    /**
     * Read from the stored "defaultHouseData" JSON at submit time, if present; otherwise it keeps
     * its previous value, 0 at first.
     */
    public int yardId;

    @BindView(R.id.tv_pass)
    public TextView tvPass;
    @BindView(R.id.tv_waitting)
    public TextView tvWaitting;

    /**
     * Taken from the "saveOrEdit" intent extra, default 0. When it is 0, yardId and residentId are
     * sent on submit; any other value sends null for both.
     */
    public int saveOrEdit;
    /**
     * Non-null only when the launching intent passed a record under "item"; its id is then sent as
     * "id" on submit, and null is sent otherwise.
     */
    public MineVolunteerInfoBean.DocumentDTO document;
    public c pickerView;
    @BindView(R.id.tv_political)
    public TextView tvPolitical;
    @BindView(R.id.tv_schooling)
    public TextView tvSchooling;
    @BindView(R.id.tv_skills)
    public TextView tvSkills;
    @BindView(R.id.tv_free_time)
    public TextView tvFreeTime;
    @BindView(R.id.rl_schooling)
    public RelativeLayout rlSchooling;
    @BindView(R.id.rl_skills)
    public RelativeLayout rlSkills;
    @BindView(R.id.rl_free_time)
    public RelativeLayout rlFreeTime;
    @BindView(R.id.rl_political)
    public RelativeLayout rlPolitical;
    @BindView(R.id.rl_birthday)
    public RelativeLayout rlBirthday;

    /**
     * These three lists stay empty until their dictionary request succeeds; until then, taps on
     * the matching row do nothing (see onViewClicked).
     */
    public List<VolunteerDictDataBean> politicsList = new ArrayList<>();
    public List<VolunteerDictDataBean> educationList = new ArrayList<>();
    public List<VolunteerDictDataBean> skillList = new ArrayList<>();

    /**
     * skillName and freeTime are the values actually submitted, read from tvSkills and tvFreeTime
     * in the submit handler; selectedSkills only carries the joined text shown while picking.
     */
    public String skillName, freeTime, selectedSkills;
    /**
     * Rebuilt each time the skill sheet opens, so earlier selections are not restored; the tags
     * start unselected even if tvSkills already holds text.
     */
    public SkillsTagAdapter skillAdapter;

    @Override
    public int B() {
        return R.layout.activity_apply_become_volunteer;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The picker needs the activity reference b_4; this must happen before any tap on the head
        // image, which calls imagePicker directly.
        imagePicker = new PicturePicker(b_4);

        // The birthday range runs from 1900-01-01 up to the current date; the fixed literal always
        // matches the pattern, so the catch only logs.
        Calendar startDate = Calendar.getInstance();
        SimpleDateFormat formatter  = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDate.setTime(formatter.parse("1900-01-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar startEnd = Calendar.getInstance();
        startEnd.setTime(new Date());

        // The callback formats the chosen Date with DateUtils.formatDateWithTime(…, false) and
        // writes it only to tvBirthday; the birthday field itself is filled from that text at
        // submit time.
        pickerView = new m.s.d.i.k.b.g.b(this, new g() {
            @Override
            public void a(Date date, View v) {
                String format = DateUtils.formatDateWithTime(date.getTime(), false);
                tvBirthday.setText(format);
            }
        })
                .G(true, true, true, false, false, false)
                .E("出生日期")
                .B(Color.BLUE)
                .v(Color.BLUE)
                .g(Color.BLUE)
                .s(false)
                .c(false)
                .t(startDate, startEnd)
                .o("年", "月", "日", "时", "分", "秒")
                .a();

        // Receives the same current-date Calendar used as the range end.
        pickerView.K(startEnd);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void R(TitleBarView titleBar) {
        // The title-bar action checks the required inputs in a fixed order: photo, occupation,
        // political outlook, birthday, address, education, then school/work unit. The first empty
        // one shows its toast and aborts without any request. Skills and free time are optional
        // and are read after all the checks pass.
        titleBar.n1("申请成为志愿者")
                .I0("提交申请")
                .F0(new View.OnClickListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onClick(View v) {
                        // photo is set only from a passed record or a successful upload, never by
                        // loadPersonalInfo, so a new application cannot pass this check until an
                        // image is uploaded.
                        if(TextUtils.isEmpty(photo)){
                            ToastHelper.showShortToastText("请上传头像");
                            return;
                        }
                        // 职业
                        occupation = etProfessional.getText().toString().trim();
                        if(TextUtils.isEmpty(occupation)){
                            ToastHelper.showShortToastText("请填写职业");
                            return;
                        }
                        // 政治面貌
                        politicalOutlook = tvPolitical.getText().toString().trim();
                        if(TextUtils.isEmpty(politicalOutlook)){
                            ToastHelper.showShortToastText("请选择政治面貌");
                            return;
                        }
                        // 出生日期
                        birthday = tvBirthday.getText().toString().trim();
                        if(TextUtils.isEmpty(birthday)){
                            ToastHelper.showShortToastText("请选择出生日期");
                            return;
                        }
                        // 现居地址
                        liveAddress = etNowLivePlace.getText().toString().trim();
                        if(TextUtils.isEmpty(liveAddress)){
                            ToastHelper.showShortToastText("请填写居住地址");
                            return;
                        }
                        // 学历
                        education = tvSchooling.getText().toString().trim();
                        if(TextUtils.isEmpty(education)){
                            ToastHelper.showShortToastText("请选择学历");
                            return;
                        }
                        // 学校/工作单位
                        workUnit = etWorkUnit.getText().toString().trim();
                        if(TextUtils.isEmpty(workUnit)){
                            ToastHelper.showShortToastText("请填写学校/工作单位");
                            return;
                        }

                        // Name, sex, identity type and number are not read here; they keep
                        // whatever loadData or loadPersonalInfo stored.
                        skillName = tvSkills.getText().toString().trim();
                        freeTime = tvFreeTime.getText().toString().trim();

                        // Passes the field value read from the intent; submitApplication's
                        // parameter shadows the field with the same value.
                        submitApplication(saveOrEdit);
                    }
                });
    }

    @Override
    public void loadData() {
        // Both extras are read before anything else, because the null check on document picks
        // between the remote personal info and the passed record.
        saveOrEdit = getIntent().getIntExtra("saveOrEdit", 0);
        document = (MineVolunteerInfoBean.DocumentDTO) getIntent().getSerializableExtra("item");
        if(document == null){
            loadPersonalInfo();
        }else {

            // 头像
            photo = document.getPhoto();
            // The server stores a relative path, so display always prefixes Url.imageIp; photo
            // keeps the unprefixed value for submission.
            m.s.d.i.i.a.t().q(
                    rivHeadImg,
                    Url.imageIp + photo,
                    i.i(R.mipmap.picture_icon_placeholder),
                    DiskCacheStrategyEnum.ALL);

            // 姓名
            name = document.getName();
            tvName.setText(name);

            // 性别  1 女  2 男
            sex = document.getSex();
            // An empty or unrecognised sex value shows male; only "1" shows female. The sex field
            // itself keeps the raw value.
            if(TextUtils.isEmpty(sex)){
                rbMale.setChecked(true);
            }else {
                if ("1".equals(sex)) {
                    rbFemale.setChecked(true);
                } else if ("2".equals(sex)) {
                    rbMale.setChecked(true);
                } else {
                    rbMale.setChecked(true);
                }
            }

            // 职业
            occupation = document.getOccupation();
            etProfessional.setText(occupation);

            // 政治面貌
            politicalOutlook = document.getPoliticalOutlook();
            tvPolitical.setText(politicalOutlook);

            // 证件类型
            identityType = document.getIdentityType();

            // 身份证号码
            identityNum = document.getIdentityNum();
            tvCardNum.setText(identityNum);

            // 出生日期
            birthday = document.getBirthday();
            tvBirthday.setText(birthday);

            // 现居地址
            liveAddress = document.getLiveAddress();
            etNowLivePlace.setText(liveAddress);

            // 学历
            education = document.getEducation();
            tvSchooling.setText(education);

            // 学校/工作单位
            workUnit = document.getWorkUnit();
            etWorkUnit.setText(workUnit);

            // Null or empty skill and free-time values are shown as "", while the fields keep the
            // raw value that is submitted unless the text changes.
            skillName = document.getSkillName();
            String skills;
            if (TextUtils.isEmpty(skillName)) {
                skills = "";
            } else {
                skills = skillName;
            }
            tvSkills.setText(skills);

            freeTime = document.getFreeTime();
            String freeTimes;
            if (!TextUtils.isEmpty(freeTime)) {
                freeTimes = freeTime;
            } else {
                freeTimes = "";
            }
            tvFreeTime.setText(freeTimes);

        }

        // 加载字典数据
        loadDictData(DICT_TYPE_POLITICS);
        loadDictData(DICT_TYPE_LEVEL_EDUCATION);
        loadDictData(DICT_TYPE_SKILL_TYPE);

    }

    /**
     * 加载个人信息
     */
    @SuppressLint("CheckResult")
    private void loadPersonalInfo() {
        // Looks up the current user by the "appUserId" stored in SPUtils; the response fills the
        // fields and views the same way as the passed-record branch in loadData.
        RxHttp.postJson(Url.GET_PERSONAL_INFO)
                .add("myHomeAppUserId",  SPUtils.getInstance().getString("appUserId"))
                .asResponse(ApplyBecomeVolunteerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                        residentId = data.getResidentId();

                        // 姓名
                        name = data.getName();
                        // Every text view gets "" instead of null when the value is empty, so a
                        // blank server field shows as empty text.
                        tvName.setText(TextUtils.isEmpty(name) ? "" : name);

                        // 性别  1 女  2 男
                        sex = data.getSex();
                        if(TextUtils.isEmpty(sex)){
                            rbMale.setChecked(true);
                        }else {
                            if ("1".equals(sex)) {
                                rbFemale.setChecked(true);
                            } else if ("2".equals(sex)) {
                                rbMale.setChecked(true);
                            } else {
                                rbMale.setChecked(true);
                            }
                        }

                        // 职业
                        occupation = data.getOccupation();
                        etProfessional.setText(occupation);

                        // 政治面貌
                        politicalOutlook = data.getPoliticalOutlook();
                        tvPolitical.setText(politicalOutlook);

                        // 证件类型
                        identityType = data.getIdentityType();

                        // 身份证号码
                        identityNum = data.getIdentityNum();
                        tvCardNum.setText(TextUtils.isEmpty(identityNum) ? "" : identityNum);

                        // 出生日期
                        birthday = data.getBirthday();
                        tvBirthday.setText(TextUtils.isEmpty(birthday) ? "" : birthday);

                        // 现居地址
                        liveAddress = data.getLiveAddress();
                        etNowLivePlace.setText(TextUtils.isEmpty(liveAddress) ? "" : liveAddress);

                        // 学历
                        education = data.getEducation();
                        tvSchooling.setText(TextUtils.isEmpty(education) ? "" : education);

                        // 学校/工作单位
                        workUnit = data.getWorkUnit();
                        etWorkUnit.setText(TextUtils.isEmpty(workUnit) ? "" : workUnit);

                        skillName = data.getSkillName();
                        String skills;
                        if (TextUtils.isEmpty(skillName)) {
                            skills = "";
                        } else {
                            skills = skillName;
                        }
                        tvSkills.setText(skills);

                        freeTime = data.getFreeTime();
                        String freeTimes;
                        if (!TextUtils.isEmpty(freeTime)) {
                            freeTimes = freeTime;
                        } else {
                            freeTimes = "";
                        }
                        tvFreeTime.setText(freeTimes);
                }, (OnError) errorInfo -> {
                    // Dismisses a progress dialog even though this request never shows one; the
                    // call runs on every failure, followed by a toast of the error message.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(errorInfo.getErrorMsg());
                });
    }

    /**
     * dict_type.dict_label
     * politics 政治面貌 level_education 学历 zcwj_skill_type 技能
     * @param dictType
     */
    @SuppressLint("CheckResult")
    private void loadDictData(String dictType){
        // No observeOn here, unlike the other requests; the callback only changes plain lists, and
        // the lists are read later, when a row is tapped.
        RxHttp
                .get(Url.GET_DICT_DATA)
                .add("dictType", dictType)
                .asResponseList(VolunteerDictDataBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                        // An unrecognised dictType matches no case, and its result is dropped.
                        // Failures are only logged, which leaves the list empty and its row inert.
                        switch (dictType){
                            case DICT_TYPE_POLITICS:
                                politicsList.clear();
                                politicsList.addAll(list);
                                break;

                            case DICT_TYPE_LEVEL_EDUCATION:
                                educationList.clear();
                                educationList.addAll(list);
                                break;

                            case DICT_TYPE_SKILL_TYPE:
                                skillList.clear();
                                skillList.addAll(list);
                                break;
                        }

                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({
            R.id.rivHeadImg,
            R.id.rl_political,
            R.id.rl_birthday,
            R.id.rl_schooling,
            R.id.rl_skills,
            R.id.btn_apply,
            R.id.rl_free_time})
    public void onViewClicked(View view){
        switch (view.getId()){
            // 点击头像
            case R.id.rivHeadImg:
                // Takes the first image's compressed path and uploads it; the displayed photo
                // changes only once the upload succeeds.
                imagePicker.pickSingleImage(1000, (requestCode, images) ->
                        uploadPhoto(images.get(0).getCompressPath()));
                break;

            case R.id.rl_political: //政治面貌
                // An empty list means the dictionary request has not finished or has failed, so
                // the tap is ignored instead of opening an empty sheet.
                if(politicsList.size() == 0){
                    return;
                }
                showDictPicker(politicsList, DICT_TYPE_POLITICS);
                break;
            case R.id.rl_birthday: //出生日期
                // Opens the birthday chooser built in I; the range and label text were set there
                // once.
                pickerView.z();
                break;

            case R.id.rl_schooling: // 学历
                if(educationList.size() == 0){
                    return;
                }
                showDictPicker(educationList, DICT_TYPE_LEVEL_EDUCATION);
                break;
            case R.id.rl_skills:
                if(skillList.size() == 0){
                    return;
                }
                showSkillPicker();
                break;

            case R.id.rl_free_time:
                showFreeTimePicker();
                break;

            default:
                break;
        }
    }

    /**
     * 展示后台字典列表
     * @param list
     * @param dictType
     */
    private void showDictPicker(List<VolunteerDictDataBean> list, String dictType){
        // Builds a bottom sheet from view_volunteer_select_dict_type, with a list of dictionary
        // rows; the row with id tv_dialog_no is passed to w.
        v.a.a.c.b(b_4)
                .u0(R.layout.view_volunteer_select_dict_type)
                .m0()
                .D0(Gravity.BOTTOM)
                .t0(new v.a.a.h.e() {
                    @Override
                    public Animator a(@NonNull View popupView) {
                        return v.a.a.b.m(popupView);
                    }

                    @Override
                    public Animator b(@NonNull View popupView) {
                        return v.a.a.b.k(popupView);
                    }
                })
                .w(R.id.tv_dialog_no)
                .e(layer -> {
                        RecyclerView rvType = (RecyclerView) layer.p(R.id.rv_type);
                        rvType.setLayoutManager(new LinearLayoutManager(b_4));
                        VolunteerDictSelectAdapter selectAdapter = new VolunteerDictSelectAdapter();
                        rvType.setAdapter(selectAdapter);

                        // Shows the same list object held by the activity, so the rows reflect the
                        // latest dictionary response.
                        selectAdapter.replaceData(list);
                        selectAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                                // Only the label is kept: the view shows it, and the submit
                                // handler later reads that text back as the value to send.
                                String dictLabel = ((VolunteerDictDataBean) adapter.getData().get(position)).getDictLabel();
                                // Only political and education are handled; the skill type has its
                                // own picker. layer.j() runs after every item click, whatever the
                                // type.
                                switch (dictType){
                                    case DICT_TYPE_POLITICS:
                                        tvPolitical.setText(dictLabel);
                                        break;

                                    case DICT_TYPE_LEVEL_EDUCATION:
                                        tvSchooling.setText(dictLabel);
                                        break;
                                }

                                layer.j();
                        });
                })
                .L();
    }

    private void showSkillPicker(){
        // Bottom sheet for choosing skills; each dictionary label becomes a multi-select tag, and
        // tapping one updates tvSkills right away.
        v.a.a.c.b(b_4)
                .u0(R.layout.view_select_skills_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_dialog_close)
                .e(layer -> {
                        RecyclerView rvSkills = (RecyclerView) layer.p(R.id.rv_skills);

                        // The adapter takes a String array, so the labels are copied out in
                        // dictionary order; tag position pos therefore lines up with skillList
                        // indices.
                        String [] skills = new String[skillList.size()];
                        for (int index=0; index< skillList.size(); index++){
                            skills[index] = skillList.get(index).getDictLabel();
                        }
                        skillAdapter = new SkillsTagAdapter(skills)
                                .setMultiSelect(true);
                        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(b_4);
                        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                        rvSkills.setLayoutManager(flexboxLayoutManager);
                        // The item animator is removed on this grid.
                        rvSkills.setItemAnimator(null);
                        rvSkills.setAdapter(skillAdapter);

                        skillAdapter.setOnTagClickListener((itemView, item, pos) -> {
                                List<String> selectedItems = skillAdapter.getSelectedItems();
                                // Caps the selection at two. Below two selected, any tap toggles.
                                // At two, only a tap on an already selected tag goes through,
                                // which deselects it. Example: with "A" and "B" selected, tapping
                                // "C" shows the toast, and tapping "A" leaves "B".
                                if(selectedItems.size() < 2){
                                    skillAdapter.toggleItem(pos);

                                    selectedSkills = joinWithSeparator(skillAdapter.getSelectedItems(), ",");
                                    tvSkills.setText(selectedSkills);
                                }else {
                                    if(selectedItems.contains(skillAdapter.getData().get(pos))){
                                        skillAdapter.toggleItem(pos);

                                        selectedSkills = joinWithSeparator(skillAdapter.getSelectedItems(), ",");
                                        tvSkills.setText(selectedSkills);
                                    }else {
                                        ToastHelper.showShortToastText("最多可选择两项技能！");
                                    }
                                }

                        });
                }).L();
    }

    /**
     * Appends every name followed by the separator, then cuts off the last character. With
     * ["A","B"] and "," the builder holds "A,B," and the result is "A,B". A null or empty list
     * returns "" before any cut.
     */
    public static String joinWithSeparator(List<String> names, String separator) {
        // 空列表或null返回空字符串（避免NPE）
        if (names == null || names.size() == 0) {
            return "";
        }

        // 拼接逻辑（使用StringBuilder优化性能）
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < names.size(); index++) {
            sb.append(names.get(index)); // 追加当前名字
            sb.append(separator);    // 追加分隔符（最后一个后多加一个，后续删除）
        }

        // 去除最后一个多余的分隔符（如"张三,李四,"→"张三,李四"）
        return sb.substring(0, sb.toString().length() - 1);
    }

    /**
     * Built lazily on the first free-time pick and reused afterwards; it supplies both the start
     * and end columns.
     */
    public String[] timeSlots;
    /**
     * The picker's week index is used directly on this array, so index 0 is Monday and the last
     * index, 6, is Sunday.
     */
    public String[] weekDays = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    // 按间隔分钟数生成 "HH:mm" 时间点
    public static String[] buildTimeSlots(int hours, int interval) {
        // Integer division gives the slot count: buildTimeSlots(24, 15) gives 24*60/15 = 96 slots,
        // from "00:00" to "23:45". If interval does not divide the minutes evenly, the remainder
        // is dropped.
        int total = hours * 60/interval;
        String[] arr = new String[total];
        int time;
        int hour;
        int min;
        for (int index=0;index<total;index++){
            // Each slot is index*interval minutes after midnight, split into hours and minutes.
            // Index 5 with a 15-minute interval gives 75 minutes, so hour is 1, min is 15, and the
            // text is "01:15".
            time = index * interval;
           hour = time/60;
           min = time-hour*60;

            // Pads one-digit hours and minutes with a leading zero so that every entry is in HH:mm
            // form.
            arr[index] = (hour < 10 ? "0" : "") + hour + ":" + (min < 10 ? "0" : "") + min;
        }
        return arr;
    }


    private void showFreeTimePicker(){
        if (timeSlots == null) {
            timeSlots = buildTimeSlots(24, 15);
        }
        // The callback gets the week index and the start and end slot indices. Equal or reversed
        // slots show a toast and return true. A valid range writes, for example, week 0, start 36
        // and end 40 as "星期一 09:00~10:00" into tvFreeTime, and returns false.
        a builder = new a(b_4, (v, week, startIndex, endIndex) -> {
                // 数据校验
                if (startIndex >= endIndex) {
                    ToastHelper.showShortToastText("结束时间不能早于开始时间");
                    return true;
                }
                String result = weekDays[week] + " " + timeSlots[startIndex] + "~" + timeSlots[endIndex];
                tvFreeTime.setText(result);

                return false;
        });

        m.s.d.i.k.b.b pickerView = builder
                .E("空闲时间段选择")  // 标题
                .B(Color.BLUE)
                .w(getResources().getColor(R.color.color_20CE92))
                .g(getResources().getColor(R.color.color_20CE92))
                .u(5,32, 32)
                .a();

        // Three columns: the weekdays, then timeSlots twice, for start and end. The indices passed
        // to the callback above refer to these arrays.
        pickerView.K(weekDays, timeSlots, timeSlots);
        pickerView.z();
    }


    /**
     * 提交志愿者申请
     * @param saveOrEdit
     */
    @SuppressLint("CheckResult")
    private void submitApplication(int saveOrEdit){
         // yardId is refreshed only when the stored house JSON is present; otherwise the previous
         // value, 0 at first, is sent.
         String defaultHouseData= SPUtils.getInstance().getString("defaultHouseData");
         if (!TextUtils.isEmpty(defaultHouseData)){
            yardId= GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class).getYardId();
         }
        // All values come from the fields filled by loadData or loadPersonalInfo and by the submit
        // handler; a skill list joined with commas goes out under the key "skill".
        RxHttpJsonParam param = RxHttp
                .postJson(Url.APPLY_BECOME_VOLUNTEER)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("photo", photo)
                .add("name", name)
                .add("sex", sex)
                .add("occupation", occupation)
                .add("politicalOutlook", politicalOutlook)
                .add("identityType", identityType)
                .add("identityNum", identityNum)
                .add("birthday", birthday)
                .add("liveAddress", liveAddress)
                .add("education", education)
                .add("workUnit", workUnit)
                .add("skill", skillName)
                .add("freeTime", freeTime)
                .add("saveOrEdit", saveOrEdit)
                .add("id", document != null ? (document.getId()) : null)
                .add("yardId", saveOrEdit == 0 ? (yardId) : null)
                .add("residentId", saveOrEdit == 0 ? (residentId) : null);

        // The progress dialog appears on subscribe and is dismissed on both success and failure,
        // before anything else happens.
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(json -> {
                        ProgressDialogHelper.dismissProgress();

                        // The raw string is parsed by hand. Only code 0 counts as success; any
                        // other code closes the dialog and leaves the form open with no message.
                        JSONObject jsonObject = new JSONObject(json);
                        int code = jsonObject.getInt("code");
                        if(code == 0){
                            // A plain string event is posted on the default EventBus before this
                            // screen finishes.
                            EventBus.getDefault().post("refreshCheckWeatherVolunteer");

                            ToastHelper.showShortToastText("申请已提交！");
                            Bundle bundle = new Bundle();
                            // state 1 is put in the bundle passed to d.u together with
                            // SubmitSuccessActivity; the call is followed by finish(), so this
                            // form leaves the back stack.
                            bundle.putInt("state", 1);
                            d.u(b_4, SubmitSuccessActivity.class, bundle);
                            finish();
                        }
                }, (OnError) errorInfo -> {
                    ToastHelper.showShortToastText(errorInfo.getErrorMsg());
                    ProgressDialogHelper.dismissProgress();
                });
    }

    /**
     * 上传图片
     * @param url
     */
    @SuppressLint("CheckResult")
    private void uploadPhoto(String url){
        // Sends the file as the multipart part "file". The response's "data" string becomes photo
        // and is shown with the Url.imageIp prefix. The previous photo stays if the upload fails.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(url))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(this))
                .to(RxLife.v(this))
                .e(json -> {
                        ProgressDialogHelper.dismissProgress();

                        // No observeOn is applied before this callback, which updates rivHeadImg.
                        JSONObject jsonObject = new JSONObject(json);
                        photo = jsonObject.getString("data");

                        m.s.d.i.i.a.t().q(
                                rivHeadImg,
                                Url.imageIp + photo,
                                i.i(R.mipmap.picture_icon_placeholder),
                                DiskCacheStrategyEnum.ALL);

                }, (OnError) errorInfo -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(errorInfo.getErrorMsg());
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (imagePicker != null) {
                imagePicker.onPickResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * onUploadError and dismissLoadingAndShowError run the same two steps;
     * showErrorAndDismissLoading shows the toast first and dismisses the dialog second.
     */
    public static void onUploadError(ErrorInfo errorInfo) throws Exception {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    public static void dismissLoadingAndShowError(ErrorInfo errorInfo) throws Exception {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    public static void showErrorAndDismissLoading(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
        ProgressDialogHelper.dismissProgress();
    }
}
