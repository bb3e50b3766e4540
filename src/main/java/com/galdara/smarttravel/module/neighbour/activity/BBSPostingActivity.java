/*
 * Lets a user write a titled rich-text post for one board and submit it. Setup reads the board id
 * from the intent extra "type", and reads the user and yard ids from shared preferences. Picking
 * an image uploads it at once and inserts its server URL into the editor, so the submitted content
 * is the editor's HTML with images already hosted. The title bar's submit action checks the title
 * and content, shows a progress dialog, and sends the post to one of two endpoints chosen by the
 * board id. Each request dismisses the dialog when it gets a reply or an error, and on success
 * broadcasts a refresh event and closes the screen.
 */
package com.galdara.smarttravel.module.neighbour.activity;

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

import m.m.c.RxLifecycleHelper;
import m.s.d.h.DensityUtils;

import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class BBSPostingActivity extends FastTitleActivity {
    /**
     * These three views are filled by BBSPostingActivity_ViewBinding.
     */
    @BindView(R.id.etPublishCon) RichEditor mEditor;
    @BindView(R.id.mInsertImage) ImageButton mInsertImage;
    @BindView(R.id.etInputTitle) EditText etInputTitle;

    private PicturePicker mediaPicker;
    private String userId;
    private List<PlateBean> plates = new ArrayList<>();
    /**
     * Taken from the stored default house and sent with both kinds of post.
     */
    private int yardId;
    /**
     * Sent as isFriendShow only by postSecondProduct. Nothing here changes it from 1.
     */
    private int friendShow = 1;
    private PostFlowTagAdapter tagAdapter;
    private DefaultHouseBean defaultHouse;
    private String categoryId;//当前加载的版块标识
    /**
     * title and content are set by the submit click and then read by the request methods, so they
     * hold the values from the latest submit.
     */
    private String title;
    private String content;

    @Override
    public int B() {
        // Layout resource for this screen.
        return R.layout.activity_bbs_posting;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        String str = getIntent().getStringExtra("type");
        // A missing or empty "type" extra throws, so every caller must pass the board id.
        if (TextUtils.isEmpty(str)){
            throw new RuntimeException("BBSPostingActivity unknow type");
        }
        categoryId = str;
        mediaPicker = new PicturePicker(b_4);
        userId = SPUtils.getInstance().getString("userId");
        // Parses the stored default-house JSON. The next line uses the result without a null
        // check, so this depends on that preference holding a house.
        defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
        yardId = defaultHouse.getYardId();
        initEditor();
    }

    //初始化编辑框
    private void initEditor() {
        // The height comes from a dimension resource and is truncated to whole pixels.
        mEditor.setEditorHeight((int)getResources().getDimension(R.dimen.dp_80));
        mEditor.setEditorFontSize(DensityUtils.scaleFontSize(6.0F));
        mEditor.setEditorFontColor(getResources().getColor(R.color.color_333333));
        mEditor.setPadding(15, 15, 15, 10);
        mEditor.setBackgroundDrawable(null);
        mEditor.setPlaceholder("说说你的感受吧...");

        mEditor.setInputEnabled(true);

        mInsertImage.setOnClickListener(view -> {
            openImagePicker();
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        String sTitle = "发帖";
        // One board id changes the title text. The same id selects postSecondProduct in the submit
        // handler below.
        if ("724564876973834240".equals(categoryId)){
            sTitle = "发表二手物品";
        }
        titleBar.n1(sTitle).I0("发表").M0(Color.BLACK).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is trimmed, so a title of only spaces counts as empty. The content is
                // the editor's raw HTML and is not trimmed.
                title = etInputTitle.getText().toString().trim();
                content = mEditor.getHtml();
                if (TextUtils.isEmpty(title)){
                    ToastHelper.showShortToastText("请填写标题，这很重要!");
                    return;
                }
                if (TextUtils.isEmpty(content)){
                    ToastHelper.showShortToastText("请填写内容，这很重要!");
                    return;
                }
                LogUtils.e("没有图片");
                // Shown before the request starts. Each request's success and error callbacks
                // dismiss it.
                ProgressDialogHelper.showProgress(b_4);
                // The first id goes to postSecondProduct and the second to addArticle.
                if ("724564876973834240".equals(categoryId)){
                    postSecondProduct();
                }else if ("724907999067373568".equals(categoryId)){
                    addArticle();
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    private void openImagePicker() {
        // Passes request code 1000 and a callback that uploads the first item in the selected
        // list.
        mediaPicker.reselectSingleImage(1000, null, (requestCode, selectedMedia) -> {
            uploadImage(selectedMedia.get(0));
        });
    }

    private void uploadImage(LocalMedia media) {
        // Sends the file at the media's compress path as the form field "file".
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(media.getCompressPath()))
                .asString()
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe shows the dialog as soon as the request is subscribed, before
                    // any response arrives.
                    ProgressDialogHelper.showProgress(b_4);//显示加载框
                })
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(s -> {
                    ProgressDialogHelper.dismissProgress();//隐藏加载框
                    JSONObject obj = new JSONObject(s);
                    // The full image URL is Url.imageIp followed by the string in the response's
                    // "data" field.
                    insertImage(Url.imageIp + obj.getString("data"));
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();//隐藏加载框
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    //添加图片
    private void insertImage(String imgPath){
        // The alt argument closes the alt attribute's quote and adds a style attribute. This caps
        // the inserted img at the editor's width.
        mEditor.insertImage(imgPath,"\" style=\"max-width:100%");
        // Scrolling to Integer.MAX_VALUE moves the view to the end of the content.
        mEditor.scrollTo(0,Integer.MAX_VALUE);
        mEditor.focusEditor();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mediaPicker != null) {
            mediaPicker.onPickResult(requestCode, resultCode, data);
        }
    }

    private void addArticle() {
        // Sends type 2 and the board id as categoryIds, with the yard read from the default house
        // during setup.
        RxHttp.postForm(Url.ADD_ARTICLE)
                .add("userId",userId)
                .add("articleType","bbs")
                .add("type","2")
                .add("categoryIds",categoryId)
                .add("title",title)
                .add("content",content)
                .add("yardId",yardId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(result -> {
                    ProgressDialogHelper.dismissProgress();//隐藏加载框
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 0 counts as success: the refresh string is posted on the default
                    // bus, a toast confirms, and the screen closes. Any other code leaves the
                    // screen open.
                    if (jsonObject.getInt("code") == 0){
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        ToastHelper.showShortToastText("发布成功！");
                        finish();
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();//隐藏加载框
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    private void postSecondProduct(){
        // Sends the same fields as addArticle plus isFriendShow, to a different endpoint.
        RxHttp.postForm(Url.POST_SECOND_PRODUCT)
            .add("userId",userId)
            .add("articleType","bbs")
            .add("categoryIds",categoryId)
            .add("type","2")
            .add("title",title)
            .add("content",content)
            .add("isFriendShow",friendShow)
            .add("yardId",yardId)
            .asString()
            .to(RxLifecycleHelper.bindLifecycle(this))
            .subscribeWithError(result -> {
                ProgressDialogHelper.dismissProgress();//隐藏加载框
                JSONObject jsonObject = new JSONObject(result);
                LogUtils.e(result + "++++++++++发布二手产品");
                if (jsonObject.getInt("code") == 0){
                    ToastHelper.showShortToastText("发布成功！");
                    EventBus.getDefault().post("REFRESH_EVENT_LIST");
                    // Besides the list-refresh string, this also posts an EventBean carrying a new
                    // EventFamilyCircle, so subscribers to that type are told as well.
                    EventBus.getDefault().post(new EventBean(0, "3", new EventFamilyCircle()));
                    finish();
                }else {
                    // A non-zero code shows the server's msg text and keeps the screen open for
                    // another try.
                    ToastHelper.showShortToastText(jsonObject.getString("msg"));
                }
            }, throwable -> {
                ProgressDialogHelper.dismissProgress();//隐藏加载框
                ToastHelper.showShortToastText(throwable.getMessage());
            });
    }
}
