package com.galdara.smarttravel.module.icity.activity;

import android.annotation.TargetApi;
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
import com.galdara.smarttravel.bean.BBSArticleCommentBean;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.NoticeWYGGBean;
import com.galdara.smarttravel.bean.PostingDetailBean;
import com.galdara.smarttravel.module.adapter.InformationCommentAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleCommentDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.HtmlUtils;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 政务详情
 */
public class InformationDetailActivity1 extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These four views are assigned by InformationDetailActivity1_ViewBinding; ll_to_comment and
     * iv_vote_up also route their clicks to onViewClicked.
     */
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;

    /**
     * Holds the comment rows shown below the header view; loadComments edits its data list
     * directly and then notifies it.
     */
    public InformationCommentAdapter commentAdapter;
    public List<CommentInfoBean.RecordsBean> commentList = new ArrayList<>();
    public TextView nameText,titleText,timeText,likeNumsText,commentCountText,noCommentText;
    public WebView contentWebView;
    public String articleId;
    /**
     * Passed by loadArticle to loadComments, so the list starts at page 1 with 20 records; neither
     * value is changed in this class.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    /**
     * appUserId is reread from SPUtils on each comment or like click, so a login made after the
     * page opened is picked up.
     */
    public String appUserId, userId;
    public String sessionUserId;
    public int startPage = 1;
    public String commentText;
    public Callback2 callback;
    public String cachedHouseId;
    public CommentDialog commentDialog;
    public PostingDetailBean postingDetail;
    public String pendingUserId;

    //赞的数量
    public int voteUpCount;

    @Override
    public int B() {
        return R.layout.activity_information_detail1;
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        articleId = getIntent().getStringExtra("id");
    }

    @Override
    public void R(TitleBarView v) {
        v.n1("详情");

    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new InformationCommentAdapter();
        // The header is added before the adapter is attached, so it always sits above the comment
        // rows.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);
        // Both gestures are off; the layout is used here only for the finishLoadMore calls in
        // loadComments.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // The dialog passes the typed text unchanged to sendComment.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String commentInfo) {
                sendComment(commentInfo);
            }
        });

        loadArticle();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row is read as BBSArticleCommentBean.RecordsBean, the type loadComments
        // stores, to get the commenter's userId and the comment id.
        BBSArticleCommentBean.RecordsBean recordsBean = (BBSArticleCommentBean.RecordsBean) adapter.getData().get(position);
        String userId = recordsBean.getUserId();
        String id = recordsBean.getId();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // An avatar tap passes the commenter's userId as "personId"; a comment-count tap
            // passes the comment id as "id".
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

    private View createHeaderView() {
        // Inflated against the RecyclerView's parent without attaching, so layout params come from
        // that parent while the adapter places the view.
        View headerLayout = getLayoutInflater().inflate(R.layout.header_gov_news_detail, (ViewGroup) recyclerView.getParent(), false);
        nameText = headerLayout.findViewById(R.id.tv_name);
        titleText = headerLayout.findViewById(R.id.tv_title);
        timeText = headerLayout.findViewById(R.id.tv_time);
        likeNumsText = headerLayout.findViewById(R.id.tv_like_nums);
        commentCountText = headerLayout.findViewById(R.id.tv_comment_nums);
        contentWebView = headerLayout.findViewById(R.id.wv_content);
        noCommentText = headerLayout.findViewById(R.id.tv_no_comment);

        // File access and file-URL access are all switched off, while JavaScript is enabled for
        // the notice HTML. SINGLE_COLUMN fits the content to the view width.
        WebSettings settings = contentWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // webViewClient is set by its field initialiser when the object is constructed, so it is
        // already non-null when this method runs.
        contentWebView.setWebViewClient(webViewClient);
        contentWebView.setWebChromeClient(new WebChromeClient() {

        });
        return headerLayout;

    }

    private void loadArticle() {
        RxHttp.postForm(Url.GET_INFORMATION_DETAIL)
                .add("noticeId", articleId)
                .add("rappuserId", appUserId)
                .asResponse(NoticeWYGGBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(v -> {
                    titleText.setText(v.getNoticeTitle());
                    timeText.setText(v.getCreateTime());

                    //设置赞的数量
                    voteUpCount = v.getVoteUp();
                    likeNumsText.setText(voteUpCount + "赞");

                    //评论数量
                    commentCountText.setText("(" + v.getCommentCount() + ")");
                    nameText.setText(v.getCreateBy());

                    //判断当前用户是否已点赞
                    if (v.getVoteUpStatus().equals("1")) {
                        ivVoteUp.setActivated(false);
                    } else {
                        ivVoteUp.setActivated(true);
                    }

                    String content = v.getNoticeContent();
                    if (!TextUtils.isEmpty(content)) {
                        // HtmlUtils.buildHtml wraps the raw content into a page; empty or null
                        // content leaves the WebView untouched.
                        String htmlString = HtmlUtils.buildHtml(content);
                        contentWebView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
                    }

                }, e -> LogUtils.e(e.getMessage()));
        // This call is outside the detail result lambda, so the comment list is requested even
        // when the detail request fails.
        loadComments(pageNum, pageSize, false);
    }

    /**
     * 去评论
     */
    public static void sendCommentFromDialog(InformationDetailActivity1 informationDetailActivity1, String commentText) {
        informationDetailActivity1.sendComment(commentText);
    }

    /**
     * Posts articleId, appUserId and the text. If the reply's code is 0, a toast is shown and
     * loadArticle refetches the detail, including the new comment count, and page 1 of comments.
     * For any other code the server's msg is shown. Both lambdas dismiss the progress dialog, so
     * it closes on success and on error.
     */
    private void sendComment(String content) {
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", appUserId)
                .add("content", content)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(v -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(v);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        loadArticle();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });

    }

    /**
     * 点赞或取消点赞
     *
     * @param isVote 1是取消赞，2是赞
     * @param type   只处理 "1"
     */
    private void setVoteUp(String isVote, String type) {
        //文章
        if (type.equals("1")) {
            // Only type "1" posts anything; any other type does nothing. On code 0 the icon and
            // count are updated locally: isVote "1" turns the icon off and subtracts one (5
            // becomes 4), while "2" turns it on and adds one. A non-zero code leaves both
            // unchanged.
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)
                    //1是取消赞，2是赞
                    .add("voteUpStatus", isVote)
                    .asString()
                    .to(RxLife.v(this))
                    .e(v -> {
                        JSONObject jsonObject = new JSONObject(v);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {

                            if (isVote.equals("1")) {//1是取消赞，2是赞
                                ivVoteUp.setActivated(false);
                                voteUpCount = voteUpCount - 1;
                            } else {
                                ivVoteUp.setActivated(true);
                                voteUpCount = voteUpCount + 1;
                            }
                            likeNumsText.setText(voteUpCount + "赞");
                        }
                    }, e -> LogUtils.e(e.getMessage()));

        }

    }

    /**
     * Used by the header WebView. Both shouldOverrideUrlLoading overrides return the default
     * result, so links load inside the WebView itself.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView webView, String configUrl) {
            super.onPageFinished(webView, configUrl);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String configUrl) {

            return super.shouldOverrideUrlLoading(webView, configUrl);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            request.getUrl().toString();
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any certificate error cancels the load instead of proceeding, so content with an
            // invalid certificate is not shown.
            sslErrorHandler.cancel();
        }

    };

    /**
     * Both actions send an empty appUserId to login first. Commenting also needs a userId other
     * than "-1" and non-empty defaultHouseData; otherwise PromptDialogs.showAuthHouseDialog is
     * shown instead of the comment dialog.
     */
    @OnClick({R.id.ll_to_comment,R.id.iv_vote_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment:
                //去评论
                appUserId = SPUtils.getInstance().getString("appUserId");
                userId = SPUtils.getInstance().getString("userId");
                if (TextUtils.isEmpty(appUserId)) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }

                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData"))) {
                        PromptDialogs.showAuthHouseDialog(this);
                    } else {
                        commentDialog.show();
                    }
                }
                break;

                case R.id.iv_vote_up:
                if(TextUtils.isEmpty(appUserId = SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                //防止重复点击
                if (DoubleClickUtil.isFastClick()) return;
                // An activated icon means already liked, so the tap sends "1" to cancel; otherwise
                // it sends "2" to like.
                if (ivVoteUp.isActivated()) {
                    setVoteUp("1", "1");
                } else {
                    setVoteUp("2", "1");
                }
                break;
        }
    }

    //加载评论数据
    private void loadComments(int pageNum, int pageSize, boolean isPulldown) {
        // Fetches one comment page. Fewer records than pageSize ends loading; page 1 replaces the
        // data and shows or hides the no-comment text, and later pages append. Example: pageSize
        // 20 and 7 records on page 1 gives no-more-data, a list of 7 and a hidden hint.
        RxHttp.postForm(Url.GET_ARTICLE_COMMENTS_LIST)
                .add("articleId", articleId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(BBSArticleCommentBean.class)
                .to(RxLife.v(this))
                .e(v -> {
                    List<BBSArticleCommentBean.RecordsBean> records = v.getRecords();
                    if (records.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }
                    if (pageNum == 1) {
                        if (records.size() == 0) {
                            noCommentText.setVisibility(View.VISIBLE);
                        } else {
                            noCommentText.setVisibility(View.GONE);
                        }
                        commentAdapter.getData().clear();
                        commentAdapter.getData().addAll(records);
                    } else {
                        commentAdapter.getData().addAll(records);
                    }
                    // Items were inserted or removed, so the whole adapter is refreshed.
                    commentAdapter.notifyDataSetChanged();
                }, e -> LogUtils.e(e.getMessage()));
    }

    public interface Callback2 {
        void onConfirm();
    }
}
