/*
 * Shows one community article with its comments, a like toggle and a comment composer. Setup reads
 * the article id from the intent and builds a list whose header holds the title, meta text and a
 * WebView for the article body. It turns off refresh and load-more, then calls loadArticle, which
 * fills the header and like state and also starts loading the first comment page. Posting a
 * comment reloads everything, while liking or unliking only adjusts the count locally. Full-screen
 * video requests from the page are shown in a black container over the whole window and reversed
 * when the page hides them.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.galdara.smarttravel.bean.CommunityMienCommentListBean;
import com.galdara.smarttravel.bean.CommunityMienDetailBean;
import com.galdara.smarttravel.module.adapter.MienCommentAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class CommunityMienDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    public MienCommentAdapter commentAdapter;
    public TextView titleView, sourceView, timeView, likeNumsView, commentNumsView, noCommentView;
    public WebView contentWebView;
    public String articleId, sourceName;
    public String userId, residentId;
    /**
     * Like total shown in likeNumsView. loadArticle sets it from the server, and it moves by one
     * on each successful like or unlike.
     */
    public int likeCount;
    public CommentDialog commentDialog;
    /**
     * Nothing in this class changes pageNum from 1, so loadArticle always requests the first
     * comment page.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    @Override
    public int B() {
        return R.layout.activity_community_mien_detail;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("社区风采");
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        // The article id arrives as a string extra under the key id, and every article, comment
        // and like request sends it.
        articleId = getIntent().getStringExtra("id");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new MienCommentAdapter();
        View headerView = createHeaderView();
        commentAdapter.addHeaderView(headerView);
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);
        // With refresh and load-more both off, the list changes only through loadArticle and
        // loadComments.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Text submitted in the dialog is posted as a new comment.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String message) {
                addComment(message);
            }
        });
        loadArticle();
    }

    private void addComment(String comment) {
        // A progress dialog shows while the form post runs and is dismissed on both outcomes. The
        // reply is parsed as raw JSON, and only code 0 counts as success.
        RxHttp.postForm(Url.ADD_MIEN_COMMENT)
                .add("styleArticleId", articleId)
                .add("userId", userId)
                .add("content", comment)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(CommunityMienDetailActivity.this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    int responseCode = new JSONObject(s).getInt("code");
                    if (responseCode == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // A successful post reloads the article, which also reloads comment page
                        // 1, so the new comment and the updated totals appear.
                        loadArticle();
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Both URL overrides defer to the default WebViewClient behaviour, so followed links load
     * inside this WebView.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL certificate error cancels that load instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

    };

    private void loadComments(int pageNumber, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.GET_COMMUNITY_MIEN_COMMENT)
                .add("styleArticleId", articleId)
                .add("pageNum", pageNumber)
                .add("pageSize", pageSize)
                .asResponse(CommunityMienCommentListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // The header's comment total comes from the server's total, not from the
                    // number of records in this page.
                    commentNumsView.setText("评论(" + bean.getTotal() + ")");
                    List<CommunityMienCommentListBean.RecordsDTO> records = bean.getRecords();
                    // With pageSize 20, a page of 5 records marks the list as having no more data,
                    // while 20 records leave load-more able to continue.
                    if (records.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }

                    // Page 1 replaces the list and toggles the no-comment label, and later pages
                    // append. The data list is edited directly, so only the notify call below
                    // makes the list redraw.
                    if (pageNumber == 1) {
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

                    // The whole list is refreshed, since the comment count may have changed.
                    commentAdapter.notifyDataSetChanged();

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });


    }


    private View createHeaderView() {
        // Inflated against the list's parent with attach set to false, so layout params resolve
        // without adding the header there. The adapter then inserts it as the list header.
        View header = getLayoutInflater().inflate(R.layout.header_community_mien_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = header.findViewById(R.id.tv_title);
        sourceView = header.findViewById(R.id.tv_source);
        timeView = header.findViewById(R.id.tv_time);
        likeNumsView = header.findViewById(R.id.tv_like_nums);
        commentNumsView = header.findViewById(R.id.tv_comment_nums);
        contentWebView = header.findViewById(R.id.wv_content);
        noCommentView = header.findViewById(R.id.tv_no_comment);

        WebSettings webSettings = contentWebView.getSettings();
        // File access is turned off and JavaScript is turned on, so article scripts and embedded
        // players run while file access through this WebView stays disabled.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        contentWebView.setWebViewClient(webViewClient);
        // Full-screen requests from embedded media are routed to showCustomView and
        // hideCustomView, so the activity owns the full-screen container.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                CommunityMienDetailActivity.this.hideCustomView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                CommunityMienDetailActivity.this.showCustomView(view, callback);
            }
        });
        return header;
    }

    /**
     * Non-null exactly while a full-screen view is shown. Both custom-view methods use it as that
     * flag, and customViewCallback is held only for the same span.
     */
    public FrameLayout fullScreenContainer = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    private void showCustomView(View view, WebChromeClient.CustomViewCallback cvc) {
        if (fullScreenContainer != null) {
            // 已在全屏显示时直接结束新的自定义视图
            cvc.onCustomViewHidden();
            return;
        }
        // The page's full-screen view goes into a black container added on top of the decor view's
        // content, and the screen is switched to landscape.
        fullScreenContainer = new FrameLayout(this);
        fullScreenContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = cvc;
        fullScreenContainer.addView(view);
        //添加容器视图到最外层
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Added last, so it draws over the activity's existing content.
        decorView.addView(fullScreenContainer);
    }

    private void hideCustomView() {
        if (fullScreenContainer == null) {
            return;
        }

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreenContainer.removeAllViews();
        decorView.removeView(fullScreenContainer);
        fullScreenContainer = null;

        // The container is detached and emptied first, and then the stored callback is told the
        // view is hidden so the page can leave full screen.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }


    /**
     * 获取文章详情
     */
    public void loadArticle() {
        RxHttp.postJson(Url.GET_COMMUNITY_MIEN_DETAIL)
                .add("id", articleId)
                .add("userId", userId)
                .asResponse(CommunityMienDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    String title = bean.getTitle();
                    String sourceName = bean.getSourceName();
                    String createTime = bean.getCreateTime();
                    // Each response overwrites the header fields. An empty source name leaves the
                    // previous source text in place.
                    titleView.setText(title);
                    if (!TextUtils.isEmpty(sourceName)) {
                        sourceView.setText(sourceName);
                    }
                    timeView.setText(createTime);
                    //展示文章的点赞信息
                    likeCount = bean.getGiveLikeNum();
                    likeNumsView.setText(likeCount + "赞");
                    //判断当前用户是否点赞
                    String whetherGiveLike = bean.getWhetherGiveLike();
                    // The server flag 1 means this user already liked the article. The activated
                    // state then decides whether the next vote tap likes or unlikes.
                    if (whetherGiveLike.equals("1")) {
                        ivVoteUp.setActivated(true);
                    } else {
                        ivVoteUp.setActivated(false);
                    }

                    String content = bean.getContent();
                    // Image hosts are rewritten before full-screen marking. For example, an iframe
                    // tag containing allowfullscreen ends up containing allowfullscreen="true"
                    // with an extra leading space.
                    content = ImageUrls.replaceImageHost(content);
                    content = content.replace("allowfullscreen", " allowfullscreen=\"true\"");
                    if (!TextUtils.isEmpty(content)) {
                        String html = HtmlUtils.wrapHtml(content);
                        Log.e("test", html);
                        // A null base URL loads the wrapped HTML as UTF-8 text, and an empty body
                        // leaves the WebView unchanged.
                        contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

                    }

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
        // This call sits outside the article callback, so comments start loading without waiting
        // for the article. Because pageNum is 1, the response replaces the whole comment list.
        loadComments(pageNum, pageSize, false);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's record supplies the author id for the profile screen and the comment id
        // for the comment detail screen. Taps on other child views do nothing.
        CommunityMienCommentListBean.RecordsDTO recordsBean = (CommunityMienCommentListBean.RecordsDTO) adapter.getData().get(position);
        String commentUserId = recordsBean.getUserId();
        String commentId = recordsBean.getId();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_header:
                //跳转到个人主页
                bundle.putString("personId", commentUserId);
                m.c.a.a.p.d.u(b_4, PersonHomePageActivity6.class, bundle);
                break;
            case R.id.tv_comment_num:
                bundle.putString("id", commentId);
                m.c.a.a.p.d.u(b_4, BBSArticleCommentDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_vote_up, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_vote_up:
                // Returns early when DoubleClickUtil reports a fast click, so no like or unlike
                // request is sent for that tap.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                if (ivVoteUp.isActivated()) {
                    cancelLike();
                } else {
                    likeArticle();
                }
                break;
            // The ids are read again from preferences at tap time. The checks then run in order:
            // an empty app user id opens login, a resident id of -1 or no stored default house
            // shows the house-auth dialog, and only otherwise does the comment dialog open.
            case R.id.ll_to_comment:
                //去评论
                userId = SPUtils.getInstance().getString("appUserId");
                residentId = SPUtils.getInstance().getString("userId");
                if (TextUtils.isEmpty(userId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    break;
                }
                if (residentId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(CommunityMienDetailActivity.this);
                    return;
                }
                String defaultHouseId = SPUtils.getInstance().getString("defaultHouseData");
                if (TextUtils.isEmpty(defaultHouseId)) {
                    PromptDialogs.showAuthHouseDialog(CommunityMienDetailActivity.this);
                    return;
                }
                commentDialog.show();
                break;
        }
    }

    /**
     * 这里的点赞，是对文章点赞，
     */
    private void likeArticle() {
        RxHttp.postForm(Url.ADD_MIEN_LIKE)
                .add("styleArticleId", articleId)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // On code 0 the change is applied locally instead of by reloading. For
                    // example, a count of 7 becomes 8 and the label shows 8赞.
                    int code = new JSONObject(s).getInt("code");
                    if (code == 0) {
                        ivVoteUp.setActivated(true);
                        likeCount++;
                        likeNumsView.setText(likeCount + "赞");
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void cancelLike() {
        RxHttp.postForm(Url.CANCEL_MIEN_LIKE)
                .add("styleArticleId", articleId)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // Mirrors likeArticle: on code 0 the vote icon is deactivated and the count
                    // drops by one, for example from 8 to 7.
                    int code = new JSONObject(s).getInt("code");
                    if (code == 0) {
                        ivVoteUp.setActivated(false);
                        likeCount--;
                        likeNumsView.setText(likeCount + "赞");
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }


}
