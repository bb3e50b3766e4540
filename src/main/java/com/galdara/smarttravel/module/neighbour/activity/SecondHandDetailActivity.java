/*
 * Shows one second-hand item with its top-level comments and lets the user like it, comment on it,
 * open a comment's replies or chat with the seller. parseSecondId takes the item id from a
 * secondhanddetail deep link or the secondId extra. I() adds the view from createHeaderView above
 * the comment rows. onResume rereads appUserId and calls loadDetail, which fills the header from
 * the detail response and reloads page 1 of the comments; P() appends later pages. loadDetail and
 * loadCommentList write to header views, so createHeaderView must run before them.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PostingDetailBean;
import com.galdara.smarttravel.bean.SecondHandCommentListBean;
import com.galdara.smarttravel.bean.SecondHandDetailBean;
import com.galdara.smarttravel.module.adapter.SecondHandCommentAdapter;
import com.galdara.smarttravel.module.adapter.SecondHandDetailImgAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.CommentDialog;
import app.util.AppUtils2;
import app.util.DoubleClickUtil;
import app.util.ProgressDialogHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.UserSession;
import m.c.a.a.m.a;
import m.c.a.a.p.d;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SecondHandDetailActivity extends FastTitleActivity implements b, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;

    public SecondHandCommentAdapter commentAdapter;
    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();

    /**
     * User id from SPUtils; empty or "-1" counts as logged out, and onViewClicked and startChat
     * then open NewLoginActivity1 instead.
     */
    public String appUserId;
    public String authorAppUserId;
    public String userId;
    /**
     * Seller id from the detail response; startChat exchanges it for a chat id, so it is null
     * until loadDetail has succeeded.
     */
    public String imUserId;

    /**
     * Page last requested: 1 makes loadCommentList replace the rows, higher values append, and a
     * failed later page steps it back by one.
     */
    public int pageIndex = 1;
    /**
     * Sent as pageSize and also the cut-off for ending load-more: a page with fewer rows than this
     * is treated as the last.
     */
    public int pageSize = 20;

    public CommentDialog commentDialog;
    public BBSArticleBean articleBean;
    public PostingDetailBean postingDetail;
    public int loadedPage = 1;
    public int refreshCount = 1;

    /**
     * Header views; each is null until createHeaderView assigns it.
     */
    public TextView typeText;
    public TextView titleText;
    public RadiusImageView avatarImage;
    public TextView nameText;
    public TextView commentNumText;
    public TextView commentsNumText;
    public TextView timeText;
    public LinearLayout phoneLayout;
    public TextView contentText;
    public RecyclerView imagesRecycler;
    public TextView noCommentText;


    public TextView viewNumText;
    public SecondHandDetailImgAdapter imgAdapter;
    /**
     * Item id from parseSecondId, 0 when none was supplied; every item request sends it as idleId
     * or id.
     */
    public int secondId;
    public int scanCount;
    /**
     * Starts from the detail response and is raised locally after a successful post, so both count
     * labels change without refetching the detail.
     */
    public int commentsCount;
    public int tradingType;
    public String fromSource;
    public String tag;

    public DefaultHouseBean houseBean;
    /**
     * Seller phone from the detail response, put into the tel: URI by dialPhone.
     */
    public String phone;

    public String subtitle;
    public String caption;

    public String sellerName;


    public interface Callback2 {
        void onDone();
    }

    public Callback2 listener;

    /**
     * Posts a top-level comment (commentsLevel 0) on the item, with no parentId, unlike the reply
     * screen. On code 0 it raises commentsCount and rewrites both labels, so 4 becomes 5 and they
     * read "评论5" and "5", then reloads page 1. Any other code only closes the progress and changes
     * nothing.
     */
    private void sendComment(String data) {
        RxHttp.postJson(Url.ADD_SECOND_HAND_COMMENT)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("idleId", secondId)
                .add("commentsLevel", 0)
                .add("content", data)
                .add("appUserId", appUserId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(data1 -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(data1);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        commentsCount += 1;
                        commentsNumText.setText("评论" + commentsCount);
                        commentNumText.setText("" + commentsCount);
                        // Resetting to 1 makes the reload replace the rows rather than append them
                        // after the ones already shown.
                        pageIndex = 1;
                        loadCommentList(pageIndex, pageSize, true);
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    //点赞
    private void toggleLike(boolean isLike) {
        RxHttp.postJson(Url.ADD_OR_CANCEL_LIKE)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("idleId", secondId)
                .add("createBy", UserSession.getAppUserId())
                .asString()
                .to(RxLife.v(this))
                .e(message -> {
                    JSONObject jsonObject = new JSONObject(message);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        if (isLike) {
                            ivVoteUp.setActivated(false);
                        } else {
                            ivVoteUp.setActivated(true);
                        }

                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Static bridges through which the anonymous listeners and callbacks below call into the
     * activity.
     */
    public static void sendCommentFromDialog(SecondHandDetailActivity activity, String data) {
        activity.sendComment(data);
    }

    public static void openChat(SecondHandDetailActivity activity) {
        activity.startChat();
    }

    public static int getTradingType(SecondHandDetailActivity activity) {
        return activity.tradingType;
    }


    public static void dialPhoneFromPermission(SecondHandDetailActivity activity) {
        activity.dialPhone();
    }

    public static Activity getDialogContext(SecondHandDetailActivity activity) {
        return activity.b_4;
    }

    public static Activity getPermissionContext(SecondHandDetailActivity activity) {
        return activity.b_4;
    }

    /**
     * ACTION_CALL places the call without further user input and needs the CALL_PHONE permission
     * that requestCallPermission asks for.
     */
    private void dialPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * pageIndex and pageSize are sent as pageNum and pageSize. pageSize also decides whether
     * load-more ends, and pageIndex decides replace versus append.
     */
    private void loadCommentList(int pageIndex, int pageSize, boolean refresh) {
        RxHttp.postJson(Url.GET_SECOND_HAND_COMMENT_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("idleId", secondId)
                .add("commentsLevel", 0)
                .add("pageNum", pageIndex)
                .add("pageSize", pageSize)
                .asResponseList(SecondHandCommentListBean.class)
                .to(RxLife.v(this))
                .e(records -> {
                    // With pageSize 20, a full page of 20 rows keeps load-more open, while 7 rows,
                    // or 0, marks no more data.
                    if (records.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }

                    // Only page 1 replaces the rows and decides whether the no-comment label
                    // shows; later pages just append.
                    if (pageIndex == 1) {
                        if (records.size() == 0) {
                            noCommentText.setVisibility(View.VISIBLE);
                        } else {
                            noCommentText.setVisibility(View.GONE);
                        }

                        // The adapter's list is edited directly, which is why notifyDataSetChanged
                        // runs afterwards.
                        commentAdapter.getData().clear();
                        commentAdapter.getData().addAll(records);
                    } else {
                        commentAdapter.getData().addAll(records);
                    }

                    // The row count may have changed, so the whole adapter, header included, is
                    // redrawn.
                    commentAdapter.notifyDataSetChanged();

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    // A failed later page is asked for again by the next load-more.
                    if (pageIndex > 1) {
                        // This is the field, not the parameter of the same name, so a failed page
                        // 3 sets the field back to 2 and the next P() asks for 3 again.
                        this.pageIndex--;
                    }
                    smartLayout.finishLoadMore();
                });

    }

    /**
     * A deep link with scheme secondhanddetail takes priority: its secondId query value is parsed,
     * and if parsing throws (missing or non-numeric, e.g. "abc") the secondId extra is used
     * instead. Any other launch reads the extra, defaulting to 0.
     */
    private void parseSecondId() {
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        String _secondId;
        if (uri != null && TextUtils.equals(scheme, "secondhanddetail")) {
            _secondId = uri.getQueryParameter("secondId");
            try {
                secondId = Integer.parseInt(_secondId);
            } catch (Exception e) {
                secondId = intent.getIntExtra("secondId", 0);
            }
        } else {
            secondId = intent.getIntExtra("secondId", 0);
        }
    }


    private View createHeaderView() {
        // Inflated with the list's parent for layout params but not attached, because the adapter
        // adds it as its header.
        View headerView = getLayoutInflater().inflate(R.layout.header_second_hand_detail, (ViewGroup) recyclerView.getParent(), false);

        typeText = headerView.findViewById(R.id.tv_type);
        titleText = headerView.findViewById(R.id.tv_title);
        avatarImage = headerView.findViewById(R.id.iv_header);
        nameText = headerView.findViewById(R.id.tv_name);
        phoneLayout = headerView.findViewById(R.id.ll_phone);
        contentText = headerView.findViewById(R.id.tv_content);

        imagesRecycler = headerView.findViewById(R.id.rv_imgs);
        noCommentText = headerView.findViewById(R.id.tv_no_comment);


        viewNumText = headerView.findViewById(R.id.tv_view_num);
        commentNumText = headerView.findViewById(R.id.tv_comment_num);
        commentsNumText = headerView.findViewById(R.id.tv_comments_num);
        timeText = headerView.findViewById(R.id.tv_time);
        // Tapping the phone row starts a chat through startChat, not a call.
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecondHandDetailActivity.openChat(SecondHandDetailActivity.this);
            }
        });

        imagesRecycler.setLayoutManager(new LinearLayoutManager(b_4));
        imgAdapter = new SecondHandDetailImgAdapter();
        // Image list inside the header; loadDetail fills it from the item's image string.
        imagesRecycler.setAdapter(imgAdapter);

        avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tradingType == 1) {
                }
            }
        });

        return headerView;
    }


    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Defaults to 0 when neither the deep link nor the extra supplies it, and every request
        // below sends that value as the item id.
        parseSecondId();
        fromSource = intent.getStringExtra("from");
        appUserId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new SecondHandCommentAdapter();
        // The header takes adapter position 0, ahead of the comment rows.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);

        recyclerView.setAdapter(commentAdapter);

        smartLayout.i(this);
        // Pull-to-refresh is off; the screen reloads through onResume instead.
        smartLayout.setEnableRefresh(false);

        // Built once; the comment button shows it, and sendComment posts each submitted text.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String data) {
                SecondHandDetailActivity.sendCommentFromDialog(SecondHandDetailActivity.this, data);
            }
        });

    }

    /**
     * Both buttons require a logged-in appUserId. The like button also ignores rapid repeat taps
     * and passes the current activated state, so toggleLike knows which way to flip it.
     */
    @OnClick({R.id.iv_vote_up, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_vote_up:
                if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                //如果是频繁点击的话，就不处理
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                toggleLike(ivVoteUp.isActivated());
                break;
            case R.id.ll_to_comment:
                if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                } else {
                    commentDialog.show();
                }
                break;
        }
    }

    @Override
    public int B() {
        return R.layout.activity_second_hand_detail;
    }

    /**
     * Requests the item by secondId together with the current user id, then fills the header, like
     * button and stored seller fields from the response; an error is only logged and leaves the
     * header as it was.
     */
    public void loadDetail() {
        RxHttp.postJson(Url.GET_SECOND_HAND_DETAIL)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", secondId)
                .add("userId", UserSession.getAppUserId())
                .asResponse(SecondHandDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {

                    //1=买卖、2=置换、3=赠予
                    int tradingType = bean.getTrading();
                    // Follows the mapping in the comment above; any other value leaves typeText as
                    // it was.
                    switch (tradingType) {
                        case 1:
                            typeText.setText("买卖");
                            break;
                        case 2:
                            typeText.setText("置换");
                            break;
                        case 3:
                            typeText.setText("赠予");
                            break;
                    }
                    titleText.setText(bean.getTitle());

                    String name = bean.getName();
                    String avatar = bean.getAvatar();


                    nameText.setText(name);
                    // An avatar containing "http" is used as is; any other non-empty value is
                    // prefixed with Url.imageIp, and an empty one leaves the image unchanged.
                    if (!TextUtils.isEmpty(avatar)) {
                        if (avatar.contains("http")) {
                            a.d(avatar, avatarImage);
                        } else {
                            a.d(Url.imageIp + avatar, avatarImage);
                        }
                    }


                    viewNumText.setText("" + bean.getScanCount());

                    commentNumText.setText("" + bean.getCommentsCount());
                    commentsCount = bean.getCommentsCount();
                    commentsNumText.setText("评论" + commentsCount);
                    timeText.setText(bean.getCreateTime());

                    String introduce = bean.getIntroduce();
                    String imagePath = bean.getGoodsImage();
                    // A comma-separated value gives one entry per part, so "a.jpg,b.jpg" gives
                    // two; without a comma it is a single entry, and an empty value leaves
                    // imgAdapter's images unchanged.
                    if (!TextUtils.isEmpty(imagePath)) {
                        if (imagePath.contains(",")) {
                            String[] array = imagePath.split(",");
                            List<String> bbsImageList = new ArrayList<>(array.length);
                            Collections.addAll(bbsImageList, array);
                            imgAdapter.replaceData(bbsImageList);
                        } else {
                            List<String> bbsImageList = new ArrayList<>();
                            bbsImageList.add(imagePath);
                            imgAdapter.replaceData(bbsImageList);
                        }
                    }


                    contentText.setText(introduce);

                    // A like value of 0 shows the button inactive; any other value shows it
                    // activated.
                    if (bean.getLike() == 0) {
                        ivVoteUp.setActivated(false);
                    } else {
                        ivVoteUp.setActivated(true);
                    }


                    // Kept for later taps: dialPhone uses phone, and startChat uses imUserId and
                    // sellerName.
                    phone = bean.getPhone();
                    authorAppUserId = bean.getAppUserId();


                    imUserId = bean.getUserId();
                    sellerName = bean.getName();

                }, throwable -> LogUtils.e(throwable.getMessage()));
        // Runs right after the detail request is subscribed, before its response arrives.
        pageIndex = 1;
        loadCommentList(pageIndex, pageSize, false);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Moves on to the next page, which loadCommentList appends; if that page fails, pageIndex
        // is stepped back.
        pageIndex++;
        loadCommentList(pageIndex, pageSize, false);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情").E0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecondHandDetailActivity.this.finish();
            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SecondHandCommentListBean bean = (SecondHandCommentListBean) adapter.getData().get(position);
        int commendId = bean.getId();
        int idleId = bean.getIdleId();
        String createBy = bean.getCreateBy();

        Bundle bundle = new Bundle();
        // Only a tap on a row's comment-count view opens SecondHandCommentDetailActivity, with the
        // whole bean as the serializable "data" extra that screen reads; other child views do
        // nothing.
        switch (view.getId()) {
            case R.id.tv_comment_num:
                bundle.putSerializable("data", bean);
                d.u(b_4, SecondHandCommentDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume, so a login finished on another screen takes effect here; the
        // detail and page 1 of comments are then reloaded.
        appUserId = SPUtils.getInstance().getString("appUserId");
        loadDetail();
    }

    private void requestCallPermission() {
        m.j.a.k_2.O(this).o("android.permission.CALL_PHONE").q(new e() {
            @Override
            public void a(List<String> list, boolean isNever) {
                // When isNever is true a yes/no dialog is offered, and its yes button passes the
                // denied list on before dismissing; otherwise only a toast is shown.
                if (isNever) {
                    new MaterialDialog.g(SecondHandDetailActivity.getDialogContext(SecondHandDetailActivity.this))
                            .C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                            .Z0("是")
                            .B0(SecondHandDetailActivity.this.getResources().getColor(R.color.color_999999))
                            .T0(SecondHandDetailActivity.this.getResources().getColor(R.color.color_1875ff))
                            .S0((dialog1, which) -> {
                                m.j.a.k_2.v(SecondHandDetailActivity.getPermissionContext(SecondHandDetailActivity.this), list);
                                dialog1.dismiss();
                            }).H0("否")
                            .Q0((dialog1, w) -> dialog1.dismiss())
                            .f1();
                } else {
                    ToastHelper.showShortToastText("权限被拒绝，部分功能无法正常使用！");
                }
            }

            @Override
            public void b(List<String> list, boolean isAll) {
                dialPhoneFromPermission(SecondHandDetailActivity.this);
            }
        });
    }


    /**
     * Rereads appUserId so that a login since the last resume counts, and sends logged-out users
     * to NewLoginActivity1. The server maps imUserId to a chat id; on code 0 the chat opens with
     * that id and sellerName. optInt reads a missing code as 0.
     */
    private void startChat() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }


        RxHttp.postForm(Url.APP_GET_IM_USERID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("userId", imUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        String data = jsonObject.getString("data");
                        if (data != null) {
                            AppUtils2.startChat(b_4,data, sellerName);
                        }
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }
}
