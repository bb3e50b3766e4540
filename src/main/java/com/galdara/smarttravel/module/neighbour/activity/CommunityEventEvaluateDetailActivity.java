/*
 * Read-only screen showing how a community event was handled. initView fills the result text from
 * the "opinions" extra and makes the single rating bar unclickable. loadData requests the event
 * detail from the merchant service with a signed header. The screen closes itself when a
 * LifeDemandEvent reports success. Helpers map a score of 1 to 5 onto a label and star size, and
 * build a dismiss-only dialog that shows dialogMessage.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandDetailBean;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandEvent;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.RatingBarView;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import m.m.c.RxLifecycleHelper;
import app.util.SignHelper;
import app.util.AppUtils2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class CommunityEventEvaluateDetailActivity extends FastTitleActivity {

    @BindView(R.id.tv_dispose_result)
    public TextView tv_dispose_result;
    @BindView(R.id.service_quality)
    public RatingBarView serviceQuality;
    @BindView(R.id.service_quality_text)
    public TextView serviceQualityText;
    @BindView(R.id.et_suggest)
    public TextView etSuggest;

    public String appUserId;
    /**
     * Event id from the "id" extra, or -1 when absent. It is sent as id in the detail request.
     */
    public int eventId;
    public String status;
    /**
     * Text that showDialog puts into the dialog's content view.
     */
    public String dialogMessage;
    public String opinions;
    public TitleBarView titleBar;
    public boolean evaluationFlag;
    public MaterialDialog dialog;
    public String userId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_community_event_evaluate_detail;
    }

    @Override
    public void beforeSetContentView() {
        Intent intent = getIntent();
        eventId = intent.getIntExtra("id", -1);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both ids come from SPUtils' default store. appUserId is used to build the request
        // signature.
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        opinions = getIntent().getStringExtra("opinions");
        // opinions must be read before bindDetail, which writes it into the result view.
        bindDetail();
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        this.titleBar = titleBar;
        titleBar.setTitleMainText("处理结果");
    }

    @Override
    public void loadData() {
        loadEvaluationDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLifeEvent(LifeDemandEvent event) {
        // Null events are ignored. A success event finishes the screen unless it is already
        // finishing, so a repeated event does not call finish again.
        if (event == null) {
            return;
        }
        if (event.isDemandSuccess() && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(2131300206)
    public void onViewClicked(View view) {
        view.getId();
    }

    private void bindDetail() {
        tv_dispose_result.setText(opinions);
        serviceQuality.setClickable(false);
        serviceQuality.setStarImageSize(1.0F);
    }

    private void loadEvaluationDetail() {
        // The URL is the merchant base plus the detail path. The sign header is built by
        // SignHelper from appUserId, and the body carries eventId as id. The response is parsed
        // into LifeDemandDetailBean, and errors are only logged.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_LIFE_BUTLER_DETAIL_BY_ID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", eventId)
                .asResponse(LifeDemandDetailBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * A null label skips everything, and a call that AppUtils2.isFastClick(500L) flags as a rapid
     * repeat is dropped. Scores 1 to 5 set the label and pass the same number to setStarImageSize;
     * for example, 3 gives 还不错 and 3.0F. Other scores change nothing.
     */
    private void setStarLabel(TextView textView, RatingBarView ratingBarView, int score) {
        if (textView == null) {
            return;
        }
        if (AppUtils2.isFastClick(500L)) {
            return;
        }
        switch (score) {
            case 5:
                textView.setText("非常满意");
                ratingBarView.setStarImageSize(5.0F);
                break;
            case 4:
                textView.setText("满意");
                ratingBarView.setStarImageSize(4.0F);
                break;
            case 3:
                textView.setText("还不错");
                ratingBarView.setStarImageSize(3.0F);
                break;
            case 2:
                textView.setText("一般");
                ratingBarView.setStarImageSize(2.0F);
                break;
            case 1:
                textView.setText("差");
                ratingBarView.setStarImageSize(1.0F);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new dialog on each call and keeps it in dialog, so tv_retry and tv_close can reach
     * it through getDialog. Both buttons only dismiss it.
     */
    private void showDialog() {
        dialog = new MaterialDialog.Builder(mContext)
                .customView(R.layout.dialog_publish_dynamic, false)
                .build();
        TextView tvRetry = dialog.findViewById(R.id.tv_retry);
        TextView tvClose = dialog.findViewById(R.id.tv_close);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(dialogMessage);

        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog(CommunityEventEvaluateDetailActivity.this).dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog(CommunityEventEvaluateDetailActivity.this).dismiss();
            }
        });

        dialog.show();
    }

    public static MaterialDialog getDialog(CommunityEventEvaluateDetailActivity activity) {
        return activity.dialog;
    }
}
