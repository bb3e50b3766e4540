package com.galdara.smarttravel.module.SmartNPC.activity;

import android.annotation.SuppressLint;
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
import com.galdara.smarttravel.bean.PartyNewsCommentDetailBean;
import com.galdara.smarttravel.module.adapter.PartyNewsCommentDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.ui.CommentDialog;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import java.util.ArrayList;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class RdCommentDetailActivity extends FastTitleActivity {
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
    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.rt_to_comment)
    public RadiusTextView rtToComment;
    @BindView(R.id.tv_no_reply)
    public TextView tvNoReply;

    public String commentContent;
    /**
     * From the intent extra "id", 0 if absent; sent as id when loading and as belongId when
     * posting.
     */
    public int commentId;
    public int dynamicId;
    public String commentType;
    public PartyNewsCommentDetailAdapter commentAdapter;
    /**
     * Holds the complete last response, parent comment first; postComment reads its last element.
     */
    public ArrayList<PartyNewsCommentDetailBean> comments = new ArrayList<>();
    public CommentDialog replyDialog;
    public int setType;
    public String replyContent;
    public String authorId;
    public String userId;
    /**
     * Starts at 0, in which case tapping the reply bar does nothing; only loadComments sets it to
     * 1 or 2.
     */
    public int replyState; //1.可回复 2.不可回复
    public Integer parentCommentId;

    @Override
    public int B() {
        return R.layout.activity_party_building_active_comment;
    }

    @Override
    public void C() {
        Intent intent = getIntent();
        // Missing int extras give 0 and missing string extras give null; a null authorId makes the
        // author check in loadComments false, so the reply bar is hidden.
        commentId = intent.getIntExtra("id", 0);
        dynamicId = intent.getIntExtra("dynamicId", 0);
        authorId = intent.getStringExtra("authorId");
        commentType = intent.getStringExtra("type");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("回复评论");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Compared with authorId on every load to decide whether the reply bar appears.
        userId = SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new PartyNewsCommentDetailAdapter();
        recyclerView.setAdapter(commentAdapter);
        replyDialog = new CommentDialog(b_4, R.style.dialog_center);
        replyDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                postComment(content);
            }
        });

        llToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because replyState is only set after a load, the dialog cannot open before the
                // first response arrives, which keeps comments non-empty when postComment runs.
                if (replyState == 1) {
                    replyDialog.show();
                } else if (replyState == 2) {
                    ToastHelper.showShortToastText("当前不可回复！");
                }
            }
        });

        loadComments();
    }


    @SuppressLint("CheckResult")
    private void loadComments() {
        RxHttp.postForm(Url.GET_RD_DYNAMIC_COMMENT_DETAIL_LIST)
                .add("id", commentId)
                .add("type", commentType)
                .asResponseList(PartyNewsCommentDetailBean.class)
                .to(RxLife.v(RdCommentDetailActivity.this))
                .e(partyNewsCommentDetailBeanList -> {
                    // comments receives the full list, parent included, before that same list is
                    // trimmed further down.
                    comments.clear();
                    comments.addAll(partyNewsCommentDetailBeanList);

                    // The first element is taken as the parent comment, so the response must
                    // contain at least one item.
                    PartyNewsCommentDetailBean parentComment = partyNewsCommentDetailBeanList.get(0); //父级评论
                    Integer otherCount = parentComment.getOtherCount();

                    // Taken from the last element, which is the parent itself when there are no
                    // replies.
                    Integer resType = partyNewsCommentDetailBeanList.get(partyNewsCommentDetailBeanList.size() - 1).getResidentType();
                   // Only the author sees the reply bar, and only while otherCount is below 10;
                   // e.g. otherCount 9 with resType 0 gives an enabled bar and replyState 1, while
                   // any other resType disables it and sets replyState 2.
                   if(userId.equals(authorId)){
                       if (otherCount >= 10) {
                           llToComment.setVisibility(View.GONE);
                       } else {
                           llToComment.setVisibility(View.VISIBLE);
                           if (resType == 0) {
                               rtToComment.setEnabled(true);
                               replyState = 1;
                           } else {
                               rtToComment.setEnabled(false);
                               replyState = 2;
                           }
                       }
                    }else {
                     // For non-authors replyState keeps whatever value it had before.
                     llToComment.setVisibility(View.GONE);
                   }



                    parentCommentId = parentComment.getId();

                    tvName.setText(parentComment.getName());
                    tvTime.setText(parentComment.getCreationTime());
                    // The photo path is appended to Url.imageIp to form the image address.
                    a.g(Url.imageIp + parentComment.getPhoto(), ivHeader);
                    tvContent.setText(parentComment.getContent());

                    // Removing the parent leaves only replies for the adapter; comments still
                    // holds the parent because it was filled before this removal.
                    partyNewsCommentDetailBeanList.remove(0);

                    // Empty after the removal means there are no replies, e.g. a one-item response
                    // shows the no-reply text.
                    if (partyNewsCommentDetailBeanList.size() == 0) {
                        tvNoReply.setVisibility(View.VISIBLE);
                    } else {
                        tvNoReply.setVisibility(View.GONE);
                    }

                    commentAdapter.replaceData(partyNewsCommentDetailBeanList);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    @SuppressLint("CheckResult")
    private void postComment(String content) {
        // The reply's parentId is the last item of the last loaded list, which is the parent
        // comment itself when it has no replies.
        PartyNewsCommentDetailBean bean = comments.get(comments.size() - 1);

        // belongId carries the comment id, type is always sent as 1, and restsType carries the
        // type from the intent.
        RxHttp.postForm(Url.ADD_RD_DYNAMIC_COMMENT).add("residentId", userId).add("belongId", commentId)
                .add("parentId", bean.getId()).add("dynamicId", dynamicId).add("content", content)
                .add("type", 1).add("restsType",commentType)
                .asString().doOnSubscribe(disposables -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(RdCommentDetailActivity.this))
                .e(s -> {
                    // The progress dialog is dismissed first on both the success and the error
                    // path.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(s);
                    // A code of 0 means success and triggers a reload, which refreshes the replies
                    // and recomputes reply permission; any other code shows the server's msg.
                    if (object.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        loadComments();
                    } else {
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }

                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                    ToastHelper.showShortToastText("评论失败！");
                });

    }
}
