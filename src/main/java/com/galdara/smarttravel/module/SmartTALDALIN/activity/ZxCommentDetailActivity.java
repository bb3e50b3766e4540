/*
 * Shows one comment with its replies and lets the author of the dynamic post a reply to it. C()
 * reads the comment id, dynamic id, author id and type from the intent. I() sets up the list, the
 * input dialog and the reply bar, then calls loadCommentList(). That request fills the header from
 * the first returned item, gives the remaining items to the adapter, and sets commentState, which
 * the reply bar's click handler reads. The dialog's submit callback goes to postComment(), which
 * takes the last item of commentList as the parent and reloads the list when the server answers
 * code 0.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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

/**
 * 政协评论详情
 */
public class ZxCommentDetailActivity extends FastTitleActivity {
    @BindView(R.id.iv_header)
    RadiusImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_no_reply)
    TextView tvNoReply;
    @BindView(R.id.ll_to_comment)
    LinearLayout llToComment;
    @BindView(R.id.rt_to_comment)
    RadiusTextView rtToComment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * userId comes from SPUtils in I(), and authorId and type come from the intent;
     * loadCommentList() compares userId with authorId to decide whether the reply bar shows.
     */
    private String userId, authorId, type;
    /**
     * commentState stays 0 until a load finishes: 1 lets a tap open the reply dialog, 2 shows a
     * refusal toast, and 0 makes a tap do nothing.
     */
    private int targetId, commentState;
    /**
     * Holds every item of the last response, including the header comment, because the list handed
     * to the adapter has that item removed; postComment() reads its last element as the parent id.
     */
    private ArrayList<PartyNewsCommentDetailBean> commentList = new ArrayList<>();
    private PartyNewsCommentDetailAdapter commentAdapter;
    private CommentDialog commentDialog;

    private int dynamicId;//动态id
    private Integer latestCommentId;

    @Override
    public int B() {
        return R.layout.activity_party_building_active_comment;
    }

    @Override
    public void C() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing; it is sent as id when loading and as belongId
        // when posting.
        targetId = intent.getIntExtra("id", 0);
        dynamicId = intent.getIntExtra("dynamicId", 0);
        authorId = intent.getStringExtra("authorId");
        type = intent.getStringExtra("type");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("回复评论");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Read before loadCommentList() is called below, since the response handler compares it
        // with authorId.
        userId = SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.b_4));
        commentAdapter = new PartyNewsCommentDetailAdapter();
        recyclerView.setAdapter(commentAdapter);
        commentDialog=new CommentDialog(b_4,R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String comment) {
                postComment(comment);
            }
        });
        llToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first response arrives, commentState is still 0, so neither branch
                // runs.
                if (commentState == 1) {
                    commentDialog.show();
                } else if (commentState == 2) {
                    ToastHelper.showShortToastText("当前不可回复！");
                }
            }
        });
        loadCommentList();
    }

    /**
     * 获取评论回复列表
     */
    private void loadCommentList() {
        // Posts id and type as form fields and parses a list of comment beans; the first lambda
        // handles that list and the second only logs the error message.
        RxHttp.postForm(Url.GET_ZX_DYNAMIC_COMMENT_DETAIL_LIST)
                .add("id",targetId)
                .add("type", type)
                .asResponseList(PartyNewsCommentDetailBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // commentList gets its own copy of the items, so the later list.remove(0)
                    // leaves commentList complete.
                    commentList.clear();
                    commentList.addAll(list);
                    PartyNewsCommentDetailBean bean = list.get(0);
                    Integer otherCount = bean.getOtherCount();
                    // otherCount is read from the first item, but residentType is read from the
                    // last one.
                    Integer residentType = list.get(list.size() - 1).getResidentType();
                    //当前登录人是动态作者才能回复评论
                    if (userId.equals(authorId)) {
                        // Example: an otherCount of 10 hides the reply bar. An otherCount of 9
                        // shows it, enabled with state 1 when the last item's residentType is 0,
                        // and disabled with state 2 otherwise.
                        if (otherCount >= 10) {
                            llToComment.setVisibility(View.GONE);
                        } else {
                            llToComment.setVisibility(View.VISIBLE);
                            if (residentType == 0) {
                                rtToComment.setEnabled(true);
                                commentState = 1;
                            } else {
                                rtToComment.setEnabled(false);
                                commentState = 2;
                            }
                        }
                    } else {
                        llToComment.setVisibility(View.GONE);
                    }
                    //获取第一条评论信息
                    latestCommentId = bean.getId();
                    tvName.setText(bean.getName());
                    tvTime.setText(bean.getCreationTime());
                    a.g(Url.imageIp + bean.getPhoto(), ivHeader);
                    tvContent.setText(bean.getContent());
                    //移除第一条评论信息
                    list.remove(0);
                    // Once the header item is removed, an empty list means the comment has no
                    // replies, so the no-reply label shows.
                    if (list.size() == 0) {
                        tvNoReply.setVisibility(View.VISIBLE);
                    } else {
                        tvNoReply.setVisibility(View.GONE);
                    }
                    // The adapter receives only the replies, never the header comment.
                    commentAdapter.replaceData(list);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 发表评论
     */
    private void postComment(String comment) {
        ArrayList<PartyNewsCommentDetailBean> list = this.commentList;
        // Example: with a header comment and two replies, the parent is the second reply. With no
        // replies, it is the header comment itself.
        PartyNewsCommentDetailBean bean = list.get(list.size() - 1);
        // type is always sent as 1, while the intent's type goes out as restsType.
        RxHttp.postForm(Url.ADD_ZX_DYNAMIC_COMMENT)
                .add("residentId", userId)//评论当前人id
                .add("belongId", targetId)
                .add("parentId", bean.getId())//父元素id
                .add("dynamicId", dynamicId)// 动态ID
                .add("content", comment)//内容
                .add("type", 1)
                .add("restsType", type)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    // The progress dialog shown on subscribe is dismissed in both lambdas, so it
                    // closes on success and on failure.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    // A code of 0 triggers loadCommentList(), which refreshes the replies and the
                    // reply bar state; any other code shows the server's msg field.
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        loadCommentList();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(throwable.getMessage());
                });
    }
}
