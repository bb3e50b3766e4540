package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserInfoBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.galdara.smarttravel.widget.pop.AddFaceKeyPop;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 人脸钥匙
 */

public class FaceKeyActivity extends FastTitleActivity {
    @BindView(R.id.rivUpload)
    public ImageView rivUpload;
    @BindView(R.id.sbCommit)
    public SuperButton sbCommit;


    /**
     * Server-relative path of the stored photo, set by loadFaceKey; a non-empty value means a
     * photo exists, which makes rivUpload ask before replacing it.
     */
    public String facePhotoUrl;
    public PicturePicker picker;
    /**
     * Local compressed path of the newly captured photo; sbCommit refuses to upload until this is
     * set.
     */
    public String imagePath;
    public e loadingDialog;
    /**
     * Modeling status from the server: 1, 2 and 3 each show one status view, and any other value
     * hides all three.
     */
    public int modelingState;
    @BindView(R.id.tv_modeling)
    public TextView tvModeling;
    @BindView(R.id.ll_success)
    public LinearLayout llSuccess;
    @BindView(R.id.tv_fail)
    public TextView tvFail;
    public File imageFile;


    @Override
    public int B() {
        return R.layout.activity_face_key;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // loadingDialog and picker are used without null checks in onViewClicked and uploadFace,
        // so they must be assigned here first.
        loadingDialog = n_2.l(b_4, "上传中...");
        picker = new PicturePicker(b_4);
        loadFaceKey();

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("人脸钥匙");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to picker so it can process a capture it started; the
        // check skips this while picker is null.
        if (picker != null) {
            picker.onPickResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.rivUpload, R.id.sbCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rivUpload:
                // When a photo already exists, the capture starts only after the user confirms;
                // the other button just closes the dialog.
                if (!TextUtils.isEmpty(facePhotoUrl)) {
                    new MaterialDialog.g(b_4)
                            .C("确定要修改人脸照片吗？")
                            .Z0("是").B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .S0((dialog, which) -> {
                                dialog.dismiss();
                                picker.captureSquareCroppedImage(1000, (resultCode, result) -> {
                                    // Only the first picked result is used: its compressed path
                                    // becomes imagePath and is previewed in rivUpload before any
                                    // upload.
                                    imagePath = result.get(0).getCompressPath();
                                    Glide.with(this).load(imagePath).into(rivUpload);
                                });
                            }).H0("否")
                            .Q0((dialog, which) -> {
                                dialog.dismiss();
                            })
                            .f1();
                } else {
                    picker.captureSquareCroppedImage(1000, (resultCode, result) -> {
                        imagePath = result.get(0).getCompressPath();
                        Glide.with(this).load(imagePath).into(rivUpload);
                    });
                }
                break;
            case R.id.sbCommit:
                HashMap<String, String> map = new HashMap<>();
                // The tracking event is reported on every tap, before the imagePath check, so taps
                // without a photo are counted too.
                map.put("type", EventTypeEnum.FACE_KEY_PICTURE_SUMBIT.getKey());
                map.put("operation", EventTypeEnum.FACE_KEY_PICTURE_SUMBIT.getValue());
                map.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, map);
                if (TextUtils.isEmpty(imagePath)) {
                    ToastHelper.showShortToastText("请先点击上方图片位置添加或更新人脸照片！");
                    return;
                }
                uploadFace();
                break;
            default:
                break;
        }
    }

    private void uploadFace() {
        if(!TextUtils.isEmpty(imagePath)){
            imageFile = new File(imagePath);
            // Sends a multipart form with the image under "faceImage", registerType "1" and the
            // stored userId. The loading dialog shows on subscribe, and both callbacks below
            // dismiss it.
            RxHttp.postForm(Url.FACK_KEY)
                    .addFile("faceImage", imageFile)
                    .add("registerType", "1")
                    .add("userId", SPUtils.getInstance().getString("userId"))
                    .asString()
                    .doOnSubscribe(disposable -> loadingDialog.show())
                    .to(RxLife.v(this))
                    .e(s -> {
                        loadingDialog.dismiss();
                        JSONObject jsonObject = new JSONObject(s);
                        // Code 0 means success, and 333 passes AuthFailActivity.class to d.t.
                        // Codes 69, 999 and 500 show the server's "msg", and any other code only
                        // closes the dialog.
                        int faceKeyCode = jsonObject.getInt("code");
                        if (faceKeyCode == 0) {
                            ToastHelper.showShortToastText("人脸照片上传成功！");
                            if (!TextUtils.isEmpty(imagePath)) {
                                // Stores the local file path, not a server address, under
                                // "faceKeyImageUrl".
                                SPUtils.getInstance().put("faceKeyImageUrl", imagePath);
                            }

                            // After success all three status views are hidden, the same state
                            // shown for an unknown modeling value; loadFaceKey is not run again
                            // here.
                            tvModeling.setVisibility(View.GONE);
                            tvFail.setVisibility(View.GONE);
                            llSuccess.setVisibility(View.GONE);
                            // Reports rule id "28" through addIntegral; the outcome of that
                            // request does not affect this screen.
                            addIntegral("28");
                        } else if (faceKeyCode == 333) {
                            d.t(b_4, AuthFailActivity.class);
                        } else if (faceKeyCode == 69) {
                            ToastHelper.showShortToastText(jsonObject.getString("msg"));
                        } else if (faceKeyCode == 999) {
                            ToastHelper.showShortToastText(jsonObject.getString("msg"));
                        } else if(faceKeyCode == 500){
                            ToastHelper.showShortToastText(jsonObject.getString("msg"));
                        }
                    }, throwable -> {
                        // Errors close the dialog and show a failure message.
                        loadingDialog.dismiss();
                        ToastHelper.showShortToastText("人脸照片上传失败，请重试！");
                    });

        }

    }


    private void loadFaceKey() {
        RxHttp.postForm(Url.GET_FACK_KEY)
                .add("id", SPUtils.getInstance().getString("userId"))
                .asResponse(UserInfoBean.class)
                .to(RxLife.v(this))
                .d(data -> {
                    facePhotoUrl = data.getFacePhoto();
                    if (!TextUtils.isEmpty(facePhotoUrl)) {
                        // The server path is prefixed with Url.imageIp and passed with rivUpload
                        // to a.g; an empty path leaves rivUpload as it is.
                        a.g(Url.imageIp + facePhotoUrl, rivUpload);
                    }
                    modelingState = data.getModeling();

                    // States 1 to 3 each show exactly one view (state 2, for example, shows only
                    // llSuccess), and any other value shows none.
                    if (modelingState == 1) {
                        tvModeling.setVisibility(View.VISIBLE);
                        tvFail.setVisibility(View.GONE);
                        llSuccess.setVisibility(View.GONE);
                    } else if (modelingState == 2) {
                        tvModeling.setVisibility(View.GONE);
                        tvFail.setVisibility(View.GONE);
                        llSuccess.setVisibility(View.VISIBLE);
                    } else if (modelingState == 3) {
                        tvModeling.setVisibility(View.GONE);
                        tvFail.setVisibility(View.VISIBLE);
                        llSuccess.setVisibility(View.GONE);
                    } else {
                        tvModeling.setVisibility(View.GONE);
                        tvFail.setVisibility(View.GONE);
                        llSuccess.setVisibility(View.GONE);
                    }
                });
    }

    public AddFaceKeyPop addFaceKeyPop;

    private void showAddPop() {
        // Builds the pop-up on first use and reuses the same instance on later calls.
        if (addFaceKeyPop == null) {
            addFaceKeyPop = new AddFaceKeyPop(this);
        }
        addFaceKeyPop.q1();
    }


    private void addIntegral(String type){
        // Uses the "appUserId" preference, a different key from the "userId" sent with the face
        // upload; both the response and any error are ignored.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                    .add("userId", SPUtils.getInstance().getString("appUserId"))
                    .add("ruleId", type)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {}, throwable -> {});
    }
}
