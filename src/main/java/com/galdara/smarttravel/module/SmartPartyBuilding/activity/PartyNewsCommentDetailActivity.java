package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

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

import java.util.ArrayList;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PartyNewsCommentDetailActivity extends FastTitleActivity {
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
    /**
     * Full list from the last successful load, parent comment at index 0 followed by the replies;
     * postComment reads its last element.
     */
    public ArrayList<PartyNewsCommentDetailBean> comments = new ArrayList<>();
    /**
     * Sent as "id" when loading and as "belongId" when posting a reply, so loadComments depends on
     * C having filled it.
     */
    public int commentId;//评论的id;
    public int dynamicId;
    public PartyNewsCommentDetailAdapter adapter;
    /**
     * 1 lets a tap on the reply bar open the dialog, 2 shows a "cannot reply" toast, and any other
     * value, including the initial 0 before a load sets it, ignores the tap.
     */
    public int commentPermission;
    public String residentId;
    /**
     * Compared with residentId after each load; the reply bar is shown only when the two are
     * equal.
     */
    public String authorId;
    public String draftContent;
    public int replyCount = 0;
    public String replyText;
    public CommentDialog replyDialog;
    /**
     * Overwritten with the parent comment's id on every successful load.
     */
    public Integer parentCommentId;

    @Override
    public void C() {
        Intent intent = getIntent();
        // Missing int extras fall back to 0, which is then sent to the server as the comment and
        // news id.
        commentId = intent.getIntExtra("id", 0);
        dynamicId = intent.getIntExtra("dynamicId", 0);
        authorId = intent.getStringExtra("authorId");
    }

    @Override
    public int B() {
        return R.layout.activity_party_news_comment_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Read on every call of I; loadComments compares it with authorId.
        residentId = SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new PartyNewsCommentDetailAdapter();
        recyclerView.setAdapter(adapter);

        // Built once and reused for every reply; its submit callback passes the typed text
        // straight to postComment.
        replyDialog = new CommentDialog(b_4, R.style.dialog_center);
        replyDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String replyText) {
                postComment(replyText);
            }
        });

        //回复评论
        llToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentPermission == 1) {
                    replyDialog.show();
                } else if (commentPermission == 2) {
                    ToastHelper.showShortToastText("当前不可回复！");
                }
            }
        });

        // First load of the comment and replies; later loads come only from a successful
        // postComment.
        loadComments();
    }

    @Override
    public void R(TitleBarView barView) {
        barView.n1("评论");
    }

    /**
     * 获取评论列表
     */
    private void loadComments() {
        RxHttp.postForm(Url.GET_PARTY_DYNAMIC_COMMENT_DETAIL_LIST)
                .add("id", commentId)
                .add("type", 1)
                .asResponseList(PartyNewsCommentDetailBean.class)//请求结果转换为其他类型
                .to(RxLife.v(this))
                .e(data -> {
                    // comments is filled before data.remove(0) below, so it keeps the parent item
                    // while the adapter gets only replies.
                    comments.clear();
                    comments.addAll(data);
                    PartyNewsCommentDetailBean firstBean = data.get(0);
                    // The reply limit comes from the first item, while the reply lock comes from
                    // the last item in the list.
                    Integer otherCount = firstBean.getOtherCount();
                    Integer residentType = data.get(data.size() - 1).getResidentType();
                    // Example: author viewing with otherCount 10 gives a hidden bar; otherCount 9
                    // with residentType 0 gives a shown, enabled bar and permission 1; otherCount
                    // 9 with any other residentType gives a shown, disabled bar and permission 2.
                    // When the bar is hidden, commentPermission keeps whatever value it had
                    // before.
                    if (residentId.equals(authorId)) {//判断是否为该评论发布人
                        if (otherCount >= 10) {//如果评论达到十条,不能回复
                            llToComment.setVisibility(View.GONE);
                        } else {
                            llToComment.setVisibility(View.VISIBLE);
                            if (residentType == 0) {
                                rtToComment.setEnabled(true);
                                commentPermission = 1;
                            } else {
                                rtToComment.setEnabled(false);
                                commentPermission = 2;//禁止回复
                            }
                        }
                    } else {
                        llToComment.setVisibility(View.GONE);
                    }
                    // The header views show the parent item, so they are filled before it is
                    // removed from data.
                    parentCommentId = firstBean.getId();
                    tvName.setText(firstBean.getName());
                    tvTime.setText(firstBean.getCreationTime());
                    a.g(Url.imageIp + firstBean.getPhoto(), ivHeader);
                    tvContent.setText(firstBean.getContent());
                    // Drops the parent so only replies reach the adapter; a response of one item
                    // leaves data empty and shows the "no reply" label.
                    data.remove(0);
                    if (data.size() == 0) {
                        tvNoReply.setVisibility(View.VISIBLE);
                    } else {
                        tvNoReply.setVisibility(View.GONE);
                    }
                    adapter.replaceData(data);
                }, e -> {
                    // On failure the header and list keep what the previous load put there.
                    ToastHelper.showShortToastText("评论加载失败！");
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * 发布评论
     */
    private void postComment(String contentText) {
        // The same value 1 is sent both as "type" and as "restsType" for a reply.
        Integer type = 1;
        // parentId is the id of the last item in comments, which is the newest reply as listed or
        // the parent itself when there are no replies; for items with ids 5, 8, 9 it sends 9.
        PartyNewsCommentDetailBean bean = comments.get(comments.size() - 1);
        RxHttp.postForm(Url.ADD_PARTY_DYNAMIC_COMMENT)
                .add("residentId", residentId)//居民id
                .add("belongId", commentId)//那条评论下面
                .add("parentId", bean.getId())
                .add("dynamicId", dynamicId)//动态id
                .add("content", contentText)//发表的评论
                .add("type", type)
                .add("restsType", type)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // Code 0 counts as success and triggers a full reload; any other code shows
                    // the server's "msg" text and leaves the screen unchanged.
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        loadComments();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(e.getMessage());
                });
    }
}
