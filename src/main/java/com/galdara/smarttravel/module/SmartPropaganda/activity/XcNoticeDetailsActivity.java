/*
 * Shows one notice: a header inside a RecyclerView holds the title, organization name, time and
 * HTML body in a WebView, and the adapter rows below it are the notice's comments. noticeId, read
 * from the intent in g, keys each request: loadData fills the header and decides whether the
 * comment bar shows, loadCommentList refills the list on every onResume, and loadPraiseStatus sets
 * the like icon. A CommentDialog submission posts through addComment and then reloads the list,
 * and tapping the icon posts a toggle and then queries the status again. Full-screen WebView video
 * is shown in a black FrameLayout laid over the window's decor view.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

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
 * Implements the child-click listener so that taps inside a comment row open that comment's detail
 * screen.
 */
public class XcNoticeDetailsActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;

    //头部布局控件
    public TextView tvTitle;
    public TextView tvOrzName;
    public TextView tvTime;
    public WebView wvContent;
    public TextView tvCommentsNum;
    public TextView tvNoComment;//暂无评论

    public PartyNoticeDetailAdapter commentAdapter;
    /**
     * Server id of the notice. It is sent as id, dynamicId or dataId depending on the endpoint,
     * and is 0 when the intent carries no "id" extra.
     */
    public int noticeId;
    /**
     * Count shown as "评论N". addComment raises it by one at once, and the list reload that follows
     * overwrites it with the server's list size.
     */
    public int commentCount;
    /**
     * Copied from the detail response; onViewClicked opens the comment dialog only while it is 0.
     */
    public int isComment;
    public CommentDialog commentDialog;
    public String appUserId;
    /**
     * Null when no resident is stored, so that requests can tell it apart from a real id.
     */
    public String residentId;
    public boolean xcMember;
    public String noticeName;
    public Integer dataId;

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        xcMember = SPUtils.getInstance().getBoolean("isXcMember",false);
        // Both "-1" and an empty string mean no resident; either one is turned into null here.
        if (residentId.equals("-1") || TextUtils.isEmpty(residentId)) {
            residentId = null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new PartyNoticeDetailAdapter();
        recyclerView.setAdapter(commentAdapter);
        // The header must be in place before any response arrives, because the load callbacks
        // write straight into its views.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        // Paging and pull-to-refresh are off; each load returns the whole comment list in one
        // response.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Text submitted in the dialog goes straight to addComment; the dialog itself makes no
        // request.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String commentInfo) {
                addComment(commentInfo);
            }
        });
        // The like icon is fetched once here; after that it changes only when togglePraise
        // succeeds.
        loadPraiseStatus(noticeId);
    }

    @Override
    public int B() {
        return R.layout.activity_party_notice_detail;
    }

    @Override
    public void R(TitleBarView title) {
        title.n1("详情");
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        // Defaults to 0 when the starter passed no "id" extra.
        noticeId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void loadData() {
        // Posts the notice id as a form, maps the response into a RowsDTO and fills the header.
        // Errors are only logged, so on failure the header stays blank.
        RxHttp.postForm(Url.GET_XC_NOTICE_DETAILS)
                .add("id",noticeId)
                .asResponse(PartyNoticeListBean.RowsDTO.class)
                .to(RxLife.v(this))
                .e(dto -> {
                    tvTitle.setText(dto.getNoticeTitle());
                    tvTime.setText(dto.getCreationTime());
                    tvOrzName.setText(dto.getName());
                    isComment = dto.getIsComment();
                    // The comment bar shows only when a user id is stored, the user is a member
                    // and comments are not disabled. For example, with appUserId "12", xcMember
                    // true and isComment 0 it shows; with isComment 1 or xcMember false it stays
                    // hidden.
                    if (TextUtils.isEmpty(appUserId)) {
                        ll_comment.setVisibility(View.GONE);
                    } else {
                        if (xcMember) {
                            if (dto.getIsComment() == 1) {//禁止评论
                                ll_comment.setVisibility(View.GONE);
                            } else {//允许评论
                                ll_comment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_comment.setVisibility(View.GONE);
                        }
                    }
                    // Image hosts in the body are rewritten first. Each "allowfullscreen" becomes
                    // allowfullscreen="true", which lets embedded players ask for full screen
                    // through onShowCustomView. With a null base URL the HTML loads without a page
                    // origin.
                    String contentHtml = ImageUrls.replaceImageHost(dto.getContent())
                            .replace("allowfullscreen", " allowfullscreen=\"true\"");
                    String content = HtmlUtils.formatHtml(contentHtml);
                    wvContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row item is cast to PartyNoticeDetailBean. Its id and author go to
        // XcCommentDetailActivity together with this notice id and type "4".
        PartyNoticeDetailBean bean = (PartyNoticeDetailBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", bean.getId());
        bundle.putString("dynamicId", String.valueOf(noticeId));
        bundle.putString("authorId", bean.getResidentId());
        bundle.putString("type", "4");
        m.c.a.a.p.d.u(b_4, XcCommentDetailActivity.class, bundle);
    }

    @Override
    public void onResume() {
        // The list reloads each time the screen comes back to the front, so replies made on the
        // comment detail screen show up on return.
        super.onResume();
        loadCommentList();
    }

    private void loadCommentList() {
        RxHttp.postForm(Url.GET_XC_COMMENT_LIST_ALL)
                .add("id", noticeId)
                .add("type", 4)
                .asResponseList(PartyNoticeDetailBean.class)
                .to(RxLife.v(this))
                .e(dataList -> {
                    // The count comes from the size of the list returned. An empty list shows the
                    // "暂无评论" label and still clears the adapter through replaceData.
                    commentCount = dataList.size();
                    tvCommentsNum.setText("评论" + dataList.size());
                    if (dataList.size() == 0) {
                        tvNoComment.setVisibility(View.VISIBLE);
                    } else {
                        tvNoComment.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(dataList);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private View createHeaderView() {
        // The RecyclerView's parent is passed only so the header gets layout params; attach is
        // false because the adapter adds the header itself.
        View headView = getLayoutInflater().inflate(R.layout.header_party_notice_detail, (ViewGroup) recyclerView.getParent(), false);
        tvTitle = headView.findViewById(R.id.tv_title);
        tvOrzName = headView.findViewById(R.id.tv_orz_name);
        tvTime = headView.findViewById(R.id.tv_time);
        wvContent = headView.findViewById(R.id.wv_content);
        tvCommentsNum = headView.findViewById(R.id.tv_comments_num);
        tvNoComment = headView.findViewById(R.id.tv_no_comment);
        //加载优化
        WebSettings webSettings = wvContent.getSettings();
        // File access from the page is turned off, JavaScript is on for embedded players, and
        // SINGLE_COLUMN reflows the content to the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //监听
        wvContent.setWebViewClient(webViewClient);
        // The chrome client hands full-screen requests to the activity through the static
        // forwarders, which call the private enter and exit methods.
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                forwardExitFullScreen(XcNoticeDetailsActivity.this);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                forwardEnterFullScreen(XcNoticeDetailsActivity.this, view, callback);

            }
        });
        return headView;
    }

    /**
     * Page-finished and URL-loading callbacks just defer to the default behavior; only SSL errors
     * are handled here.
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
            // Any certificate error cancels the load instead of proceeding, so such a page stays
            // blank.
            handler.cancel();
        }
    };

    /**
     * Non-null exactly while a custom view is in full screen; enterFullScreen and exitFullScreen
     * both use it as their guard.
     */
    public FrameLayout fullScreenContainer = null;
    public WebChromeClient.CustomViewCallback fullScreenCallback = null;

    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // A second show request while one is already in full screen is refused at once by
        // reporting the new view as hidden.
        if (fullScreenContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        fullScreenContainer = new FrameLayout(this);
        fullScreenContainer.setBackgroundColor(0xFF000000);
        fullScreenCallback = callback;
        fullScreenContainer.addView(view);
        // Adding the container to the decor view puts it above the whole layout, and landscape
        // orientation is requested for playback.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//内容设为横向
        decorView.addView(fullScreenContainer);

    }


    private void exitFullScreen() {
        // Exiting without having entered does nothing, so repeated hide callbacks are harmless.
        if (fullScreenContainer == null) {
            return;
        }
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//内容设为纵向
        fullScreenContainer.removeAllViews();
        decorView.removeView(fullScreenContainer);
        fullScreenContainer = null;
        // The WebView is told the custom view is gone only after the container has been removed
        // and the orientation set back to portrait.
        fullScreenCallback.onCustomViewHidden();
        fullScreenCallback = null;
    }


    /**
     * 发表评论
     */
    private void addComment(String text) {
        // Posts the comment for this notice with type 0 and restsType 4. A missing or "-1"
        // resident is sent as an empty string rather than null.
        RxHttp.postForm(Url.ADD_XC_DYNAMIC_COMMENT)
                .add("dynamicId", noticeId)
                .add("appUserId", appUserId)
                .add("residentId", residentId == null || residentId.equals("-1") ? "" : residentId)
                .add("content", text)
                .add("type", 0)
                .add("restsType", 4)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(responseData -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(responseData);
                    // A code of 0 means success. Any other code shows the server's "msg" text and
                    // leaves the count and list as they were.
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        commentCount = commentCount + 1;
                        tvCommentsNum.setText("评论" + commentCount);
                        //加载评论列表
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
     * 点赞
     */
    private void togglePraise() {
        // One endpoint both likes and unlikes. On code 0 the icon is not flipped locally; the
        // status is fetched again so the icon follows the server.
        RxHttp.postForm(Url.XC_PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", noticeId)
                .add("type", 4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(responseData -> {
                    JSONObject jsonObject = new JSONObject(responseData);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        loadPraiseStatus(noticeId);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 点赞状态获取
     */
    private void loadPraiseStatus(Integer dataId) {
        // Reads data.giveLike from the JSON: true shows icon_like6, false shows icon_unlike6.
        // Errors are only logged and leave the icon as it was.
        RxHttp.postForm(Url.GET_XC_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", dataId)
                .add("type", 4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(responseData -> {
                    JSONObject jsonObject = new JSONObject(responseData);
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    boolean giveLike = jsonData.getBoolean("giveLike");
                    if (giveLike) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise://点赞或取消点赞
                togglePraise();
                break;
            case R.id.ll_to_comment://发表评论
                // Only isComment 0 opens the dialog; any other value shows the "comments disabled"
                // toast instead.
                if (isComment == 0) {//允许发表评论
                    commentDialog.show();
                } else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }
                break;
        }
    }

    /**
     * Static helpers take the activity explicitly, which lets the anonymous chrome client reach
     * the private full-screen methods.
     */
    public static void forwardEnterFullScreen(XcNoticeDetailsActivity aty, View view, WebChromeClient.CustomViewCallback callback) {
        aty.enterFullScreen(view, callback);
    }

    public static void forwardExitFullScreen(XcNoticeDetailsActivity aty) {
        aty.exitFullScreen();
    }

    public static void forwardComment(XcNoticeDetailsActivity aty, String text) {
        aty.addComment(text);
    }
}
