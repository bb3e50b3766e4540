/*
 * Shows the detail page of one activity as a list. The list header holds the title, organiser,
 * optional phone, time-range and address rows, and the HTML body in a WebView; the list items are
 * the comments. createHeaderView fills the header view fields that the responses from loadData and
 * loadCommentList later write to, so it must run before any response arrives. Comments reload in
 * onResume and after a successful post, and the praise state is read from the server at start and
 * again after each toggle. A full-screen view offered by the WebView is shown in a black container
 * over the whole window, in landscape, until it is hidden.
 */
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

import m.m.c.RxLifecycleHelper;
import app.util.ToastHelper;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;

import reactive.stream.core.android.schedulers.RxSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import m.c.a.a.p.ActivityNavigator;

/**
 * Implements the adapter's child-click callback, so tapping a comment row opens its reply screen.
 */
public class PartyBuildingEventDetailsActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These header views are not bound by annotation; createHeaderView sets them, and they are
     * null until it runs.
     */
    public TextView tvTitle;
    public TextView tvOrgName;
    public TextView tvTime;
    public TextView tvActiveAddress;
    public TextView tvActiveTime;
    public LinearLayout llActiveTime;
    public LinearLayout llAddress;
    public LinearLayout llPhone;
    public TextView tvPhoneNum;
    public WebView contentWebView;

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;

    /**
     * Each divider is paired with one optional row (phone, time, address) and is shown or hidden
     * together with it.
     */
    public View line1;
    public View line2;
    public View line3;
    public TextView tvCommentsNum;
    public TextView tvNoComment;

    public EventDetailAdapter adapter; //事件动态适配器

    /**
     * eventId and isComment come from the launching intent's "id" and "isComment" extras;
     * htmlHeader is the HTML prefix that every loaded body is wrapped in.
     */
    public String htmlHeader, eventId, isComment;
    public CommentDialog commentDialog;

    /**
     * SSL errors cancel the load instead of proceeding; the other overrides keep the default
     * behaviour, so links open inside this WebView.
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
     * Non-null exactly while a full-screen custom view is shown, so showCustomView and
     * hideCustomView use it as their on/off flag; customViewCallback is kept alongside it so the
     * callback can be told when the view is hidden.
     */
    public FrameLayout customViewContainer = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;


    @Override
    public int B() {
        return R.layout.activity_party_building_event_details;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Both extras are read first because the comment bar visibility and the praise request
        // below depend on them.
        eventId = getIntent().getStringExtra("id");
        isComment = getIntent().getStringExtra("isComment");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new EventDetailAdapter();
        recyclerView.setAdapter(adapter);
        // The header must be added here because later responses write into the views that
        // createHeaderView assigns.
        adapter.addHeaderView(createHeaderView());
        adapter.setOnItemChildClickListener(this);

        // Both pull gestures are off; the page reloads only through onResume and the comment and
        // praise callbacks.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // Only the exact string "1" hides the comment bar; any other value shows it.
        if (isComment.equals("1")) {
            ll_comment.setVisibility(View.GONE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
        }

        // Prefix for the body HTML: a viewport sized to the device with zoom off, zero body
        // margins, and every img stretched to full width with its height following the aspect
        // ratio. loadData appends the body and the closing tags.
        htmlHeader = "<!DOCTYPE HTML html>\n" +
                "<head><meta charset=\"utf-8\"/>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, user-scalable=no\"/>\n" +
                "</head>\n<body>\n" +
                "<style> \n" +
                " body {margin: 0px;padding: 0px;}\n" +
                "img{width:100%!important;height:auto!important}\n" +
                " </style>";
        // The dialog hands the typed text back through onSubmit, which posts it for this activity.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String comment) {
                postCommentFrom(PartyBuildingEventDetailsActivity.this, comment);
            }
        });

        // eventId must hold a decimal integer here, because the praise request sends it as a
        // number; the detail and comment requests send it as the raw string.
        loadPraiseStatus(Integer.parseInt(eventId));
    }


    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("详情");
    }

    @Override
    public void loadData() {
        // Fetches the detail record for eventId and for the current user's id, which is stored
        // under "userId"; a failed request leaves the header as it was.
        RxHttp.postForm(Url.baseCommunityUrl + Url.GET_COMMUNITY_PARTY_ACTIVE_DETAIL)
                .add("activityId", eventId)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asResponse(PartyActiveBean.RecordsBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(rb -> {
                    String phoneNo = rb.getTelephone();
                    String startTime = rb.getActivityStartTime();
                    String endTime = rb.getActivityEndTime();
                    String address = rb.getActivityPlace();
                    // Each optional row and its divider are hidden when the value is empty. The
                    // time row needs both ends: a start of "09:00" with an empty end hides it,
                    // while both present show "09:00 至 11:00".
                    if (TextUtils.isEmpty(phoneNo)) {
                        line1.setVisibility(View.GONE);
                        llPhone.setVisibility(View.GONE);
                    } else {
                        line1.setVisibility(View.VISIBLE);
                        llPhone.setVisibility(View.VISIBLE);
                        tvPhoneNum.setText(phoneNo);
                    }
                    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                        line2.setVisibility(View.GONE);
                        llActiveTime.setVisibility(View.GONE);
                    } else {
                        line2.setVisibility(View.VISIBLE);
                        llActiveTime.setVisibility(View.VISIBLE);
                        tvActiveTime.setText(startTime + " 至 " + endTime);
                    }
                    if (TextUtils.isEmpty(address)) {
                        line3.setVisibility(View.GONE);
                        llAddress.setVisibility(View.GONE);
                    } else {
                        line3.setVisibility(View.VISIBLE);
                        llAddress.setVisibility(View.VISIBLE);
                        tvActiveAddress.setText(address);
                    }

                    tvTitle.setText(rb.getActivityTitle());
                    tvTime.setText(rb.getCreationTime());
                    tvOrgName.setText(rb.getName());

                    // Rewrites each bare allowfullscreen attribute (one not followed by "=") to
                    // allowfullscreen="true". For example, "<iframe src=a allowfullscreen>"
                    // becomes "<iframe src=a  allowfullscreen="true">", while allowfullscreen="1"
                    // is left alone.
                    String htmlStr = ImageUrls.replaceImageHost(rb.getContent()).replaceAll("allowfullscreen(?!\\s*=)", " allowfullscreen=\"true\"");
                    String webContent = htmlHeader + htmlStr + "</body></html>";
                    // No base URL is given, so the body loads as a standalone document and its
                    // resources need absolute URLs.
                    contentWebView.loadDataWithBaseURL(null, webContent, "text/html", "UTF-8", null);
                }, throwable -> {
                });
    }

    /**
     * These static forwarders let the anonymous dialog and chrome-client callbacks reach the
     * private instance methods.
     */
    public static void postCommentFrom(PartyBuildingEventDetailsActivity partyBuildingEventDetailsActivity, String comment) {
        partyBuildingEventDetailsActivity.postComment(comment);
    }

    public static void showCustomViewFrom(PartyBuildingEventDetailsActivity partyBuildingEventDetailsActivity, View view,
                                          WebChromeClient.CustomViewCallback callback) {
        partyBuildingEventDetailsActivity.showCustomView(view, callback);
    }

    public static void hideCustomViewFrom(PartyBuildingEventDetailsActivity partyBuildingEventDetailsActivity) {
        partyBuildingEventDetailsActivity.hideCustomView();
    }
    /**
     * Wraps the WebView's full-screen view in a black FrameLayout, adds it on the decor view over
     * the whole window, and switches to landscape; the callback is kept so hideCustomView can
     * report the hide later.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customViewContainer != null) {
            callback.onCustomViewHidden();
            return;
        }

        customViewContainer = new FrameLayout(this);
        customViewContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;
        customViewContainer.addView(view);

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decor.addView(customViewContainer);
    }

    /**
     * Fetches every comment for eventId with type 3 and replaces the adapter's items, then resets
     * commentCount and the heading from the list size. For example, 4 comments give "评论4" and hide
     * the no-comment text, while 0 give "评论0" and show it.
     */
    private void loadCommentList() {
        RxHttp.postForm(Url.GET_COMMENT_LIST_ALL)
                .add("id", eventId)
                .add("type", 3)
                .asResponseList(EventDetailsBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(list -> {
                    commentCount = list.size();
                    tvCommentsNum.setText("评论" + list.size());
                    if (list.size() == 0) {
                        tvNoComment.setVisibility(View.VISIBLE);
                    } else {
                        tvNoComment.setVisibility(View.GONE);
                    }
                    adapter.replaceData(list);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Inflates the header against the list's parent without attaching it, so the parent's layout
     * params apply while the adapter does the attaching; recyclerView must already be bound.
     */
    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_party_building_event_datail, (ViewGroup) recyclerView.getParent(), false);
        tvTitle = headerView.findViewById(R.id.tv_title);
        tvOrgName = headerView.findViewById(R.id.tv_orz_name);
        tvTime = headerView.findViewById(R.id.tv_time);
        llPhone = headerView.findViewById(R.id.ll_phone);
        tvPhoneNum = headerView.findViewById(R.id.tv_phone_num);
        llActiveTime = headerView.findViewById(R.id.ll_active_time);
        tvActiveTime = headerView.findViewById(R.id.tv_active_time);
        llAddress = headerView.findViewById(R.id.ll_address);
        tvActiveAddress = headerView.findViewById(R.id.tv_active_address);
        contentWebView = headerView.findViewById(R.id.wv_content);
        tvCommentsNum = headerView.findViewById(R.id.tv_comments_num);
        tvNoComment = headerView.findViewById(R.id.tv_no_comment);

        line1 = headerView.findViewById(R.id.v_line1);
        line2 = headerView.findViewById(R.id.v_line2);
        line3 = headerView.findViewById(R.id.v_line3);

        // All file access is off while JavaScript is on, so the body's scripts run but file URLs
        // are refused. Single-column layout and overview mode fit the content to the screen width.
        WebSettings webSettings = contentWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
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

        // The chrome client forwards full-screen requests to showCustomView and hideCustomView
        // after the default handling.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideCustomViewFrom(PartyBuildingEventDetailsActivity.this);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                showCustomViewFrom(PartyBuildingEventDetailsActivity.this, view, callback);
            }
        });
        return headerView;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the reply screen for the tapped comment, passing its id, its author's resident id,
        // this eventId as dynamicId, and type "3"; the adapter here is the EventDetailAdapter the
        // listener was set on.
        EventDetailsBean bean = ((EventDetailsBean) adapter.getItem(position));
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getId());
        bundle.putString("dynamicId", eventId);
        bundle.putString("authorId", bean.getResidentId());
        bundle.putString("type", "3");
        ActivityNavigator.startActivity(b_4, PartyBuildingActiveCommentActivity.class, bundle);
    }

    @Override
    public void onResume() {
        // Reloading on every resume gives the first load and refreshes the list and count after
        // returning from a reply screen.
        super.onResume();
        loadCommentList();
    }

    /**
     * Asks whether the current user has liked item id with type 3 and shows the filled or empty
     * icon from data.giveLike; a reply without that key or that is not JSON goes to the error
     * path, leaving the icon unchanged.
     */
    private void loadPraiseStatus(Integer id) {
        RxHttp.postForm(Url.GET_PRAISE_STATUS)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("dataId", id)
                .add("type", 3)
                .asString()
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    JSONObject object = new JSONObject(response);
                    Boolean isLike = object.getJSONObject("data").getBoolean("giveLike");
                    if (isLike) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Posts the comment text for eventId as the current user, with a progress dialog shown from
     * subscription until a reply or error arrives; any response code other than 0 only closes the
     * dialog.
     */
    private void postComment(String comment) {
        RxHttp.postForm(Url.ADD_PARTY_DYNAMIC_COMMENT)
                .add("dynamicId", eventId)//动态表id
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("content", comment)
                .add("type", 0)
                .add("restsType", 3)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // The count is bumped at once (for example from "评论4" to "评论5") and then
                        // replaced by the size of the reloaded list.
                        commentCount++;
                        tvCommentsNum.setText("评论" + commentCount);
                        loadCommentList();
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Comment total shown in the header; loadCommentList sets it and a successful post increments
     * it.
     */
    public int commentCount;

    /**
     * Sends a like-or-unlike request for eventId. On code 0 the icon is not flipped locally but
     * re-read through loadPraiseStatus, so it follows the server's state.
     */
    private void togglePraise() {
        RxHttp.postForm(Url.PRAISE_OR_CANCEL_PRAISE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("dataId", eventId)
                .add("type", 3)
                .asString()
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 0) {
                        loadPraiseStatus(Integer.parseInt(eventId));
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 隐藏自定义视图
     */
    private void hideCustomView() {
        // With no custom view shown there is nothing to hide, so a repeated hide returns here.
        if (customViewContainer == null) {
            return;
        }
        // Undoes showCustomView in reverse: portrait again, the container emptied and removed,
        // then the state cleared before the kept callback is told the view is gone.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customViewContainer.removeAllViews();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    /**
     * Both the like icon and the comment entry reach this method through the click bindings; the
     * comment entry opens the dialog whose submit posts the comment.
     */
    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise:
                togglePraise();
                break;
            case R.id.ll_to_comment:
                commentDialog.show();
                break;
        }
    }
}
