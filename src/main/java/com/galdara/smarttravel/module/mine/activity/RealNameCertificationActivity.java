/*
 * Collects a resident's identity details (name, sex, ID number, registered domicile, current
 * address, population type, marital status and belief) and may prefill them at startup from a JSON
 * "data" extra, a JSON "scanResult" extra and a "cardNum" extra. Submission starts from either the
 * title bar action or the submit button. Both run the same checks in the same order, then post the
 * form to the user-info endpoint. On a zero code the returned resident id and the name are stored
 * with SPUtils and an EventBus string is posted. A second request then caches the default house
 * before the activity finishes. The address picker result, the two dictionary dialogs and the
 * static setters write the public fields that the submission reads.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DictDataTypeBean;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity4;
import com.galdara.smarttravel.module.mine.picker.AddressPickerActivity;
import com.galdara.smarttravel.module.mine.picker.PickerBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import app.mine.callback.MaritalStatusDialogCallback;
import app.mine.callback.PersonTypeDialogCallback;
import app.mine.callback.RealNameCertificationErrorHandler;
import app.mine.callback.RealNameCertificationErrorHandler2;
import app.util.ToastHelper;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Form state lives in public fields that are filled by the prefill, the picker result and the
 * dialog setters. They are read only when submitUserInfo builds its request.
 */
public class RealNameCertificationActivity extends FastTitleActivity {


    @BindView(R.id.et_true_name)
    public EditText etTrueName;
    @BindView(R.id.rg_sex)
    public RadioGroup rgSex;
    @BindView(R.id.stv_card_type)
    public SuperTextView stvCardType;
    @BindView(R.id.et_card_num)
    public TextView etCardNum;
    @BindView(R.id.et_native_place)
    public EditText etNativePlace;
    @BindView(R.id.stv_now_live_place)
    public SuperTextView stvNowLivePlace;
    @BindView(R.id.et_now_live_place_detail)
    public EditText etNowLivePlaceDetail;
    @BindView(R.id.et_user_belief)
    public EditText etUserBelief;
    @BindView(R.id.sb_submit)
    public SuperButton sbSubmit;
    @BindView(R.id.stv_person_type)
    public SuperTextView stvPersonType;
    @BindView(R.id.stv_marital_status)
    public SuperTextView stvMaritalStatus;
    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;
    /**
     * These start as empty strings, so the prefill and picker concatenations such as province +
     * city + county give an empty string, not the text "null", when nothing has been set.
     */
    public String userName = "";
    /**
     * 0 means the first radio child (male) and 1 means female. The prefill, the scan and both
     * submit paths all follow this.
     */
    public int sex = 0;
    public String cardType = "";
    public String cardNumber = "";
    public String nativePlace = "";
    public String province = "";
    /**
     * The three ids are set only in onActivityResult. After a prefill from "data" they stay empty
     * until the picker is used.
     */
    public String provinceId = "";
    public String city = "";
    public String cityId = "";
    public String county = "";
    public String countyId = "";
    public String address = "";
    /**
     * These two hold the codes that get submitted. They are set by the "data" prefill or the
     * static setters, separately from the label shown on their views.
     */
    public String domicileType = "";
    public String maritalStatus = "";
    public String religion = "";
    public String userPhone;
    public UIProgressDialog progressDialog;
    /**
     * Set to 2 before the picker opens. onActivityResult applies the picked address only when this
     * is not 1.
     */
    public int pickerMode;
    public String fullAddress = "";
    public String addressText = "";
    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_real_name_certification;
    }


    @Override
    public void I(Bundle savedInstanceState) {
        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4).S(Color.BLACK).P();
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        String scanData = intent.getStringExtra("scanResult");
        // The "cardNum" extra is what puts a number into the ID field. Neither JSON block below
        // writes to that field.
        cardNumber = getIntent().getStringExtra("cardNum");
        userPhone = SPUtils.getInstance().getString("phone");
        etCardNum.setText(cardNumber);
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                // optString returns an empty string when "name" is absent, so the name field is
                // left as it is and the rest of this prefill still runs.
                String name = object.optString("name");
                if (!TextUtils.isEmpty(name)) {
                    etTrueName.setText(name);
                }
                sex = object.optInt("sex", 0);
                // A missing or zero "sex" checks the child at index 0. Any other number checks the
                // child at index 2, so that child must be a RadioButton for the cast to succeed.
                if (sex == 0) {
                    RadioButton radioButton = (RadioButton) rgSex.getChildAt(0);
                    radioButton.setChecked(true);
                } else {
                    RadioButton radioButton = (RadioButton) rgSex.getChildAt(2);
                    radioButton.setChecked(true);
                }
                nativePlace = object.optString("domicile");

                if (!TextUtils.isEmpty(nativePlace)) {
                    etNativePlace.setText(nativePlace);
                }

                province = object.optString("addressProvince");
                city = object.optString("addressCity");
                county = object.optString("addressCounty");
                address = object.optString("address");
                // This local shadows the address field. The field, read back through this.address
                // below, keeps the street detail, while the local holds only the region names.
                String address = province + city + county;
                if (!TextUtils.isEmpty(address)) {
                    // Long region text is cut to its first 15 characters plus "...". For example,
                    // a 20-character combination is shown as 15 characters followed by three dots,
                    // 18 in all.
                    if (address.length() > 15) {
                        stvNowLivePlace.L0(address.substring(0, 15) + "...");
                    }else {
                        stvNowLivePlace.L0(address);
                    }
                } else {
                    // When all three region parts are empty, the view shows the placeholder "请选择"
                    // instead of being left blank.
                    stvNowLivePlace.L0("请选择");
                }
                if (!TextUtils.isEmpty(this.address)) {
                    etNowLivePlaceDetail.setText(this.address);
                }

                // Only the codes go into fields that get submitted. The "app" variants are display
                // labels passed straight to the views.
                domicileType = object.optString("domicileType");
                String appDomicileType = object.optString("appDomicileType");
                stvPersonType.L0(appDomicileType);
                maritalStatus = object.optString("maritalStatus");
                String appMaritalStatus = object.optString("appMaritalStatus");
                stvMaritalStatus.L0(appMaritalStatus);
                religion = object.optString("religion");
                if (!TextUtils.isEmpty(religion)) {
                    etUserBelief.setText(religion);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // opt returns null for a missing key and the casts keep that null, so a scan without
        // "name" leaves the name field as the "data" prefill set it.
        if (!TextUtils.isEmpty(scanData)) {
            LogUtils.e(scanData + "=======scanResult");
            try {
                JSONObject object = new JSONObject(scanData);
                String cardNumber = (String) object.opt("cardNumber");
                String name = (String) object.opt("name");
                String sex = (String) object.opt("sex");
                String address = (String) object.opt("address");
                if (!TextUtils.isEmpty(name)) {
                    etTrueName.setText(name);
                }
                // Only the exact string "男" selects the first button and sex 0. Any other value,
                // including a missing one, selects index 2 and sex 1.
                if ("男".equals(sex)) {
                    RadioButton radioButton = (RadioButton) rgSex.getChildAt(0);
                    radioButton.setChecked(true);
                    this.sex = 0;
                } else {
                    RadioButton radioButton = (RadioButton) rgSex.getChildAt(2);
                    radioButton.setChecked(true);
                    this.sex = 1;
                }

                // The scanned address goes into the registered domicile field, not into the
                // current-address fields.
                etNativePlace.setText(address);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("完善个人信息").I0("下一步").M0(Color.BLACK)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checks run in this order: name, card type, card number present, 18-digit
                        // ID format, domicile, population type. The first failure shows a toast
                        // and returns before anything is sent.
                        userName = etTrueName.getText().toString().trim();
                        if (TextUtils.isEmpty(userName)) {
                            ToastHelper.showShortToastText("姓名不能为空！");
                            return;
                        }
                        // If no button is checked, the id matches neither case, and sex keeps its
                        // earlier value from the prefill, the scan or the default 0.
                        switch (rgSex.getCheckedRadioButtonId()) {
                            case R.id.rb_male:
                                sex = 0;
                                break;
                            case R.id.rb_female:
                                sex = 1;
                                break;
                        }
                        // Card type is read from the view's right-hand text. The stv_card_type
                        // click case does nothing, so this class never changes that text.
                        cardType = stvCardType.getRightString().trim();
                        if (TextUtils.isEmpty(cardType)) {
                            ToastHelper.showShortToastText("请选择证件类型！");
                            return;
                        }
                        cardNumber = etCardNum.getText().toString().trim();
                        if (!TextUtils.isEmpty(cardNumber)) {
                            // The empty check comes first, so an empty field gets "请输入身份证号" and a
                            // malformed one gets "请输入有效的身份证号".
                            boolean isIDCard18 = RegexUtils.isIDCard18(cardNumber);
                            if (isIDCard18) {
                                String trim = etNativePlace.getText().toString().trim();
                                if (TextUtils.isEmpty(trim)) {
                                    ToastHelper.showShortToastText("请填写户籍地址!");
                                    return;
                                } else {
                                    nativePlace = trim;
                                }
                                // The detail address and belief are optional and are taken as
                                // typed, even when empty.
                                address = etNowLivePlaceDetail.getText().toString().trim();
                                // The requirement is checked against the shown label, but the
                                // value submitted is the domicileType field set elsewhere.
                                String pType = stvPersonType.getRightString().trim();
                                if (TextUtils.isEmpty(pType)) {
                                    ToastHelper.showShortToastText("请选择人口类型！");
                                    return;
                                }
                                // Marital status is not required. Submission uses the
                                // maritalStatus field, not this text.
                                String mStatus = stvMaritalStatus.getRightString().trim();
                                religion = etUserBelief.getText().toString().trim();
                                submitUserInfo();
                            } else {
                                ToastHelper.showShortToastText("请输入有效的身份证号");
                            }
                        } else {
                            ToastHelper.showShortToastText("请输入身份证号");
                        }

                    }
                });
    }

    @OnClick({R.id.sb_submit, R.id.stv_now_live_place,
            R.id.stv_person_type, R.id.stv_marital_status
            , R.id.stv_card_type
    })
    public void onViewClicked(View view) {
        // Dispatches the bound views by id. The submit case repeats the title bar's validation
        // step for step.
        switch (view.getId()) {
            case R.id.sb_submit:

                userName = etTrueName.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastHelper.showShortToastText("姓名不能为空！");
                    return;
                }
                switch (rgSex.getCheckedRadioButtonId()) {
                    case R.id.rb_male:
                        sex = 0;
                        break;
                    case R.id.rb_female:
                        sex = 1;
                        break;
                }
                LogUtils.e(sex + "+++++++++++++性别");

                cardType = stvCardType.getRightString().trim();
                if (TextUtils.isEmpty(cardType)) {
                    ToastHelper.showShortToastText("请选择证件类型！");
                    return;
                }
                cardNumber = etCardNum.getText().toString().trim();
                if (!TextUtils.isEmpty(cardNumber)) {
                    boolean isIDCard18 = RegexUtils.isIDCard18(cardNumber);
                    if (isIDCard18) {
                        String trim = etNativePlace.getText().toString().trim();
                        if (TextUtils.isEmpty(trim)) {
                            ToastHelper.showShortToastText("请填写户籍地址!");
                            return;
                        } else {
                            nativePlace = trim;
                        }
                        address = etNowLivePlaceDetail.getText().toString().trim();
                        String pType = stvPersonType.getRightString().trim();
                        if (TextUtils.isEmpty(pType)) {
                            ToastHelper.showShortToastText("请选择人口类型！");
                            return;
                        }
                        String mStatus = stvMaritalStatus.getRightString().trim();
                        religion = etUserBelief.getText().toString().trim();
                        submitUserInfo();
                    } else {
                        ToastHelper.showShortToastText("请输入有效的身份证号");
                    }
                } else {
                    ToastHelper.showShortToastText("请输入身份证号");
                }

                break;

            // The picker's result comes back through onActivityResult under
            // AddressPickerActivity.requestCode.
            case R.id.stv_now_live_place:
                pickerMode = 2;
                AddressPickerActivity.start(this);
                break;
            // Each open of either dialog makes a fresh dictionary request before showing anything.
            case R.id.stv_person_type:
                showDomicileTypeDialog();
                break;
            case R.id.stv_marital_status:
                showMaritalStatusDialog();
                break;
            case R.id.stv_card_type:
                break;
        }
    }

    /**
     * Fetches the "marriage" dictionary list and builds a dialog from it. The same list goes to
     * MaritalStatusDialogCallback together with this activity.
     */
    private void showMaritalStatusDialog() {
        RxHttp.get(Url.GET_DICT_DATA).add("dictType", "marriage")
                .asResponseList(DictDataTypeBean.class).to(RxLife.v(this))
                .d(dictDataTypeBeans -> new MaterialDialog.g(b_4)
                        .l1("婚姻状况")
                        .f0(dictDataTypeBeans)
                        .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                        .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                        .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                        .j0(0, new MaritalStatusDialogCallback(this, dictDataTypeBeans))
                        .Y0(R.string.lab_choice)
                        .G0(R.string.lab_cancel)
                        .f1());


    }

    /**
     * Same flow as the marital dialog, but with dictType "domicile_type" and
     * PersonTypeDialogCallback.
     */
    private void showDomicileTypeDialog() {
        RxHttp.get(Url.GET_DICT_DATA).add("dictType", "domicile_type")
                .asResponseList(DictDataTypeBean.class).to(RxLife.v(this))
                .d(dictDataTypeBeans -> new MaterialDialog.g(b_4)
                        .l1("人口类型")
                        .f0(dictDataTypeBeans)
                        .B0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                        .T0(ContextCompat.getColor(b_4, R.color.color_1875ff))
                        .y(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                        .j0(0, new PersonTypeDialogCallback(this, dictDataTypeBeans))
                        .Y0(R.string.lab_choice)
                        .G0(R.string.lab_cancel)
                        .f1());
    }

    /**
     * 提交实名认证信息
     */
    private void submitUserInfo() {
        Log.e("test", "address++++++++++++++++" + address);
        // identityType is always sent as "IDCARD", whatever the card-type view shows. The region
        // ids are sent empty unless the picker returned them. The progress dialog opens on
        // subscribe.
        RxHttp.postForm(Url.EDIT_USER_INFO).add("phone", userPhone)
                .add("name", userName)
                .add("sex", sex).add("identityType", "IDCARD")
                .add("identityNum", cardNumber).add("domicile", nativePlace)
                .add("addressProvince", province).add("addressProvinceid", provinceId)
                .add("addressCity", city).add("addressCityid", cityId)
                .add("addressCounty", county).add("addressCountyid", countyId)
                .add("address", address).add("domicileType", domicileType)
                .add("maritalStatus", maritalStatus).add("religion", religion)
                .asString()
                .doOnSubscribe(disposable -> progressDialog.show())
                .to(RxLife.v(this))
                .e(s -> {
                    // Dismissed before parsing, so the dialog closes even when the body turns out
                    // to hold an error code.
                    progressDialog.dismiss();
                    Log.e("test789", s);
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");

                    // On code 0, data.residentId is stored under "userId" and also used as the UID
                    // for the default-house lookup. Any other code just shows the server's msg and
                    // leaves the activity open.
                    if (code == 0) {
                        JSONObject obj = object.getJSONObject("data");
                        String userId = obj.getString("residentId");
                        SPUtils.getInstance().put("userId", userId);
                        SPUtils.getInstance().put("userName", userName);
                        // Posted after both SPUtils writes, so any subscriber reacting to this
                        // string can already read the new userId and userName.
                        EventBus.getDefault().post("REFRESH_USER_HEAD_NAME");
                        loadDefaultHouse(userId);
                    } else {
                        String msg = object.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }

                }, RealNameCertificationErrorHandler.INSTANCE);

    }

    /**
     * Writes only the error message to the log and returns. Nothing else in this class changes.
     */
    public static void logErrorInfo(ErrorInfo info) throws Exception {
        LogUtils.e("+++++++++++" + info.getErrorMsg());
    }

    /**
     * 获取默认房屋信息
     */
    private void loadDefaultHouse(String residentId) {
        // Asks for the resident's default house and caches the outcome under the "defaultHouse",
        // "defaultHouseData" and "noDefaultHouseData" keys.
        RxHttp.postForm(Url.HOUSE_DEFAULT).add("UID", residentId)
                .asString().to(RxLife.v(this))
                .e(s -> {
                    LogUtils.e("++++++++++++++++++" + s);
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        String data = object.optString("data");
                        // An empty or "{}" data value leaves every stored default-house key as it
                        // was.
                        if (!TextUtils.isEmpty(data)) {
                            if (!data.equals("{}")) {
                                JSONObject obj = new JSONObject(data);
                                int floorroomId = obj.getInt("floorroomId");
                                // A floorroomId of 0 means no house is bound, so the flag is set
                                // to false and the cached data removed. Any other id stores the
                                // raw data JSON for later reads.
                                if (floorroomId == 0) {
                                    SPUtils.getInstance().put("defaultHouse", false);
                                    SPUtils.getInstance().remove("defaultHouseData");
                                } else {
                                    SPUtils.getInstance().put("defaultHouse", true);
                                    SPUtils.getInstance().put("defaultHouseData", data);
                                }
                            }
                        }
                    } else if (code == 777) {
                        String msg = object.getString("msg");
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData", msg);
                    }
                    // Runs for every parsed response, whatever its code. Only a failure passed to
                    // RealNameCertificationErrorHandler2 skips this step and the finish.
                    m.c.a.a.p.d.t(this, AddHouseActivity4.class);
                    finish();
                }, RealNameCertificationErrorHandler2.INSTANCE);
    }

    /**
     * 拿到请求失败信息之后回调
     *
     * @param info 包含失败信息
     */
    public static void logFailure(ErrorInfo info) throws Exception {
        LogUtils.e("+++++++++++" + info.getErrorMsg());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the picker request is handled. Any other request or result code
        // leaves the address fields untouched.
        if (requestCode == AddressPickerActivity.requestCode) {
            if (resultCode == RESULT_OK) {
                PickerBean one = (PickerBean) data.getSerializableExtra("one");
                PickerBean two = (PickerBean) data.getSerializableExtra("two");
                PickerBean three = (PickerBean) data.getSerializableExtra("three");
                // pickerMode starts at 0 and is only ever set to 2 in this class, so this branch
                // runs for every picker result.
                if (pickerMode != 1) {
                    // A missing level resets both its name and its id to empty. A partial pick
                    // therefore never keeps stale lower levels from an earlier pick.
                    if (one != null) {
                        province = one.getName();
                        provinceId = one.getId();
                    } else {
                        province = "";
                        provinceId = "";
                    }
                    if (two != null) {
                        city = two.getName();
                        cityId = two.getId();
                    } else {
                        city = "";
                        cityId = "";
                    }

                    if (three != null) {
                        county = three.getName();
                        countyId = three.getId();
                    } else {
                        county = "";
                        countyId = "";
                    }

                    fullAddress = province + city + county;

                    // If all three levels are missing, the view keeps its previous text, unlike
                    // the prefill, which shows the placeholder in that case.
                    if (!TextUtils.isEmpty(fullAddress)) {
                        if (fullAddress.length() > 15) {
                            stvNowLivePlace.L0(fullAddress.substring(0, 15) + "...");
                        } else {
                            stvNowLivePlace.L0(fullAddress);

                        }
                    }
                }

            }
        }
    }

    /**
     * Writes the code that submitUserInfo sends as domicileType. The population-type label is
     * shown separately.
     */
    public static void setDomicileType(RealNameCertificationActivity activity, String domicileType) {
        activity.domicileType = domicileType;
    }

    /**
     * Writes the code sent as maritalStatus. Without a call here or a "data" prefill, an empty
     * value is sent.
     */
    public static void setMaritalStatus(RealNameCertificationActivity activity, String maritalStatus) {
        activity.maritalStatus = maritalStatus;
    }
}
