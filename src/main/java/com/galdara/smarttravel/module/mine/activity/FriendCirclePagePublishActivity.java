/*
 * Publishes a post to a circle from picked pictures plus text. The submit listener checks both,
 * then startUpload sends the compressed picture files as one multipart form. It turns the returned
 * paths into a comma-separated URL string, and postCircle sends that string with the text, circle
 * id and user id as JSON. State passes between these steps in fields: selectedMedia comes from the
 * picker, pictures and extraPictures are filled by uploads, and content is captured at submit.
 * Picker results arrive through onActivityResult. A LifeDemandEvent reporting demand success
 * closes the screen.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandDetailBean;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandEvent;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.MediaPickerHelper;
import app.util.AppUtils2;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class FriendCirclePagePublishActivity extends FastTitleActivity {

    public final static String UPDATE_LIFE_SERVICE = "update_life_service";
    public final static String ADD_LIFE_SERVICE = "add_life_service";

    @BindView(R.id.rv_select_poster)
    public RecyclerView rvSelectPoster;
    @BindView(R.id.et_content)
    public EditText etContent;

    public String appUserId;
    public String userId;

    public PicturePicker photoPicker;
    public MediaPickerHelper posterAdapter;
    /**
     * selectedMedia is replaced wholesale by each picker result and drives the adapter and the
     * submit check.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * extraMedia is uploaded in a second pass after selectedMedia when it has items. Its URLs go
     * to extraPictures.
     */
    public List<LocalMedia> extraMedia = new ArrayList<>();
    public boolean hasCover;
    public String pictures;
    public String extraPictures;
    public String content;
    /**
     * demandId is -1 when the intent carries no "id" extra.
     */
    public int demandId;
    public MaterialDialog publishDialog;
    public String circleId;


    /**
     * circleId may be null if the caller omits it; postCircle sends whatever is stored.
     */
    @Override
    public void C() {
        demandId = getIntent().getIntExtra("id", -1);
        circleId = getIntent().getStringExtra("circleId");
    }

    @Override
    public int B() {
        return R.layout.activity_friend_circle_page_publish;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        photoPicker = new PicturePicker(b_4);

        // The picked pictures show in three columns with 4dp spacing.
        GridLayoutManager manager = new GridLayoutManager(b_4, 3, GridLayoutManager.VERTICAL, false);
        rvSelectPoster.setLayoutManager(manager);
        rvSelectPoster.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(4), SizeUtils.dp2px(4)));
        posterAdapter = new MediaPickerHelper(b_4, new MediaPickerHelper.OnAddPictureListener() {
            @Override
            public void onAddPicture() {
                // The current selection goes to the picker so it can show what is already chosen.
                // The callback then swaps in the returned list and refreshes the grid.
                photoPicker.pickPictures(1001, selectedMedia, (code, result) -> {
                    selectedMedia = result;
                    posterAdapter.setMediaList(selectedMedia);
                    posterAdapter.notifyDataSetChanged();
                });
            }
        });
        // The adapter allows at most 12 pictures.
        posterAdapter.setMaxCount(12);
        rvSelectPoster.setAdapter(posterAdapter);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public void R(TitleBarView btv) {
        btv.n1("").I0("发布").M0(i.c(R.color.color_2271EF)).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pictures are checked before text, so an empty selection stops submission even
                // when text is filled in.
                if (selectedMedia == null || selectedMedia.size() == 0) {
                    ToastHelper.showShortToastText("请上传图片");
                    return;
                }
                content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.showShortToastText("请填写内容");
                    return;
                }

                // 防止短时间重复点击
                if (AppUtils2.isFastClick(800)) {
                    return;
                }
                // Type "0" clears both URL strings and starts the upload chain; postCircle runs
                // only after the uploads succeed.
                startUpload(selectedMedia, "0");

            }
        });
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // photoPicker is created in I(), so the null check covers results arriving before that.
        if (photoPicker != null) {
            photoPicker.onPickResult(requestCode, resultCode, data);
        }
    }

    /***
     * 上传多张图片
     * type== 0 先上传所选图片，再上传 extraMedia
     * type== 1 上传 extraMedia
     */
    private void startUpload(List<LocalMedia> uploads, String type) {
        // Only type "0" resets the strings, so the chained type "1" pass keeps the pictures string
        // from the first pass.
        if (type.equals("0")) {
            pictures = "";
            extraPictures = "";
        }
        List<File> files = new ArrayList<>();
        for (int i = 0; i < uploads.size(); i++) {
            String compressPath = uploads.get(i).getCompressPath();
            // Items without a compress path are skipped, so the form may carry fewer files than
            // were picked.
            if (!TextUtils.isEmpty(compressPath)){
                files.add(new File(compressPath));
            }
        }

        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    // Each returned path gets Url.imageIp in front and paths are joined with
                    // commas, no trailing comma. For example, ["a.jpg","b.jpg"] becomes
                    // imageIp+"a.jpg,"+imageIp+"b.jpg", and an empty list gives "".
                    String allSf = "";
                    for (int i = 0; i < s.size(); i++) {
                        String sf = s.get(i);
                        if (i == s.size() - 1) {
                            allSf += Url.imageIp + sf;
                        } else {
                            allSf += Url.imageIp + sf + ",";
                        }
                    }
                    if (type.equals("0")) {
                        pictures = allSf;
                        // The progress dialog stays up through the chained upload and is dismissed
                        // just before postCircle in both branches.
                        if (extraMedia.size() > 0) {
                            startUpload(extraMedia, "1");
                        } else {
                            ProgressDialogHelper.dismissProgress();
                            postCircle();
                        }
                    } else if (type.equals("1")) {
                        extraPictures = allSf;
                        ProgressDialogHelper.dismissProgress();
                        postCircle();
                    }
                }, e -> {
                    // A failed upload closes the progress dialog and shows the error. Nothing is
                    // posted, and the user can tap publish again.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }


    private void postCircle() {
        // The request carries the joined URL string in "picture" and the text captured at submit
        // in "note".
        RxHttp.postJson(Url.baseSystemUrl + Url.HOMEPAGE_ADD_CIRCLE_POST)
                .add("userId", appUserId)
                .add("note", content)
                .add("circleId", circleId)
                .add("picture", pictures)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 0 counts as success and closes the screen. Any other code leaves
                    // the screen open with no message; a failed request shows its error message.
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("发布成功");
                        finish();
                    }
                }, e -> {
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }


    /**
     * Requests the detail for demandId with a sign header built from appUserId. A failure is
     * written to the log only.
     */
    private void fetchDemandDetail() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_LIFE_BUTLER_DETAIL_BY_ID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", demandId)
                .asResponse(LifeDemandDetailBean.class)
                .to(RxLife.v(this))
                .e(lifeDemandDetailBean -> {

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Builds a dialog from dialog_publish_dynamic. tv_retry dismisses it and calls postCircle
     * again with the stored pictures and content, so no upload repeats; tv_close only dismisses.
     */
    private void showPublishDialog() {

        publishDialog = new MaterialDialog.g(b_4).J(R.layout.dialog_publish_dynamic, false).m();


        TextView mTvClose = publishDialog.findViewById(R.id.tv_close);
        TextView mTvRetry = publishDialog.findViewById(R.id.tv_retry);
        TextView mTvContent = publishDialog.findViewById(R.id.tv_content);


        mTvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishDialog.dismiss();
                postCircle();
            }
        });

        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishDialog.dismiss();
            }
        });
        publishDialog.show();

    }


    /**
     * This handler runs on the main thread and ignores a null event. The isFinishing() check
     * avoids calling finish() on a screen that is already closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLifeEvent(LifeDemandEvent event) {
        if (event == null) {
            return;
        }
        if (event.isDemandSuccess() && !isFinishing()) {
            finish();
        }
    }


}
