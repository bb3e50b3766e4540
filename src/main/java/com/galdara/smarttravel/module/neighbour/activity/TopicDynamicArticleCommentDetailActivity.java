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
import com.galdara.smarttravel.bean.TopicDynamicCommentReplyDetailBean;
import com.galdara.smarttravel.module.adapter.TopicDynamicCommentsDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**动态评论回复详情*/
public class TopicDynamicArticleCommentDetailActivity extends FastTitleActivity implements e {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.rt_to_comment)
    public RadiusTextView rtToComment;

    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_header)
    public RadiusImageView ivHeader;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    @BindView(R.id.tv_name)
    public TextView tvName;
    /**
     * pageNum is 1-based: U resets it to 1, P advances it before requesting, and a failed
     * load-more steps it back. pageSize 20 also serves as the full-page test that decides whether
     * more pages may exist.
     */
    public int pageNum = 1,pageSize = 20;
    /**
     * Used both as the thread whose replies are listed and as the pid of new replies.
     */
    public String commentId;

    public TopicDynamicCommentsDetailAdapter commentAdapter;
    public String userId;
    public int commentCount;
    /**
     * Set from the comment details on a successful refresh. submitComment sends it, so it is null
     * until the first refresh succeeds.
     */
    public String articleId;

    @Override
    public void C() {
        commentId = getIntent().getStringExtra("id");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new TopicDynamicCommentsDetailAdapter();
        recyclerView.setAdapter(commentAdapter);
        smartLayout.g(this);
        // The adapter is set before this call because loadReplies writes its results into
        // commentAdapter.
        smartLayout.autoRefresh();

        //回复对话框
        replyDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Text from the dialog goes straight to submitComment; the bottom rt_to_comment button
        // only opens the dialog.
        replyDialog.setCallback(content -> submitComment(content));
        //底部回复按钮点击
        rtToComment.setOnClickListener(v->replyDialog.show());
    }

    @Override
    public int B() {
        return R.layout.activity_bbs_article_comment_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("评论");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadReplies(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // The field is advanced before the request, and loadReplies rolls it back on failure so
        // the same page is asked for next time. For example, a failed page 3 leaves pageNum at 2.
        pageNum = pageNum+1;
        loadReplies(pageNum, pageSize,  false);
    }


    /**
     * The parameters shadow the fields of the same names, and only the failure path writes
     * this.pageNum. A refresh fills the header, sets articleId and replaces the list; a load-more
     * only appends.
     */
    private void loadReplies(int pageNum, int pageSize, boolean isRefresh) {
        // 查看回复的内容列表
        RxHttp.postForm(Url.baseSystemUrl+Url.GET_TOPIC_DYNAMIC_COMMENT_REPLY_LIST)
                .add("commentId",commentId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(TopicDynamicCommentReplyDetailBean.class)
                .to(RxLife.v(this))
                .e(entity -> {
                    if(isRefresh) {
                        smartLayout.finishRefresh();
                        TopicDynamicCommentReplyDetailBean.CommentDetailsBean commentDetails = entity.getCommentDetails();
                        articleId = commentDetails.getArticleId();
                        tvName.setText(commentDetails.getNickName());
                        tvTime.setText(commentDetails.getCreated());
                        a.g(Url.imageIp+commentDetails.getFriendsPhoto(),ivHeader);
                        tvContent.setText(commentDetails.getContent());

                        List<TopicDynamicCommentReplyDetailBean.ReplyListBean.RecordsBean> records = entity.getReplyList().getRecords();
                        // An empty first page hides the list and shows tvEmpty; any record brings
                        // the list back.
                        if(records.size()==0){
                            recyclerView.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                        }else {
                            recyclerView.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                        }
                        commentAdapter.replaceData(records);
                    }else {
                        List<TopicDynamicCommentReplyDetailBean.ReplyListBean.RecordsBean> records = entity.getReplyList().getRecords();
                        // A page shorter than pageSize ends paging. With 20 per page, 7 records
                        // mark no more data, while exactly 20 allow another request even if the
                        // next page turns out to be empty.
                        if(records.size()<pageSize){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            smartLayout.finishLoadMore();
                        }
                        commentAdapter.addData(records);
                    }
                },throwable -> {
                    LogUtils.e(throwable.getMessage());
                    ToastHelper.showShortToastText("加载失败，请稍后重试");
                    if(isRefresh) {
                        smartLayout.finishRefresh(false);
                    }else {
                        // Undoes the increment made in P, using the page number this call was
                        // given.
                        this.pageNum = pageNum-1;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }
    /**
     * The progress dialog opens on subscribe and is dismissed when a response or an error arrives.
     */
    private void submitComment(String content) {
        RxHttp.postForm(Url.baseSystemUrl+Url.ADD_TOPIC_DYNAMIC_COMMENT)
                .add("articleId",articleId)
                .add("userId",userId)
                .add("content",content)
                .add("pid",commentId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(responseBody -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(responseBody);
                    if(jsonObject.getInt("code")==0){
                        ToastHelper.showShortToastText("评论成功！");
                    }
                    // Reloads from page 1 after any response, whether or not code was 0. A request
                    // error skips the reload.
                    U(smartLayout);
                },throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(throwable.getMessage());
                });
    }
    public CommentDialog replyDialog;

}
