package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.annotation.TargetApi;
import android.content.Intent;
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
import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.module.adapter.CommunityPartyStudyDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import app.ui.CommentDialog;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

//资讯 详情
public class ZxStudyDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;
    public TextView titleText, timeText, commentsNumText, noCommentText;
    public WebView contentWebView;
    public String appUserId, residentId;
    public PartyStudyLessonsListBean.RowsDTO lessonBean;

    public CommunityPartyStudyDetailAdapter commentAdapter;
    public boolean loadingFlag;
    /**
     * Read from preferences with default false; only members can see the comment bar.
     */
    public boolean isZxMember;
    /**
     * Copied from the intent bean in g; onViewClicked opens the comment dialog only when it equals
     * 0. loadData does not update it.
     */
    public Integer commentEnabled;
    public CommentDialog commentDialog;

    public int lessonId;
    /**
     * Starts at 0 and is changed only in submitComment.
     */
    public int commentCount;

    @Override
    public int B() {
        // Layout that holds the RecyclerView, refresh layout, comment bar and praise icon.
        return R.layout.activity_party_study_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        isZxMember = SPUtils.getInstance().getBoolean("isZxMember", false);
        // A stored "-1" or empty user id becomes null, so every request sends null as residentId
        // instead of that value.
        if (residentId.equals("-1") || TextUtils.isEmpty(residentId)) {
            residentId = null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new CommunityPartyStudyDetailAdapter();
        recyclerView.setAdapter(commentAdapter);
        // createHeaderView also assigns titleText, timeText, contentWebView and the comment
        // labels, so it must run before they are used below.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);

        // Refresh and load-more are both off; the list is filled only by loadCommentList.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // The comment bar is visible only when appUserId is non-empty, the user is a member and
        // isComment is not 1. For example, a member with isComment 0 sees it, while isComment 1
        // hides it.
        if (TextUtils.isEmpty(appUserId)) {
            ll_comment.setVisibility(View.GONE);
        } else {
            if (isZxMember) {
                if (lessonBean.getIsComment() == 1) {
                    ll_comment.setVisibility(View.GONE);
                } else {
                    ll_comment.setVisibility(View.VISIBLE);
                }
            } else {
                ll_comment.setVisibility(View.GONE);
            }
        }

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                // Text submitted in the dialog goes straight to submitComment.
                submitComment(content);
            }
        });

        titleText.setText(lessonBean.getTitle());
        timeText.setText(lessonBean.getCreationTime());
        // After the image host is replaced in the content, each bare allowfullscreen becomes
        // allowfullscreen="true". For example, <iframe allowfullscreen> becomes <iframe
        // allowfullscreen="true">, so embedded players can ask for fullscreen.
        String url = ImageUrls.replaceImageHost(lessonBean.getContent());
        url = url.replace("allowfullscreen", " allowfullscreen=\"true\"");
        String html = HtmlUtils.formatHtml(url);
        // A null base URL means relative links in the HTML are not resolved against any site.
        contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        loadPraiseStatus(lessonId);
    }

    private View createHeaderView() {
        // The parent is passed only for layout params; attach is false because the adapter adds
        // the header itself.
        View headerView = getLayoutInflater().inflate(R.layout.header_party_study_detail, (ViewGroup) recyclerView.getParent(), false);
        titleText = headerView.findViewById(R.id.tv_title);
        timeText = headerView.findViewById(R.id.tv_time);
        contentWebView = headerView.findViewById(R.id.wv_content);
        commentsNumText = headerView.findViewById(R.id.tv_comments_num);
        noCommentText = headerView.findViewById(R.id.tv_no_comment);

        WebSettings webSettings = contentWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // File and file-URL access are off while JavaScript stays on for the loaded HTML.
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
        // Routes the player's fullscreen requests to showCustomView and hideCustomView.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            /**
             * 视频播放相关的处理
             */

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                hideCustomView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                showCustomView(view, callback);
            }
        });
        return headerView;
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("详情");
    }

    @Override
    public void g(Bundle savedInstanceState) {
        // Reads the serializable "data" extra; lessonId and commentEnabled are snapshots of that
        // bean.
        super.g(savedInstanceState);
        Intent intent = getIntent();
        lessonBean = (PartyStudyLessonsListBean.RowsDTO) intent.getSerializableExtra("data");
        lessonId = lessonBean.getId();
        commentEnabled = lessonBean.getIsComment();
    }

    /**
     * Records a read for this article. Both handlers are empty, so the result and any failure are
     * ignored. It is called only after loadData succeeds.
     */
    public void loadReadCount() {
        RxHttp.postForm(Url.ADD_ZX_READ_NUM)
                .add("meetingLessonId", lessonId)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {

                }, throwable -> {

                });
    }

    @Override
    public void loadData() {
        // Refetches the article and reapplies the comment-bar rule from I, using the server's
        // isComment rather than the intent's.
        RxHttp.get(Url.GET_ZX_STUDY_DETAIL)
                .add("id", lessonId)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .asResponse(PartyStudyLessonsListBean.RowsDTO.class)
                .to(RxLife.v(this))
                .e(rowsDTO -> {
                    if (TextUtils.isEmpty(appUserId)) {
                        ll_comment.setVisibility(View.GONE);
                    } else {
                        if (isZxMember) {
                            if (rowsDTO.getIsComment() == 1) {
                                ll_comment.setVisibility(View.GONE);
                            } else {
                                ll_comment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_comment.setVisibility(View.GONE);
                        }
                    }
                    loadReadCount();
                }, throwable -> {

                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked comment is cast to CommunityPartyStudyDetailBean. Its id, author and this
        // article's id go into the bundle with type "5" as a string.
        CommunityPartyStudyDetailBean bean = (CommunityPartyStudyDetailBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getId());
        bundle.putString("dynamicId", String.valueOf(lessonId));
        bundle.putString("authorId", bean.getResidentId());
        bundle.putString("type", "5");
        m.c.a.a.p.d.u(b_4, ZxCommentDetailActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is refreshed after returning from a comment detail
        // screen.
        loadCommentList();
    }

    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise:
                togglePraise();
                break;
            case R.id.ll_to_comment:
                // commentEnabled is an Integer; 0 allows commenting, and any other value shows the
                // "comments disabled" toast.
                if (commentEnabled == 0) {
                    commentDialog.show();
                } else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }
                break;
        }
    }

    private void loadCommentList() {
        // Fetches all comments of type 5 for this article. The label shows the list size, so 3
        // comments give "评论3", and an empty list shows the no-comment text.
        RxHttp.postForm(Url.GET_ZX_COMMENT_LIST_ALL)
                .add("id", lessonId)
                .add("type", 5)
                .asResponseList(CommunityPartyStudyDetailBean.class)
                .to(RxLife.v(this))
                .e(communityPartyStudyDetailBeans -> {
                    commentsNumText.setText("评论" + communityPartyStudyDetailBeans.size());
                    if (communityPartyStudyDetailBeans.size() == 0) {
                        noCommentText.setVisibility(View.VISIBLE);
                    } else {
                        noCommentText.setVisibility(View.GONE);
                    }
                    // The adapter's data is replaced as a whole, so the header stays and old rows
                    // are dropped.
                    commentAdapter.replaceData(communityPartyStudyDetailBeans);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Reads data.giveLike from the raw JSON response: true shows the liked icon, false the unliked
     * one. A missing key throws inside the handler.
     */
    private void loadPraiseStatus(Integer id) {
        RxHttp.postForm(Url.GET_ZX_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", id)
                .add("type", 5)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject dateBean = jsonObject.getJSONObject("data");
                    if (dateBean.getBoolean("giveLike")) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * The server flips the like state. On code 0, the icon is updated by querying loadPraiseStatus
     * again, not by toggling it locally.
     */
    private void togglePraise() {
        RxHttp.postForm(Url.ZX_PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", lessonId)
                .add("type", 5)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        loadPraiseStatus(lessonId);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Posts the comment with type 0 and restsType 5, keyed by dynamicId, which is the article id.
     */
    private void submitComment(String content) {
        RxHttp.postForm(Url.ADD_ZX_DYNAMIC_COMMENT)
                .add("appUserId", appUserId)
                .add("dynamicId", lessonId)
                .add("residentId", residentId)
                .add("content", content)
                .add("type", 0)
                .add("restsType", 5)
                .asString()
                .doOnSubscribe(disposable -> {
                    // The progress dialog appears when the request is subscribed. Both handlers
                    // dismiss it.
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(ZxStudyDetailActivity.this))
                .e(s -> {
                    // Dismissed before parsing, so the dialog closes even if the JSON cannot be
                    // read.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject result = new JSONObject(s);
                    if (result.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // Shows an immediate count, which loadCommentList then overwrites with the
                        // size of the fetched list.
                        commentCount++;
                        commentsNumText.setText("评论" + commentCount);
                        loadCommentList();
                    } else {
                        ToastHelper.showShortToastText(result.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    // 视频播放全屏
    public FrameLayout fullscreenContainer = null;

    public WebChromeClient.CustomViewCallback customViewCallback = null;

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // 如果一个视图已经存在，那么立刻终止新的视图
        if (fullscreenContainer != null) {
            callback.onCustomViewHidden();
            return;
        }

        // The player's view is wrapped in a black FrameLayout and added to the decor view after
        // switching to landscape, so it covers the whole window.
        fullscreenContainer = new FrameLayout(this);
        fullscreenContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;
        fullscreenContainer.addView(view);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // 横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView.addView(fullscreenContainer);
    }

    private void hideCustomView() {
        // Does nothing when no fullscreen view is shown, so repeated hide calls are harmless.
        if (fullscreenContainer == null) {
            return;
        }

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // 竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreenContainer.removeAllViews();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    /**
     * URL loading falls through to the default WebViewClient behaviour.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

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
            // Any SSL certificate error cancels that load instead of proceeding.
            handler.cancel();
        }
    };
}
