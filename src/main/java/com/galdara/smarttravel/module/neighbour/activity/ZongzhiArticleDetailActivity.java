/*
 * Shows one article: a header holding the title, time, center name, like and comment counts and an
 * HTML body in a WebView, followed by a comment list in a RecyclerView. The article id and type
 * come from the launching intent. After the views are built, loadArticleDetail fills the header
 * and separately starts the first comments-page request. Liking needs a stored appUserId;
 * commenting also needs a userId other than "-1" and stored house data. A successful comment
 * reloads the detail and the comments, and every successful detail load posts an integral report.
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
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.HtmlUtils;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ZongzhiArticleDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;
    /**
     * These header views are not bound by annotation; createHeaderView assigns them, so they are
     * null until it runs.
     */
    public TextView tvTitle;
    public TextView tvTime;
    public TextView tvLikeNums;
    public TextView tvCommentNums;
    public WebView webContent;
    public InformationCommentAdapter commentAdapter;
    public CommentDialog commentDialog;
    /**
     * articleType picks the ruleId in reportIntegral and must be non-null by then; userId is read
     * again from preferences on each comment tap.
     */
    public String articleType,userId;

    @Override
    public int B() {
        return R.layout.activity_regulation_detail1;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    public TextView tvNoComment;
    public String articleId;
    public String appUserId;
    /**
     * Seeded from the detail response, then moved by one on each successful vote until the next
     * detail load replaces it.
     */
    public int voteUpCount;

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra gives null here; articleType is later dereferenced in reportIntegral.
        articleId = intent.getStringExtra("id");
        articleType = intent.getStringExtra("type");
    }

    @Override
    public void I(Bundle savedInstanceState) {

        // Cached for the detail and comment requests; the click handlers re-read it so that a
        // login made after opening counts.
        appUserId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new InformationCommentAdapter();

        // The header is added before any comments arrive so it sits above them; loadArticleDetail
        // writes its results into the header's views.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);

        // Both gestures are off, so the list shows only the pages requested in code.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Submitting the dialog is the only path to sendComment.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String comment) {
                sendComment(comment);
            }
        });

        // Called after createHeaderView has run, because the detail response writes into header
        // views.
        loadArticleDetail();
    }

    public TextView tvCenterName;

    private View createHeaderView() {
        // Inflated against the RecyclerView's parent for its layout params but not attached; the
        // adapter attaches it as the header.
        View headerView = getLayoutInflater().inflate(R.layout.header_gov_news_detail, (ViewGroup) recyclerView.getParent(), false);
        tvCenterName = headerView.findViewById(R.id.tv_name);
        tvTitle = headerView.findViewById(R.id.tv_title);
        tvTime = headerView.findViewById(R.id.tv_time);
        tvLikeNums = headerView.findViewById(R.id.tv_like_nums);
        tvCommentNums = headerView.findViewById(R.id.tv_comment_nums);
        webContent = headerView.findViewById(R.id.wv_content);
        tvNoComment = headerView.findViewById(R.id.tv_no_comment);
        WebSettings webSettings = webContent.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // File access is turned off for content in this WebView, while JavaScript is enabled for
        // the article HTML.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 隐藏系滚动条
        webContent.setVerticalScrollBarEnabled(false);
        webContent.setHorizontalScrollBarEnabled(false);
        // 文字正常大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webContent.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webContent.setWebViewClient(webViewClient);
        webContent.setWebChromeClient(new WebChromeClient());
        return headerView;
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();

        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    };


    /**
     * loadArticleDetail passes these to loadComments as the page to fetch.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    private void reportIntegral() {

        // ruleId is "14" when the type is "regulation" and "12" for any other type; both the reply
        // and any error are discarded.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", articleType.equals("regulation") ? "14" : "12")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                }, throwable -> {
                });
    }

    /**
     * Nothing is sent unless voteType is "1"; both callers pass "1". voteUpStatus "1" undoes a
     * like and "2" adds one. The icon and counter change only on reply code 0: with a count of 5
     * and the icon liked, a tap sends "1", and code 0 turns the icon off and shows "4赞".
     */
    private void updateVoteUp(String voteUpStatus, String voteType) {
        if (voteType.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)  //当前创建人用户id
                    .add("voteUpStatus", voteUpStatus)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject object = new JSONObject(s);
                        int code = object.getInt("code");
                        if (code == 0) {
                            if (voteUpStatus.equals("1")) { //取消点赞
                                ivVoteUp.setActivated(false);
                                voteUpCount--;
                            } else { //点赞
                                ivVoteUp.setActivated(true);
                                voteUpCount++;
                            }
                            tvLikeNums.setText(voteUpCount + "赞");
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every item in the adapter's data list is a comment record.
        BBSArticleCommentBean.RecordsBean item = (BBSArticleCommentBean.RecordsBean) adapter.getData().get(position);
        String createId = item.getUserId();
        String commentId = item.getId();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_header:
                bundle.putString("personId", createId);
                // An avatar tap opens the commenter's home page, keyed by personId.
                m.c.a.a.p.d.u(b_4, PersonHomePageActivity6.class, bundle);
                break;
            case R.id.tv_comment_num:
                bundle.putString("id", commentId);
                // A comment-count tap opens that comment's detail, keyed by its id.
                m.c.a.a.p.d.u(b_4, BBSArticleCommentDetailActivity.class, bundle);
                break;
        }
    }

    @OnClick({R.id.iv_vote_up, R.id.ll_to_comment})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_vote_up: //点赞
                // An empty id means not logged in, so the login screen opens instead.
                appUserId = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(appUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // Quick repeat taps are dropped here, in addition to the binding's debouncing.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                // The icon's activated state is the only local record of a like, so it decides
                // which way the toggle goes.
                if (ivVoteUp.isActivated()) { // 取消點讚
                    updateVoteUp("1", "1");
                } else { //點讚
                    updateVoteUp("2", "1");
                }

                break;
            case R.id.ll_to_comment: //评论

                appUserId = SPUtils.getInstance().getString("appUserId");
                userId = SPUtils.getInstance().getString("userId");

                if (TextUtils.isEmpty(appUserId)){
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                // A userId of "-1" marks an unclaimed house and shows the house-auth dialog
                // instead of the comment box.
                if (userId.equals("-1")) { //没有认领
                    PromptDialogs.showAuthHouseDialog(this);
                    return;
                }
                // Even with a valid userId, the comment dialog opens only when house data is
                // stored.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData"))) {
                    commentDialog.show();
                } else {
                    PromptDialogs.showAuthHouseDialog(this);
                }
                break;
        }

    }

    private void loadComments(int pageNum, int pageSize, boolean isLoadMore) {

        RxHttp.postForm(Url.GET_ARTICLE_COMMENTS_LIST)
                .add("articleId", articleId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(BBSArticleCommentBean.class)
                .to(RxLife.v(this))
                .e(Response -> {
                    List<BBSArticleCommentBean.RecordsBean> datas = Response.getRecords();
                    int total = datas.size();
                    // A short page ends paging: with pageSize 20, a page of 7 records marks no
                    // more data, while exactly 20 leaves load-more open.
                    if (total < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }

                    // The first page replaces the list and toggles the no-comment hint; later
                    // pages only append.
                    if (pageNum == 1) {
                        if (datas.size() == 0) {
                            tvNoComment.setVisibility(View.VISIBLE);
                        } else {
                            tvNoComment.setVisibility(View.GONE);
                        }
                        // Clearing and refilling the adapter's own list leaves the header view in
                        // place.
                        commentAdapter.getData().clear();
                        commentAdapter.getData().addAll(datas);
                    } else {
                        commentAdapter.getData().addAll(datas);
                    }
                    // The whole list, header included, is refreshed because the row count may
                    // change.
                    commentAdapter.notifyDataSetChanged();
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }


    public void loadArticleDetail() {

        RxHttp.postForm(Url.GET_ARTICLE_DETAIL)
                .add("id", articleId)
                .add("rappuserId", appUserId)  //当前创建人用户id
                .asResponse(BBSArticleBean.class)
                .to(RxLife.v(this))
                .e(Response -> {
                    String title = Response.getTitle();
                    String content = Response.getContent();
                    String time = Response.getCreated();
                    tvTitle.setText(title);
                    tvTime.setText(time);
                    voteUpCount = Response.getVoteUp();
                    tvLikeNums.setText(voteUpCount + "赞");
                    tvCommentNums.setText("(" + Response.getCommentCount() + ")");
                    tvCenterName.setText(Response.getCenterName());

                    // "1" shows the icon as not liked and any other value as liked, which matches
                    // updateVoteUp, where "1" undoes a like.
                    String status = Response.getVoteUpStatus();
                    if (status.equals("1")) {
                        ivVoteUp.setActivated(false);
                    } else {
                        ivVoteUp.setActivated(true);
                    }
                    // The body is loaded only when the raw content is non-empty; with a null base
                    // URL, relative links in the HTML have no base to resolve against.
                    String data = HtmlUtils.formatContent(content);
                    if (!TextUtils.isEmpty(content)) {
                        webContent.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                    }
                    // Runs after every successful detail load, including the reload that follows a
                    // comment.
                    reportIntegral();
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
        // Called right after the detail request is subscribed, not after it returns, so the two
        // requests run together and may finish in either order.
        loadComments(pageNum, pageSize, false);
    }

    // 评论
    private void sendComment(String comment) {
        // The progress dialog appears on subscribe and is dismissed on both success and error.
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", appUserId)
                .add("content", comment)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // The reload refreshes the comment count and the first page of comments.
                        loadArticleDetail();
                    } else {
                        // A non-zero code shows the server's msg text instead.
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }

                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(throwable.getMessage());
                });
    }


}
