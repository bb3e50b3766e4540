/*
 * Shows one news article picked by the intent's "id" as a RecyclerView. The list header holds the
 * title, author, time, a WebView with the article HTML and the comment count, and the rows below
 * it are the article's comments. onResume calls loadNewsDetail, which fills the header and then
 * loads the like state with the article id from the response. It also starts loadComments, which
 * replaces all rows. A submitted comment goes to postComment, which reloads the comments on
 * success, and a tap on the like icon goes through praise and then reloads the like state.
 * Full-screen video from the WebView is shown in a black container over the window in landscape,
 * and that container is removed when the video leaves full screen.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.PartyDynamicBean;
import com.galdara.smarttravel.bean.PartyNewsCommentBean;
import com.galdara.smarttravel.module.adapter.PartyNewsCommentAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.ui.CommentDialog;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ZxNewsDetailsActivity extends FastTitleActivity implements b, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    RadiusTextView llToComment; // 文章详情底部的评论点击输入
    @BindView(R.id.ll_comment)
    LinearLayout llComment; // 覆盖在文章详情底部的评论点击输入

    private TextView noCommentText;

    private TextView titleText;
    private TextView authorText;
    private TextView timeText;
    private WebView contentWebView;
    private TextView commentsNumText;

    private PartyNewsCommentAdapter commentAdapter;
    private String placeholderText;
    private CommentDialog commentDialog;

    /**
     * newsId is the intent "id" and keys the detail, the comment list and new comments; dataId is
     * the id the detail response returns and keys the like requests.
     */
    private int newsId;
    private int total;
    private int pageNum = 1;
    private int pageSize = 20;

    private String residentId;

    private String appUserId;

    private Integer dataId;
    private boolean isZxMember;
    private Integer isComment;
    @BindView(R.id.aivPraise)
    AppCompatImageView aivPraise;
    /**
     * Starts at 0 and is raised only by postComment; loadComments then overwrites the label with
     * the size of the fetched list.
     */
    private int commentCount;
    private List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();

    private DoneCallback doneCallback;

    @Override
    public int B() {
        return R.layout.activity_party_news_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A missing extra leaves newsId at 0.
        newsId = getIntent().getIntExtra("id", 0);
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        isZxMember = SPUtils.getInstance().getBoolean("isZxMember", false);
        // Both "-1" and an empty value mean there is no resident, and both become null;
        // postComment then sends an empty string, while the like requests send the field as it is.
        if (residentId.equals("-1") || TextUtils.isEmpty(residentId)) {
            residentId = null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new PartyNewsCommentAdapter();
        // createHeaderView stores the header's child views in fields that the loaders later write
        // to, so it has to run before any load starts.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);

        recyclerView.setAdapter(commentAdapter);
        smartLayout.i(this);
        // Refresh and load-more are both switched off, so rows come only from loadComments
        // replacing the whole list.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Submitted text is posted as a new comment on this article.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                postComment(content);
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    private View createHeaderView() {
        // Inflated against the list's parent so it gets layout params, but not attached, because
        // the adapter holds it as its header.
        View headerView = getLayoutInflater().inflate(R.layout.header_party_news_detail, (ViewGroup) recyclerView.getParent(), false);
        titleText = headerView.findViewById(R.id.tv_title);
        authorText = headerView.findViewById(R.id.tv_author);
        timeText = headerView.findViewById(R.id.tv_time);
        contentWebView = headerView.findViewById(R.id.wv_content);
        commentsNumText = headerView.findViewById(R.id.tv_comments_num);
        noCommentText = headerView.findViewById(R.id.tv_no_comment);
        // File access is closed while JavaScript stays on, so the article HTML can run scripts but
        // cannot read local files.
        WebSettings settings = contentWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        //设置是否允许通过file url 加载的JavaScript 可以访问其他的源，包括其他文件和http，https等其他的源
        settings.setAllowUniversalAccessFromFileURLs(false);
        //设置是否允许访问本地文件
        settings.setAllowFileAccess(false);
        //设置是否允许通过file url加载的Javascript读取其他的本地文件
        settings.setAllowFileAccessFromFileURLs(false);

        contentWebView.setVerticalScrollBarEnabled(false); // 垂直不显示滚动条
        contentWebView.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        // 设置是否支持js脚本
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        // 设置排版引擎
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The client below cancels any load that has a certificate error and keeps the default
        // link handling.
        contentWebView.setWebViewClient(webViewClient);
        // Full-screen requests from embedded video are passed to showFullScreenView and
        // hideFullScreenView through the static helpers.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                hideFullScreenFrom(ZxNewsDetailsActivity.this);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                showFullScreenFrom(ZxNewsDetailsActivity.this, view, callback);
            }
        });
        return headerView;
    }

    /**
     * 加载文章详情数据
     */
    public void loadNewsDetail() {
        // The detail request sends only the intent id; loadComments is started right after it
        // without waiting, so the two responses can arrive in either order.
        RxHttp.postForm(Url.GET_ZX_NEWS_DETAIL)
                .add("id", newsId)
                .asResponse(PartyDynamicBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // dataId comes from the response, not from newsId, and is the key for the like
                    // requests made at the end of this lambda.
                    dataId = bean.getId();
                    titleText.setText(bean.getTitle());
                    authorText.setText(bean.getName());
                    timeText.setText(bean.getCreationTime());
                    isComment = bean.getIsComment();
                    // The overlay bar is shown only to a logged-in member when the article's flag
                    // is not 1; for example appUserId "42", isZxMember true and isComment 0 give
                    // VISIBLE, while an empty appUserId or a non-member gives GONE.
                    if (TextUtils.isEmpty(appUserId)) {
                        llComment.setVisibility(View.GONE);
                    } else {
                        if (isZxMember) {
                            if (bean.getIsComment() == 1) {
                                llComment.setVisibility(View.GONE);
                            } else {
                                llComment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llComment.setVisibility(View.GONE);
                        }
                    }
                    // 加载动态内容
                    String content = ImageUrls.replaceImageHost(bean.getContent());
                    // Each bare attribute gets an explicit value, for example <iframe
                    // allowfullscreen> becomes <iframe  allowfullscreen="true">.
                    content = content.replace("allowfullscreen", " allowfullscreen=\"true\"");

                    String resultImg = content;
                    String formatContent = HtmlUtils.formatHtml(resultImg);
                    // The formatted HTML is loaded straight from the string as UTF-8, with no base
                    // URL.
                    contentWebView.loadDataWithBaseURL(null, formatContent, "text/html", "UTF-8", null);

                    // The like state needs the id from the response, so it is requested only after
                    // the detail has arrived.
                    loadPraiseStatus(dataId);

                }, throwable -> LogUtils.e(throwable.getMessage()));
        loadComments();
    }


    private void loadComments() {
        RxHttp.postForm(Url.GET_ZX_COMMENT_LIST_ALL)
                .add("id", newsId)
                .add("type", 1)
                .asResponseList(PartyNewsCommentBean.class)
                .to(RxLife.v(this))
                .e(comments -> {
                    // The label and the empty note follow the size of the fetched list: an empty
                    // list shows "评论0" and the no-comment text, and replaceData swaps in all rows
                    // at once.
                    commentsNumText.setText("评论" + comments.size());
                    if (comments.size() == 0) {
                        noCommentText.setVisibility(View.VISIBLE);
                    } else {
                        noCommentText.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(comments);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }


    @Override
    public void P(@NonNull j_2 refreshLayout) {
    }

    @OnClick({R.id.ll_to_comment, R.id.aivPraise})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_to_comment:
                // The flag comes from the last detail response: 0 opens the input dialog, and any
                // other value refuses with a toast.
                if (isComment == 0) {
                    commentDialog.show();
                } else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }
                break;
            case R.id.aivPraise:
                praise();
                break;
        }
    }

    /**
     * Posts the like request for dataId; when the reply's code is 0 the icon is not changed here
     * but reloaded through loadPraiseStatus, and any other code leaves it as it is.
     */
    private void praise() {
        RxHttp.postForm(Url.ZX_PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", dataId)
                .add("type", 1)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    JSONObject object = new JSONObject(data);
                    if (object.getInt("code") == 0) {
                        loadPraiseStatus(dataId);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Reads data.giveLike from the reply, for example {"data":{"giveLike":true}} shows icon_like6
     * and false shows icon_unlike6; observeOn moves the handling to the main thread before the
     * icon is set.
     */
    private void loadPraiseStatus(Integer dataId) {
        RxHttp.postForm(Url.GET_ZX_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", dataId)
                .add("type", 1)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    JSONObject object = new JSONObject(data);
                    JSONObject jsonObject = object.getJSONObject("data");
                    boolean isReview = jsonObject.getBoolean("giveLike");
                    if (isReview) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Set together with customViewCallback in showFullScreenView and cleared together with it in
     * hideFullScreenView, so it is non-null only while a video is full screen.
     */
    private FrameLayout fullscreenContainer = null;
    private WebChromeClient.CustomViewCallback customViewCallback = null;
    //当进入全屏模式时候,显示自定义View
    private void showFullScreenView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while a view is already full screen is refused at once by telling its
        // callback that the view is hidden.
        if (fullscreenContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        fullscreenContainer = new FrameLayout(this);
        fullscreenContainer.setBackgroundColor(Color.BLACK);
        this.customViewCallback = callback;
        fullscreenContainer.addView(view);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // The container goes onto the decor view so it covers the whole window, title bar
        // included, and the screen is switched to landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView.addView(fullscreenContainer);
    }
    // 从全屏退出,显示原来的View
    private void hideFullScreenView() {
        // Returns early when nothing is full screen, so repeated hide calls do nothing.
        if (fullscreenContainer == null) {
            return;
        }
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // Orientation goes back to portrait and the container is detached, then the WebView's
        // callback is told the custom view is gone, and both fields are cleared for the next
        // request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreenContainer.removeAllViews();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A certificate error cancels that load instead of going on with it.
            handler.cancel();
        }

        // Both overloads keep WebViewClient's default handling.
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
    };
    /**
     * Static forwarders for the anonymous chrome client, which passes the enclosing activity
     * explicitly.
     */
    private static void showFullScreenFrom(ZxNewsDetailsActivity activity, View view, WebChromeClient.CustomViewCallback callback) {
        activity.showFullScreenView(view, callback);
    }

    private static void hideFullScreenFrom(ZxNewsDetailsActivity activity) {
        activity.hideFullScreenView();
    }

    /**
     * Sends the comment with type 0 and restsType 1, and sends residentId as an empty string when
     * it is absent; a progress dialog opens on subscribe and is dismissed in both handlers.
     */
    private void postComment(String content) {
        RxHttp.postForm(Url.ADD_ZX_DYNAMIC_COMMENT)
                .add("dynamicId", newsId)
                .add("residentId", residentId == null || residentId.equals("-1") ? "" : residentId)
                .add("content", content)
                .add("type", 0)
                .add("restsType", 1)
                .add("appUserId", appUserId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(response);
                    // On code 0 the label is raised at once and then replaced by loadComments with
                    // the fetched list size; any other code shows the server's msg.
                    if (object.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        commentCount++;
                        commentsNumText.setText("评论" + commentCount);
                        loadComments();
                    } else {
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PartyNewsCommentBean item = (PartyNewsCommentBean) adapter.getData().get(position);
        Integer commentId = item.getId();
        Bundle bundle = new Bundle();
        // Only the comment-count area reacts: it passes the comment id, the article id, the
        // comment author's resident id and type "1" to ZxCommentDetailActivity.
        switch (view.getId()) {
            case R.id.ll_comment_num: // 点击评论了解详情
                bundle.putInt("id", commentId);
                bundle.putInt("dynamicId", newsId);
                bundle.putString("authorId", item.getResidentId());
                bundle.putString("type", "1");
                d.u(b_4, ZxCommentDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Detail, comments and like state are all fetched again each time the screen resumes.
        loadNewsDetail();
    }

    /**
     * Callback with one method that takes no arguments, kept in doneCallback.
     */
    public interface DoneCallback {
        void onDone();
    }

}
