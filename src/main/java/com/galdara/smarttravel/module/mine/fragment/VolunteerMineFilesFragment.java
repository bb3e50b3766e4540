/*
 * Shows and edits a volunteer's profile, then submits it as a volunteer application. loadData
 * fetches the saved profile into both the fields and the views, and in parallel fetches four
 * dictionary lists that later feed the bottom-sheet pickers opened from onClick. Each picker
 * stores its choice in a field and shows it in the matching view, while tapping the avatar uploads
 * an image and keeps the returned path. submitApply sends these fields, the address typed into the
 * EditText and values read from SPUtils. It refuses to run until loadData has set volunteerType,
 * which chooses between city and community parameters.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.animation.Animator;
import android.content.Intent;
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

import com.blankj.utilcode.util.SPUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineFilesBean;
import com.galdara.smarttravel.bean.VolunteerDictDataBean;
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

import m.c.a.a.h.BaseFragment;
import app.ui.adapter.VolunteerDictTagAdapter;
import app.util.DateUtils;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.i.g;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.h;

public class VolunteerMineFilesFragment extends BaseFragment {

    /**
     * Created in initView. onClick starts single-image picks through it and onActivityResult hands
     * request code 1000 back to it.
     */
    public PicturePicker pictureSelector;
    @BindView(R.id.rivHeadImg)
    public RadiusImageView rivHeadImg;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;
    @BindView(R.id.tv_card_num)
    public TextView tvCardNum;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.rl_birthday)
    public RelativeLayout rlBirthday;
    @BindView(R.id.tv_professional)
    public TextView tvProfessional;
    @BindView(R.id.tv_political)
    public TextView tvPolitical;
    @BindView(R.id.rl_political)
    public RelativeLayout rlPolitical;
    @BindView(R.id.tv_skills)
    public TextView tvSkills;
    @BindView(R.id.rl_skills)
    public RelativeLayout rlSkills;
    @BindView(R.id.tv_schooling)
    public TextView tvSchooling;
    @BindView(R.id.rl_schooling)
    public RelativeLayout rlSchooling;
    @BindView(R.id.et_now_live_place)
    public EditText etNowLivePlace;
    @BindView(R.id.btn_apply)
    public Button btnApply;
    @BindView(R.id.tv_waitting)
    public TextView tvWaitting;
    @BindView(R.id.tv_pass)
    public TextView tvPass;
    /**
     * These values are the dictType query parameter. loadDictData's switch repeats them as
     * literals, so a changed value must be changed in both places.
     */
    public static final String DICT_TYPE_POLITICAL_OUTLOOK = "new_volunteer_political_outlook"; // 政治面貌
    public static final String DICT_TYPE_EDUCATION = "new_volunteer_education"; // 学历
    public static final String DICT_TYPE_SKILLS = "new_volunteer_skills"; // 技能
    public static final String DICT_TYPE_INDUSTRY = "new_volunteer_industry"; // 职业/行业

    /**
     * Everything from here to skills is state that submitApply sends. loadData fills it first, and
     * then the pickers, the avatar upload and the address field overwrite parts of it.
     */
    public String userName;
    public String sex;
    public String idCard;
    public String birthDate;
    public String residenceAddress;
    /**
     * The *Label fields only hold display text. The id fields further down are what submitApply
     * actually sends.
     */
    public String occupationLabel;// 职业 中文
    public String industryLabel;// 行业 中文
    public String politicalOutlookLabel;// 政治面貌 中文
    public String educationLabel;// 学历 中文
    public String skillsLabel;// 技能 中文
    public String occupation;// 职业 id
    public String industry;// 行业 id
    public String politicalOutlook;// 政治面貌 id
    public String education;// 学历 id
    public String skills;// 技能 id
    /**
     * Built once in initView. Its selection callback writes both birthDate and tvBirthday.
     */
    public c birthPicker;
    /**
     * These four lists are filled by loadDictData through clear plus addAll, so each keeps the
     * same instance. onClick opens the matching picker only once its list is non-empty.
     */
    public List<VolunteerDictDataBean> politicalOutlookOptions = new ArrayList<>();
    public List<VolunteerDictDataBean> educationOptions = new ArrayList<>();
    public List<VolunteerDictDataBean> skillOptions = new ArrayList<>();
    public List<VolunteerDictDataBean> industryOptions = new ArrayList<>();

    public String[] weekDays = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    public String[] labels;
    /**
     * Starts empty. loadData replaces it with the profile's avatar path, and each successful
     * upload replaces it again. The stored path is relative: displaying it prefixes Url.imageIp,
     * while submitApply sends it bare.
     */
    public String avatar = "";
    /**
     * Sent as "id" by submitApply. It stays 0 until loadData succeeds.
     */
    public int volunteerId;// 志愿者id

    /**
     * A new instance is created each time the skills sheet opens, so selections are tracked per
     * opening.
     */
    public VolunteerDictTagAdapter skillsAdapter;
    /**
     * Assigned each time the professional sheet opens. loadChildDictData writes into whichever
     * instance is current, so it only works after that sheet has been shown.
     */
    public BottomSheetSelectProfessionalAdapter professionalAdapter;
    public VolunteerDictDataBean selectedProfessional;

    public static VolunteerMineFilesFragment newInstance() {
        return new VolunteerMineFilesFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_volunteer_mine_files;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Kept for the life of the fragment, so the avatar pick started in onClick and the result
        // forwarded in onActivityResult go to the same object.
        pictureSelector = new PicturePicker(mContext);

        //时间选择器，可选范围 1900-01-01 至今天
        Calendar startDate = Calendar.getInstance();
        // The allowed range runs from a fixed start parsed here up to the current moment, which
        // stops future birth dates.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        try {
            startDate.setTime(sdf1.parse("1900-01-01"));
        } catch (ParseException e) {
            // If parsing fails, startDate keeps the current time from Calendar.getInstance.
            e.printStackTrace();
        }
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        birthPicker = new m.s.d.i.k.b.g.b(mContext, new g() {
            @Override
            public void a(Date date, View v) {//选中事件回调
                // The same formatted string is both shown and stored in birthDate, so submitApply
                // sends exactly what the user sees.
                String time = DateUtils.formatDate(date.getTime(), false);
                birthDate = time;
                tvBirthday.setText(time);
            }
        }).G(true, true, true, false, false, false)
                .E("出生日期")
                .B(0xFF0000FF)
                .v(0xFF0000FF)
                .g(0xFF0000FF)
                .s(false)
                .c(false)
                .t(startDate, endDate)
                .o("年", "月", "日", "时", "分", "秒")
                .a();
        birthPicker.K(endDate);

    }

    @Override
    public void loadData() {
        /* 获取信息 */
        RxHttp.postJson(Url.MINE_FILES)
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .asResponse(MineFilesBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(mContext))
                .to(RxLife.v(this))
                .e(bean -> {
                    // The success path has to dismiss the progress dialog that doOnSubscribe
                    // opened; handleMineFilesError does the same on failure.
                    ProgressDialogHelper.dismissProgress();
                    avatar = bean.getAvatar();
                    m.s.d.i.i.a.t().q(rivHeadImg, Url.imageIp + avatar, i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                    volunteerId = bean.getId();
                    // volunteerType is assigned only here. submitApply returns early while it is
                    // still null and otherwise compares it to 1.
                    volunteerType = bean.getType();
                    userName = bean.getName();
                    tvName.setText(TextUtils.isEmpty(userName) ? "" : userName);
                    sex = bean.getSex();
                    // Only "1" checks the female button. "2", empty, null or any other value
                    // checks male. The radio buttons are display only: nothing here writes their
                    // state back into sex, so sex is submitted as received.
                    if (TextUtils.isEmpty(sex)) {
                        rbMale.setChecked(true);
                    } else if ("1".equals(sex)) {
                        rbFemale.setChecked(true);
                    } else if ("2".equals(sex)) {
                        rbMale.setChecked(true);
                    } else {
                        rbMale.setChecked(true);
                    }
                    idCard = bean.getIdCard();
                    tvCardNum.setText(TextUtils.isEmpty(idCard) ? "" : idCard);
                    // 生日
                    birthDate = bean.getBirthDate();
                    tvBirthday.setText(TextUtils.isEmpty(birthDate) ? "" : birthDate);
                    // 职业 行业
                    occupation = bean.getOccupation();
                    industry = bean.getIndustry();
                    occupationLabel = bean.getOccupationStr();
                    tvProfessional.setText(occupationLabel);
                    // 政治面貌
                    politicalOutlook = bean.getPoliticalOutlook();
                    politicalOutlookLabel = bean.getPoliticalOutlookStr();
                    tvPolitical.setText(politicalOutlookLabel);
                    // 技能
                    skillsLabel = bean.getSkillsStr();
                    skills = bean.getSkills();
                    tvSkills.setText(TextUtils.isEmpty(skillsLabel) ? "" : skillsLabel);
                    // 学历
                    education = bean.getEducation();
                    educationLabel = bean.getEducationStr();
                    tvSchooling.setText(TextUtils.isEmpty(educationLabel) ? "" : educationLabel);
                    // 居住地
                    residenceAddress = bean.getResidenceAddress();
                    etNowLivePlace.setText(TextUtils.isEmpty(residenceAddress) ? "" : residenceAddress);
                }, (OnError) VolunteerMineFilesFragment::handleMineFilesError);

        // These four requests start at the same time as the profile request and do not wait for
        // it, so dictionary lists can arrive in any order.
        loadDictData(DICT_TYPE_POLITICAL_OUTLOOK);
        loadDictData(DICT_TYPE_EDUCATION);
        loadDictData(DICT_TYPE_SKILLS);
        loadDictData(DICT_TYPE_INDUSTRY);
    }

    /**
     * Fetches one dictionary by type and copies the result into the options list matching that
     * type. A dictType not named in the switch is fetched and then ignored.
     */
    private void loadDictData(String dictType) {
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", dictType)
                .asResponseList(VolunteerDictDataBean.class)
                .to(RxLife.v(this))
                .d(list -> {
                    switch (dictType) {
                        case "new_volunteer_political_outlook":
                            // Clearing before addAll keeps the list instance that the pickers and
                            // adapters receive, and it drops results from any earlier load.
                            politicalOutlookOptions.clear();
                            politicalOutlookOptions.addAll(list);
                            break;
                        case "new_volunteer_education":
                            educationOptions.clear();
                            educationOptions.addAll(list);
                            break;
                        case "new_volunteer_skills":
                            skillOptions.clear();
                            skillOptions.addAll(list);
                            break;
                        case "new_volunteer_industry":
                            industryOptions.clear();
                            industryOptions.addAll(list);
                            break;
                    }
                });
    }

    /**
     * Fetches the children of one parent dictionary entry, for example the occupations under an
     * industry. It replaces the contents of the second-level list in the open professional sheet.
     * On failure it shows a fixed service-error string.
     */
    private void loadChildDictData(String parentCode) {
        RxHttp.get(Url.GET_CHILD_DICT_DATA)
                .add("dictCode", parentCode)
                .asResponseList(VolunteerDictDataBean.class)
                .to(RxLife.v(this))
                .e(list -> professionalAdapter.replaceData(list), (OnError) error -> error.show(R.string.esky_service_exception));
    }

    /**
     * Sends the picked file as a multipart form field named "file". The response is parsed with
     * org.json, and its "data" string becomes the new avatar path, which is displayed at once.
     */
    private void uploadAvatar(String avatarPath) {
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(avatarPath))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(mContext))
                .to(RxLife.v(this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject json = new JSONObject(response);
                    avatar = json.getString("data");
                    m.s.d.i.i.a.t().q(rivHeadImg, Url.imageIp + avatar, i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
                }, (OnError) VolunteerMineFilesFragment::handleUploadError);
    }

    /**
     * Static, so it is shared by every instance of this fragment. joinDictLabels replaces it on
     * every non-empty call.
     */
    public static StringBuilder selectedValueBuilder;
    public String selectedSkillsText;
    /**
     * A boxed Integer, so null can mean "not yet loaded". The comparisons in submitApply unbox it
     * only after the null check.
     */
    public Integer volunteerType;

    /**
     * Joins the items' toString() text into the returned display string and, as a side effect,
     * joins their dictValue into skills. For items with values "3" and "7" and symbol ",", the
     * loop builds "3,7,", and dropping the last character gives skills = "3,7". This relies on
     * symbol being one character long.
     */
    public String joinDictLabels(List<VolunteerDictDataBean> workTypeList, String symbol) {
        // Null or empty input clears skills and returns "".
        if (workTypeList == null || workTypeList.size() == 0) {
            skills = "";
            return "";
        }
        StringBuilder builder = new StringBuilder();
        selectedValueBuilder = new StringBuilder();
        for (int i = 0; i < workTypeList.size(); i++) {
            builder.append(workTypeList.get(i).toString()).append(symbol);
            selectedValueBuilder.append(workTypeList.get(i).getDictValue()).append(symbol);
        }
        // 同时记录所选项的 id，去掉末尾分隔符
        skills = selectedValueBuilder.substring(0, selectedValueBuilder.toString().length() - 1);
        return builder.substring(0, builder.toString().length() - 1);
    }

    private void submitApply() {
        if (volunteerType == null) {
            ToastHelper.showShortToastText("志愿者信息未加载，请稍后重试");
            return;
        }
        // The address is the one field read from its view at submit time; no other field is read
        // back from the form.
        residenceAddress = etNowLivePlace.getText().toString().trim();//居住地

        // Field values that were never loaded or picked are sent as they are, so a field still at
        // null is passed to add unchanged.
        RxHttp.postJson(Url.VOLUNTEER_APPLY)
                .add("id", volunteerId)
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .add("avatar", avatar)
                .add("name", userName)
                .add("sex", sex)
                .add("idCard", idCard)
                .add("birthDate", birthDate)
                .add("politicalOutlook", politicalOutlook)
                .add("education", education)
                .add("occupation", occupation)
                .add("industry", industry)
                .add("skills", skills)
                .add("residenceAddress", residenceAddress)
                .add("lids", volunteerType == 1 ? SPUtils.getInstance().getString("currentLids") : SPUtils.getInstance().getString("communityLids"))
                .add("volunteerType", volunteerType == 1 ? "city" : "community")
                .add("communityId", volunteerType == 1 ? "" : SPUtils.getInstance().getString("communityId"))
                .add("mobilePhone", SPUtils.getInstance().getString("phone"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(mContext))
                .to(RxLife.v(this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    // The body is read as raw JSON, so success depends on the "code" field rather
                    // than on the HTTP status alone.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Only code 0 shows the toast and closes the activity. Any other code shows a
                    // failure toast and leaves the form open.
                    if (0 == code) {
                        ToastHelper.showShortToastText("提交申请成功");
                        j0().finish();
                    } else {
                        ToastHelper.showShortToastText("提交申请失败");
                    }
                }, (OnError) VolunteerMineFilesFragment::handleApplyError);
    }

    @OnClick({R.id.rivHeadImg, R.id.rl_birthday, R.id.rl_professional, R.id.rl_political, R.id.rl_skills, R.id.rl_schooling, R.id.btn_apply})
    public void onClick(View view) {
        // The four dictionary rows return early while their options list is still empty. A tap
        // before loadDictData finishes, or after it returns nothing, does nothing.
        switch (view.getId()) {
            case R.id.rivHeadImg:
                // 1000 为选择头像的请求码
                pictureSelector.pickSingleImage(1000, (requestCode, result) ->
                        uploadAvatar(result.get(0).getCompressPath()));
                break;
            case R.id.rl_birthday://出生日期
                birthPicker.z();
                break;
            case R.id.rl_professional://职业/行业
                // The professional sheet lists industries first; occupations come from
                // loadChildDictData after an industry is chosen.
                if (industryOptions.size() == 0) return;
                showProfessionalPicker(industryOptions);
                break;
            case R.id.rl_political://政治面貌
                if (politicalOutlookOptions.size() == 0) return;
                showDictPicker(politicalOutlookOptions, DICT_TYPE_POLITICAL_OUTLOOK);
                break;
            case R.id.rl_skills://技能
                if (skillOptions.size() == 0) return;
                showSkillsPicker();
                break;
            case R.id.rl_schooling://学历
                if (educationOptions.size() == 0) return;
                showDictPicker(educationOptions, DICT_TYPE_EDUCATION);
                break;
            case R.id.btn_apply://提交申请
                submitApply();
                break;
        }
    }

    /**
     * Two-level single-choice sheet. The left list shows the given industries, and tapping one
     * loads its occupations into the right list. Selection flags are cleared on entry because the
     * shared industryOptions objects keep setSelected state between openings.
     */
    private void showProfessionalPicker(List<VolunteerDictDataBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
        }
        v.a.a.c.b(mContext)
                .u0(R.layout.view_bottom_select_professional)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_dialog_no)
                .e(layer -> {
                    // rvOne holds the parent entries and rvTwo the children, both as plain
                    // vertical lists.
                    RecyclerView rvOne = layer.p(R.id.rvOne);
                    RecyclerView rvTwo = layer.p(R.id.rvTwo);
                    rvOne.setLayoutManager(new LinearLayoutManager(mContext));
                    final BottomSheetSelectProfessionalAdapter adapter = new BottomSheetSelectProfessionalAdapter();
                    adapter.replaceData(list);
                    rvOne.setAdapter(adapter);
                    // 选中行业后加载其下的职业
                    adapter.setOnItemClickListener((a, view, position) -> {
                        VolunteerDictDataBean parent = (VolunteerDictDataBean) a.getItem(position);
                        // Clearing every flag before setting the tapped one keeps exactly one
                        // industry highlighted.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelected(false);
                        }
                        parent.setSelected(true);
                        adapter.notifyDataSetChanged();
                        // industry is stored as soon as an industry is tapped, before any
                        // occupation is chosen, so closing the sheet at this point still changes
                        // what submitApply sends.
                        industryLabel = parent.getDictLabel();
                        industry = parent.getDictValue();
                        loadChildDictData(parent.getDictCode());
                    });

                    rvTwo.setLayoutManager(new LinearLayoutManager(mContext));
                    // A fresh adapter per opening, stored in the field so loadChildDictData's
                    // callback can reach it.
                    professionalAdapter = new BottomSheetSelectProfessionalAdapter();
                    rvTwo.setAdapter(professionalAdapter);

                    professionalAdapter.setOnItemClickListener((a, view, position) -> {
                        // Flags are cleared across the whole child list so that only the tapped
                        // occupation stays selected.
                        List data = a.getData();
                        for (int i = 0; i < data.size(); i++) {
                            VolunteerDictDataBean model = ((VolunteerDictDataBean) data.get(i));
                            model.setSelected(false);
                        }
                        selectedProfessional = (VolunteerDictDataBean) a.getItem(position);
                        selectedProfessional.setSelected(true);
                        tvProfessional.setText(selectedProfessional.getDictLabel());
                        // Only the occupation label reaches tvProfessional; industryLabel is
                        // stored but not shown.
                        occupation = selectedProfessional.getDictValue();
                        professionalAdapter.notifyDataSetChanged();
                        layer.j();
                    });
                })
                .L();
    }

    /**
     * One single-choice sheet shared by political outlook and education. dictType picks which id
     * field and TextView the chosen item updates. Any other dictType updates nothing but still
     * closes the sheet.
     */
    private void showDictPicker(List<VolunteerDictDataBean> list, String dictType) {
        v.a.a.c.b(mContext)
                .u0(R.layout.view_volunteer_select_dict_type)
                .m0()
                .D0(Gravity.BOTTOM)
                .t0(new h.e() {
                    @Override
                    public Animator a(@NonNull View view) {
                        return v.a.a.b.m(view);
                    }

                    @Override
                    public Animator b(@NonNull View view) {
                        return v.a.a.b.k(view);
                    }
                })
                .w(R.id.tv_dialog_no)
                .e(layer -> {
                    RecyclerView rvType = layer.p(R.id.rv_type);
                    rvType.setLayoutManager(new LinearLayoutManager(mContext));
                    final VolunteerDictSelectAdapter adapter = new VolunteerDictSelectAdapter();
                    rvType.setAdapter(adapter);
                    adapter.replaceData(list);
                    adapter.setOnItemClickListener((a, view, position) -> {
                        // The label is shown while the dictValue is stored, the same label/id
                        // split that loadData uses.
                        VolunteerDictDataBean model = (VolunteerDictDataBean) a.getData().get(position);
                        String label = model.getDictLabel();
                        switch (dictType) {
                            case DICT_TYPE_POLITICAL_OUTLOOK:
                                politicalOutlook = model.getDictValue();
                                tvPolitical.setText(label);
                                break;
                            case DICT_TYPE_EDUCATION:
                                education = model.getDictValue();
                                tvSchooling.setText(label);
                                break;
                        }
                        layer.j();
                    });

                })
                .L();
    }

    /**
     * Multi-select tag sheet over skillOptions in a wrapping row Flexbox layout, allowing at most
     * two selections. The current choice is turned into display text and skills through
     * joinDictLabels after each permitted tap.
     */
    private void showSkillsPicker() {
        v.a.a.c.b(mContext)
                .u0(R.layout.view_select_skills_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_dialog_close)
                .e(layer -> {
                    RecyclerView rvSkills = layer.p(R.id.rv_skills);
                    // The adapter wraps skillOptions directly and is rebuilt on each opening.
                    skillsAdapter = new VolunteerDictTagAdapter(skillOptions).setMultiSelect(true);
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
                    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    rvSkills.setLayoutManager(flexboxLayoutManager);
                    // Item animations are turned off for this list.
                    rvSkills.setItemAnimator(null);
                    rvSkills.setAdapter(skillsAdapter);

                    // 最多选择两项，已选中的项可取消
                    skillsAdapter.setOnItemClickListener((adapter, view, position) -> {
                        List<VolunteerDictDataBean> selectedItems = skillsAdapter.getSelectedItems();
                        // With zero or one selected, any tap toggles. For example, with one
                        // selected, tapping a new skill makes two, and tapping the selected one
                        // clears it.
                        if (selectedItems.size() < 2) {
                            skillsAdapter.toggleItem(position);
                            // Rebuilding the text also rewrites skills through joinDictLabels.
                            // Deselecting the last item shows "" and clears skills.
                            selectedSkillsText = joinDictLabels(skillsAdapter.getSelectedItems(), ",");
                            tvSkills.setText(selectedSkillsText);
                        } else {
                            // With two already selected, only a tap on one of those two is
                            // accepted, which brings the count back to one. A tap on a third skill
                            // leaves the selection unchanged and shows the limit toast.
                            if (selectedItems.contains(skillsAdapter.getData().get(position))) {
                                skillsAdapter.toggleItem(position);
                                selectedSkillsText = joinDictLabels(skillsAdapter.getSelectedItems(), ",");
                                tvSkills.setText(selectedSkillsText);
                            } else {
                                ToastHelper.showShortToastText("最多可选择两项技能！");
                            }
                        }
                    });

                })
                .L();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && pictureSelector != null) {
            pictureSelector.onPickResult(requestCode, resultCode, data);
        }
    }

    /**
     * Used as an OnError for submitApply. Like the other two handlers, it dismisses the progress
     * dialog opened in doOnSubscribe and shows the error message.
     */
    public static void handleApplyError(ErrorInfo error) throws Exception {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

    /**
     * Error path for loadData's profile request.
     */
    public static void handleMineFilesError(ErrorInfo error) throws Exception {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

    /**
     * Error path for uploadAvatar. The avatar field keeps its previous value.
     */
    public static void handleUploadError(ErrorInfo error) throws Exception {
        ProgressDialogHelper.dismissProgress();
        ToastHelper.showShortToastText(error.getErrorMsg());
    }
}
