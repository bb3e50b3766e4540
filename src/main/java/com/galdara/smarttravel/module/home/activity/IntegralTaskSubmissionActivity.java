package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.IntegralTaskRecordBean;
import com.galdara.smarttravel.module.adapter.ShowImagesAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.base.common.ui.adapter.PictureSelectAdapter;
import app.util.PicturePicker;
import app.util.ToastHelper;
import app.util.UserSession;
import app.util.ProgressDialogHelper;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class IntegralTaskSubmissionActivity extends FastTitleActivity {
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;
    @BindView(R.id.mTitle)
    public EditText mMtitle;
    @BindView(R.id.mDescription)
    public EditText mMdescription;
    @BindView(R.id.rv_img_show)
    public RecyclerView mRvImgShow;
    @BindView(R.id.successScore_value)
    public TextView mSuccessscoreValue;
    @BindView(R.id.successScore)
    public FrameLayout mSuccessscore;
    @BindView(R.id.turnDown_value)
    public TextView mTurndownValue;
    @BindView(R.id.turnDown)
    public LinearLayout mTurndown;
    public              PictureSelectAdapter                             imageAdapter;
    /**
     * Replaced wholesale by each picker result rather than appended to; a non-empty list decides
     * whether submission goes through the upload step.
     */
    public              List<LocalMedia>                                 selectedMedia = new ArrayList<>();
    public              PicturePicker                                    picker;
    @BindView(R.id.rv_img)
    public RecyclerView rvImg;
    public              String                                           taskTitle;
    public              double                                           score;
    public              String                                           taskType;
    public              IntegralTaskRecordBean.ListDTO           taskBean;

    private void showAttachments(List<String> attachments){
        // Null or empty attachments leave the display grid as it is and set no adapter.
        if (attachments == null || attachments.isEmpty()) return;
        mRvImgShow.setVisibility(View.VISIBLE);
        ShowImagesAdapter imagesAdapter = new ShowImagesAdapter(attachments);
        // Shows the attachment strings three per row.
        mRvImgShow.setLayoutManager(new GridLayoutManager(this,3));
        mRvImgShow.setAdapter(imagesAdapter);
    }

    private void initListener(){
        mBtnSubmit.setOnClickListener(v->{
            String title = mMtitle.getText().toString();
            String description = mMdescription.getText().toString();
            // Title is checked before description, and only a fully empty string is rejected;
            // whitespace-only text passes and is sent.
            if (title.isEmpty()){
                ToastHelper.showShortToastText("标题不能为空");
                return;
            }
            if (description.isEmpty()){
                ToastHelper.showShortToastText("描述不能为空");
                return;
            }
            // Without images the task is posted directly with null atts, and no progress dialog is
            // shown on that path.
            if (selectedMedia.size() > 0)
                uploadImagesThenSubmit(title,description,selectedMedia);
            else
                submitTask(title,description,null);
        });
    }

    private void initImageGrid() {
        // The picker is created only in submit mode, which is why onActivityResult checks it for
        // null.
        picker = new PicturePicker(b_4);
        rvImg.setLayoutManager(new GridLayoutManager(b_4, 3, GridLayoutManager.VERTICAL, false));
        rvImg.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3)));

        imageAdapter = new PictureSelectAdapter(b_4, new PictureSelectAdapter.OnAddPictureClickListener() {
            @Override
            public void onAddPictureClick() {
                // 1000 is the request code; the callback swaps in the new selection and redraws
                // the whole grid.
                picker.reselectSixImages(1000, selectedMedia, (requestCode, result) -> {
                    selectedMedia = result;
                    imageAdapter.setSelectList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                });
            }
        });
        rvImg.setAdapter(imageAdapter);
    }

    @Override
    public int B() {
        return R.layout.activity_integral_task_submission;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A null bean means submit mode; otherwise the screen only shows the record.
        taskBean = (IntegralTaskRecordBean.ListDTO) intent.getSerializableExtra("bean");
        if (taskBean == null) {
            taskTitle = intent.getStringExtra("title");
            taskType = intent.getStringExtra("type");
            // Score falls back to 0 when the extra is missing.
            score = intent.getDoubleExtra("score", 0);
            //加载图片选择
            initImageGrid();
        }else{
            taskTitle = taskBean.getTaskTypeStr();
            taskType = taskBean.getTaskType();
            score = taskBean.getScore();
            // The button is hidden, but initListener still attaches its listener below.
            mBtnSubmit.setVisibility(View.GONE);
            mMtitle.setText(taskTitle);
            mMtitle.setEnabled(false);
            mMdescription.setText(taskBean.getDescription());
            mMdescription.setEnabled(false);
            List<String> attachments = taskBean.getAtts();
            // The picker grid is hidden and saved attachments go to the separate display grid
            // instead.
            rvImg.setVisibility(View.GONE);
            showAttachments(attachments);
            int status = taskBean.getStatus();
            // Status 1 shows "+", the score and "积分"; status 2 shows the opinion, or empty text
            // when it is null; any other status leaves both panels as they are.
            switch (status){
                case 1:
                    mSuccessscore.setVisibility(View.VISIBLE);
                    mSuccessscoreValue.setText("+"+taskBean.getScore()+"积分");
                    break;
                case 2:
                    mTurndown.setVisibility(View.VISIBLE);
                    mTurndownValue.setText(taskBean.getOpinion() == null?"":taskBean.getOpinion());
                    break;
            }
        }
        initListener();
    }

    @Override
    public void R(TitleBarView bar) {
        bar.n1(taskTitle);
    }

    /**
     * Returns true when UserSession.checkHouseAndLogin returns false; both starters then return
     * without opening the screen.
     */
    public static boolean isNoNetwork(Context context){
        return !UserSession.checkHouseAndLogin(context);
    }

    public static void startWithBean(Context context, IntegralTaskRecordBean.ListDTO bean){
        if (isNoNetwork(context)) return;

        Intent intent = new Intent(context,IntegralTaskSubmissionActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }

    public static void startWithTask(Context context, String taskTitle, String taskType, double score){
        if (isNoNetwork(context)) return;

        Intent intent = new Intent(context,IntegralTaskSubmissionActivity.class);
        intent.putExtra("title",taskTitle);
        intent.putExtra("type",taskType);
        // These keys must match those read in I's submit-mode branch.
        intent.putExtra("score",score);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are forwarded only in submit mode, where the picker exists.
        if (picker != null) {
            picker.onPickResult(requestCode, resultCode, data);
        }
    }

    private void submitTask(String title,String description,String[] images){
        // Sends the user id, preferred lids, type, title, description, attachment strings (null
        // when none) and score as one JSON body.
        RxHttp.postJson(Url.INTEGRATING_TASK_SUBMIT)
                .add("appUserId",UserSession.getAppUserId())
                .add("taskType",taskType)
                .add("lids",UserSession.getPreferredLids())
                .add("title",title)
                .add("description",description)
                .add("atts",images)
                .add("score",score)
                .asString()
                .to(RxLife.v(this))
                .e(s->{
                    // The dialog is dismissed in both handlers so it closes however the chain
                    // started, including the direct path that never opened it.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    // A code of 0 counts as success and closes the screen; any other code leaves
                    // the form open and shows the reply's msg.
                    int code = jsonObject.getInt("code");
                    if (code == 0){
                        ToastHelper.showShortToastText("提交成功！");
                        finish();
                    }else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                },t->{
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(t.getMessage());
                });
    }

    private void uploadImagesThenSubmit(String title,String description,List<LocalMedia> selectedMedia){
        List<File>list = new ArrayList<>();
        for (int index = 0;index < selectedMedia.size();index++){
            // Uploads each item's compressed file path, not its original path.
            File file = new File(selectedMedia.get(index).getCompressPath());
            list.add(file);
        }
        // Every file goes in one form post under the "faceImages" field, and the reply is parsed
        // as a list of strings.
        RxHttp.postForm(Url.PIC_UPLOAD)
                .addFile("faceImages",list)
                .asResponseList(String.class)
                .doOnSubscribe(disposable -> {
                        // The dialog stays open through submitTask. It is closed in that method's
                        // result handlers, or below if the upload fails.
                        ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(list1 -> {
                    // The array is sized to the reply, so toArray fills and returns it in upload
                    // order; for example, two uploaded files give a two-element atts array.
                    String[] images = new String[list1.size()];
                    submitTask(title,description,list1.toArray(images));
                },t->{
                    // When the upload fails the task is not submitted; the dialog closes and the
                    // error message is shown.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(t.getMessage());
                });
    }
}
