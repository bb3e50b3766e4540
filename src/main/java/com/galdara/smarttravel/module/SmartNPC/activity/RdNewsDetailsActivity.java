/*
 * Shows one news item by id with its HTML body in a header WebView, followed by a list of its
 * comments, and lets a signed-in member like the item or post a comment. onResume calls
 * loadNewsDetail, which fills the header from the detail response and then calls loadCommentList
 * without waiting for that response. The detail result stores dataId, which loadPraiseStatus and
 * togglePraise then send. The comment entry is visible only when appUserId is set, isRdMember is
 * true and the item's isComment is not 1. Full-screen video is handled by placing a black
 * container on the window's decor view and removing it again.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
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

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.CommentDialog;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Also serves as the item-child click listener of commentAdapter, so taps inside a comment row
 * arrive in onItemChildClick.
 */
public class RdNewsDetailsActivity extends FastTitleActivity implements b, BaseQuickAdapter.OnItemChildClickListener {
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

    /**
     * Header views are null until createHeaderView runs inside I, and every response handler
     * writes to them, so the header must be built before any request is made.
     */
    public TextView tvAuthor;
    public TextView tvTitle;
    public TextView tvTime;
    public TextView tvCommentsNum;
    public TextView tvNoComment;
    public WebView wvContent;

    public PartyNewsCommentAdapter commentAdapter;
    public int pageNum = 1;
    public int pageSize = 20;
    /**
     * Comes from the intent's "id" extra and is the id sent for the detail, the comment list and
     * new comments.
     */
    public int newsId;
    public String appUserId;
    public String residentId;
    /**
     * Starts at 0 and is raised only by a successful postComment; the loadCommentList call that
     * follows rewrites the label from the fetched list size.
     */
    public int commentCount;
    /**
     * The record id returned by the detail call; the like requests send this value rather than
     * newsId.
     */
    public Integer dataId;
    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();
    public CommentDialog commentDialog;
    /**
     * Copied from the detail response and null until that request succeeds; onViewClicked opens
     * the comment dialog only when it equals 0.
     */
    public Integer isComment;
    public boolean isRdMember;
    public Callback callback;
    public String text;
    public int number;

    @Override
    public int B() {
        return R.layout.activity_party_news_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A missing extra yields 0, and that 0 is still sent as the id.
        newsId = getIntent().getIntExtra("id", 0);
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        isRdMember = SPUtils.getInstance().getBoolean("isRdMember", false);
        // A stored "-1" or empty userId means no resident, so residentId becomes null here;
        // postComment later sends an empty string for it.
        if (residentId.equals("-1") || TextUtils.isEmpty(residentId)) {
            residentId = null;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new PartyNewsCommentAdapter();
        // createHeaderView runs here, before the adapter is attached, so the header fields are set
        // by the time onResume starts the first request.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);

        smartLayout.i(this);
        //不支持下拉刷新
        smartLayout.setEnableRefresh(false);
        //不支持上拉加载
        smartLayout.setEnableLoadMore(false);

        // The dialog is created once per activity, and any text submitted from it goes straight to
        // postComment.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                postComment(content);
            }
        });
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the article, the like state and the comments are fetched again
        // whenever the screen comes back to the front.
        loadNewsDetail();
    }

    /**
     * Inflates the header using the RecyclerView's parent for layout params without attaching it,
     * then caches the child views into fields. The WebView is configured with file access off,
     * JavaScript on and a single-column layout, and its Chrome client passes full-screen video
     * requests to showCustomView and hideCustomView.
     */
    private View createHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.header_party_news_detail, (ViewGroup) recyclerView.getParent(), false);
        tvTitle = view.findViewById(R.id.tv_title);
        tvAuthor = view.findViewById(R.id.tv_author);
        tvTime = view.findViewById(R.id.tv_time);
        wvContent = view.findViewById(R.id.wv_content);
        tvCommentsNum = view.findViewById(R.id.tv_comments_num);
        tvNoComment = view.findViewById(R.id.tv_no_comment);
        WebSettings mWebSettings = wvContent.getSettings();
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvContent.setWebViewClient(webViewClient);
        wvContent.setWebChromeClient(new WebChromeClient() {
            // 播放网络视频时全屏会被调用的方法
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                showCustomView(view, callback);
            }

            // 视频播放退出全屏会被调用的
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                hideCustomView();
            }
        });
        return view;
    }

    /**
     * Both URL overloads defer to the default behaviour, so links load inside this WebView. Any
     * load that reports an SSL error is cancelled.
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
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    };
    /**
     * Non-null exactly while a video is shown full screen. customViewCallback is set and cleared
     * together with it, and hideCustomView relies on that.
     */
    public FrameLayout customViewContainer = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    // 显示网络视频后全屏
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customViewContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The black container covers the whole decor view and the screen is forced to landscape;
        // hideCustomView reverses both.
        customViewContainer = new FrameLayout(this);
        customViewContainer.setBackgroundColor(0xFF000000);
        customViewCallback = callback;
        customViewContainer.addView(view);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // 强制横屏全屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decor.addView(customViewContainer);
    }

    // 隐藏视频即退出网络视频全屏
    private void hideCustomView() {
        // Makes a hide with no video on screen, or a second hide in a row, do nothing.
        if (customViewContainer == null) {
            return;
        }
        // Reverses showCustomView: it restores portrait, empties and detaches the container, then
        // notifies the stored callback and drops it.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customViewContainer.removeAllViews();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    /**
     * Posts the news id as a form field and fills the header from the returned record.
     * loadCommentList is called at the end without waiting for this response.
     */
    public void loadNewsDetail() {
        RxHttp.postForm(Url.GET_RD_NEWS_DETAIL)
                .add("id", newsId)
                .asResponse(PartyDynamicBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    dataId = bean.getId();
                    tvTitle.setText(bean.getTitle());
                    tvAuthor.setText(bean.getName());
                    tvTime.setText(bean.getCreationTime());
                    isComment = bean.getIsComment();
                    // Outcomes: no appUserId hides the entry; a member with isComment 1 hides it;
                    // a member with any other isComment shows it; a non-member hides it. For
                    // example, appUserId "42", isRdMember true and isComment 0 give VISIBLE.
                    if (TextUtils.isEmpty(appUserId)) {
                        llComment.setVisibility(View.GONE);
                    } else {
                        if (isRdMember) {
                            if (bean.getIsComment() == 1) {
                                llComment.setVisibility(View.GONE);
                            } else {
                                llComment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llComment.setVisibility(View.GONE);
                        }
                    }
                    // Image hosts are rewritten first. Every bare allowfullscreen attribute then
                    // gets an explicit value, since String.replace changes each occurrence; for
                    // example, <iframe allowfullscreen> becomes <iframe  allowfullscreen="true">.
                    String html = ImageUrls.replaceImageHost(bean.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\"");
                    html = HtmlUtils.formatHtml(html);
                    // With a null base URL the markup is loaded as data, and the page origin is
                    // about:blank.
                    wvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    // The like state needs the record id, so it is requested only after the detail
                    // arrives.
                    loadPraiseStatus(dataId);
                }, throwable -> LogUtils.e(throwable.getMessage()));
        loadCommentList();
    }

    @OnClick({R.id.ll_to_comment, R.id.aivPraise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment:
                // The button sits inside llComment, which loadNewsDetail already hides for users
                // who may not comment; this check adds the article's own isComment flag on top.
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

    /**
     * Fetches the whole comment list in one request with type 1, sending no page fields. It sets
     * the count label from the list size, shows the empty hint only when the size is 0, and
     * replaces the adapter data.
     */
    private void loadCommentList() {
        RxHttp.postForm(Url.GET_RD_COMMENT_LIST_ALL)
                .add("id", newsId)
                .add("type", 1)
                .asResponseList(PartyNewsCommentBean.class)
                .to(RxLife.v(this))
                .e(records -> {
                    tvCommentsNum.setText("评论" + records.size());
                    if (records.size() == 0) {
                        tvNoComment.setVisibility(View.VISIBLE);
                    } else {
                        tvNoComment.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(records);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 加载点赞的状态
     *
     * @param id
     */
    private void loadPraiseStatus(Integer id) {
        // Sends both user ids, the record id and type 1, parses the raw reply as JSON and picks
        // the liked or unliked icon from data.giveLike. observeOn keeps the icon update on the
        // main thread.
        RxHttp.postForm(Url.GET_RD_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", id)
                .add("type", 1)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject data = jsonObject.getJSONObject("data");
                    boolean giveLike = data.getBoolean("giveLike");
                    if (giveLike) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Sends the same fields as loadPraiseStatus to the toggle endpoint. The icon is not flipped
     * locally; the status is read again when code is 0, so the icon follows the server after a
     * successful toggle.
     */
    private void togglePraise() {
        RxHttp.postForm(Url.RD_PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", dataId)
                .add("type", 1)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        loadPraiseStatus(dataId);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * residentId is sent as "" when it is null, empty or "-1", and type 0 and restsType 1 are
     * fixed. The progress dialog opens on subscribe and is closed in both the result handler and
     * the error handler.
     */
    private void postComment(String comment) {
        RxHttp.postForm(Url.ADD_RD_DYNAMIC_COMMENT)
                .add("dynamicId", newsId)
                .add("residentId", TextUtils.isEmpty(residentId) || residentId.equals("-1") ? "" : residentId)
                .add("content", comment)
                .add("type", 0)
                .add("restsType", 1)
                .add("appUserId", appUserId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // Because commentCount starts at 0, after the first post this label
                        // briefly shows 1 until loadCommentList replaces it with the fetched
                        // count.
                        commentCount++;
                        tvCommentsNum.setText("评论" + commentCount);
                        //刷新列表数据
                        loadCommentList();
                    } else {
                        // Any non-zero code shows the server's msg text as a toast.
                        String msg = object.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped comment from the adapter's data list at position; only taps on
        // ll_comment_num lead anywhere.
        PartyNewsCommentBean commentInfo = (PartyNewsCommentBean) adapter.getData().get(position);
        Integer commentId = commentInfo.getId();
        Bundle bundle = new Bundle();
        if (view.getId() == R.id.ll_comment_num) {
            // The bundle carries the comment id, the news id as dynamicId, the commenter's
            // resident id as authorId and the type "1". It is handed to d.u together with
            // RdCommentDetailActivity.
            bundle.putInt("id", commentId);
            bundle.putInt("dynamicId", newsId);
            bundle.putString("authorId", commentInfo.getResidentId());
            bundle.putString("type", "1");
            d.u(b_4, RdCommentDetailActivity.class, bundle);
        }
    }

    public interface Callback {
        void onCallback();
    }

}
