package com.galdara.smarttravel.module.article.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSTypeBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.article.view.RichEditor;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import com.shared.app.module.article.task.RefocusTask;
import app.webview.editor.util.KeyboardHelper;
import app.webview.editor.util.HtmlImageParser;
import app.webview.editor.util.helper.RichEditorHelper;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.DoubleClickUtil;
import app.util.ProgressDialogHelper;
import app.util.PermissionHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 发布话题动态
 * */
public class PublishTopicDynamicActivity extends FastTitleActivity implements View.OnClickListener {

    /**
     * Injected from the layout by id; none of them can be used before the binding has run.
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
    @BindView(R.id.tv_topic)
    public TextView tvTopic;
    @BindView(R.id.switch_comment)
    public SwitchButton switchComment;
    @BindView(R.id.ll_enable_comment)
    public LinearLayout llEnableComment;
    @BindView(R.id.tv_type_name)
    public TextView tvTypeName;
    /**
     * Captured from the views by the publish listener just before submitDynamic, which sends them
     * unchanged.
     */
    public String dynamicTitle;
    public String dynamicContent;
    public RichEditorHelper editorHelper;
    public String blankText = "";
    public String userId;
    /**
     * Stays 0 when userId is "-1" or no default-house JSON is stored, and 0 is then posted as
     * yardId.
     */
    public int yardId;
    public String appUserId;
    public  boolean defaultFlag=true;
    /**
     * Created in I, and it is passed activity results by onActivityResult.
     */
    public PicturePicker picker;
    public DefaultHouseBean defaultHouse;
    public String dynamicExtra;
    public int extraCount;
    public ArrayList<BBSTypeBean> typeList = new ArrayList<>();
    /**
     * Recomputed from switchComment at submit time ("1" when checked, "0" otherwise), so this
     * initial value is never what gets posted.
     */
    public  String commentFlag="1";
    /**
     * Set in g from the intent extras "topicId" and "topicName"; they are null if the launcher
     * omitted them.
     */
    public  String topicId,topicName;
    public String unusedValue;
    public String unusedLabel;
    public String unusedName;
    public String unusedCode = "2";
    public String placeholderText = "";

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // Relies on g having already filled topicName from the intent.
        tvTopic.setText(topicName);
        // When userId is "-1", the default-house data is not read and yardId keeps its current
        // value.
        if (!userId.equals("-1")) {
            String data = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(data)) {
                // The stored JSON is parsed into DefaultHouseBean only to take its yard id.
                yardId = GsonUtil.fromJson(data, DefaultHouseBean.class).getYardId();
            }
        }
        picker = new PicturePicker(this);
        // 初始化
        setupRichEditor();
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("话题")
                .I0("发布")
                .M0(Color.BLACK).b0(1)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rapid repeat taps are ignored, so the post is not sent twice.
                        if (DoubleClickUtil.isFastClick()) {
                            return;
                        }
                        // The title is trimmed, so whitespace-only input counts as empty. The HTML
                        // body is checked untrimmed.
                        dynamicTitle = editName.getText().toString().trim();
                        dynamicContent = richEditor.getHtml();
                        if (TextUtils.isEmpty(dynamicTitle)) {
                            ToastHelper.show("请填写标题，这很重要!");
                            return;
                        }
                        if (TextUtils.isEmpty(dynamicContent)) {
                            ToastHelper.show("请填写内容，这很重要!");
                            return;
                        }
                        // The dialog opened here is dismissed by both outcome callbacks in
                        // submitDynamic.
                        ProgressDialogHelper.show(b_4);
                        submitDynamic();
                    }
                });
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        Intent intent = getIntent();
        topicId=intent.getStringExtra("topicId");
        topicName = intent.getStringExtra("topicName");
    }

    @Override
    public int B() {
        return R.layout.activity_publish_topic_dynamic;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to the picker once it exists.
        if (picker != null) {
            picker.onPickResult(requestCode, resultCode, data);
        }
    }

    /**
     * Remaining picture allowance, recomputed on every image-button tap from the images already in
     * the editor.
     */
    public int maxPictures = 9;

    /**
     * One handler serves the toolbar buttons and the comment row; the case is chosen by the tapped
     * view's id.
     */
    @OnClick({R.id.button_image, R.id.button_bold, R.id.button_underline, R.id.button_list_ul, R.id.button_list_ol, R.id.button_rich_undo, R.id.button_rich_do, R.id.ll_enable_comment})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_rich_do:
                richEditor.redo();
                break;
            case R.id.button_rich_undo:
                richEditor.undo();
                break;

            case R.id.button_image:
                // Example: editor HTML holding 3 image URLs gives 9 - 3 = 6. With 9 or more, the
                // toast is shown and no permission or picker is requested. An empty editor keeps
                // the full 9.
                maxPictures = 9;
                if (!TextUtils.isEmpty(richEditor.getHtml())) {
                    ArrayList<String> strList = HtmlImageParser.extractImageUrls(richEditor.getHtml());
                    int size = strList.size();
                    if (strList != null && size >= 9) {
                        Toast.makeText(this, "最多添加9张照片~", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        maxPictures = 9 - size;
                    }
                }
                requestPicturePermission();
                break;
            case R.id.button_bold:
                // Each formatting action first runs resetEditor, which calls clear() on the editor
                // and hides the keyboard, then applies the style.
                resetEditor();
                richEditor.setBold();
                break;
            case R.id.button_underline:
                resetEditor();
                richEditor.setUnderline();
                break;

            case R.id.button_list_ul:
                resetEditor();
                richEditor.setBullets();
                break;
            case R.id.button_list_ol:
                resetEditor();
                richEditor.setNumbers();
                break;

            case R.id.ll_enable_comment:
                // Tapping the row flips the switch; the resulting state is only read when
                // submitDynamic builds the request.
                boolean checked = switchComment.isChecked();
                switchComment.setChecked(!checked);

                break;
        }
    }

    /**
     * Uploads the compressed copies in one multipart form, then inserts each returned path into
     * the editor as an image at Url.imageIp plus that path.
     */
    private void uploadPictures(List<LocalMedia> selectList) {
        final List<File> files = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            // Uses the compressed path; new File throws a NullPointerException if a selected item
            // has none.
            files.add(new File(selectList.get(i).getCompressPath()));
        }
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages", files)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.show(b_4))
                .to(RxLife.v(this))
                .e(strings -> {
                    // Dismissed first in both branches, so the dialog shown in doOnSubscribe never
                    // stays up.
                    ProgressDialogHelper.dismiss();
                    // 重置富文本编辑器的状态
                    resetEditor();
                    // Images are inserted in the order of the returned list.
                    for (int i = 0; i < strings.size(); i++) {
                        String img = strings.get(i);
                        // 向内容区插入远程图片
                        richEditor.insertImage(Url.imageIp + img, "dachshund");
                    }
                    KeyboardHelper.hideKeyboard(editName, this);
                    // RefocusTask is posted 200 ms later, after the keyboard has been hidden and
                    // the inserts issued.
                    richEditor.postDelayed(new RefocusTask(this), 200);
                }, throwable -> {
                    ProgressDialogHelper.dismiss();
                    ToastHelper.show(throwable.getMessage());
                });
    }

    private void resetEditor() {
        richEditor.clear();
        KeyboardHelper.hideKeyboard(editName, this);
    }

    /**
     * Styles the editor and registers the listener that mirrors active decorations onto the
     * toolbar icons. It is called once, from I.
     */
    private void setupRichEditor() {
        // 设置富文本编辑器文字的字号
        richEditor.setEditorFontSize(18);
        // 设置富文本编辑器文字的颜色
        richEditor.setEditorFontColor(getResources().getColor(R.color.color_1b1b1b));
        // 设置富文本编辑器的背景色
        richEditor.setEditorBackgroundColor(Color.WHITE);
        //设置富文本编辑器的内边距
        richEditor.setPadding(10, 10, 10, 10);
        // 设置富文本显示在placeholder时的内容
        richEditor.setPlaceholder("请开始你的创作！~");
        // 设置当编辑区域有内容改变时的监听
        richEditor.setOnDecorationChangeListener(new RichEditor.DecorationChangeListener() {
            @Override
            public void onDecorationChanged(String text, List<RichEditor.Type> types) {
                // Converts the reported types to their enum names, so the checks below can use
                // contains with strings.
                ArrayList<String> strList = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    strList.add(types.get(i).name());
                }
                if (strList.contains("BOLD")) {  // 加粗
                    buttonBold.setImageResource(R.mipmap.bold_);
                } else {
                    buttonBold.setImageResource(R.mipmap.bold);
                }
                if (strList.contains("UNDERLINE")) {  // 下划线
                    buttonUnderline.setImageResource(R.mipmap.underline_);
                } else {
                    buttonUnderline.setImageResource(R.mipmap.underline);
                }

                // The two list blocks run in sequence, so the later one decides the ordered-list
                // icon. Example: only ORDEREDLIST gives ol active and ul plain; with both present,
                // ul ends active and ol plain.
                if (strList.contains("ORDEREDLIST")) {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                    buttonListOl.setImageResource(R.mipmap.list_ol_);
                } else {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                }
                if (strList.contains("UNORDEREDLIST")) {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                    buttonListUl.setImageResource(R.mipmap.list_ul_);
                } else {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                }
            }
        });
    }

    // 提交动态
    private void submitDynamic() {
        if(switchComment.isChecked()){
            commentFlag="1";
        }else{
            commentFlag="0";
        }
        // The endpoint is the system base URL plus the add-topic-dynamic path.
        String url = Url.baseSystemUrl + Url.ADD_TOPIC_DYNAMIC;
        // Posts the user, topic, title, HTML body, yard id and comment flag as form fields.
        RxHttp.postForm(url)
                .add("rappuserId", appUserId)
                .add("topicId", topicId)
                .add("dynamicTitle", dynamicTitle)
                .add("dynamicContent", dynamicContent)
                .add("yardId", yardId)
                .add("whetherComment",commentFlag)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismiss();
                    // Only code 0 shows success and closes the screen. Any other code just leaves
                    // the dialog dismissed and the screen open.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.show("发布成功！");
                        finish();
                    }
                }, throwable -> {
                    // A network or parse failure shows the throwable's message.
                    ProgressDialogHelper.dismiss();
                    ToastHelper.show(throwable.getMessage());
                });
    }

    private void requestPicturePermission() {
        // Once permission is granted, the picker opens and the keyboard is released from the title
        // field.
        PermissionHelper.requestPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                openPicker();
                KeyboardHelper.releaseKeyboard(editName, b_4);
            }
        });
    }

    private void openPicker() {

        // maxPictures caps the selection at the allowance computed in onClick.
        picker.selectPictures(maxPictures, 1000, new PicturePicker.ResultCallback() {
            @Override
            public void onResult(int requestCode, List<LocalMedia> result) {
                // An empty selection uploads nothing.
                if (result.size() > 0) {
                    uploadPictures(result);
                }
            }
        });
    }
}
