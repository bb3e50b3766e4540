/*
 * Shows one second-hand comment with its replies and lets the user post a reply under it. C()
 * reads the comment from the serializable "data" extra into commentBean, parentId and idleId. I()
 * fills the header from that bean, so C() has to have run before I(). loadComments fetches the
 * level-1 replies for idleId and parentId and swaps them into the adapter wholesale. Submitting
 * the comment dialog goes through postComment to sendComment, which posts a level-1 reply with the
 * same keys and then reloads the replies.
 */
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
import com.galdara.smarttravel.bean.SecondHandCommentListBean;
import com.galdara.smarttravel.module.adapter.SecondHandCommentDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.ui.CommentDialog;
import app.util.ProgressDialogHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * description: 二手评论详情
 */
public class SecondHandCommentDetailActivity extends FastTitleActivity implements d {


    @BindView(R.id.iv_header)
    public RadiusImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.rt_to_comment)
    public RadiusTextView rtToComment;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public SecondHandCommentDetailAdapter commentAdapter;
    public SecondHandCommentListBean commentBean;
    /**
     * Item id taken from the comment bean; loadComments and sendComment both send it as idleId.
     */
    public int idleId;
    /**
     * Id of the shown comment itself; sent as parentId so that the list request and the post both
     * address its replies.
     */
    public int parentId;
    /**
     * Read from SPUtils in I(); used to build the sign header and sent as appUserId when posting.
     */
    public String appUserId;

    public CommentDialog commentDialog;

    public String pendingText;
    public int pendingCount;

    /**
     * Static bridge that the dialog's submit callback in I() calls to reach the private
     * sendComment.
     */
    public static void postComment(SecondHandCommentDetailActivity activity, String s) {
        activity.sendComment(s);
    }

    public static CommentDialog getCommentDialog(SecondHandCommentDetailActivity activity) {
        return activity.commentDialog;
    }

    @Override
    public void C() {
        Intent intent = getIntent();
        // getSerializableExtra returns null when "data" is missing, and the next line then throws
        // a NullPointerException.
        commentBean = (SecondHandCommentListBean) intent.getSerializableExtra("data");
        parentId = commentBean.getId();
        idleId = commentBean.getIdleId();
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        tvName.setText(commentBean.getCreateName());
        tvTime.setText(commentBean.getCreateTime());
        tvContent.setText(commentBean.getContent());
        // The bean's header path is always joined onto Url.imageIp, whatever form it has.
        a.g(Url.imageIp + commentBean.getCreateHeadImg(), ivHeader);
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new SecondHandCommentDetailAdapter();
        recyclerView.setAdapter(commentAdapter);

        smartLayout.j(this);
        smartLayout.autoRefresh();

        // Built once and reused; each tap on rtToComment only shows it again, and each submit
        // passes the typed text to sendComment.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String data) {
                postComment(SecondHandCommentDetailActivity.this, data);
            }
        });
        rtToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecondHandCommentDetailActivity.getCommentDialog(SecondHandCommentDetailActivity.this).show();
            }
        });


    }

    @Override
    public int B() {
        return R.layout.activity_merchant_comment_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("评论");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Reloads the whole reply list; this screen has no paging.
        loadComments();
    }

    //评论列表
    private void loadComments() {
        // Level-1 replies to the shown comment are requested by idleId and parentId. The item
        // detail screen asks for level 0 instead.
        RxHttp.postJson(Url.GET_SECOND_HAND_COMMENT_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("idleId", idleId)
                .add("commentsLevel", 1)
                .add("parentId", parentId)
                .asResponseList(SecondHandCommentListBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // Called on both success and error, so the refresh indicator always stops.
                    smartLayout.finishRefresh();
                    // replaceData swaps out the whole list, so repeated loads never stack
                    // duplicate rows.
                    commentAdapter.replaceData(list);
                }, throwable -> {
                    smartLayout.finishRefresh();
                    LogUtils.e(throwable.getMessage());
                });
    }

    //提交评论
    private void sendComment(String data) {
        // Sends the same idleId, commentsLevel 1 and parentId that loadComments filters by, plus
        // the text and appUserId.
        RxHttp.postJson(Url.ADD_SECOND_HAND_COMMENT)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("idleId", idleId)
                .add("commentsLevel", 1)
                .add("content", data)
                .add("parentId", parentId)
                .add("appUserId", appUserId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(data1 -> {
                    // The progress shown in doOnSubscribe is closed on both the success path and
                    // the error path.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(data1);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                    }
                    // Runs whatever the code is, so the list reloads even when the reply was not
                    // accepted; only the toast depends on code 0.
                    loadComments();
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    // A request error shows a failure toast and does not reload.
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(throwable.getMessage());
                });
    }
}
