/*
 * Lets the user rate one repair record with one to five stars and optional text, then posts the
 * rating. loadData reads the "repairId" extra and fetches the record to show its title and first
 * picture. Star taps in onViewClicked update the shared score field and the label. The listener
 * built in R calls postEvaluation, which sends repairId, score and the trimmed text. A successful
 * post sends "REFRESH_FEEDBACK_LIST" on the default EventBus and closes the screen, so a
 * subscribed list can reload.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RepairDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class CommunityFeedbackEvaluteActivity extends FastTitleActivity {

    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.tv_report_title)
    public TextView tvReportTitle;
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
    @BindView(R.id.tv_evalute)
    public TextView tvEvalute;
    @BindView(R.id.et_evalute_content)
    public EditText etEvaluteContent;
    @BindView(R.id.ll_report)
    public LinearLayout llReport;
    /**
     * Set from the launching intent in loadData and used both for the rating post and for opening
     * the detail screen. It stays null until loadData runs.
     */
    public String repairId;

    /**
     * Starts at 5, so a rating posted without any star tap is sent as five. onViewClicked
     * overwrites it with a value from 1 to 5.
     */
    public int score=5;

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("评价").I0("发布").M0(Color.WHITE).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is shown before the request starts. It is dismissed in the
                // success and error callbacks of postEvaluation.
                ProgressDialogHelper.showProgress(b_4);
                postEvaluation();
            }
        });
    }

    /**
     * 发布评价
     */
    private void postEvaluation() {
        // Trimmed, so input of only spaces is sent as an empty comment. No minimum length is
        // checked before posting.
        String content = etEvaluteContent.getText().toString().trim();
        // The form carries the repair id, the score as a decimal string (score 3 becomes "3") and
        // a fixed state value of "3".
        RxHttp.postForm(Url.SEND_EVALUTE)
                .add("id", repairId)
                .add("score",score+"")
                .add("comment",content)
                .add("state","3")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    // Any code other than 0 only dismisses the dialog: no toast is shown and the
                    // screen stays open, so the user can edit and post again.
                    if (code == 0){
                        ToastHelper.showShortToastText("十分感谢您的评价！");
                        // The list screen's refreshList subscriber matches this exact string
                        // before it reloads, so both places must use the same text.
                        EventBus.getDefault().post("REFRESH_FEEDBACK_LIST");
                        finish();
                    }

                },throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评价失败，请稍后重试");
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void loadData() {
        // This is null if the launcher put no String extra, and the detail request is still sent
        // with it.
        repairId = getIntent().getStringExtra("repairId");
        RxHttp.get(Url.GET_REPAIR_RECORD_DETAIL)
                .add("repairId", repairId)
                .asResponse(RepairDetailBean.class)
                .to(RxLife.v(this))
                .e((RepairDetailBean repairDetailBean) -> {
                    ProgressDialogHelper.dismissProgress();
                    tvReportTitle.setText(repairDetailBean.getTitle());
                    String remark = repairDetailBean.getRemark();
                    // The remark holds a comma-separated list of picture paths, and only the first
                    // one is shown. For "p1.jpg,p2.jpg" the value passed with ivPic to a.g is
                    // Url.imageIp + "p1.jpg".
                    if (!TextUtils.isEmpty(remark)){
                        String[] pictures = remark.split(",");
                        a.g(Url.imageIp+pictures[0], ivPic);
                        ivPic.setVisibility(View.VISIBLE);
                    }else {
                        // A null or empty remark hides the image view instead of leaving a blank
                        // picture area.
                        ivPic.setVisibility(View.GONE);
                    }
            }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * ButterKnife view 事件注入
     */
    @OnClick({R.id.iv_comment_star_1, R.id.iv_comment_star_2, R.id.iv_comment_star_3, R.id.iv_comment_star_4, R.id.iv_comment_star_5, R.id.ll_report})
    public void onViewClicked(View view) {
        // Each star case fills the tapped star and every star to its left and empties the rest, so
        // the filled count equals the new score. Tapping star 3 fills stars 1 to 3, empties 4 and
        // 5, and sets score to 3.
        switch (view.getId()) {
            case R.id.iv_comment_star_1:
                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar2.setImageResource(R.mipmap.icon_star_drop);
                ivCommentStar3.setImageResource(R.mipmap.icon_star_drop);
                ivCommentStar4.setImageResource(R.mipmap.icon_star_drop);
                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                tvEvalute.setText("较差");
                score =1;
                break;
            case R.id.iv_comment_star_2:
                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar3.setImageResource(R.mipmap.icon_star_drop);
                ivCommentStar4.setImageResource(R.mipmap.icon_star_drop);
                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                tvEvalute.setText("一般");
                score=2;
                break;
            case R.id.iv_comment_star_3:
                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar3.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar4.setImageResource(R.mipmap.icon_star_drop);
                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                tvEvalute.setText("好");
                score =3;
                break;
            case R.id.iv_comment_star_4:
                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar3.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar4.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                tvEvalute.setText("很好");
                score =4;
                break;
            case R.id.iv_comment_star_5:
                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar3.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar4.setImageResource(R.mipmap.icon_star_get);
                ivCommentStar5.setImageResource(R.mipmap.icon_star_get);
                tvEvalute.setText("真棒");
                score =5;
                break;
            // Opens the detail screen for the same record, passing repairId as a String extra.
            case R.id.ll_report:
                Intent intent = new Intent(this, CommunityFeedbackDetailActivity.class);
                intent.putExtra("repairId", repairId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int B() {
        // Layout whose ids the ViewBinding class looks up. Every bound id must exist in it or
        // binding throws.
        return R.layout.activity_community_feedback_evalute;
    }

    @Override
    public void I(Bundle savedInstanceState) {

    }
}
