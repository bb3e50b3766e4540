/*
 * Shows one forum post with its paged comments below it, and lets the user like, favourite, follow
 * the author and comment, each through a form POST. onResume calls loadArticleDetail, which fills
 * the header views from the detail response and, without waiting for it, restarts the comment list
 * at page 1. P then asks for later pages, and loadComments replaces the adapter data for page 1
 * and appends it for later pages. Fields such as authorId, focusId, commentStatus, followPlatform,
 * commentCount and pageNum are written by response lambdas and read by click handlers, so a tap
 * made before the first detail response sees their initial values.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.BBSArticleCommentBean;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PostingDetailBean;
import com.galdara.smarttravel.module.adapter.BBSArticleCommentAdapter;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import app.util.HtmlUtils;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;
import app.util.tracking.BuriedPointReporter;
import app.ui.CommentDialog;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * UI页面：帖子详情页
 */
public class BBSArticleDetailActivity extends FastTitleActivity implements b,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The activated state of ivVoteUp and ivCollect is the only local record of like and favourite
     * state. onViewClicked reads it to choose which status to send: activated sends "1" and
     * inactive sends "2". A status of "1" from the server, or echoed back after a successful
     * request, clears activated, so each tap alternates between the two values.
     */
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;

    /**
     * These header views are not bound by BindView, because they live in the adapter's header
     * view; createHeaderView assigns every one of them.
     */
    public TextView titleView;
    public RadiusImageView headerImage;
    public TextView nameView;
    public TextView levelView;
    public TextView focusView;
    public WebView contentView;
    public TextView noCommentView;
    public TextView viewNumView;
    public TextView commentNumView;
    public TextView commentsCountView;
    public TextView timeView;
    public TextView sourceView;
    public ConstraintLayout nameLayout;

    // 用户Id
    public String userId;
    // 作者Id
    public String authorId;
    // 帖子Id
    public String articleId;
    // 评论列表页码
    public int pageNum = 1;
    // 评论列表每页数量
    public int pageSize = 20;
    public int postingStatus = 1;

    /**
     * 2 disables commenting, as the message loadArticleDetail shows for it makes clear; the
     * default of 0 lets the comment dialog open before the detail response has arrived.
     */
    public int commentStatus;
    /**
     * When 1, the focus button is hidden and taps on the avatar do nothing, while taps on
     * nameLayout still open the profile.
     */
    public int followPlatform;

    public BBSArticleBean articleBean;
    public CommentDialog commentDialog;
    public BBSArticleCommentAdapter commentAdapter;
    public PostingDetailBean postingDetail;
    public DefaultHouseBean houseBean;
    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();
    /**
     * "houseRenting" selects integral rule "32" and the rent-post tracking events; any other
     * value, null included, selects rule "38" and the neighbour-post events.
     */
    public String fromSource;//从哪里来

    /**
     * Supplies the layout resource id for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_bbs_article_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A missing extra leaves articleId or fromSource null; nothing here checks for that.
        Intent intent = getIntent();
        articleId = intent.getStringExtra("articleId");
        fromSource = intent.getStringExtra("from");
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new BBSArticleCommentAdapter();
        // createHeaderView must run before focusView gets its listener below, because it is the
        // only place focusView is assigned; swapping these steps would make that call on null.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);
        smartLayout.i(this);
        // Pull-to-refresh is off, so only load-more (through P) fetches extra pages; page 1 comes
        // from onResume instead.
        smartLayout.setEnableRefresh(false);

        commentDialog = new CommentDialog(b_4,R.style.dialog_center);
        // Passes the submitted text straight to sendComment; no check for empty text is made here.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String comment) {
                sendComment(comment);
            }
        });

        focusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follow state is read back from the button text, so this literal must match
                // exactly what addFocus, cancelFocus and loadArticleDetail write.
                if (focusView.getText().toString().equals("已关注")){
                    //取消关注
                    MaterialDialog materialDialog = new MaterialDialog.g(b_4)
                            .J(R.layout.dialog_cancle_focus, false)
                            .m();
                    // Both ids must exist in dialog_cancle_focus, or findViewById returns null and
                    // the listener setup below throws.
                    TextView cancleTv = materialDialog.findViewById(R.id.tv_cancle);
                    TextView removeTv = materialDialog.findViewById(R.id.tv_remove);

                    removeTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            materialDialog.dismiss();
                            // The dialog closes first, then the unfollow is sent with the focusId
                            // saved earlier by addFocus or by the detail response.
                            cancelFocus();
                        }
                    });
                    cancleTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            materialDialog.dismiss();
                        }
                    });
                    materialDialog.show();
                }else {
                    //关注
                    addFocus();
                }
            }
        });
    }

    //关注
    private void addFocus(){
        // On code 0 the returned data is kept as focusId, the id that cancelFocus later sends to
        // undo this follow. Any other code leaves the button as it was and shows no message.
        RxHttp.postForm(Url.baseSystemUrl+Url.ADD_FOCUS)
                .add("attentionId",authorId)
                .add("userId",userId)
                .add("commentType","4")
                .asString()
                .to(RxLife.v(this))
                .e(value -> {
                    JSONObject jsonObject = new JSONObject(value);
                    if (jsonObject.getInt("code") == 0){
                        focusId = jsonObject.getString("data");
                        focusView.setActivated(true);
                        focusView.setText("已关注");
                    }
                }, throwable -> {LogUtils.e(throwable.getMessage());});
    }
    //领取用户积分
    private void addIntegral(String ruleId){
        // Called after each successful detail response, with the rule id chosen from fromSource.
        // Both the result and any error are ignored.
        RxHttp.postForm(Url.baseSystemUrl+Url.GET_INTEGRAL)
                .add("userId",SPUtils.getInstance().getString("appUserId"))
                .add("ruleId",ruleId)
                .asString()
                .to(RxLife.v(this))
                .e(value -> {}, throwable -> {});
    }


    //取消关注
    public String focusId = "";//关注的id
    private void cancelFocus() {
        // Only on code 0 is focusId cleared and the button reset to "+关注". A failed request keeps
        // the old id, so another unfollow attempt resends it.
        RxHttp.postForm(Url.baseSystemUrl+Url.CANCEL_FOCUS)
                .add("idAllHistory", focusId)
                .asString()
                .to(RxLife.v(this))
                .e(value -> {
                    JSONObject jsonObject = new JSONObject(value);
                    if (jsonObject.getInt("code") == 0){
                        focusId = "";
                        focusView.setActivated(false);
                        focusView.setText("+关注");
                    }
                }, throwable -> {LogUtils.e(throwable.getMessage());});
    }

    /**
     * 加载评论
     *
     * @param page  页码
     * @param limit 每页数量
     */
    private void loadComments(int page, int limit, boolean addItem) {
        // addItem is passed by callers but not read here; page alone decides between replacing and
        // appending rows.
        RxHttp.postForm(Url.GET_ARTICLE_COMMENTS_LIST)
                .add("articleId", articleId)
                .add("pageNum", page)
                .add("pageSize", limit)
                .asResponse(BBSArticleCommentBean.class)
                .to(RxLife.v(this))
                .e(item -> {
                    List<BBSArticleCommentBean.RecordsBean> records = item.getRecords();
                    // A short page ends paging. With limit 20, 7 records call
                    // finishLoadMoreWithNoMoreData. Exactly 20 records call finishLoadMore, so one
                    // more load can run, and if that page comes back empty, 0 < 20 ends paging
                    // then.
                    if (records.size() < limit) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }
                    // Only page 1 controls the empty-comments view, so an empty later page never
                    // shows it.
                    if (page == 1) {
                        if (records.size() == 0) {
                            noCommentView.setVisibility(View.VISIBLE);
                        } else {
                            noCommentView.setVisibility(View.GONE);
                        }
                        // Clearing first keeps page 1 from stacking onto rows left from an earlier
                        // visit, since every onResume requests page 1 again.
                        commentAdapter.getData().clear();
                        commentAdapter.getData().addAll(records);
                    } else {
                        commentAdapter.getData().addAll(records);
                    }
                    // Rows may have been added or removed, so the whole list is refreshed,
                    // header included.
                    commentAdapter.notifyDataSetChanged();
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    // P has already incremented pageNum, so a failed page 3 sets it back to 2 and
                    // the next load-more asks for page 3 again; a failed page 1 leaves pageNum at
                    // 1.
                    if (page > 1) {
                        pageNum = page - 1;
                    }
                    smartLayout.finishLoadMore();
                });
    }

    /**
     * Inflates the header with the RecyclerView's parent only for layout params (attachToRoot
     * false), because the adapter adds it as a header itself. It also assigns every header view
     * field and sets up the WebView.
     */
    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_bbs_article_detail,
                (ViewGroup) recyclerView.getParent(),
                false);
        titleView = headerView.findViewById(R.id.tv_title);
        headerImage = headerView.findViewById(R.id.iv_header);
        nameLayout = headerView.findViewById(R.id.cl_name);
        nameView = headerView.findViewById(R.id.tv_name);
        levelView = headerView.findViewById(R.id.tv_level);
        focusView = headerView.findViewById(R.id.tv_focus);
        contentView = headerView.findViewById(R.id.wv_content);
        noCommentView = headerView.findViewById(R.id.tv_no_comment);
        viewNumView = headerView.findViewById(R.id.tv_view_num);
        commentNumView = headerView.findViewById(R.id.tv_comment_num);
        commentsCountView = headerView.findViewById(R.id.tv_comments_num);
        timeView = headerView.findViewById(R.id.tv_time);
        sourceView = headerView.findViewById(R.id.tv_source);

        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty branch means an avatar tap is ignored for followPlatform 1; for any
                // other value, including the default 0 before the detail arrives, the author's
                // profile opens with authorId.
                if (followPlatform == 1){
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("personId",authorId);
                    d.u(b_4, PersonHomePageActivity6.class,bundle);
                }
            }
        });
        // Unlike the avatar, this opens the profile whatever followPlatform is; before the detail
        // arrives, authorId is still null.
        nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("personId",authorId);
                d.u(b_4, PersonHomePageActivity6.class,bundle);
            }
        });

        //WebView设置
        WebSettings mWebSettings = contentView.getSettings();
        mWebSettings.setLoadWithOverviewMode(true);    //此属性为true时, 内容（例如图片）严格按照页面上的宽度自动缩放, 如果一个图片宽度已经超过了手机屏幕宽度,则会尝试精确缩放至页面宽度内显示

        mWebSettings.setAllowUniversalAccessFromFileURLs(false);//禁止在本地中跨域访问
        mWebSettings.setAllowFileAccess(false);//禁止访问本地文件
        mWebSettings.setAllowFileAccessFromFileURLs(false);//禁止在本地中跨域访问
        contentView.setVerticalScrollBarEnabled(false);//隐藏垂直滚动条
        contentView.setHorizontalScrollBarEnabled(false);//隐藏水平滚动条
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // JavaScript is on, and pages may open windows; the WebChromeClient set below handles
        // those browser-side events with its default behaviour.
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentView.getSettings().setJavaScriptEnabled(true);//js
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // webViewClient is a field initializer, so it already exists when this runs during I.
        contentView.setWebViewClient(webViewClient);
        contentView.setWebChromeClient(new WebChromeClient());
        return headerView;
    }

    /**
     * Seeded from the detail response, raised by one after each successful comment, and replaced
     * by the server value on the next onResume.
     */
    public int commentCount;

    /**
     * Called from onResume, so every return to this screen re-fetches the article, re-sends the
     * integral request and requests the first comment page again. The comment request is sent at
     * once rather than after the detail arrives, so the two responses may come back in either
     * order.
     */
    public void loadArticleDetail() {
        RxHttp.postForm(Url.GET_ARTICLE_DETAIL)
                .add("id", articleId)
                .add("rappuserId", userId)
                .asResponse(BBSArticleBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    //正常数据返回
                    authorId = bean.getUserId();
                    //判断评论状态
                    commentStatus = bean.getCommentStatus();
                    // Besides greying out llToComment, this changes the empty-comments text;
                    // loadComments still decides its visibility, so the message appears only when
                    // page 1 has no comments.
                    if (commentStatus == 2){
                        llToComment.setClickable(false);
                        noCommentView.setText("该文章作者禁止评论");
                        llToComment.setTextColor(getResources().getColor(R.color.color_999999));
                    }else {
                        llToComment.setClickable(true);
                        llToComment.setTextColor(getResources().getColor(R.color.color_333333));
                    }
                    titleView.setText(bean.getTitle());
                    String nickName = bean.getNickName();
                    String friendsphoto = bean.getFriendsphoto();
                    bean.getJob();
                    String forumLevel = bean.getForumLevel();
                    followPlatform = bean.getFollowPlatform();

                    nameView.setText(nickName);
                    if (!TextUtils.isEmpty(forumLevel)){
                        levelView.setVisibility(View.VISIBLE);
                        levelView.setText(forumLevel);
                    }else {
                        levelView.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(friendsphoto)) {//有头像则直接用
                        // Any photo string containing "http" is used as a full URL; otherwise
                        // Url.imageIp is prefixed, so "/a.png" becomes Url.imageIp + "/a.png". An
                        // empty photo leaves whatever image the view already had.
                        if (friendsphoto.contains("http")){
                            //全路径直接用
                            a.d(friendsphoto, headerImage);
                        }else {
                            //需要拼接全路径
                            a.d(Url.imageIp + friendsphoto, headerImage);
                        }
                    }
                    // This runs before the viewByMyselfArticle check further down, which can still
                    // hide the button; that later branch never makes it visible again.
                    if (followPlatform == 1){
                        focusView.setVisibility(View.GONE);
                    }else {
                        focusView.setVisibility(View.VISIBLE);
                    }

                    // Appending "" turns the count into text, because setText with an int would
                    // look it up as a string resource id.
                    viewNumView.setText(bean.getViewCount() + "");
                    commentNumView.setText(bean.getCommentCount() + "");
                    commentCount = bean.getCommentCount();
                    commentsCountView.setText("评论" + commentCount);
                    String created = bean.getCreated();
                    timeView.setText(created);
                    String source = bean.getSource();
                    // A literal "null" string is treated the same as a missing source.
                    if (TextUtils.isEmpty(source) || source.equals("null")){
                        sourceView.setVisibility(View.GONE);
                    }else {
                        sourceView.setVisibility(View.VISIBLE);
                        sourceView.setText("#"+bean.getSource());
                    }

                    String content = bean.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        String newContent = HtmlUtils.formatHtml(content);
                        // A null base URL makes WebView use about:blank, so relative links in the
                        // post HTML have no site to resolve against.
                        contentView.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
                    }

                    // Mapping shared with onViewClicked: "1" leaves the icon inactive and any
                    // other value activates it.
                    if (bean.getVoteUpStatus().equals("1")) {
                        ivVoteUp.setActivated(false);
                    } else {
                        ivVoteUp.setActivated(true);
                    }

                    if (bean.getFavoriteStatus().equals("1")) {
                        ivCollect.setActivated(false);
                    } else {
                        ivCollect.setActivated(true);
                    }

                    //viewByMyselfArticle 0-非自己的帖子--显示关注按钮;1-自己的帖子--不显示关注按钮
                    if (bean.getViewByMyselfArticle().equals("1")){
                        focusView.setVisibility(View.GONE);
                    }else {
                        // Only the already-following branch stores idAllHistory into focusId; the
                        // other branch leaves focusId as it was.
                        if (bean.getFollowStatus().equals("1")){//没有在关注--显示“+关注”
                            focusView.setActivated(false);
                            focusView.setText("+关注");
                        }else {//已经在关注了--显示“已关注”
                            focusView.setActivated(true);
                            focusView.setText("已关注");
                            focusId = bean.getIdAllHistory();
                        }
                    }

                    // Runs after every successful detail response, so each return to the screen
                    // sends the integral request again.
                    if (!TextUtils.isEmpty(fromSource) && "houseRenting".equals(fromSource)){
                        addIntegral("32");
                    }else {
                        addIntegral("38");
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
        // The reset runs at once, not in the detail lambda, so comments start loading alongside
        // the detail.
        pageNum = 1;
        // Clears any no-more-data state left by an earlier short page, so load-more works again
        // after page 1 reloads.
        smartLayout.setNoMoreData(false);
        loadComments(pageNum, pageSize, false);
    }

    /**
     * The progress dialog opens when the request subscribes and is dismissed in the response or
     * error handler. On code 0 the local count goes up by one instead of re-fetching the article, and
     * the comment list restarts from page 1.
     */
    private void sendComment(String comment) {
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", userId)
                .add("content", comment)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(value -> {
                    // Dismissing before parsing means the dialog closes even when new JSONObject
                    // throws on a malformed body.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(value);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // For example, 5 becomes 6 and the label reads "评论6"; commentNumView is
                        // not touched here.
                        commentCount++;
                        commentsCountView.setText("评论"+commentCount);
                        pageNum = 1;
                        smartLayout.setNoMoreData(false);
                        // The reload starts at page 1, so the new comment appears in a fresh list
                        // rather than being inserted into the rows already shown.
                        loadComments(1, pageSize, true);
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败，请稍后重试");
                    LogUtils.e(throwable.getMessage());
                });
    }

    //点赞或者收藏文章
    private void setArticleStatus(String status, String type) {
        // type "1" sends voteUpStatus and type "2" sends collectionStatus; any other type sends
        // nothing. The icon changes only on code 0, so a failed request leaves it showing the old
        // state.
        if (type.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(value -> {
                        JSONObject jsonObject = new JSONObject(value);
                        if (jsonObject.getInt("code") == 0) {
                            if (status.equals("1")) {
                                ivVoteUp.setActivated(false);
                            } else {
                                ivVoteUp.setActivated(true);
                            }
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        } else if (type.equals("2")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("collectionStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(value -> {
                        JSONObject jsonObject = new JSONObject(value);
                        if (jsonObject.getInt("code") == 0) {
                            if (status.equals("1")) {
                                ivCollect.setActivated(false);
                            } else {
                                ivCollect.setActivated(true);
                            }
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        }
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The page is advanced before the request; loadComments steps it back if that request
        // fails. For example, 1 becomes 2 and page 2 is requested.
        pageNum++;
        loadComments(pageNum, pageSize, false);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情").E0(view -> finish());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter rows are the BBSArticleCommentBean.RecordsBean records added by loadComments.
        // The locals authorId and articleId hide the fields, so here articleId is the comment's
        // own id, sent as "id".
        BBSArticleCommentBean.RecordsBean commentInfo = (BBSArticleCommentBean.RecordsBean) adapter.getData().get(position);
        String authorId = commentInfo.getUserId();
        String articleId = commentInfo.getId();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_header:
                bundle.putString("personId",authorId);
                d.u(b_4, PersonHomePageActivity6.class, bundle);
                break;

            case R.id.tv_comment_num:
                bundle.putString("id", articleId);
                d.u(b_4, BBSArticleCommentDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes counts, like, favourite and follow state after
        // returning from a profile or a comment detail.
        super.onResume();
        loadArticleDetail();
    }

    @OnClick({R.id.iv_vote_up, R.id.iv_collect, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_vote_up:
                // A tap that isFastClick reports returns early, with no request and no tracking
                // event.
                if (DoubleClickUtil.isFastClick()){ return;}
                if (ivVoteUp.isActivated()) {
                    setArticleStatus("1", "1");
                } else {
                    setArticleStatus("2", "1");
                }

                // The tracking event is posted as soon as the tap is handled, whether or not the
                // status request later succeeds.
                if (!TextUtils.isEmpty(fromSource) && "houseRenting".equals(fromSource)){
                    //埋点-租房帖子-点赞
                    HashMap<String, String> params = new HashMap<>();
                    params.put("type", EventTypeEnum.HOUSH_RENT_INVITATION_LIKE.getKey());
                    params.put("operation", EventTypeEnum.HOUSH_RENT_INVITATION_LIKE.getValue());
                    params.put("startTime",TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this,params);
                }else {
                    //埋点邻里-帖子-点赞
                    HashMap<String, String> params = new HashMap<>();
                    params.put("type", EventTypeEnum.NEIBHOUR_TALK_INVITATION_CLICK_LIKE.getKey());
                    params.put("operation", EventTypeEnum.NEIBHOUR_TALK_INVITATION_CLICK_LIKE.getValue());
                    params.put("startTime",TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this,params);
                }

                break;

            case R.id.iv_collect:
                if (DoubleClickUtil.isFastClick()){ return;}
                if (ivCollect.isActivated()) {
                    setArticleStatus("1", "2");
                } else {
                    setArticleStatus("2", "2");
                }

                if (!TextUtils.isEmpty(fromSource) && "houseRenting".equals(fromSource)){
                    //埋点-租房帖子-收藏
                    HashMap<String, String> params = new HashMap<>();
                    params.put("type", EventTypeEnum.HOUSH_RENT_INVITATION_COLLECT.getKey());
                    params.put("operation", EventTypeEnum.HOUSH_RENT_INVITATION_COLLECT.getValue());
                    params.put("startTime",TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this,params);
                }else {
                    //埋点邻里-帖子-收藏
                    HashMap<String, String> params = new HashMap<>();
                    params.put("type", EventTypeEnum.NEIBHOUR_TALK_INVITATION_CLICK_COLLECT.getKey());
                    params.put("operation", EventTypeEnum.NEIBHOUR_TALK_INVITATION_CLICK_COLLECT.getValue());
                    params.put("startTime",TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this,params);
                }

                break;

            case R.id.ll_to_comment:
                // The check relies on commentStatus from the last detail response; before that
                // response it is 0 and the dialog opens.
                if (commentStatus == 2){//禁止评论
                    ToastHelper.showShortToastText("该文章作者禁止评论！");
                    return;
                }
                commentDialog.show();
                // The comment event is recorded when the dialog opens, not when a comment is
                // actually sent.
                if (!TextUtils.isEmpty(fromSource) && "houseRenting".equals(fromSource)){
                    //埋点-租房帖子-评论
                    HashMap<String, String> params = new HashMap<>();
                    params.put("type", EventTypeEnum.HOUSH_RENT_INVITATION_COMMENT.getKey());
                    params.put("operation", EventTypeEnum.HOUSH_RENT_INVITATION_COMMENT.getValue());
                    params.put("startTime",TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this,params);
                }else {
                    //埋点邻里-帖子-评论
                    HashMap<String, String> params = new HashMap<>();
                    params.put("type", EventTypeEnum.NEIBHOUR_TALK_INVITATION_CLICK_COMMENT.getKey());
                    params.put("operation", EventTypeEnum.NEIBHOUR_TALK_INVITATION_CLICK_COMMENT.getValue());
                    params.put("startTime",TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this,params);
                }

                break;
        }
    }

    /**
     * webview生命周期相关的处理
     */
    public WebViewClient webViewClient = new WebViewClient() {
        //页面加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels that load with no prompt, so content over a connection with a
            // certificate error is not shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both overloads leave URL handling to the base WebViewClient, so link taps are
            // handled the same way on every API level.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    public interface Callback2 {
        void onCall();
    }

}
