package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import app.mine.callback.PetSizeDialogCallback;
import app.mine.callback.PetVarietyDialogListener;
import app.util.DateUtils;
import app.util.DoubleClickUtil;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.i.g;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 添加宠物
 */
public class AddPetActivity extends FastTitleActivity {

    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.riv_photo)
    public RadiusImageView rivPhoto;
    @BindView(R.id.tv_select_photo)
    public TextView tvSelectPhoto;
    @BindView(R.id.cl_pet_photo)
    public ConstraintLayout clPetPhoto;
    @BindView(R.id.et_pet_name)
    public EditText etPetName;
    @BindView(R.id.rl_pet_classfy)
    public RelativeLayout rlPetClassfy;
    @BindView(R.id.tv_pet_classfy)
    public TextView tvPetClassfy;
    @BindView(R.id.et_pet_age)
    public EditText etPetAge;
    @BindView(R.id.tv_pet_size)
    public TextView tvPetSize;
    @BindView(R.id.rl_pet_size)
    public RelativeLayout rlPetSize;
    @BindView(R.id.et_pet_color)
    public EditText etPetColor;
    @BindView(R.id.tv_home_info)
    public TextView tvHomeInfo;
    @BindView(R.id.rl_home_info)
    public RelativeLayout rlHomeInfo;
    @BindView(R.id.rg_sex)
    public RadioGroup rgSex;
    @BindView(R.id.rg_sterilization)
    public RadioGroup rgSterilization;
    @BindView(R.id.rg_registration)
    public RadioGroup rgRegistration;
    @BindView(R.id.ll_registration_info)
    public LinearLayout llRegistrationInfo;
    @BindView(R.id.et_registration_num)
    public EditText etRegistrationNum;
    @BindView(R.id.tv_registration_time)
    public TextView tvRegistrationTime;
    @BindView(R.id.rl_registration_time)
    public RelativeLayout rlRegistrationTime;
    @BindView(R.id.rg_vaccine)
    public RadioGroup rgVaccine;
    @BindView(R.id.ll_vaccine_time)
    public LinearLayout llVaccineTime;
    @BindView(R.id.tv_vaccine_time)
    public TextView tvVaccineTime;
    @BindView(R.id.rl_vaccine_time)
    public RelativeLayout rlVaccineTime;
    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.tv_desc_nums)
    public TextView tvDescNums;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.iv_dog)
    public ImageView ivDog;
    @BindView(R.id.iv_cat)
    public ImageView ivCat;
    @BindView(R.id.iv_other)
    public ImageView ivOther;
    @BindView(R.id.ll_registration)
    public LinearLayout llRegistration;

    public static final String MOTOR_VEHICLE_TYPE = "motor_vehicle_type";

    public PicturePicker photoPickerHelper;
    /**
     * Hold the checked ids read during submit validation; -1 from getCheckedRadioButtonId means no
     * button in that group is checked.
     */
    public int registrationRadioId,vaccineRadioId;

    /**
     * Type code sent with the variety request and checked on submit: "2" for the iv_dog icon (the
     * default), "1" for iv_cat, "3" for iv_other. Only "2" requires and sends the registration
     * choice.
     */
    public String petType = "2";
    public String appUserId;//用户id
    public c timePicker;
    /**
     * Which date row the shared picker is serving: 1 for registration time, 2 for vaccine time. It
     * is set just before timePicker.z() is called and read back in the date callback.
     */
    public int pickerType;
    /**
     * Server-side path returned by a successful upload, not a local file; while it is empty,
     * submit stops at the photo check.
     */
    public String photoUrl;//宠物图片路径
    public String petName;//宠物姓名
    /**
     * Written from outside through setVariety and sent as the variety form field.
     */
    public Integer variety;//品种id
    public String houseName;//房屋信息
    public String sex,sexName;//性别
    /**
     * Filled from the house selection result with request code 888; they stay 0 until that result
     * arrives or when its extras are absent.
     */
    public int roomId,yardId;//房间id、院落id
    public String roomName;//房间名称
    public String sterilization,sterilizationName;//是否绝育
    public String certificateFlag,certificateFlagName;//是否办证
    public String certificateNumber;//证件号码
    public String certificateTime;//办证日期
    public String vaccineFlag,vaccineFlagName;//是否接种
    public String vaccineTime;//接种日期
    /**
     * Written through setBodyType; the visible tvPetSize text is sent alongside it as
     * bodyTypeName.
     */
    public String bodyType;



    /**
     * Returns the layout resource used for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_add_pet;
    }

    /**
     * Sizes the status bar spacer, creates the photo picker, reads the saved user id, selects the
     * iv_dog type by default and installs the radio, date and text listeners.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        // When StatusBarUtil.i() is false the window gets the fullscreen flag before the spacer is
        // sized.
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // The statusBar view becomes a full-width spacer whose height is the value from
        // StatusBarUtil.d().
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);
        photoPickerHelper = new PicturePicker(b_4);
        // Read from SPUtils under the key appUserId and sent unchanged with the form on submit.
        appUserId = SPUtils.getInstance().getString("appUserId");
        // These lines repeat the activation and petType of the iv_dog branch in OnViewClicked, so
        // the highlighted icon and the default type agree from the start.
        ivDog.setActivated(true);
        ivCat.setActivated(false);
        ivOther.setActivated(false);
        petType = "2";
        // Answering no hides the number and date block and clears both inputs, so switching back
        // to yes starts with empty inputs that the yes-only checks will catch.
        rgRegistration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_registration_no:
                        llRegistrationInfo.setVisibility(View.GONE);
                        //清空数据
                        tvRegistrationTime.setText("");
                        etRegistrationNum.setText("");
                        break;
                    case R.id.rb_registration_yes:
                        llRegistrationInfo.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Same pattern for vaccination: no hides the date row and clears its text, so a later yes
        // must pick a date again.
        rgVaccine.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_vaccine_no:
                        llVaccineTime.setVisibility(View.GONE);
                        //清空
                        tvVaccineTime.setText("");
                        break;
                    case R.id.rb_vaccine_yes:
                        llVaccineTime.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        //设置时间最小值1900-01-01
        SimpleDateFormat sdfSmall = new SimpleDateFormat("yyyy-MM-dd");
        // If parsing fails, the exception is printed and startDate keeps the current time from
        // Calendar.getInstance().
        try {
            startDate.setTime(sdfSmall.parse("1900-01-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //设置时间最大值默认当前时间
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        //时间选择器
        timePicker = new m.s.d.i.k.b.g.b(this, new g() {
            @Override
            public void a(Date date, View v) {
                String time = DateUtils.formatDateWithTime(date.getTime(), false);
                if (getPickerType(AddPetActivity.this) == 1){
                    tvRegistrationTime.setText(time);
                } else if (getPickerType(AddPetActivity.this) == 2){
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
                .t(startDate, endDate)
                .o("年", "月", "日", "时", "分", "秒").a();
        //默认显示选中日期
        timePicker.K(endDate);
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed text, so leading and trailing spaces don't count; for example
                // "  ab " displays 2/150.
                int len = etDesc.getText().toString().trim().length();
                tvDescNums.setText(len + "/150");
            }
        });
    }

    /**
     * Static accessor the date callback uses to read pickerType from the given instance.
     */
    public static int getPickerType(AddPetActivity mContext){
        return mContext.pickerType;
    }

    /**
     * Static setter that stores the variety id on the given instance and returns it; submit sends
     * whatever value was stored last.
     */
    public static Integer setVariety(AddPetActivity mContext,Integer petVariety){
        mContext.variety = petVariety;
        return mContext.variety;
    }

    /**
     * Static setter that stores the body type code on the given instance and returns it, for the
     * bodyType form field.
     */
    public static String setBodyType(AddPetActivity mContext,String bodyType){
        mContext.bodyType = bodyType;
        return mContext.bodyType;
    }

    /**
     * One click handler for every view listed in the annotation, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_dog, R.id.iv_cat, R.id.iv_other, R.id.cl_pet_photo, R.id.rl_pet_classfy,
            R.id.rl_pet_size, R.id.rl_home_info, R.id.rl_registration_time, R.id.rl_vaccine_time, R.id.btn_submit})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each type icon activates itself, deactivates the other two, sets petType and clears
            // the variety label, because varieties are fetched per type and submit requires that
            // label to be non-empty.
            case R.id.iv_dog:
                ivDog.setActivated(true);
                ivCat.setActivated(false);
                ivOther.setActivated(false);
                petType = "2";
                // Registration is asked only for type "2", so its block is shown here and hidden
                // in the two other type branches.
                llRegistration.setVisibility(View.VISIBLE);
                tvPetClassfy.setText("");
                break;
            case R.id.iv_cat:
                ivDog.setActivated(false);
                ivCat.setActivated(true);
                ivOther.setActivated(false);
                petType = "1";
                llRegistration.setVisibility(View.GONE);
                tvPetClassfy.setText("");
                break;
            case R.id.iv_other:
                ivDog.setActivated(false);
                ivCat.setActivated(false);
                ivOther.setActivated(true);
                petType = "3";
                llRegistration.setVisibility(View.GONE);
                tvPetClassfy.setText("");
                break;
            case R.id.rl_pet_classfy:
                showVarietyDialog();
                break;
            case R.id.rl_pet_size:
                showBodyTypeDialog();
                break;
            case R.id.rl_home_info:
                // The chosen house comes back in onActivityResult under request code 888.
                Intent yardIntent = new Intent(this, BindEquipSelectHouseActivity.class);
                startActivityForResult(yardIntent, 888);
                break;
            case R.id.rl_registration_time:
                // pickerType has to be set before timePicker.z() is called, since the shared
                // callback reads it to choose the target row.
                pickerType = 1;
                timePicker.z();
                break;
            case R.id.rl_vaccine_time:
                pickerType = 2;
                timePicker.z();
                break;
            case R.id.cl_pet_photo:
                // Picks one image with request code 1000, then uploads the first item's compressed
                // path. rivPhoto is passed as the target, and its id selects the photo branch in
                // uploadPhoto.
                photoPickerHelper.pickSingleImage(1000, (requestCode, outputList) -> {
                    localPhotoPath = outputList.get(0).getCompressPath();
                    uploadPhoto(localPhotoPath,rivPhoto);
                });
                break;
            case R.id.btn_submit:
                // A tap that DoubleClickUtil judges too soon after the last one on this button is
                // ignored, so one form is not posted twice.
                if (DoubleClickUtil.isFastClickView(R.id.btn_submit)){
                    return;
                }
                //添加宠物信息（必填）
                if (TextUtils.isEmpty(photoUrl)){
                    ToastHelper.showShortToastText("请上传照片");
                    return;
                }
                petName = etPetName.getText().toString().trim();
                if (TextUtils.isEmpty(petName)){
                    ToastHelper.showShortToastText("请输入宠物姓名");
                    return;
                }
                String classfyValue = tvPetClassfy.getText().toString().trim();
                if (TextUtils.isEmpty(classfyValue)){
                    ToastHelper.showShortToastText("请选择宠物品种");
                    return;
                }
                houseName = tvHomeInfo.getText().toString().trim();
                if (TextUtils.isEmpty(houseName)){
                    ToastHelper.showShortToastText("请选择房屋");
                    return;
                }
                //犬类需选择是否办证
                if (petType.equals("2")){
                    registrationRadioId = rgRegistration.getCheckedRadioButtonId();
                    if (registrationRadioId < 0){
                        ToastHelper.showShortToastText("请选择是否办证");
                        return;
                    }
                    if (registrationRadioId == R.id.rb_registration_yes){
                        certificateNumber = etRegistrationNum.getText().toString().trim();
                        if (TextUtils.isEmpty(certificateNumber)){
                            ToastHelper.showShortToastText("请填写证件号码");
                            return;
                        } else {
                            certificateTime = tvRegistrationTime.getText().toString().trim();
                            if (TextUtils.isEmpty(certificateTime)){
                                ToastHelper.showShortToastText("请选择证件日期");
                                return;
                            }
                        }
                    }
                }
                // A vaccine answer is required for every type, and yes also needs a chosen date,
                // stored in vaccineTime.
                vaccineRadioId = rgVaccine.getCheckedRadioButtonId();
                if (vaccineRadioId < 0){
                    ToastHelper.showShortToastText("请选择是否打疫苗");
                    return;
                }
                if (vaccineRadioId == R.id.rb_vaccine_yes){
                    vaccineTime = tvVaccineTime.getText().toString().trim();
                    if (TextUtils.isEmpty(vaccineTime)){
                        ToastHelper.showShortToastText("请选择接种日期");
                        return;
                    }
                }
                //提交添加信息
                submitAddPet();
                break;
            default:
                break;
        }
    }

    /**
     * Turns the radio choices into code and label pairs, then posts the whole form. Sex and
     * sterilization are optional and become empty strings when nothing is checked.
     */
    private void submitAddPet() {
        switch (rgSex.getCheckedRadioButtonId()) {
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
        switch (rgSterilization.getCheckedRadioButtonId()) {
            case R.id.rb_sterilization_no:
                sterilization = "no";
                sterilizationName = "否";
                break;
            case R.id.rb_sterilization_yes:
                sterilization = "yes";
                sterilizationName = "是";
                break;
            default:
                sterilization = "";
                sterilizationName = "";
                break;

        }
        // For types other than "2" the id is forced to -1. The default branch then sends empty
        // certificate flags, even if a registration button was checked before the type changed.
        switch (petType.equals("2") ? rgRegistration.getCheckedRadioButtonId() : -1) {
            case R.id.rb_registration_no:
                certificateFlag = "no";
                certificateFlagName = "否";
                break;
            case R.id.rb_registration_yes:
                certificateFlag = "yes";
                certificateFlagName = "是";
                break;
            default:
                certificateFlag = "";
                certificateFlagName = "";
                break;

        }
        switch (rgVaccine.getCheckedRadioButtonId()) {
            case R.id.rb_vaccine_no:
                vaccineFlag = "no";
                vaccineFlagName = "否";
                break;
            case R.id.rb_vaccine_yes:
                vaccineFlag = "yes";
                vaccineFlagName = "是";
                break;
            default:
                vaccineFlag = "";
                vaccineFlagName = "";
                break;

        }
        // All fields go out in one form post. roomId and yardId are 0 unless a house result set
        // them, and the certificate and vaccine values are the ones stored during validation.
        RxHttp.postForm(Url.ADD_PET_INFO)
                .add("photoUrl",photoUrl)
                .add("nickName", petName)
                .add("variety",variety)
                .add("age",etPetAge.getText().toString().trim())
                .add("color",etPetColor.getText().toString().trim())
                .add("bodyType",bodyType)
                .add("bodyTypeName", tvPetSize.getText().toString().trim())
                .add("sex",sex)
                .add("sexName",sexName)
                .add("roomId",roomId)
                .add("roomName",roomName)
                .add("sterilizationFlag",sterilization)
                .add("sterilizationFlagName",sterilizationName)
                .add("certificateFlag",certificateFlag)
                .add("certificateFlagName",certificateFlagName)
                .add("certificateNumber",certificateNumber)
                .add("certificateTime",certificateTime)
                .add("vaccineFlag",vaccineFlag)
                .add("vaccineFlagName",vaccineFlagName)
                .add("vaccineTime",vaccineTime)
                .add("introduction",etDesc.getText().toString().trim())
                .add("yardId",yardId)
                .add("appUserId",appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // The reply is parsed as JSON. Code 0 means success: a toast is shown and the
                    // screen closes. Any other code shows the server's msg and keeps the form open
                    // for another try.
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0){
                        ToastHelper.showShortToastText("添加成功！");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(object.getString("msg") );
                    }
                }, throwable -> {
                    // A failed request is logged and its message is shown to the user.
                    LogUtils.e(throwable.getMessage());
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * Hides the title bar; this layout has its own status bar spacer and back icon.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * 设置宠物品种
     */
    private void showVarietyDialog(){
        // Fetches the varieties for the current petType. When the list arrives, a dialog is built
        // from it with a PetVarietyDialogListener that holds this screen and the same list.
        RxHttp.postForm(Url.GET_PET_VARIETY)
                .add("type",petType)
                .asResponseList(PetVarietyBean.class)
                .to(RxLife.v(this))
                .d(petBeans -> {
                    //设置样式
                    new MaterialDialog.g(b_4)
                            .l1("选择宠物品种")
                            .B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .s1(getResources().getColor(R.color.color_1875ff))
                            .f0(petBeans)
                            .j0(0, new PetVarietyDialogListener(this,petBeans))
                            .Y0(R.string.lab_choice)
                            .G0(R.string.lab_cancel)
                            .f1();

                });
    }

    /**
     * 宠物体型筛选
     */
    private void showBodyTypeDialog(){

        // Same pattern as showVarietyDialog, but as a GET for the dictionary type pet_body_type.
        // The list arrives as DictDataTypeBean items and is handled by PetSizeDialogCallback.
        RxHttp.get(Url.GET_COMMON_DICT_VALUE)
                .add("type","pet_body_type")
                .asResponseList(DictDataTypeBean.class)
                .to(RxLife.v(this))
                .d(petBeans -> {
                    //设置样式
                    new MaterialDialog.g(b_4)
                            .l1("选择宠物体型")
                            .B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .s1(getResources().getColor(R.color.color_1875ff))
                            .f0(petBeans)
                            .j0(0, new PetSizeDialogCallback(this,petBeans))
                            .Y0(R.string.lab_choice)
                            .G0(R.string.lab_cancel)
                            .f1();
                });
    }

    /**
     * Compressed local path of the last picked image; only the server path in photoUrl is sent
     * with the form.
     */
    public String localPhotoPath;//本地照片路径
    /**
     * 文件上传
     * @param filePath
     * @param view
     */
    private void uploadPhoto(String filePath,View view){
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file",new File(filePath))
                .asString()
                .doOnSubscribe(disposable -> {
                    // The progress dialog opens when the request is subscribed, and both the
                    // success and error handlers dismiss it first.
                    ProgressDialogHelper.showProgress(this);
                })
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(s);
                    //根据上传来源控件处理结果
                    if ( view.getId() == R.id.riv_photo){
                        //宠物照片
                        String partPhoto = object.getString("data");
                        photoUrl = partPhoto;
                        tvSelectPhoto.setVisibility(View.GONE);
                        rivPhoto.setVisibility(View.VISIBLE);
                        Glide.with(this)
                                .load(Url.imageIp + photoUrl)//此处是网络图片的url
                                .into((RadiusImageView) view);
                    }
                },throwable -> {
                    // On failure photoUrl keeps its previous value, so after a failed first upload
                    // submit still stops at the photo check.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 888 updates the house. roomName, roomId and yardId come
        // from the extras house, id and yardId, and the label shows roomName.
        if (resultCode == RESULT_OK){
            if (requestCode == 888){
                roomName = data.getStringExtra("house");
                roomId = data.getIntExtra("id",0);
                yardId = data.getIntExtra("yardId",0);
                tvHomeInfo.setText(roomName);
            }
        }
        // Results are also forwarded to PicturePicker with their request code, whether or not the
        // house branch ran.
        if (photoPickerHelper != null) {
            photoPickerHelper.onPickResult(requestCode, resultCode, data);
        }
    }
}
