/*
 * Shows the current resident's party archive and lets the user complete two fields, ethnicity and
 * education, from server dictionaries. loadData starts three requests: the two dictionary lists
 * and the archive, whose values fill the text views. A picker row does nothing until its list has
 * loaded, and a choice sets both the shown text and the matching dictionary code. Saving closes at
 * once when both fields are blank; otherwise it posts the archive id with the two stored codes.
 */
package com.galdara.smarttravel.module.neighbour.activity;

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
import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 补全信息页面
 */
public class CompleteCommunityPartyArchivesActivity extends FastTitleActivity {
    /**
     * Read from the "id" extra in I, falling back to 0 when the extra is missing, and sent as "id"
     * when saving.
     */
    private int archiveId;
    // residentId
    private String userId;
    private final static String DICT_NATION = "nation";
    private final static String DICT_LEVEL_EDUCATION = "level_education";
    /**
     * Filled by loadDictData. The picker callback indexes it by the tapped position to read the
     * code.
     */
    private ArrayList<DictDataTypeBean> nationList = new ArrayList<>();

    private ArrayList<DictDataTypeBean> educationList = new ArrayList<>();

    /**
     * Set only by a picker choice and otherwise null. These codes, not the shown text, are what
     * submitArchives sends.
     */
    private String nationCode;
    private String educationCode;
    @BindView(R.id.btn_supplement)
    Button btnSupplement;
    @BindView(R.id.rl_national)
    RelativeLayout rlNational;
    @BindView(R.id.rl_schooling)
    RelativeLayout rlSchooling;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_party_part_name)
    TextView tvPartyPartName;
    @BindView(R.id.tv_party_job)
    TextView tvPartyPartJob;
    @BindView(R.id.tv_party_join_time)
    TextView tvPartyPartJoinTime;
    @BindView(R.id.tv_party_pre_time)
    TextView tvPartyPartPreTime;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_national)
    TextView tvNational;
    @BindView(R.id.tv_native)
    TextView tvNative;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_schooling)
    TextView tvSchooling;
    @BindView(R.id.riv_photo)
    RadiusImageView rivPhoto;

    public static CompleteCommunityPartyArchivesActivity newInstance() {
        return new CompleteCommunityPartyArchivesActivity();
    }

    @Override
    public int B() {
        return R.layout.activity_complete_party_archives;
    }

    private void loadDictData(String dictType) {
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", dictType)
                .asResponseList(DictDataTypeBean.class)
                .to(RxLife.v(this))
                .d(list -> {
                    // The type string chooses which list to fill. The list is cleared before
                    // addAll, so a repeated load replaces the entries rather than duplicating
                    // them. Any other type is ignored.
                    switch (dictType) {
                        case DICT_NATION:
                            nationList.clear();
                            nationList.addAll(list);
                            break;
                        case DICT_LEVEL_EDUCATION:
                            educationList.clear();
                            educationList.addAll(list);
                            break;
                        default:
                            break;
                    }
                });
    }

    @OnClick({R.id.rl_national, R.id.rl_schooling,
            R.id.btn_supplement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_national:// 民族
                // No dialog opens until the dictionary request has delivered entries, since the
                // picker needs the list to map a position to a code.
                if (nationList.size() == 0) return;
                showPickerDialog(DICT_NATION, nationList);
                break;
            case R.id.rl_schooling:// 学历
                if (educationList.size() == 0) return;
                showPickerDialog(DICT_LEVEL_EDUCATION, educationList);
                break;
            case R.id.btn_supplement:// 保存
                String nation = tvNational.getText().toString().trim();
                String education = tvSchooling.getText().toString().trim();
                // With both fields blank there is nothing to save, so the screen just closes. If
                // either field is filled, the request is sent.
                if (TextUtils.isEmpty(nation) && TextUtils.isEmpty(education)) {//没有填写信息
                    finish();
                } else {//保存数据
                    submitArchives(nation,education);

                }
                break;
        }
    }

    private void submitArchives(String nation, String education) {
        // The nation and education text arguments are not added to the form. The request carries
        // nationCode and educationCode, so a value shown from the loaded archive without a new
        // pick leaves its code unset.
        RxHttp.postForm(Url.baseCommunityUrl + Url.COMPLETE_PARTY_INFO)
                .add("id", archiveId)
                .add("nation", nationCode)
                .add("education", educationCode)
                .asString()
                .to(RxLife.v(this))
                .d(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // The body is parsed as JSON and only code 0 counts as success, which shows a
                    // toast and closes the screen. Any other code shows an error toast and keeps
                    // the screen open.
                    if (code == 0) {
                        ToastHelper.showShortToastText("保存成功！");
                        finish();
                    }else {
                        ToastHelper.showShortToastText("出错了！");
                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        archiveId = getIntent().getIntExtra("id", 0);
        userId = SPUtils.getInstance().getString("userId");

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void loadData() {
        // The two dictionary requests are not awaited. Their arrival order doesn't matter, because
        // each one only fills its own list.
        loadDictData(DICT_NATION);
        loadDictData(DICT_LEVEL_EDUCATION);

        RxHttp.postForm(Url.baseCommunityUrl + Url.GET_MY_COMMUNITY_ARCHIVES)
                .add("residentId",userId)
                .asResponse(PartyArchivesBean.class)
                .to(RxLife.v(this))
                .d(partyArchivesBean -> {
            String name = partyArchivesBean.getOrganizeName();
            tvPartyPartName.setText(name);
            String job = partyArchivesBean.getJob();
            // Optional fields overwrite the layout text only when non-empty, so a blank server
            // value keeps whatever the layout already shows.
            if (!TextUtils.isEmpty(job)) {
                tvPartyPartJob.setText(job);
            }
            String readyTime = partyArchivesBean.getReadyTime();
            if (!TextUtils.isEmpty(readyTime)) {
                tvPartyPartPreTime.setText(readyTime);
            }
            String officialTime = partyArchivesBean.getOfficialTime();
            if (!TextUtils.isEmpty(officialTime)) {
                tvPartyPartJoinTime.setText(officialTime);
            }
            String name1 = partyArchivesBean.getName();
            tvName.setText(name1);
            int sex = partyArchivesBean.getSex();
            // 0 shows 男, 1 shows 女 and 2 shows 未知. Any other value leaves tvSex unchanged.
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
            // A nation or education already on the archive fills its text view, which makes the
            // save button submit instead of close. nationCode and educationCode stay unset until a
            // new pick.
            String nationStr = partyArchivesBean.getNation();
            if (!TextUtils.isEmpty(nationStr)) {
                tvNational.setText(nationStr);
            }
            String nativePlace = partyArchivesBean.getNativePlace();
            tvNative.setText(nativePlace);
            String phone = partyArchivesBean.getPhone();
            tvPhone.setText(phone);
            String identityCard = partyArchivesBean.getIdentityCard();
            tvCardNum.setText(identityCard);
            String birthday = partyArchivesBean.getBirthday();
            tvBirthday.setText(birthday);
            String education = partyArchivesBean.getEducation();
            if (!TextUtils.isEmpty(education)) {
                tvSchooling.setText(education);
            }
            String photo = partyArchivesBean.getPhoto();
            // The stored photo path is appended to Url.imageIp to form the image address.
            a.h(Url.imageIp + photo, rivPhoto, R.mipmap.picture_icon_placeholder2);

        });
    }

    private void showPickerDialog(String dictType, ArrayList<DictDataTypeBean> dictDataTypeBeans) {
        // One dialog serves both fields: isNation chooses the title and which text view and code
        // the choice writes.
        boolean isNation = DICT_NATION.equals(dictType);
        new MaterialDialog.g(b_4)
                .l1(isNation ? "选择民族" : "选择学历")
                .B0(getResources().getColor(R.color.color_f42614))
                .T0(getResources().getColor(R.color.color_f42614))
                .s1(getResources().getColor(R.color.color_f42614))
                .f0(dictDataTypeBeans)
                .j0(0
                        , new MaterialDialog.l() {
                            @Override
                            public boolean a(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                if (isNation) {
                                    tvNational.setText(text);
                                    // position indexes the same list handed to the dialog builder,
                                    // so the shown text and the stored dictValue come from one
                                    // entry.
                                    nationCode = dictDataTypeBeans.get(position).getDictValue();
                                } else {
                                    tvSchooling.setText(text);
                                    educationCode = dictDataTypeBeans.get(position).getDictValue();
                                }
                                return true;
                            }
                        })
                .Y0(R.string.lab_choice)
                .G0(R.string.lab_cancel).f1();
    }


}
