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

import com.rxjava.rxlife.RxLife;
import app.util.HtmlUtils;
import app.util.ToastUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class XcStudyDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;


    /**
     * Not bound by the binder; createHeaderView assigns these, so they stay null until it has run.
     */
    public TextView titleView, timeView, commentsNumView, noCommentView;
    public WebView contentWebView;

    public CommunityPartyStudyDetailAdapter commentAdapter;

    public PartyStudyLessonsListBean.RowsDTO lesson;
    public CommentDialog commentDialog;
    public String appUserId;
    public String residentId;

    public boolean isMember;
    /**
     * Boxed value copied from the intent lesson and checked in onViewClicked.
     */
    public Integer isComment;
    public int lessonId;
    /**
     * Set from the loaded list size and bumped locally after a post, so the label updates before
     * the reload finishes.
     */
    public int commentCount;

    public boolean isCommentEnabled;

    @Override
    public int B() {
        return R.layout.activity_party_study_detail;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("详情");
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        lesson = (PartyStudyLessonsListBean.RowsDTO) getIntent().getSerializableExtra("data");
        lessonId = lesson.getId();
        isComment = lesson.getIsComment();
    }

    @Override
    public void I(Bundle bundle) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        isMember = SPUtils.getInstance().getBoolean("isXcMember", false);
        // Both "-1" and an empty id mean no resident and are sent as null in the requests below.
        if(residentId.equals("-1") || TextUtils.isEmpty(residentId)) {
            residentId = null;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new CommunityPartyStudyDetailAdapter();
        recyclerView.setAdapter(commentAdapter);
        // The header must be created before the text is set further down, since createHeaderView
        // is what assigns titleView, timeView and contentWebView.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // The bar shows only for a signed-in member on a lesson whose isComment is not 1; with no
        // appUserId, or for a non-member, it is hidden.
        if(TextUtils.isEmpty(appUserId)) {
            ll_comment.setVisibility(View.GONE);
        }else {
            if(isMember) {
                if(lesson.getIsComment() == 1) { // 不允许评论
                    ll_comment.setVisibility(View.GONE);
                }else {
                    ll_comment.setVisibility(View.VISIBLE);
                }
            }else {
                ll_comment.setVisibility(View.GONE);
            }
        }
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Submitted text goes straight to postComment.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                postComment(content);
            }
        });

        titleView.setText(lesson.getTitle());
        timeView.setText(lesson.getCreationTime());

        // The body is rewritten before display: each "allowfullscreen" gets an explicit true
        // value, so <iframe allowfullscreen> becomes <iframe  allowfullscreen="true">. HtmlUtils
        // then wraps the result into a page that is loaded with no base URL.
        String content = ImageUrls.replaceImageHost(lesson.getContent());
        content = content.replace("allowfullscreen", " allowfullscreen=\"true\"") ;
        content = HtmlUtils.wrapHtml(content);
        contentWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        // The like state is requested right away; the comment list is left to onResume.
        loadPraiseStatus(lessonId);
    }

    @Override
    public void loadData() {
        RxHttp.get(Url.GET_XC_STUDY_DETAIL)
                .add("id", lessonId)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .asResponse(PartyStudyLessonsListBean.RowsDTO.class)
                .to(RxLife.v(this))
                .e(dto -> {
                    // Same visibility rule as in I, but it uses the server's isComment; the
                    // isComment field is not updated, so onViewClicked still checks the intent
                    // value.
                    if (TextUtils.isEmpty(appUserId)) {
                        ll_comment.setVisibility(View.GONE);
                    } else {
                        if (isMember) {
                            if (dto.getIsComment() == 1) { // 不允许评论
                                ll_comment.setVisibility(View.GONE);
                            } else {
                                ll_comment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_comment.setVisibility(View.GONE);
                        }
                    }
                    // A read is recorded only after the detail request succeeds; on failure
                    // nothing happens.
                    addReadNum();
                }, throwable -> {

                });
    }

    /**
     * Posts the lesson id under meetingLessonId along with the user ids; the response and any
     * error are discarded.
     */
    public void addReadNum() {
        RxHttp.postForm(Url.ADD_XC_READ_NUM)
                .add("meetingLessonId", lessonId)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .asString().to(RxLife.v(this))
                .e(success -> {}, throwable -> {});
    }

    /**
     * Fetches every comment for the lesson with type 5, the same type the like calls use.
     */
    private void loadComments() {
        RxHttp.postForm(Url.GET_XC_COMMENT_LIST_ALL)
                .add("id", lessonId)
                .add("type", 5)
                .asResponseList(CommunityPartyStudyDetailBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // The count label and the no-comment text follow the list size; an empty list
                    // shows a count of 0 and reveals noCommentView.
                    commentCount = list.size();
                    commentsNumView.setText("评论" + list.size());
                    if(list.size() == 0) {
                        noCommentView.setVisibility(View.VISIBLE);
                    }else {
                        noCommentView.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(list);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void loadPraiseStatus(Integer lessonId) {
        // Results are observed on the main thread before aivPraise is touched; the icon comes from
        // the boolean at data.giveLike in the raw JSON.
        RxHttp.postForm(Url.GET_XC_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", lessonId)
                .add("type", 5)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.getJSONObject("data");
                    Boolean giveLike = data.getBoolean("giveLike");
                    if (giveLike) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    }else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void postComment(String comment) {
        // Sends the comment with type 0 and restsType 5; the progress dialog opens when the
        // request is subscribed and is dismissed on both outcomes.
        RxHttp.postForm(Url.ADD_XC_DYNAMIC_COMMENT)
                .add("appUserId", appUserId)
                .add("dynamicId", lessonId)
                .add("residentId", residentId)
                .add("content", comment)
                .add("type", 0)
                .add("restsType", 5)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(response);
                    // Code 0 means success: the count is bumped for immediate feedback, then
                    // loadComments replaces it with the server's count. Any other code shows the
                    // server's msg.
                    if(jsonObject.getInt("code") == 0) {
                        ToastUtils.showShortToastText("评论成功！");
                        commentCount++;
                        commentsNumView.setText("评论" + commentCount);
                        loadComments();
                    }else {
                        ToastUtils.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void togglePraise() {
        RxHttp.postForm(Url.XC_PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", lessonId)
                .add("type", 5)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    // The icon is not flipped locally; loadPraiseStatus re-reads the state so the
                    // icon matches the server.
                    if(jsonObject.getInt("code") == 0) {
                        loadPraiseStatus(lessonId);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private View createHeaderView() {
        // Inflated against the list's parent without attaching, so layout params resolve while the
        // adapter controls placement.
        View headerView = getLayoutInflater().inflate(R.layout.header_party_study_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = headerView.findViewById(R.id.tv_title);
        timeView = headerView.findViewById(R.id.tv_time);
        contentWebView = headerView.findViewById(R.id.wv_content);
        commentsNumView = headerView.findViewById(R.id.tv_comments_num);
        noCommentView = headerView.findViewById(R.id.tv_no_comment);

        // File and file-URL access are turned off, while JavaScript and script-opened windows are
        // turned on for the embedded content.
        WebSettings settings = contentWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        //隐藏垂直滚动条
        contentWebView.setVerticalScrollBarEnabled(false);
        //隐藏水平滚动条
        contentWebView.setHorizontalScrollBarEnabled(false);
        //文字大小固定
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许加载js
        contentWebView.getSettings().setJavaScriptEnabled(true);
        //适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        contentWebView.setWebViewClient(webClient);
        // Routes the page's full-screen requests to the static helpers below, which drive
        // enterFullScreen and exitFullScreen.
        contentWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test","onHideCustomView");
                XcStudyDetailActivity.hideFullScreenView(XcStudyDetailActivity.this);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test","onShowCustomView");
                XcStudyDetailActivity.showFullScreenView(XcStudyDetailActivity.this, view, callback);
            }
        });

        return headerView;
    }

    /**
     * Page loading and URL handling fall through to the default WebViewClient behavior; only SSL
     * errors are handled differently.
     */
    public WebViewClient webClient = new WebViewClient() {
        //页面加载完毕
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView webView,
                                       SslErrorHandler sslErrorHandler,
                                       SslError sslError) {
            //证书错误时停止加载
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return super.shouldOverrideUrlLoading(webView, s);
        }
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            String s = webResourceRequest.getUrl().toString();
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    };

    /**
     * Non-null exactly while a full-screen view is shown; enter and exit both use it as the state
     * flag.
     */
    public FrameLayout customViewContainer = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;


    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view is shown at a time: if one is already up, the new request is
        // declined at once by telling its callback the view is hidden.
        if (null != customViewContainer) {
            callback.onCustomViewHidden();
            return;
        }
        customViewContainer = new FrameLayout(this);
        customViewContainer.setBackgroundColor(Color.BLACK);
        this.customViewCallback = callback;
        customViewContainer.addView(view);

        // The decor view is used as a FrameLayout so the black container covers the whole window.
        FrameLayout flRoot = (FrameLayout) getWindow().getDecorView();
        //可以修改当前activity的方向，或者隐藏某些view；
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        flRoot.addView(customViewContainer);
    }

    private void exitFullScreen() {
        if(null == customViewContainer) {
            return;
        }

        // Orientation returns to portrait and the container is emptied and detached; only then is
        // the WebView's callback told the view was hidden.
        FrameLayout flRoot = (FrameLayout) getWindow().getDecorView();
        // 移除掉全屏播放视图
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customViewContainer.removeAllViews();
        flRoot.removeView(customViewContainer);
        // Cleared before the callback, so any call back into this method returns at the null
        // check.
        customViewContainer = null;
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
    }

    public static void showFullScreenView(XcStudyDetailActivity activity, View view, WebChromeClient.CustomViewCallback callback) {
        activity.enterFullScreen(view, callback);

    }

    public static void hideFullScreenView(XcStudyDetailActivity activity) {
        activity.exitFullScreen();
    }


    /**
     * Lets code outside the class post a comment through the private postComment.
     */
    public static void postCommentOn(XcStudyDetailActivity activity, String comment) {
        activity.postComment(comment);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the comment's detail with its id, the lesson id as a string, its author's resident
        // id and type "5".
        CommunityPartyStudyDetailBean bean = (CommunityPartyStudyDetailBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getId());
        bundle.putString("dynamicId", String.valueOf(lessonId));
        bundle.putString("authorId", bean.getResidentId());
        bundle.putString("type", "5");
        m.c.a.a.p.d.u(b_4, XcCommentDetailActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here keeps the count and list current after returning from a comment's detail
        // screen.
        loadComments();
    }

    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise:
                togglePraise();
                break;
            case R.id.ll_to_comment:
                // Only isComment 0 opens the dialog; 1 or any other value shows the blocked toast.
                if(isComment == 0) {
                    commentDialog.show();
                }else {
                    ToastUtils.showShortToastText("该文章禁止评论！");
                }
                break;
        }
    }
}
