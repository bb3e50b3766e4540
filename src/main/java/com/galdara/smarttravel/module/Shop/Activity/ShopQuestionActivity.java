/*
 * Lists the questions put to merchants in a pull-to-refresh list and lets the user ask a new
 * question, open a question's replies, and reply to them or follow up. I() sets up the adapter and
 * three dialogs and starts the first refresh, and U() reloads the whole list. Tapping a row stores
 * questionId and shows replyDialog, whose show listener calls fetchReplies(). addReply() also
 * reads questionId, so onItemClick must run before either of them. Goods for a question are picked
 * in SelectQuestionGoodsActivity and come back through onActivityResult into questionDialog.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.bean.QuestionReplyListBean;
import com.galdara.smarttravel.module.Shop.bean.SelectGoodListBean;
import com.galdara.smarttravel.module.Shop.bean.ShopQuestionBean;
import com.galdara.smarttravel.module.adapter.ShopQuestionAdapter;
import com.galdara.smarttravel.module.neighbour.fragment.NeighbourBBSFragment;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.SignHelper;
import app.util.QuestionReplyDialog;
import app.ui.QuestionDialog;
import app.ui.ReplyCommentDialog;
import m.s.d.h.i;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我问商家列表
 */
public class ShopQuestionActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d {

    @BindView(R.id.rv_question)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;
    @BindView(R.id.ib_post_bbs)
    public ImageButton ibPostBBS;

    // 成员变量
    public ShopQuestionAdapter questionAdapter;
    public int page = 0;
    public String tempText;
    public Integer tempInteger;
    public String communityId;
    public String shopId;
    public String userId;
    public QuestionDialog questionDialog;
    public ReplyCommentDialog commentDialog;
    public QuestionReplyDialog replyDialog;
    /**
     * Id of the question tapped last. It is the id fetchReplies() asks for, the commentsId of
     * every reply, and the parentId of a type-0 reply.
     */
    public String questionId;

    @Override
    public int B() {
        return R.layout.activity_shop_question;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // shopId comes from the "shopId" extra. It is handed to QuestionDialog, the goods picker
        // and the title-bar action.
        shopId = getIntent().getStringExtra("shopId");
        // userId is read once from SPUtils "appUserId". Every request builds its sign header from
        // it.
        userId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        // With no item animator, replaceData() redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        questionAdapter = new ShopQuestionAdapter();
        questionAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(questionAdapter);

        refreshLayout.j(this);
        // Only refresh is offered: U() replaces the whole list and asks for no page, so there is
        // nothing to append.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();

        // The question dialog calls addQuestion() on submit and openSelectGoods() when the user
        // wants to pick goods.
        questionDialog = new QuestionDialog(b_4, this, shopId);
        questionDialog.setListener(new QuestionDialog.QuestionDialogListener() {
            @Override
            public void onQuestionSubmit(String shopId, int productId, String content) {
                addQuestion(shopId, productId, content);
            }

            @Override
            public void onGoodsClick() {
                openSelectGoods();
            }
        });

        commentDialog = new ReplyCommentDialog(b_4);
        commentDialog.setListener(new ReplyCommentDialog.ReplySubmitListener() {
            @Override
            public void onSubmit(QuestionReplyListBean bean, String content, int type) {
                addReply(bean, content, type);
            }
        });

        // Both actions open commentDialog with a type, and that type comes back through onSubmit
        // into addReply() as position. For example, comment passes 0, so parentId becomes
        // questionId; reply passes 1, so parentId becomes the tapped bean's id.
        replyDialog = new QuestionReplyDialog(b_4, new QuestionReplyDialog.ReplyListener() {
            @Override
            public void onCommentClick(QuestionReplyListBean bean) {
                commentDialog.show();
                commentDialog.setData(bean, 0);
            }

            @Override
            public void onReplyClick(QuestionReplyListBean bean) {
                Log.e("test", "回复弹框");
                commentDialog.show();
                commentDialog.setData(bean, 1);
            }
        });
        // Clearing on dismiss keeps the previous question's replies from flashing up when another
        // question is opened.
        replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                replyDialog.clearReplies();
            }
        });

        // Replies are fetched each time the dialog opens, using the questionId that onItemClick
        // has just set.
        replyDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                fetchReplies();
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我问商家")
                .I0("我的提问")
                .M0(i.c(R.color.color_1777FF))
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // shopId + "" turns a null shopId into the text "null" in the bundle.
                        bundle.putString("shopId", shopId + "");
                        m.c.a.a.p.d.u(b_4, MyShopQuestionActivity1.class, bundle);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the activity resumes while the question dialog is still open, for example after
        // returning from the goods picker, the soft keyboard is shown again.
        if (questionDialog != null && questionDialog.isShowing()) {
            KeyboardUtils.showSoftInput();
        }
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Loads all questions with only the sign header and no shopId field. The response is
        // parsed as a list of ShopQuestionBean.
        RxHttp.postForm(Url.baseMerchantUrl + "repsonseComment/getAllComment")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .asResponseList(ShopQuestionBean.class)
                .to(RxLife.v(this))
                .e(dataList -> {
                    // Both the success path and the failure path stop the refresh indicator.
                    refreshLayout.finishRefresh();
                    // An empty result shows the empty view, and replaceData() then swaps in the
                    // new list, even if it is empty.
                    if (dataList.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                    questionAdapter.replaceData(dataList);
                }, throwable -> {
                    refreshLayout.finishRefresh();
                    // On failure the old rows stay, and the empty view shows only if nothing had
                    // been loaded before.
                    empty.setVisibility(questionAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // questionId is set before show() because the dialog's show listener calls fetchReplies(),
        // which reads it.
        questionId = ((ShopQuestionBean) (adapter.getData().get(position))).getId();
        replyDialog.show();
    }

    @OnClick({R.id.ib_post_bbs})
    public void onViewClick(View view) {
        if (view.getId() == R.id.ib_post_bbs) {
            questionDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK result is read as a SelectGoodListBean from
        // the "data" extra and given to questionDialog.
        if (resultCode == RESULT_OK) {
            SelectGoodListBean bean = (SelectGoodListBean) data.getSerializableExtra("data");
            questionDialog.setGoods(bean);
        }
    }

    /**
     * 回复、追问
     *
     * @param bean     弹框的数据源
     * @param content  内容
     * @param position 0：父级为当前问题 其它：父级为 bean
     */
    private void addReply(QuestionReplyListBean bean, String content, int position) {
        // Posts a reply as commentsType 1 addressed to the bean's creator. commentsId is always
        // the open question, and parentId depends on position as the doc comment says.
        RxHttp.postForm(Url.baseMerchantUrl + "repsonseComment/addComment")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", bean.getShopId())
                .add("productId", bean.getProductId())
                .add("content", content)
                .add("createBy", SPUtils.getInstance().getString("appUserId"))
                .add("recipientId", bean.getCreateBy())
                .add("commentsType", 1)
                .add("parentId", position == 0 ? questionId : bean.getId())
                .add("commentsId", questionId)
                .asString()
                .to(RxLife.v(this))
                .e(dataList -> {
                    // The response is read as JSON. Only code 0 closes the dialog and reloads the
                    // replies; any other code leaves the dialog open without a message.
                    JSONObject jsonObject = new JSONObject(dataList);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        commentDialog.dismiss();
                        fetchReplies();
                    }
                }, throwable -> {
                    // Any request error shows the "回复失败" toast, and the dialog stays open with its
                    // text.
                    Toast.makeText(b_4, "回复失败", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 发布我问
     *
     * @param shopId    店铺id
     * @param productId 商品id
     * @param content   内容
     */
    private void addQuestion(String shopId, int productId, String content) {
        // Posts a new question as commentsType 0, with no parent or recipient fields.
        RxHttp.postForm(Url.baseMerchantUrl + "repsonseComment/addComment")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", shopId)
                .add("productId", productId)
                .add("content", content)
                .add("createBy", SPUtils.getInstance().getString("appUserId"))
                .add("commentsType", 0)
                .asString()
                .to(RxLife.v(this))
                .e(dataList -> {
                    JSONObject jsonObject = new JSONObject(dataList);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        questionDialog.dismiss();
                        // On code 0 the dialog closes and U() is called directly, so the list
                        // reloads without the refresh gesture.
                        U(refreshLayout);
                    }
                }, throwable -> {
                    Toast.makeText(b_4, "提问失败", Toast.LENGTH_SHORT).show();
                });
    }

    // 获取当前问题的全部回复
    private void fetchReplies() {
        // Fetches the open question as a single bean whose children are its replies.
        RxHttp.postForm(Url.baseMerchantUrl + "repsonseComment/getAllResponseById")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("id", questionId)
                .asResponse(QuestionReplyListBean.class)
                .to(RxLife.v(this))
                .e(dataList -> {
                    List<QuestionReplyListBean> list = dataList.getChildren();
                    // The result is applied only while the dialog is showing. A response that
                    // arrives after dismiss is dropped, so the cleared list is not filled again.
                    if (replyDialog.isShowing()) {
                        replyDialog.setSelectedReply(dataList);
                        replyDialog.setReplies(list);
                    }
                }, throwable -> Log.e("test", throwable.getMessage()));
    }

    public Fragment createBbsFragment(TabChannelBean bean) {
        // communityId + "" passes "null" when communityId has no value.
        return NeighbourBBSFragment.newInstance(bean.getId(), communityId + "");
    }

    public void openSelectGoods() {
        Intent intent = new Intent(this, SelectQuestionGoodsActivity.class);
        intent.putExtra("shopId", shopId + "");
        // Starts the goods picker with request code 999, and the chosen goods come back through
        // onActivityResult.
        startActivityForResult(intent, 999);
    }
}
