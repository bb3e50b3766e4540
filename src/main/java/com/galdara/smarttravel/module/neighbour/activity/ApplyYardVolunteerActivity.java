/*
 * Shows a form for applying to become a volunteer for the yard passed in the intent, prefilled
 * from the server and sent as a new or an updated application. loadData starts one request for the
 * user's base info and three for dictionaries, and their callbacks fill the text views, the
 * review-state views, the three dictionary lists and the editable flags. Dictionary-backed pickers
 * open only once their list is non-empty and the matching flag allows it, and every picker writes
 * its choice back into a text view. On submit the text views are checked in order and copied into
 * fields, then sent to the update endpoint when examineStatus is 2 or to the apply endpoint
 * otherwise.
 */
package com.galdara.smarttravel.module.neighbour.activity;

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
import com.galdara.smarttravel.bean.UserBaseInfo;
import com.galdara.smarttravel.bean.VolunteerDictDataBean;
import com.galdara.smarttravel.module.adapter.VolunteerDictSelectAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.ui.adapter.SkillsTagAdapter;
import app.util.ToastHelper;
import app.util.DateUtils;
import m.s.d.i.k.b.b;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.g.a;
import m.s.d.i.k.b.i.g;

import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

/**
 * 描    述：申请社区志愿者
 */

public class ApplyYardVolunteerActivity extends FastTitleActivity {

    /**
     * These dictType values are sent to GET_DICT_DATA and also act as switch keys in loadDictData
     * and showDictDialog, so a new type needs a case in both.
     */
    public static final String DICT_TYPE_POLITICS       = "politics";
    public static final String DICT_TYPE_LEVEL_EDUCATION = "level_education";
    public static final String DICT_TYPE_SKILL          = "zcwj_skill_type";

    @BindView(R.id.rl_skills)
    public RelativeLayout rlSkills;
    @BindView(R.id.rl_free_time)
    public RelativeLayout rlFreeTime;
    @BindView(R.id.rl_political)
    public RelativeLayout rlPolitical;
    @BindView(R.id.rl_schooling)
    public RelativeLayout rlSchooling;
    @BindView(R.id.rl_birthday)
    public RelativeLayout rlBirthday;
    @BindView(R.id.tv_reason_words)
    public TextView tvReasonWords;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;
    @BindView(R.id.tv_card_num)
    public TextView tvCardNum;
    @BindView(R.id.et_now_live_place)
    public EditText etNowLivePlace;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.tv_schooling)
    public TextView tvSchooling;
    @BindView(R.id.et_work_unit)
    public EditText etWorkUnit;
    @BindView(R.id.tv_skills)
    public TextView tvSkills;
    @BindView(R.id.tv_free_time)
    public TextView tvFreeTime;
    @BindView(R.id.et_professional)
    public EditText etProfessional;
    @BindView(R.id.tv_political)
    public TextView tvPolitical;
    @BindView(R.id.btn_apply)
    public Button btnApply;
    @BindView(R.id.tv_waitting)
    public TextView tvWaitting;
    @BindView(R.id.tv_pass)
    public TextView tvPass;
    @BindView(R.id.rl_refuse_reason)
    public RelativeLayout rlRefuseReason;

    //志愿者字典
    public ArrayList<VolunteerDictDataBean> politicsList       = new ArrayList<>();
    public ArrayList<VolunteerDictDataBean> levelEducationList = new ArrayList<>();
    public ArrayList<VolunteerDictDataBean> skillList          = new ArrayList<>();
    //星期列表
    public String[]              weekDays                   = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    //时间段（按15分钟间隔生成）
    public String[]              timeSlots;
    //技能选择弹窗适配器
    public app.ui.adapter.SkillsTagAdapter skillAdapter;
    //出生日期选择器
    public c                     birthdayPicker;

    /**
     * Read from the launching intent, with 0 when the extra is absent, and sent with both the
     * base-info request and a new application.
     */
    public int     yardId;
    public String  userId;
    public String  volunteerId;

    //审核状态：-1=未获取，0=审核中，1=已通过，其余=被驳回
    public int     examineStatus = -1;

    /**
     * When true, examineStatus is never read from the response and stays -1, so the apply button
     * leads to submitApply.
     */
    public boolean isVolunteer;
    public boolean hasSkills;
    /**
     * Filled from the base-info response id and sent as "id" by submitUpdate.
     */
    public String  applyId;

    // 基础信息
    public String politicalOutlook;
    public String birthday;
    public String levelEducation;
    public String workUnit;
    public String occupation;
    public String skill;
    public String freeTime;
    public String liveAddress;
    /**
     * name, sex, identityType and identityNum come only from the base-info response and are sent
     * unchanged by submitApply; the other fields here are overwritten from the views on each apply
     * click.
     */
    public String name;
    public String sex;
    public String identityType;
    public String identityNum;

    //可编辑标志（状态0/1时置false）
    public boolean politicsEnabled  = true;
    public boolean birthdayEnabled  = true;
    public boolean scheduleEnabled  = true;
    public boolean skillsEnabled    = true;
    public boolean workFieldsEnabled = true;
    //选中的技能（逗号分隔字符串）
    public String  selectedSkills;

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int B() { return R.layout.activity_apply_yard_volunteer; }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("申请入会");
    }

    /**
     * Reads yardId and the stored userId, then builds the birthday picker limited to the range
     * from 1900-01-01 to the current moment.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        yardId = getIntent().getIntExtra("yardId", 0);
        userId = SPUtils.getInstance().getString("userId");

        Calendar startDate = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The literal always parses with this pattern; if it ever failed, startDate would keep the
        // current time and the range would shrink to a single moment.
        try { startDate.setTime(sdf.parse("1900-01-01")); } catch (ParseException e) { e.printStackTrace(); }
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        birthdayPicker = new m.s.d.i.k.b.g.b(this, new g() {
            @Override
            public void a(Date date, View v) {
                // The formatted text in tvBirthday is what the apply click reads as birthday, so
                // this format is what the server receives.
                String s = DateUtils.formatDateWithTime(date.getTime(), false);
                tvBirthday.setText(s);
            }
        }).G(true, true, true, false, false, false)
          .E("出生日期")
          .B(0xFF0000FF)
          .v(0xFF0000FF)
          .g(0xFF0000FF)
          .s(false).c(false)
          .t(startDate, endDate)
          .o("年", "月", "日", "时", "分", "秒")
          .a();
        birthdayPicker.K(endDate);
    }

    /**
     * The four requests run independently, so the pickers may find their lists still empty until
     * the matching response has arrived.
     */
    @Override
    public void loadData() {
        loadUserBaseInfo(userId);
        //预加载字典数据
        loadDictData(DICT_TYPE_POLITICS);
        loadDictData(DICT_TYPE_LEVEL_EDUCATION);
        loadDictData(DICT_TYPE_SKILL);
    }

    @OnClick({R.id.rl_skills, R.id.rl_political, R.id.rl_birthday, R.id.rl_schooling, R.id.rl_free_time, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply: {
                occupation = etProfessional.getText().toString().trim();
                if (TextUtils.isEmpty(occupation)) { ToastHelper.show("请填写职业"); return; }
                politicalOutlook = tvPolitical.getText().toString().trim();
                if (TextUtils.isEmpty(politicalOutlook)) { ToastHelper.show("请填写政治面貌"); return; }
                // Birthday is copied without an emptiness check, so an empty string can be
                // submitted.
                birthday = tvBirthday.getText().toString().trim();
                liveAddress = etNowLivePlace.getText().toString().trim();
                if (TextUtils.isEmpty(liveAddress)) { ToastHelper.show("请填写居住地址"); return; }
                levelEducation = tvSchooling.getText().toString().trim();
                if (TextUtils.isEmpty(levelEducation)) { ToastHelper.show("请填写最高学历"); return; }
                workUnit = etWorkUnit.getText().toString().trim();
                if (TextUtils.isEmpty(workUnit)) { ToastHelper.show("请填写学校/工作单位"); return; }
                skill = tvSkills.getText().toString().trim();
                if (TextUtils.isEmpty(skill)) { ToastHelper.show("请填写擅长技能"); return; }
                freeTime = tvFreeTime.getText().toString().trim();
                if (TextUtils.isEmpty(freeTime)) { ToastHelper.show("请填写空闲时间"); return; }

                //状态2：更新接口；其余：新申请接口
                if (examineStatus == 2) {
                    // examineStatus stays -1 for existing volunteers and takes any value other
                    // than 0 or 1 on rejection, but only the value 2 takes the update route.
                    submitUpdate();
                } else {
                    submitApply();
                }
            }
            break;
            case R.id.rl_skills:
                // Clicks are ignored until the skill dictionary has loaded and while status 0 or 1
                // has cleared skillsEnabled.
                if (skillList.size() == 0) return;
                if (!skillsEnabled) return;
                showSkillsDialog();
                break;
            case R.id.rl_free_time:
                if (!scheduleEnabled) return;
                showFreeTimeDialog();
                break;
            case R.id.rl_political:
                if (politicsList.size() == 0) return;
                if (!politicsEnabled) return;
                showDictDialog(tvPolitical, politicsList, DICT_TYPE_POLITICS);
                break;
            case R.id.rl_birthday:
                if (!birthdayEnabled) return;
                birthdayPicker.z();
                break;
            case R.id.rl_schooling:
                if (levelEducationList.size() == 0) return;
                // The schooling row is gated by scheduleEnabled, which is cleared together with
                // the other flags for status 0 or 1.
                if (!scheduleEnabled) return;
                showDictDialog(tvSchooling, levelEducationList, DICT_TYPE_LEVEL_EDUCATION);
                break;
        }
    }

    // ── 技能选择底部弹窗 ────────────────────────────────────────────────────────
    private void showSkillsDialog() {
        // A new SkillsTagAdapter is built from the skill labels each time this layer's callback
        // runs, and every tap rewrites tvSkills from that adapter's selection, replacing any text
        // shown before.
        v.a.a.c.b(b_4)
                .u0(R.layout.view_select_skills_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_dialog_close)
                .e(layer -> {
                    RecyclerView recyclerView = (RecyclerView) layer.p(R.id.rv_skills);
                    String[] names = new String[skillList.size()];
                    for (int i = 0; i < skillList.size(); i++) names[i] = skillList.get(i).getDictLabel();
                    skillAdapter = new app.ui.adapter.SkillsTagAdapter(names).setMultiSelect(true);
                    FlexboxLayoutManager fb = new FlexboxLayoutManager(b_4);
                    fb.setFlexDirection(FlexDirection.ROW);
                    fb.setFlexWrap(FlexWrap.WRAP);
                    fb.setJustifyContent(JustifyContent.FLEX_START);
                    recyclerView.setLayoutManager(fb);
                    recyclerView.setItemAnimator(null);
                    recyclerView.setAdapter(skillAdapter);
                    // Allows at most two skills: with fewer than two selected, any tap toggles;
                    // with two selected, only a tap on a selected label toggles it off; any other
                    // tap shows the limit toast. Example: A and B are selected, tapping C is
                    // refused, tapping B leaves "A".
                    skillAdapter.setOnTagClickListener((view1, object, position) -> {
                        List<String> selected = skillAdapter.getSelectedItems();
                        if (selected.size() < 2) {
                            skillAdapter.toggleSelection(position);
                            selectedSkills = joinWithSeparator(skillAdapter.getSelectedItems(), ",");
                            tvSkills.setText(selectedSkills);
                        } else if (selected.contains(skillAdapter.getData().get(position))) {
                            skillAdapter.toggleSelection(position);
                            selectedSkills = joinWithSeparator(skillAdapter.getSelectedItems(), ",");
                            tvSkills.setText(selectedSkills);
                        } else {
                            ToastHelper.show("最多可选择两项技能！");
                        }
                    });
                }).L();
    }

    // ── 空闲时间三列选择弹窗 ──────────────────────────────────────────────────
    private void showFreeTimeDialog() {
        // Built on the first open and reused afterwards, giving 96 entries from "00:00" to
        // "23:45".
        if (timeSlots == null) timeSlots = buildTimeSlots(24, 15);
        b picker = new a(b_4, (v, opt1, opt2, opt3) -> {
            // The start index must be strictly below the end index, so equal times are rejected
            // too; in that case the toast shows, true is returned and the text is left unchanged.
            if (opt2 >= opt3) {
                ToastHelper.show("结束时间不能早于开始时间");
                return true;
            }
            // Example: opt1 0, opt2 32, opt3 38 gives "星期一 08:00~09:30", because 32*15 is 480
            // minutes and 38*15 is 570 minutes.
            tvFreeTime.setText(weekDays[opt1] + " " + timeSlots[opt2] + "~" + timeSlots[opt3]);
            return false;
        }).E("空闲时间段选择")
                .B(Color.BLUE)
                .w(getResources().getColor(R.color.color_20CE92))
                .g(getResources().getColor(R.color.color_20CE92))
                .u(5, 32, 32)
                .a();
        // The three columns are the day, the start slot and the end slot; both slot columns share
        // the same array, so their indexes compare directly.
        picker.K(weekDays, timeSlots, timeSlots);
        picker.z();
    }

    /** 生成时间段列表：共 totalMins 小时，每 intervalMins 分钟一段，如 (24, 15) → "00:00"~"23:45" */
    public static String[] buildTimeSlots(int totalMins, int intervalMins) {
        // The first argument is taken as hours: (24, 15) gives 24*60/15 = 96 slots, and the
        // integer division drops any partial last interval.
        int count = totalMins * 60 / intervalMins;
        String[] result = new String[count];
        for (int i = 0; i < count; i++) {
            int h = i * intervalMins / 60;
            // Example: i = 5 with a 15-minute interval gives 75 minutes, so h = 1, m = 15 and the
            // text "01:15"; i = 95 gives 1425 minutes and "23:45".
            int m = i * intervalMins - h * 60;
            result[i] = (h < 10 ? "0" + h : "" + h) + ":" + (m < 10 ? "0" + m : "" + m);
        }
        return result;
    }

    // ── 提交申请（新申请：状态非 2）──────────────────────────────────────────
    private void submitApply() {
        // Sends the identity fields from the base-info response together with the values just
        // checked by the apply click, so it relies on loadUserBaseInfo having completed first.
        RxHttp.postForm(Url.APPLY_VOLUNTEER)
                .add("rappuserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId)
                .add("yardId", yardId)
                .add("name", name)
                .add("sex", sex)
                .add("identityType", identityType)
                .add("identityNum", identityNum)
                .add("address", liveAddress)
                .add("skill", skill)
                .add("freeTime", freeTime)
                .add("occupation", occupation)
                .add("politicalOutlook", politicalOutlook)
                .add("levelEducation", levelEducation)
                .add("workunits", workUnit)
                .add("birthday", birthday)
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject object = new JSONObject(s);
                    // Any other code shows nothing and leaves the screen open; a failed request
                    // has no error handler here.
                    if (object.getInt("code") == 0) {
                        ToastHelper.show("申请已提交！");
                        // After a successful application the activity closes only when
                        // postIntegral completes.
                        postIntegral("35");
                    }
                });
    }

    // ── 提交重新申请（状态 2）────────────────────────────────────────────────
    private void submitUpdate() {
        RxHttp.postForm(Url.UPDATA_VOLUNTEER)
                .add("id", applyId)
                .add("occupation", occupation)
                .add("politicalOutlook", politicalOutlook)
                .add("liveAddress", liveAddress)
                .add("education", levelEducation)
                .add("workUnit", workUnit)
                .add("skill", skill)
                .add("freeTime", freeTime)
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        ToastHelper.show("申请已提交！");
                        // The views switch to the waiting state, but examineStatus keeps its old
                        // value, so another click would still take the update route.
                        btnApply.setVisibility(View.GONE);
                        rlRefuseReason.setVisibility(View.GONE);
                        tvWaitting.setVisibility(View.VISIBLE);
                        tvPass.setVisibility(View.GONE);
                    }
                });
    }

    private void postIntegral(String ruleId) {
        // Both the success and the error callback call finish, so the result of this request does
        // not change what the user sees next.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> finish(), throwable -> finish());
    }

    // ── 通用字典加载 ────────────────────────────────────────────────────────────
    private void loadDictData(String dictType) {
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", dictType)
                .asResponseList(VolunteerDictDataBean.class)
                .to(RxLife.v(this))
                .d(data -> {
                    // Replaces the list for the matching type with the full response; any other
                    // dictType is ignored.
                    switch (dictType) {
                        case DICT_TYPE_POLITICS:
                            politicsList.clear();
                            politicsList.addAll(data);
                            break;
                        case DICT_TYPE_LEVEL_EDUCATION:
                            levelEducationList.clear();
                            levelEducationList.addAll(data);
                            break;
                        case DICT_TYPE_SKILL:
                            skillList.clear();
                            skillList.addAll(data);
                            break;
                    }
                });
    }

    // ── 加载基础信息并初始化页面（含状态0/1时禁用可修改字段）──────────────────
    private void loadUserBaseInfo(String residentId) {
        // Fills the form from the server and decides which state views and editable fields apply;
        // a failure disables the apply button.
        RxHttp.postForm(Url.APPLY_GET_USER_BASE_INFO)
                .add("residentId", residentId)
                .add("yardId", yardId)
                .asResponse(UserBaseInfo.class)
                .to(RxLife.v(this))
                .e(info -> {
                    applyId = info.getId();
                    volunteerId = info.getVolunteerId();
                    name    = info.getName();
                    tvName.setText(name);

                    sex = info.getSex();
                    // Only "1" checks the female button; empty, "2" and any other value check the
                    // male button.
                    if (TextUtils.isEmpty(sex)) {
                        rbMale.setChecked(true);
                    } else {
                        if ("1".equals(sex))      rbFemale.setChecked(true);
                        else if ("2".equals(sex))  rbMale.setChecked(true);
                        else                        rbMale.setChecked(true);
                    }
                    identityType = info.getIdentityType();
                    identityNum  = info.getIdentityNum();
                    tvCardNum.setText(identityNum);

                    String address      = info.getAddress();
                    String birthday     = info.getBirthday();
                    String unit         = info.getWorkunits();
                    String schooling    = info.getLevelEducation();
                    String occupation   = info.getOccupation();
                    String political    = info.getPoliticalOutlook();
                    String skillResult  = info.getSkillName();
                    String freeTimeStr  = info.getFreeTime();
                    isVolunteer         = info.isOrVolunteer();

                    // Existing volunteers see the apply button with no refuse reason, whatever
                    // their review state.
                    if (isVolunteer) {
                        btnApply.setVisibility(View.VISIBLE);
                        rlRefuseReason.setVisibility(View.GONE);
                    } else {
                        examineStatus = info.getExamineStatus();
                        if (examineStatus == 0) {
                            tvWaitting.setVisibility(View.VISIBLE);
                            rlRefuseReason.setVisibility(View.GONE);
                        } else if (examineStatus == 1) {
                            tvPass.setVisibility(View.VISIBLE);
                            rlRefuseReason.setVisibility(View.GONE);
                        } else {
                            // Any status other than 0 or 1 is treated as rejected: the apply
                            // button and the server's cause are shown.
                            btnApply.setVisibility(View.VISIBLE);
                            rlRefuseReason.setVisibility(View.VISIBLE);
                            tvReasonWords.setText(info.getCause());
                        }
                    }

                    // Without a saved skill, only the non-empty values are written, so the fields
                    // keep their current text where the server has none.
                    if (TextUtils.isEmpty(skillResult)) {
                        hasSkills = false;
                        if (!TextUtils.isEmpty(occupation))  etProfessional.setText(occupation);
                        if (!TextUtils.isEmpty(political))   tvPolitical.setText(political);
                        if (!TextUtils.isEmpty(address))     etNowLivePlace.setText(address);
                        if (!TextUtils.isEmpty(birthday))    tvBirthday.setText(birthday);
                        if (!TextUtils.isEmpty(unit))        etWorkUnit.setText(unit);
                        if (!TextUtils.isEmpty(schooling))   tvSchooling.setText(schooling);
                    } else {
                        // With a saved skill, occupation, address, work unit, skills and free time
                        // are written as returned, even when empty.
                        hasSkills = true;
                        etProfessional.setText(occupation);
                        etNowLivePlace.setText(address);
                        etWorkUnit.setText(unit);
                        tvSkills.setText(skillResult);
                        tvFreeTime.setText(freeTimeStr);
                        if (!TextUtils.isEmpty(political))  tvPolitical.setText(political);
                        if (!TextUtils.isEmpty(birthday))   tvBirthday.setText(birthday);
                        if (!TextUtils.isEmpty(schooling))  tvSchooling.setText(schooling);
                    }

                    //状态0/1：禁用可修改字段
                    if (examineStatus == 0 || examineStatus == 1) {
                        etProfessional.setEnabled(false);
                        etNowLivePlace.setEnabled(false);
                        etWorkUnit.setEnabled(false);
                        // These flags only block the picker rows in onViewClicked; the three
                        // EditTexts are disabled directly above.
                        skillsEnabled    = false;
                        workFieldsEnabled = false;
                        politicsEnabled  = false;
                        birthdayEnabled  = false;
                        scheduleEnabled  = false;
                    }
                }, throwable -> {
                    // The error is logged and the apply button is disabled, so the form cannot be
                    // submitted without the identity data.
                    LogUtils.e(throwable.getMessage());
                    btnApply.setEnabled(false);
                    ToastHelper.show("基础信息加载失败，请稍后重试");
                });
    }

    /**
     * Returns "" for a null or empty list; otherwise each item is appended followed by the
     * separator, and then the last character is removed.
     */
    public static String joinWithSeparator(List<String> list, String separator) {
        if (list == null || list.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            sb.append(separator);
        }
        String s = sb.toString();
        // Example: ["A", "B"] with "," builds "A,B," and returns "A,B".
        return s.substring(0, s.length() - 1);
    }

    // ── 通用字典选择弹窗（根据 dictType 回填对应 tv 控件）──────────────────────
    private void showDictDialog(View anchor, ArrayList<VolunteerDictDataBean> list, String dictType) {
        // The layer is anchored to the row's text view, and a new adapter is filled from the given
        // dictionary list each time it opens.
        v.a.a.c.g(anchor)
                .u0(R.layout.view_volunteer_select_dict_type)
                .k0(R.color.color_33c0c0c0)
                .w0(DragLayout.DragStyle.Top)
                .U0(true)
                .e(layer -> {
                    RecyclerView recyclerView = (RecyclerView) layer.p(R.id.rv_type);
                    recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
                    VolunteerDictSelectAdapter adapter = new VolunteerDictSelectAdapter();
                    recyclerView.setAdapter(adapter);
                    adapter.replaceData(list);
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        String selectedLabel = ((VolunteerDictDataBean) adapter1.getData().get(position)).getDictLabel();
                        // The selected label goes to the text view for the dictionary type; other
                        // types only close the layer.
                        switch (dictType) {
                            case DICT_TYPE_POLITICS:
                                tvPolitical.setText(selectedLabel);
                                break;
                            case DICT_TYPE_LEVEL_EDUCATION:
                                tvSchooling.setText(selectedLabel);
                                break;
                        }
                        layer.j();
                    });
                }).L();
    }
}
