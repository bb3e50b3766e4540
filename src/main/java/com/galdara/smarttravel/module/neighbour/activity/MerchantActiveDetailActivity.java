package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.TargetApi;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantActiveBean;
import com.galdara.smarttravel.bean.MerchantCommentsBean;
import com.galdara.smarttravel.module.adapter.MerchantActiveCommentAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import app.util.HtmlUtils;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.DoubleClickUtil;
import app.ui.CommentDialog;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MerchantActiveDetailActivity extends FastTitleActivity implements b {

    /**
     * pageNum is the page to request next. pageSize 20 is also the threshold: a reply with fewer
     * records marks the list as having no more data.
     */
    public int pageNum = 1, pageSize = 20;
    public TextView createTimeView, activeTimeView, titleView, noCommentView, commentsNumView;
    public ImageView activePicView;
    public WebView contentWebView;

    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;

    /**
     * activityId is 0 when the extra is missing. merchantId stays 0 until a detail response fills
     * it, and the like and comment forms send whatever value it holds at that moment.
     */
    public int activityId;
    public int merchantId;
    public Integer commentTotal;
    public String userId;

    public MerchantActiveCommentAdapter commentAdapter;

    public CommentDialog commentDialog;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;

    @Override
    public int B() {
        return R.layout.activity_merchant_active_detail;
    }

    @Override
    public void I(Bundle bundle) {
        activityId = getIntent().getIntExtra("activityId", 0);
        userId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new MerchantActiveCommentAdapter();
        // createHeaderView also fills the header view fields that the detail and comment callbacks
        // later write to.
        commentAdapter.addHeaderView(createHeaderView());
        recyclerView.setAdapter(commentAdapter);

        // This activity is passed to the layout so that its P loads further pages. Pull-to-refresh
        // is off, so fresh page-1 data only comes from onResume or from a posted comment.
        smartLayout.i(this);
        smartLayout.setEnableRefresh(false);

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Submitted text goes through the static comment helper to postComment.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String input) {
                comment(MerchantActiveDetailActivity.this, input);
            }
        });
    }

    /**
     * Every override here defers to the default WebViewClient behaviour, except the SSL handler.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            handler.cancel(); // 证书校验失败时停止加载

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
    };

    private View createHeaderView() {
        // Inflating against the RecyclerView's parent with attachToRoot false keeps the XML layout
        // params and leaves the adding of the view to the adapter.
        View view = getLayoutInflater().inflate(R.layout.header_merchant_active_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = view.findViewById(R.id.tv_title);
        createTimeView = view.findViewById(R.id.tv_create_time);
        activePicView = view.findViewById(R.id.iv_active_pic);
        activeTimeView = view.findViewById(R.id.tv_active_time);
        contentWebView = view.findViewById(R.id.wv_content);
        noCommentView = view.findViewById(R.id.tv_no_comment);
        commentsNumView = view.findViewById(R.id.tv_comments_num);

        WebSettings settings = contentWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);

        contentWebView.setVerticalScrollBarEnabled(false); // 垂直不显示
        contentWebView.setHorizontalScrollBarEnabled(false); // 水平不显示
        settings.setTextSize(WebSettings.TextSize.NORMAL);//设置默认为正常字体
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // JS弹窗设置
        contentWebView.getSettings().setJavaScriptEnabled(true);//开启js
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置自适应屏幕
        contentWebView.setWebViewClient(webViewClient);
        contentWebView.setWebChromeClient(new WebChromeClient()); // 设置WebChromeClient类
        return view;
    }

    /**
     * 加载详情
     */
    private void loadActivityDetail() {
        // Fills the header from MerchantActiveBean and stores merchantId for the like and comment
        // forms. It also sets the like icon from isUp, where 0 means not activated and any other
        // value means activated. Errors are only logged.
        RxHttp.get(Url.GET_MERCHANT_ACTIVITY_DETAIL)
                .add("activityId", activityId)
                .add("userId", userId)
                .asResponse(MerchantActiveBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    String activityName = bean.getActivityName();
                    String activityPhoto = bean.getActivityPhoto();
                    String createTime = bean.getCreateTime();
                    String beginTime = bean.getBeginTime();
                    String endTime = bean.getEndTime();
                    merchantId = bean.getMerchantId();
                    String repContent = bean.getActivityDetails();
                    titleView.setText(activityName);
                    createTimeView.setText("发布于" + createTime);
                    a.h(Url.imageIp + activityPhoto, activePicView, R.mipmap.picture_icon_placeholder2);
                    activeTimeView.setText("活动时间：" + beginTime + "-" + endTime);
                    // An empty details string leaves the WebView showing whatever it loaded
                    // before.
                    if (!TextUtils.isEmpty(repContent)) {
                        String html = HtmlUtils.formatHtml(repContent);
                        // With a null base URL and a null history URL, the formatted HTML loads as
                        // a data page in UTF-8.
                        contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    }
                    if (bean.getIsUp() == 0) {
                        ivVoteUp.setActivated(false);
                    } else {
                        ivVoteUp.setActivated(true);
                    }
                }, e -> LogUtils.e(e.getMessage()));
        // Comment paging restarts as soon as the detail request is sent, not after it answers, so
        // both requests run at the same time.
        pageNum = 1;
        // Clears any earlier no-more-data state, so paging works again after a reload.
        smartLayout.setNoMoreData(false);
        loadComments(pageNum, pageSize, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, so the details, the like state and page 1 of the
        // comments are all refreshed.
        loadActivityDetail();
    }

    /**
     * 加载评论列表
     */
    private void loadComments(int pageNum, int pageSize, boolean isAppend) {
        // Comments of type "2" whose idxOther is this activity, fetched one page at a time.
        RxHttp.get(Url.GET_COMMENT_LIST_BY_TYPE)
                .add("idxOther", activityId)
                .add("commentType", "2")
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(MerchantCommentsBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // Inside this callback, pageNum and pageSize are the method's parameters as
                    // captured at call time, not the fields.
                    commentTotal = bean.getTotal();
                    commentsNumView.setText("评论" + commentTotal);
                    List<MerchantCommentsBean.RecordsBean> records = bean.getRecords();
                    // A short page ends paging. With pageSize 20, a reply of 13 records calls
                    // finishLoadMoreWithNoMoreData, while exactly 20 leaves paging open, so one
                    // more request that returns nothing can follow.
                    if (records.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }
                    // Page 1 replaces the list and sets the empty label. Later pages only append,
                    // so the label keeps the state it got from page 1.
                    if (pageNum == 1) {
                        if (records.size() == 0) {
                            noCommentView.setVisibility(View.VISIBLE);
                        } else {
                            noCommentView.setVisibility(View.GONE);
                        }
                        commentAdapter.getData().clear();
                        commentAdapter.getData().addAll(records);
                    } else {
                        commentAdapter.getData().addAll(records);
                    }
                    int size = commentAdapter.getData().size();
                    // Position 1 skips the header row.
                    commentAdapter.notifyItemRangeChanged(1, size);
                    commentAdapter.notifyDataSetChanged();
                }, e -> LogUtils.e(e.getMessage()));
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // pageNum is a field that only moves forward here. It goes back to 1 on every resume and
        // after a comment is posted successfully.
        pageNum++;
        // Example: after onResume has loaded page 1, the first load-more asks for page 2 and the
        // next one for page 3.
        loadComments(pageNum, pageSize, false);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("活动详情");
    }

    @OnClick({R.id.ll_to_comment, R.id.iv_vote_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment:
                commentDialog.show();
                break;
            case R.id.iv_vote_up:
                // Fast repeated taps are dropped before any request is sent.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                // The form is the same for liking and unliking. The captured state is used only
                // for the local flip after success.
                boolean activated = ivVoteUp.isActivated();
                setVoteStatus("2", "2", userId, activityId, merchantId, activated);
                break;
        }
    }

    /**
     * 点赞（取消点赞）
     */
    private void setVoteStatus(String type, String commentType, String userId,
                               int activityId, int merchantId, boolean status) {
        // Posts type and commentType "2" with the user, activity and merchant ids. A code of 0
        // flips the icon to the opposite of the state captured at tap time, and any other code
        // leaves it as it was.
        RxHttp.postForm(Url.SET_MERCHANTS_STATUS)
                .add("historyTyppe", type)
                .add("commentType", commentType)
                .add("idxRappuser", userId)
                .add("idxOther", activityId)
                .add("idxShop", merchantId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject json = new JSONObject(result);
                    int code = json.getInt("code");
                    if (code == 0) {
                        ivVoteUp.setActivated(!status);
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * Static bridge that lets the dialog callback reach the instance's private postComment.
     */
    public static void comment(MerchantActiveDetailActivity context, String input) {
        context.postComment(input);
    }

    private void postComment(String input) {
        RxHttp.postForm(Url.ADD_MERCHANT_COMMENT)
                .add("idxRappuser", userId)
                .add("commentType", 2)
                .add("idxOther", activityId)
                .add("commentContent", input)
                .add("idxShop", merchantId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(result -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject json = new JSONObject(result);
                    int code = json.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // After a successful post only the comments reload, from page 1. The count
                        // label is updated from that comments reply.
                        pageNum = 1;
                        loadComments(pageNum, pageSize, false);
                    } else {
                        // Non-zero codes show the server's "msg" text.
                        ToastHelper.showShortToastText(json.getString("msg"));
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });
    }
}
