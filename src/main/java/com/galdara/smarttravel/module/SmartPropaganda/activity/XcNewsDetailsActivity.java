/*
 * Shows one news article with its comments and lets a signed-in member like the article and post
 * comments. A RecyclerView holds the comment rows, and a header view above them holds the title,
 * author, time, an HTML WebView body and the comment count. Every onResume calls loadNewsDetail,
 * which fills the header and then asks for the like status of the returned dataId, and it
 * separately calls loadCommentList to replace the comment rows. Liking and posting go to the
 * server, and the screen is then refreshed from the server's reply instead of being changed
 * locally. Fullscreen video from the WebView is shown in a black container added to the window's
 * decor view.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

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
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class XcNewsDetailsActivity extends FastTitleActivity implements b, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;

    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;

    @BindView(R.id.ll_comment)
    public LinearLayout llComment;

    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;

    public PartyNewsCommentAdapter commentAdapter;

    /**
     * Article id from the "id" intent extra, or 0 when the extra is missing; the detail request,
     * the comment list, new comments and the comment-detail bundle all use it.
     */
    public int newsId;

    public TextView titleView;
    public TextView authorView;
    public TextView timeView;
    public WebView contentWebView;
    public TextView noCommentView;
    public TextView commentsNumView;
    /**
     * Id taken from the detail response and used for the like requests; it stays null until the
     * first detail response has been handled.
     */
    public Integer dataId;
    /**
     * Comment permission from the detail response: 0 lets the comment dialog open, 1 hides the
     * comment bar, and any other value shows the "comments forbidden" toast.
     */
    public Integer isComment;

    public List<CommentInfoBean.RecordsBean> commentList = new ArrayList<>();

    public int pageNum = 1;
    public int pageSize = 20;
    public int pendingCount;
    public ActionCallback commentListener;

    public String appUserId;
    public String userId;
    /**
     * Starts as the size of the last loaded comment list and is raised by one after each
     * successful post.
     */
    public int commentCount;
    public CommentDialog commentDialog;
    /**
     * Read from preferences with a default of false; together with appUserId and isComment it
     * decides whether the comment bar is shown.
     */
    public boolean isXcMember;

    @Override
    public int B() {
        return R.layout.activity_party_news_detail;
    }

    @Override
    public void I(Bundle bundle) {
        newsId = getIntent().getIntExtra("id", 0);
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        isXcMember = SPUtils.getInstance().getBoolean("isXcMember", false);
        // Treats a stored "-1" or an empty value as no resident, so later requests send null for
        // residentId.
        if (userId.equals("-1") || TextUtils.isEmpty(userId)) {
            userId = null;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new PartyNewsCommentAdapter();
        // The header must be built before any request runs, because createHeaderView assigns the
        // header TextViews and the WebView that the response handlers write into.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);

        // Pull-to-refresh and load-more are both turned off, because the whole comment list comes
        // from one request, so P is left empty.
        smartLayout.i(this);
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Text submitted in the dialog goes straight to postComment, which sends it to the server.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String msg) {
                postComment(msg);
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PartyNewsCommentBean itemBean = (PartyNewsCommentBean) adapter.getData().get(position);
        Integer commentId = itemBean.getId();
        Bundle bundle = new Bundle();
        // Only a tap on a row's comment-count child opens the comment detail screen; it receives
        // the comment id, this article id as dynamicId, the comment author's residentId and type
        // "1".
        if (view.getId() == R.id.ll_comment_num) {
            bundle.putInt("id", commentId);
            bundle.putInt("dynamicId", newsId);
            bundle.putString("authorId", itemBean.getResidentId());
            bundle.putString("type", "1");
            m.c.a.a.p.d.u(b_4, XcCommentDetailActivity.class, bundle);
        }
    }

    @Override
    public void P(@NonNull j_2 layout) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, so the article, the like icon and
        // the comments are fetched again, for example after leaving the comment detail screen.
        loadNewsDetail();
    }

    @OnClick({R.id.ll_to_comment, R.id.aivPraise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment:
                // isComment is filled in by the detail response, so its value here is whatever the
                // last detail reply carried.
                if (isComment == 0) {
                    commentDialog.show();
                } else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }

                break;
            case R.id.aivPraise:
                togglePraise();
                break;
        }
    }

    private void togglePraise() {
        // Sends one like-or-unlike request for dataId with type 1; when the reply has code 0 the
        // icon is not flipped here but read again through loadPraiseStatus, so it matches the
        // server.
        RxHttp.postForm(Url.XC_PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", userId)
                .add("dataId", dataId)
                .add("type", 1)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        loadPraiseStatus(dataId);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    public void loadNewsDetail() {
        // Requests the article by newsId and parses the reply into a RecordsBean for the header.
        RxHttp.postForm(Url.GET_XC_NEWS_DETAIL)
                .add("id", newsId)
                .asResponse(PartyDynamicBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(bean -> {

                    dataId = bean.getId();
                    titleView.setText(bean.getTitle());
                    authorView.setText(bean.getName());
                    timeView.setText(bean.getCreationTime());

                    isComment = bean.getIsComment();
                    // The comment bar is shown only when appUserId is non-empty, isXcMember is
                    // true and isComment is not 1; for example, a member reading an article with
                    // isComment 0 sees it, while a non-member never does.
                    if (TextUtils.isEmpty(appUserId)) {
                        llComment.setVisibility(View.GONE);
                    } else {
                        if (isXcMember) {
                            if (bean.getIsComment() == 1) {
                                llComment.setVisibility(View.GONE);
                            } else {
                                llComment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llComment.setVisibility(View.GONE);
                        }
                    }

                    // Image hosts are rewritten, then each bare "allowfullscreen" becomes
                    // allowfullscreen="true" before HtmlUtils.fixHtml builds the final HTML.
                    String content = ImageUrls.replaceImageHost(bean.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\"");
                    String htmlData = HtmlUtils.fixHtml(content);

                    // The HTML is loaded as data with a null base URL, so no page address is
                    // attached to the content.
                    contentWebView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                    // The like status is requested only here, once dataId is known from this
                    // reply.
                    loadPraiseStatus(dataId);

                }, throwable -> LogUtils.e(throwable.getMessage()));

        // Starts at the same moment as the detail request and does not wait for it, so the two
        // replies can come back in either order.
        loadCommentList();

    }

    /**
     * Loads every comment for newsId with type 1 in one request; the header stays attached while
     * the rows are replaced.
     */
    private void loadCommentList() {
        RxHttp.postForm(Url.GET_XC_COMMENT_LIST_ALL)
                .add("id", newsId)
                .add("type", 1)
                .asResponseList(PartyNewsCommentBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // The label shows the plain list size; for example, 3 comments gives "评论3" and
                    // hides the no-comment notice, while 0 comments shows it.
                    commentCount = list.size();
                    commentsNumView.setText("评论" + list.size());
                    if (list.size() == 0) {
                        noCommentView.setVisibility(View.VISIBLE);
                    } else {
                        noCommentView.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(list);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private View createHeaderView() {
        // Inflated against the RecyclerView's parent only for layout params, without attaching,
        // because the adapter adds it as the header.
        View headerView = getLayoutInflater().inflate(R.layout.header_party_news_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = headerView.findViewById(R.id.tv_title);
        authorView = headerView.findViewById(R.id.tv_author);
        timeView = headerView.findViewById(R.id.tv_time);
        contentWebView = headerView.findViewById(R.id.wv_content);
        commentsNumView = headerView.findViewById(R.id.tv_comments_num);
        noCommentView = headerView.findViewById(R.id.tv_no_comment);

        // File access is turned off for the body while JavaScript and JS-opened windows are
        // allowed, and SINGLE_COLUMN fits the content to the screen width.
        WebSettings settings = contentWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);// 正常显示文本
        settings.setJavaScriptCanOpenWindowsAutomatically(true);  // 支持通过JS打开新窗口
        contentWebView.getSettings().setJavaScriptEnabled(true);
        //支持自动适配
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The webViewClient field is set when the object is constructed, so it is already non-null
        // when this method runs.
        contentWebView.setWebViewClient(webViewClient);
        // Routes the WebView's enter-fullscreen and exit-fullscreen calls to showCustomView and
        // hideCustomView.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            //播放网络视频时全屏会被调用的方法
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                showCustomView(view, callback);
            }

            //视频播放退出全屏会被调用的
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                hideCustomView();
            }
        });

        return headerView;
    }

    /**
     * Expects a JSON reply with a data object holding a boolean giveLike: true shows icon_like6
     * and false shows icon_unlike6, and a missing key goes to the error lambda.
     */
    private void loadPraiseStatus(Integer id) {
        RxHttp.postForm(Url.GET_XC_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", userId)
                .add("dataId", id)
                .add("type", 1)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    boolean giveLike = dataObj.getBoolean("giveLike");
                    if (giveLike) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Sends the comment with type 0 and restsType 1, and sends an empty residentId when userId is
     * null or "-1". The progress dialog opens when the request is subscribed and is closed in both
     * the success and the error lambda.
     */
    private void postComment(String inputText) {

        RxHttp.postForm(Url.ADD_XC_DYNAMIC_COMMENT)
                .add("dynamicId", newsId)
                .add("residentId", userId == null || userId.equals("-1") ? "" : userId)
                .add("content", inputText)
                .add("type", 0)
                .add("restsType", 1)
                .add("appUserId", appUserId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(data -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // The count is raised at once for quick feedback; the loadCommentList call
                        // right after resets it to the size the server returns.
                        commentCount++;
                        commentsNumView.setText("评论" + commentCount);
                        loadCommentList();
                    } else {
                        // A non-zero code shows the server's msg text and leaves the list
                        // unchanged.
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Both URL-override methods hand off to the default behaviour; a certificate error cancels the
     * load instead of going on with it.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String uriString = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

    };

    /**
     * 视频全屏容器界面
     */
    public FrameLayout fullscreenContainer = null;
    /**
     * Set together with fullscreenContainer, so it is non-null whenever the container is.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    //退出全屏
    private void hideCustomView() {
        // Exiting when no container exists does nothing, so a second hide call is harmless.
        if (fullscreenContainer == null) {
            return;
        }
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // Puts the screen back in portrait and takes the container off the decor view, then tells
        // the WebView through the stored callback that the view is gone, and clears both fields.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreenContainer.removeAllViews();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    //全屏容器界面
    private void showCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // If a video is already fullscreen, the new view is refused by hiding it at once through
        // the callback passed in, not through the stored field.
        if (null != fullscreenContainer) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        fullscreenContainer = new FrameLayout(this);
        fullscreenContainer.setBackgroundColor(Color.BLACK);
        this.customViewCallback = customViewCallback;
        fullscreenContainer.addView(view);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // The decor view is cast to FrameLayout to hold the black container above all content, and
        // the screen switches to landscape for playback.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decor.addView(fullscreenContainer);
    }

    /**
     * A single no-argument callback type, which is the declared type of the commentListener field.
     */
    public interface ActionCallback {
        void onAction();
    }


}
