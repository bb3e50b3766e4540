package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PetDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class PetDetailActivity extends FastTitleActivity {
    public static final String MOTOR_VEHICLE_TYPE_KEY = "motor_vehicle_type";
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_sex)
    public ImageView ivSex;
    @BindView(R.id.tv_pet_classfy)
    public TextView tvPetClassfy;
    @BindView(R.id.et_pet_age)
    public EditText etPetAge;
    @BindView(R.id.rl_pet_size)
    public RelativeLayout rlPetSize;
    @BindView(R.id.tv_pet_size)
    public TextView tvPetSize;
    @BindView(R.id.rg_sterilization)
    public RadioGroup rgSterilization;
    @BindView(R.id.rg_registration)
    public RadioGroup rgRegistration;
    @BindView(R.id.rg_vaccine)
    public RadioGroup rgVaccine;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    /**
     * Read from the "id" intent extra in I, sent as the request's id parameter, and passed under
     * the same key to EditPetInfoActivity.
     */
    public String petId;

    @BindView(R.id.rb_sterilization_yes)
    public RadioButton rbSterilizationYes;
    @BindView(R.id.rb_sterilization_no)
    public RadioButton rbSterilizationNo;

    @BindView(R.id.rb_registration_yes)
    public RadioButton rbRegistrationYes;
    @BindView(R.id.rb_registration_no)
    public RadioButton rbRegistrationNo;

    @BindView(R.id.rb_vaccine_yes)
    public RadioButton rbVaccineYes;
    @BindView(R.id.rb_vaccine_no)
    public RadioButton rbVaccineNo;
    @BindView(R.id.ll_registration_info)
    public LinearLayout llRegistrationInfo;
    @BindView(R.id.ll_vaccine_time)
    public LinearLayout llVaccineTime;
    @BindView(R.id.et_registration_num)
    public EditText etRegistrationNum;
    @BindView(R.id.rl_registration_time)
    public RelativeLayout rlRegistrationTime;
    @BindView(R.id.tv_registration_time)
    public TextView tvRegistrationTime;
    @BindView(R.id.rl_vaccine_time)
    public RelativeLayout rlVaccineTime;
    @BindView(R.id.tv_vaccine_time)
    public TextView tvVaccineTime;
    @BindView(R.id.et_pet_color)
    public EditText etPetColor;

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;

    /**
     * Fetches one pet by petId and copies the PetDetailBean fields into the views. The second
     * lambda only logs the throwable's message, so on failure the views keep whatever they held
     * before.
     */
    private void loadPetDetail() {
        RxHttp.get(Url.GET_PET_INFO_DETAIL)
                .add("id",petId)
                .asResponse(PetDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {

                    String photoUrl = bean.getPhotoUrl();
                    // The photo path from the bean is appended to Url.imageIp, and the full string
                    // is passed with ivPhoto to a.g.
                    a.g(Url.imageIp + photoUrl, ivPhoto);

                    String nickName = bean.getNickName();
                    tvName.setText(nickName);

                    String sex = bean.getSex();
                    // A null or empty sex hides the icon. Exactly "male" shows the male icon, and
                    // any other non-empty value, including "Male" or "MALE", shows the female
                    // icon.
                    if(TextUtils.isEmpty(sex)){
                        ivSex.setVisibility(View.GONE);
                    }else {
                        ivSex.setVisibility(View.VISIBLE);
                        if(sex.equals("male")){
                            ivSex.setImageResource(R.mipmap.icon_male);
                        }else {
                            ivSex.setImageResource(R.mipmap.icon_female);
                        }
                    }

                    tvPetClassfy.setText(bean.getVarietyName());


                    // Age, colour and body type each fall back to the same fixed placeholder text
                    // when null or empty, so these three fields never show blank.
                    String age = bean.getAge();
                    if(TextUtils.isEmpty(age)){
                        etPetAge.setText("未知");
                    }else {
                        etPetAge.setText(age);
                    }

                    String color = bean.getColor();
                    if(TextUtils.isEmpty(color)){
                        etPetColor.setText("未知");
                    }else {
                        etPetColor.setText(color);
                    }

                    String bodyTypeName = bean.getBodyTypeName();
                    if(TextUtils.isEmpty(bodyTypeName)){
                        tvPetSize.setText("未知");
                    }else {
                        tvPetSize.setText(bodyTypeName);
                    }

                    String sterilizationFlag = bean.getSterilizationFlag();
                    // A null or empty flag clears both buttons, exactly "yes" checks Yes, and any
                    // other value checks No. Both buttons are set on every pass, so no earlier
                    // state survives a reload.
                    if(TextUtils.isEmpty(sterilizationFlag)){
                        rbSterilizationYes.setChecked(false);
                        rbSterilizationNo.setChecked(false);
                    }else {
                        if(sterilizationFlag.equals("yes")){
                            rbSterilizationYes.setChecked(true);
                            rbSterilizationNo.setChecked(false);
                        }else {
                            rbSterilizationYes.setChecked(false);
                            rbSterilizationNo.setChecked(true);
                        }
                    }



                    // With the constant first, a null flag simply fails the test. A missing
                    // certificate flag therefore shows No and hides the registration block, unlike
                    // sterilization, where a missing flag leaves both buttons unchecked.
                    if("yes".equals(bean.getCertificateFlag())){
                        rbRegistrationYes.setChecked(true);
                        rbRegistrationNo.setChecked(false);
                        llRegistrationInfo.setVisibility(View.VISIBLE);

                        String certificateNumber = bean.getCertificateNumber();
                        String certificateTime = bean.getCertificateTime();

                        // Number and time are written only on the "yes" path. On the other path
                        // the hidden fields keep their earlier text.
                        etRegistrationNum.setText(certificateNumber);
                        tvRegistrationTime.setText(certificateTime);
                    }else {
                        rbRegistrationYes.setChecked(false);
                        rbRegistrationNo.setChecked(true);
                        llRegistrationInfo.setVisibility(View.GONE);
                    }


                    // Same rule as registration: only "yes" shows rlVaccineTime and fills in the
                    // vaccine time. Any other value, null included, checks No and hides that row.
                    if("yes".equals(bean.getVaccineFlag())){
                        rbVaccineYes.setChecked(true);
                        rbVaccineNo.setChecked(false);
                        rlVaccineTime.setVisibility(View.VISIBLE);

                        String vaccineTime = bean.getVaccineTime();

                        tvVaccineTime.setText(vaccineTime);
                    }else {
                        rbVaccineYes.setChecked(false);
                        rbVaccineNo.setChecked(true);
                        rlVaccineTime.setVisibility(View.GONE);
                    }

                    String introduction = bean.getIntroduction();
                    etDesc.setText("" + introduction);

                },e-> LogUtils.e(e.getMessage()));
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The TitleBarView passed in is hidden, and this layout supplies its own spacer and back
        // icon (iv_back).
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public int B() {

        // This layout must contain every id that PetDetailActivity_ViewBinding looks up as
        // required, or binding throws.
        return R.layout.activity_pet_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // FLAG_FULLSCREEN is added only when StatusBarUtil.i() returns false.
        if (!StatusBarUtil.i()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        StatusBarUtil.o(this);
        // statusBar becomes full width and as tall as the value StatusBarUtil.d() returns.
        // LinearLayout.LayoutParams fit only if statusBar's parent in the layout is a
        // LinearLayout.
        int statusBarHeight = StatusBarUtil.d();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        // This is null if the extra is absent. loadPetDetail uses whatever value is here, so this
        // line must run before loadData.
        petId = getIntent().getStringExtra("id");
    }

    @Override
    public void loadData() {
        // Each call sends a new request, so calling loadData again reloads and overwrites every
        // filled field.
        loadPetDetail();
    }

    @OnClick({R.id.iv_back,R.id.iv_edit})
    public void OnViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_back:
                this.finish();
                break;

            case R.id.iv_edit:
                Bundle bundle = new Bundle();
                bundle.putString("id",petId);
                d.u(b_4, EditPetInfoActivity.class,bundle);

                finish();
                break;
        }
    }

}
