/*
 * Shows a rich-text editor where a user writes feedback and sends it to the backend when the
 * title-bar submit button is tapped. I(Bundle) reads the stored phone number and styles the
 * editor, and B() supplies the layout that holds the editor. The submit listener set up in
 * R(TitleBarView) reads the editor's HTML into content and refuses empty input. It then calls
 * submitFeedback, which posts content, phone and the stored user id as a form. The screen closes
 * only when the response's code is 0.
 */
package com.galdara.smarttravel.module.article.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.article.view.RichEditor;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.m.c.RxLifecycleHelper;
import app.webview.editor.util.KeyboardHelper;
import app.webview.editor.util.helper.RichEditorHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 客户服务
 */
public class ServiceClientActivity extends FastTitleActivity {
    public RichEditorHelper editorHelper;
    public int typeIndex;
    public DefaultHouseBean defaultHouse;
    //电话
    public String phone;
    /**
     * Set from the editor's HTML on each submit tap; submitFeedback reads this field rather than
     * the editor, so the assignment has to come before the request.
     */
    public String content;
    public String text = "";

    public int mode = 1;
    public boolean enabled = true;
    public PicturePicker loadingDialog;

    public String tempText;
    public String tempTitle;
    public String pendingText;

    @BindView(R.id.rich_Editor)
    public RichEditor richEditor;

    @Override
    public void R(TitleBarView layout) {
        // The listener passed at the end of this chain acts as the submit handler; the rest of the
        // chain only configures the bar's appearance.
        layout.n1("客户服务").I0("提交").M0(Color.BLACK).b0(1).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if (DoubleClickUtil.isFastClick())
                    return;
                // Taken at tap time, so text typed after a submit that is still in progress is not
                // part of that request.
                content = richEditor.getHtml();

                // TextUtils.isEmpty is true for both null and "", so either result shows the
                // prompt and sends nothing.
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.showShortToastText("请填写内容，这很重要!");
                    return;
                }

                submitFeedback();
            }
        });
    }

    private void prepareSubmitHook() {
    }

    private void cleanupHook() {
    }

    private void onMediaSelected(LocalMedia localMedia) {
    }

    private void bindEditorHelper() {
        richEditor.focusEditor();
        KeyboardHelper.bind(richEditor, this);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
    }

    /**
     * Only sets appearance; the decoration listener is empty, so formatting changes in the editor
     * trigger no action here.
     */
    private void initEditorStyle() {
        richEditor.setEditorFontSize(18);
        richEditor.setEditorFontColor(getResources().getColor(R.color.color_1b1b1b));
        richEditor.setEditorBackgroundColor(Color.WHITE);
        richEditor.setPadding(10, 10, 10, 10);
        richEditor.setPlaceholder("请写出您的意见或建议！");
        richEditor.setOnDecorationChangeListener(new RichEditor.DecorationChangeListener() {
            @Override
            public void onDecorationChanged(String s, List<RichEditor.Type> list) {

            }
        });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Read once when the screen opens; a number saved later is not sent until the activity is
        // recreated.
        phone = SPUtils.getInstance().getString("phone");
        loadingDialog = new PicturePicker(this);
        initEditorStyle();
    }

    @Override
    public int B() {
        // This layout must contain rich_Editor, because ServiceClientActivity_ViewBinding requires
        // it and fails at bind time without it.
        return R.layout.activity_service_client;
    }


    private void submitFeedback() {
        // Each form field is a fixed key; source and dataType are constants, while userId is read
        // from preferences at send time, unlike phone.
        RxHttp.postForm(Url.baseSystemUrl + Url.SUBMIT_FEEDBACK)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("phone", phone)
                .add("source","zcwj")
                .add("content", content)
                .add("dataType", 1)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // Only code 0 counts as success: a reply such as {"code":1} dismisses the
                    // progress dialog but leaves the screen open with no message.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("提交成功！");
                        finish();
                    }
                }, throwable -> {
                    // Network or request errors end here: the progress dialog is dismissed, a
                    // retry toast is shown and the activity stays open so the text is kept.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("提交失败，请稍后重试");
                });
    }
}
