/*
 * Collects a recipient name, phone, picked region, street detail and a default-address switch, and
 * submits them as a new shipping address. Tapping the address field opens AddressPickerActivity.
 * onActivityResult stores the returned province, city and district names and ids, keeps the joined
 * name in fullRegionText and shows a possibly shortened copy in tvAddress. Submitting checks the
 * fields in order and calls addShippingAddress. On success it posts "REFRESH_ADDRESS_LIST" and
 * calls addIntegral, whose reply, success or failure, finishes the activity.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.picker.AddressPickerActivity;
import com.galdara.smarttravel.module.mine.picker.PickerBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.m.c.RxLifecycleHelper;
import app.util.PhoneUtil;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 描述 新增收货地址
 */
public class AddNewShippingAddressActivity extends FastTitleActivity {
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.ll_phone_prefix)
    public LinearLayout llPhonePrefix;
    @BindView(R.id.tv_phone_prefix)
    public TextView tvPhonePrefix;
    @BindView(R.id.et_phone_num)
    public EditText etPhoneNum;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.et_address_detail)
    public EditText etAddressDetail;
    @BindView(R.id.switch_default)
    public Switch switchDefault;
    @BindView(R.id.sb_submit)
    public SuperButton sbSubmit;

    public String provinceName;
    public String provinceId;
    public String cityName;
    public String cityId;
    public String districtName;
    public String districtId;
    /**
     * Sent unchanged as the prefixPhone form field with every submit.
     */
    public String phonePrefix = "86";
    /**
     * Full joined region name from the last pick, without display shortening.
     */
    private String fullRegionText;


    @OnClick({R.id.sb_submit, R.id.ll_phone_prefix, R.id.tv_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_phone_prefix:
                break;

            case R.id.tv_address:
                // The picked region comes back through onActivityResult, matched on
                // AddressPickerActivity.requestCode.
                AddressPickerActivity.start(this);
                break;

            case R.id.sb_submit:
                String name = etName.getText().toString().trim();
                String phoneNum = etPhoneNum.getText().toString().trim();
                // This is the full picked region text stored in onActivityResult, not the shortened
                // display form. addressDetail is the typed street detail.
                String detailAddress = fullRegionText != null ? fullRegionText.trim() : tvAddress.getText().toString().trim();
                String addressDetail = etAddressDetail.getText().toString().trim();
                boolean isDefault = switchDefault.isChecked();

                // Checks run in field order and stop at the first failure, so each tap shows at
                // most one toast and sends nothing.
                if (TextUtils.isEmpty(name)) {
                    ToastHelper.showShortToastText("请填写收货人姓名！");
                    return;
                }
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastHelper.showShortToastText("请填写收货人电话！");
                    return;
                }
                if (!PhoneUtil.isPhoneNumber(phoneNum)) {
                    ToastHelper.showShortToastText("收货人手机号码有误");
                    return;
                }
                if (TextUtils.isEmpty(detailAddress)) {
                    ToastHelper.showShortToastText("请选择地址！");
                    return;
                }
                if (TextUtils.isEmpty(addressDetail)) {
                    ToastHelper.showShortToastText("请填写详细地址！");
                    return;
                }

                // The switch maps inversely: checked sends "0" and unchecked sends "1".
                String isDefaultAddress = "1";
                if (isDefault) {
                    isDefaultAddress = "0";
                }
                // The local names cross over here. The picked region goes into the address
                // parameter and the typed street into detailAddress, and each becomes the form
                // field of that name.
                addShippingAddress(name, phonePrefix, phoneNum, detailAddress, addressDetail, isDefaultAddress);

                break;
        }
    }

    /**
     * 新增收货地址
     */
    private void addShippingAddress(String name, String prefixPhone, String phoneNum,
                                    String address, String detailAddress, String isDefault) {
        // The appUserId saved in SPUtils is sent with the form. The reply is read as a JSON string
        // carrying code and msg fields.
        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_USER_SHIPPING_ADDRESS)
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .add("name", name)
                .add("prefixPhone", prefixPhone)
                .add("phone", phoneNum)
                .add("address", address)
                .add("detailAddress", detailAddress)
                .add("isDefault", isDefault)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {

                    JSONObject jsonObject = new JSONObject(s);
                    // On a non-zero code the server's msg is shown as a toast and the screen stays
                    // open.
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("添加成功！");
                        EventBus.getDefault().post("REFRESH_ADDRESS_LIST");
                        // The activity does not finish here. It closes only once the request for
                        // rule id "50" completes.
                        addIntegral("50");
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, e -> {
                    ToastHelper.showShortToastText("添加失败！");
                });
    }

    /**
     * 增加积分
     */
    private void addIntegral(String ruleId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    // Both outcomes call finish, so a failed points request still closes the
                    // screen after the address was saved.
                    finish();
                }, e -> {
                    finish();
                });
    }

    @Override
    public int B() {
        return R.layout.activity_add_new_shipping_address;
    }

    @Override
    public void I(Bundle savedInstanceState) {

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("新增收货地址");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result that is not RESULT_OK, leaves every field untouched.
        if (requestCode == AddressPickerActivity.requestCode && resultCode == RESULT_OK) {
            PickerBean one = (PickerBean) data.getSerializableExtra("one");
            PickerBean two = (PickerBean) data.getSerializableExtra("two");
            PickerBean three = (PickerBean) data.getSerializableExtra("three");

            // Each level that came back is appended with no separator. A level that is missing
            // keeps its earlier name and id fields.
            String strDetail = "";
            if (one != null) {
                provinceName = one.getName();
                provinceId = one.getId();
                strDetail = strDetail + provinceName;
            }

            if (two != null) {
                cityName = two.getName();
                cityId = two.getId();
                strDetail = strDetail + cityName;
            }

            if (three != null) {
                districtName = three.getName();
                districtId = three.getId();
                strDetail = strDetail + districtName;
            }

            // When no level came back, fullRegionText and tvAddress both keep their earlier
            // values.
            if (!TextUtils.isEmpty(strDetail)) {
                fullRegionText = strDetail;
                // Only the display is cut. A 20-character region shows its first 15 characters
                // plus "...", while fullRegionText keeps all 20 for submit.
                if (strDetail.length() > 15) {
                    tvAddress.setText(strDetail.substring(0, 15) + "...");
                } else {
                    tvAddress.setText(strDetail);
                }
            }
        }
    }
}
