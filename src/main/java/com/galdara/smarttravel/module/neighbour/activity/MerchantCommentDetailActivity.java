package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantCommentDetailBean;
import com.galdara.smarttravel.module.adapter.MerchantsCommentsDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.ToastHelper;
import app.ui.CommentDialog;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MerchantCommentDetailActivity extends FastTitleActivity implements d {

    /**
     * Comes from the "num" extra and only affects the title text.
     */
    public int replyNum;
    public int commentId;
    public String userId;
    /**
     * The id of the last reply in the latest detail response. It stays 0 when there are no
     * replies, and in that case the reply bar is hidden.
     */
    public int parentCommentId;
    public CommentDialog replyDialog;

    public MerchantsCommentsDetailAdapter replyAdapter;

    @BindView(R.id.iv_header)
    public RadiusImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.rt_to_comment)
    public RadiusTextView rtToComment;

    @Override
    public void C() {
        Intent intent = getIntent();
        // Missing extras give 0 for both values: comment 0 is requested and the title falls back
        // to the plain label.
        commentId = intent.getIntExtra("id", 0);
        replyNum = intent.getIntExtra("num", 0);
    }

    @Override
    public int B() {
        return R.layout.activity_merchant_comment_detail;
    }

    @Override
    public void I(Bundle bundle) {
        userId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        replyAdapter = new MerchantsCommentsDetailAdapter();
        recyclerView.setAdapter(replyAdapter);
        // This activity handles the refresh through U. autoRefresh starts the first load, and
        // load-more is off because all replies come in one response.
        smartLayout.j(this);
        smartLayout.autoRefresh();
        smartLayout.setEnableLoadMore(false);

        replyDialog = new CommentDialog(b_4, R.style.dialog_center);
        replyDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String input) {
                replyFromDialog(MerchantCommentDetailActivity.this, input);
            }
        });
        // rtToComment opens the dialog directly, while llToComment is only shown or hidden by the
        // detail callback.
        rtToComment.setOnClickListener(v -> replyDialog.show());
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadCommentDetail();
    }

    /**
     * 获取商家评论详情
     */
    private void loadCommentDetail() {
        RxHttp.get(Url.GET_MERCHANT_COMMENT_DETAIL)
                .add("idComment", commentId)
                .asResponse(MerchantCommentDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // On success the refresh indicator is closed first. The error branch passes
                    // false and asks the user to pull again.
                    smartLayout.finishRefresh();
                    tvName.setText(bean.getNickName());
                    tvTime.setText(bean.getCreateTime());
                    a.g(Url.imageIp + bean.getFriendsPhoto(), ivHeader);
                    tvContent.setText(bean.getCommentContent());
                    String repUserId = bean.getIdxRappuser();
                    List<MerchantCommentDetailBean> replyList = bean.getReplyList();
                    // replaceData swaps in the whole list, so each fetch rebuilds the replies from
                    // scratch.
                    replyAdapter.replaceData(replyList);
                    int size = replyList.size();
                    if (size > 0) {
                        // Example: for replies [A, B, C], C decides whether the bar is shown, and
                        // its idComment becomes parentCommentId for the next post.
                        MerchantCommentDetailBean replyLastBean = replyList.get(size - 1);
                        Integer userType = replyLastBean.getUserType();
                        parentCommentId = replyLastBean.getIdComment();
                        // The bar shows only when the stored appUserId equals the comment's
                        // idxRappuser and the last reply has userType 2.
                        if (userId.equals(repUserId) && userType == 2) {
                            llToComment.setVisibility(View.VISIBLE);
                        } else {
                            llToComment.setVisibility(View.GONE);
                        }
                    } else {
                        llToComment.setVisibility(View.GONE);
                    }
                }, e -> {
                    smartLayout.finishRefresh(false);
                    ToastHelper.showShortToastText("加载失败，请下拉重试");
                    LogUtils.e(e.getMessage());
                });
    }

    @Override
    public void R(TitleBarView titleBar) {
        // replyNum 0 gives the plain label. Any other value, for example 5, gives "5条回复".
        if (replyNum == 0) {
            titleBar.n1("评论回复");
        } else {
            titleBar.n1(replyNum + "条回复");
        }
    }

    /**
     * Static bridge that lets the dialog callback reach the private postReply.
     */
    public static void replyFromDialog(MerchantCommentDetailActivity context, String input) {
        context.postReply(input);
    }

    private void postReply(String input) {
        // belongIdComment ties the reply to the shown comment, and pidComment ties it to the
        // newest reply as of the last fetch.
        RxHttp.postForm(Url.ADD_COMMENT_REPLY)
                .add("belongIdComment", commentId)
                .add("pidComment", parentCommentId)
                .add("idxRappuser", userId)
                .add("commentContent", input)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject json = new JSONObject(result);
                    int code = json.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("回复成功！");
                    }
                    // The detail reloads after any reply response, including a non-zero code,
                    // which shows no toast.
                    loadCommentDetail();
                }, e -> LogUtils.e(e.getMessage()));
    }
}
