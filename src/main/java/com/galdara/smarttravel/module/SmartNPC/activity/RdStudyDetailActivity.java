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
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.CommentDialog;

import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 学习详情
 */
public class RdStudyDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;


    /**
     * These views live in the list header, not in the activity layout. They are null until
     * createHeaderView runs.
     */
    public TextView titleView;
    public TextView timeView;
    public WebView webView;
    public TextView commentsCountView;
    public TextView noCommentView;

    public CommentDialog commentDialog;
    /**
     * Id of the lesson, sent as id, dataId, dynamicId or meetingLessonId depending on the request.
     */
    public int dataId;
    /**
     * Starts from the passed row and is replaced by loadData. onViewClicked opens the comment
     * dialog only when it is 0.
     */
    public Integer isComment;
    public boolean commentEnabled;

    public PartyStudyLessonsListBean.RowsDTO lesson;
    public String userId;
    public String appUserId;
    /**
     * Starts at 0 and only grows when a comment is posted. The count text it sets is soon
     * overwritten by loadComments with the actual list size.
     */
    public int commentCount;
    public CommunityPartyStudyDetailAdapter commentAdapter;

    /**
     * Read from preferences with a default of false, so a missing value hides the comment bar.
     */
    public boolean isRdMember;

    @Override
    public int B() {
        return R.layout.activity_party_study_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        lesson = (PartyStudyLessonsListBean.RowsDTO) getIntent().getSerializableExtra("data");
        dataId = lesson.getId();
        isComment = lesson.getIsComment();
    }

    /**
     * Builds the screen from the passed row. A stored userId of "-1" or an empty one becomes null
     * here, while the list screen sends "" instead.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        isRdMember = SPUtils.getInstance().getBoolean("isRdMember", false);

        if (userId.equals("-1")||TextUtils.isEmpty(userId)){
            userId = null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new CommunityPartyStudyDetailAdapter();
        recyclerView.setAdapter(commentAdapter);
        // The header must be created here, because it assigns titleView, timeView and webView,
        // which are written further down in this method.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        // Refresh and load-more are both switched off, so the layout is used only as a container.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // The comment bar shows only when appUserId is non-empty, the user is a member and
        // isComment is not 1. For example, a member with isComment 0 sees it, while a user with an
        // empty appUserId never does.
        if (TextUtils.isEmpty(appUserId)) {
            ll_comment.setVisibility(View.GONE);
        } else {
            if (isRdMember) {
                if (lesson.getIsComment() == 1) {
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
            public void onSubmit(String text) {
                postComment(text);
            }
        });
        titleView.setText(lesson.getTitle());
        timeView.setText(lesson.getCreationTime());
        // Image hosts in the lesson content are rewritten first. The bare attribute
        // allowfullscreen then becomes allowfullscreen="true", with a leading space added.
        String body = ImageUrls.replaceImageHost(lesson.getContent());
        body = body.replace("allowfullscreen", " allowfullscreen=\"true\"");
        String html = HtmlUtils.formatHtml(body);
        // With a null base URL the page gets no origin of its own, so relative links in the
        // content are not resolved against any host.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        loadPraiseStatus(dataId);
    }

    /**
     * Fetches every comment for this lesson with type 5. Each success resets the count text and
     * the "no comment" label from the list size, and failures are only logged.
     */
    private void loadComments() {
        RxHttp.postForm(Url.GET_RD_COMMENT_LIST_ALL)
                .add("id", dataId)
                .add("type", 5)
                .asResponseList(CommunityPartyStudyDetailBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    commentsCountView.setText("评论" + data.size());
                    if (data.size() == 0) {
                        noCommentView.setVisibility(View.VISIBLE);
                    } else {
                        noCommentView.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(data);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Opens the comment's thread, passing the comment id as an int and the lesson id and type "5"
     * as strings.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommunityPartyStudyDetailBean item = (CommunityPartyStudyDetailBean) adapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getId());
        bundle.putString("dynamicId", String.valueOf(dataId));
        bundle.putString("authorId", item.getResidentId());
        bundle.putString("type", "5");
        m.c.a.a.p.d.u(b_4, RdCommentDetailActivity.class, bundle);
    }

    /**
     * Inflates against the list's parent for layout parameters without attaching, because the
     * adapter adds the view itself as a header.
     */
    private View createHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.header_party_study_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = view.findViewById(R.id.tv_title);
        timeView = view.findViewById(R.id.tv_time);
        webView = view.findViewById(R.id.wv_content);
        commentsCountView = view.findViewById(R.id.tv_comments_num);
        noCommentView = view.findViewById(R.id.tv_no_comment);
        final WebSettings webSettings = webView.getSettings();

        // File access is turned off while JavaScript is on and may open windows, so the content
        // runs scripts but cannot read local files.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(webViewClient);
        // Full-screen requests from the page, such as a video's full-screen button, are handed to
        // showCustomView and hideCustomView.
        webView.setWebChromeClient(new WebChromeClient() {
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

        return view;
    }

    /**
     * Certificate errors cancel the load instead of proceeding. Both URL handlers defer to the
     * default behaviour.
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

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    /**
     * Non-null exactly while a full-screen view is shown, so it also serves as the flag that
     * showCustomView and hideCustomView check.
     */
    public FrameLayout customViewContainer = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customViewContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The black container covers the whole decor view, and the page's view is placed inside
        // it.
        customViewContainer = new FrameLayout(this);
        customViewContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;
        customViewContainer.addView(view);

        // Assumes the decor view is a FrameLayout, so the container can be added on top of the
        // content.
        FrameLayout rootLayout = (FrameLayout) getWindow().getDecorView();
        // Switch to landscape while the video is full screen
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        rootLayout.addView(customViewContainer);

    }

    /**
     * Does nothing if no full-screen view is showing, so repeated hide calls are harmless.
     */
    private void hideCustomView() {
        if (customViewContainer == null) {
            return;
        }
        FrameLayout rootLayout = (FrameLayout) getWindow().getDecorView();
        // Back to portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customViewContainer.removeAllViews();
        rootLayout.removeView(customViewContainer);
        customViewContainer = null;
        // The WebView is told that the view is gone only after the container has been removed and
        // cleared.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;

    }

    /**
     * Reads data.giveLike from the raw JSON reply and picks the liked or unliked icon. The reply
     * is moved to the main thread first because it updates an ImageView.
     */
    private void loadPraiseStatus(Integer id) {
        RxHttp.postForm(Url.GET_RD_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", userId)
                .add("dataId", id)
                .add("type", 5)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    boolean isLike = dataObj.getBoolean("giveLike");
                    if (isLike) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Praise taps always send a toggle. Comment taps open the dialog only when isComment is 0, and
     * any other value shows a toast.
     */
    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise:
                togglePraise();
                break;
            case R.id.ll_to_comment:
                if (isComment == 0) {
                    commentDialog.show();
                } else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }
                break;
        }
    }

    /**
     * The server flips the like. On code 0 the status is fetched again, so the icon always
     * reflects the server rather than a local guess.
     */
    private void togglePraise() {
        RxHttp.postForm(Url.RD_PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", userId)
                .add("dataId", dataId)
                .add("type", 5)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        loadPraiseStatus(dataId);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Sends the comment with type 0 and restsType 5. The progress dialog opens on subscribe and is
     * dismissed in both the success and the error handler.
     */
    private void postComment(String content) {
        RxHttp.postForm(Url.ADD_RD_DYNAMIC_COMMENT)
                .add("appUserId", appUserId)
                .add("dynamicId", dataId)
                .add("residentId", userId)
                .add("content", content)
                .add("type", 0)
                .add("restsType", 5)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");

                    // On success the count text is bumped at once, and loadComments then replaces
                    // it with the real size. On failure the server's msg is shown.
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        commentCount += 1;
                        commentsCountView.setText("评论" + commentCount);
                        loadComments();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Reports one read of this lesson. The reply and any error are both ignored.
     */
    public void addReadNum() {
        RxHttp.postForm(Url.ADD_RD_READ_NUM)
                .add("meetingLessonId", dataId)
                .add("appUserId", appUserId)
                .add("residentId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {

                }, throwable -> {
                });
    }

    @Override
    public void loadData() {
        // The comment bar and the isComment field checked by the comment button both take the
        // fresh isComment.
        RxHttp.get(Url.GET_RD_STUDY_DETAIL)
                .add("id", dataId)
                .add("appUserId", appUserId)
                .add("residentId", userId)
                .asResponse(PartyStudyLessonsListBean.RowsDTO.class)
                .to(RxLife.v(this))
                .e(responseBean -> {
                    // Uses the same visibility rule as I, now driven by the fresh value.
                    isComment = responseBean.getIsComment();
                    if (TextUtils.isEmpty(appUserId)) {
                        ll_comment.setVisibility(View.GONE);
                    } else {
                        if (isRdMember) {
                            if (responseBean.getIsComment() == 1) {
                                ll_comment.setVisibility(View.GONE);
                            } else {
                                ll_comment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_comment.setVisibility(View.GONE);
                        }
                    }

                    // A read is reported only after the detail loads successfully.
                    addReadNum();
                }, throwable -> {
                });
    }

    /**
     * Re-fetches comments on every resume, so comments posted or removed in another screen show
     * when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadComments();
    }
}
