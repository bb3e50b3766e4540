/*
 * Screen for writing and posting a bbs-type post, with a plain title field and a rich text editor
 * whose toolbar applies bold, underline, lists, undo/redo and image insertion. Setup reads the
 * category id and topic name from the launching Intent, reads the user id and default house from
 * SPUtils, and configures the editor. The title bar's publish listener checks the title and HTML
 * content, then posts a form to one of two endpoints chosen by category id. Images go through a
 * permission request, a single pick and an upload, and the returned path is then inserted into the
 * editor.
 */
package com.galdara.smarttravel.module.article.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.module.article.view.RichEditor;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.core.common.webview.editor.task.DelayedRunnable;
import app.webview.editor.util.HtmlImageParser;
import app.webview.editor.util.KeyboardHelper;
import app.webview.editor.util.helper.RichEditorHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;
import app.util.PermissionHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 发布文章
 */
public class PublishActivity extends FastTitleActivity implements View.OnClickListener {
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.button_bold)
    public ImageView buttonBold;
    @BindView(R.id.button_underline)
    public ImageView buttonUnderline;
    @BindView(R.id.button_list_ul)
    public ImageView buttonListUl;
    @BindView(R.id.button_list_ol)
    public ImageView buttonListOl;
    @BindView(R.id.button_image)
    public ImageView buttonImage;
    @BindView(R.id.rich_Editor)
    public RichEditor richEditor;
    /**
     * Filled from the title field and the editor HTML only when publish is tapped; both publish
     * methods read these fields rather than the views.
     */
    public String title;
    public String content;
    /**
     * Category id from the Intent "type" extra; I() throws if it is empty, and publish compares it
     * with the second-hand id to choose the endpoint.
     */
    public String categoryIds;
    public String draft = "";
    public boolean visible = true;
    public int menuIndex;

    /**
     * Created in I(); onActivityResult forwards results to it only after a null check, since
     * nothing assigns it earlier.
     */
    public PicturePicker pictureSelector;
    @BindView(R.id.button_rich_undo)
    public ImageView buttonRichUndo;


    public String topicName;//话题名称
    public String userId;
    /**
     * Parsed from the JSON stored under "defaultHouseData"; only its yard id is used, copied into
     * yardId and sent with both publish requests.
     */
    public DefaultHouseBean defaultHouse;//默认房产
    public int yardId;//住宅id
    /**
     * Sent as isFriendShow only in the second-hand request; nothing in this class changes it from
     * 1.
     */
    public int friendShow = 1;


    /**
     * Returns the same layout that onCreate inflates.
     */
    @Override
    public int B() {
        return R.layout.activity_publish;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is inflated here and ButterKnife then binds the @BindView fields and the
        // @OnClick handler to it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Both extras come from the starter; a missing or empty "type" makes setup throw, so
        // callers must always supply the category id.
        categoryIds = getIntent().getStringExtra("type");
        topicName = getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(categoryIds)) throw new RuntimeException("BBSPostingActivity unknow type");
        userId = SPUtils.getInstance().getString("userId");
        // The house JSON is parsed with Gson and its yard id is read at once, so a stored default
        // house must exist before this screen opens.
        String s = SPUtils.getInstance().getString("defaultHouseData");
        defaultHouse = GsonUtil.fromJson(s, DefaultHouseBean.class);
        yardId = defaultHouse.getYardId();
        pictureSelector = new PicturePicker(this);
        initRichEditor();
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The chain receives the topic name, the label "发布", black, 1 and the listener that runs
        // the publish flow.
        titleBar.n1(topicName).I0("发布").M0(Color.BLACK).b0(1).F0(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps inside the DoubleClickUtil window are ignored, so one tap sends
                // one request.
                if (DoubleClickUtil.isFastClick()) return;
                // The title is trimmed, so input of only spaces counts as empty; the content is
                // the editor's HTML and is checked only for being empty.
                title = editName.getText().toString().trim();
                content = richEditor.getHtml();
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.showShortToastText("请填写标题，这很重要!");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.showShortToastText("请填写内容，这很重要!");
                    return;
                }

                LogUtils.e("没有图片");
                // The progress dialog shown here is dismissed in both the success and error
                // lambdas of whichever request runs.
                ProgressDialogHelper.showProgress(b_4);
                // Only this exact category id goes to the second-hand endpoint; every other
                // category uses the article endpoint.
                if ("724564876973834240".equals(categoryIds)) {//二手物品
                    publishSecondProduct();
                } else {
                    publishArticle();
                }


            }
        });
    }

    //发布二手物品
    @SuppressLint("CheckResult")
    private void publishSecondProduct() {
        // Sends the same fields as publishArticle plus isFriendShow; the response is taken as a
        // raw string and parsed by hand below.
        RxHttp.postForm(Url.POST_SECOND_PRODUCT)
                .add("userId", userId)
                .add("articleType", "bbs")
                .add("categoryIds", categoryIds)
                .add("type", "2")
                .add("title", title)
                .add("content", content)
                .add("isFriendShow", friendShow)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // A body that is not JSON or lacks "code" throws inside this lambda; code 0
                    // means success, and any other code shows the server's "msg".
                    JSONObject jsonObject = new JSONObject(s);
                    LogUtils.e(s + "++++++++++发布二手产品");
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("发布成功！");
                        // Two events go out: the refresh string and an EventBean built from 0, "3"
                        // and a new EventFamilyCircle; publishArticle posts only the first.
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        EventBus.getDefault().post(new EventBean(0, "3", new EventFamilyCircle()));
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });

    }

    //普通文章发布
    private void publishArticle() {
        // Differs from the second-hand request only by endpoint and by leaving out isFriendShow.
        RxHttp.postForm(Url.ADD_ARTICLE)
                .add("userId", userId)
                .add("articleType", "bbs")
                .add("type", "2")
                .add("categoryIds", categoryIds)
                .add("title", title)
                .add("content", content)
                .add("yardId", yardId)
                .asString()//返回泛型为String
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        ToastHelper.showShortToastText("发布成功！");
                        finish();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pictureSelector != null) pictureSelector.onPickResult(requestCode, resultCode, data);
    }

    /**
     * Formatting buttons first drop editor focus and hide the keyboard through hideEditorKeyboard;
     * undo and redo skip that step.
     */
    @Override
    @OnClick({R.id.button_bold, R.id.button_underline, R.id.button_list_ol, R.id.button_list_ul, R.id.button_rich_undo, R.id.button_rich_do, R.id.button_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_bold:
                hideEditorKeyboard();
                richEditor.setBold();
                break;
            case R.id.button_underline:
                hideEditorKeyboard();
                richEditor.setUnderline();
                break;
            case R.id.button_rich_undo:
                richEditor.undo();
                break;
            case R.id.button_rich_do:
                richEditor.redo();
                break;
            case R.id.button_list_ol:
                hideEditorKeyboard();
                richEditor.setNumbers();
                break;
            case R.id.button_list_ul:
                hideEditorKeyboard();
                richEditor.setBullets();
                break;
            case R.id.button_image:
                // The 9-image cap counts images parsed from the current HTML, so deleting an image
                // from the text frees a slot; with 9 parsed images the picker never opens.
                if (!TextUtils.isEmpty(richEditor.getHtml())) {
                    ArrayList<String> images = HtmlImageParser.parseImages(richEditor.getHtml());
                    if (images != null && images.size() >= 9) {
                        Toast.makeText(PublishActivity.this, "最多添加9张照片~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                pickImageWithPermission();
                break;
            default:
                break;
        }
    }

    /**
     * 选择图片，每次只会处理一张图片，通过权限处理
     */
    private void pickImageWithPermission() {
        // Picking starts only inside the granted callback, and the keyboard is then shown for the
        // title field.
        PermissionHelper.requestStorageAndCameraPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                startPickImage(PublishActivity.this);
                KeyboardHelper.showKeyboard(editName, PublishActivity.this);
            }
        });
    }

    /**
     * Static bridge to the private pickImage, called from the anonymous permission listener.
     */
    public static void startPickImage(PublishActivity activity) {
        activity.pickImage();
    }

    private void pickImage() {
        // Requests one image with request code 1000; the callback uploads only the first entry of
        // the returned list.
        pictureSelector.pickSingleImage(1000, new PicturePicker.ResultCallback() {
            @Override
            public void onResult(int requestCode, List<LocalMedia> localMedias) {
                startUploadImage(PublishActivity.this, localMedias.get(0));
            }
        });
    }

    /**
     * 上传图片，成功上传后插入图片
     */
    private void uploadImage(LocalMedia localMedia) {
        // Uploads the compressed file path, so the picker must have produced a compressed copy;
        // the progress dialog opens on subscribe rather than before the call.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(localMedia.getCompressPath()))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(PublishActivity.this))
                .to(RxLife.v(this))
                .e((str) -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(str);
                    // On success, focus is cleared, the server's "data" path is prefixed with
                    // Url.imageIp and inserted with "dachshund" as the second argument, and a
                    // DelayedRunnable is posted on the editor 200 ms later.
                    hideEditorKeyboard();
                    richEditor.insertImage(Url.imageIp+jsonObject.getString("data"), "dachshund");
                    KeyboardHelper.hideKeyboard(editName, PublishActivity.this);
                    richEditor.postDelayed(new DelayedRunnable(PublishActivity.this), 200);
                }, (e) -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });

    }

    /**
     * Static bridge to the private uploadImage, used from the picker callback.
     */
    public static void startUploadImage(PublishActivity activity, LocalMedia localMedia) {
        activity.uploadImage(localMedia);
    }

    /**
     * These static accessors give code that holds only the activity reference access to its
     * publish fields and private publish methods.
     */
    public static String getTitle(PublishActivity activity) {
        return activity.title;
    }

    /**
     * Returns the value it stores, so a call can be used inside an expression.
     */
    public static String setTitle(PublishActivity activity, String title) {
        activity.title = title;
        return title;
    }

    public static String getContent(PublishActivity activity) {
        return activity.content;
    }

    public static String setContent(PublishActivity activity, String content) {
        activity.content = content;
        return content;
    }

    /**
     * Returns the activity's b_4 field, the same value handed to showProgress before publishing.
     */
    public static Activity getHostActivity(PublishActivity activity) {
        return activity.b_4;
    }

    public RichEditorHelper mediaHelper;

    public static String getCategoryIds(PublishActivity activity) {
        return activity.categoryIds;
    }

    /**
     * Calling these skips the title and content checks and the progress dialog of the publish
     * listener, yet their callbacks still dismiss the dialog.
     */
    public static void startPublishSecondProduct(PublishActivity activity) {
        activity.publishSecondProduct();
    }

    public static void startPublishArticle(PublishActivity activity) {
        activity.publishArticle();
    }

    /**
     * Clears editor focus before hiding the keyboard anchored on the title field; used before
     * formatting and after an image is inserted.
     */
    private void hideEditorKeyboard() {
        richEditor.clearFocusEditor();
        KeyboardHelper.hideKeyboard(editName, PublishActivity.this);
    }

    /**
     * 初始化富文本编辑器
     */
    private void initRichEditor() {
        richEditor.setEditorFontSize(18);
        richEditor.setEditorFontColor(getResources().getColor(R.color.color_1b1b1b));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(10, 10, 10, 10);
        richEditor.setPlaceholder("请开始你的创作！~");
        // The callback receives the decoration types active at the cursor; their enum names are
        // matched as strings to swap each toolbar icon between its underscore-suffixed active
        // drawable and its normal one.
        richEditor.setOnDecorationChangeListener(new RichEditor.DecorationChangeListener() {
            @Override
            public void onDecorationChanged(String text, List<RichEditor.Type> types) {
                List<String> typeStringList = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    typeStringList.add(types.get(i).name());
                }
                if (typeStringList.contains("BOLD")) {
                    buttonBold.setImageResource(R.mipmap.bold_);
                } else {
                    buttonBold.setImageResource(R.mipmap.bold);
                }
                if (typeStringList.contains("UNDERLINE")) {
                    buttonUnderline.setImageResource(R.mipmap.underline_);
                } else {
                    buttonUnderline.setImageResource(R.mipmap.underline);
                }
                // List icons exclude each other: ordered sets ol active and ul normal, unordered
                // sets ul active and ol normal, and with neither both return to normal. The
                // unordered check runs last, so if both types arrive, ul ends up active.
                if (typeStringList.contains("ORDEREDLIST")) {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                    buttonListOl.setImageResource(R.mipmap.list_ol_);
                } else {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                }
                if (typeStringList.contains("UNORDEREDLIST")) {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                    buttonListUl.setImageResource(R.mipmap.list_ul_);
                } else {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                }
            }
        });

    }
}
