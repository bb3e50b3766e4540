/*
 * Loads an existing post's title and HTML body from the server, lets the user edit them in a
 * rich-text editor with a formatting toolbar, and posts the edited title and content back under
 * the same id. onCreate binds the views, reads the post id from the intent and the user id from
 * SharedPreferences, sets up the editor, and then fetches the post. An image is added in four
 * steps: a permission request, a single-image picker, an upload, and insertion of the returned
 * server path into the editor. Two listeners share the job of enabling the publish button, one
 * watching the editor body and one watching the title. A successful save posts an EventBus string
 * and closes the screen.
 */
package com.galdara.smarttravel.module.article.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PostingDetailBean;
import com.galdara.smarttravel.module.article.view.RichEditor;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.listener.ActionListener;
import m.m.c.RxLifecycleHelper;
import app.util.DoubleClickUtil;
import app.util.PermissionHelper;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.webview.editor.util.HtmlImageParser;
import app.webview.editor.util.KeyboardHelper;
import app.webview.editor.util.helper.RichEditorHelper;
import app.webview.editor.view.EditorScrollTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

//编辑帖子
public class EditArticleActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These view fields are filled by EditArticleActivity_ViewBinding through ButterKnife.bind, so
     * they are null until onCreate has bound them.
     */
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.rich_Editor)
    public RichEditor richEditor;
    @BindView(R.id.button_image)
    public ImageView buttonImage;
    @BindView(R.id.button_bold)
    public ImageView buttonBold;
    @BindView(R.id.button_underline)
    public ImageView buttonUnderline;
    @BindView(R.id.button_list_ul)
    public ImageView buttonListUl;
    @BindView(R.id.button_list_ol)
    public ImageView buttonListOl;
    @BindView(R.id.button_rich_undo)
    public ImageView buttonRichUndo;
    @BindView(R.id.txt_publish)
    public TextView txtPublish;
    @BindView(R.id.txt_finish)
    public TextView txtFinish;

    /**
     * title and content are read from the UI in onClick just before submitArticle sends them, so
     * they hold the text of the most recent publish attempt.
     */
    public String placeholderText = "", title, content, userId, articleId, subtitle;
    public boolean canPublish = true;
    /**
     * Created in onCreate. onActivityResult hands every result to it, and it then calls the
     * callback given in openImagePicker.
     */
    public PicturePicker mediaPicker;
    public int requestCode, pageNum = 1, lastCount;
    public RichEditorHelper richEditorHelper;
    public DefaultHouseBean defaultHouse;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_edit);
        // Binding must come before initEditor and loadArticleDetail because both use the bound
        // views straight away.
        ButterKnife.bind(this);

        // If the intent has no "id" extra, articleId is null, and that null is sent unchanged in
        // both the detail request and the save request.
        articleId = getIntent().getStringExtra("id");
        userId = SPUtils.getInstance().getString("userId");

        mediaPicker = new PicturePicker(this);
        initEditor();
        //加载帖子详情
        loadArticleDetail(userId, articleId);
    }

    @Override
    @OnClick({R.id.button_image, R.id.txt_finish, R.id.txt_publish, R.id.button_bold, R.id.button_underline, R.id.button_list_ul, R.id.button_list_ol, R.id.button_rich_do, R.id.button_rich_undo})
    public void onClick(View view) {
        switch (view.getId()) {
            //插入图片
            case R.id.button_image:
                // This counts the img URLs already in the HTML and refuses another image at nine.
                // For example, with 8 images the picker opens and a ninth can be added, after
                // which every later tap only shows the toast. An empty body or a null list skips
                // the check.
                if (!TextUtils.isEmpty(richEditor.getHtml())) {
                    List<String> strings = HtmlImageParser.extractImageUrls(richEditor.getHtml());
                    if (strings != null) {
                        if (strings.size() >= 9) {
                            Toast.makeText(EditArticleActivity.this, "最多添加9张照片~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                requestImagePermission();
                break;

            case R.id.txt_finish:
                finish();
                break;
            //发布
            case R.id.txt_publish:
                // A click that DoubleClickUtil reports as too quick is dropped, so a burst of taps
                // sends one save request rather than several.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                title = editName.getText().toString().trim();
                content = richEditor.getHtml();

                // The title is checked after trimming, but content is only checked as raw HTML
                // here. Markup with no visible text therefore passes this check, while the
                // text-change listeners in initEditor test the rendered text.
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.showShortToastText("标题去哪了！");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.showShortToastText("内容跑丢了！！！");
                    return;
                }
                submitArticle();
                break;

            //加粗
            case R.id.button_bold:
                // Focus is moved into the editor before each formatting command so the command
                // acts on the editor's selection. Undo and redo skip this step.
                resetEditorFocus();
                richEditor.setBold();
                break;

            //下划线
            case R.id.button_underline:
                resetEditorFocus();
                richEditor.setUnderline();
                break;

            //无序
            case R.id.button_list_ul:
                resetEditorFocus();
                richEditor.setBullets();
                break;

            //有序
            case R.id.button_list_ol:
                resetEditorFocus();
                richEditor.setNumbers();
                break;

            //撤销
            case R.id.button_rich_undo:
                richEditor.undo();
                break;

            //重做
            case R.id.button_rich_do:
                richEditor.redo();
                break;


        }
    }

    /**
     * The request is bound through RxLifecycleHelper to this activity. Setting the title fires the
     * title TextWatcher, which recomputes the publish button state for the loaded content.
     */
    private void loadArticleDetail(String userId, String articleId) {
        RxHttp.postForm(Url.GET_ARTICLE_DETAIL)
                .add("userId", userId)
                .add("id", articleId)
                .asResponse(PostingDetailBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    editName.setText(response.getTitle());
                    richEditor.setHtml(response.getContent());
                }, error -> ToastHelper.showShortToastText(error.getMessage()));
    }

    /**
     * The editor is focused first, then KeyboardHelper is called with editName as the view
     * argument.
     */
    private void resetEditorFocus() {
        richEditor.focusEditor();
        KeyboardHelper.showKeyboard(editName, this);
    }

    //申请权限后选择图片
    private void requestImagePermission() {
        // onAction runs once the permission helper reports that storage and camera access were
        // granted. It opens the picker and then hides the keyboard.
        PermissionHelper.requestStorageAndCameraPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                pickImageFrom(EditArticleActivity.this);
                KeyboardHelper.hideKeyboard(editName, EditArticleActivity.this);
            }
        });
    }

    public static void pickImageFrom(EditArticleActivity activity) {
        activity.openImagePicker();
    }

    private void openImagePicker() {
        // The picker is called with request code 1000. Only the first entry of the returned list
        // is uploaded.
        mediaPicker.pickSingleImage(1000, new PicturePicker.ResultCallback() {
            @Override
            public void onResult(int requestCode, List<LocalMedia> medias) {
                uploadImageFrom(EditArticleActivity.this, medias.get(0));
            }
        });
    }

    public static void uploadImageFrom(EditArticleActivity activity, LocalMedia localMedia) {
        activity.uploadImage(localMedia);
    }

    //上传图片
    private void uploadImage(LocalMedia media) {
        // The picked media's compressed file is sent as the "file" form field. The progress dialog
        // opens on subscribe, before the request starts, and it is dismissed on both the success
        // path and the error path.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(media.getCompressPath()))
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(this);
                })
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // The server reply is parsed as JSON, and its "data" string is appended to
                    // Url.imageIp to build the image URL given to insertImage.
                    JSONObject jsonObject = new JSONObject(s);
                    resetEditorFocus();
                    richEditor.insertImage(Url.imageIp + jsonObject.getString("data"), "dachshund");
                    KeyboardHelper.showKeyboard(editName, EditArticleActivity.this);
                    // Posted with a 200 ms delay so EditorScrollTask runs after the inserted image
                    // and the keyboard have had time to change the layout.
                    richEditor.postDelayed(new EditorScrollTask(this), 200);
                }, t -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(t.getMessage());

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //交由图片选择辅助类判断
        if (mediaPicker != null) {
            mediaPicker.onPickResult(requestCode, resultCode, data);
        }
    }

    private void initEditor() {
        richEditor.setEditorFontSize(18);
        //设置编辑区域字体颜色
        richEditor.setEditorFontColor(getResources().getColor(R.color.color_1b1b1b));
        //设置编辑区域背景
        richEditor.setEditorBackgroundColor(Color.WHITE);
        //设置编辑区域的内边距
        richEditor.setPadding(10, 10, 10, 10);
        //设置无数据时默认预览信息
        richEditor.setPlaceholder("请开始你的创作！~");

        //内容变化时更新发布按钮状态
        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            // The button is enabled only when the trimmed title is non-empty and the body HTML
            // renders to non-empty text. For example, a title of "Trip" with a body of only tags
            // renders to "" through Html.fromHtml, so the button stays disabled.
            @Override
            public void onTextChange(String text) {
                Log.e("富文本文字变动", text);
                if (TextUtils.isEmpty(editName.getText().toString().trim())) {
                    txtPublish.setSelected(false);
                    txtPublish.setEnabled(false);
                    return;
                }
                if (TextUtils.isEmpty(text)) {
                    txtPublish.setSelected(false);
                    txtPublish.setEnabled(false);
                } else {
                    String text1 = Html.fromHtml(text).toString();
                    if (TextUtils.isEmpty(text1)) {
                        txtPublish.setSelected(false);
                        txtPublish.setEnabled(false);
                    } else {
                        txtPublish.setSelected(true);
                        txtPublish.setEnabled(true);
                    }
                }
            }
        });
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The body is checked first, and an empty body ends the method with the button
                // disabled. When the body has text, the button is set enabled and then the title
                // decides the final state. The title s is not trimmed here, so a title of spaces
                // enables the button, but onClick still rejects it after trimming.
                String text = richEditor.getHtml();
                if (TextUtils.isEmpty(text)) {
                    txtPublish.setSelected(false);
                    txtPublish.setEnabled(false);
                    return;
                } else {
                    String text1 = Html.fromHtml(text).toString();
                    if (TextUtils.isEmpty(text1)) {
                        txtPublish.setSelected(false);
                        txtPublish.setEnabled(false);
                        return;
                    } else {
                        txtPublish.setSelected(true);
                        txtPublish.setEnabled(true);
                    }
                }

                if (TextUtils.isEmpty(s.toString())) {
                    txtPublish.setSelected(false);
                    txtPublish.setEnabled(false);
                } else {
                    txtPublish.setSelected(true);
                    txtPublish.setEnabled(true);
                }
            }
        });

        //编辑区域选中的事件
        richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // The enum names are collected so the icons can be switched with contains()
                // checks. For each style, the icon ending in "_" is shown while that style is in
                // the list, and the plain icon is shown otherwise.
                List<String> typeNames = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    RichEditor.Type type = types.get(i);
                    typeNames.add(type.name());
                }
                if (typeNames.contains("BOLD")) {
                    buttonBold.setImageResource(R.mipmap.bold_);
                } else {
                    buttonBold.setImageResource(R.mipmap.bold);
                }
                if (typeNames.contains("UNDERLINE")) {
                    buttonUnderline.setImageResource(R.mipmap.underline_);
                } else {
                    buttonUnderline.setImageResource(R.mipmap.underline);
                }

                // Each list branch also resets the other list's icon, so at most one list icon
                // shows its "_" form. If both list types are reported at once, the unordered check
                // runs second and wins.
                if (typeNames.contains("ORDEREDLIST")) {  //有序
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                    buttonListOl.setImageResource(R.mipmap.list_ol_);
                } else {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                }

                if (typeNames.contains("UNORDEREDLIST")) {  //无序
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                    buttonListUl.setImageResource(R.mipmap.list_ul_);
                } else {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                }
            }
        });
    }

    private void submitArticle() {
        // The request sends the id, title and content fields, which onClick set just before this
        // call.
        RxHttp.postForm(Url.POST_UPDATA_SECOND_PRODUCT)
                .add("id", articleId)
                .add("title", title)
                .add("content", content)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    LogUtils.e(response);
                    // Only code 0 counts as success: it toasts, posts the "REFRESH_EVENT_LIST"
                    // string on EventBus, and closes. Any other code shows a failure message.
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("编辑成功！");
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        finish();
                    } else {
                        ToastHelper.showShortToastText("编辑失败！");
                    }

                }, t -> ToastHelper.showShortToastText(t.getMessage()));
    }


}
