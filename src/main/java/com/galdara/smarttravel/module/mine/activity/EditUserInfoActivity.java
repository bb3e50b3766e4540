/*
 * Shows a user's profile and saves edits to the nickname, avatar, birthday and home address.
 * loadData fetches the profile for the userId kept in SharedPreferences and fills both the form
 * and the shared phone, identity and address fields; the address picker and image picker then
 * change those same fields through onActivityResult and the pick callback. Saving from the title
 * bar either uploads a newly picked avatar first and hands its server path to submitUserInfo, or
 * calls submitUserInfo directly with an empty path. A successful save caches the changed values,
 * posts "REFRESH_USER_HEAD_NAME" on EventBus and closes the screen.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserInfoBean;
import com.galdara.smarttravel.module.mine.picker.AddressPickerActivity;
import com.galdara.smarttravel.module.mine.picker.PickerBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.ImageLoader;
import m.m.c.RxLifecycleHelper;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import m.s.d.i.k.b.c;
import m.s.d.i.k.b.g.b;
import m.s.d.i.k.b.i.g;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description:编辑个人信息
 */

public class EditUserInfoActivity extends FastTitleActivity {
    @BindView(R.id.ll_header)
    public LinearLayout llHeader;//设置用户头像
    @BindView(R.id.riv_header)
    public RadiusImageView rivHeader;
    @BindView(R.id.tv_true_name)
    public TextView tvTrueName;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.et_nick_name)
    public EditText etNickName;//用户昵称
    @BindView(R.id.stv_birthday)
    public SuperTextView stvBirthday;//出生日期
    @BindView(R.id.stv_address)
    public SuperTextView stvAddress;//地址
    @BindView(R.id.et_address_detail)
    public EditText etAddressDetail;

    /**
     * Local compressed path of an avatar picked this session; it stays null until a pick, and a
     * non-empty value makes the save upload the file first.
     */
    public String headerPath;
    public PicturePicker mediaPicker;
    public c birthdayPicker;
    /**
     * Set from the loaded profile and sent back as is by submitUserInfo; nothing on this screen
     * changes them.
     */
    public String phone, identityNum;
    public String provinceName, cityName, countyName;
    /**
     * The names and the county id start from the user info reply, the province and city ids stay
     * unset until the address picker returns, and submitUserInfo sends whatever they hold.
     */
    public String provinceId, cityId, countyId;

    @Override
    public int B() {
        return R.layout.activity_edit_person_info;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("个人信息")
                .I0("保存")
                .M0(Color.BLACK)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both branches show the progress dialog first; it is dismissed only in
                        // the upload's error handler or in submitUserInfo's result handlers, so it
                        // stays up across the two chained requests.
                        if (!TextUtils.isEmpty(headerPath)) {
                            ProgressDialogHelper.showProgress(EditUserInfoActivity.this);
                            uploadHeaderImage();
                        } else {
                            ProgressDialogHelper.showProgress(EditUserInfoActivity.this);
                            // With no new avatar, friendsphoto is sent empty and the cached
                            // userHeadIcon keeps its earlier value.
                            submitUserInfo("");
                        }

                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Created here and fed from onActivityResult, which forwards every result to it.
        mediaPicker = new PicturePicker(b_4);

        birthdayPicker = new b(this, new g() {
            @Override
            public void a(Date date, View v) {
                // The picked date is formatted as year-month-day, e.g. 3 March 1990 becomes
                // 1990-03-03, before it is shown in stvBirthday.
                String dateS = formatDate(date);
                stvBirthday.L0(dateS);
            }
        }).B(Color.BLUE)
                .v(Color.BLUE)
                .g(Color.BLUE)
                .a();
    }

    @Override
    public void loadData() {
        // The userId from SharedPreferences selects whose profile is loaded; a failed load is only
        // logged and nothing on the form is filled.
        String userId = SPUtils.getInstance().getString("userId");
        RxHttp.postForm(Url.GET_USER_INFO)
                .add("userId", userId)
                .asResponse(UserInfoBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(userInfo -> {
                    String trueName = userInfo.getName();
                    String sex = userInfo.getSex();
                    String nickName = userInfo.getUsedName();
                    String imgPath = userInfo.getFriendsphoto();
                    String birthday = userInfo.getBirthday();
                    String addrProvince = userInfo.getAddressProvince();
                    String addrCity = userInfo.getAddressCity();
                    String addrCounty = userInfo.getAddressCounty();
                    String addrDetail = userInfo.getAddress();
                    // These values outlive the callback because submitUserInfo sends them along
                    // with the edited ones; province and city ids are not read from this reply.
                    phone = userInfo.getMobile();
                    identityNum = userInfo.getIdentityNum();
                    provinceName = addrProvince;
                    cityName = addrCity;
                    countyName = addrCounty;
                    countyId = userInfo.getAddressCountyId();

                    tvTrueName.setText(trueName);

                    // Sex arrives as text: "0" shows male, "1" female, and any other value is
                    // shown as unknown.
                    if (sex.equals("0")) {
                        tvSex.setText("男");
                    } else if (sex.equals("1")) {
                        tvSex.setText("女");
                    } else {
                        tvSex.setText("未知");
                    }

                    etNickName.setText(nickName);

                    if (!TextUtils.isEmpty(birthday)) {
                        stvBirthday.L0(birthday);
                    }

                    // A null level counts as empty text, e.g. a province and city with a null
                    // county join to just those two names; above 15 characters the label is cut to
                    // 15 plus "...", and an empty result shows the 请选择 prompt.
                    String address = (addrProvince == null ? "" : addrProvince)
                            + (addrCity == null ? "" : addrCity)
                            + (addrCounty == null ? "" : addrCounty);

                    if (!TextUtils.isEmpty(address)) {
                        if (address.length() > 15) {
                            stvAddress.L0(address.substring(0, 15) + "...");
                        } else {
                            stvAddress.L0(address);
                        }
                    } else {
                        stvAddress.L0("请选择");
                    }

                    if (!TextUtils.isEmpty(addrDetail)) {
                        etAddressDetail.setText(addrDetail);
                    }

                    if (!TextUtils.isEmpty(imgPath)) {
                        // The stored image path is appended to Url.imageIp to build the address
                        // loaded into the avatar view.
                        ImageLoader.loadImage(Url.imageIp + imgPath, rivHeader);
                    }
                }, (OnError) error -> LogUtils.e(error.getErrorMsg()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AddressPickerActivity.requestCode && resultCode == RESULT_OK) {
            PickerBean one = (PickerBean) data.getSerializableExtra("one");
            PickerBean two = (PickerBean) data.getSerializableExtra("two");
            PickerBean three = (PickerBean) data.getSerializableExtra("three");
            // A pick replaces the whole loaded address, so a level it leaves out is not kept.
            provinceName = cityName = countyName = provinceId = cityId = countyId = null;

            String address = "";
            // Each non-null level sets both its name and its id and adds the name to the label, so
            // a two-level pick leaves the county name and id null for the save.
            if (one != null) {
                provinceName = one.getName();
                provinceId = one.getId();
                address += provinceName;
            }
            if (two != null) {
                cityName = two.getName();
                cityId = two.getId();
                address += cityName;
            }

            if (three != null) {
                countyName = three.getName();
                countyId = three.getId();
                address += countyName;
            }

            // Same 15-character cut as in loadData; the full names stay in the fields that
            // submitUserInfo sends.
            if (!TextUtils.isEmpty(address)) {
                if (address.length() > 15) {
                    stvAddress.L0(address.substring(0, 15) + "...");
                } else {
                    stvAddress.L0(address);
                }
            }
        }

        // Forwarded for every request code, so the image picker's request 111 also passes through
        // here, after any address handling above.
        if (mediaPicker != null) {
            mediaPicker.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.ll_header, R.id.stv_birthday, R.id.stv_address})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_header:
                //选择头像图片
                mediaPicker.pickSingleImage(111, new PicturePicker.ResultCallback() {
                    @Override
                    public void onResult(int requestCode, List<LocalMedia> data) {
                        // Only the first selected item is used; its compressed path is previewed
                        // locally now and uploaded by uploadHeaderImage when saving.
                        headerPath = data.get(0).getCompressPath();
                        ImageLoader.loadImage(headerPath, rivHeader);
                    }
                });
                break;
            case R.id.stv_birthday:
                birthdayPicker.z();
                break;
            case R.id.stv_address:
                AddressPickerActivity.start(this);//选择地址
                break;
            default:
                break;
        }
    }


    /**
     * 转换对应格式的日期
     *
     * @return : 2018-04-24
     */

    private String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * 上传图片到服务器
     */
    private void uploadHeaderImage() {
        // The single avatar file goes out under "faceImages"; the reply is read as a list of
        // strings whose first entry is the server path passed on to submitUserInfo.
        List<File> files = new ArrayList<>();
        files.add(new File(headerPath));

        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    String picturePath = data.get(0);
                    LogUtils.e(picturePath);
                    submitUserInfo(picturePath);
                }, throwable -> {
                    // An upload failure ends the save here: the progress dialog closes, the error
                    // text is shown, and submitUserInfo is never called.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * 提交修改的个人信息
     *
     * @param imgPath 图片路径
     */
    private void submitUserInfo(String imgPath) {
        // The birthday is read back from the birthday row's right-hand text, so an untouched row
        // sends the loaded date or whatever the row was showing.
        String nickName = etNickName.getText().toString().trim();
        String birthday = stvBirthday.getRightString().trim();
        String addressDetail = etAddressDetail.getText().toString().trim();

        // The address fields are sent as held: as loaded unless the picker was used this session.
        RxHttp.postForm(Url.EDIT_USER_INFO)
                .add("phone", phone)
                .add("identityNum", identityNum)
                .add("usedname", nickName)
                .add("friendsphoto", imgPath)
                .add("birthday", birthday)
                .add("addressProvince", provinceName)
                .add("addressProvinceid", provinceId)
                .add("addressCity", cityName)
                .add("addressCityid", cityId)
                .add("addressCounty", countyName)
                .add("addressCountyid", countyId)
                .add("address", addressDetail)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    // On success only non-empty values overwrite the SharedPreferences copies
                    // under userHeadIcon, nickName and userAddress, so a cleared field keeps its
                    // earlier cached value.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("修改成功！");

                    if (!TextUtils.isEmpty(imgPath))
                        SPUtils.getInstance().put("userHeadIcon", imgPath);

                    if (!TextUtils.isEmpty(nickName))
                        SPUtils.getInstance().put("nickName", nickName);

                    if (!TextUtils.isEmpty(addressDetail))
                        SPUtils.getInstance().put("userAddress", addressDetail);

                    EventBus.getDefault().post("REFRESH_USER_HEAD_NAME");
                    finish();
                }, (OnError) error -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("保存失败！");
                });

    }

    /**
     * Empty body: an ErrorInfo passed here is dropped with no log entry or message.
     */
    public static void ignoreError(ErrorInfo errorInfo) throws Exception {
    }

    /**
     * Writes only the error's message to the log, the same handling loadData applies in its own
     * error callback.
     */
    public static void logError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e(errorInfo.getErrorMsg());
    }
}
