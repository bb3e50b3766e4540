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

import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.CommentDialog;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PartyBuildingActiveCommentActivity extends FastTitleActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_header)
    public RadiusImageView ivHeader;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_no_reply)
    public TextView tvNoReply;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.rt_to_comment)
    public RadiusTextView rtToComment;

    public int id;
    public int dynamicId;
    public Integer parentId;
    public String reservedText;
    public String userId;
    public String reservedName;
    public PartyNewsCommentDetailAdapter commentAdapter;
    public int reservedNumber;
    /**
     * Full copy of the last loaded thread, head comment included; refilled on each load and read
     * by sendComment for the parent id.
     */
    public ArrayList<PartyNewsCommentDetailBean> comments = new ArrayList<>();
    public CommentDialog dialog;
    /**
     * Stays 0 until loadComments sets it, and at 0 a tap on the reply bar does nothing; 1 opens
     * the dialog and 2 shows a toast.
     */
    public int commentState;
    public String authorId;
    public String type;

    public static void forwardComment(PartyBuildingActiveCommentActivity context, String content) {
        context.sendComment(content);
    }

    public static int getCommentState(PartyBuildingActiveCommentActivity context) {
        return context.commentState;
    }

    public static CommentDialog getDialog(PartyBuildingActiveCommentActivity context) {
        return context.dialog;
    }

    @Override
    public int B() {
        return R.layout.activity_party_building_active_comment;
    }

    @Override
    public void C() {
        // Missing int extras give 0; authorId and type stay null if absent.
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        dynamicId = intent.getIntExtra("dynamicId", 0);
        authorId=intent.getStringExtra("authorId");
        type=intent.getStringExtra("type");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId=SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new PartyNewsCommentDetailAdapter();
        recyclerView.setAdapter(commentAdapter);


        dialog = new CommentDialog(b_4, R.style.dialog_center);
        // Submitted text goes straight to sendComment; the dialog is shown only from the reply
        // bar's click handler.
        dialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                forwardComment(PartyBuildingActiveCommentActivity.this, content);
            }
        });

        llToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With commentState 1 the dialog opens; with 2 a toast says replying is not
                // possible right now.
                if (getCommentState(PartyBuildingActiveCommentActivity.this) ==1){
                    getDialog(PartyBuildingActiveCommentActivity.this).show();
                }else if (getCommentState(PartyBuildingActiveCommentActivity.this)
                        ==2){
                    ToastHelper.showShortToastText("当前不可回复！");
                }
            }


        });

        // The thread is fetched only after the listeners are set, so a tap before the response
        // arrives sees commentState 0.
        loadComments();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("回复评论");
    }


    private void loadComments() {

        // Fetches the whole thread for id and type as a list of PartyNewsCommentDetailBean, bound
        // to this activity's lifecycle.
        RxHttp.postForm(Url.GET_PARTY_DYNAMIC_COMMENT_DETAIL_LIST)
                .add("id", id)
                .add("type",type)
                .asResponseList(PartyNewsCommentDetailBean.class)
                .to(RxLife.v(this))
                .e(d -> {
                    // comments takes its own copy of the items before the head is removed from d
                    // below, so comments still starts with the head.
                    comments.clear();
                    comments.addAll(d);
                    // The head comment's otherCount and the last item's residentType together
                    // decide how the reply bar looks.
                    PartyNewsCommentDetailBean newsCommentDetailBean = d.get(0);

                    Integer otherCount = newsCommentDetailBean.getOtherCount();
                    PartyNewsCommentDetailBean bean = d.get(d.size() - 1);
                    Integer residentType = bean.getResidentType();
                    // Only the author sees the reply bar, and only while otherCount is below 10:
                    // with 9 it shows, with 10 it hides. A last-item residentType of 0 enables the
                    // button (state 1); any other value disables it (state 2).
                    if (userId.equals(authorId)){
                        if (otherCount >= 10) {
                            llToComment.setVisibility(View.GONE);
                        }else {
                            llToComment.setVisibility(View.VISIBLE);
                            if (residentType ==0){
                                rtToComment.setEnabled(true);
                                commentState=1;
                            }else {
                                rtToComment.setEnabled(false);
                                commentState=2;
                            }
                        }
                    }else {
                        llToComment.setVisibility(View.GONE);
                    }


                    // The head comment's own fields fill the header views above the reply list.
                    parentId = newsCommentDetailBean.getId();
                    String name = newsCommentDetailBean.getName();
                    tvName.setText(name);
                    String creationTime = newsCommentDetailBean.getCreationTime();
                    tvTime.setText(creationTime);

                    String photo = newsCommentDetailBean.getPhoto();

                    a.g(Url.imageIp + photo, ivHeader);
                    String content = newsCommentDetailBean.getContent();
                    tvContent.setText(content);

                    // Removing the head leaves only replies, so a thread holding just the head
                    // shows the no-reply text and an empty list.
                    d.remove(0);
                    if (d.size()==0){
                        tvNoReply.setVisibility(View.VISIBLE);
                    }else {
                        tvNoReply.setVisibility(View.GONE);
                    }

                    commentAdapter.replaceData(d);
                }, e -> {
                    LogUtils.e(e.getMessage());
                    ToastHelper.showShortToastText("加载失败！");
                });

    }


    /**
     * 联网发送评论
     *
     * @param content 评论的内容
     */
    private void sendComment(String content) {
        // The parent is the last item of the loaded thread, so each reply answers the newest
        // entry, and with only the head loaded it answers the head.
        PartyNewsCommentDetailBean newsCommentDetailBean =
                comments.get(comments.size() - 1);
        // The constant 1 is sent as type, while this screen's type extra goes as restsType;
        // belongId is the comment id from the intent.
        RxHttp.postForm(Url.ADD_PARTY_DYNAMIC_COMMENT)
                .add("residentId", userId)
                .add("belongId", id)
                .add("parentId", newsCommentDetailBean.getId())
                .add("dynamicId", dynamicId)
                .add("content", content)
                .add("type",1)
                .add("restsType",type)
                .asString()
                .doOnSubscribe(d ->
                        ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(d -> {
                    ProgressDialogHelper.dismissProgress();
                    // The reply is read as raw JSON: code 0 shows a success toast and reloads the
                    // thread, any other code shows the server's msg.
                    JSONObject jsonObject = new JSONObject(d);
                    int code = jsonObject.getInt("code");
                    if (code==0){
                        ToastHelper.showShortToastText("评论成功！");
                        loadComments();
                    }else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                },e->{
                    // A network or parse failure is logged and shown as a comment-failed toast;
                    // nothing is reloaded.
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                    ToastHelper.showShortToastText("评论失败！");
                });


    }


}
