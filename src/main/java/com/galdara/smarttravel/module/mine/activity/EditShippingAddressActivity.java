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
import com.galdara.smarttravel.bean.DelAddressEvent;
import com.galdara.smarttravel.bean.ShippingAddressBean;
import com.galdara.smarttravel.module.mine.picker.AddressPickerActivity;
import com.galdara.smarttravel.module.mine.picker.PickerBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.m.c.RxLifecycleHelper;
import app.util.PhoneUtil;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description:删除/编辑收货地址
 */

public class EditShippingAddressActivity extends FastTitleActivity {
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

    public ShippingAddressBean shippingAddress;
    public String provinceName, cityName, countyName;
    /**
     * editAddress sends this value as prefixPhone, not the text shown in tvPhonePrefix. It is
     * loaded from the record's stored prefix when the form is filled.
     */
    public String phonePrefix="86";//默认是中国的+86
    /**
     * Replaced by a new dialog on every call to showDeleteDialog; the click listeners dismiss
     * whichever instance the field holds when they fire.
     */
    public MaterialDialog deleteDialog;

    @Override
    public int B() {
        return R.layout.activity_edit_shipping_address;

    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        shippingAddress = (ShippingAddressBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("编辑收货地址").P0(R.mipmap.icon_del_ship_address)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDialog();//删除
                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        etName.setText(shippingAddress.getName());
        etPhoneNum.setText(shippingAddress.getPhone());
        tvAddress.setText(shippingAddress.getAddress());
        etAddressDetail.setText(shippingAddress.getDetailAddress());

        // The label shows the stored prefix as is, but phonePrefix takes it only when non-empty,
        // so a record saved with no prefix is sent back with the default "86".
        tvPhonePrefix.setText(shippingAddress.getPrefixPhone());
        if (!TextUtils.isEmpty(shippingAddress.getPrefixPhone())) {
            phonePrefix = shippingAddress.getPrefixPhone();
        }

        // The server marks the default address with 0 and others with 1, so 0 turns the switch on;
        // onViewClick maps the switch back to the same codes when submitting.
        if (shippingAddress.getIsDefault() == 0) {
            switchDefault.setChecked(true);
        } else {
            switchDefault.setChecked(false);
        }
    }

    @OnClick({R.id.tv_address, R.id.sb_submit, R.id.ll_phone_prefix})
    public void onViewClick(View viewId) {
        switch (viewId.getId()) {
            case R.id.ll_phone_prefix:

                break;
            case R.id.tv_address:
                // The picked region comes back through onActivityResult under
                // AddressPickerActivity.requestCode.
                AddressPickerActivity.start(this);//选择地址
                break;
            case R.id.sb_submit:
                String name = etName.getText().toString().trim();
                String phone = etPhoneNum.getText().toString().trim();
                // A region picked this session sits in the tag at full length while the text may
                // be cut to 15 characters; with no pick the tag is null and the text loaded from
                // the record is sent instead.
                String address = tvAddress.getTag() != null ? tvAddress.getTag().toString().trim() : tvAddress.getText().toString().trim();
                String detailAddress = etAddressDetail.getText().toString().trim();
                boolean isChecked = switchDefault.isChecked();

                // Checks run in this order and return at the first failure, so each tap shows one
                // toast; the phone is tested with PhoneUtil.isPhoneNumber only after it is known
                // to be non-empty.
                if (TextUtils.isEmpty(name)) {
                    ToastHelper.showShortToastText("请填写收货人姓名！");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.showShortToastText("请填写收货人电话！");
                    return;
                }

                if (!PhoneUtil.isPhoneNumber(phone)) {
                    ToastHelper.showShortToastText("收货人手机号码有误");
                    return;
                }

                if (TextUtils.isEmpty(address)) {
                    ToastHelper.showShortToastText("请选择地址！");
                    return;
                }

                if (TextUtils.isEmpty(detailAddress)) {
                    ToastHelper.showShortToastText("请填写详细地址！");
                    return;
                }

                String default_address = "1";
                if (isChecked) {
                    default_address = "0";
                }

                editAddress(name, phonePrefix, phone, address, detailAddress, default_address);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results from the address picker are handled; a cancelled pick or any
        // other request leaves the form unchanged.
        if (requestCode == AddressPickerActivity.requestCode && resultCode == RESULT_OK) {
            PickerBean one = (PickerBean) data.getSerializableExtra("one");
            PickerBean two = (PickerBean) data.getSerializableExtra("two");
            PickerBean three = (PickerBean) data.getSerializableExtra("three");

            // Levels are joined with no separator and a null level is skipped, so a pick with only
            // province and city gives just those two names run together.
            String address = "";
            if (one != null) {
                provinceName = one.getName();
                address += provinceName;
            }
            if (two != null) {
                cityName = two.getName();
                address += cityName;
            }

            if (three != null) {
                countyName = three.getName();
                address += countyName;
            }

            // An empty join leaves tag and text untouched. Otherwise the tag keeps the full string
            // for submission and the label shows at most 15 characters, e.g. an 18-character
            // address shows its first 15 followed by "...".
            if (!TextUtils.isEmpty(address)) {
                tvAddress.setTag(address);
                if (address.length() > 15) {
                    tvAddress.setText(address.substring(0, 15) + "...");
                } else {
                    tvAddress.setText(address);
                }
            }
        }
    }

    /**
     * 编辑收货地址
     */
    private void editAddress(String name, String prefix,
                             String phone, String address, String detailAddress, String default_address) {
        // Posts the whole form with the record id and the appUserId kept in SharedPreferences; the
        // reply is parsed as JSON where code 0 means success, any other code shows the server's
        // msg, and a transport error shows the generic network toast.
        RxHttp.postForm(Url.baseSystemUrl + Url.EDIT_USER_SHIPPING_ADDRESS)
                .add("id", shippingAddress.getId())
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .add("name", name)
                .add("prefixPhone", prefix)
                .add("phone", phone)
                .add("address", address)
                .add("detailAddress", detailAddress)
                .add("isDefault", default_address)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("修改成功！");
                        //刷新收货地址列表
                        EventBus.getDefault().post("REFRESH_ADDRESS_LIST");
                        finish();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, throwable -> ToastHelper.showShortToastText("网络异常，请稍后重试"));
    }

    /**
     * 删除收货地址
     */
    private void deleteAddress() {
        // The id is read once before the request so the same value is both sent and carried in
        // DelAddressEvent on success.
        Integer id = shippingAddress.getId();
        RxHttp.postForm(Url.baseSystemUrl + Url.DEL_USER_SHIPPING_ADDRESS)
                .add("id", id)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("删除成功！");
                        // DelAddressEvent carries the removed id and the plain string event asks
                        // the address list to refresh; both are posted before finish closes this
                        // screen.
                        EventBus.getDefault().post(new DelAddressEvent(id));
                        EventBus.getDefault().post("REFRESH_ADDRESS_LIST");
                        finish();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, throwable -> ToastHelper.showShortToastText("网络异常，请稍后重试"));

    }

    /**
     * 弹出删除对话框
     */
    private void showDeleteDialog() {
        // A new dialog is built for every tap on the title bar action and stored in deleteDialog
        // so the listeners below can dismiss it.
        deleteDialog = new MaterialDialog.g(b_4)
                .J(R.layout.dialog_delete_address, false)
                .m();

        // These lookups need the dialog_delete_address layout to contain tv_del and tv_close, and
        // they are made only after the dialog has been built from it.
        TextView tvDel = deleteDialog.findViewById(R.id.tv_del);
        TextView tvCancel = deleteDialog.findViewById(R.id.tv_close);


        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request starts, so its delete button cannot
                // be tapped again while the request runs.
                deleteDialog.dismiss();
                deleteAddress();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }


}
