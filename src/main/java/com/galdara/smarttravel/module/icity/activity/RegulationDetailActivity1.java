package com.galdara.smarttravel.module.icity.activity;

import android.annotation.TargetApi;
import android.content.Intent;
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
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.BBSArticleCommentBean;
import com.galdara.smarttravel.module.adapter.InformationCommentAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleCommentDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class RegulationDetailActivity1 extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener, b {

    /**
     * Set from the "id" extra and sent with every detail, comment-list, comment and vote request.
     */
    public String articleId;
    public String appUserId;
    /**
     * Read only on comment taps; the value "-1" shows the house authorization dialog instead of
     * the comment dialog.
     */
    public String loginUserId;

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;

    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;

    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;

    public CommentDialog commentDialog;
    /**
     * Local like count, set from each detail response and then moved up or down by one on each
     * successful vote instead of being fetched again.
     */
    public int voteUpCount;

    /**
     * Header views, assigned in createHeaderView; the detail and comment responses write into
     * them, so the header must exist before any request is sent.
     */
    public TextView centerNameView;
    public TextView titleView;
    public TextView timeView;
    public TextView likeCountView;
    public TextView commentCountView;
    public WebView contentWebView;
    public TextView noCommentView;

    public InformationCommentAdapter commentAdapter;
    /**
     * Set from the "type" extra, which must be present because type.equals is called on it;
     * "regulation" and "information" pick the tracking events, and any other value takes the last
     * branch.
     */
    public String type;

    /**
     * Leaves URL navigation to the default handling and cancels the load whenever an SSL error is
     * reported, so a page with a certificate error is not shown.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,WebResourceRequest request) {
            request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }
    };
    /**
     * Last comment page requested: reset to 1 by loadArticleDetail, raised by P, and lowered again
     * when a load-more request fails.
     */
    public int pageNum = 1;
    /**
     * Also the end-of-list threshold: a page with fewer than 20 records means there are no more
     * pages.
     */
    public int pageSize = 20;


    /**
     * Static relay that lets the CommentDialog callback reach the private sendComment.
     */
    public static void forwardComment(RegulationDetailActivity1 activity, String content) {
        activity.sendComment(content);
    }

    /**
     * Posts the stored user id with a rule id chosen by type ("14" for "regulation", "12"
     * otherwise). Both the reply and any error are ignored, so nothing here reaches the UI. It
     * runs after every successful detail load, including the reload that follows a comment.
     */
    private  void addIntegral() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId",SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", type.equals("regulation")? "14":"12")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                }, e -> {
                });
    }

    /**
     * Requests one page and merges it into the adapter: page 1 replaces the list and toggles the
     * empty label, while later pages are appended. With pageSize 20, a reply of 20 records keeps
     * load-more open and a reply of 7 records closes it.
     */
    private void loadComments(int pageNo, int pageSize, boolean isLoadMore) {
        RxHttp.postForm(Url.GET_ARTICLE_COMMENTS_LIST)
                .add("articleId", articleId)
                .add("pageNum", pageNo)
                .add("pageSize", pageSize)
                .asResponse(BBSArticleCommentBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<BBSArticleCommentBean.RecordsBean> pageBeans = bean.getRecords();
                    if (pageBeans.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        smartLayout.finishLoadMore();
                    }

                    if(pageNo == 1) {
                        if(pageBeans.size() == 0){
                            noCommentView.setVisibility(View.VISIBLE);
                        }else{
                            noCommentView.setVisibility(View.GONE);
                        }

                        // Clearing before adding keeps a reload from showing the same comments
                        // twice.
                        commentAdapter.getData().clear();
                        commentAdapter.getData().addAll(pageBeans);
                    } else {
                        commentAdapter.getData().addAll(pageBeans);
                    }
                    commentAdapter.notifyDataSetChanged();
                }, e -> {
                    LogUtils.e(e.getMessage());
                    smartLayout.finishLoadMore(false);
                    // Undoes P's increment so the next load-more asks for the same page again: if
                    // a request for page 3 fails, pageNum goes back to 2 and the next P requests 3
                    // again.
                    if (isLoadMore) {
                        pageNum -= 1;
                    }
                });
    }

    /**
     * Inflates the header with the RecyclerView's parent supplying layout params but not attaching
     * it, because the adapter takes it in I; the child views are stored in fields for the later
     * responses to fill.
     */
    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_gov_news_detail, (ViewGroup) recyclerView.getParent(), false);
        centerNameView = headerView.findViewById(R.id.tv_name);
        titleView = headerView.findViewById(R.id.tv_title);
        timeView = headerView.findViewById(R.id.tv_time);
        likeCountView = headerView.findViewById(R.id.tv_like_nums);
        commentCountView = headerView.findViewById(R.id.tv_comment_nums);
        contentWebView = headerView.findViewById(R.id.wv_content);
        noCommentView = headerView.findViewById(R.id.tv_no_comment);

        WebSettings webSetting = contentWebView.getSettings();

        //将图片调整到适合webview的大小
        webSetting.setLoadWithOverviewMode(true);

        //不允许file URL中的JS访问任意来源
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        //禁止webview访问本地文件
        webSetting.setAllowFileAccess(false);
        //禁止file URL中的JS访问其他本地文件
        webSetting.setAllowFileAccessFromFileURLs(false);
        //不显示webView滚动条
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        //文字大小按NORMAL计算
        webSetting.setTextSize(WebSettings.TextSize.NORMAL);
        //webview是否允许js通过程序脚本自动打开窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //激活webview的js功能
        contentWebView.getSettings().setJavaScriptEnabled(true);

        // 使页面适应webview
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //拦截加载的url
        contentWebView.setWebViewClient(webViewClient);
        contentWebView.setWebChromeClient(new WebChromeClient());
        return headerView;
    }

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int B() {
        return R.layout.activity_regulation_detail1;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        Intent intent = getIntent();
        articleId = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
    }

    /**
     * Order matters here. The header is created and added to the adapter before loadArticleDetail
     * runs, because its responses write into the header views and the adapter.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new InformationCommentAdapter();
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);

        // Pull-to-refresh is off, so new comment pages come only through P.
        smartLayout.setEnableRefresh(false);
        smartLayout.i(this);

        // The dialog's submit callback hands the entered text to forwardComment.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                forwardComment(RegulationDetailActivity1.this, content);
            }
        });

        loadArticleDetail();
    }

    /**
     * Posts the comment text while a progress dialog is shown, and dismisses that dialog on both
     * success and error. Reply code 0 calls loadArticleDetail, so the comment count and first
     * comment page show the new comment; any other code shows the server's msg.
     */
    private void sendComment(String content){
        RxHttp.postForm(Url.SEND_COMMENT)
                .add("articleId", articleId)
                .add("userId", appUserId)
                .add("content", content)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    if(jsonObject.getInt("code") == 0){
                        ToastHelper.showShortToastText("评论成功！");
                        loadArticleDetail();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败！");
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * Advances pageNum before the request, so loadComments can roll it back if the request fails.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum += 1;
        loadComments(pageNum, pageSize, true);
    }

    /**
     * Passes the screen title text to titleBar.n1.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    /**
     * Finds the comment record at the tapped position. Based on the child view id, it puts that
     * record's user id or comment id in a Bundle and passes the Bundle to m.c.a.a.p.d.u with the
     * target activity class; other child views are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BBSArticleCommentBean.RecordsBean recordBean = (BBSArticleCommentBean.RecordsBean)adapter.getData().get(position);
        String personId = recordBean.getUserId();
        String commentId = recordBean.getId();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_header:
                bundle.putString("personId",personId);
                m.c.a.a.p.d.u(b_4, PersonHomePageActivity6.class,bundle);
                break;
            case R.id.tv_comment_num:
                //查看所有评论
                bundle.putString("id",commentId);
                m.c.a.a.p.d.u(b_4, BBSArticleCommentDetailActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the header fields and vote state, then resets pageNum and requests the first page of
     * comments. The comment request is sent right away, without waiting for the detail response.
     */
    public void loadArticleDetail() {

        RxHttp.postForm(Url.GET_ARTICLE_DETAIL)
                .add("id", articleId)
                .add("rappuserId", appUserId)
                .asResponse(BBSArticleBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    String title= bean.getTitle();
                    String time = bean.getCreated();
                    titleView.setText(title);
                    timeView.setText(time);
                    voteUpCount = bean.getVoteUp();
                    likeCountView.setText(voteUpCount + "赞");
                    commentCountView.setText( "(" + bean.getCommentCount()+")");
                    centerNameView.setText(bean.getCenterName());
                    // A voteUpStatus of "1" leaves the icon not activated, and any other value
                    // activates it; the click handler reads this activated state to decide which
                    // status to send.
                    if(bean.getVoteUpStatus().equals("1")){
                        ivVoteUp.setActivated(false);
                    } else {
                        ivVoteUp.setActivated(true);
                    }
                    // Image hosts are rewritten first. An empty result leaves the WebView
                    // untouched, so it keeps whatever it showed before.
                    String content = ImageUrls.replaceImageHost(bean.getContent());
                    if (!TextUtils.isEmpty(content)) {
                        String html = HtmlUtils.formatContent(content);
                        contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    }

                    addIntegral();

                }, e -> LogUtils.e(e.getMessage()));
        pageNum = 1;
        loadComments(pageNum, pageSize, false);
    }

    /**
     * Sends a request only when type is "1"; any other value does nothing. On a code-0 reply,
     * status "1" deactivates the icon and lowers the count, and any other status activates it and
     * raises the count. With 5 likes and the icon activated, a tap sends "1" and the label then
     * shows 4赞.
     */
    private void setVoteStatus(String status, String type) {
        if(type.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)
                    .add("voteUpStatus", status)

                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        // Non-zero codes leave both the icon and the count unchanged.
                        if(jsonObject.getInt("code") == 0) {
                            // refresh status of operation
                            if(status.equals("1")){
                                ivVoteUp.setActivated(false);
                                voteUpCount -= 1;
                            } else {
                                ivVoteUp.setActivated(true);
                                voteUpCount += 1;
                            }
                            likeCountView.setText(voteUpCount + "赞");
                        }
                    }, e -> LogUtils.e(e.getMessage()));
        }
    }

    /**
     * Both buttons first post a tracking event chosen by type, before any login check, so the
     * event is sent even when the user is then sent to log in.
     */
    @OnClick({R.id.ll_to_comment, R.id.iv_vote_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment:
                if(type.equals("information")) {
                    HashMap<String,String> gwtx = new HashMap<>();
                    gwtx.put("type", EventTypeEnum.GOVERNMENT_INFORMATION_COMMENT.getKey());
                    gwtx.put("operation", EventTypeEnum.GOVERNMENT_INFORMATION_COMMENT.getValue());
                    gwtx.put("startTime", TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this,gwtx);
                } else if(type.equals("regulation")) {
                    HashMap<String, String> fg = new HashMap<>();
                    fg.put("type", EventTypeEnum.POLICY_COMMENT.getKey());
                    fg.put("operation", EventTypeEnum.POLICY_COMMENT.getValue());
                    fg.put("startTime", TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this, fg);
                } else {
                    HashMap<String,String> aqwz = new HashMap<>();
                    aqwz.put("type", EventTypeEnum.SECURITY_ARTICLE_COMMENT.getKey());
                    aqwz.put("operation", EventTypeEnum.SECURITY_ARTICLE_COMMENT.getValue());
                    aqwz.put("startTime", TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this,aqwz);
                }

                // Checks run in this order: no appUserId opens login, userId "-1" shows the house
                // authorization dialog, and otherwise the comment dialog opens only when
                // defaultHouseData is stored.
                appUserId=SPUtils.getInstance().getString("appUserId");
                loginUserId=SPUtils.getInstance().getString("userId");
                if (TextUtils.isEmpty(appUserId)){
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }else {
                    if (loginUserId.equals("-1")){
                        PromptDialogs.showAuthHouseDialog(this);
                    }else {
                        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData"))){
                            commentDialog.show();
                        }else {
                            PromptDialogs.showAuthHouseDialog(this);
                            return;
                        }
                    }

                }

                break;
            case R.id.iv_vote_up:
                if(type.equals("information")){
                    HashMap<String,String> gwtx = new HashMap<>();
                    gwtx.put("type", EventTypeEnum.GOVERNMENT_INFORMATION_LIKE.getKey());
                    gwtx.put("operation", EventTypeEnum.GOVERNMENT_INFORMATION_LIKE.getValue());
                    gwtx.put("startTime", TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this,gwtx);
                } else if (type.equals("regulation")) {
                    HashMap<String, String> fg = new HashMap<>();
                    fg.put("type", EventTypeEnum.POLICY_LIKE.getKey());
                    fg.put("operation", EventTypeEnum.POLICY_LIKE.getValue());
                    fg.put("startTime", TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this, fg);
                } else {
                    HashMap<String,String> aqwz = new HashMap<>();
                    aqwz.put("type", EventTypeEnum.SECURITY_ARTICLE_LIKE.getKey());
                    aqwz.put("operation", EventTypeEnum.SECURITY_ARTICLE_LIKE.getValue());
                    aqwz.put("startTime", TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this,aqwz);
                }
                appUserId=SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(appUserId)){
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }else {
                    // Taps that DoubleClickUtil reports as too fast are dropped, so repeated taps
                    // do not send several vote requests.
                    if (DoubleClickUtil.isFastClick()){
                        return;
                    }
                    // An activated icon sends status "1" and an inactive one sends "2";
                    // setVoteStatus changes the icon only after the server returns code 0.
                    if (ivVoteUp.isActivated()){
                        setVoteStatus("1", "1");
                    }else {
                        setVoteStatus("2", "1");
                    }
                }

                break;
                default:
                    break;
        }
    }
}
