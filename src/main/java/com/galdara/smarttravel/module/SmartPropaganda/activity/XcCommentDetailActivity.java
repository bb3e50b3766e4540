package com.galdara.smarttravel.module.SmartPropaganda.activity;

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

import app.ui.CommentDialog;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class XcCommentDetailActivity extends FastTitleActivity {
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
    @BindView(R.id.tv_no_reply)
    public TextView tvNoReply;

    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.rt_to_comment)
    public RadiusTextView rtToComment;


    /**
     * Holds the whole fetched thread, with the top comment at index 0, while the adapter gets only
     * the replies. submitReply takes its last element as the new reply's parent.
     */
    public ArrayList<PartyNewsCommentDetailBean> commentList = new ArrayList<>();
    public PartyNewsCommentDetailAdapter commentAdapter;
    public int pageIndex;
    public int commentId;
    public int dynamicId;
    public Integer parentCommentId;
    public String draftText;

    public String lastContent;
    public CommentDialog replyDialog;

    public String authorId;
    public String userId;
    public String type;
    //回复权限：1：可以回复 2：当前不可回复
    public int replyPermission;

    @Override
    public int B() {
        return R.layout.activity_party_building_active_comment;
    }

    @Override
    public void C() {
        Intent intent = getIntent();
        // Missing extras give 0 for the numeric ids and null for authorId and type.
        commentId = intent.getIntExtra("id", 0);
        dynamicId = intent.getIntExtra("dynamicId", 0);
        authorId = intent.getStringExtra("authorId");
        type =intent.getStringExtra("type");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // userId is read once here and compared with authorId on every load to decide whether the
        // reply entry is shown.
        userId = SPUtils.getInstance().getString("userId");
        //评论列表
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new PartyNewsCommentDetailAdapter();
        recyclerView.setAdapter(commentAdapter);
        //评论
        replyDialog = new CommentDialog(b_4, R.style.dialog_center);
        replyDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String text) {
                submitReply(text);
            }
        });
        llToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // replyPermission is 0 until the first load sets it, and with 0 a tap neither
                // opens the dialog nor shows a toast.
                if (replyPermission == 1) {
                    replyDialog.show();
                } else if (replyPermission == 2) {
                    ToastHelper.showShortToastText("当前不可回复！");
                }
            }
        });

        loadComments();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("回复评论");
    }

    /**
     * 获取评论详情信息列表
     */
    private void loadComments() {
        RxHttp.postForm(Url.GET_XC_DYNAMIC_COMMENT_DETAIL_LIST)
                .add("id", commentId)
                .add("type", type)
                .asResponseList(PartyNewsCommentDetailBean.class)
                .to(RxLife.v(this))
                .e(items -> {
                    // commentList is rebuilt from the full response before the top item is removed
                    // from items, so it keeps the top comment while the adapter does not.
                    commentList.clear();
                    commentList.addAll(items);

                    PartyNewsCommentDetailBean topMessage = items.get(0);
                    Integer otherCount = topMessage.getOtherCount();
                    Integer residentType = items.get(items.size() - 1).getResidentType();
                    // Example: for the author with otherCount 9 and a last residentType of 0, the
                    // entry is shown enabled with permission 1. With otherCount 10 or more it is
                    // hidden. With residentType 1 it is shown disabled with permission 2. For
                    // anyone else it is hidden.
                    if (userId.equals(authorId)) {//当前登录的用户是作者
                        if (otherCount >= 10) {
                            llToComment.setVisibility(View.GONE);
                        } else {
                            llToComment.setVisibility(View.VISIBLE);
                            if (residentType == 0) {
                                rtToComment.setEnabled(true);
                                replyPermission = 1;
                            } else {
                                rtToComment.setEnabled(false);
                                replyPermission = 2;
                            }
                        }
                    } else {
                        llToComment.setVisibility(View.GONE);
                    }
                    parentCommentId = topMessage.getId();
                    tvName.setText(topMessage.getName());
                    tvTime.setText(topMessage.getCreationTime());
                    a.g(Url.imageIp + topMessage.getPhoto(),ivHeader);
                    tvContent.setText(topMessage.getContent());
                    // Removing index 0 leaves only the replies; if none remain, the no-reply
                    // notice is shown instead.
                    items.remove(0);
                    if (items.size() == 0) {
                        tvNoReply.setVisibility(View.VISIBLE);
                    } else {
                        tvNoReply.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(items);
                }, e -> {
                    // Failures are only logged; the header, list and replyPermission keep their
                    // previous values.
                    LogUtils.e(e.getMessage());
                });
    }

    //新增回复评论
    private void submitReply(String replyText) {
        // The new reply's parent is the last element of commentList. With replies A and B after
        // top comment T it is B; with no replies it is T. belongId is always the commentId from
        // the intent.
        int size = commentList.size();
        PartyNewsCommentDetailBean lastComment = commentList.get(size - 1);
        RxHttp.postForm(Url.ADD_XC_DYNAMIC_COMMENT)
                .add("residentId", userId)
                .add("belongId", commentId)
                .add("parentId", lastComment.getId())
                .add("dynamicId", dynamicId)
                .add("content", replyText)
                .add("type", 1)
                .add("restsType", type)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(items -> {
                    // The progress dialog shown in doOnSubscribe is dismissed in both the result
                    // and error callbacks.
                    ProgressDialogHelper.dismissProgress();
                    // The server answers with a JSON string. Code 0 means the reply was stored,
                    // and the thread is reloaded so the new reply and any permission change
                    // appear; any other code shows the server's msg.
                    JSONObject json = new JSONObject(items);
                    int code = json.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        //请求一次评论详情：
                        loadComments();
                    } else {
                        String msg = json.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });
    }
}
