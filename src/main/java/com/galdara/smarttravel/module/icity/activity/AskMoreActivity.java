/*
 * Lets the user post a follow-up question, with optional pictures, to an earlier item whose id
 * arrives in the Intent as "id". A tap on submit validates the text. It then either uploads the
 * chosen pictures first and posts their returned paths as a comma-separated list, or posts
 * straight away with an empty picture value. The progress dialog is opened before either request
 * and closed in every response and throwable handler. Picture choice goes through PicturePicker,
 * which only gets results because onActivityResult forwards them to it.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.ui.adapter.ImageGridAdapter;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class AskMoreActivity extends FastTitleActivity implements ImageGridAdapter.OnAddClickListener {

    @BindView(R.id.et_desc)
    public EditText etDesc;
    @BindView(R.id.rv_img)
    public RecyclerView rvImg;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;

    public ImageGridAdapter imageAdapter;
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public PicturePicker picker;

    /**
     * Falls back to 0 when the Intent carries no "id".
     */
    public int parentId;
    public String userId;

    /**
     * Set in onViewClick before any request and read later by submitAsk, so it holds the trimmed
     * text from the last submit tap.
     */
    public String content;

    @Override
    public int B() {
        return R.layout.activity_ask_more;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        parentId = getIntent().getIntExtra("id", 0);
        userId = SPUtils.getInstance().getString("userId");

        picker = new PicturePicker(b_4);
        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 3, LinearLayoutManager.VERTICAL, false);
        rvImg.setLayoutManager(layoutManager);
        rvImg.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
        imageAdapter = new ImageGridAdapter(b_4, this);
        rvImg.setAdapter(imageAdapter);

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("追问");
    }

    @Override
    public void onAddClick() {
        // Uses request code 1000 and hands over the current selection so it can be edited; the
        // callback replaces the whole list rather than appending to it.
        picker.reselectImages(1000, selectedMedia, (resultCode, selectImages) -> {
            selectedMedia = selectImages;
            imageAdapter.setList(selectedMedia);
            imageAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (picker != null) {
            // Without this forwarding, the picker's callback in onAddClick would never receive the
            // chosen images.
            picker.onPickResult(requestCode, resultCode, data);
        }
    }

    //------------- HTTP ------------- start

    // 追问提交
    private void submitAsk(String imgPath) {
        // Sends the user id, parent id, text and picture string as a form, with type always "2".
        RxHttp.postForm(Url.ASK_MORE)
                .add("quizzerId",userId)
                .add("parentId",parentId)
                .add("content",content)
                .add("picture",imgPath)
                .add("type","2")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 0 closes the screen. Any other code drops the dialog, shows the
                    // server's msg and leaves the form as it was.
                    if(jsonObject.getInt("code")==0){
                        ToastHelper.showShortToastText("提交成功！");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg", "提交失败！"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }
    // 上传图片
    private void uploadPictures() {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            // The compressed copy's path is uploaded, not the original file's.
            File file = new File(selectedMedia.get(i).getCompressPath());
            files.add(file);
        }
        RxHttp.postForm(Url.PIC_UPLOAD)

                .addFile("faceImages", files)

                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e( response -> {
                    // Joins the returned paths with commas and no trailing one: ["a.jpg", "b.jpg"]
                    // gives "a.jpg,b.jpg", and an empty list gives "".
                    String imgPathStrs = "";
                    for (int i = 0; i < response.size(); i++) {
                        String imgPath = response.get(i);
                        if (i == response.size() - 1) {
                            imgPathStrs += imgPath;
                        } else {
                            imgPathStrs += imgPath + ",";
                        }
                    }
                    submitAsk(imgPathStrs);
                }, throwable -> {
                    // An upload failure stops here: submitAsk is not called and the form stays
                    // filled.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    //------------- HTTP ------------- end

    @OnClick(R.id.btn_submit)
    public void onViewClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            content = etDesc.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastHelper.showShortToastText("请填写内容！");
                return;
            }
            // Progress is shown on both branches: the upload path opens it on subscribe, and the
            // direct path opens it here before submitAsk("").
            if (selectedMedia.size() > 0) {
                uploadPictures();
            } else {
                ProgressDialogHelper.showProgress(b_4);
                submitAsk("");
            }
        }
    }
}
