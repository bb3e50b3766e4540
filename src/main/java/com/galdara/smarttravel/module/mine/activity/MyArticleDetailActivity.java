/*
 * Shows one of the user's own articles: a header row with title, author, counts and the HTML body
 * in a WebView sits above a paged comment list, with bottom-bar buttons to comment, vote up and
 * collect, and a title-bar menu to delete. Each onResume reloads the detail and restarts comments
 * at page 1, and later pages are appended by the load-more callback. Several actions read fields
 * that the detail response fills in: userId for following and opening the author page,
 * commentStatus for the comment gate, and focusHistoryId for unfollowing. Server replies are JSON
 * whose code field is 0 on success, and network errors are logged.
 */
package com.galdara.smarttravel.module.mine.activity;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.BBSArticleCommentBean;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.DeleteMyArticleEvent;
import com.galdara.smarttravel.bean.PostingDetailBean;
import com.galdara.smarttravel.module.adapter.BBSArticleCommentAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleCommentDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.HtmlUtils;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import m.s.d.f.d.a;
import m.s.d.i.l.e.e;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 文章详情页面
 */
public class MyArticleDetailActivity extends FastTitleActivity implements b, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;

    /**
     * 头部布局里的控件
     */
    public RadiusImageView headerImage;
    public ConstraintLayout nameLayout;
    public TextView titleView, nameView, levelView, focusView;
    public TextView viewNumView, commentNumView, commentsNumView, timeView, sourceView;
    public WebView contentWebView;
    public BBSArticleCommentAdapter commentAdapter;
    public TextView noCommentView;

    public BBSArticleBean articleBean;
    public PostingDetailBean postingDetail;
    public DefaultHouseBean defaultHouse;

    /**
     * Page of comments last requested, counted from 1. It is reset to 1 on each full reload and
     * after posting, raised by load-more, and stepped back if that page fails.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public int sortOrder = 1;
    public int viewMode = 1;

    public String userId;
    public int commentCount;
    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();

    public String appUserId;  //APP用户ID
    public String articleId;  //文章ID
    public int commentStatus;  //2-禁止评论
    public int position;

    /**
     * Record id returned when following. cancelFocus sends it back, so addFocus or the detail
     * response must fill it before unfollowing. Empty means no known follow record.
     */
    public String focusHistoryId = "";

    @Override
    public int B() {
        return R.layout.activity_bbs_article_detail;
    }

    @Override
    public void I(Bundle bundle) {
        Intent intent = getIntent();
        articleId = intent.getStringExtra("articleId");
        // Defaults to -1 when the extra is absent.
        position = intent.getIntExtra("position", -1);
        appUserId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new BBSArticleCommentAdapter();
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);

        smartLayout.i(this);
        // Pull-to-refresh is off; full reloads happen in onResume, and paging happens only through
        // load-more.
        smartLayout.setEnableRefresh(false);

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                sendComment(content);
            }
        });


        // Follow or unfollow is chosen from the label text, which addFocus, cancelFocus and the
        // detail response keep in step with the activated state.
        focusView.setOnClickListener(v -> {
            if (MyArticleDetailActivity.this.focusView.getText().toString().equals("已关注")) {
                cancelFocus();
            } else {
                addFocus();
            }
        });
    }

    @OnClick({R.id.ll_to_comment, R.id.iv_vote_up, R.id.iv_collect})
    public void onViewClicked(View view) {
        // For vote-up and collect, the activated state means the action is already on. Tapping an
        // active icon sends status "1" to undo it, and an inactive one sends "2". The second
        // argument picks vote-up ("1") or collect ("2"). The icon only flips after the server
        // answers with code 0.
        switch (view.getId()) {
            case R.id.ll_to_comment:
                if (commentStatus == 2){
                    ToastHelper.showShortToastText("该文章作者禁止评论！");
                    return;
                }
                commentDialog.show();
                break;
            case R.id.iv_vote_up:
                // Rapid repeat taps are dropped so that two opposite requests are not sent from
                // the same stale icon state.
                if (DoubleClickUtil.isFastClick()) return;
                if (ivVoteUp.isActivated()) {
                    setArticleStatus("1", "1");
                } else {
                    setArticleStatus("2", "1");
                }
                break;
            case R.id.iv_collect:
                if (DoubleClickUtil.isFastClick()) return;
                if (ivCollect.isActivated()) {
                    setArticleStatus("1", "2");
                } else {
                    setArticleStatus("2", "2");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        loadComments(++pageNum, pageSize, false);
    }

    private View createHeaderView() {
        // Inflated against the RecyclerView's parent only to get layout parameters, and not
        // attached, because the adapter adds it as its header row.
        View view = getLayoutInflater().inflate(R.layout.header_bbs_article_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = view.findViewById(R.id.tv_title);
        headerImage = view.findViewById(R.id.iv_header);
        nameLayout = view.findViewById(R.id.cl_name);
        nameView = view.findViewById(R.id.tv_name);
        levelView = view.findViewById(R.id.tv_level);
        focusView = view.findViewById(R.id.tv_focus);
        contentWebView = view.findViewById(R.id.wv_content);
        noCommentView = view.findViewById(R.id.tv_no_comment);
        viewNumView = view.findViewById(R.id.tv_view_num);
        commentNumView = view.findViewById(R.id.tv_comment_num);
        commentsNumView = view.findViewById(R.id.tv_comments_num);
        timeView = view.findViewById(R.id.tv_time);
        sourceView = view.findViewById(R.id.tv_source);

        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar does not open the author page when followPlatform is 1, the same case
                // in which the follow button is hidden. The name row below has no such check.
                if (followPlatform == 1) return;
                Bundle bundle = new Bundle();
                bundle.putString("personId", userId);
                m.c.a.a.p.d.u(b_4, PersonHomePageActivity6.class, bundle);
            }
        });

        nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("personId", userId);
                m.c.a.a.p.d.u(b_4, PersonHomePageActivity6.class, bundle);
            }
        });

        WebSettings settings = contentWebView.getSettings();
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        // SINGLE_COLUMN reflows the content to the view width, so the article body fits without
        // horizontal scrolling.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        contentWebView.setWebViewClient(webViewClient);

        contentWebView.setWebChromeClient(new WebChromeClient());

        return view;
    }


    /**
     * Created as a field initializer, so it exists before createHeaderView installs it. Both URL
     * overrides defer to the default behaviour, and only SSL errors get custom handling.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view,
                                                WebResourceRequest request) {
            String request2 = request.getUrl().toString();

            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
        //证书校验失败时不继续加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    };


    /**
     * Follows the article's author (userId, taken from the detail response) as the current user.
     * On code 0 the response data is stored as focusHistoryId so that the follow can be cancelled
     * later.
     */
    private void addFocus() {
        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_FOCUS)
                .add("attentionId", userId)
                .add("userId", appUserId)
                .add("commentType", "4")
                .asString().to(RxLife.v(this))
                .e(res -> {
                    JSONObject jsonObject = new JSONObject(res);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        focusHistoryId = jsonObject.getString("data");
                        focusView.setActivated(true);
                        focusView.setText("已关注");
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * Cancels by follow-record id rather than by user pair. On code 0 it clears that id and
     * restores the "+关注" label.
     */
    private void cancelFocus() {
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCEL_FOCUS)
                .add("idAllHistory", focusHistoryId)
                .asString().to(RxLife.v(this))
                .e(res -> {
                    JSONObject jsonObject = new JSONObject(res);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        focusHistoryId = "";
                        focusView.setActivated(false);
                        focusView.setText("+关注");
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * Copied from the detail response. A value of 1 hides the follow button and disables the
     * avatar link.
     */
    public int followPlatform;

    /**
     * 加载文章详情
     */
    public void loadArticleDetail() {
        RxHttp.postForm(Url.GET_ARTICLE_DETAIL)
                .add("id", articleId)
                .add("rappuserId", appUserId)
                .asResponse(BBSArticleBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // userId is kept for following and for opening the author page, so those
                    // actions depend on this response having arrived.
                    userId = bean.getUserId();
                    commentStatus = bean.getCommentStatus();
                    // Comment status 2 greys out and disables the comment bar and replaces the
                    // empty-list text. Any other value re-enables the bar, which matters because
                    // this runs again on every resume.
                    if (commentStatus == 2) {
                        llToComment.setClickable(false);
                        noCommentView.setText("该文章作者禁止评论");
                        llToComment.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        llToComment.setClickable(true);
                        llToComment.setTextColor(getResources().getColor(R.color.color_333333));
                    }
                    titleView.setText(bean.getTitle());
                    String nickName = bean.getNickName();
                    String friendsphoto = bean.getFriendsphoto();
                    String job = bean.getJob();
                    String level = bean.getForumLevel();
                    followPlatform = bean.getFollowPlatform();
                    nameView.setText(nickName);

                    if (!TextUtils.isEmpty(level)) {
                        levelView.setVisibility(View.VISIBLE);
                        levelView.setText(level);
                    } else {
                        levelView.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(friendsphoto)) {
                        // Avatar paths containing "http" are treated as complete URLs, and other
                        // paths are prefixed with Url.imageIp. With no photo, the image view is
                        // left unchanged.
                        if (friendsphoto.contains("http")) {
                            m.c.a.a.m.a.d(friendsphoto, headerImage);
                        } else {
                            m.c.a.a.m.a.d(Url.imageIp + friendsphoto, headerImage);
                        }
                    }
                    if (followPlatform == 1){
                        focusView.setVisibility(View.GONE);
                    } else {
                        focusView.setVisibility(View.VISIBLE);
                    }

                    viewNumView.setText(bean.getViewCount() + "");
                    commentNumView.setText(bean.getCommentCount() + "");
                    // The count is kept in a field so that sendComment can add one locally without
                    // reloading the detail.
                    commentCount = bean.getCommentCount();
                    commentsNumView.setText("评论" + commentCount);
                    timeView.setText(bean.getCreated());
                    String source = bean.getSource();
                    // The literal text "null" is treated the same as a missing source.
                    if (TextUtils.isEmpty(source) || source.equals("null")) {
                        sourceView.setVisibility(View.GONE);
                    } else {
                        sourceView.setVisibility(View.VISIBLE);
                        sourceView.setText("#" + bean.getSource());
                    }

                    String content = bean.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        String html = HtmlUtils.getHtmlData(content);
                        contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    }

                    // A status of "1" from the server means not voted or not collected, which
                    // matches the "1" that setArticleStatus sends to undo.
                    if (bean.getVoteUpStatus().equals("1")){
                        ivVoteUp.setActivated(false);
                    } else{
                        ivVoteUp.setActivated(true);
                    }

                    if (bean.getFavoriteStatus().equals("1")){
                        ivCollect.setActivated(false);
                    } else{
                        ivCollect.setActivated(true);
                    }
                    // On one's own article the follow button is hidden; these branches can hide it
                    // but never show it again after the followPlatform rule above. Otherwise,
                    // follow status "1" means not following, and a followed author supplies
                    // idAllHistory so that unfollowing works.
                    if (bean.getViewByMyselfArticle().equals("1")){
                        focusView.setVisibility(View.GONE);
                    } else if (bean.getFollowStatus().equals("1")) {
                        focusView.setActivated(false);
                        focusView.setText("+关注");
                    } else {
                        focusView.setActivated(true);
                        focusView.setText("已关注");
                        focusHistoryId = bean.getIdAllHistory();
                    }

                }, e -> LogUtils.e(e.getMessage()));

        // Comments are requested alongside the detail, not after it arrives, starting again
        // from page 1.
        pageNum = 1;
        loadComments(pageNum, pageSize, false);
    }

    public Callback2 callback;

    public interface Callback2 {
        void onDone();
    }

    /**
     * 评论文章
     * <p>
     * articleId 文章ID
     * userId APP用户ID
     * content 评论内容
     */
    private void sendComment(String content) {
        // Posts the comment as the current user. The progress dialog opens on subscription and is
        // closed on both outcomes. On code 0 the count is raised locally, so 4 becomes "评论5", and
        // comments reload from page 1 so the new one appears. Otherwise the server's msg is shown.
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", appUserId)
                .add("content", content)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(res -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(res);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        commentCount = commentCount + 1;
                        commentsNumView.setText("评论" + commentCount);
                        pageNum = 1;
                        loadComments(pageNum, pageSize, true);
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }

                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });

    }

    /**
     * 获取文章评论列表
     */
    private void loadComments(int pageNum, int pageSize, boolean isComment) {
        // The parameters shadow the fields of the same name. The field is written only in the
        // error branch, through this.pageNum.
        RxHttp.postForm(Url.GET_ARTICLE_COMMENTS_LIST)
                .add("articleId", articleId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(BBSArticleCommentBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<BBSArticleCommentBean.RecordsBean> records = bean.getRecords();
                    // A short page ends paging. With pageSize 20, a reply of 7 records stops
                    // further load-more, while exactly 20 leaves it enabled even if the next page
                    // comes back empty.
                    if (records.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }
                    // Page 1 replaces the list and decides whether the no-comment text shows;
                    // later pages are appended.
                    if (pageNum == 1) {
                        if (records.size() == 0) {
                            noCommentView.setVisibility(View.VISIBLE);
                        } else {
                            noCommentView.setVisibility(View.GONE);
                        }
                        commentAdapter.getData().clear();
                        commentAdapter.getData().addAll(records);
                    } else {
                        commentAdapter.getData().addAll(records);
                    }
                    // Rows may have been added or removed, so the whole list is refreshed,
                    // header included.
                    commentAdapter.notifyDataSetChanged();
                }, e -> {
                    LogUtils.e(e.getMessage());
                    // Undoes the increment made by P so the failed page is requested again next
                    // time; a failed page 3 leaves pageNum at 2. A failed page 1 leaves the
                    // counter as it is.
                    if (pageNum > 1) {
                        this.pageNum = pageNum - 1;
                    }
                    smartLayout.finishLoadMore();
                });

    }

    /**
     * 设置文章状态
     * <p>
     * => voteUpStatus = 1  表示取消点赞
     * => collectionStatus = 1  表示取消收藏
     */
    private void setArticleStatus(String status, String type) {

        // Both branches post to the same endpoint and differ only in the field name, voteUpStatus
        // or collectionStatus. The icon is set from the status that was sent, not from the reply
        // body, and only when the reply code is 0.
        if (type.equals("1")) {  //点赞
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(res -> {
                        JSONObject jsonObject = new JSONObject(res);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            if (status.equals("1")) {
                                ivVoteUp.setActivated(false);
                            } else {
                                ivVoteUp.setActivated(true);
                            }

                        }

                    }, e -> LogUtils.e(e.getMessage()));

        } else if (type.equals("2")) {  //收藏
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)
                    .add("collectionStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(res -> {
                        JSONObject jsonObject = new JSONObject(res);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            if (status.equals("1")) {
                                ivCollect.setActivated(false);
                            } else {
                                ivCollect.setActivated(true);
                            }
                        }

                    }, e -> LogUtils.e(e.getMessage()));

        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

        List<BBSArticleCommentBean.RecordsBean> articleComment = (List<BBSArticleCommentBean.RecordsBean>) adapter.getData();
        BBSArticleCommentBean.RecordsBean recordsBean = articleComment.get(position);

        String userId = recordsBean.getUserId();
        String id = recordsBean.getId();

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Only the comment-count view in a row reacts. It opens that comment's thread by its
            // id.
            case R.id.tv_comment_num:
                bundle.putString("id", id);
                m.c.a.a.p.d.u(b_4, BBSArticleCommentDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    public CommentDialog commentDialog;

    public String pendingPersonId;
    public String pendingContent;
    public String pendingId;
    public String pendingTitle;

    @Override
    public void onResume() {
        // Reloads the detail and the first comment page each time the screen comes back, so
        // changes made elsewhere show up and any appended pages are dropped.
        super.onResume();
        loadArticleDetail();
    }

    public a[] menuItems = new a[]{new a("删除")};

    @Override
    public void R(TitleBarView title) {
        title.n1("详情").P0(R.drawable.icon_more_action).F0(v -> {
            new e<>(b_4, menuItems)
                    .U(new e.b() {
                        @Override
                        public void a(XUISimpleAdapter xuiSimpleAdapter, a item, int index) {
                            switch (item.c().toString()) {
                                case "删除":
                                    RxHttp.postForm(Url.DELETE_MY_ARTICLE_NEW)
                                            .add("id", articleId)
                                            .asString()
                                            .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                                            .to(RxLife.v(MyArticleDetailActivity.this))
                                            .e(res -> {
                                                ProgressDialogHelper.dismissProgress();
                                                JSONObject jsonObject = new JSONObject(res);
                                                int code = jsonObject.getInt("code");
                                                if (code == 0) {
                                                    ToastHelper.showShortToastText("删除成功！");
                                                    // On success the deletion is posted on EventBus with
                                                    // the menu index and the article id, then the screen
                                                    // closes. A non-zero code leaves the screen open and
                                                    // shows no message.
                                                    EventBus.getDefault().post(new DeleteMyArticleEvent(index, articleId));
                                                    finish();
                                                }
                                            }, e -> {
                                                ProgressDialogHelper.dismissProgress();
                                                LogUtils.e(e.getMessage());
                                            });
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .G(v);
        });
    }
}
