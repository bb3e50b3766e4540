/*
 * Shows and edits the signed-in user's profile: it loads the nickname and avatar path from the
 * server, lists the user's hobby labels, and lets the user pick a new avatar. A picked image
 * starts a chain of requests. The file is uploaded, then the returned address is posted with the
 * current nickname. On success the values are cached in SPUtils, a refresh is posted on EventBus,
 * the Rong IM user cache is updated, and area info and then a fresh IM token are fetched. The
 * fields nickName, headIconUrl and localHeadPath carry state between these steps.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.galdara.smarttravel.module.mine.model.MineHobbiesSettingBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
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
import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import app.util.SignHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.tracking.BuriedPointReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class EditUserInfoActivity5 extends FastTitleActivity {

    @BindView(R.id.riv_header)
    public RadiusImageView rivHeader;
    @BindView(R.id.ll_header)
    public LinearLayout llHeader;
    @BindView(R.id.ll_nick_name)
    public LinearLayout llNickName;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_hobby)
    public TextView tv_hobby;
    @BindView(R.id.ll_privacy)
    public LinearLayout llPrivacy;

    /**
     * nickName and headIconUrl hold the last values from loadUserInfo, and headIconUrl is a path
     * relative to Url.imageIp. userId is read once in I() and is the id used by the save and area
     * requests.
     */
    public String nickName, userId;
    public PicturePicker mediaPicker;
    public String headIconUrl;
    /**
     * Rebuilt from scratch on each hobby load and shown in tv_hobby.
     */
    public String hobbyText;

    //上传头像 为之不为空则表示需要更新头像
    public String localHeadPath;


    @Override
    public int B() {
        return R.layout.activity_edit_person_info5;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Cached once here; loadUserInfo and loadHobbies instead re-read the appUserId key on
        // every call.
        userId = SPUtils.getInstance().getString("appUserId");
        // Must exist before any header click and before onActivityResult, which forwards to it.
        mediaPicker = new PicturePicker(b_4);
        //布点
        HashMap<String,String> params = new HashMap<>();
        params.put("type", EventTypeEnum.MINE_SET_PERSONAL_DATA_EDIT.getKey());
        params.put("operation", EventTypeEnum.MINE_SET_PERSONAL_DATA_EDIT.getValue());
        // The start time is when the screen is set up, formatted with the default TimeUtils
        // pattern.
        params.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this,params);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("个人信息");
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String msg) {
        // Both refresh messages reload the profile from the server, and any other string is
        // ignored. updateUserInfo posts REFRESH_USER_INFO itself after a save, so this handler
        // also runs then whenever the activity is subscribed on the default bus.
        switch (msg) {
            case "REFRESH_USER_HEAD_NAME":
            case "REFRESH_USER_INFO":
                loadUserInfo(SPUtils.getInstance().getString("appUserId"));
                break;
            default:
                break;
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public void loadData() {
        i.d(this);
        // Only nickname and avatar load here. Hobbies load in onResume, so they refresh each time
        // the user comes back, for example from the hobby list screen.
        loadUserInfo(SPUtils.getInstance().getString("appUserId"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picker so it can handle the image pick started with request
        // code 111 from the header row.
        if (mediaPicker != null) {
            mediaPicker.onPickResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHobbies();
    }

    @SuppressLint({"CheckResult", "NonConstantResourceId"})
    @OnClick({R.id.ll_header, R.id.ll_nick_name, R.id.ll_hobby, R.id.ll_privacy})
    public void onViewClicked(View view) {
        // A new bundle per click: only the nickname branch fills it, and the hobby screen receives
        // it empty.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_header:
                // 头像
                mediaPicker.pickSingleImage(111, new PicturePicker.ResultCallback() {
                    @Override
                    public void onResult(int requestCode, List<LocalMedia> result) {
                        //获取图片路径并显示
                        localHeadPath = result.get(0).getCompressPath();
                        a.d(localHeadPath, rivHeader);

                        //图片有改变，保存后更新用户信息
                        saveUserInfo();
                    }
                });
                break;
            case R.id.ll_nick_name:
                // 昵称
                bundle.putString("nickName", nickName);
                bundle.putString("userHeadIcon", headIconUrl);
                d.u(b_4, EditUserNameActivity.class, bundle);
                break;
            // Changes made there show up on return because onResume reloads the hobbies.
            case R.id.ll_hobby:
                d.u(b_4, MineHobbyListSettingActivity.class, bundle);
                break;
            case R.id.ll_privacy:
                // This row only shows a toast.
                ToastHelper.showShortToastText("功能开发中");
                break;
            default:
                break;
        }
    }

    /**
     * 保存头像和昵称
     */
    @SuppressLint("CheckResult")
    private void saveUserInfo() {
        // The progress dialog shown in either branch is dismissed only in uploadHeadImage's
        // failure handler or in updateUserInfo's callbacks. Any new path through this chain must
        // end in one of them, or the dialog stays up.
        if (!TextUtils.isEmpty(localHeadPath)) {
            //头像有更新，先上传
            ProgressDialogHelper.showProgress(this);
            uploadHeadImage();
        } else {
            //如果头像没变直接保存
            ProgressDialogHelper.showProgress(this);
            // Without a new image, the avatar path from the last load is sent again together with
            // the nickname.
            updateUserInfo(headIconUrl);
        }
    }

    @SuppressLint("CheckResult")
    private void uploadHeadImage() {
        List<File> fileLists = new ArrayList<>();
        // A one-element list sent under the form field faceImages. The response is a list of
        // addresses, and only the first one is used.
        fileLists.add(new File(localHeadPath));
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", fileLists)
                .asResponseList(String.class)
                .to(RxLife.v(this))
                .e(
                        //上传成功后拿回来的地址
                        imgUrls -> {
                            String sendUrl = imgUrls.get(0);
                            LogUtils.e(sendUrl);
                            // The progress dialog stays up here; updateUserInfo dismisses it.
                            updateUserInfo(sendUrl);
                        },
                        throwable -> {
                            ProgressDialogHelper.dismissProgress();
                            // An upload failure ends the chain here, so the profile is not
                            // updated.
                            ToastHelper.showShortToastText(throwable.getMessage());
                        }
                );
    }

    @SuppressLint("CheckResult")
    private void updateUserInfo(final String headIcon) {
        // Posts the id, the avatar path and the nickname held from loadUserInfo. This screen never
        // edits the nickname, so it is resent exactly as loaded.
        RxHttp.postForm(Url.baseSystemUrl + Url.SET_USER_INFO)
                .add("id", userId)
                .add("friendsPhoto", headIcon)
                .add("nickName", nickName)
                .asString()
                .to(RxLife.v(this))
                .e(
                        s -> {
                            ProgressDialogHelper.dismissProgress();
                            Log.e("test", s);
                            JSONObject json = new JSONObject(s);
                            // A code of 0 in the JSON body means success. Any other code shows the
                            // failure toast and skips all caching and refresh steps.
                            if (json.getInt("code") == 0) {
                                ToastHelper.showShortToastText("保存成功！");
                                String userName = nickName;
                                // Empty values are not written, so the stored avatar and nickname
                                // keep their previous values instead of being blanked.
                                if (!TextUtils.isEmpty(headIcon)) {
                                    SPUtils.getInstance().put("userHeadIcon", headIcon);
                                    headIconUrl = headIcon;
                                }
                                if (!TextUtils.isEmpty(userName)) {
                                    SPUtils.getInstance().put("nickName", userName);
                                }
                                EventBus.getDefault().post("REFRESH_USER_INFO");
                                //同步刷新融云缓存信息
                                RongUserInfoManager.getInstance().refreshUserInfoCache(new UserInfo(SPUtils.getInstance().getString("IMUserId"), userName, Uri.parse(Url.imageIp + headIcon)));
                                // Runs last and only after a successful save, starting the
                                // area-info then IM-token chain.
                                loadCurrentAreaInfo(userId);
                            } else {
                                ToastHelper.showShortToastText("保存失败！");
                            }
                        },
                        (OnError) errorInfo -> {
                            ProgressDialogHelper.dismissProgress();
                            ToastHelper.showShortToastText("保存失败！");
                        }
                );
    }

    /**
     * 获取当前地市/县区id
     *
     * @param appUserId 用户id
     */
    @SuppressLint("CheckResult")
    private void loadCurrentAreaInfo(String appUserId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_CURRENT_SELECT_AREA_INFO)
                .add("rappuserId", appUserId)
                .asResponse(AreaInfoBean.class)
                .to(RxLife.v(this))
                .e(
                        response -> {
                            // The area response itself is not used; success only gates the IM
                            // token request. On failure the error is logged and no token is
                            // fetched.
                            loadImToken(appUserId);
                        },
                        (OnError) errorInfo -> {
                            LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
                        }
                );
    }

    /**
     * 获取IM Token
     *
     * @param appUserId 用户id
     */
    @SuppressLint("CheckResult")
    private void loadImToken(String appUserId) {
        Log.e("test632", SignHelper.buildSignJson(appUserId));
        // The request has no form fields; the user is identified only through the sign header
        // built from appUserId.
        RxHttp.postForm(Url.baseMerchantUrl + Url.GET_IM_TOKEN)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .asResponse(UserIMTokenBean.class)
                .to(RxLife.v(this))
                .e(
                        response -> {
                            String imToken = response.getToken();
                            SPUtils.getInstance().put("IMToken", imToken);
                            // This local shadows the userId field, so the activity's own id is
                            // left unchanged.
                            String userId = response.getUserId();
                            SPUtils.getInstance().put("IMUserId", userId);
                            String smartUserId = response.getSmartcityImUserId();
                            // IMUserId stored here is the id updateUserInfo later passes to the
                            // Rong IM cache refresh.
                            SPUtils.getInstance().put("IMSmartcityUserId",smartUserId);
                        },
                        (OnError) errorInfo -> {
                            LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
                        }
                );
    }

    /**
     * 获取用户爱好
     */
    @SuppressLint("CheckResult")
    private void loadHobbies() {
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_USER_HOBBY_LIST)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .asResponseList(MineHobbiesSettingBean.Item.class)
                .to(RxLife.v(EditUserInfoActivity5.this))
                .e(
                        hobbies -> {
                            // Reset first so a reload never appends to earlier text. Labels are
                            // joined with 、 and no trailing separator: Hiking, Food, Music give
                            // Hiking、Food、Music. A null or empty list leaves an empty string,
                            // which clears the view.
                            hobbyText = "";
                            if (hobbies != null && hobbies.size() > 0) {
                                for (int i = 0; i < hobbies.size(); i++) {
                                    if (i == hobbies.size() - 1) {
                                        hobbyText += hobbies.get(i).getLabel();
                                    } else {
                                        hobbyText += hobbies.get(i).getLabel() + "、";
                                    }
                                }
                            }
                            tv_hobby.setText(hobbyText);
                        },
                        throwable -> {
                            // Failures are only logged, so the previous hobby text stays on
                            // screen.
                            LogUtils.e(throwable.getMessage());
                        }
                );
    }

    @SuppressLint("CheckResult")
    private void loadUserInfo(String userId) {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_INFO_NEW)
                .add("userId", userId)
                .asResponse(NewUserInfoBean.class)
                .to(RxLife.v(this))
                .e(
                        bean -> {
                            // These fields feed later saves and the bundle sent to the nickname
                            // screen.
                            nickName = bean.getNickName();
                            headIconUrl = bean.getFriendsPhoto();
                            tvNickName.setText(nickName);
                            // The image call is skipped for an empty path, so rivHeader keeps
                            // whatever it showed before.
                            if (!TextUtils.isEmpty(headIconUrl)) {
                                a.g(Url.imageIp + headIconUrl, rivHeader);
                            }
                        },
                        (OnError) errorInfo -> {
                            j_2.o(errorInfo.getErrorMsg());
                        }
                );
    }

    /**
     * Static ErrorInfo handlers with the same signature as the error lambdas above; this one does
     * nothing.
     */
    public static void ignoreError(ErrorInfo errorInfo) throws Exception {
    }

    /**
     * Logs with the same prefix used by the area-info and IM-token error handlers.
     */
    public static void logLoadError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void logUpdateError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void showErrorToast(ErrorInfo errorInfo) throws Exception {
        // Makes the same call as loadUserInfo's error handler.
        j_2.o(errorInfo.getErrorMsg());
    }
}
