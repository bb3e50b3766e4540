/*
 * Lets the user edit or delete one pet record, identified by the "id" intent extra. loadData
 * fetches the pet's details and fills both the form and the fields that hold codes and ids
 * (photoUrl, variety, bodyType, petType, roomId, yardId). Photo upload, house selection (request
 * 888), the variety and body-type dialogs and the shared date picker then update those fields. On
 * submit, OnViewClicked checks the form in order and then calls submitPetInfo, which posts every
 * field with the pet id. Delete posts only the id after a confirmation dialog. Both requests
 * finish the activity when the response code is 0.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.bean.PetDetailBean;
import com.galdara.smarttravel.bean.PetVarietyBean;
import com.galdara.smarttravel.module.home.activity.BindEquipSelectHouseActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.rxjava.rxlife.RxLife;
import app.mine.callback.EditPetSizeDialogListener;
import app.mine.callback.EditPetClassifyDialogListener;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;
import app.util.DateUtils;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.i.g;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

//我的模块 编辑宠物
public class EditPetInfoActivity extends FastTitleActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.cl_pet_photo)
    public ConstraintLayout clPetPhoto;

    @BindView(R.id.et_pet_name)
    public EditText etPetName;
    @BindView(R.id.tv_pet_classfy)
    public TextView tvPetClassfy;
    @BindView(R.id.tv_home_info)
    public TextView tvHomeInfo;
    @BindView(R.id.tv_pet_size)
    public TextView tvPetSize;
    @BindView(R.id.tv_select_photo)
    public TextView tvSelectPhoto;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;
    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.rl_registration_time)
    public RelativeLayout rlRegistrationTime;
    @BindView(R.id.rl_vaccine_time)
    public RelativeLayout rlVaccineTime;
    @BindView(R.id.rl_pet_classfy)
    public RelativeLayout rlPetClassfy;
    @BindView(R.id.rl_home_info)
    public RelativeLayout rlHomeInfo;
    @BindView(R.id.rl_pet_size)
    public RelativeLayout rlPetSize;
    @BindView(R.id.tv_registration_time)
    public TextView tvRegistrationTime;
    @BindView(R.id.tv_vaccine_time)
    public TextView tvVaccineTime;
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
    @BindView(R.id.rg_sex)
    public RadioGroup rgSex;
    @BindView(R.id.rg_sterilization)
    public RadioGroup rgSterilization;
    @BindView(R.id.rg_vaccine)
    public RadioGroup rgVaccine;
    @BindView(R.id.tv_desc_nums)
    public TextView tvDescNums;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.et_pet_color)
    public EditText etPetColor;
    @BindView(R.id.et_pet_age)
    public EditText etPetAge;
    @BindView(R.id.rg_registration)
    public RadioGroup rgRegistration;
    @BindView(R.id.ll_registration)
    public LinearLayout llRegistration;
    @BindView(R.id.et_registration_num)
    public EditText etRegistrationNum;
    @BindView(R.id.riv_photo)
    public RadiusImageView rivPhoto;
    @BindView(R.id.ll_registration_info)
    public LinearLayout llRegistrationInfo;
    @BindView(R.id.ll_vaccine_time)
    public LinearLayout llVaccineTime;

    /**
     * Chooses which row the shared date picker writes to: 1 is the registration date and 2 is the
     * vaccine date. The click handler sets it just before opening the picker. Its starting value 0
     * makes the picker callback write nowhere.
     */
    public int pickerTarget;//选择日期 按钮
    public PicturePicker picturePicker;
    /**
     * Read from SPUtils under the key "appUserId" and sent unchanged with the submit request.
     */
    public String appUserId;
    /**
     * Path relative to Url.imageIp, set by loadPetDetail or by a successful upload; submit is
     * refused while it is empty.
     */
    public String photoUrl;
    /**
     * Used only for the non-empty check on submit; the request sends roomId and roomName instead.
     */
    public String homeInfo;
    /**
     * 图片本地路径
     */
    public String localPhotoPath;

    /**
     * Set only during submit validation; submitPetInfo declares a local with the same name and
     * reads the radio group again.
     */
    public int registrationCheckedId;
    public int vaccineCheckedId;
    public c timePicker;


    /**
     * Boxed, so it stays null until the detail response or setVariety assigns it; it is sent as
     * is.
     */
    public Integer variety;
    /**
     * Intent extra "id"; sent with the detail, submit and delete requests, so all three act on the
     * same record.
     */
    public String petId;
    public String nickName;
    /**
     * roomName, roomId and yardId come from the detail response and are replaced together by the
     * house-selection result.
     */
    public String roomName;
    public int yardId;
    public int roomId;

    /**
     * sex and sexName, like each flag/name pair below, hold the code that is sent ("male", "yes",
     * "no" or empty) and its display text; submitPetInfo fills them from the radio groups.
     */
    public String sex;//雌/雄
    /**
     * Code for the body type; the visible label in tvPetSize is sent separately as bodyTypeName.
     */
    public String bodyType;//宠物体型
    /**
     * From the detail response. "2" shows and requires the certificate section, and the value is
     * also sent as "type" when the variety list is fetched.
     */
    public String petType;//宠物类型
    public String sexName;//展示名字
    public String sterilizationFlag;//是否绝育
    public String sterilizationFlagName;
    public String certificateFlag;//证书 yes/no
    public String certificateFlagName;
    /**
     * certificateNumber and certificateTime are assigned only during validation when petType is
     * "2" and the yes option is checked. Otherwise they keep their last value, null at first, and
     * are still sent.
     */
    public String certificateNumber;//证书号码
    public String certificateTime;//证书日期
    public String vaccineFlag;//是否注射疫苗
    public String vaccineFlagName;
    /**
     * Assigned only during validation when vaccination is answered yes; otherwise it keeps its
     * last value and is still sent.
     */
    public String vaccineTime;
    /**
     * Kept as a field so that both click listeners inside the dialog can dismiss it.
     */
    public MaterialDialog deleteDialog;

    @Override
    public int B() {
        // Layout used for this screen.
        return R.layout.activity_edit_pet_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The layout has its own back button (iv_back) and status-bar spacer, so the supplied
        // title bar is hidden.
        titleBar.setVisibility(View.GONE);
    }

    /**
     * Wires the listeners and builds the date picker only; the form is filled later by loadData.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        //状态栏处理
        if (!StatusBarUtil.i()) {
            // Adds FLAG_FULLSCREEN only when StatusBarUtil.i() is false.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        // Sizes the statusBar spacer to the height returned by StatusBarUtil.d(), so the content
        // below starts after that height.
        int statusBarHeight = StatusBarUtil.d();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);

        picturePicker = new PicturePicker(b_4);
        appUserId = SPUtils.getInstance().getString("appUserId");
        petId = getIntent().getStringExtra("id");

        // Choosing no hides the certificate details and clears the number and date, so values
        // typed earlier are not shown or resent by accident; choosing yes only shows them.
        rgRegistration.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_registration_yes:
                    llRegistrationInfo.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_registration_no:
                    llRegistrationInfo.setVisibility(View.GONE);
                    tvRegistrationTime.setText("");
                    etRegistrationNum.setText("");
                    break;
            }
        });

        // Same pattern for vaccination: no hides the date row and clears the chosen date.
        rgVaccine.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_vaccine_yes:
                    llVaccineTime.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_vaccine_no:
                    llVaccineTime.setVisibility(View.GONE);
                    tvVaccineTime.setText("");
                    break;
            }
        });

        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Limits the selectable range to 1900-01-01 through the current moment. If parsing the
        // literal fails, startDate keeps its initial value of now.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDate.setTime(simpleDateFormat.parse("1900-01-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // One picker serves both date rows. Its date callback formats the date with
        // DateUtils.formatDateWithTime(..., false) and writes it into the TextView chosen by
        // pickerTarget.
        timePicker = new m.s.d.i.k.b.g.b(this, new g() {
            @Override
            public void a(Date date, View v) {
                String time = DateUtils.formatDateWithTime(date.getTime(), false);
                if (pickerTarget == 1) {
                    tvRegistrationTime.setText(time);
                } else if (pickerTarget == 2) {
                    tvVaccineTime.setText(time);
                }
            }
        })
                .G(true, true, true, false, false, false)
                .E("请选择日期")
                .B(Color.BLUE)
                .v(Color.BLUE)
                .g(Color.BLUE)
                .s(false)
                .c(true)
                .t(startDate, endDate)//起始终止年月日设定
                .o("年", "月", "日", "时", "分", "秒")
                .a();
        // Only afterTextChanged does any work: it shows the trimmed length over 150. For example,
        // "  ab " shows "2/150".
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int nums = etDesc.getText().toString().trim().length();
                tvDescNums.setText(nums + "/150");
            }
        });
    }

    @Override
    public void loadData() {
        // Every other step reads the fields set by this request, including petType, which decides
        // certificate validation.
        loadPetDetail();
    }

    /**
     * Single handler for all clickable rows and buttons; btn_del is bound here even though no
     * field holds it.
     */
    @OnClick({R.id.cl_pet_photo, R.id.rl_registration_time, R.id.rl_vaccine_time, R.id.rl_pet_classfy, R.id.rl_pet_size, R.id.btn_submit, R.id.iv_back, R.id.btn_del, R.id.rl_home_info})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_pet_photo: {
                // Uses request code 1000 and takes the first result's compressed path. photoUrl
                // changes only after that file uploads successfully.
                picturePicker.pickSingleImage(1000, (requestCode, result) -> {
                    String compressPath = result.get(0).getCompressPath();
                    localPhotoPath = compressPath;
                    uploadPhoto(compressPath, rivPhoto);
                });
                break;
            }
            case R.id.rl_home_info:
                // Request code 888 is matched in onActivityResult to read the chosen house.
                startActivityForResult(new Intent(this, BindEquipSelectHouseActivity.class), 888);
                break;
            case R.id.rl_pet_classfy:
                showPetVarietyDialog();
                break;
            case R.id.rl_registration_time:
                // pickerTarget must be set before the picker opens, because the shared callback
                // reads it when a date is confirmed.
                pickerTarget = 1;
                timePicker.z();
                break;
            case R.id.rl_vaccine_time:
                pickerTarget = 2;
                timePicker.z();
                break;
            case R.id.rl_pet_size:
                showBodyTypeDialog();
                break;

            case R.id.btn_submit:
                // Ignores a repeated fast tap, so one tap sends at most one submit request.
                if (DoubleClickUtil.isFastClickView(R.id.btn_submit)) {
                    return;
                }
                //上传宠物照片
                if (TextUtils.isEmpty(photoUrl)) {
                    ToastHelper.showShortToastText("请上传照片");
                    return;
                }
                //姓名
                nickName = etPetName.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastHelper.showShortToastText("请输入宠物姓名");
                    return;
                }
                //品种
                if (TextUtils.isEmpty(tvPetClassfy.getText().toString().trim())) {
                    ToastHelper.showShortToastText("请选择宠物品种");
                    return;
                }

                //房间信息
                homeInfo = tvHomeInfo.getText().toString().trim();
                if (TextUtils.isEmpty(homeInfo)) {
                    ToastHelper.showShortToastText("请选择房屋");
                    return;
                }

                //宠物类型为2时 需要填写证件信息
                if ("2".equals(petType)) {
                    //是否办证 选择办理--填写证件信息
                    registrationCheckedId = rgRegistration.getCheckedRadioButtonId();
                    // getCheckedRadioButtonId returns -1 when no option in the group is checked.
                    if (registrationCheckedId < 0) {
                        ToastHelper.showShortToastText("请选择是否办证");
                        return;
                    }
                    // The number and date are required only when the certificate is answered yes.
                    // Answering no passes, because the radio listener has already cleared both
                    // fields.
                    if (registrationCheckedId == R.id.rb_registration_yes) {
                        certificateNumber = etRegistrationNum.getText().toString().trim();
                        if (TextUtils.isEmpty(certificateNumber)) {
                            ToastHelper.showShortToastText("请填写证件号码");
                            return;
                        }
                        certificateTime = tvRegistrationTime.getText().toString().trim();
                        if (TextUtils.isEmpty(certificateTime)) {
                            ToastHelper.showShortToastText("请选择证件日期");
                            return;
                        }
                    }
                }

                //是否打疫苗 选择打疫苗--填写接种疫苗日期
                vaccineCheckedId = rgVaccine.getCheckedRadioButtonId();
                if (vaccineCheckedId < 0) {
                    ToastHelper.showShortToastText("请选择是否打疫苗");
                    return;
                }
                if (vaccineCheckedId == R.id.rb_vaccine_yes) {
                    vaccineTime = tvVaccineTime.getText().toString().trim();
                    if (TextUtils.isEmpty(vaccineTime)) {
                        ToastHelper.showShortToastText("请选择接种日期");
                        return;
                    }
                }
                submitPetInfo();
                break;
            case R.id.btn_del:
                showDeleteDialog();
                break;
        }
    }

    // 品种
    private void showPetVarietyDialog() {
        RxHttp.postForm(Url.GET_PET_VARIETY)
                .add("type", petType)
                .asResponseList(PetVarietyBean.class)
                .to(RxLife.v(this))
                .d(petVarisBeans -> new MaterialDialog.g(b_4)
                        .l1("选择宠物品种")
                        .B0(getResources().getColor(R.color.color_999999))
                        .T0(getResources().getColor(R.color.color_1875ff))
                        .s1(getResources().getColor(R.color.color_1875ff))
                        .f0(petVarisBeans)
                        .j0(0, new EditPetClassifyDialogListener(EditPetInfoActivity.this, petVarisBeans))
                        .Y0(R.string.lab_choice)
                        .G0(R.string.lab_cancel)
                        .f1());
    }

    //体型
    private void showBodyTypeDialog() {
        RxHttp.get(Url.GET_CAR_BASIC_INFO)
                .add("dictType", "pet_body_type")
                .asResponseList(DictDataTypeBean.class)
                .to(RxLife.v(this))
                .d(DictDataTypeBeans -> new MaterialDialog.g(b_4)
                        .l1("选择宠物体型")
                        .B0(getResources().getColor(R.color.color_999999))
                        .T0(getResources().getColor(R.color.color_1875ff))
                        .s1(getResources().getColor(R.color.color_1875ff))
                        .f0(DictDataTypeBeans)
                        .j0(0, new EditPetSizeDialogListener(EditPetInfoActivity.this, DictDataTypeBeans))
                        .Y0(R.string.lab_choice)
                        .G0(R.string.lab_cancel)
                        .f1());
    }

    //删除宠物确认
    private void showDeleteDialog() {
        // Builds the confirmation dialog from a custom layout, so its buttons are found by id and
        // wired here.
        deleteDialog = new MaterialDialog.g(b_4)
                .J(R.layout.dialog_delete_pet, false)
                .m();

        TextView tvDel = (TextView) deleteDialog.findViewById(R.id.tv_del);
        TextView tvClose = (TextView) deleteDialog.findViewById(R.id.tv_close);

        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request starts; the request shows its own
                // progress dialog.
                deleteDialog.dismiss();
                requestDeletePet();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        deleteDialog.show();
    }

    //修改宠物信息
    private void submitPetInfo() {
        int sexCheckedId = rgSex.getCheckedRadioButtonId();
        switch (sexCheckedId) {
            case R.id.rb_male:
                sex = "male";
                sexName = "雄";
                break;
            case R.id.rb_female:
                sex = "female";
                sexName = "雌";
                break;
            default:
                sex = "";
                sexName = "";
                break;
        }

        int sterilizationCheckedId = rgSterilization.getCheckedRadioButtonId();
        switch (sterilizationCheckedId) {
            case R.id.rb_sterilization_yes:
                sterilizationFlag = "yes";
                sterilizationFlagName = "是";
                break;
            case R.id.rb_sterilization_no:
                sterilizationFlag = "no";
                sterilizationFlagName = "否";
                break;
            default:
                sterilizationFlag = "";
                sterilizationFlagName = "";
                break;
        }

        // Reads the group again instead of reusing the value from validation. For pet types other
        // than "2" this still sends the group's state, even though the section is hidden.
        int registrationCheckedId = rgRegistration.getCheckedRadioButtonId();
        switch (registrationCheckedId) {
            case R.id.rb_registration_yes:
                certificateFlag = "yes";
                certificateFlagName = "是";
                break;
            case R.id.rb_registration_no:
                certificateFlag = "no";
                certificateFlagName = "否";
                break;
            default:
                certificateFlag = "";
                certificateFlagName = "";
                break;
        }

        int vaccineCheckedId = rgVaccine.getCheckedRadioButtonId();
        switch (vaccineCheckedId) {
            case R.id.rb_vaccine_yes:
                vaccineFlag = "yes";
                vaccineFlagName = "是";
                break;
            case R.id.rb_vaccine_no:
                vaccineFlag = "no";
                vaccineFlagName = "否";
                break;
            default:
                vaccineFlag = "";
                vaccineFlagName = "";
                break;
        }
        // Free-text fields are read only at submit time and sent trimmed; empty values are
        // allowed.
        String descInfo = etDesc.getText().toString().trim();
        String age = etPetAge.getText().toString().trim();
        String color = etPetColor.getText().toString().trim();
        // The body-type name sent is whatever label tvPetSize shows, from the detail response or a
        // later choice.
        String bodyTypeName = tvPetSize.getText().toString().trim();
        RxHttp.postForm(Url.ADD_PET_INFO)
                .add("photoUrl", photoUrl)
                .add("nickName", nickName)
                .add("variety", variety)
                .add("age", age)
                .add("color", color)
                .add("bodyType", bodyType)
                .add("bodyTypeName", bodyTypeName)
                .add("sex", sex)

                .add("sexName", sexName)
                .add("roomId", roomId)
                .add("roomName", roomName)
                .add("sterilizationFlag", sterilizationFlag)
                .add("sterilizationFlagName", sterilizationFlagName)
                .add("certificateFlag", certificateFlag)

                .add("certificateFlagName", certificateFlagName)
                .add("certificateNumber", certificateNumber)
                .add("certificateTime", certificateTime)
                .add("vaccineFlag", vaccineFlag)
                .add("vaccineFlagName", vaccineFlagName)
                .add("vaccineTime", vaccineTime)
                .add("introduction", descInfo)
                .add("yardId", yardId)
                .add("appUserId", appUserId)
                .add("id", petId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // The response is read as raw JSON. A "code" of 0 shows a toast and closes the
                    // screen; any other code shows the server's "msg".
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("添加成功！");
                        finish();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, throwable -> {
                    // A request failure is only logged, with no toast.
                    LogUtils.e(throwable.getMessage());
                });
    }

    //图片上传
    private void uploadPhoto(String filePath, View view) {
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(filePath))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.show(this))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismiss();
                    JSONObject jsonObject = new JSONObject(s);
                    // Only riv_photo is handled: the response's "data" string becomes photoUrl and
                    // the photo is shown instead of the placeholder. For any other view, only the
                    // progress dialog is dismissed.
                    if (view.getId() == R.id.riv_photo) {
                        photoUrl = jsonObject.getString("data");
                        tvSelectPhoto.setVisibility(View.GONE);
                        rivPhoto.setVisibility(View.VISIBLE);
                        Glide.with(this).load(Url.imageIp + photoUrl).into((RadiusImageView) view);
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismiss();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    //删除宠物
    private void requestDeletePet() {
        // Sends only the pet id, and "code" 0 closes the screen. Unlike submit, a failure is also
        // shown to the user.
        RxHttp.postForm(Url.DEL_PET_INFO)
                .add("id", petId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.show(this))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismiss();
                    JSONObject jsonObject = new JSONObject(s);

                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("删除成功");
                        finish();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismiss();
                    LogUtils.e(throwable.getMessage() + "11111111111111");
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    //宠物详情
    private void loadPetDetail() {
        RxHttp.get(Url.GET_PET_INFO_DETAIL)
                .add("id", petId)
                .asResponse(PetDetailBean.class)
                .to(RxLife.v(this))
                .e(petDetailBean -> {
                    photoUrl = petDetailBean.getPhotoUrl();
                    // An empty photoUrl shows the "select photo" placeholder and hides the image
                    // view, so an upload is needed before submit passes.
                    if (TextUtils.isEmpty(photoUrl)) {
                        tvSelectPhoto.setVisibility(View.VISIBLE);
                        rivPhoto.setVisibility(View.GONE);
                    } else {
                        tvSelectPhoto.setVisibility(View.GONE);
                        rivPhoto.setVisibility(View.VISIBLE);
                        Glide.with(EditPetInfoActivity.this).load(Url.imageIp + photoUrl).into(rivPhoto);
                    }

                    nickName = petDetailBean.getNickName();
                    etPetName.setText(nickName);
                    sex = petDetailBean.getSex();
                    // Empty or null sex clears both buttons; "male" checks male, and any other
                    // value checks female.
                    if (TextUtils.isEmpty(sex)) {
                        rbMale.setChecked(false);
                        rbFemale.setChecked(false);
                    } else {
                        if (sex.equals("male")) {
                            rbMale.setChecked(true);
                            rbFemale.setChecked(false);
                        } else {
                            rbMale.setChecked(false);
                            rbFemale.setChecked(true);
                        }
                    }
                    variety = petDetailBean.getVariety();
                    tvPetClassfy.setText(petDetailBean.getVarietyName());

                    String age = petDetailBean.getAge();
                    if (TextUtils.isEmpty(age)) {
                        etPetAge.setText("");
                    } else {
                        etPetAge.setText(age);
                    }

                    String color = petDetailBean.getColor();
                    if (TextUtils.isEmpty(color)) {
                        etPetColor.setText("");
                    } else {
                        etPetColor.setText(color);
                    }

                    bodyType = petDetailBean.getBodyType();
                    String bodyTypeName = petDetailBean.getBodyTypeName();
                    if (TextUtils.isEmpty(bodyTypeName)) {
                        tvPetSize.setText("");
                    } else {
                        tvPetSize.setText(bodyTypeName);
                    }
                    roomName = petDetailBean.getRoomName();
                    yardId = petDetailBean.getYardId();
                    roomId = petDetailBean.getRoomId();
                    tvHomeInfo.setText(roomName);

                    String sterilizationFlag = petDetailBean.getSterilizationFlag();
                    if (TextUtils.isEmpty(sterilizationFlag)) {
                        rbSterilizationYes.setChecked(false);
                        rbSterilizationNo.setChecked(false);
                    } else {
                        // "yes" checks the yes option; any other non-empty value checks no.
                        if (sterilizationFlag.equals("yes")) {
                            rbSterilizationYes.setChecked(true);
                            rbSterilizationNo.setChecked(false);
                        } else {
                            rbSterilizationYes.setChecked(false);
                            rbSterilizationNo.setChecked(true);
                        }
                    }

                    petType = petDetailBean.getType();
                    // Only type "2" shows the certificate section. Any certificate flag other than
                    // "yes", null included, checks no and hides the details.
                    if (petType.equals("2")) {
                        llRegistration.setVisibility(View.VISIBLE);
                        String certificateFlag = petDetailBean.getCertificateFlag();
                        if ("yes".equals(certificateFlag)) {
                            // The radio button is checked before the number and date are filled
                            // in.
                            rbRegistrationYes.setChecked(true);
                            rbRegistrationNo.setChecked(false);
                            llRegistrationInfo.setVisibility(View.VISIBLE);
                            String certificateNumber = petDetailBean.getCertificateNumber();
                            String certificateTime = petDetailBean.getCertificateTime();
                            etRegistrationNum.setText(certificateNumber);
                            tvRegistrationTime.setText(certificateTime);
                        } else {
                            rbRegistrationYes.setChecked(false);
                            rbRegistrationNo.setChecked(true);
                            llRegistrationInfo.setVisibility(View.GONE);
                        }
                    } else {
                        llRegistration.setVisibility(View.GONE);
                    }

                    String vaccineFlag = petDetailBean.getVaccineFlag();
                    // Any vaccine flag other than "yes", null included, checks no and hides the
                    // date row.
                    if ("yes".equals(vaccineFlag)) {
                        rbVaccineYes.setChecked(true);
                        rbVaccineNo.setChecked(false);
                        llVaccineTime.setVisibility(View.VISIBLE);
                        String vaccineTime = petDetailBean.getVaccineTime();
                        tvVaccineTime.setText(vaccineTime);
                    } else {
                        rbVaccineYes.setChecked(false);
                        rbVaccineNo.setChecked(true);
                        llVaccineTime.setVisibility(View.GONE);
                    }
                    String introduction = petDetailBean.getIntroduction();
                    if (TextUtils.isEmpty(introduction)) {
                        etDesc.setText("");
                    } else {
                        etDesc.setText(introduction);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 888 changes the house. Missing "id" or "yardId" extras
        // become 0.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 888:
                    roomName = data.getStringExtra("house");
                    roomId = data.getIntExtra("id", 0);
                    yardId = data.getIntExtra("yardId", 0);
                    tvHomeInfo.setText(roomName);
                    break;
                default:
                    break;
            }
        }
        // Every result is also passed to picturePicker, whatever its request code, including 888.
        if (picturePicker != null) {
            picturePicker.onPickResult(requestCode, resultCode, data);
        }
    }

    /**
     * Static setters that let code holding this activity write the selected variety code without
     * going through the UI.
     */
    public static void setVariety(EditPetInfoActivity activity, Integer variety) {
        activity.variety = variety;
    }

    /**
     * Same for the body-type code; the displayed label in tvPetSize is a separate value.
     */
    public static void setBodyType(EditPetInfoActivity activity, String bodyType) {
        activity.bodyType = bodyType;
    }
}
