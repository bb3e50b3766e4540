/*
 * Collects a resident's personal details and posts them as a form to the user-info endpoint.
 * Fields are prefilled from an optional "data" JSON extra, then from an optional "scanResult" JSON
 * extra. The title bar's right action checks the inputs in order and stops at the first failure
 * with a toast. On success, editUserInfo stores the returned resident id and name in shared
 * preferences and calls queryDefaultHouse, which records the default-house state and finishes the
 * screen. Region names and ids arrive from AddressPickerActivity in onActivityResult, and two
 * static setters let outside code set domicileType and maritalStatus before the submit reads them.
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
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import app.mine.callback.CompletePersonInfoMaritalDialogListener;
import app.mine.callback.CompletePersonInfoTypeDialogListener;
import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class CompletePersonInfoActivity extends FastTitleActivity {
    @BindView(R.id.et_true_name)
    EditText etTrueName;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.stv_card_type)
    SuperTextView stvCardType;
    @BindView(R.id.et_card_num)
    TextView etCardNum;
    @BindView(R.id.et_native_place)
    EditText etNativePlace;
    @BindView(R.id.et_now_live_place_detail)
    EditText etNowLivePlaceDetail;
    @BindView(R.id.stv_person_type)
    public SuperTextView stvPersonType;
    @BindView(R.id.stv_marital_status)
    public SuperTextView stvMaritalStatus;
    @BindView(R.id.et_user_belief)
    EditText etUserBelief;
    @BindView(R.id.stv_native_place)
    SuperTextView stvNativePlace;
    @BindView(R.id.stv_now_live_place)
    SuperTextView stvNowLivePlace;

    private String phone;//手机号
    private String userName = "";//真实姓名
    /**
     * Set from the "data" extra, overridden by the scan result, and finally taken from the checked
     * radio button when the user submits.
     */
    private int sex = 0;//性别：0（男）;1（女）
    private String cardType = "";//证件类型
    private String cardNum = "";//证件号码
    private String domicile = "";//户籍地址
    /**
     * The three name/id pairs are sent together. Only onActivityResult fills the ids, so names
     * prefilled from the "data" extra go out with empty ids unless the picker is used.
     */
    private String addressProvince = "";//省
    private String addressProvinceId = "";//省
    private String addressCity = "";//市
    private String addressCityId = "";//市
    private String addressCounty = "";//区县
    private String addressCountyId = "";//区县
    private String address = "";//详细地址
    /**
     * This is the value submitted. The person-type row gets the separate "appDomicileType" text
     * from the "data" extra, so the row and this field can differ.
     */
    private String domicileType = "";//人口类型
    private String maritalStatus = "";//婚姻状况
    private String religion = "";//信仰

    private String unusedText = "";
    private String fullAddress = "";//省市区
    /**
     * onViewClicked sets this to 2 just before opening the address picker, and onActivityResult
     * applies a picker result only when it is not 1.
     */
    private int pickerMode;
    /**
     * Built in I, shown when the edit request is subscribed, and dismissed on both the success and
     * the error path of editUserInfo.
     */
    UIProgressDialog progressDialog;

    @Override
    public int B() {
        return R.layout.activity_compelte_person_info;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        progressDialog = new UIProgressDialog.NormalBuilder(this).p(R.dimen.dp_4).S(Color.BLACK).P();
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        String scanResult = intent.getStringExtra("scanResult");
        // The card number comes only from the intent and is put into etCardNum unchecked; the
        // submit step validates it later.
        cardNum = getIntent().getStringExtra("cardNum");
        phone = SPUtils.getInstance().getString("phone");
        etCardNum.setText(cardNum);
        if (!TextUtils.isEmpty(data)){
            try {
                JSONObject jsonObject = new JSONObject(data);
                String name = jsonObject.getString("name");
                if (!TextUtils.isEmpty(name)){
                    etTrueName.setText(name);
                }
                // optInt falls back to 0, so a missing "sex" key selects male. Any nonzero value
                // checks the RadioGroup child at index 2.
                sex = jsonObject.optInt("sex",0);
                if (sex == 0){
                    ((RadioButton) rgSex.getChildAt(0)).setChecked(true);
                }else {
                    ((RadioButton) rgSex.getChildAt(2)).setChecked(true);
                }
                domicile = jsonObject.optString("domicile");
                if (!TextUtils.isEmpty(domicile)){
                    etNativePlace.setText(domicile);
                }
                addressProvince = jsonObject.optString("addressProvince");
                addressCity = jsonObject.optString("addressCity");
                addressCounty = jsonObject.optString("addressCounty");
                address = jsonObject.optString("address");
                // A concatenation longer than 15 characters is shown as its first 15 characters
                // plus "..."; for example, a 20-character value loses its last 5.
                String liveAddress = addressProvince + addressCity + addressCounty;
                if (!TextUtils.isEmpty(liveAddress)){
                    if (liveAddress.length() > 15){
                        stvNowLivePlace.L0(liveAddress.substring(0,15) + "...");
                    }else {
                        stvNowLivePlace.L0(liveAddress);
                    }
                }else {
                    // With no province, city or county, the row gets the "请选择" placeholder
                    // instead.
                    stvNowLivePlace.L0("请选择");
                }
                if (!TextUtils.isEmpty(address)){
                    etNowLivePlaceDetail.setText(address);
                }
                // The "domicileType" and "maritalStatus" values are kept for the request, while
                // the "app…" variants go only to the two rows.
                domicileType = jsonObject.optString("domicileType");
                String appDomicileType = jsonObject.optString("appDomicileType");
                stvPersonType.L0(appDomicileType);
                maritalStatus = jsonObject.optString("maritalStatus");
                String appMaritalStatus = jsonObject.optString("appMaritalStatus");
                stvMaritalStatus.L0(appMaritalStatus);
                religion = jsonObject.optString("religion");
                if (!TextUtils.isEmpty(religion)){
                    etUserBelief.setText(religion);
                }

            } catch (JSONException e) {
               e.printStackTrace();
            }

        }
        // Handled after "data", so a scanned name, sex or address replaces what the "data" extra
        // set.
        if (!TextUtils.isEmpty(scanResult)){
            LogUtils.e(scanResult+ "=======scanResult");
            try {
                JSONObject jsonObject = new JSONObject(scanResult);
                String name = (String) jsonObject.opt("name");
                String sex = (String) jsonObject.opt("sex");
                String address = (String) jsonObject.opt("address");
                String cardNumber = (String) jsonObject.opt("cardNumber");
                if (!TextUtils.isEmpty(name)){
                    etTrueName.setText(name);
                }
                // Only the exact string "男" selects male. Any other value, including a missing
                // one, checks child 2 and sets sex to 1.
                if ("男".equals(sex)){
                    ((RadioButton) rgSex.getChildAt(0)).setChecked(true);
                    this.sex = 0;
                }else {
                    ((RadioButton) rgSex.getChildAt(2)).setChecked(true);
                    this.sex = 1;
                }
                // The scanned address goes into the household-registration field, not into the
                // current-address fields.
                etNativePlace.setText(address);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("完善个人信息")
                .I0("下一步")
                .M0(Color.BLACK)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checks run in a fixed order: name, card type, card number and its
                        // format, registration address, then person type. Each failure shows a
                        // toast and returns before any request.
                        userName = etTrueName.getText().toString().trim();
                        if (TextUtils.isEmpty(userName)){
                            ToastHelper.showShortToastText("姓名不能为空！");
                            return;
                        }
                        // If neither button is checked, no case matches and sex keeps the value
                        // from I.
                        switch (rgSex.getCheckedRadioButtonId()){
                            case R.id.rb_male:
                                sex = 0;
                                break;
                            case R.id.rb_female:
                                sex = 1;
                                break;
                        }
                        LogUtils.e(sex + "+++++++++++++性别");
                        // cardType must be non-empty to continue, but editUserInfo always sends
                        // identityType as "IDCARD".
                        cardType = stvCardType.getRightString().trim();
                        if (TextUtils.isEmpty(cardType)){
                            ToastHelper.showShortToastText("请选择证件类型！");
                            return;
                        }
                        cardNum = etCardNum.getText().toString().trim();
                        if (TextUtils.isEmpty(cardNum)){
                            ToastHelper.showShortToastText("请输入身份证号");
                            return;
                        }
                        // RegexUtils.isIDCard18 accepts only the 18-character ID card format;
                        // shorter numbers are rejected here.
                        if (!RegexUtils.isIDCard18(cardNum)){
                            ToastHelper.showShortToastText("请输入有效的身份证号");
                            return;
                        }
                        String nativePlace = etNativePlace.getText().toString().trim();
                        if (TextUtils.isEmpty(nativePlace)){
                            ToastHelper.showShortToastText("请填写户籍地址!");
                            return;
                        }
                        domicile = nativePlace;
                        // The detailed current address is optional; an empty string is submitted
                        // as-is.
                        address = etNowLivePlaceDetail.getText().toString().trim();

                        // Only the row's displayed text is checked here; domicileType itself may
                        // still be empty.
                        if (TextUtils.isEmpty(stvPersonType.getRightString().trim())){
                            ToastHelper.showShortToastText("请选择人口类型！");
                            return;
                        }
                        stvMaritalStatus.getRightString().trim();
                        religion = etUserBelief.getText().toString().trim();
                        editUserInfo();
                    }
                });
    }

    /**
     * Posts every collected field in one form request, with the progress dialog shown while it
     * runs. On code 0 it persists the login-related values and chains into the default-house
     * lookup.
     */
    private void editUserInfo() {
        Log.e("test","address++++++++++++++++" + address);
        // The id keys use a lowercase "id" suffix, e.g. "addressProvinceid", while the name keys
        // are camel-cased.
        RxHttp.postForm(Url.EDIT_USER_INFO)
                .add("phone",phone)
                .add("name",userName)
                .add("sex",sex)
                .add("identityType","IDCARD")
                .add("identityNum",cardNum)
                .add("domicile",domicile)
                .add("addressProvince",addressProvince)
                .add("addressProvinceid",addressProvinceId)
                .add("addressCity",addressCity)
                .add("addressCityid",addressCityId)
                .add("addressCounty",addressCounty)
                .add("addressCountyid",addressCountyId)
                .add("address",address)
                .add("domicileType",domicileType)
                .add("maritalStatus",maritalStatus)
                .add("religion",religion)
                .asString()
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                })
                .to(RxLife.v(this))
                .e(result -> {
                    progressDialog.dismiss();
                    Log.e("test789",result);
                    // A body that is not JSON, or that lacks "code", throws here.
                    JSONObject resultObj = new JSONObject(result);
                    int code = resultObj.getInt("code");
                    if (code == 0){
                        JSONObject dataObj = resultObj.getJSONObject("data");
                        // The server's "residentId" is saved under "userId" and then passed on as
                        // the UID for the house query.
                        String UID = dataObj.getString("residentId");
                        SPUtils.getInstance().put("userId",UID);
                        SPUtils.getInstance().put("userName",userName);
                        // Marks the profile as completed with the string "0" together with the
                        // saved user name.
                        SPUtils.getInstance().put("isPerfectInfo","0");
                        // Subscribers matching this string refresh the displayed head and name.
                        EventBus.getDefault().post("REFRESH_USER_HEAD_NAME");
                        queryDefaultHouse(UID);
                    }else {
                        // Any nonzero code shows the server "msg" and leaves the screen open for
                        // correction.
                        ToastHelper.showShortToastText(resultObj.getString("msg"));
                    }
                },(OnError) info -> {
                    // Network or parse failures only dismiss the dialog and log; the user stays on
                    // this screen.
                    progressDialog.dismiss();
                    logRequestError(info);
                });
    }

    /**
     * Looks up the resident's default house and mirrors the result into shared preferences. Code 0
     * with a nonzero floorroomId stores the house; floorroomId 0 or code 777 clears it and hands
     * AddHouseActivity4 to m.c.a.a.p.d.t.
     */
    private void queryDefaultHouse(String UID) {
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID",UID)
                .asString()
                .to(RxLife.v(this))
                .e(result ->{
                    LogUtils.e("++++++++++++++++++" + result);
                    JSONObject houseObj = new JSONObject(result);
                    int code = houseObj.getInt("code");
                    if (code == 0){
                        String dataObj = houseObj.optString("data");
                        // An empty "data" string or "{}" skips every preference update, yet the
                        // screen still finishes below.
                        if (!TextUtils.isEmpty(dataObj) && !dataObj.equals("{}")){
                            JSONObject JSONObj1 = new JSONObject(dataObj);
                            // getInt throws if "floorroomId" is absent, which sends the exception
                            // to the error handler instead of finish.
                            int floorroomId = JSONObj1.getInt("floorroomId");
                            if (floorroomId == 0){
                                //0:未配置默认房屋
                                SPUtils.getInstance().put("defaultHouse",false);
                                SPUtils.getInstance().remove("defaultHouseData");
                                m.c.a.a.p.d.t(this,AddHouseActivity4.class);
                            }else {
                                SPUtils.getInstance().put("defaultHouse",true);
                                // The raw "data" JSON string is stored as-is, and the posted event
                                // tells listeners to reload it.
                                SPUtils.getInstance().put("defaultHouseData",dataObj);
                                EventBus.getDefault().post("REFRESH_DEFAULT_HOUSE_DATA");
                            }
                        }
                    }else if (code == 777){
                        //该住户名下无默认房屋
                        String msg = houseObj.getString("msg");
                        // In addition to clearing the house, the server message is kept under
                        // "noDefaultHouseData".
                        SPUtils.getInstance().put("defaultHouse",false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData",msg);
                        m.c.a.a.p.d.t(this,AddHouseActivity4.class);
                    }
                    // Reached for every code, including ones other than 0 and 777, so any
                    // successful response closes the screen.
                    finish();
                },(OnError) CompletePersonInfoActivity::logHouseError);
    }

    /**
     * Only logs the message. The house query's error path does not finish the activity, so the
     * screen stays open.
     */
    public static void logHouseError(ErrorInfo info) throws Exception{
        LogUtils.e("+++++++++++" + info.getErrorMsg());
    }

    /**
     * Logs the failure message of the profile request. It is static so it can be passed as a
     * method reference.
     */
    public static void logRequestError(ErrorInfo info) throws Exception{
        LogUtils.e("+++++++++++" + info.getErrorMsg());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddressPickerActivity.requestCode && resultCode == RESULT_OK) {
            // Extras "one", "two" and "three" hold the province, city and county. Each missing
            // level clears both its name and its id, so a result with only a province empties the
            // city and county.
            PickerBean bean1 = (PickerBean) data.getSerializableExtra("one");
            PickerBean bean2 = (PickerBean) data.getSerializableExtra("two");
            PickerBean bean3 = (PickerBean) data.getSerializableExtra("three");
            if (pickerMode != 1) {
            if (bean1 != null ) {

                addressProvince = bean1.getName();
                addressProvinceId = bean1.getId();
            } else {

                addressProvince = "";
                addressProvinceId  = "";
            }
            if (bean2 != null) {
                addressCity = bean2.getName();
                addressCityId  = bean2.getId();
            } else {

                addressCity = "";
                addressCityId = "";
            }
            if (bean3 != null) {
                addressCounty = bean3.getName();
                addressCountyId = bean3.getId();
            } else {

                addressCounty = "";
                addressCountyId = "";
            }
                // Unlike in I, an empty combination leaves the row's current text untouched. The
                // same 15-character cut-off with "..." applies.
                fullAddress = addressProvince + addressCity + addressCounty;
                if (!TextUtils.isEmpty(fullAddress)){
                    if (fullAddress.length() > 15){
                        stvNowLivePlace.L0(fullAddress.substring(0,15) + "...");
                    }else {
                        stvNowLivePlace.L0(fullAddress);
                    }
                }
            }
        }
    }


    @OnClick({R.id.stv_card_type, R.id.stv_person_type, R.id.stv_marital_status, R.id.stv_native_place, R.id.stv_now_live_place})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_person_type:
                showPopulationTypeDialog();
                break;
            case R.id.stv_marital_status:

                showMaritalStatusDialog();
                break;
            case R.id.stv_now_live_place:
                pickerMode = 2;
                AddressPickerActivity.start(this);
                break;
        }
    }

    /*
     * 婚姻状况
     * */
    private  void showMaritalStatusDialog() {

        // Each click fetches the "marriage" dictionary again and builds the dialog from the
        // returned list, handing the same list and this activity to
        // CompletePersonInfoMaritalDialogListener.
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType","marriage")
                .asResponseList(DictDataTypeBean.class)
                .to(RxLife.v(this))
                .d(dataTypeBean ->{

                    new MaterialDialog.g(b_4)
                            .l1("婚姻状况")
                            .f0(dataTypeBean)
                            .B0(ContextCompat.getColor(b_4,R.color.color_1875ff))
                            .T0(ContextCompat.getColor(b_4,R.color.color_1875ff))
                            .y(ColorStateList.valueOf(ContextCompat.getColor(b_4,R.color.color_1875ff)))
                            .j0(0,new CompletePersonInfoMaritalDialogListener(this,dataTypeBean))
                            .Y0(R.string.lab_choice)
                            .G0(R.string.lab_cancel)
                            .f1();
                });
    }

    /*人口类型*/
    private void showPopulationTypeDialog() {
        // Works the same way as the marital dialog, with the "domicile_type" dictionary and
        // CompletePersonInfoTypeDialogListener.
        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType","domicile_type")
                .asResponseList(DictDataTypeBean.class)
                .to(RxLife.v(this))
                .d(dataTypeBean ->{

            new MaterialDialog.g(b_4)
                    .l1("人口类型")
                    .f0(dataTypeBean)
                    .B0(ContextCompat.getColor(b_4,R.color.color_1875ff))
                    .T0(ContextCompat.getColor(b_4,R.color.color_1875ff))
                    .y(ColorStateList.valueOf(ContextCompat.getColor(b_4,R.color.color_1875ff)))
                    .j0(0,new CompletePersonInfoTypeDialogListener(this,dataTypeBean))
                    .Y0(R.string.lab_choice)
                    .G0(R.string.lab_cancel)
                    .f1();
                });
    }

    /**
     * Writes only the submitted value; the row's displayed text is not changed here.
     */
    public static void setDomicileType(CompletePersonInfoActivity activity, String domicileType) {
        activity.domicileType = domicileType;
    }

    /**
     * Writes only the submitted maritalStatus value, which editUserInfo then sends unchanged.
     */
    public static void setMaritalStatus(CompletePersonInfoActivity activity, String maritalStatus) {
        activity.maritalStatus = maritalStatus;
    }
}
