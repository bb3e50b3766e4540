/*
 * Shows one repair record and collects a one-to-five-star rating and a text review for it. The
 * record id arrives as the "repairId" extra. loadData fetches the record's title, time and first
 * image, and taps on the stars set satisfaction and the rating label. The title bar's publish
 * button shows a progress dialog and posts the id, rating and text as a form. A reply whose JSON
 * code is 0 gives a thanks toast, posts "REFRESH_MAINTAIN_LIST" on the default EventBus and closes
 * the screen.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RepairEventBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.ImageLoader;
import m.m.c.RxLifecycleHelper;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MaintainEvaluteActivity extends FastTitleActivity {
    @BindView(R.id.ll_report)
    public ConstraintLayout llReport;
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.tv_report_title)
    public TextView tvReportTitle;
    @BindView(R.id.tv_report_time)
    public TextView tvReportTime;
    @BindView(R.id.iv_comment_star_1)
    public ImageView ivCommentStar1;
    @BindView(R.id.iv_comment_star_2)
    public ImageView ivCommentStar2;
    @BindView(R.id.iv_comment_star_3)
    public ImageView ivCommentStar3;
    @BindView(R.id.iv_comment_star_4)
    public ImageView ivCommentStar4;
    @BindView(R.id.iv_comment_star_5)
    public ImageView ivCommentStar5;
    @BindView(R.id.et_evalute_content)
    public EditText etEvaluteContent;
    @BindView(R.id.tv_evalute)
    public TextView tvEvalute;

    /**
     * Defaults to 5, so submitting without tapping any star sends a rating of 5.
     */
    public int satisfaction = 5;

    /**
     * Holds 0 when the extra is missing, and that 0 is then sent both as yardEventId and as id.
     */
    public int repairId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_evalute_maintain;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(MaintainEvaluteActivity.this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        repairId = getIntent().getIntExtra("repairId", 0);
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("维修评价")
                .setRightText("发布")
                .setRightTextColor(Color.BLACK)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The progress dialog is dismissed inside the success and error callbacks
                        // of submitEvalute.
                        ProgressDialogHelper.showProgress(mContext);
                        submitEvalute();
                    }
                });
    }

    @Override
    public void loadData() {
        // Fetches the record by id. On failure the error is only logged, and the views keep
        // whatever the layout shows.
        RxHttp.get(Url.GET_REPAIR_RECORD_DETAIL)
                .add("yardEventId", repairId)
                .asResponse(RepairEventBean.class)
                .to(RxLifecycleHelper.bindLifecycle(MaintainEvaluteActivity.this))
                .subscribe(repairEventBean -> {
                    tvReportTitle.setText(repairEventBean.getTitle());
                    tvReportTime.setText(repairEventBean.getCreateTime());
                    List<String> pics = repairEventBean.getImages();

                    // Only the first image is shown, loaded from Url.imageIp followed by that
                    // path. For example, images ["a.jpg", "b.jpg"] loads Url.imageIp + "a.jpg". A
                    // null or empty list hides the image view.
                    if (null != pics && pics.size() > 0) {
                        ImageLoader.load(Url.imageIp + pics.get(0), ivPic);
                        ivPic.setVisibility(View.VISIBLE);
                    } else {
                        ivPic.setVisibility(View.GONE);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    @OnClick({R.id.ll_report, R.id.iv_comment_star_1, R.id.iv_comment_star_2, R.id.iv_comment_star_3,
            R.id.iv_comment_star_4, R.id.iv_comment_star_5})
    public void onViewClicked(View view) {
        // Tapping star N fills stars 1 to N, empties the rest, sets the label and sets
        // satisfaction to N. For example, star 3 shows three filled stars, the label 好 and a
        // rating of 3.
        switch (view.getId()) {
            case R.id.iv_comment_star_1:
                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar2.setImageResource(R.mipmap.icon_star_drop);
                ivCommentStar3.setImageResource(R.mipmap.icon_star_drop);
                ivCommentStar4.setImageResource(R.mipmap.icon_star_drop);
                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                tvEvalute.setText("较差");
                satisfaction = 1;
                break;
            case R.id.iv_comment_star_2:
                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar3.setImageResource(R.mipmap.icon_star_drop);
                ivCommentStar4.setImageResource(R.mipmap.icon_star_drop);
                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                tvEvalute.setText("一般");
                satisfaction = 2;
                break;
            case R.id.iv_comment_star_3:
                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar3.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar4.setImageResource(R.mipmap.icon_star_drop);
                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                tvEvalute.setText("好");
                satisfaction = 3;
                break;
            case R.id.iv_comment_star_4:
                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar3.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar4.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                tvEvalute.setText("很好");
                satisfaction = 4;
                break;
            case R.id.iv_comment_star_5:
                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar3.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar4.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar5.setImageResource(R.mipmap.icon_star_get);
                tvEvalute.setText("完美");
                satisfaction = 5;
                break;
            // Opens the detail screen for the same record, passing repairId under the same key.
            case R.id.ll_report:
                Intent intent = new Intent(MaintainEvaluteActivity.this, MaintainRecordDetailActivity.class);
                intent.putExtra("repairId", repairId);
                startActivity(intent);
                break;
        }
    }

    private void submitEvalute() {
        // The text is trimmed, and an empty review is still sent.
        String evalute = etEvaluteContent.getText().toString().trim();
        RxHttp.postForm(Url.SEND_EVALUTE)
                .add("id", repairId)
                .add("satisfaction", satisfaction + "")
                .add("evaluation", evalute)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(MaintainEvaluteActivity.this))
                .subscribe(s -> {
                    // The dialog is dismissed before the reply is parsed, whatever code it holds.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    // Any non-zero code gives no message and keeps the screen open, with the
                    // dialog already closed.
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("十分感谢您的评价！");
                        EventBus.getDefault().post("REFRESH_MAINTAIN_LIST");
                        finish();
                    }
                }, throwable -> {
                    // On a network or parsing error the dialog is dismissed and a retry toast is
                    // shown, so the user can press publish again.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("提交失败，请重试");
                    LogUtils.e(throwable.getMessage());
                });
    }
}
