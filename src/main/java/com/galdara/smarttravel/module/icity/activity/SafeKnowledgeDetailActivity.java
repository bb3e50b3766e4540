/*
 * Shows one article's detail. A header view above a comment list carries the title, time, author,
 * like and comment counts, and the article HTML in a WebView. loadArticleDetail fills the header
 * and starts loadComments, and a successful comment from the dialog calls loadArticleDetail again
 * so counts and list are fetched anew. The like icon toggles through voteArticle, which moves
 * voteUpCount by one locally on success. articleId feeds the detail, comment-list, send and vote
 * requests, and userId feeds the detail, send and vote ones.
 */
package com.galdara.smarttravel.module.icity.activity;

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
import android.widget.RelativeLayout;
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
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.BBSArticleCommentBean;
import com.galdara.smarttravel.module.adapter.InformationCommentAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleCommentDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SafeKnowledgeDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;
    public InformationCommentAdapter commentAdapter;
    public CommentDialog commentDialog;
    /**
     * Read from the appUserId preference at start and again on each comment or vote click; an
     * empty value means not logged in.
     */
    public String userId;
    public String articleId;
    public boolean hiddenReview;
    /**
     * Taken from the userId preference; the value "-1" sends the comment button to
     * showAuthHouseDialog instead of the comment dialog.
     */
    public String loginUserId;
    public int pageNum = 1;
    /**
     * Also the threshold for ending load-more: a page with fewer records than this has no more
     * data after it.
     */
    public int pageSize = 20;
    /**
     * Seeded from the server's vote count in loadArticleDetail, then moved by one on each
     * successful vote so the label updates without a refetch.
     */
    public int voteUpCount;


    @Override
    public int B() {
        return R.layout.activity_regulation_detail1;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new InformationCommentAdapter();
        // createHeaderView must run here because it also fills the header view fields that
        // loadArticleDetail later writes to.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);
        // Both gestures are off, so the list changes only through the loadComments call made by
        // loadArticleDetail.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Submitted dialog text goes straight to sendComment; the dialog is only shown from
        // onViewClicked after the login and house checks.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                sendComment(content);
            }
        });

        loadArticleDetail();
    }

    private View createHeaderView() {
        // Inflated against the list's parent for layout parameters but not attached, because the
        // adapter adds it as a header.
        View headerView = getLayoutInflater().inflate(R.layout.header_zc_news_detail, (ViewGroup) recyclerView.getParent(), false);
        adLayout = headerView.findViewById(R.id.rl_ad);
        titleView = headerView.findViewById(R.id.tv_title);
        timeView = headerView.findViewById(R.id.tv_time);
        authorNameView = headerView.findViewById(R.id.tv_name);
        likeNumsView = headerView.findViewById(R.id.tv_like_nums);
        commentNumsView = headerView.findViewById(R.id.tv_comment_nums);
        contentWebView = headerView.findViewById(R.id.wv_content);
        noCommentView = headerView.findViewById(R.id.tv_no_comment);

        // File URLs are all refused, while JavaScript and script-opened windows are allowed for
        // the article HTML.
        WebSettings settings = contentWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);

        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持加载js
        contentWebView.getSettings().setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // webViewClient is a field initializer, so it already exists here even though it is
        // declared further down.
        contentWebView.setWebViewClient(webViewClient);
        // 该halder 负责辅助WebView处理Javascript的对话框，网站图标，网站标题等。
        contentWebView.setWebChromeClient(new WebChromeClient());
        return headerView;
    }


    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        Intent intent = getIntent();
        articleId = intent.getStringExtra("id");
        hiddenReview = intent.getBooleanExtra("hiddenReview", false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The local userId is the comment author's and shadows the field. An avatar tap hands it
        // as personId with PersonHomePageActivity6 to d.u. A comment-count tap hands the comment
        // id as id with BBSArticleCommentDetailActivity. Other child ids do nothing.
        BBSArticleCommentBean.RecordsBean commentBean = (BBSArticleCommentBean.RecordsBean) baseQuickAdapter.getData().get(position);
        String userId = commentBean.getUserId();
        String id = commentBean.getId();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_header:
                bundle.putString("personId", userId);
                d.u(b_4, PersonHomePageActivity6.class, bundle);
                break;
            case R.id.tv_comment_num:
                bundle.putString("id", id);
                d.u(b_4, BBSArticleCommentDetailActivity.class, bundle);
                break;
        }
    }


    @OnClick({R.id.ll_to_comment, R.id.iv_vote_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment:
                // Preferences are re-read on every click, so a login made after the screen opened
                // is seen. An empty appUserId hands NewLoginActivity1 to d.t and stops.
                userId = SPUtils.getInstance().getString("appUserId");
                loginUserId = SPUtils.getInstance().getString("userId");
                if (TextUtils.isEmpty(userId)) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // The comment dialog opens only when loginUserId is not "-1" and the
                // defaultHouseData preference is non-empty. Both other cases show
                // showAuthHouseDialog.
                if (loginUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData"))) {
                        commentDialog.show();
                    } else {
                        PromptDialogs.showAuthHouseDialog(this);
                    }
                }
                break;
            case R.id.iv_vote_up:
                userId = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(userId)) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // The icon state changes only when a reply arrives, so without this check a quick
                // second tap would send the same voteUp value again.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                // An activated icon sends "1", which on success deactivates it and lowers the
                // count; otherwise "2" activates it and raises the count. For example, with 5
                // likes and an activated icon, success shows 4赞 and an inactive icon.
                if (ivVoteUp.isActivated()) {
                    voteArticle("1", "1");
                } else {
                    voteArticle("2", "1");
                }
                break;
        }
    }

    public void loadArticleDetail() {
        RxHttp.postForm(Url.GET_ARTICLE_DETAIL)
                .add("id", articleId)
                .add("rappuserId", userId)
                .asResponse(BBSArticleBean.class)
                .to(RxLife.v(this))
                .e(articleBean -> {
                    String title = articleBean.getTitle();
                    String created = articleBean.getCreated();
                    titleView.setText(title);
                    timeView.setText(created);
                    voteUpCount = articleBean.getVoteUp();
                    likeNumsView.setText(voteUpCount + "赞");
                    commentNumsView.setText("(" + articleBean.getCommentCount() + ")");
                    authorNameView.setText(articleBean.getCenterName());
                    // Status "1" shows the icon inactive and any other value shows it active,
                    // matching voteArticle, where sending "1" deactivates.
                    if (articleBean.getVoteUpStatus().equals("1")) {
                        ivVoteUp.setActivated(false);
                    } else {
                        ivVoteUp.setActivated(true);
                    }
                    String content = articleBean.getContent();
                    // Image hosts are rewritten before the emptiness check. Only non-empty content
                    // is formatted and loaded, with a null base URL, so empty content leaves the
                    // WebView as it was.
                    content = ImageUrls.replaceImageHost(content);
                    if (!TextUtils.isEmpty(content)) {
                        content = HtmlUtils.formatHtml(content);
                        contentWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    }
                    // Sends rule "39" with the appUserId preference after every successful detail
                    // load, including reloads after a comment; the handlers do nothing with the
                    // reply.
                    addIntegral("39");
                }, e -> LogUtils.e(e.getMessage()));
        // Issued right after the detail request rather than from its success handler. The two
        // replies may arrive in either order, and comments load even if the detail fails.
        loadComments(pageNum, pageSize, false);
    }

    private void addIntegral(String ruleId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLife.v(this))
                .e(responseBody -> {

                }, e -> {
                });
    }

    private void loadComments(int pageIndex, int pageSize, boolean next) {
        RxHttp.postForm(Url.GET_ARTICLE_COMMENTS_LIST)
                .add("articleId", articleId)
                .add("pageNum", pageIndex)
                .add("pageSize", pageSize)
                .asResponse(BBSArticleCommentBean.class)
                .to(RxLife.v(this))
                .e(commentBean -> {
                    List<BBSArticleCommentBean.RecordsBean> records = commentBean.getRecords();
                    // With pageSize 20, a page of 7 records calls finishLoadMoreWithNoMoreData,
                    // while exactly 20 calls finishLoadMore.
                    if (records.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }
                    // Page 1 replaces the adapter data and toggles the no-comment label; later
                    // pages only append and leave the label unchanged.
                    if (pageIndex == 1) {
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
                    // Rows may be replaced or added, so the whole list is refreshed.
                    commentAdapter.notifyDataSetChanged();

                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * Sends the userId field, which onViewClicked refreshed just before it opened the dialog.
     */
    private void sendComment(String content) {
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", userId)
                .add("content", content)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(str -> {
                    // The progress dialog opened on subscribe is closed first on both the success
                    // and error paths.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(str);
                    // On code 0 the whole detail is reloaded so the comment count and first page
                    // are fetched again; any other code shows the server's msg.
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        loadArticleDetail();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(e.getMessage());
                });
    }

    public TextView authorNameView, titleView, timeView, likeNumsView, commentNumsView,
            noCommentView;
    public WebView contentWebView;
    public RelativeLayout adLayout;
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels that load instead of proceeding.
            handler.cancel();
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // adLayout stays visible while the article loads and is hidden once the page finishes.
            adLayout.setVisibility(View.GONE);
        }
    };

    private void voteArticle(String voteUp, String type) {
        // Only type "1" sends a request; any other type does nothing.
        if (type.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("voteUpStatus", voteUp)
                    .asString()
                    .to(RxLife.v(this))
                    .e(str -> {
                        JSONObject jsonObject = new JSONObject(str);
                        // Icon and counter change only on code 0, so a failed or rejected vote
                        // leaves both as they were.
                        if (jsonObject.getInt("code") == 0) {
                            if (voteUp.equals("1")) {
                                ivVoteUp.setActivated(false);
                                --voteUpCount;
                            } else {
                                ivVoteUp.setActivated(true);
                                ++voteUpCount;
                            }
                            likeNumsView.setText(voteUpCount + "赞");
                        }
                    }, e -> {
                        LogUtils.e(e.getMessage());
                    });
        }
    }

}
