/*
 * Lets the signed-in user change their nickname and save it to the server. The edit box is
 * prefilled from the nickName intent extra. The save lambda trims and checks the text, then
 * updateUserInfo posts it together with the userHeadIcon extra. On code 0 it stores both in
 * SPUtils, posts a REFRESH_USER_INFO event and refreshes the Rong IM user cache. The screen closes
 * only at the end of a second chain, loadAreaInfo then loadImToken; if either request fails the
 * error is logged and the screen stays open. Back presses and the lambda given to E0 both go
 * through showExitDialog.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AreaInfoBean;
import com.galdara.smarttravel.bean.UserIMTokenBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import app.util.ProgressDialogHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import m.c.a.a.k.ActivityLoadingUtils;
import m.m.c.RxLifecycleHelper;
import lib.kit.utils.common.ResourceUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class EditUserNameActivity extends FastTitleActivity {
    @BindView(R.id.et_name)
    public EditText etName;

    /**
     * nickName is overwritten with the trimmed box text by the save lambda and by showExitDialog,
     * so it is not only the value passed in.
     */
    public String nickName, userId, headIcon, areaInfo;
    /**
     * Kept as a field so the tv_ok and tv_close click listeners can dismiss the dialog they belong
     * to; each showExitDialog call replaces it with a new one.
     */
    public MaterialDialog dialog;

    @Override
    public int B() {
        return R.layout.activity_edit_user_name;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // userId is sent as id in updateUserInfo, as rappuserId in loadAreaInfo, and as the input
        // to the sign header in loadImToken.
        userId = SPUtils.getInstance().getString("appUserId");
        nickName = getIntent().getStringExtra("nickName");
        headIcon = getIntent().getStringExtra("userHeadIcon");

        // An absent or empty extra leaves the box as the layout defines it.
        if (!TextUtils.isEmpty(nickName)) {
            etName.setText(nickName);
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("更改名字")
                .I0("保存")
                .M0(ResourceUtils.getColor(R.color.color_2271EF))
                .E0(v -> showExitDialog())
                .F0(v -> {
                    // Whitespace-only input such as "  " trims to empty and shows the "Nickname
                    // cannot be empty" toast without sending any request.
                    nickName = etName.getText().toString().trim();
                    if (TextUtils.isEmpty(nickName)) {
                        ToastHelper.showShortToastText("昵称不能为空！");
                    } else {
                        submitUserInfo();
                    }
                })
        ;
    }

    @Override
    public void loadData() {
        ActivityLoadingUtils.onLoadData(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void loadAreaInfo(String userId) {
        // The AreaInfoBean body is not read. A successful response only starts loadImToken, and a
        // failure is logged and ends the chain, so the activity stays open.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_CURRENT_SELECT_AREA_INFO)
                .add("rappuserId", userId)
                .asResponse(AreaInfoBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(areaInfoBean -> {
                    //加载聊天token
                    loadImToken(userId);
                }, (OnError) error -> LogUtils.e("+++++++++++" + error.getErrorMsg()));
    }

    private void loadImToken(String userId) {
        // No form fields are sent; the request is identified only by the sign header built from
        // userId.
        RxHttp.postForm(Url.baseMerchantUrl + Url.GET_IM_TOKEN)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .asResponse(UserIMTokenBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    // The token and both ids are stored under IMToken, IMUserId and
                    // IMSmartcityUserId before finish(), so this success path is what closes the
                    // screen after a save.
                    String userIMToken = bean.getToken();
                    //存储用户聊天token
                    SPUtils.getInstance().put("IMToken", userIMToken);

                    //存储用户聊天用户Id
                    String userIMId = bean.getUserId();
                    SPUtils.getInstance().put("IMUserId", userIMId);

                    String smartcityUserIMId = bean.getSmartcityImUserId();
                    SPUtils.getInstance().put("IMSmartcityUserId", smartcityUserIMId);

                    finish();
                }, (OnError) error -> LogUtils.e("+++++++++++" + error.getErrorMsg()));
    }


    /**
     * super is not called, so back never closes the screen directly; showExitDialog decides.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void showExitDialog() {
        // etName is null once the ButterKnife binding is cleared; in that case the last stored
        // nickName is used.
        if (etName != null) {
            nickName = etName.getText().toString().trim();
        }
        // Any non-empty text triggers the prompt, even if it equals the original. Opened with
        // "Tom" and left unchanged, back still shows the dialog, while an empty box closes at
        // once.
        if (TextUtils.isEmpty(nickName)) {
            finish();
            return;
        }
        dialog = new MaterialDialog.g(b_4)
                .J(R.layout.dialog_back, false)
                .m();
        // The three TextViews come from R.layout.dialog_back. tv_ok dismisses the dialog and
        // closes the activity; tv_close only dismisses it.
        TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tvClose = (TextView) dialog.findViewById(R.id.tv_close);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        tvContent.setText("您还未保存名字，是否返回?");
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void submitUserInfo() {
        // The progress shown here is dismissed in both the success and error callbacks of
        // updateUserInfo.
        ProgressDialogHelper.showProgress(this);
        updateUserInfo(headIcon);
    }

    /**
     * headIcon is the value read from the userHeadIcon extra and is sent unchanged as
     * friendsPhoto, so this screen never alters the avatar.
     */
    private void updateUserInfo(String headIcon) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SET_USER_INFO)
                .add("id", userId)
                .add("friendsPhoto", headIcon)
                .add("nickName", nickName)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    ProgressDialogHelper.dismissProgress();
                    // Success is decided by the integer code field of the JSON body: 0 means
                    // saved, and any other value shows "Save failed".
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("保存成功！");
                        // Empty values are not written, so SPUtils keeps the previous userHeadIcon
                        // or nickName rather than being blanked.
                        if (!TextUtils.isEmpty(headIcon)) {
                            SPUtils.getInstance().put("userHeadIcon", headIcon);
                        }
                        if (!TextUtils.isEmpty(nickName)) {
                            SPUtils.getInstance().put("nickName", nickName);
                        }
                        EventBus.getDefault().post("REFRESH_USER_INFO");
                        // This starts the request chain that ends in finish(); the lines below run
                        // right away without waiting for it.
                        loadAreaInfo(userId);

                        // Rong's cache is refreshed only when both avatar and name are non-empty.
                        // The avatar URI is Url.imageIp with the relative headIcon appended. The
                        // IM id is whatever SPUtils holds under IMUserId at this moment, because
                        // loadImToken writes it only after its responses arrive.
                        if (!TextUtils.isEmpty(headIcon) && !TextUtils.isEmpty(nickName)) {
                            //更新聊天用户信息缓存
                            Uri headIconUri = Uri.parse(Url.imageIp + headIcon);
                            RongUserInfoManager.getInstance().refreshUserInfoCache(new UserInfo(SPUtils.getInstance().getString("IMUserId"), nickName, headIconUri));
                        }
                    } else {
                        ToastHelper.showShortToastText("保存失败！");
                    }
                }, (OnError) error -> {
                    // Request errors dismiss the progress and show "Save failed", leaving the
                    // screen open for another attempt.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("保存失败！");
                });
    }

    public static void ignoreError(ErrorInfo errorInfo) throws Exception {
    }

    public static void logErrorInfo(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void logErrorMessage(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }
}
