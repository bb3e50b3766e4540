package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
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
import com.galdara.smarttravel.bean.EventDetailsBean;
import com.galdara.smarttravel.bean.PartyActiveBean;
import com.galdara.smarttravel.module.adapter.EventDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import app.util.HtmlUtils;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.util.ImageUrls;
import app.ui.CommentDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 党建活动详情界面
 */
public class PartyActiveDetailsActivity extends FastTitleActivity
        implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Its icon shows the praise state last returned by loadPraiseStatus; a tap calls togglePraise.
     */
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise; // 点赞按钮
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView; // 页面主体内容
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;

    public EventDetailAdapter commentAdapter; // 评论列表adapter
    public CommentDialog commentDialog; // 评论输入弹窗
    public String dynamicId; // 动态ID
    public String appUserId, residentId; //  APP用户ID，居民ID
    public TextView titleText, orgNameText, timeText, phoneNumText, activeTimeText, activeAddressText,
            commentsNumText /*评论数量*/, noCommentText /*无评论提示文字*/;
    public WebView contentWebView;
    public LinearLayout phoneLayout /*联系电话布局*/, activeTimeLayout /*活动时间布局*/,
            addressLayout /*活动地点布局*/;
    public View line1, line2, line3;
    /**
     * Raised by one after each successful post. loadCommentList then sets it and the label to the
     * size of the list it gets back.
     */
    public int commentCount;
    /**
     * Copied from the record in loadData; 0 lets the comment dialog open, and any other value
     * shows a toast instead. It stays 0 until the details arrive.
     */
    public int isComment;

    /**
     * Declines pages with certificate errors by cancelling them; the other overrides only defer to
     * WebViewClient's defaults.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        //在页面结束的时候调用回调
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        //所有的连接都会走这个方法
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        //所有的连接都会走这个方法
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel(); //证书无效时不加载
        }
    };
    /**
     * Non-null exactly while a full-screen view is shown; both video methods use it as their flag.
     */
    public FrameLayout customViewContainer /*视频容器*/;
    /**
     * Held so exitFullScreenVideo can tell the WebView its custom view has closed.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Sends the WebView's full-screen requests to showFullScreenVideoView and exitFullScreenVideo.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            exitFullScreenVideo();
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            showFullScreenVideoView(view, callback);
        }
    };


    /**
     * Only one full-screen view at a time: a second request is closed at once through its own
     * callback while the first stays on screen.
     */
    private void showFullScreenVideoView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customViewContainer != null) {
            callback.onCustomViewHidden();
            return;
        }

        customViewContainer = new FrameLayout(PartyActiveDetailsActivity.this);
        customViewContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;
        customViewContainer.addView(view);
        // The cast needs the decor view to be a FrameLayout; the container is added on top of all
        // window content.
        FrameLayout windowContent = (FrameLayout) getWindow().getDecorView();
        // Forces landscape while the video is full screen; exitFullScreenVideo forces portrait
        // back.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        windowContent.addView(customViewContainer);
    }

    private void exitFullScreenVideo() {
        // Returns early if nothing is shown, so a stray hide request does nothing.
        if (customViewContainer == null) {
            return;
        }
        FrameLayout windowContent = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customViewContainer.removeAllViews();
        windowContent.removeView(customViewContainer);
        customViewContainer = null;
        // The callback is cleared only after the container is removed and the field nulled.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    /**
     * 提交评论
     *
     * @param content 评论内容
     */
    private void postComment(String content) {
        RxHttp.postForm(Url.ADD_PARTY_DYNAMIC_COMMENT)
                .add("dynamicId", dynamicId)
                .add("appUserId", appUserId)
                .add("residentId", residentId == null || residentId.equals("-1") ? "" : residentId)
                .add("content", content)
                .add("type", 0)
                .add("restsType", 3)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(data -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(data);
                    // A "code" of 0 counts as success; any other value shows the server's "msg"
                    // text.
                    if (object.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // Updates the label at once, then loadCommentList overwrites it with the
                        // list size; with 4 comments the label first reads 评论5, then whatever
                        // count the server returns.
                        commentCount += 1;
                        commentsNumText.setText("评论" + commentCount);
                        loadCommentList();
                    } else {
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 点赞 / 取消点赞
     */
    private void togglePraise() {
        // residentId goes as is and may be null here, unlike postComment, which sends an empty
        // string.
        RxHttp.postForm(Url.PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", dynamicId)
                .add("type", 3)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    JSONObject object = new JSONObject(data);
                    if (object.getInt("code") == 0) {
                        // The icon is not flipped locally; the state is read back from the server.
                        // parseInt throws NumberFormatException if dynamicId is not numeric.
                        loadPraiseStatus(Integer.parseInt(dynamicId));
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 获取点赞状态
     */
    private void loadPraiseStatus(Integer dynamicId) {
        // dataId goes as an Integer here, while togglePraise sends the same id as a String.
        RxHttp.postForm(Url.GET_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", dynamicId)
                .add("type", 3)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject json = new JSONObject(result);
                    JSONObject data = json.getJSONObject("data");
                    boolean likeStatus = data.getBoolean("giveLike");
                    // Switches on the boolean's text, so exactly one of the two cases matches:
                    // true shows the liked icon, false the unliked one.
                    switch (likeStatus + "") {
                        case "true":
                            aivPraise.setImageResource(R.mipmap.icon_like6);
                            break;
                        case "false":
                            aivPraise.setImageResource(R.mipmap.icon_unlike6);
                            break;
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 加载评论列表
     */
    private void loadCommentList() {
        // Fetches every comment for the activity at once; the list is not paged.
        RxHttp.postForm(Url.GET_COMMENT_LIST_ALL)
                .add("id", dynamicId)
                .add("type", 3)
                .asResponseList(EventDetailsBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    // The server list size replaces any locally raised count, keeping the label
                    // and field in step.
                    commentCount = data.size();
                    commentsNumText.setText("评论" + data.size());
                    // An empty list shows the no-comment text; any item hides it again.
                    if (data.size() == 0) {
                        noCommentText.setVisibility(View.VISIBLE);
                    } else {
                        noCommentText.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(data);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_party_building_event_datail,
                (ViewGroup) recyclerView.getParent(), false);
        titleText = headerView.findViewById(R.id.tv_title);
        orgNameText = headerView.findViewById(R.id.tv_orz_name);
        timeText = headerView.findViewById(R.id.tv_time);
        phoneLayout = headerView.findViewById(R.id.ll_phone);
        phoneNumText = headerView.findViewById(R.id.tv_phone_num);
        activeTimeLayout = headerView.findViewById(R.id.ll_active_time);
        activeTimeText = headerView.findViewById(R.id.tv_active_time);
        addressLayout = headerView.findViewById(R.id.ll_address);
        activeAddressText = headerView.findViewById(R.id.tv_active_address);
        contentWebView = headerView.findViewById(R.id.wv_content);
        commentsNumText = headerView.findViewById(R.id.tv_comments_num);
        noCommentText = headerView.findViewById(R.id.tv_no_comment);
        line1 = headerView.findViewById(R.id.v_line1);
        line2 = headerView.findViewById(R.id.v_line2);
        line3 = headerView.findViewById(R.id.v_line3);

        // Turns off file access from the page, and turns on JavaScript with single-column layout
        // for the server-supplied body.
        WebSettings webSettings = contentWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);//设置字体

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Attaches the SSL-cancelling client and the full-screen video client defined above.
        contentWebView.setWebViewClient(webViewClient);
        contentWebView.setWebChromeClient(webChromeClient);
        return headerView;
    }


    @Override
    public void I(Bundle savedInstanceState) {
        // Read from the intent extra "id"; loadData, posts and praise calls all reuse it.
        dynamicId = getIntent().getStringExtra("id");
        appUserId = SPUtils.getInstance().getString("appUserId");
        // residentId comes from the stored "userId" value; "-1" and empty both mean no resident
        // and become null.
        residentId = SPUtils.getInstance().getString("userId");
        if (residentId.equals("-1") || TextUtils.isEmpty(residentId)) {
            residentId = null;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        // The adapter is created and assigned inline so the header and click listener can be
        // attached to it next.
        recyclerView.setAdapter(commentAdapter = new EventDetailAdapter());
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        // Refresh and load-more are turned off; the whole list comes from loadCommentList.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Submitting the dialog's text goes straight to postComment.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                postComment(content);
            }
        });//评论提交
        // Fetches the praise state once at start; parseInt throws if the id extra is missing or
        // not numeric.
        loadPraiseStatus(Integer.parseInt(dynamicId));
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void loadData() {
        // Posts the id and parses the reply as one PartyActiveBean.RecordsBean; the second lambda
        // is empty, so a failed load leaves the header blank without notice.
        RxHttp.postForm(Url.GET_PARTY_ACTIVE_DETAILS)
                .add("id", dynamicId)
                .asResponse(PartyActiveBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    String phoneNum = it.getTelephone();
                    String time1 = it.getActivityStartTime();
                    String time2 = it.getActivityEndTime();
                    String address = it.getActivityPlace();
                    isComment = it.getIsComment();
                    // The comment bar is hidden when no app user is stored or isComment is 1. A
                    // value such as 2 shows the bar, but onViewClicked then only shows the
                    // disallowed toast.
                    if (TextUtils.isEmpty(appUserId)) {
                        ll_comment.setVisibility(View.GONE);
                    } else {
                        if (it.getIsComment() == 1) {
                            ll_comment.setVisibility(View.GONE);
                        } else {
                            ll_comment.setVisibility(View.VISIBLE);
                        }
                    }

                    if (TextUtils.isEmpty(phoneNum)) {
                        line1.setVisibility(View.GONE);
                        phoneLayout.setVisibility(View.GONE);
                    } else {
                        line1.setVisibility(View.VISIBLE);
                        phoneLayout.setVisibility(View.VISIBLE);
                        phoneNumText.setText(phoneNum);
                    }
                    // The time row needs both start and end; one missing end hides the row and its
                    // line.
                    if (TextUtils.isEmpty(time1) || TextUtils.isEmpty(time2)) {
                        line2.setVisibility(View.GONE);
                        activeTimeLayout.setVisibility(View.GONE);
                    } else {
                        line2.setVisibility(View.VISIBLE);
                        activeTimeLayout.setVisibility(View.VISIBLE);
                        activeTimeText.setText(time1 + " 至 " + time2);
                    }
                    if (TextUtils.isEmpty(address)) {
                        line3.setVisibility(View.GONE);
                        addressLayout.setVisibility(View.GONE);
                    } else {
                        line3.setVisibility(View.VISIBLE);
                        addressLayout.setVisibility(View.VISIBLE);
                        activeAddressText.setText(address);
                    }
                    titleText.setText(it.getActivityTitle());
                    timeText.setText(it.getCreationTime());
                    orgNameText.setText(it.getName());
                    // Gives each bare allowfullscreen attribute the value "true", leaving ones
                    // already followed by "=" alone. For example, <iframe allowfullscreen> becomes
                    // <iframe  allowfullscreen="true">, so embedded players can ask
                    // webChromeClient for full screen.
                    String htmlContent = ImageUrls.replaceImageHost(it.getContent()).replaceAll("allowfullscreen(?!\\s*=)", " allowfullscreen=\"true\"");
                    String html = HtmlUtils.wrapHtml(htmlContent);
                    contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                }, it -> {
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The tapped item is cast to EventDetailsBean; its id and author resident id go into the
        // bundle with the activity id and type "3".
        EventDetailsBean detailsBean = (EventDetailsBean) adapter.getItem(position);
        bundle.putInt("id", detailsBean.getId());
        bundle.putString("dynamicId", dynamicId);
        bundle.putString("authorId", detailsBean.getResidentId());
        bundle.putString("type", "3");
        // Hands b_4, PartyBuildingActiveCommentActivity and the bundle to m.c.a.a.p.d.u.
        m.c.a.a.p.d.u(b_4, PartyBuildingActiveCommentActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the comments on every resume, including the first, so the list and count
        // follow whatever changed while the activity was in the background.
        loadCommentList();
    }

    @Override
    public int B() {
        return R.layout.activity_party_active_details;
    }

    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        // A praise tap always calls togglePraise; the comment entry opens the dialog only when
        // isComment is 0.
        switch (view.getId()) {
            case R.id.aivPraise: // 点赞
                togglePraise();
                break;
            case R.id.ll_to_comment:
                /*判断评论权限*/
                if (isComment == 0) {
                    commentDialog.show();
                } else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }
                break;
        }
    }
}
