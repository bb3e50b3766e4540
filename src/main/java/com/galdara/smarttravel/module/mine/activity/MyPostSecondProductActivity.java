package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.bean.PlateBean;
import com.galdara.smarttravel.module.adapter.PostFlowTagAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import com.rxjava.rxlife.RxLife;
import m.s.d.h.d;

import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 发布闲置物品
 */
public class MyPostSecondProductActivity extends FastTitleActivity {
    @BindView(R.id.etPublishCon)
    public RichEditor mEditor;
    @BindView(R.id.mInsertImage)
    public ImageButton mInsertImage;
    @BindView(R.id.etInputTitle)
    public EditText etInputTitle;
    public PostFlowTagAdapter flowTagAdapter;
    public PicturePicker pictureSelector;
    public List<PlateBean> plateList = new ArrayList<>();
    public String userId;
    /**
     * Set only by the publish click, just before a request is built from them.
     */
    public String title, content;
    /**
     * Sent as isFriendShow with second-hand product posts; nothing here changes it from 1.
     */
    public int friendShow=1;
    public DefaultHouseBean houseBean;
    public int yardId;
public String categoryIds;
    @Override
    public void I(Bundle save) {
        // Defaults to empty, which matches neither known category, so publishing then only shows
        // and closes the progress dialog.
        categoryIds = SPUtils.getInstance().getString("ershouchanpin_id", "");
        pictureSelector = new PicturePicker(b_4);
        userId = SPUtils.getInstance().getString("userId");
        String housesInfoJsonStr = SPUtils.getInstance().getString("defaultHouseData");
        // yardId comes from the stored default-house JSON and is sent with both publish requests.
        houseBean = GsonUtil.fromJson(housesInfoJsonStr, DefaultHouseBean.class);
        yardId = houseBean.getYardId();
        initEditor();
    }

    @Override
    public int B() {
        return R.layout.activity_bbs_posting;
    }

    @Override
    public void loadData() {

    }


    @Override
    public void R(TitleBarView bar) {
        bar.n1("发发布二手物品").I0("发布").M0(Color.BLACK).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is trimmed, so a title of only spaces counts as empty. The HTML
                // content is taken as it is.
                title = etInputTitle.getText().toString().trim();
                content = mEditor.getHtml();
                //取出标题
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.showShortToastText("请填写标题，这很重要!");
                    return;
                } else if (TextUtils.isEmpty(content)) {
                    //取出内容
                    ToastHelper.showShortToastText("请填写内容，这很重要!");
                    return;
                } else {
                    LogUtils.e("没有图片");
                    ProgressDialogHelper.showProgress(b_4);
                    // Only these two fixed category ids lead to a request. Any other value closes
                    // the dialog without a message.
                    if("724564876973834240".equals(categoryIds)){
                        publishSecondProduct();
                    }else if("724907999067373568".equals(categoryIds)){
                        publishArticle();
                    }else {
                        ProgressDialogHelper.dismissProgress();
                    }
                }
            }
        });

    }

    /**
     * pickImage starts the picker with request code 1000. Its result comes back through this
     * method and is passed to onPickResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PicturePicker picker = this.pictureSelector;
        if (picker != null) {
            picker.onPickResult(requestCode, resultCode, data);
        }
    }


    private void initEditor() {
        mEditor.setEditorHeight((int) getResources().getDimension(R.dimen.dp_80));
        mEditor.setEditorFontSize(d.r(6.0F));
        mEditor.setEditorFontColor(getResources().getColor(R.color.color_333333));
        //背景设置成透明效果
        mEditor.setPadding(15, 15, 15, 10);
        mEditor.setBackgroundDrawable(null);
        mEditor.setPlaceholder("说说你的感受吧...");
        mEditor.setInputEnabled(true);

        mInsertImage.setOnClickListener(view -> {
            pickImage();
        });
    }

    private void pickImage() {
        pictureSelector.reselectSingleImage(1000, null, new PicturePicker.LocalMediaListener() {

            @Override
            public void onResult(int requestCode, List<LocalMedia> mediaList) {
                // Only the first selected item is uploaded.
                uploadImage(mediaList.get(0));
            }
        });
    }

    private void uploadImage(LocalMedia media) {
        // Uploads the compressed file as the multipart field "file". The "data" string in the
        // reply is appended to Url.imageIp to form the image URL: data "x.jpg" gives imageIp +
        // "x.jpg". The progress dialog appears on subscribe and is dismissed on either outcome.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(media.getCompressPath()))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(MyPostSecondProductActivity.this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(response);
                    insertImage(Url.imageIp + jsonObject.getString("data"));
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    private void insertImage(String image) {
        StringBuilder sb = new StringBuilder();
        // The leading quote ends the attribute this text is placed in, so the rest becomes a style
        // that limits the image to the editor's width.
        sb.append("\" style=\"max-width:100%");
        mEditor.insertImage(image, sb.toString());
        mEditor.focusEditor();
    }
    //上传内容
    private void publishSecondProduct() {
        RxHttp.postForm(Url.POST_SECOND_PRODUCT)
                .add("userId", userId)
                .add("articleType", "bbs")
                .add("categoryIds", categoryIds)
                .add("type","2")
                .add("title", title)
                .add("content", content)
                .add("isFriendShow", friendShow)
                .add("yardId",yardId)
                .asString()
                .to(RxLife.v(MyPostSecondProductActivity.this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    LogUtils.e(s+"++++++++++发布二手产品");
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("发布成功！");
                        //将上传政务列表的信息发送到首页，让首页更新界面
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        // Besides the string event, this posts an EventBean built from 0, "3" and
                        // an empty EventFamilyCircle for any subscribers.
                        EventBean postEventBean0 = new EventBean(0,"3",new EventFamilyCircle());
                        EventBus.getDefault().post(postEventBean0);
                        finish();
                    }else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                },throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    //上传内容
    private void publishArticle() {
        RxHttp.postForm(Url.ADD_ARTICLE)
                .add("userId", userId)
                .add("articleType", "bbs")
                .add("type","2")
                .add("categoryIds", categoryIds)
                .add("title", title)
                .add("content", content)
                .add("yardId",yardId)
                .asString()
                .to(RxLife.v(MyPostSecondProductActivity.this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        //将上传政务列表的信息发送到首页，让首页更新界面
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        ToastHelper.showShortToastText("发布成功！");
                        finish();
                    }else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                },throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }
}
