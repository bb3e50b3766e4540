package com.galdara.smarttravel.module.icity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PublicityActiveCommentDetailBean;
import com.galdara.smarttravel.module.adapter.PublicityActiveCommentDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PublicityActiveCommentDetailActivity extends FastTitleActivity {

    @BindView(R.id.iv_header)
    public RadiusImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_no_reply)
    public TextView tvNoReply;

    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.rt_to_comment)
    public RadiusTextView rtToComment;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public int commentId;
    public String appUserId;
    public Integer parentCommentId;
    /**
     * The whole last response with the head comment included; its last element is the parent of
     * any new reply.
     */
    public ArrayList<PublicityActiveCommentDetailBean> commentList = new ArrayList<>();
    public PublicityActiveCommentDetailAdapter commentAdapter;
    public CommentDialog replyDialog;
    public String dynamicId;
    public String authorId;
    /**
     * 0 until a load sets it, 1 when the reply dialog may open, 2 when a tap only shows a toast; a
     * tap does nothing while it is 0.
     */
    public int replyPermission;
    public int commentType;
    public String commentText;

    @Override
    public void C() {
        Intent intent = getIntent();
        // Falls back to 0 when the Intent carries no id extra.
        commentId = intent.getIntExtra("id", 0);
        dynamicId = intent.getStringExtra("dynamicId");
        authorId = intent.getStringExtra("authorId");
    }

    @Override
    public int B() {
        return R.layout.activity_party_news_comment_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new PublicityActiveCommentDetailAdapter();
        recyclerView.setAdapter(commentAdapter);

        replyDialog = new CommentDialog(b_4, R.style.dialog_center);
        replyDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String text) {
                postReply(text);
            }
        });

        llToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyPermission ==1 ){
                    replyDialog.show();
                }else if (replyPermission == 2){
                    ToastHelper.showShortToastText("当前不可回复！");
                }
            }
        });

        loadComments();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("评论");
    }

    private void loadComments() {

        RxHttp.postForm(Url.GET_PUBLICITY_ACTIVE_COMMENT_DETAIL)
                .add("id", commentId)
                .asResponseList(PublicityActiveCommentDetailBean.class)
                .to(RxLife.v(this))
                .e(replyDetailBeans -> {
                    // The element references are copied before remove(0) below, so commentList
                    // keeps the head comment while the adapter receives only replies.
                    commentList.clear();
                    commentList.addAll(replyDetailBeans);

                    // Assumes a non-empty response.
                    PublicityActiveCommentDetailBean firstCommentDetailBean = replyDetailBeans.get(0);
                    PublicityActiveCommentDetailBean lastCommentDetailBean = replyDetailBeans.get(replyDetailBeans.size()-1);
                    Integer replyNumber = firstCommentDetailBean.getOtherCount();
                    Integer replyType = lastCommentDetailBean.getResidentType();

                    // Only the author sees the reply bar. With otherCount of 10 or more the bar is
                    // hidden and replyPermission keeps its old value; otherwise residentType 2 on
                    // the last item enables replying. Example: otherCount 3 with last residentType
                    // 2 gives a visible, enabled button and permission 1.
                    if (appUserId.equals(authorId)){
                        if (replyNumber>=10){
                            llToComment.setVisibility(View.GONE);
                        }else {
                            llToComment.setVisibility(View.VISIBLE);
                            if (replyType == 2){
                                rtToComment.setEnabled(true);
                                replyPermission = 1;
                            }else {
                                rtToComment.setEnabled(false);
                                replyPermission = 2;
                            }
                        }
                    }else {
                        llToComment.setVisibility(View.GONE);
                    }

                    parentCommentId = firstCommentDetailBean.getId();
                    tvName.setText(firstCommentDetailBean.getName());
                    tvTime.setText(firstCommentDetailBean.getCreationTime());
                    a.g(Url.imageIp + firstCommentDetailBean.getPhoto(), ivHeader);
                    tvContent.setText(firstCommentDetailBean.getContent());

                    // The head comment is dropped so that the empty-state text and the adapter
                    // count replies only.
                    replyDetailBeans.remove(0);
                    if (replyDetailBeans.size() == 0) {
                        tvNoReply.setVisibility(View.VISIBLE);
                    } else {
                        tvNoReply.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(replyDetailBeans);

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void postReply(String content) {
        // Reached only through replyDialog, which opens only when replyPermission is 1. That value
        // is set only after loadComments has filled commentList, so the list has an element here.
        // belongId ties the reply to the comment from the Intent, and parentId ties it to the
        // thread's last item.
        PublicityActiveCommentDetailBean lastComment = commentList.get(commentList.size() - 1);

        RxHttp.postForm(Url.ADD_PUBLICITY_ACTIVE_COMMENT)
                .add("residentId", appUserId)
                .add("belongId", commentId)
                .add("parentId", lastComment.getId())
                .add("dynamicId", dynamicId)
                .add("content", content)
                .add("type",1)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    // The progress dialog opened on subscribe is dismissed on both paths. The
                    // thread reloads whatever code the server returns; only code 0 shows the
                    // success toast.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                    }
                    loadComments();
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

}
