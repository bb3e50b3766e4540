/*
 * Shows one knowledge item and lets a signed-in member comment on it and like it. The "id" intent
 * extra is posted to the detail endpoint, and the reply fills a RecyclerView header (title, time,
 * and an HTML body in a WebView) and decides whether the comment bar appears; comment rows follow
 * as adapter items. User ids and the membership flag are read from SPUtils in I(...), and the
 * header views are created there too, so I(...) must run before loadData or loadComments. The
 * comment list reloads on every onResume and after a successful post, while the praise icon is
 * re-read after the detail loads and after each successful toggle. Fullscreen video from the
 * WebView is shown in a black container laid over the decor view.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityPartyStudyDetailBean;
import com.galdara.smarttravel.bean.PartyHistoryDocListBean;
import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.module.adapter.CommunityPartyStudyDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.m.c.RxLifecycleHelper;
import app.util.HtmlUtils;
import app.util.ToastHelper;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;

import app.ui.CommentDialog;

import reactive.stream.core.android.schedulers.RxSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import m.c.a.a.p.ActivityNavigator;

/**
 * 知识详情
 */
public class RdKnowledgeDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These fields are assigned by RdKnowledgeDetailActivity_ViewBinding, so they must stay
     * non-private.
     */
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;

    // dataId
    public String dataId;

    /**
     * These header views are filled only by createHeaderView, which I(...) calls through
     * addHeaderView. They stay null until then, and loadData and loadComments write to them.
     */
    public TextView titleView, timeView, commentsNumView, noCommentView;
    public WebView webView;
    public PartyStudyLessonsListBean.RowsDTO lessonRow;
    public CommentDialog commentDialog;
    public CommunityPartyStudyDetailAdapter adapter;
    public int commentCount;//评论数
    /**
     * A stored resident id of "-1" or empty is replaced by null in I(...). Both ids are sent
     * unchanged with the praise and comment requests.
     */
    public String appUserId, residentId;//用户id  居民id
    public boolean isRdMember;//是否是成员
    /**
     * Holds the server's comment flag from the detail reply: 1 forbids comments and 0 allows them.
     * onViewClicked reads it, and it has no value until the detail request returns.
     */
    public Integer isComment;
    public boolean flag;

    /**
     * Returns the content layout that holds the list, the refresh container and the comment bar.
     */
    @Override
    public int B() {
        return R.layout.activity_party_history_doc_detail;
    }

    /**
     * Captures the item id from the launching intent before any request uses it.
     */
    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        dataId = getIntent().getStringExtra("id");
    }

    /**
     * Reads the stored identity and builds the list with its header. It turns off both refresh and
     * load-more, so the SmartRefreshLayout only hosts the list. It also wires the dialog so that
     * submitted text goes to postComment.
     */
    @Override
    public void I(@Nullable Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        isRdMember = SPUtils.getInstance().getBoolean("isRdMember", false);
        // Example: a stored "-1" becomes null, and so does "".
        if (residentId.equals("-1") || TextUtils.isEmpty(residentId)) {
            residentId = null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new CommunityPartyStudyDetailAdapter();
        recyclerView.setAdapter(adapter);
        // The header has to be attached here, before loadData runs, because titleView, timeView,
        // webView and the comment labels are only assigned while it is built.
        adapter.addHeaderView(createHeaderView());
        adapter.setOnItemChildClickListener(this);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        // 评论弹窗
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                postComment(content);
            }
        });
    }

    /**
     * Posts the id, userType 1 and appUserId as JSON. The returned record sets the comment bar's
     * visibility, the header text and the WebView body, and then starts the praise-status request.
     */
    @Override
    public void loadData() {
        RxHttp.postJson(Url.GET_RD_KNOWLEDGE_DETAIL)
                .add("id", dataId)
                .add("userType", 1)
                .add("appUserId", appUserId)
                .asResponse(PartyHistoryDocListBean.RecordsDTO.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(data -> {
                    // 是否能进行评论
                    if (TextUtils.isEmpty(appUserId)) {
                        // Without a signed-in app user, the comment bar stays hidden whatever the
                        // record's flag says.
                        ll_comment.setVisibility(View.GONE);
                    } else {
                        // Only members can see the bar, and only when isComment is not 1. For
                        // example, a member with isComment 0 sees it, while a non-member never
                        // does.
                        if (isRdMember) {
                            if (data.getIsComment() == 1) {// 1禁止评论 0允许评论
                                // 禁止评论
                                ll_comment.setVisibility(View.GONE);
                            } else {
                                // 允许评论
                                ll_comment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_comment.setVisibility(View.GONE);
                        }
                    }
                    // Kept so that a tap on the comment row can be refused later without another
                    // request.
                    isComment = data.getIsComment();

                    titleView.setText(data.getTitle());
                    timeView.setText(data.getCreationTime());
                    // The image host inside the content is rewritten before the page is built, so
                    // images load from the host ImageUrls chooses.
                    String content = ImageUrls.replaceImageHost(data.getContent());
                    // 允许内嵌视频全屏
                    content = content.replace("allowfullscreen", " allowfullscreen=\"true\"");
                    // HtmlUtils wraps the fragment into a full page before it is handed to the
                    // WebView.
                    String html = HtmlUtils.buildHtml(content);
                    // The base URL is null, and file access is off (see createHeaderView), so the
                    // page is loaded as plain UTF-8 text/html.
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    // 加载点赞状态
                    loadPraiseStatus(dataId);

                }, error -> {
                });
    }

    /**
     * Asks whether this user has liked the item, with type 6, and shows either the liked or the
     * unliked icon. The result is observed on the main thread because the callback changes an
     * ImageView.
     */
    private void loadPraiseStatus(String id) {
        RxHttp.postForm(Url.GET_RD_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", id)
                .add("type", 6)
                .asString()
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(s -> {
                    // The response must look like {"data":{"giveLike":bool}}. A missing key throws
                    // JSONException inside this callback, which is logged.
                    JSONObject json = new JSONObject(s);
                    JSONObject data = json.getJSONObject("data");
                    boolean giveLike = data.getBoolean("giveLike");
                    if (giveLike) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, error -> LogUtils.e(error.getMessage()));
    }

    /**
     * Inflates the header. The RecyclerView's parent is passed only for layout params, and
     * attachToRoot is false because the adapter attaches it. The child views are cached in fields,
     * and the WebView is configured.
     */
    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_party_study_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = headerView.findViewById(R.id.tv_title);
        timeView = headerView.findViewById(R.id.tv_time);
        webView = headerView.findViewById(R.id.wv_content);
        commentsNumView = headerView.findViewById(R.id.tv_comments_num);
        noCommentView = headerView.findViewById(R.id.tv_no_comment);

        WebSettings setting = webView.getSettings();
        setting.setLoadWithOverviewMode(true);
        // All three kinds of file access are turned off, while JavaScript is enabled below so that
        // scripts in the content, such as video players, can run.
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setAllowFileAccess(false);
        setting.setAllowFileAccessFromFileURLs(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        setting.setTextSize(WebSettings.TextSize.NORMAL);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        // SINGLE_COLUMN makes content fit the screen width, so the header needs no horizontal
        // scrolling.
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(webViewClient);
        // Embedded video only goes fullscreen through this chrome client. Show and hide requests
        // are passed on to enterFullScreen and exitFullScreen.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                exitFullScreen();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                Log.e("test", "onShowCustomView");
                enterFullScreen(view, customViewCallback);
            }
        });
        return headerView;
    }

    /**
     * Link navigation keeps the WebView's default handling. Any SSL error cancels the load instead
     * of proceeding.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            handler.cancel();
        }
    };

    // 全屏容器界面
    public FrameLayout fullscreenContainer = null;
    // 全屏视图回调
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    /**
     * Only one fullscreen view is allowed at a time. If a container already exists, the new view
     * is declined by reporting it hidden right away. Otherwise the view goes into a black
     * FrameLayout on top of the decor view, the callback is kept for exitFullScreen, and the
     * screen is forced to landscape.
     */
    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        if (fullscreenContainer != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        fullscreenContainer = new FrameLayout(this);
        fullscreenContainer.setBackgroundColor(Color.BLACK);
        this.customViewCallback = customViewCallback;
        fullscreenContainer.addView(view);
        // The decor view of an Activity window is a FrameLayout, which is what makes this cast and
        // the overlay work.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // 设置全屏时屏幕为横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView.addView(fullscreenContainer);
    }

    /**
     * Reverses enterFullScreen. It restores portrait, removes the video view and its container,
     * and clears the field so a later enterFullScreen is accepted. It then tells the WebView,
     * through the saved callback, that the custom view is gone.
     */
    private void exitFullScreen() {
        if (fullscreenContainer == null) {
            return;
        }

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreenContainer.removeAllViews();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;

        // The null check above guarantees enterFullScreen ran, so the saved callback is set at
        // this point.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    /**
     * 加载评论列表
     */
    private void loadComments() {
        // Fetches every comment for this item (type 6) and replaces all adapter rows. The label
        // shows the list size, so 3 comments give "评论3", and the empty hint appears only for 0.
        RxHttp.postForm(Url.GET_RD_COMMENT_LIST_ALL)
                .add("id", dataId)
                .add("type", 6)
                .asResponseList(CommunityPartyStudyDetailBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(data -> {
                    commentsNumView.setText("评论" + data.size());
                    if (data.size() == 0) {
                        noCommentView.setVisibility(View.VISIBLE);
                    } else {
                        noCommentView.setVisibility(View.GONE);
                    }

                    adapter.replaceData(data);
                }, error -> LogUtils.e(error.getMessage()));
    }

    /**
     * A child click in any comment row opens RdCommentDetailActivity. It passes the comment id,
     * this item's id as dynamicId, the comment author's resident id and type "6".
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommunityPartyStudyDetailBean item = (CommunityPartyStudyDetailBean) adapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getId());
        bundle.putString("dynamicId", String.valueOf(dataId));
        bundle.putString("authorId", item.getResidentId());
        bundle.putString("type", "6");
        ActivityNavigator.startActivity(b_4, RdCommentDetailActivity.class, bundle);
    }

    /**
     * onResume also follows creation, so this call covers the first display as well as returning
     * from a comment's detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 加载评论列表
        loadComments();
    }

    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise:
                togglePraise();
                break;
            case R.id.ll_to_comment:
                // Any value other than 0 (the server sends 1 to forbid comments) shows a toast
                // instead of the dialog.
                if (isComment == 0) {
                    // 显示评论弹窗
                    commentDialog.show();
                } else {
                    // 禁止评论
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }
                break;
        }
    }

    /**
     * Posts the text as a comment with type 0 and restsType 6. A progress dialog appears on
     * subscribe and is dismissed on both outcomes. Code 0 increments the counter, updates the
     * label and reloads the list; any other code shows the server's msg.
     */
    private void postComment(String s) {
        RxHttp.postForm(Url.ADD_RD_DYNAMIC_COMMENT)
                .add("appUserId", appUserId)
                .add("dynamicId", dataId)
                .add("residentId", residentId)
                .add("content", s)
                .add("type", 0)
                .add("restsType", 6)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(s1 -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject json = new JSONObject(s1);
                    int retCode = json.getInt("code");
                    if (retCode == 0) {
                        // 发表评论成功
                        ToastHelper.showShortToastText("评论成功！");
                        // 更新上侧评论数量显示
                        commentCount++;
                        // The label shows the local counter only until loadComments replaces it
                        // with the list size. Starting from 0, it briefly reads "评论1".
                        commentsNumView.setText("评论" + commentCount);
                        // 刷新评论列表
                        loadComments();

                    } else {
                        // 发表评论失败
                        String msg = json.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, error -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(error.getMessage());
                });
    }

    /**
     * 点赞或取消点赞
     */
    private void togglePraise() {
        // Sends the same parameters as loadPraiseStatus to the praise-or-cancel endpoint. On code
        // 0 the icon is not flipped locally; the status is fetched again, so the icon follows the
        // server's state.
        RxHttp.postForm(Url.RD_PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", dataId)
                .add("type", 6)
                .asString()
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        // 加载点赞状态
                        loadPraiseStatus(dataId);
                    }
                }, error -> LogUtils.e(error.getMessage()));
    }
}
