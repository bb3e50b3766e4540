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
import com.galdara.smarttravel.bean.PartyNoticeDetailBean;
import com.galdara.smarttravel.bean.PartyNoticeListBean;
import com.galdara.smarttravel.module.adapter.PartyNoticeDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import app.util.HtmlUtils;
import app.util.ToastHelper;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Clicks on child views inside a comment row come back through onItemChildClick, which opens that
 * comment's detail screen.
 */
public class ZxNoticeDetailsActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    /**
     * Not bound by id: it lives inside the list header, so it stays null until createHeaderView
     * has run.
     */
    public WebView contentWebView;
    public PartyNoticeDetailAdapter adapter;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;
    public CommentDialog commentDialog;
    public String appUserId;
    /**
     * Read from the stored "userId" value and turned into null when it is "-1" or empty.
     */
    public String residentId;
    /**
     * Notice id from the intent extra "id", 0 when the extra is absent; every request on this
     * screen keys on it.
     */
    public int noticeId;
    /**
     * Header views found in createHeaderView; loadCommentList, addComment and loadData write to
     * them, so the header must exist before any of these responses arrive.
     */
    public TextView titleText, timeText, authorText, commentsNumText, noCommentText;
    /**
     * commentFlag is copied from the notice's isComment value; only 0 lets the comment dialog
     * open, and it is 0 until loadData answers. commentCount rises by one per accepted comment
     * before the list reload overwrites the count text.
     */
    public int commentFlag, commentCount;
    public String extraText;
    public Integer extraId;
    /**
     * Stored flag read in I; only when it is true can the comment bar become visible.
     */
    public boolean isZxMember;
    /**
     * Any TLS certificate error stops the page load; the URL-loading overrides keep the default
     * behaviour.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }


        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url_new = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

    };

    /**
     * Non-null exactly while a fullscreen view is shown, so both helpers use it as their flag.
     */
    public FrameLayout fullscreenContainer = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    /**
     * Wraps the WebView's fullscreen view in a black FrameLayout laid over the whole window and
     * forces landscape.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (fullscreenContainer != null) {
            // A second request while one is already showing is refused at once, so the WebView is
            // not left waiting on a view that never appears.
            callback.onCustomViewHidden();
            return;
        }
        fullscreenContainer = new FrameLayout(this);
        fullscreenContainer.setBackgroundColor(Color.BLACK);
        this.customViewCallback = callback;
        fullscreenContainer.addView(view);

        // The cast relies on the window's decor view being a FrameLayout, as it is for standard
        // Android windows.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decor.addView(fullscreenContainer);
    }

    /**
     * Undoes showCustomView: restores portrait, detaches the container, then tells the WebView its
     * view is gone; does nothing when none is shown.
     */
    private void hideCustomView() {
        if (fullscreenContainer == null) {
            return;
        }

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreenContainer.removeAllViews();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        // The callback is run after the container leaves the window, and the field is cleared
        // afterwards so a later show starts fresh.
        customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
    }

    //加载评论列表
    private void loadCommentList() {
        // Fetches every comment for this notice (type 4) and replaces the whole list. For example,
        // 3 comments give the text "评论3" and hide the no-comment label, while 0 comments show it.
        // On failure only the message is logged and the list stays as it was.
        RxHttp.postForm(Url.GET_ZX_COMMENT_LIST_ALL)
                .add("id", noticeId)
                .add("type", 4)
                .asResponseList(PartyNoticeDetailBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    commentsNumText.setText("评论" + data.size());
                    if (data.size() == 0) {
                        noCommentText.setVisibility(View.VISIBLE);
                    } else {
                        noCommentText.setVisibility(View.GONE);
                    }
                    adapter.replaceData(data);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Inflates the header against the RecyclerView's parent for layout params without attaching
     * it, since the adapter adds it as a header.
     */
    private View createHeaderView() {
        View header = getLayoutInflater().inflate(R.layout.header_party_notice_detail, (ViewGroup) recyclerView.getParent(), false);
        titleText = header.findViewById(R.id.tv_title);
        authorText = header.findViewById(R.id.tv_orz_name);
        timeText = header.findViewById(R.id.tv_time);
        contentWebView = header.findViewById(R.id.wv_content);
        commentsNumText = header.findViewById(R.id.tv_comments_num);
        noCommentText = header.findViewById(R.id.tv_no_comment);
        WebSettings webSettings = contentWebView.getSettings();
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // File access of every kind is turned off; the body is loaded from a string with a null
        // base URL.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        //滚动条设置
        contentWebView.setVerticalScrollBarEnabled(false);//关闭滚动条
        contentWebView.setHorizontalScrollBarEnabled(false);
        //设置字体大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        // SINGLE_COLUMN and overview mode fit the body to the screen width without horizontal
        // scrolling.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        contentWebView.setWebViewClient(webViewClient);
        // Forwards the WebView's fullscreen show and hide events to the helpers above.
        contentWebView.setWebChromeClient(new WebChromeClient() {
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
        return header;
    }


    /**
     * Asks whether this user has praised the given item (type 4) and picks the icon from the
     * boolean data.giveLike in the raw JSON. Results go to the main thread because the icon is
     * changed.
     */
    private void refreshPraiseStatus(Integer dataId) {
//        判断点赞用户id 和  用户挂载的家庭id
//        查询是否点赞
        RxHttp.postForm(Url.GET_ZX_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", dataId)
                .add("type", 4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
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
     * Posts a comment on this notice. residentId is sent as "" when it is null or "-1". The
     * progress dialog opens on subscribe and closes on both success and error. Code 0 bumps the
     * count and reloads the list; any other code shows the server's msg.
     */
    private void addComment(String content) {
        RxHttp.postForm(Url.ADD_ZX_DYNAMIC_COMMENT)
                .add("dynamicId", noticeId)
                .add("appUserId", appUserId)
                .add("residentId", residentId == null || residentId.equals("-1") ? "" : residentId)
                .add("content", content)
                .add("type", 0)
                .add("restsType", 4)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        commentCount++;
                        commentsNumText.setText("评论" + commentCount);
                        loadCommentList();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Asks the server to flip the praise state. On code 0 the status is queried again rather than
     * flipped locally, so the icon follows the server. Other codes are ignored.
     */
    private void togglePraise() {
        RxHttp.postForm(Url.ZX_PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", noticeId)
                .add("type",4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(respond -> {
                    JSONObject jsonObject = new JSONObject(respond);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        refreshPraiseStatus(noticeId);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Layout resource for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_party_notice_detail;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        // Must run before I, which sends noticeId in its praise query.
        noticeId = getIntent().getIntExtra("id",0);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        //设置是否为政协委员
        isZxMember = SPUtils.getInstance().getBoolean("isZxMember", false);
        // "-1" and empty both mean no resident, stored as null.
        if (residentId.equals("-1") || TextUtils.isEmpty(residentId)) {
            residentId = null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.setAdapter(adapter = new PartyNoticeDetailAdapter());
        adapter.addHeaderView(createHeaderView());//加入头部
        adapter.setOnItemChildClickListener(this);
        // Pull-to-refresh and load-more are off; the list changes only through loadCommentList.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                addComment(content);
            }
        });
        // Praise state is fetched once here and again after each successful toggle.
        refreshPraiseStatus(noticeId);
    }

    @Override
    public void R(TitleBarView mTitleBarView) {
        mTitleBarView.n1("详情");

    }

    /**
     * Fills the header from the notice and shows the comment bar only when appUserId is non-empty,
     * isZxMember is true and isComment is not 1. For example, a member viewing a notice with
     * isComment 0 sees the bar, and a non-member never does. An error leaves the header as
     * inflated.
     */
    @Override
    public void loadData() {
        RxHttp.postForm(Url.GET_ZX_NOTICE_DETAILS)
                .add("id", noticeId)
                .asResponse(PartyNoticeListBean.RowsDTO.class)
                .to(RxLife.v(this))
                .e(data -> {
                    titleText.setText(data.getNoticeTitle());
                    timeText.setText(data.getCreationTime());
                    authorText.setText(data.getName());
                    commentFlag = data.getIsComment();
                    if (TextUtils.isEmpty(appUserId)) {
                        ll_comment.setVisibility(View.GONE);
                    } else {
                        if (isZxMember) {
                            if (data.getIsComment() == 1) {
                                ll_comment.setVisibility(View.GONE);
                            } else {
                                ll_comment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_comment.setVisibility(View.GONE);
                        }
                    }
                    // Image hosts in the body are rewritten first. Then each bare allowfullscreen
                    // becomes allowfullscreen="true", so <iframe allowfullscreen> can go
                    // fullscreen through onShowCustomView.
                    String html = HtmlUtils.toHtml(ImageUrls.replaceImageHost(data.getContent())
                            .replace("allowfullscreen", " allowfullscreen=\"true\""));

                    contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                }, throwable -> {
                });

    }

    /**
     * Packs the clicked comment's id, the notice id as a string, the comment author's resident id
     * and type "4" into a bundle, and hands it with ZxCommentDetailActivity.class to
     * m.c.a.a.p.d.u.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PartyNoticeDetailBean entity = (PartyNoticeDetailBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", entity.getId());
        bundle.putString("dynamicId", String.valueOf(noticeId));
        bundle.putString("authorId", entity.getResidentId());
        bundle.putString("type", "4");
        m.c.a.a.p.d.u(b_4, ZxCommentDetailActivity.class, bundle);
    }

    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume, so coming back from another screen shows the current comments.
        loadCommentList();
    }

    /**
     * Bound through the ViewBinding class. The comment button opens the dialog only while
     * commentFlag is 0 and otherwise shows a toast.
     */
    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.aivPraise) {
            togglePraise();
        } else if (id == R.id.ll_to_comment) {
            if (commentFlag == 0) {
                commentDialog.show();
            } else {
                ToastHelper.showShortToastText("该文章禁止评论！");
            }
        }
    }
}
