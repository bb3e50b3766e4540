/*
 * Shows one feedback record, looked up by the "repairId" intent extra: title, content, contact
 * lines, a photo grid, status, handling result, star rating and rating comment. initView sets up
 * the grid's layout, and loadData makes a single GET request. On success it fills each view from
 * the reply and hides the optional rating rows when their values are empty; on failure it shows a
 * generic toast. A progress dialog is shown before the request and dismissed first in both
 * outcomes.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RepairDetailBean;
import com.galdara.smarttravel.module.adapter.EventImgRecycleAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;

import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import m.m.c.RxLifecycleHelper;

import rxhttp.wrapper.param.RxHttp;

public class CommunityFeedbackDetailActivity extends FastTitleActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.rv_photo)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_staus)
    public TextView tvStaus;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.ll_result)
    public LinearLayout llResult;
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
    @BindView(R.id.tv_evalute_content)
    public TextView tvEvaluteContent;
    @BindView(R.id.ll_evalute_content)
    public LinearLayout llEvaluteContent;
    @BindView(R.id.ll_stars)
    public LinearLayout llStars;
    @BindView(R.id.tv_link_man)
    public TextView tvLinkMan;
    @BindView(R.id.tv_link_phone)
    public TextView tvLinkPhone;

    /**
     * Created only when the record has pictures, so a record without them leaves the grid with no
     * adapter and nothing shown.
     */
    public EventImgRecycleAdapter photoAdapter;
    /**
     * Reused across loads and cleared before each refill, so pictures never pile up.
     */
    public ArrayList<String> photoList = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_maintain_record_detail;
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("反馈详情");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Four thumbnails per row. The adapter is attached later, in loadData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void loadData() {
        String repairId = getIntent().getStringExtra("repairId");
        // Shown before the request. Both the success and the failure handler dismiss it first.
        ProgressDialogHelper.showProgress(mContext);
        RxHttp.get(Url.GET_REPAIR_RECORD_DETAIL)
                .add("repairId", repairId)
                .asResponse(RepairDetailBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(repairDetailBean -> {
                    ProgressDialogHelper.dismissProgress();
                    tvTitle.setText(repairDetailBean.getTitle());
                    tvDetail.setText(repairDetailBean.getContent());
                    tvLinkMan.setText("联系人：" + repairDetailBean.getUserName());
                    tvLinkPhone.setText("联系电话：" + repairDetailBean.getPhone());
                    // remark holds the picture paths joined by commas. For example, "a.jpg,b.jpg"
                    // gives two entries, and split drops a trailing empty part, so "a.jpg," gives
                    // one.
                    String pictures = repairDetailBean.getRemark();
                    if (!TextUtils.isEmpty(pictures)) {
                        String[] picArray = pictures.split(",");
                        photoList.clear();
                        for (int i = 0; i < picArray.length; i++) {
                            photoList.add(picArray[i]);
                        }
                        photoAdapter = new EventImgRecycleAdapter(this, R.layout.item_event_img, photoList);
                        recyclerView.setAdapter(photoAdapter);

                    }
                    int state = repairDetailBean.getState();
                    // Only states 1 to 3 have a label. Any other value leaves the status view with
                    // whatever text the layout gave it.
                    switch (state) {
                        case 1:
                            tvStaus.setText("待处理");
                            break;
                        case 2:
                            tvStaus.setText("待评价");
                            break;
                        case 3:
                            tvStaus.setText("已完成");
                            break;
                    }
                    String result = repairDetailBean.getRepairResult();
                    // An empty result leaves tvResult unchanged, and llResult's visibility is not
                    // touched either way.
                    if (!TextUtils.isEmpty(result)) {
                        tvResult.setText(result);
                    }

                    // A non-empty score shows the star row, and score n lights the first n stars
                    // and dims the rest. For example, "3" gives three lit stars, two dimmed ones
                    // and the label "好". A number outside 1 to 5 shows the row with the layout's
                    // default images and label.
                    String starCount = repairDetailBean.getScore();
                    if (!TextUtils.isEmpty(starCount)) {
                        llStars.setVisibility(View.VISIBLE);
                        int count = Integer.valueOf(starCount);
                        switch (count) {
                            case 1:
                                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar2.setImageResource(R.mipmap.icon_star_drop);
                                ivCommentStar3.setImageResource(R.mipmap.icon_star_drop);
                                ivCommentStar4.setImageResource(R.mipmap.icon_star_drop);
                                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                                tvEvalute.setText("较差");
                                break;
                            case 2:
                                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar3.setImageResource(R.mipmap.icon_star_drop);
                                ivCommentStar4.setImageResource(R.mipmap.icon_star_drop);
                                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                                tvEvalute.setText("一般");
                                break;
                            case 3:
                                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar3.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar4.setImageResource(R.mipmap.icon_star_drop);
                                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                                tvEvalute.setText("好");
                                break;
                            case 4:
                                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar3.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar4.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar5.setImageResource(R.mipmap.icon_star_drop);
                                tvEvalute.setText("很好");
                                break;
                            case 5:
                                ivCommentStar1.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar2.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar3.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar4.setImageResource(R.mipmap.icon_star_get);
                                ivCommentStar5.setImageResource(R.mipmap.icon_star_get);
                                tvEvalute.setText("非常好");
                                break;
                        }

                    } else {
                        llStars.setVisibility(View.GONE);
                    }

                    // The comment row is shown only when the rating comment is non-empty.
                    String content = repairDetailBean.getComment();
                    if (!TextUtils.isEmpty(content)) {
                        llEvaluteContent.setVisibility(View.VISIBLE);
                        tvEvaluteContent.setText(content);
                    } else {
                        llEvaluteContent.setVisibility(View.GONE);
                    }

                }, throwable -> {
                    // The real error text goes only to the log; the user sees a fixed retry
                    // message.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("加载失败，请稍后重试");
                    LogUtils.e(throwable.getMessage());
                });
    }
}
