/*
 * Lets a user write feedback in a rich-text editor and submit it as HTML. Toolbar clicks reach
 * onClick, which applies formatting through the editor. For the image button, onClick checks the
 * image count, requests storage and camera permission, picks one image, uploads it and inserts its
 * returned URL. The editor's decoration listener swaps the toolbar icons to match the formatting
 * reported at the cursor. The title-bar listener reads the HTML into content and hands it to
 * postFeedback, which closes the page when the response code is zero.
 */
package com.galdara.smarttravel.module.article.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.article.view.RichEditor;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.support.common.editor.rich.task.DelayedInsertTask;
import app.webview.editor.util.HtmlImageParser;
import app.webview.editor.util.helper.RichEditorHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.tracking.BuriedPointReporter;
import app.util.DoubleClickUtil;
import app.util.PermissionHelper;
import app.webview.editor.util.KeyboardHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description 帮助反馈页
 */

public class FeedbackActivity extends FastTitleActivity implements View.OnClickListener {

    /**
     * Bound by FeedbackActivity_ViewBinding; both submission and the image-count check in onClick
     * read their HTML from this editor.
     */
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

    /**
     * HTML captured from the editor at submit time; postFeedback sends this value rather than
     * reading the editor again.
     */
    public String content;
    public int mediaCount;
    public PicturePicker imagePicker;
    /**
     * Read once from SPUtils under the key "phone" in I(), so a stored phone that changes after
     * the page opens is not what gets sent.
     */
    public String phone;
    public RichEditorHelper richEditorHelper;

    @Override
    public int B() {
        // Layout resource that has to supply the editor and every toolbar id bound by
        // FeedbackActivity_ViewBinding.
        return R.layout.activity_feedback;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // imagePicker must exist before any result reaches onActivityResult, which forwards to it;
        // initEditor then styles the editor and sends one tracking event per call of I().
        phone = SPUtils.getInstance().getString("phone");
        imagePicker = new PicturePicker(FeedbackActivity.this);
        initEditor();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("帮助反馈")
                .I0("提交").M0(Color.BLACK).b0(1).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isFastClick()) return;
                content = richEditor.getHtml();
                //没有文字和图片
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.showShortToastText("请填写内容，这很重要!");
                    return;
                }
                LogUtils.e("没有图片");
                // The dialog opened here is closed in the success or error callback of postFeedback.
                ProgressDialogHelper.showProgress(b_4);
                postFeedback();
            }
        });
    }

    /**
     * 编辑器准备
     */
    private void prepareEditor() {
        // Focus comes first so the formatting call or image insertion that follows acts on a
        // focused editor, and the keyboard is raised for further typing.
        richEditor.focusEditor();
        KeyboardHelper.showKeyboard(richEditor, this);
    }

    private void initEditor() {
        richEditor.setEditorFontSize(18);// 设置编辑器内字体大小
        richEditor.setEditorFontColor(getResources().getColor(R.color.color_1b1b1b));//设置编辑器字体颜色
        richEditor.setEditorBackgroundColor(Color.WHITE);// 设置编辑区背景色
        richEditor.setPadding(10, 10, 10, 10);
        richEditor.setPlaceholder("请写出您的意见或建议！");
        // Called with the decoration types at the cursor; their enum names are copied into strings
        // so each state is a contains check, and an underscored icon marks an active state. Order
        // matters for the list buttons: with only ORDEREDLIST active, the first list block sets
        // list_ul and list_ol_, and the UNORDEREDLIST else branch then sets list_ul again, so only
        // the ordered icon ends up marked.
        richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    list.add(types.get(i).name());
                }
                if (list.contains("BOLD")) {
                    buttonBold.setImageResource(R.mipmap.bold_);
                } else {
                    buttonBold.setImageResource(R.mipmap.bold);
                }
                if (list.contains("UNDERLINE")) {
                    buttonUnderline.setImageResource(R.mipmap.underline_);
                } else {
                    buttonUnderline.setImageResource(R.mipmap.underline);
                }
                if (list.contains("ORDEREDLIST")) {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                    buttonListOl.setImageResource(R.mipmap.list_ol_);
                } else {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                }
                if (list.contains("UNORDEREDLIST")) {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                    buttonListUl.setImageResource(R.mipmap.list_ul_);
                } else {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                }
            }
        });

        // Reports the opening of this page: the event's key goes under type, its value under
        // operation, and the current time formatted by TimeUtils under startTime.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("type", EventTypeEnum.MINE_SET_HELP_FEEDBACK_BUTTON_CLICK.getKey());
        paramMap.put("operation", EventTypeEnum.MINE_SET_HELP_FEEDBACK_BUTTON_CLICK.getValue());
        paramMap.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, paramMap);

    }

    /**
     * 检查权限
     */
    private void requestPermissions() {
        // Picking and hiding the keyboard both happen inside onAction, so nothing opens until
        // PermissionHelper calls the listener; hiding the keyboard keeps it out of the picker's
        // way.
        PermissionHelper.requestStorageAndCameraPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                openImagePicker();
                KeyboardHelper.hideKeyboard(richEditor, b_4);
            }
        });
    }

    /**
     * 照片选择
     */
    private void openImagePicker() {
        // Only the first entry of mediaList is uploaded, so the callback relies on a non-empty
        // list and images are added one per pick.
        imagePicker.pickSingleImage(1000, new PicturePicker.ResultCallback() {
            @Override
            public void onResult(int requestCode, List<LocalMedia> mediaList) {
                uploadFile(mediaList.get(0));
            }
        });
    }

    /**
     * 帮助反馈
     */
    private void postFeedback() {
        // Posts a form of userId from SPUtils key appUserId, the cached phone, a fixed source
        // value and the HTML content. Only a response whose code is 0 shows the success toast and
        // closes the page; any other code just dismisses the dialog and leaves the editor as it
        // is, with no message.
        RxHttp.postForm(Url.baseSystemUrl + Url.SUBMIT_FEEDBACK)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("phone", phone)
                .add("source", "zcwj")
                .add("content", content)
                .asString()
                .to(RxLife.v(FeedbackActivity.this))
                .e(t -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("提交成功！");
                        finish();
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }

    /**
     * 文件上传
     *
     * @param localMedia
     */
    private void uploadFile(LocalMedia localMedia) {
        // Sends the compressed copy of the chosen image as the form field "file"; the progress
        // dialog opens when the request is subscribed and is dismissed in both handlers.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(localMedia.getCompressPath()))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(FeedbackActivity.this))
                .to(RxLife.v(FeedbackActivity.this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    // Focusing first gives insertImage a focused editor. The image URL is
                    // Url.imageIp joined directly to the response's data string with no separator
                    // added, so the data value must carry its own path form.
                    prepareEditor();
                    richEditor.insertImage(Url.imageIp + jsonObject.getString("data"), "dachshund");
                    KeyboardHelper.showKeyboard(richEditor, this);
                    // The DelayedInsertTask runs on the editor's message queue 200 ms later, after
                    // the insertion and the keyboard request above have been issued.
                    richEditor.postDelayed(new DelayedInsertTask(this), 200);
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(e.getMessage());
                });
    }

    @Override
    @OnClick({R.id.button_rich_do, R.id.button_rich_undo, R.id.button_bold, R.id.button_underline,
            R.id.button_list_ul, R.id.button_list_ol, R.id.button_image})
    public void onClick(View v) {
        // Formatting buttons focus the editor before applying a style, while undo and redo act
        // directly without touching focus or the keyboard.
        switch (v.getId()) {
            case R.id.button_image:
                //最多添加9张图片
                if (!TextUtils.isEmpty(richEditor.getHtml())) {
                    ArrayList<String> list = HtmlImageParser.parseImageUrls(richEditor.getHtml());
                    if (list != null && list.size() >= 9) {
                        Toast.makeText(FeedbackActivity.this, "最多添加9张照片~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                requestPermissions();
                break;
            case R.id.button_bold:
                prepareEditor();
                richEditor.setBold();
                break;
            case R.id.button_underline:
                prepareEditor();
                richEditor.setUnderline();
                break;
            case R.id.button_list_ul:
                prepareEditor();
                richEditor.setBullets();
                break;
            case R.id.button_list_ol:
                prepareEditor();
                richEditor.setNumbers();
                break;
            case R.id.button_rich_undo:
                richEditor.undo();
                break;
            // button_rich_do has no field in this class; it is reached only through this case and
            // its click binding.
            case R.id.button_rich_do:
                richEditor.redo();
                break;
            default:
                break;
        }
    }

    public boolean firstLaunch = true;
    public String feedbackDraft;
    public String draftTitle;
    public String editorHtml;
    public DefaultHouseBean defaultHouse;
    public String htmlPlaceholder = "";
    public int maxImages = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding lets imagePicker match the result and run the ResultCallback given in
        // openImagePicker; the null check covers a result arriving before I() created the picker.
        super.onActivityResult(requestCode, resultCode, data);
        if (imagePicker != null) {
            imagePicker.onPickResult(requestCode, resultCode, data);
        }
    }
}
