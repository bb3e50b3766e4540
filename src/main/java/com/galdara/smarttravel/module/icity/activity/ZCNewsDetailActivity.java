/*
 * Shows one news article and its comments. loadDetail posts the news id, lids and stored user id,
 * uses element 0 of the returned list as the article and puts the remaining elements in the
 * comment rows under a header view, then fires an integral request. The header views are captured
 * in createHeaderView, so that must run before loadDetail fills them. Like and comment taps both
 * re-read the stored appUserId before acting. The like icon's activated state means "already
 * liked", and setVoteStatus uses it to choose which status to send.
 */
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.PostingDetailBean;
import com.galdara.smarttravel.bean.ZCNewsDetailBean;
import com.galdara.smarttravel.module.adapter.ZCNewsCommentAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleCommentDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.ui.CommentDialog;
import app.util.DoubleClickUtil;
import app.util.HtmlUtils;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ZCNewsDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;
    /**
     * Header views are assigned in createHeaderView, not bound by annotation, because they live in
     * the inflated header layout rather than the activity layout.
     */
    public TextView nameText, titleText, timeText, likeNumsText, commentNumsText, noCommentText;
    public WebView contentWebView;
    public RelativeLayout adLayout;
    public int pageNum = 1;
    public String lids, newsId;
    public ZCNewsCommentAdapter commentAdapter;
    /* 评论的记录 */
    public List<CommentInfoBean.RecordsBean> commentRecords = new ArrayList<>();
    public CommentDialog commentDialog;
    public PostingDetailBean postingDetail;
    /**
     * userId holds the stored appUserId and is re-read on each like or comment tap; sendComment
     * posts whatever value it holds last.
     */
    public String userId, draftContent;
    public String loginUserId;
    /**
     * Local like count, seeded from the detail response and then changed by one after each
     * successful vote call, without refetching.
     */
    public int voteUpCount;
    public String extraText;
    public String extraValue;
    public Callback2 callback;

    @Override
    public int B() {
        return R.layout.activity_zc_news_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        newsId = intent.getStringExtra("newsId");
        lids = intent.getStringExtra("lids");
        userId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new ZCNewsCommentAdapter();
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);
        // The dialog is built once and reused; its submit callback passes the typed text to
        // forwardComment, which calls sendComment.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String value) {
                forwardComment(ZCNewsDetailActivity.this, value);
            }
        });
        loadDetail();
    }


    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("详情");
    }

    private View createHeaderView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the header
        // layout params without attaching it, so the adapter can place it.
        View header = getLayoutInflater().inflate(R.layout.header_zc_news_detail, (ViewGroup) recyclerView.getParent(), false);
        nameText = header.findViewById(R.id.tv_name);
        titleText = header.findViewById(R.id.tv_title);
        timeText = header.findViewById(R.id.tv_time);
        likeNumsText = header.findViewById(R.id.tv_like_nums);
        commentNumsText = header.findViewById(R.id.tv_comment_nums);
        contentWebView = header.findViewById(R.id.wv_content);
        noCommentText = header.findViewById(R.id.tv_no_comment);
        adLayout = header.findViewById(R.id.rl_ad);
        WebSettings settings = contentWebView.getSettings();
        settings.setLoadWithOverviewMode(true);
        // File access and file-URL access are turned off while JavaScript stays on, so article
        // HTML can run scripts without file access in this WebView.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        contentWebView.setWebViewClient(webViewClient);
        contentWebView.setWebChromeClient(new WebChromeClient());
        return header;
    }

    /**
     * Sends the dialog's submitted text to the given activity's sendComment.
     */
    public static void forwardComment(ZCNewsDetailActivity activity, String value) {
        activity.sendComment(value);
    }

    private void loadDetail() {

        RxHttp.postForm(Url.baseSystemUrl + Url.GET_ZC_NEWS_LIST_MORE)
                .add("id", newsId)
                .add("lids", lids)
                .add("userId", userId)
                .asResponseList(ZCNewsDetailBean.class)
                .to(RxLife.v(this))
                .e(zcNewsDetailBeans -> {
                    // Element 0 carries the article fields; later elements are comments of the
                    // same bean type.
                    ZCNewsDetailBean newsDetailBean = zcNewsDetailBeans.get(0);
                    titleText.setText(newsDetailBean.getTitle());
                    timeText.setText(newsDetailBean.getCreated());

                    voteUpCount = newsDetailBean.getVoteUp();
                    likeNumsText.setText(voteUpCount + "赞");
                    // The author name is fixed text, not read from the response.
                    nameText.setText("智慧城市");
                    // canVoteUp true means the user has not liked yet, so the icon stays inactive;
                    // false activates it, which onViewClicked reads as already liked.
                    if (newsDetailBean.isCanVoteUp()) {
                        ivVoteUp.setActivated(false);
                    } else {
                        ivVoteUp.setActivated(true);
                    }
                    commentNumsText.setText("(" + newsDetailBean.getCountComment() + ")");

                    String content = newsDetailBean.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        String newContent = HtmlUtils.formatHtml(content);
                        contentWebView.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
                    }
                    // Example: a response of 4 beans gives 3 comment rows (indices 1 to 3); a
                    // single bean gives none.
                    List<ZCNewsDetailBean> commentRecords = new ArrayList<>();
                    for (int i = 1; i < zcNewsDetailBeans.size(); i++) {
                        commentRecords.add(zcNewsDetailBeans.get(i));
                    }
                    // When only the article comes back, the no-comment text shows and the adapter
                    // data is left as it was, so rows from an earlier load are not cleared.
                    if (zcNewsDetailBeans.size() == 1) {
                        noCommentText.setVisibility(View.VISIBLE);
                    } else {
                        noCommentText.setVisibility(View.GONE);
                        commentAdapter.replaceData(commentRecords);
                    }
                    // Runs after each successful detail load, including the reload after a posted
                    // comment.
                    addIntegral();
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The rows are the ZCNewsDetailBean items that loadDetail put in through replaceData, and
        // this cast relies on that.
        ZCNewsDetailBean commentInfo = (ZCNewsDetailBean) adapter.getData().get(position);
        String placedUserId = commentInfo.getUserId();
        String commentId = commentInfo.getId();
        Bundle bundle = new Bundle();

        // An avatar tap passes the commenter's user id as personId, a comment-count tap passes the
        // comment id as id, and other child views do nothing.
        switch (view.getId()) {
            case R.id.iv_header:
                bundle.putString("personId", placedUserId);
                d.u(b_4, PersonHomePageActivity6.class, bundle);
                break;
            case R.id.tv_comment_num:
                bundle.putString("id", commentId);
                d.u(b_4, BBSArticleCommentDetailActivity.class, bundle);
                break;

        }
    }

    @OnClick({R.id.ll_to_comment, R.id.iv_vote_up})
    public void onViewClicked(View view) {
        // Both branches report a tracking event with type, operation and the current time before
        // any login check, so taps by logged-out users are recorded too.
        HashMap<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.ll_to_comment:
                map.put("type", EventTypeEnum.CITY_NEWS_WORK_COMMENT.getKey());
                map.put("operation", EventTypeEnum.CITY_NEWS_WORK_COMMENT.getValue());
                map.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, map);
                userId = SPUtils.getInstance().getString("appUserId");
                loginUserId = SPUtils.getInstance().getString("userId");
                // An empty appUserId goes to NewLoginActivity1. A stored userId of "-1", or no
                // defaultHouseData, shows the house authorization dialog. The comment dialog opens
                // only when all three checks pass.
                if (TextUtils.isEmpty(userId)) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (loginUserId.equals("-1")) {
                        PromptDialogs.showAuthHouseDialog(ZCNewsDetailActivity.this);
                    } else {
                        String houseData = SPUtils.getInstance().getString("defaultHouseData");
                        if (!TextUtils.isEmpty(houseData)) {
                            commentDialog.show();
                        } else {
                            PromptDialogs.showAuthHouseDialog(ZCNewsDetailActivity.this);
                        }
                    }
                }
                break;
            case R.id.iv_vote_up:
                map.put("type", EventTypeEnum.CITY_NEWS_WORK_LIKE.getKey());
                map.put("operation", EventTypeEnum.CITY_NEWS_WORK_LIKE.getValue());
                map.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, map);

                userId = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(userId)) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    // This check comes after the login test, so a quick second tap is dropped only
                    // for logged-in users; the binding's DebouncingOnClickListener also filters
                    // the click.
                    if (DoubleClickUtil.isFastClick()) {
                        return;
                    }
                    // Activated means already liked, so status "1" asks to cancel and "2" asks to
                    // like; voteType is always "1" here.
                    if (ivVoteUp.isActivated()) {
                        //   已点赞-->取消点赞
                        setVoteStatus("1", "1");
                    } else {
                        // 未点赞-->点赞
                        setVoteStatus("2", "1");
                    }
                }
                break;

        }
    }

    /**
     * 发布评论
     */
    private void sendComment(String content) {
        // The progress dialog opens on subscribe and closes first thing in the success and error
        // handlers.
        // Code 0 reloads the detail so the new comment and count appear; any other code shows the
        // server's msg.
        RxHttp.postForm(Url.baseSystemUrl + Url.SEND_COMMENT)
                .add("articleId", newsId)
                .add("userId", userId)
                .add("content", content)
                .asString()
                .doOnSubscribe(disposable -> {
                    ProgressDialogHelper.showProgress(b_4);

                })
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // The body is parsed as JSON with an int code and, when code is not 0, a msg
                    // string.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        loadDetail();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastHelper.showShortToastText(msg);

                    }

                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("评论失败");
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 点赞
     */
    private void setVoteStatus(String status, String voteType) {
        // Only voteType "1" sends a request; any other value does nothing.
        if (voteType.equals("1")) { //   点赞或者取消点赞
            RxHttp.postForm(Url.baseSystemUrl + Url.SET_ARTICLE_STATUS)
                    .add("articleId", newsId)
                    .add("rappuserId", userId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        // The UI changes only on code 0; any other code or an error leaves icon
                        // and count as they were. Example: 5 likes, already liked, tap sends
                        // status "1", and the screen shows 4赞 with the icon inactive.
                        if (code == 0) {
                            if (status.equals("1")) {
                                ivVoteUp.setActivated(false);
                                voteUpCount--;
                            } else {
                                ivVoteUp.setActivated(true);
                                voteUpCount++;
                            }
                            likeNumsText.setText(voteUpCount + "赞");

                        }

                    }, throwable -> LogUtils.e(throwable.getMessage()));
        }
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the header's ad layout each time a page in the WebView finishes loading.
            adLayout.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler stops the load on any certificate error instead of going on.
            handler.cancel();
        }

    };


    public interface Callback2 {

        void run();
    }


    /**
     * Posts the stored appUserId with ruleId "21"; both the result and any error are ignored, so
     * this call never changes the screen.
     */
    private void addIntegral() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", "21")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {

                }, throwable -> {

                });
    }
}
