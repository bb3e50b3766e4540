/*
 * Lets the signed-in user view and edit their profile. loadData fetches the current profile and
 * fills the form. The title-bar save listener checks the nickname, then either uploads a newly
 * picked avatar first or reuses the loaded photo path, and saveUserInfo posts the form. A
 * successful save updates the cached profile values, posts a refresh event and refreshes the chat
 * library's user cache, then chains an area-info request and an IM token request, and finish() is
 * called only at the end of that chain. headerPath (set by the picker) and friendsPhoto (set by
 * the profile load) decide which photo path is saved.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AreaInfoBean;
import com.galdara.smarttravel.bean.NewUserInfoBean;
import com.galdara.smarttravel.bean.UserIMTokenBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.mine.callback.EditUserInfo3ErrorHandler;
import app.mine.callback.EditUserInfoActivity3ErrorHandler2;
import app.mine.callback.EditUserInfoActivity3ErrorHandler3;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.k.i;
import m.c.a.a.m.a;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class EditUserInfoActivity3 extends FastTitleActivity {

    @BindView(R.id.riv_header)
    public RadiusImageView rivHeader;
    @BindView(R.id.ll_header)
    public LinearLayout llHeader;
    @BindView(R.id.et_nick_name)
    public EditText etNickName;
    @BindView(R.id.et_mood)
    public EditText etMood;
    @BindView(R.id.et_profession)
    public EditText etProfession;
    @BindView(R.id.rb_male)
    public RadioButton rbMale;
    @BindView(R.id.rb_female)
    public RadioButton rbFemale;
    @BindView(R.id.rg_sex)
    public RadioGroup rgSex;
    @BindView(R.id.et_introduce)
    public EditText etIntroduce;

    public PicturePicker pictureSelector;

    /**
     * Read from the preference key "appUserId" and sent as the "id" of the record being saved.
     */
    public String userId;
    public String nickName;
    public String mood;
    public String profession;
    /**
     * "0" for male, "1" for female, "" when no button is checked; set in saveUserInfo.
     */
    public String sex;
    public String introduction;
    /**
     * Local compressed path of a newly picked avatar; when it is non-empty, a save has to upload
     * the image before posting the profile.
     */
    public String headerPath;
    /**
     * Server-relative photo path from loadUserInfo; it is saved unchanged when no new avatar is
     * picked, and stays null until that load succeeds.
     */
    public String friendsPhoto;

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        pictureSelector = new PicturePicker(b_4);


        //埋点
        HashMap<String, String> map = new HashMap<>();
        // Tracking payload: event key, operation label and the current time formatted by
        // TimeUtils.date2String.
        map.put("type",EventTypeEnum.MINE_SET_PERSONAL_DATA_EDIT.getKey());
        map.put("operation", EventTypeEnum.MINE_SET_PERSONAL_DATA_EDIT.getValue());
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, map);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("个人信息")
                .I0("保存").M0(Color.BLACK);
        titleBar.F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nickname is the only required field; mood, profession, introduction and sex
                // may all be empty.
                nickName = etNickName.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)){
                    ToastHelper.showShortToastText("昵称不能为空！");
                    return;
                }
                if (!TextUtils.isEmpty(headerPath)){
                    // This dialog is dismissed by whichever step ends the chain: the upload's
                    // failure handler, or saveUserInfo's success or failure handler.
                    ProgressDialogHelper.showProgress(EditUserInfoActivity3.this);
                    uploadHeaderImage();
                }else {
                    ProgressDialogHelper.showProgress(EditUserInfoActivity3.this);
                    // With no new avatar, the existing server path is resubmitted, so the photo is
                    // unchanged on the server.
                    saveUserInfo(friendsPhoto);
                }
            }
        });
    }

    @Override
    public void loadData() {
        i.d(this);
        // Reads the user id from preferences again instead of using the userId field set in I.
        loadUserInfo(SPUtils.getInstance().getString("appUserId"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pictureSelector != null){
            // Forwarding the result lets the picker deliver the chosen images to the callback
            // registered in onViewClicked.
            pictureSelector.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.ll_header)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_header){
            pictureSelector.pickSingleImage(111, new PicturePicker.ResultCallback() {
                @Override
                public void onResult(int requestCode, List<LocalMedia> result) {
                    // Only the first result is used, and it is the compressed path, not the
                    // original, that is uploaded later.
                    headerPath = result.get(0).getCompressPath();
                    a.d(headerPath, rivHeader);
                }
            });
        }
    }

    @Override
    public int B() {
        return R.layout.activity_edit_person_info3;
    }

    /**
     * 上传头像
     */
    private void uploadHeaderImage(){
        List<File> files = new ArrayList<>();
        files.add(new File(headerPath));
        // The upload's success handler does not dismiss the dialog; it passes the first returned
        // path to saveUserInfo, which dismisses it once the profile request ends.
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages",files)
                .asResponseList(String.class)
                .to(RxLife.v(this))
                .e(
                        value -> {
                            //请求成功
                            String photoUrl = value.get(0);
                            LogUtils.e(photoUrl);
                            saveUserInfo(photoUrl);
                        },
                        throwable -> {
                            ProgressDialogHelper.dismissProgress();
                            ToastHelper.showShortToastText(throwable.getMessage());
                        }
                );
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo(String photoUrl) {
        // Fields are re-read at save time, so the values sent are whatever the form holds when the
        // request starts.
        nickName = etNickName.getText().toString().trim();
        mood = etMood.getText().toString().trim();
        profession = etProfession.getText().toString().trim();
        introduction = etIntroduce.getText().toString().trim();

        // Matches on view ids, not child positions: rb_male gives "0", rb_female gives "1", and
        // nothing checked gives an empty string.
        switch (rgSex.getCheckedRadioButtonId()){
            case R.id.rb_male:
                sex = "0";
                break;
            case R.id.rb_female:
                sex = "1";
                break;
            default:
                sex = "";
        }

        // photoUrl is either the freshly uploaded path or friendsPhoto, depending on which branch
        // of the save listener ran.
        RxHttp.postForm(Url.baseSystemUrl + Url.SET_USER_INFO)
                .add("id", userId)
                .add("friendsPhoto", photoUrl)//头像
                .add("nickName", nickName)
                .add("sex", sex)//0表示男，1表示女
                .add("job", profession)
                .add("mood", mood)
                .add("introduction", introduction)
                .asString()
                .to(RxLife.v(this))
                .e(
                        value -> {
                            ProgressDialogHelper.dismissProgress();
                            JSONObject jsonObject = new JSONObject(value);
                            int code = jsonObject.getInt("code");
                            // Only a body code of 0 counts as success; any other code shows the
                            // failure toast, and the activity stays open.
                            if (code == 0){
                                ToastHelper.showShortToastText("保存成功！");
                                //跟新本地用户信息
                                if (!TextUtils.isEmpty(photoUrl)){
                                    SPUtils.getInstance().put("userHeadIcon", photoUrl);
                                }
                                if (!TextUtils.isEmpty(nickName)){
                                    SPUtils.getInstance().put("nickName", nickName);
                                }
                                // An empty photo keeps the previously cached avatar, but an empty
                                // mood or profession removes its key, so the cache shows a blank
                                // value instead of a stale one.
                                if (!TextUtils.isEmpty(mood)){
                                    SPUtils.getInstance().put("mood", mood);
                                }else {
                                    SPUtils.getInstance().remove("mood");
                                }
                                if (!TextUtils.isEmpty(profession)){
                                    SPUtils.getInstance().put("profession", profession);
                                }else {
                                    SPUtils.getInstance().remove("profession");
                                }

                                // Subscribers must match this exact string. The chat cache entry
                                // uses the IMUserId already stored, before loadImToken replaces
                                // it, and the full image address is built by prefixing
                                // Url.imageIp; the URI is null when there is no photo.
                                EventBus.getDefault().post("REFRESH_USER_INFO");
                                //刷新缓存
                                RongUserInfoManager.getInstance().refreshUserInfoCache(
                                        new UserInfo(SPUtils.getInstance().getString("IMUserId"),
                                                nickName, TextUtils.isEmpty(photoUrl) ? null : Uri.parse(Url.imageIp + photoUrl)));
                                //跟新当前选中区域信息
                                loadCurrentAreaInfo(userId);
                            } else {
                                ToastHelper.showShortToastText("保存失败！");
                            }
                        },
                        throwable -> {
                            ProgressDialogHelper.dismissProgress();
                            ToastHelper.showShortToastText("保存失败！");
                        }
                );

    }


    /**
     * 跟新当前区域选中区域信息
     */
    private void loadCurrentAreaInfo(String appUserId){
        // The returned AreaInfoBean is not read; success only moves the chain on to loadImToken.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_CURRENT_SELECT_AREA_INFO)
                .add("rappuserId", appUserId)
                .asResponse(AreaInfoBean.class)
                .to(RxLife.v(this))
                .e(
                        value -> {
                            loadImToken(appUserId);
                        },
                        EditUserInfo3ErrorHandler.instance
                );
    }


    /**
     * 加载IM token
     */
    private void loadImToken(String appUserId){
        // No form fields are sent; the user is identified only by the "sign" header built from
        // appUserId.
        RxHttp.postForm(Url.baseMerchantUrl + Url.GET_IM_TOKEN)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .asResponse(UserIMTokenBean.class)
                .to(RxLife.v(this))
                .e(
                        value -> {
                            String token = value.getToken();
                            // All three IM values are overwritten before finish(), so screens
                            // opened afterwards read the refreshed token and ids.
                            SPUtils.getInstance().put("IMToken", token);
                            String userId = value.getUserId();
                            SPUtils.getInstance().put("IMUserId", userId);
                            String smartcityImUserId = value.getSmartcityImUserId();
                            SPUtils.getInstance().put("IMSmartcityUserId", smartcityImUserId);
                            finish();
                        },
                        EditUserInfoActivity3ErrorHandler2.INSTANCE
                );
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo(String userId){
        // GET request; the profile is fetched by the preference user id passed in from loadData.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_INFO_NEW)
                .add("userId", userId)
                .asResponse(NewUserInfoBean.class)
                .to(RxLife.v(this))
                .e(
                        value -> {
                            String nickName = value.getNickName();
                            String profession = value.getJob();
                            String mood = value.getMood();
                            // Only the photo path is kept in a field, because a save without a new
                            // avatar needs it; the other values are used once to fill the form.
                            friendsPhoto = value.getFriendsPhoto();
                            String sex = value.getSex();
                            String introduction = value.getIntroduction();

                            etNickName.setText(nickName);
                            if (!TextUtils.isEmpty(friendsPhoto)){
                                a.g(Url.imageIp + friendsPhoto, rivHeader);
                            }
                            // An empty server value leaves the layout's default text in place
                            // rather than clearing the field.
                            if (!TextUtils.isEmpty(mood)){
                                etMood.setText(mood);
                            }
                            if (!TextUtils.isEmpty(profession)){
                                etProfession.setText(profession);
                            }
                            if (!TextUtils.isEmpty(introduction)){
                                etIntroduce.setText(introduction);
                            }
                            if (!TextUtils.isEmpty(sex)){
                                // Selects by child index: "0" checks child 0, and any other
                                // non-empty value, such as "1", checks child 2.
                                if (sex.equals("0")){
                                    ((RadioButton)rgSex.getChildAt(0)).setChecked(true);
                                }else {
                                    ((RadioButton)rgSex.getChildAt(2)).setChecked(true);

                                }
                            }
                        },
                        EditUserInfoActivity3ErrorHandler3.INSTANCE
                );

    }

    /**
     * Both logging helpers write the same message behind a fixed marker prefix.
     */
    public static void logErrorDetail(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void logErrorMessage(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    /**
     * Passes only the error message text to j_2.o.
     */
    public static void showErrorMessage(ErrorInfo errorInfo) throws Exception {
        j_2.o(errorInfo.getErrorMsg());
    }

    /**
     * Takes the error and does nothing with it.
     */
    public static void ignoreErrorInfo(ErrorInfo errorInfo) throws Exception {
    }
}
