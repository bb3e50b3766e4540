/*
 * Lets the user edit the title and the rich HTML body of an existing post named by the "id" intent
 * extra. I() creates the image picker, sets up the editor and loads the post to prefill both
 * fields. The image button starts a single-image pick, uploads the compressed file and inserts the
 * returned address into the editor. Saving from either the title bar action or btn_save checks
 * that title and body are not empty, copies them into the title and content fields and posts them
 * with contentId. A zero code broadcasts a refresh event and closes the screen. The helpers at the
 * end detect a navigation bar and set immersive system UI flags.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PostingDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import m.m.c.RxLifecycleHelper;
import app.ui.adapter.EditorHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import m.s.d.h.DensityUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 编辑发帖
 */
public class EditSecondProductActivity extends FastTitleActivity {

    /**
     * These four fields are filled by EditSecondProductActivity_ViewBinding and become null again
     * once it is unbound.
     */
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.ed_content)
    public RichEditor mEditor;
    @BindView(R.id.btn_save)
    public Button btnSave;
    @BindView(R.id.ib_add_img)
    public ImageButton ibAddImg;

    public PicturePicker imagePicker;
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * title and content are set by the save handlers just before submitEdit reads them, so they
     * hold the values that last passed the checks.
     */
    public String title;

    public String content;

    /**
     * The post id from the "id" extra, sent as "id" both when loading and when saving. It is null
     * if the extra is absent.
     */
    public String contentId;

    public String userId;

    public EditorHelper contentHelper;


    private void openImagePicker() {
        // Only the first entry of the result list is used, so the callback relies on the picker
        // returning at least one item.
        imagePicker.reselectSingleImage(1000, null, (requestCode, result) -> {
            uploadImage(result.get(0));
        });
    }

    private void uploadImage(LocalMedia media) {
        // Sends the compressed copy of the picked file. If getCompressPath is null, the File
        // constructor throws NullPointerException.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(media.getCompressPath()))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    // The progress dialog is dismissed before parsing, so it closes even if the
                    // body is not JSON or lacks "data".
                    ProgressDialogHelper.dismissProgress();
                    JSONObject body = new JSONObject(s);
                    // The server's "data" string is appended directly to Url.imageIp, with no
                    // separator added between them.
                    insertImage(Url.imageIp +body.getString("data"));
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    private void submitEdit(String xx) {
        LogUtils.e("id+++" + contentId+"++++++++++"+"title");
        // Posts the title and content fields rather than reading the views, so callers must set
        // those fields first, as both save handlers do.
        RxHttp.postForm(Url.POST_UPDATA_SECOND_PRODUCT)
                .add("id", contentId)
                .add("title", title)
                .add("content", content)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    LogUtils.e(s);
                    // Only code 0 is acted on. Any other code leaves the screen open and shows no
                    // message.
                    if (jsonObject.getInt("code")==0){
                        ToastHelper.showShortToastText("编辑成功！");
                        // The event is a plain String, so EventBus delivers it to subscribers of
                        // String, which can tell it apart only by its text.
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                        finish();
                    }
                }, throwable -> ToastHelper.showShortToastText(throwable.getMessage()));
    }

    private void loadArticleDetail(String id,String userId) {
        // The first argument is sent as "userId" and the second as "id". I() passes the stored
        // user id first and the post id second.
        RxHttp.postForm(Url.GET_ARTICLE_DETAIL)
                .add("userId", id)
                .add("id", userId)
                .asResponse(PostingDetailBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    etTitle.setText(bean.getTitle());
                    mEditor.setHtml(bean.getContent());
                    // Scrolls to the largest possible offset so that the end of the loaded content
                    // is in view.
                    mEditor.scrollTo(0,Integer.MAX_VALUE);
                }, throwable -> {
                    ToastHelper.showShortToastText(throwable.getMessage());
        });

    }

    private void initEditor() {
        mEditor.setEditorHeight((int) getResources().getDimension(R.dimen.dp_80));
        mEditor.setEditorFontSize(DensityUtils.dpToPx(6.0F));
        mEditor.setEditorFontColor(getResources().getColor(R.color.color_333333));
        mEditor.setPadding(15, 15, 15, 10);
        mEditor.setBackgroundDrawable(null);
        mEditor.setPlaceholder("说说你的感受吧...");
        mEditor.setInputEnabled(true);
        // The editor is focused before the picker opens, so the image that insertImage adds after
        // the upload has a place in the editor.
        ibAddImg.setOnClickListener(v -> {
            mEditor.focusEditor();
            openImagePicker();
        });
    }
    private void insertImage(String url) {
        // RichEditor puts the second argument into the img tag's alt attribute. The leading quote
        // closes that attribute and adds a style, so the image is never wider than the editor.
        mEditor.insertImage(url, "\" style=\"max-width:100%");
        mEditor.scrollTo(0,Integer.MAX_VALUE);
        mEditor.focusEditor();
    }








    @Override
    public void C() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        imagePicker = new PicturePicker(b_4);
        Intent intent = getIntent();
        contentId = intent.getStringExtra("id");
        LogUtils.e("contentId++++++++++++++++++++++++++++"+contentId);
        initEditor();
        userId = SPUtils.getInstance().getString("userId");
        loadArticleDetail(userId,contentId);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("编辑修改")
                .I0("保存")
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeats the checks in onViewClicked: first the trimmed title, then the
                        // HTML body, and each must be non-empty before submitEdit runs.
                        title = etTitle.getText().toString().trim();
                        content = mEditor.getHtml();
                        if (TextUtils.isEmpty(title)){
                            ToastHelper.showShortToastText("标题去哪了！");
                            return;
                        }
                        // TextUtils.isEmpty treats null as empty, so a null from getHtml is also
                        // rejected here.
                        if (TextUtils.isEmpty(content)){
                            ToastHelper.showShortToastText("内容跑丢了！！！");
                            return;
                        }
                        submitEdit("");
                    }
                });
    }

    @Override
    public int B() {
        return R.layout.activity_edit_second_product;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to imagePicker once it exists. The null check covers a result
        // that arrives before I() has created it.
        if (imagePicker != null) {
            imagePicker.onPickResult(requestCode, resultCode, data);
        }

    }

    public void applyImmersiveUi() {
        // API 12 to 18 only hides the navigation bar. API 19 and up adds a stable fullscreen
        // layout, immersive mode and a translucent navigation bar. API 11 and below changes
        // nothing.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)) {
            //for lower api versions.
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }


    /**
     * Uses the same API split as applyImmersiveUi. On API 19 and up, however, only the
     * hide-navigation and immersive flags are set, and they go through the window's layout
     * attributes instead of the decor view.
     */
    public void applyImmersiveUiWithAttributes() {
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)) {
            //for lower api versions.
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;

            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.systemUiVisibility = uiOptions;
            getWindow().setAttributes(attrs);
        }
    }

    /**
     * 判断虚拟 返回 主页 那三个键是否显示
     *
     * @return 是否显示虚拟按键
     */
    public static boolean hasNavigationBar(final Context context) {
        Resources resources = context.getResources();
        // Looks up the framework's boolean resource by name. An id of 0 means the device defines
        // none, and the method then falls back to whether a permanent menu key is absent.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            boolean hasNav = resources.getBoolean(id);
            // check override flag
            String sNavBarOverride = readSystemMainKeys();
            // The system property overrides the resource: "1" forces false and "0" forces true.
            // Any other value, including null, keeps the resource value.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    public static String readSystemMainKeys() {
        String value = null;
        // Reads SystemProperties.get through reflection. Below API 19, or if any reflective step
        // throws, the method returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getDeclaredMethod("get", String.class);
                get.setAccessible(true);
                value = (String) get.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable ignored) {
            }
        }
        return value;
    }

    @OnClick({R.id.btn_save})
    public void onViewClicked(View view) {
        // Only btn_save is registered through @OnClick, so the switch has a single case. It runs
        // the same checks as the title bar listener.
        switch (view.getId()) {
            case R.id.btn_save:
                title = etTitle.getText().toString().trim();
                content = mEditor.getHtml();
                if (TextUtils.isEmpty(title)){
                    ToastHelper.showShortToastText("标题去哪了！");
                    return;
                }
                if (TextUtils.isEmpty(content)){
                    ToastHelper.showShortToastText("内容跑丢了！！！");
                    return;
                }
                submitEdit("");
                break;
        }
    }
}
