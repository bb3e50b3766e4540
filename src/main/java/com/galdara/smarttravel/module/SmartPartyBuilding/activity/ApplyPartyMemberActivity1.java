package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserInfoBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;

import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 申请成为党员界面 (form version): photo, personal data, organisation, work address and both sides
 * of the ID card, sent together to the party join endpoint.
 */
public class ApplyPartyMemberActivity1 extends FastTitleActivity {
    public static final int REQUEST_PHOTO = 1000, REQUEST_CARD_FRONT = 1001, REQUEST_CARD_REVERSE = 1002;

    @BindView(R.id.cl_photo)
    public ConstraintLayout clPhoto;
    @BindView(R.id.tv_select_photo)
    public TextView tvSelectPhoto;
    @BindView(R.id.riv_photo)
    public RadiusImageView rivPhoto;
    @BindView(R.id.et_user_name)
    public EditText etUserName;
    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;
    @BindView(R.id.rg_sex)
    public RadioGroup rgSex;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_card)
    public EditText etCard;
    @BindView(R.id.cl_select_orgganization)
    public ConstraintLayout clSelectOrgganization;
    @BindView(R.id.tv_organization)
    public TextView tvOrganization;
    @BindView(R.id.et_job_address)
    public EditText etJobAddress;
    @BindView(R.id.iv_card_front)
    public ImageView ivCardFront;
    @BindView(R.id.iv_card_reverse)
    public ImageView ivCardReverse;

    public PicturePicker pictureSelector;
    public String userId;
    /**
     * Stays -1 until an organisation is picked.
     */
    public int organizeId = -1;
    public String organizeName;
    public String photo;
    public String cardFront;
    public String cardReverse;

    @Override
    public int B() {
        return R.layout.activity_apply_party_member1;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("申请加入");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("userId");
        // Kept in a field because picker results arrive through onActivityResult.
        pictureSelector = new PicturePicker(b_4);
    }

    @Override
    public void loadData() {
        loadUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PartyOrzPickerActivity1.requestCode && data != null) {
            organizeId = data.getIntExtra("id", 0);
            organizeName = data.getStringExtra("name");
            tvOrganization.setText(organizeName);
        }
        if (pictureSelector != null) {
            pictureSelector.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.cl_photo, R.id.cl_select_orgganization, R.id.iv_card_front, R.id.iv_card_reverse, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_photo://上传照片
                pickAndUpload(REQUEST_PHOTO);
                break;
            case R.id.iv_card_front://身份证正面
                pickAndUpload(REQUEST_CARD_FRONT);
                break;
            case R.id.iv_card_reverse://身份证反面
                pickAndUpload(REQUEST_CARD_REVERSE);
                break;
            case R.id.cl_select_orgganization://选择组织
                PartyOrzPickerActivity1.start(this);
                break;
            case R.id.tv_submit://提交申请
                submit();
                break;
        }
    }

    private void submit() {
        String name = etUserName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String identityCard = etCard.getText().toString().trim();
        String jobAddress = etJobAddress.getText().toString().trim();
        if (TextUtils.isEmpty(photo)) {
            ToastHelper.showShortToastText("请上传照片");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showShortToastText("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.showShortToastText("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(identityCard)) {
            ToastHelper.showShortToastText("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(organizeName)) {
            ToastHelper.showShortToastText("请选择组织");
            return;
        }
        if (TextUtils.isEmpty(cardFront) || TextUtils.isEmpty(cardReverse)) {
            ToastHelper.showShortToastText("请上传身份证照片");
            return;
        }
        RxHttp.postForm(Url.JOIN_PARTY_ORZ)
                .add("residentId", userId)
                .add("photo", photo)
                .add("name", name)
                .add("sex", rbFemale.isChecked() ? 1 : 0)
                .add("phone", phone)
                .add("identityCard", identityCard)
                .add("organizeId", organizeId)
                .add("organizeName", organizeName)
                .add("jobAddress", jobAddress)
                .add("identityCardFront", cardFront)
                .add("identityCardReverse", cardReverse)
                .asString()
                .to(RxLife.<String>v(this))
                .e(s -> {
                    // Only code 0 closes the screen; any other code shows the server's message.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("申请已提交！");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, t -> ToastHelper.showShortToastText(t.getMessage()));
    }

    private void loadUserInfo() {
        RxHttp.postForm(Url.GET_USER_INFO)
                .add("userId", userId)
                .asResponse(UserInfoBean.class)
                .to(RxLife.<UserInfoBean>v(this))
                .e(userInfoBean -> {
                    etUserName.setText(userInfoBean.getName());
                    etPhone.setText(userInfoBean.getMobile());
                    etCard.setText(userInfoBean.getIdentityNum());
                }, (OnError) ApplyPartyMemberActivity1::logError);
    }

    /**
     * Picks one image and uploads its compressed file; the stored path goes to the field the
     * request code names.
     */
    private void pickAndUpload(int code) {
        pictureSelector.pickSingleImage(code, (requestCode, result) -> {
            LocalMedia image = result.get(0);
            uploadImage(code, image.getCompressPath());
        });
    }

    private void uploadImage(int code, String path) {
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(path))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(this))
                .to(RxLife.<String>v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    String stored = new JSONObject(s).getString("data");
                    ImageView target;
                    if (code == REQUEST_PHOTO) {
                        photo = stored;
                        tvSelectPhoto.setVisibility(View.GONE);
                        target = rivPhoto;
                    } else if (code == REQUEST_CARD_FRONT) {
                        cardFront = stored;
                        target = ivCardFront;
                    } else {
                        cardReverse = stored;
                        target = ivCardReverse;
                    }
                    Glide.with(ApplyPartyMemberActivity1.this).load(Url.imageIp + stored).into(target);
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }

    /**
     * Error handler for loadUserInfo. It only logs, so the fields stay for the user to fill.
     */
    public static void logError(ErrorInfo info) throws Exception {
        LogUtils.e(info.getErrorMsg());
    }
}
