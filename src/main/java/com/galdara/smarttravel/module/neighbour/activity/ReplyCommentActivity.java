/*
 * Shows one comment, passed in through intent extras, above the list of replies to it, and lets
 * the user post a reply through a dialog. loadComments fetches the replies by info id, parent
 * comment id and type, and sets canReply from the last row. Tapping the reply area opens the
 * dialog only when canReply is true. A successful post reloads the replies and posts the string
 * "noticeRuralCommentListRefresh" on the default EventBus. Failures of both requests go to
 * showErrorMsg.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DetailCommentListBean;
import com.galdara.smarttravel.module.adapter.ReplyCommentAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import m.c.a.a.k.i;
import com.rxjava.rxlife.RxLife;
import app.ui.CommentDialog;
import m.s.d.h.n_2;
import m.s.e.m.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ReplyCommentActivity extends FastTitleActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_header)
    public RadiusImageView ivHeader;
    @BindView(R.id.tv_name)
    public AppCompatTextView tvName;
    @BindView(R.id.tv_time)
    public AppCompatTextView tvTime;
    @BindView(R.id.tv_content)
    public AppCompatTextView tvContent;
    @BindView(R.id.rt_to_comment)
    public RadiusTextView rtToComment;
    @BindView(R.id.ll_to_comment)
    public LinearLayout llToComment;
    @BindView(R.id.tv_no_reply)
    public AppCompatTextView tvNoReply;

    public String commentName;
    public String createTime;
    public String content;
    public String avatar;
    public String infoId;
    public String type;
    public String parentCommentId;

    public ReplyCommentAdapter adapter;
    public CommentDialog replyDialog;
    /**
     * Starts false, so replying stays blocked until a load finds a last row whose commentType is
     * "11".
     */
    public boolean canReply = false;

    private void loadComments() {
        RxHttp.postJson(Url.DETAIL_COMMENT_LIST)
                .add("infoId", infoId)
                .add("parentCommentId", parentCommentId)
                .add("type", type)
                .asResponse(DetailCommentListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(bean -> {
                    List<DetailCommentListBean.RowsDTO> rows = bean.getRows();
                    // An empty reply turns replying off and shows the empty layout in the list.
                    if (rows.size() == 0) {
                        canReply = false;
                        adapter.setEmptyView(R.layout.empty_layout, recyclerView);
                    } else {
                        // Only the last row decides. Example: rows with commentTypes "11" then
                        // "12" give false, and "12" then "11" give true.
                        DetailCommentListBean.RowsDTO rowsDTO = rows.get(rows.size() - 1);
                        canReply = rowsDTO.getCommentType().equals("11");
                    }
                    // The rows are replaced in both cases, so an empty reply also clears the rows
                    // shown before.
                    adapter.replaceData(rows);
                }, (OnError) ReplyCommentActivity::showErrorMsg);
    }

    /**
     * Shows the server's error message to the user, or a fixed text when there is none (HTTP
     * error, unparsable reply).
     */
    public static void showErrorMsg(ErrorInfo errorInfo) throws Exception {
        errorInfo.show(R.string.esky_service_exception);
    }

    private void postComment(String content) {
        // Posts the typed text under the same info id and parent comment with commentSubject "1"
        // and commentType "12" for the stored app user, then parses the raw string reply as JSON.
        RxHttp.postJson(Url.RURAL_COMMENT_INTER)
                .add("parentCommentId", parentCommentId)
                .add("infoId", infoId)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("content", content)
                .add("commentSubject", "1")
                .add("commentType", "12")
                .add("type", type)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(res -> {
                    JSONObject obj = new JSONObject(res);
                    // A code of 0 counts as success; any other code passes the server's msg to a.g
                    // and leaves the list unchanged.
                    if (obj.getInt("code") == 0) {
                        loadComments();
                        EventBus.getDefault().post("noticeRuralCommentListRefresh");
                    } else {
                        a.g(obj.getString("msg"));
                    }
                }, (OnError) ReplyCommentActivity::showErrorMsg);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        infoId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        parentCommentId = getIntent().getStringExtra("comment_id");
        commentName = getIntent().getStringExtra("comment_name");
        createTime = getIntent().getStringExtra("comment_create_time");
        content = getIntent().getStringExtra("comment_content");
        avatar = getIntent().getStringExtra("comment_avatar");
        tvName.setText(commentName);
        tvTime.setText(createTime);
        // The avatar path from the intent is appended to Url.imageIp to form the image address.
        m.s.d.i.i.a.t().i(ivHeader, Url.imageIp + avatar);
        tvContent.setText(content);
        n_2.r(recyclerView, 0);
        adapter = new ReplyCommentAdapter();
        recyclerView.setAdapter(adapter);

        // One dialog is created for the activity and reused; its submit callback hands the entered
        // text to postComment.
        replyDialog = new CommentDialog(b_4, R.style.dialog_center);
        replyDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String disc) {
                postComment(disc);
            }
        });

        llToComment.setOnClickListener(v -> {
            // canReply is read at tap time, so the check follows the most recent load; otherwise a
            // fixed message goes to a.g.
            if (canReply) {
                replyDialog.show();
            } else {
                a.g("平台还未回复，暂不能回复");
            }
        });
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("回复");
    }


    @Override
    public void loadData() {
        i.d(this);
        // loadComments writes to the adapter built in I, so it must not run before I.
        loadComments();
    }

    @Override
    public int B() {
        return R.layout.activity_reply_comment;
    }
}
