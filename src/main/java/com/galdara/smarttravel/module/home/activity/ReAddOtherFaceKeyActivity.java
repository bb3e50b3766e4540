/*
 * Lets a user replace a family member's face photo for a house. The house and resident ids come
 * from the launching intent. Tapping the image opens PicturePicker, whose result sets imagePath
 * and shows a preview. The commit button uploads that file with both ids and the current user's
 * id. On code 0 the screen posts an AddOtherFacekeyEventBean and closes.
 */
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
import com.bumptech.glide.Glide;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AddOtherFacekeyEventBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.pop.AddFaceKeyPop;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.io.File;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.PicturePicker;
import app.util.ToastHelper;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description: 重新上传家人人脸钥匙
 */
public class ReAddOtherFaceKeyActivity extends FastTitleActivity {

    @BindView(R.id.ll_success)
    public LinearLayout llSuccess;

    @BindView(R.id.sbCommit)
    public SuperButton sbCommit;
    @BindView(R.id.tv_fail)
    public TextView tvFail;
    @BindView(R.id.rivUpload)
    public ImageView rivUpload;

    @BindView(R.id.tv_modeling)
    public TextView tvModeling;

    public e progressDialog;
    public PicturePicker pictureSelector;
    public AddFaceKeyPop faceKeyPop;
    public int faceKeyState;

    /**
     * Set only by the picker callback; while it is empty, the commit button shows a toast instead
     * of uploading.
     */
    public String imagePath;
    public File imageFile;

    /**
     * Read from the houseId and residentId intent extras and sent unchanged with the upload.
     */
    public String houseId, residentId;

    @Override
    public int B() {
        return R.layout.activity_face_key;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        houseId = intent.getStringExtra("houseId");
        residentId = intent.getStringExtra("residentId");

        progressDialog = n_2.l(b_4, "上传中...");

        pictureSelector = new PicturePicker(b_4);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("重新上传人脸钥匙");
    }

    @OnClick({R.id.rivUpload, R.id.sbCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbCommit:
                // 提交图片
                if (TextUtils.isEmpty(imagePath)) {
                    ToastHelper.showShortToastText("请先点击上方图片位置添加或更新人脸照片！");
                } else {
                    uploadFaceKey();
                }
                break;

            case R.id.rivUpload:
                // 选择人脸照片
                pictureSelector.captureSquareCroppedImage(1000, (maxWidth, result) -> {
                    imagePath = result.get(0).getCompressPath();
                    Glide.with(ReAddOtherFaceKeyActivity.this)
                            .load(imagePath)
                            .into(rivUpload);
                });
                break;
        }
    }

    /**
     * 上传家人钥匙
     */
    private void uploadFaceKey() {
        // The empty check is repeated here, so the method does nothing when no photo has been
        // picked.
        if (!TextUtils.isEmpty(imagePath)) {
            imageFile = new File(imagePath);
            RxHttp.postForm(Url.READD_OTHER_FACK_KEY)
                    .addFile("faceImage", imageFile)
                    .add("houseId", houseId)
                    .add("residentId", residentId)
                    .add("userId", SPUtils.getInstance().getString("userId"))
                    .asString()
                    .doOnSubscribe(disposable -> {
                        progressDialog.show();
                    })
                    .to(RxLife.v(this))
                    .e(s -> {
                        progressDialog.dismiss();
                        JSONObject jsonObject = new JSONObject(s);
                        int code1 = jsonObject.getInt("code");
                        // Code 0 stores the local path under faceKeyImageUrl, switches the views
                        // to the modeling state, posts the event and finishes. Code 333 opens
                        // AuthFailActivity. Codes 69, 999 and 500 show the server's msg. Any other
                        // code only dismisses the dialog.
                        switch (code1) {
                            case 0:
                                ToastHelper.showShortToastText("头像上传成功");
                                if (!TextUtils.isEmpty(imagePath))
                                    SPUtils.getInstance().put("faceKeyImageUrl", imagePath);
                                tvModeling.setVisibility(View.VISIBLE);
                                tvFail.setVisibility(View.GONE);
                                llSuccess.setVisibility(View.GONE);
                                sbCommit.setVisibility(View.GONE);
                                // 通知更新人脸钥匙状态
                                EventBus.getDefault().post(new AddOtherFacekeyEventBean());
                                finish();
                                break;
                            case 333:
                                d.t(b_4, AuthFailActivity.class);
                                break;
                            case 69://错误信息
                                ToastHelper.showShortToastText(jsonObject.getString("msg"));
                                break;
                            case 999://错误信息
                                ToastHelper.showShortToastText(jsonObject.getString("msg"));
                                break;
                            case 500://错误信息
                                ToastHelper.showShortToastText(jsonObject.getString("msg"));
                                break;
                        }
                    }, throwable -> {
                        // On a request failure imagePath is kept, so the user can press commit
                        // again without picking a new photo.
                        progressDialog.dismiss();
                        ToastHelper.showShortToastText("上传失败，请稍后重试");
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the picker with its request and result codes, after the
        // superclass has handled it.
        if (pictureSelector != null)
            pictureSelector.onPickResult(requestCode, resultCode, data);
    }
}
