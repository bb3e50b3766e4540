package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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

/**
 * describe :补充委员信息
 */
public class CompleteZxArchivesActivity extends FastTitleActivity {


    /**
     * Dictionary type keys are sent as the dictType parameter and also decide which list, title,
     * view and field the response handler and the picker work on.
     */
    public static final String DICT_NATION = "nation";
    public static final String DICT_LEVEL_EDUCATION = "level_education";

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
    @BindView(R.id.tv_party_part_name)
    public TextView tvPartyPartName;
    @BindView(R.id.tv_party_job)
    public TextView tvPartyPartJob;
    @BindView(R.id.tv_party_pre_time)
    public TextView tvPartyPartPreTime;
    @BindView(R.id.tv_party_join_time)
    public TextView tvPartyPartJoinTime;
    @BindView(R.id.btn_supplement)
    public Button btnSupplement;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;

    /**
     * Comes from the "id" intent extra, or is 0 when the extra is missing; it is sent back as id
     * on save.
     */
    public int archiveId;
    /**
     * Read from SPUtils; appUserId is sent as myHomeAppUserId when the archive is fetched.
     */
    public String appUserId;
    public String userId;
    public String nationValue;
    public String educationValue;


    @Override
    public void I(Bundle savedInstanceState) {
        // loadData uses appUserId, so these assignments have to happen before it runs.
        archiveId = getIntent().getIntExtra("id", 0);
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
    }

    /**
     * Filled asynchronously by loadDictData and empty until the matching response arrives;
     * onViewClicked treats an empty list as not ready.
     */
    public ArrayList<DictDataTypeBean> nationList = new ArrayList<>();
    public ArrayList<DictDataTypeBean> educationList = new ArrayList<>();

    private void loadDictData(String dictType) {
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", dictType)
                .asResponseList(DictDataTypeBean.class)
                .to(RxLifecycleHelper.bindLifecycle(CompleteZxArchivesActivity.this))
                .subscribe(beans -> {
                    // The dictType captured by the lambda picks the target list. Clear then addAll
                    // replaces its contents, so a repeated load does not duplicate entries, and
                    // any other type is ignored.
                    switch (dictType) {
                        case DICT_NATION:
                            nationList.clear();
                            nationList.addAll(beans);
                            break;
                        case DICT_LEVEL_EDUCATION:
                            educationList.clear();
                            educationList.addAll(beans);
                            break;
                    }
                }, throwable -> {
                });

    }

    public static CompleteZxArchivesActivity newInstance() {
        return new CompleteZxArchivesActivity();
    }

    @Override
    public int B() {
        return R.layout.activity_complete_party_archives;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");


    }

    @Override
    public void loadData() {
        // The three requests are not chained, so responses can arrive in any order, and a picker
        // may become usable before or after the archive fills the screen.
        loadDictData(DICT_NATION);
        loadDictData(DICT_LEVEL_EDUCATION);
        RxHttp.postJson(Url.GET_MY_ZX_ARCHIVES)
                .add("myHomeAppUserId", appUserId)
                .asResponse(PartyArchivesBean.class)
                .to(RxLifecycleHelper.bindLifecycle(CompleteZxArchivesActivity.this))
                .subscribe(partyArchivesBean -> {
                    tvPartyPartName.setText(partyArchivesBean.getOrganizeName());
                    String partyJob = partyArchivesBean.getJob();
                    // Optional fields are written only when non-empty, leaving the layout's text
                    // in place otherwise. Nation and education follow the same pattern, which
                    // matters because submit reads those two views back.
                    if (!TextUtils.isEmpty(partyJob)) {
                        tvPartyPartJob.setText(partyJob);
                    }
                    String readyTime = partyArchivesBean.getReadyTime();
                    if (!TextUtils.isEmpty(readyTime)) {
                        tvPartyPartPreTime.setText(readyTime);
                    }
                    String officialTime = partyArchivesBean.getOfficialTime();
                    if (!TextUtils.isEmpty(officialTime)) {
                        tvPartyPartJoinTime.setText(officialTime);
                    }
                    tvName.setText(partyArchivesBean.getName());
                    // Sex code 0 shows 男, 1 shows 女 and 2 shows 未知; any other value leaves tvSex
                    // unchanged.
                    switch (partyArchivesBean.getSex()) {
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
                    String nation = partyArchivesBean.getNation();
                    if (!TextUtils.isEmpty(nation)) {
                        tvNational.setText(nation);
                    }
                    tvNative.setText(partyArchivesBean.getNativePlace());
                    tvPhone.setText(partyArchivesBean.getPhone());
                    tvCardNum.setText(partyArchivesBean.getIdentityCard());
                    tvBirthday.setText(partyArchivesBean.getBirthday());
                    String education = partyArchivesBean.getEducation();
                    if (!TextUtils.isEmpty(education)) {
                        tvSchooling.setText(education);
                    }

                    String headImg = partyArchivesBean.getPhoto();
                    // The photo URL is Url.imageIp followed by the returned path, and a
                    // placeholder resource is passed along to ImageLoader.
                    ImageLoader.loadImage(Url.imageIp + headImg, rivPhoto, R.mipmap.picture_icon_placeholder2);
                }, throwable -> ToastHelper.showShortToastText("出错了！"));

    }

    @OnClick({R.id.rl_national, R.id.rl_schooling, R.id.btn_supplement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_national:
                // A tap before the dictionary has loaded, or after its load failed, returns
                // without any message.
                if (nationList.size() == 0) {
                    return;
                }
                showPickerDialog(DICT_NATION, nationList);

                break;
            case R.id.rl_schooling:
                if (educationList.size() == 0) {
                    return;
                }
                showPickerDialog(DICT_LEVEL_EDUCATION, educationList);
                break;
            case R.id.btn_supplement:
                // Values come from the displayed text, trimmed, so either the archive response or
                // the picker can supply them.
                String national = tvNational.getText().toString().trim();
                String schooling = tvSchooling.getText().toString().trim();
                // If both are empty, the screen closes without sending anything. If one is empty,
                // a toast names the missing one: for example, nation set and schooling blank gives
                // 请选择学历 and no request. Only when both are set are they posted.
                if (TextUtils.isEmpty(national) && TextUtils.isEmpty(schooling)) {
                    finish();
                    return;
                }
                if (TextUtils.isEmpty(national)) {
                    ToastHelper.showShortToastText("请选择民族");
                    return;
                }
                if (TextUtils.isEmpty(schooling)) {
                    ToastHelper.showShortToastText("请选择学历");
                    return;
                }
                submitArchives(national, schooling);
                break;

        }
    }

    private void showPickerDialog(String type, ArrayList<DictDataTypeBean> items) {

        // The type decides the dialog title and whether a pick updates the nation or the education
        // view and value.
        boolean isNation = DICT_NATION.equals(type);


        MaterialDialog.g builder = new MaterialDialog.g(b_4)
                .l1(isNation ? "选择民族" : "选择学历")
                .B0(getResources().getColor(R.color.color_f42614))
                .T0(getResources().getColor(R.color.color_f42614))
                .s1(getResources().getColor(R.color.color_f42614))
                .f0(items)
                .j0(0, new MaterialDialog.l() {
                    @Override
                    public boolean a(MaterialDialog dialog, View view, int which, CharSequence text) {
                        if (isNation) {
                            tvNational.setText(text);
                            nationValue = items.get(which).getDictValue();
                        } else {
                            tvSchooling.setText(text);
                            educationValue = items.get(which).getDictValue();
                        }

                        return true;
                    }
                })
                .Y0(R.string.lab_choice)
                .G0(R.string.lab_cancel);
        builder.f1();
    }

    /**
     * Posts archiveId with the two displayed labels as JSON and reads the reply as a raw string.
     */
    private void submitArchives(String national, String schooling) {


        RxHttp.postJson(Url.COMPLETE_ZX_INFO)
                .add("id", archiveId)
                .add("nation", national)
                .add("education", schooling)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(CompleteZxArchivesActivity.this))
                .subscribe(s -> {

                    // A reply that is not JSON, or that lacks an integer code, makes JSONObject
                    // throw here.
                    JSONObject result = new JSONObject(s);

                    // Only code 0 counts as saved and closes the screen; any other code shows the
                    // generic error toast and leaves the screen open for another try.
                    if (result.getInt("code") == 0) {
                        ToastHelper.showShortToastText("保存成功！");
                        finish();
                    } else {
                        ToastHelper.showShortToastText("出错了！");
                    }
                }, throwable -> ToastHelper.showShortToastText("出错了！"));

    }
}
