package com.galdara.smarttravel.module.Shop.Activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.QuestionReplyListBean;
import com.galdara.smarttravel.module.Shop.bean.SelectGoodListBean;
import com.galdara.smarttravel.module.Shop.bean.ShopQuestionBean;
import com.galdara.smarttravel.module.adapter.ShopQuestionAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.g.d;
import app.util.SignHelper;
import app.util.QuestionReplyDialog;
import app.core.common.ui.AskQuestionDialog;
import app.ui.ReplyCommentDialog;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MyShopQuestionActivity1 extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d {
    @BindView(R.id.rv_question)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;
    @BindView(R.id.ib_post_bbs)
    public ImageButton ibPostBBS;

    public ShopQuestionAdapter questionAdapter;
    public AskQuestionDialog replyDialog;
    public String shopId;
    public int page = 0;
    public Integer replyType;
    /**
     * Id of the question whose thread is open. It is set in onItemClick and sent by loadReplies
     * and postReply, so it must hold the right value before the reply-list dialog is shown.
     */
    public String questionId;
    public ReplyCommentDialog commentDialog;
    public QuestionReplyDialog replyListDialog;
    public String userId;
    public String questionContent;
    public String replyContent;

    @Override
    public int B() {
        return R.layout.activity_shop_question;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的提问");
    }

    @OnClick(R.id.ib_post_bbs)
    public void onViewClick(View view) {
        if (view.getId() == R.id.ib_post_bbs) {
            replyDialog.show();
        }
    }

    @Override
    public void I(Bundle savedInstanceState) {
        shopId = getIntent().getStringExtra("shopId");
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));

        // With no item animator, replaceData swapping the whole list runs no change animations.
        recyclerView.setItemAnimator(null);
        questionAdapter = new ShopQuestionAdapter();
        questionAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(questionAdapter);

        refreshLayout.j(this);
        // Load-more stays off because U fetches the whole list in one request and sends no page
        // parameter.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();


        // The ask dialog's goods button leads to openSelectGoods, and its submit leads to
        // postProductComment.
        replyDialog = new AskQuestionDialog(b_4, MyShopQuestionActivity1.this, shopId);
        replyDialog.setListener(new AskQuestionDialog.QuestionSubmitListener() {
            @Override
            public void onGoodsClick() {
                openSelectGoods();
            }

            @Override
            public void onQuestionSubmit(String shopId, int commentType, String contains) {
                postProductComment(shopId, commentType, contains);
            }
        });

        commentDialog = new ReplyCommentDialog(b_4);
        commentDialog.setListener(new ReplyCommentDialog.ReplySubmitListener() {
            @Override
            public void onSubmit(QuestionReplyListBean replyListBean, String text, int commentType) {
                postReply(replyListBean, text, commentType);
            }
        });

        replyListDialog = new QuestionReplyDialog(b_4, new QuestionReplyDialog.ReplyListener() {
            @Override
            public void onCommentClick(QuestionReplyListBean replyListBean) {
                // Type 0 here and type 1 in onReplyClick decide in postReply whether the parent is
                // the question or this reply.
                commentDialog.show();
                commentDialog.setData(replyListBean, 0);

            }

            @Override
            public void onReplyClick(QuestionReplyListBean replyListBean) {
                commentDialog.show();
                commentDialog.setData(replyListBean, 1);

            }
        });
        replyListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing on dismiss stops one question's replies from showing under another
                // question before that question's loadReplies returns.
                replyListDialog.clearReplies();
            }
        });

        replyListDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                loadReplies();
            }
        });
    }


    @Override
    public void U(@NonNull m.n.a.b.c.j_2 refreshLayout) {
        // Fetches every question whose createBy is userId. The first lambda gets the list and the
        // second gets any failure.
        RxHttp.postForm(Url.baseMerchantUrl + "repsonseComment/getAllComment")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("createBy", userId)
                .asResponseList(ShopQuestionBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // The refresh is ended before the data is replaced. The empty view is shown
                    // only for a zero-size list: 0 items shows it, and 3 items hides it.
                    refreshLayout.finishRefresh();
                    if (list.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                    questionAdapter.replaceData(list);
                }, e -> {
                    // finishRefresh(false) ends the refresh as failed, and the adapter keeps
                    // whatever list it already had.
                    refreshLayout.finishRefresh(false);
                    ToastUtils.showShort("加载失败");
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not request code 999. The "data" extra is cast to
        // SelectGoodListBean and handed to the ask dialog.
        if (resultCode == Activity.RESULT_OK) {
            SelectGoodListBean goods = (SelectGoodListBean) data.getSerializableExtra("data");
            replyDialog.setGoods(goods);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped bean's id becomes questionId before show(), because the show listener's
        // loadReplies reads it.
        ShopQuestionBean bean = (ShopQuestionBean) adapter.getData().get(position);
        this.questionId = bean.getId();
        replyListDialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // If the ask dialog is still open on return, the soft keyboard is shown again for its
        // input.
        if (replyDialog != null && replyDialog.isShowing()) {
            KeyboardUtils.showSoftInput();
        }
    }

    public void openSelectGoods() {
        Intent intent = new Intent(this, SelectQuestionGoodsActivity.class);
        // Concatenating with "" turns a null shopId into the text null.
        intent.putExtra("shopId", shopId + "");
        startActivityForResult(intent, 999);
    }

    /**
     * Posts a new question as commentsType 0; the position argument is sent as productId, and
     * createBy is reread from preferences. Only response code 0 closes the dialog and reloads the
     * list via U. Any other code leaves the dialog open with no message, and a failed request
     * shows a toast.
     */
    private void postProductComment(String shopId, int position, String contains) {
        RxHttp.postForm(Url.baseMerchantUrl + "repsonseComment/addComment")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", shopId)
                .add("productId", position)
                .add("content", contains)
                .add("createBy", SPUtils.getInstance().getString("appUserId"))
                .add("commentsType", 0)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        replyDialog.dismiss();
                        U(refreshLayout);
                    }
                }, throwable -> {
                    ToastUtils.showShort("提交失败");
                });
    }

    /**
     * Posts a reply as commentsType 1, addressed to data's author through recipientId. commentsId
     * always ties it to the open question, while parentId follows commentType. Example: a
     * reply-click on reply r sends r.getId(), and a comment-click sends questionId. Code 0 closes
     * the comment dialog and reloads the thread.
     */
    private void postReply(QuestionReplyListBean data, String reply, int commentType) {
        RxHttp.postForm(Url.baseMerchantUrl + "repsonseComment/addComment")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", data.getShopId())
                .add("productId", data.getProductId())
                .add("content", reply)
                .add("createBy", SPUtils.getInstance().getString("appUserId"))
                .add("recipientId", data.getCreateBy())
                .add("commentsType", 1)
                // type 0 answers the question itself, otherwise the given reply
                .add("parentId", commentType == 0 ? questionId : data.getId())
                .add("commentsId", questionId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        commentDialog.dismiss();
                        loadReplies();
                    }

                }, throwable -> {
                    ToastUtils.showShort("提交失败");
                });
    }

    /**
     * Fetches the open question's thread. The returned bean becomes the selected reply, and its
     * children become the listed replies. A result is dropped if the dialog was closed meanwhile,
     * and failures are only logged.
     */
    private void loadReplies() {
        RxHttp.postForm(Url.baseMerchantUrl + "repsonseComment/getAllResponseById")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("id", questionId)
                .asResponse(QuestionReplyListBean.class)
                .to(RxLife.v(this))
                .e(replyListBean -> {
                    List<QuestionReplyListBean> replyListBeans = replyListBean.getChildren();
                    if (replyListDialog.isShowing()) {
                        replyListDialog.setSelectedReply(replyListBean);
                        replyListDialog.setReplies(replyListBeans);
                    }
                }, throwable -> Log.e("test", throwable.getMessage()));
    }
}
