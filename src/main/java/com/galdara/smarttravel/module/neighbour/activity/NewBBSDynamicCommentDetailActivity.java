/*
 * Shows one comment on a dynamic post with its replies below it, and lets the user post a new
 * reply. The comment arrives as a serializable intent extra read in C(). I() then copies the
 * comment's id and dataId into parentId and dataId, which both the list request and the reply
 * request send, so the two requests address the same thread. A successful reply reloads the list
 * from the first page. The refresh layout, the comment dialog and the reply button all lead to
 * either loadComments or submitComment.
 */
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
import com.galdara.smarttravel.bean.NewBBSDynamicCommentBean;
import com.galdara.smarttravel.module.adapter.NewBBSDynamicCommentDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.io.Serializable;
import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.CommentDialog;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class NewBBSDynamicCommentDetailActivity extends FastTitleActivity implements e {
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
    public NewBBSDynamicCommentDetailAdapter commentAdapter;
    /**
     * Set from the "data" extra. If that extra is missing, this stays null and I() throws on its
     * first access.
     */
    public NewBBSDynamicCommentBean.RecordsDTO comment;
    /**
     * Taken from the shown comment's id, so replies are both requested and posted as children of
     * that comment.
     */
    public Integer parentId;
    public Integer dataId;
    /**
     * This class never changes pageNum or pageSize, so every load asks for the first 20 replies
     * only.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public String appUserId;
    public String commentContent;
    public CommentDialog commentDialog;
    public int pageIndex;
    /**
     * Filled from the "userId" preference key, not from a key named after this field.
     */
    public String residentId;

    @Override
    public int B() {
        return R.layout.activity_bbs_article_comment_detail;
    }

    @Override
    public void C() {
        // A missing extra gives null. An extra of another type makes the cast below throw
        // ClassCastException.
        Serializable data = getIntent().getSerializableExtra("data");
        comment = (NewBBSDynamicCommentBean.RecordsDTO) data;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("评论");
    }

    @Override
    public void I(Bundle savedInstanceState) {

        // Both ids are read once here, and a reply sent later uses these values. lids and
        // countryMarkId, by contrast, are read at the moment a reply is sent.
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");

        dataId = comment.getDataId();
        parentId = comment.getId();

        tvName.setText(comment.getCommentNickName());
        tvTime.setText(comment.getCommentDate());
        a.g(Url.imageIp + comment.getCommentHeadPicture(), ivHeader);
        tvContent.setText(comment.getCommentDetails());

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new NewBBSDynamicCommentDetailAdapter();
        recyclerView.setAdapter(commentAdapter);

        smartLayout.g(this);
        smartLayout.autoRefresh();

        // The dialog is created once and reused, and its submit callback passes the entered text
        // straight to submitComment.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                submitComment(content);
            }
        });

        rtToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.show();
            }
        });

    }

    /**
     * P has an empty body, so this refresh-layout callback has no effect.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
    }

    /**
     * U reloads the reply list, always from the first page.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadComments();
    }

    private void loadComments() {
        String url = Url.baseSystemUrl + Url.GET_NEW_BBS_DYNAMIC_COMMENT_LIST;
        RxHttp.postJson(url)
                .add("parentId", parentId)
                .add("dataId", dataId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NewBBSDynamicCommentBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    // finishRefresh is called in both branches, so the refresh indicator stops
                    // whether the request succeeds or fails.
                    smartLayout.finishRefresh();
                    List<NewBBSDynamicCommentBean.RecordsDTO> records = data.getRecords();
                    // replaceData swaps out the whole list instead of appending to it, which
                    // matches a request that always asks for page one.
                    commentAdapter.replaceData(records);
                }, e -> {
                    smartLayout.finishRefresh();
                    LogUtils.e(e.getMessage());
                });
    }


    private void submitComment(String content) {

        String url = Url.baseSystemUrl + Url.ADD_NEW_BBS_DYNAMIC_COMMENT_OR_REPLY;

        // The reply carries the shown comment's parentId and dataId plus the cached user ids. lids
        // and countryMarkId are read from preferences at send time, so a community or area chosen
        // after the screen opened is used.
        RxHttp.postJson(url)
                .add("parentId", parentId)
                .add("appUserId", appUserId)
                .add("commentDetails", content)
                .add("dataId", dataId)
                .add("residentId", residentId)
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .add("countryMarkId", SPUtils.getInstance().getString("currentAreaId"))
                .asString()
                .doOnSubscribe(disposable -> {
                    //显示加载进度条
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(data -> {
                    // The progress dialog is dismissed before parsing, so it closes even if the
                    // body is not valid JSON and JSONObject throws.
                    ProgressDialogHelper.dismissProgress();

                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");

                    // A code of 0 counts as success and reloads the list so the new reply appears.
                    // Any other code shows the server's msg text as a toast.
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        loadComments();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, e -> {
                    // On failure the progress dialog is closed and the error is logged, with no
                    // message shown to the user.
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });

    }

    /**
     * Static forwarders that expose the private submitComment and the commentDialog field to code
     * holding an instance of this activity.
     */
    public static void postComment(NewBBSDynamicCommentDetailActivity activity, String comment) {
        activity.submitComment(comment);
    }

    public static CommentDialog getCommentDialog(NewBBSDynamicCommentDetailActivity activity) {
        return activity.commentDialog;
    }
}
