package com.galdara.smarttravel.module.neighbour.activity;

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
import com.galdara.smarttravel.bean.BBSArticleCommentDetailBean;
import com.galdara.smarttravel.module.adapter.BBSArticleCommentsDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 文章评论详情
 */
public class BBSArticleCommentDetailActivity extends FastTitleActivity implements d {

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
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public BBSArticleCommentsDetailAdapter commentsAdapter;
    /**
     * Created once in I; its submit callback passes the typed text to sendComment.
     */
    public CommentDialog commentDialog;

    /**
     * Id of the comment on display, read in C. It is the query key for loading and is sent as pid
     * with each new reply.
     */
    public String commentId;
    /**
     * Set by each load. It is null before the first successful load, and sendComment does not
     * post until it is set.
     */
    public String articleId;
    public String userId;
    public int pageIndex = 0;


    @Override
    public void C() {
        commentId = getIntent().getStringExtra("id");
    }

    @Override
    public int B() {
        return R.layout.activity_bbs_article_comment_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentsAdapter = new BBSArticleCommentsDetailAdapter();
        recyclerView.setAdapter(commentsAdapter);

        smartLayout.j(this);
        // autoRefresh requests a refresh as soon as the screen is set up, so the comment loads
        // without the user pulling.
        smartLayout.autoRefresh();

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                sendComment(content);
            }
        });
        rtToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.show();
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("评论");
    }

    @Override
    public void U(@NonNull j_2 refreshlayout) {
        // Each refresh reloads the whole comment and its reply list; nothing is paged here.
        loadComments();
    }

    /**
     * Requests the comment by commentId. Both callbacks call finishRefresh so the refresh
     * indicator stops whether or not the request succeeds; a failure only logs the message.
     */
    private void loadComments() {
        rxhttp.wrapper.param.RxHttp.postForm(Url.GET_ARTICLE_COMMENTS_DETAIL_LIST)
                .add("articleCommentId", commentId)
                .asResponse(BBSArticleCommentDetailBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    smartLayout.finishRefresh();
                    // Recorded first so that sendComment can post once any load has succeeded.
                    articleId = data.getArticleId();
                    tvName.setText(data.getNickName());
                    tvTime.setText(data.getCreated());
                    // The photo path from the reply is appended to Url.imageIp and passed with
                    // ivHeader to a.g.
                    a.g(Url.imageIp + data.getFriendsPhoto(), ivHeader);
                    tvContent.setText(data.getContent());
                    List<BBSArticleCommentDetailBean> appCommentVos = data.getAppCommentVos();
                    // replaceData swaps in the nested replies as the entire list, so a reload
                    // never duplicates entries.
                    commentsAdapter.replaceData(appCommentVos);
                }, throwable -> {
                    smartLayout.finishRefresh();
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void sendComment(String content) {
        // Until a load succeeds there is no article id to post under. The user sees a wait
        // message, a new load starts, and the text is not posted.
        if (articleId == null) {
            ToastHelper.showShortToastText("加载中，请稍后再试");
            loadComments();
            return;
        }
        // The reply goes out with commentId as pid. doOnSubscribe shows the progress dialog when
        // the request starts, and both callbacks dismiss it.
        rxhttp.wrapper.param.RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", userId)
                .add("pid", commentId)
                .add("content", content)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    // The response is read as JSON. Code 0 shows the success toast and any other
                    // code shows the server's msg; the comment is reloaded either way.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                    loadComments();
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }
}
