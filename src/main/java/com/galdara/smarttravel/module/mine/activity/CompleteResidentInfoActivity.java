/*
 * Collects a resident's identity and household details on one form and submits them to the
 * user-info endpoint. The form is prefilled from an earlier record passed as JSON in the "data"
 * extra and from an ID-card scan passed in the "scanResult" extra. The public fields below hold
 * the values that are sent. Click handlers fill them through dictionary-backed dialogs and through
 * the address picker, whose result arrives in onActivityResult. Submission is a chain:
 * validateAndSubmit, then submitUserInfo, then addIntegral, then queryDefaultHouse, which stores
 * the default-house state in SPUtils and finishes the screen once a response is parsed.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.mine.callback.CompleteResidentMaritalDialogListener;
import app.mine.callback.CompleteResidentTypeDialogListener;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class CompleteResidentInfoActivity extends FastTitleActivity {
    @BindView(R.id.et_true_name)
    public EditText etTrueName;
    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;
    @BindView(R.id.rg_sex)
    public RadioGroup rgSex;
    @BindView(R.id.btn_next_step)
    public Button btnNextStep;
    @BindView(R.id.tv_card_num)
    public TextView tvCardNum;
    @BindView(R.id.et_native_place)
    public EditText etNativePlace;
    @BindView(R.id.et_now_live_place_detail)
    public EditText etNowLivePlaceDetail;
    @BindView(R.id.ll_person_type)
    public LinearLayout llPersonType;
    @BindView(R.id.tv_person_type)
    public TextView tvPersonType;
    @BindView(R.id.ll_marital_status)
    public LinearLayout llMaritalStatus;
    @BindView(R.id.tv_marital_status)
    public TextView tvMaritalStatus;
    @BindView(R.id.et_user_belief)
    public EditText etUserBelief;
    @BindView(R.id.ll_now_live_place)
    public LinearLayout llNowLivePlace;
    @BindView(R.id.tv_now_live_place)
    public TextView tvNowLivePlace;
    public String phone;
    public String name = "";
    /**
     * 0 for the male radio button and 1 for the female one; stays 0 until prefill or the radio
     * group changes it.
     */
    public int sex = 0;
    public String extraText = "";
    /**
     * Set to 2 just before the address picker opens; onActivityResult applies the picker result
     * only when this is not 1.
     */
    public int addressPickerMode;
    public String cardNum = "";
    public String domicile = "";
    public String addressProvince = "";
    public String addressProvinceId = "";
    public String addressCity = "";
    public String addressCityId = "";
    public String addressCounty = "";
    public String addressCountyId = "";
    /**
     * Free-text street detail from etNowLivePlaceDetail, sent separately from the province, city
     * and county names and ids.
     */
    public String address = "";
    /**
     * Holds the dictionary code sent to the server, while tvPersonType shows the matching label;
     * maritalStatus and tvMaritalStatus form the same code/label pair.
     */
    public String domicileType = "";
    public String maritalStatus = "";
    public String religion = "";
    /**
     * Built once in I, shown when the submit request is subscribed, and dismissed in both its
     * result branches.
     */
    public UIProgressDialog progressDialog;
    public String pendingText = "";

    public String fullAddress = "";

    /**
     * Stores the chosen code on the given activity and returns the same value; setMaritalStatus
     * below works the same way for the marital code.
     */
    public static String setDomicileType(CompleteResidentInfoActivity activity, String value) {
        activity.domicileType = value;
        return value;
    }

    public static String setMaritalStatus(CompleteResidentInfoActivity activity, String value) {
        activity.maritalStatus = value;
        return value;
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_compelte_resident_info;
    }

    /**
     * Prefill from "data" runs first and the scan result second, so a scan's name, sex and address
     * replace the stored record's values in the form. A JSON error in either block is only
     * printed, and the form keeps whatever was set before it.
     */
    @Override
    public void I(Bundle savedInstanceState) {

        progressDialog = new UIProgressDialog.NormalBuilder(this).p(R.dimen.dp_4).S(Color.BLACK).P();

        Intent intent = getIntent();
        String jsonData = intent.getStringExtra("data");
        String str = intent.getStringExtra("scanResult");

        // The card number is shown in tvCardNum and read back from that view in validateAndSubmit,
        // so the view's text, not this extra, is what gets submitted.
        cardNum = getIntent().getStringExtra("cardNum");
        phone = SPUtils.getInstance().getString("phone");

        tvCardNum.setText(cardNum);

        if (!TextUtils.isEmpty(jsonData)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonData);

                // getString throws JSONException when "name" is absent, which jumps to the catch
                // and skips all remaining prefill; the other keys use opt calls that fall back to
                // "" or 0.
                String name = jsonObject.getString("name");
                if (!TextUtils.isEmpty(name)) {
                    etTrueName.setText(name);
                }

                sex = jsonObject.optInt("sex", 0);
                // Sex 0 checks the group's child at index 0; any other value checks the child at
                // index 2, so sex 1 selects index 2.
                if (sex == 0) {
                    RadioButton radioButton = (RadioButton) rgSex.getChildAt(0);
                    radioButton.setChecked(true);
                } else {
                    RadioButton radioButton = (RadioButton) rgSex.getChildAt(2);
                    radioButton.setChecked(true);
                }

                domicile = jsonObject.optString("domicile");

                if (!TextUtils.isEmpty(domicile)) {
                    etNativePlace.setText(domicile);
                }

                addressProvince = jsonObject.optString("addressProvince");
                addressCity = jsonObject.optString("addressCity");
                addressCounty = jsonObject.optString("addressCounty");
                address = jsonObject.optString("address");

                // Example: a 20-character concatenation is shown as its first 15 characters plus
                // "...", 15 or fewer characters are shown whole, and an empty result shows the
                // "请选择" prompt.
                String fullAddress = addressProvince + addressCity + addressCounty;

                if (!TextUtils.isEmpty(fullAddress)) {
                    if (fullAddress.length() > 15) {
                        tvNowLivePlace.setText(fullAddress.substring(0, 15) + "...");
                    } else {
                        tvNowLivePlace.setText(fullAddress);
                    }
                } else {
                    tvNowLivePlace.setText("请选择");
                }

                if (!TextUtils.isEmpty(address)) {
                    etNowLivePlaceDetail.setText(address);
                }

                // "domicileType" and "maritalStatus" carry the codes kept for submission, while
                // "appDomicileType" and "appMaritalStatus" carry the labels shown in the two text
                // views.
                domicileType = jsonObject.optString("domicileType");

                String personType = jsonObject.optString("appDomicileType");

                tvPersonType.setText(personType);

                maritalStatus = jsonObject.optString("maritalStatus");

                String maritalText = jsonObject.optString("appMaritalStatus");

                tvMaritalStatus.setText(maritalText);

                religion = jsonObject.optString("religion");

                if (!TextUtils.isEmpty(religion)) {
                    etUserBelief.setText(religion);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        if (!TextUtils.isEmpty(str)) {
            LogUtils.e(str + "=======scanResult");

            try {
                JSONObject jsonObject = new JSONObject(str);
                String card = (String) jsonObject.opt("cardNumber");
                String name = (String) jsonObject.opt("name");
                String sexStr = jsonObject.optString("sex");
                String address = (String) jsonObject.opt("address");

                //将结果解析显示
                if (!TextUtils.isEmpty(name)) {
                    etTrueName.setText(name);
                }

                // optString yields "" when "sex" is missing, so any value other than "男" takes the
                // female branch and sets sex to 1.
                if (sexStr.equals("男")) {
                    RadioButton radioButton = (RadioButton) rgSex.getChildAt(0);
                    radioButton.setChecked(true);
                    sex = 0;
                } else {
                    RadioButton radioButton = (RadioButton) rgSex.getChildAt(2);
                    radioButton.setChecked(true);
                    sex = 1;
                }

                // The native place is overwritten even when the scan has no address, unlike the
                // name, which is set only when non-empty.
                etNativePlace.setText(address);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("实名认证");
    }


    /**
     * Each picker level ("one", "two", "three") that comes back null clears both its name and its
     * id, so values from an earlier pick are not sent with a shorter selection. The label is
     * updated only when the joined names are non-empty; otherwise it keeps its previous text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AddressPickerActivity.requestCode && resultCode == Activity.RESULT_OK) {

            PickerBean address1 = (PickerBean) data.getSerializableExtra("one");
            PickerBean address2 = (PickerBean) data.getSerializableExtra("two");
            PickerBean address3 = (PickerBean) data.getSerializableExtra("three");
            if (addressPickerMode != 1) {
                if (address1 != null) {
                    addressProvince = address1.getName();
                    addressProvinceId = address1.getId();
                } else {
                    addressProvince = "";
                    addressProvinceId = "";
                }
                if (address2 != null) {
                    addressCity = address2.getName();
                    addressCityId = address2.getId();
                } else {
                    addressCity = "";
                    addressCityId = "";
                }
                if (address3 != null) {
                    addressCounty = address3.getName();
                    addressCountyId = address3.getId();
                } else {
                    addressCounty = "";
                    addressCountyId = "";
                }
                fullAddress = addressProvince + addressCity + addressCounty;

                if (!TextUtils.isEmpty(fullAddress)) {
                    if (fullAddress.length() > 15) {
                        tvNowLivePlace.setText(fullAddress.substring(0, 15) + "...");
                    } else {
                        tvNowLivePlace.setText(fullAddress);
                    }
                }
            }
        }
    }

    /**
     * Posts the stored "appUserId" together with the rule id. Success and failure both go on to
     * queryDefaultHouse with the resident id, so a failed points request still reaches the
     * default-house step.
     */
    private void addIntegral(String ruleId, String id) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    queryDefaultHouse(id);
                }, throwable -> {
                    queryDefaultHouse(id);
                });
    }

    /**
     * Looks up the default house for the resident id. With code 0 and non-empty data other than
     * "{}", a floorroomId of 0 clears the default-house prefs and opens AddHouseActivity4. Any
     * other floorroomId stores the data and posts a refresh event. Empty data or "{}" changes
     * nothing.
     */
    private void queryDefaultHouse(String id) {
        RxHttp.postForm(Url.HOUSE_DEFAULT)
                .add("UID", id)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    LogUtils.e("++++++++++++++++++" + s);
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String data = jsonObject.optString("data");
                        if (!(TextUtils.isEmpty(data) || data.equals("{}"))) {
                            int id1 = new JSONObject(data).getInt("floorroomId");
                            if (id1 == 0) {
                                SPUtils.getInstance().put("defaultHouse", false);
                                SPUtils.getInstance().remove("defaultHouseData");
                                ActivityNavigator.startActivity(this, AddHouseActivity4.class);
                            } else {
                                SPUtils.getInstance().put("defaultHouse", true);
                                SPUtils.getInstance().put("defaultHouseData", data);
                                EventBus.getDefault().post("REFRESH_DEFAULT_HOUSE_DATA");
                            }
                        }
                    } else if (code == 777) {
                        String msg = jsonObject.getString("msg");
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        SPUtils.getInstance().put("noDefaultHouseData", msg);
                        ActivityNavigator.startActivity(this, AddHouseActivity4.class);
                    }
                    // Reached after every parsed response, whatever its code; the error branch
                    // below only logs, so a failed request leaves this screen open.
                    finish();
                }, (OnError) error -> {
                    LogUtils.e("+++++++++++" + error.getErrorMsg());
                });
    }

    /**
     * Sends every collected field under the form keys the server reads, including the lowercase
     * "id" suffix on the three region id keys. On code 0 it reads data.residentId, stores it with
     * the name and the "isPerfectInfo" flag, posts a header refresh event, and continues to
     * addIntegral with rule "49" and that id. Any other code shows the server's msg as a toast.
     */
    private void submitUserInfo() {
        Log.e("test", "address++++++++++++++++" + address);

        RxHttp.postForm(Url.EDIT_USER_INFO)
                .add("phone", phone)
                .add("name", name)
                .add("sex", sex)
                .add("identityType", "IDCARD")
                .add("identityNum", cardNum)
                .add("domicile", domicile)
                .add("addressProvince", addressProvince)
                .add("addressProvinceid", addressProvinceId)
                .add("addressCity", addressCity)
                .add("addressCityid", addressCityId)
                .add("addressCounty", addressCounty)
                .add("addressCountyid", addressCountyId)
                .add("address", address)
                .add("domicileType", domicileType)
                .add("maritalStatus", maritalStatus)
                .add("religion", religion)
                .asString()
                .doOnSubscribe(disposable -> {
                    // Shown on subscribe so it covers the whole request; the success and error
                    // branches dismiss it.
                    progressDialog.show();
                })
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    // Dismissed before parsing so the dialog closes whether or not the response is
                    // code 0.
                    progressDialog.dismiss();
                    Log.e("test789", s);
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");

                        String id = dataObject.getString("residentId");

                        SPUtils.getInstance().put("userId", id);
                        SPUtils.getInstance().put("userName", name);
                        SPUtils.getInstance().put("isPerfectInfo", "0");

                        EventBus.getDefault().post("REFRESH_USER_HEAD_NAME");

                        addIntegral("49", id);
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, (OnError) error -> {
                    progressDialog.dismiss();
                    LogUtils.e("+++++++++++" + error.getErrorMsg());
                });

    }

    /**
     * Dispatches the four bound clickable views by id; the address row sets addressPickerMode
     * before opening the picker so that onActivityResult will apply the returned selection.
     */
    @OnClick({R.id.btn_next_step, R.id.ll_now_live_place, R.id.ll_person_type, R.id.ll_marital_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                validateAndSubmit();
                break;
            case R.id.ll_marital_status:
                showMaritalStatusDialog();
                break;
            case R.id.ll_now_live_place:
                addressPickerMode = 2;
                AddressPickerActivity.start(this);
                break;
            case R.id.ll_person_type:
                showPersonTypeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the "marriage" dictionary list on every click and shows it as a single-choice dialog
     * with index 0 preselected. The listener receives this activity and the fetched list, so the
     * choice can be matched to a list entry.
     */
    private void showMaritalStatusDialog() {

        String code = "marriage";

        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", code)
                .asResponseList(DictDataTypeBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(list -> new MaterialDialog.Builder(b_4)
                        .title("婚姻状况")
                        .items(list)
                        .negativeColor(ContextCompat.getColor(b_4, R.color.color_1875ff))
                        .positiveColor(ContextCompat.getColor(b_4, R.color.color_1875ff))
                        .choiceWidgetColor(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                        .itemsCallbackSingleChoice(0, new CompleteResidentMaritalDialogListener(CompleteResidentInfoActivity.this, list))
                        .positiveText(R.string.lab_choice)
                        .negativeText(R.string.lab_cancel)
                        .show());
    }

    /**
     * Same flow as the marital dialog, but loads the "domicile_type" dictionary and passes the
     * type-specific listener.
     */
    private void showPersonTypeDialog() {

        String code = "domicile_type";

        RxHttp.get(Url.GET_DICT_DATA)
                .add("dictType", code)
                .asResponseList(DictDataTypeBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(list -> new MaterialDialog.Builder(b_4)
                        .title("人口类型")
                        .items(list)
                        .negativeColor(ContextCompat.getColor(b_4, R.color.color_1875ff))
                        .positiveColor(ContextCompat.getColor(b_4, R.color.color_1875ff))
                        .choiceWidgetColor(ColorStateList.valueOf(ContextCompat.getColor(b_4, R.color.color_1875ff)))
                        .itemsCallbackSingleChoice(0, new CompleteResidentTypeDialogListener(CompleteResidentInfoActivity.this, list))
                        .positiveText(R.string.lab_choice)
                        .negativeText(R.string.lab_cancel)
                        .show());

    }

    /**
     * Checks run in order, and the first failure shows a toast and returns without submitting:
     * name, card number, ID format, native place, then person-type label. Values that pass are
     * copied from the views into the fields that submitUserInfo sends.
     */
    private void validateAndSubmit() {
        name = etTrueName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showShortToastText("姓名不能为空！");
            return;
        }

        // When no radio button is checked, the id matches neither case and sex keeps its earlier
        // value.
        switch (rgSex.getCheckedRadioButtonId()) {
            case R.id.rb_male:
                sex = 0;
                break;
            case R.id.rb_female:
                sex = 1;
                break;
        }

        LogUtils.e(sex + "+++++++++++++性别");

        cardNum = tvCardNum.getText().toString().trim();
        if (TextUtils.isEmpty(cardNum)) {
            ToastHelper.showShortToastText("请输入身份证号");
            return;
        }
        // RegexUtils.isIDCard18 checks the text against the 18-character resident ID card pattern;
        // a card that is present but does not match falls to the "有效" toast below.
        if (RegexUtils.isIDCard18(cardNum)) {
            String domicile = etNativePlace.getText().toString().trim();
            if (TextUtils.isEmpty(domicile)) {
                ToastHelper.showShortToastText("请填写户籍地址!");
                return;
            }
            // The field is assigned only after the non-empty check, so a blank entry leaves the
            // previous domicile in place.
            this.domicile = domicile;
            address = etNowLivePlaceDetail.getText().toString().trim();
            String personType = tvPersonType.getText().toString().trim();
            // Only the displayed label is checked here; the domicileType code sent is whatever
            // prefill or the dialog last stored.
            if (TextUtils.isEmpty(personType)) {
                ToastHelper.showShortToastText("请选择人口类型！");
                return;
            }
            String maritalStatus = tvMaritalStatus.getText().toString().trim();
            religion = etUserBelief.getText().toString().trim();

            submitUserInfo();
        } else {
            ToastHelper.showShortToastText("请输入有效的身份证号");
        }
    }

    /**
     * Logs only the error message with a marker prefix; nothing is rethrown despite the throws
     * clause.
     */
    public static void logErrorDetail(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void logErrorInfo(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }
}
