/*
 * Shows one news item as a header (title, author, time, HTML body in a WebView, comment count)
 * above a list of its top-level comments, and lets users like it and post comments. onResume calls
 * loadNewsDetail, which fetches the item and, in parallel, the comment list. The item response
 * stores dataId, which both praise calls send, and only then loads the like state. Tapping a
 * comment's count opens PartyNewsCommentDetailActivity with that comment's id, this news id and
 * the comment author's id. Full-screen video from the WebView is shown in a black container added
 * to the decor view in landscape and removed again in portrait.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.annotation.TargetApi;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.bean.PartyDynamicBean;
import com.galdara.smarttravel.bean.PartyNewsCommentBean;
import com.galdara.smarttravel.module.adapter.PartyNewsCommentAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import app.util.HtmlUtils;
import app.util.ToastHelper;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PartyNewsDetailActivity extends FastTitleActivity implements b, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    public int pageNum = 1;
    public int pageSize = 20;
    public TextView tvTitle, tvAuthor, tvTime, tvNoComment, tvCommentsNum;
    public int newsId;//id
    /**
     * Id returned by the detail request; null until that request succeeds, and sent by both praise
     * requests.
     */
    public Integer dataId;
    /**
     * Starts at 0 and grows only after a successful post; loadCommentList replaces the label with
     * the list size right after.
     */
    public int commentCount;
    public WebView wvContent;
    public String appUserId;//用户id
    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();
    public boolean isPartyMember;
    public PartyNewsCommentAdapter commentAdapter;
    public SimpleCallback callback;
    public CommentDialog commentDialog;
    public String draftText;
    public Integer isComment;
    public String residentId;
    public int commentStatus;//评论状态
    /**
     * Cancels any resource whose SSL certificate fails and leaves URL loading to the default
     * WebViewClient behaviour.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedSslError(WebView arg0, SslErrorHandler arg1,
                                       SslError arg2) {
            arg1.cancel();//证书无效时不继续加载
        }

        /*
         * 防止加载网页时调起系统浏览器
         */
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
    /**
     * Non-null exactly while a full-screen custom view is on screen; showCustomView and
     * hideCustomView use it as their flag.
     */
    public FrameLayout customViewContainer = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    @Override
    public int B() {
        return R.layout.activity_party_news_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra gives 0, which loadNewsDetail and loadCommentList then send as the news
        // id.
        newsId = intent.getIntExtra("id", 0);
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        // Defaults to false when never stored, which hides the comment bar in loadNewsDetail.
        isPartyMember = SPUtils.getInstance().getBoolean("isPartyMember", false);
        //列表
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new PartyNewsCommentAdapter();
        // The header must be added here because createHeaderView assigns the text views and
        // WebView that loadNewsDetail later fills.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);
        //默认不需要上拉加载功能和刷新功能
        smartLayout.i(this);
        // Refresh and load-more stay off, so the list holds whatever one loadCommentList call
        // returns.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);

        // Built once and reused for every new comment; submitted text goes to postComment.
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                postComment(content);
            }
        });
    }

    @Override
    public void R(TitleBarView barView) {
        barView.n1("详情");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PartyNewsCommentBean bean = (PartyNewsCommentBean) adapter.getData().get(position);
        Integer id = bean.getId();
        Bundle bundle = new Bundle();
        // Only the comment-count view opens the reply screen; other child clicks are ignored after
        // the bean is read.
        if (view.getId() == R.id.ll_comment_num) {//查看评论或回复列表
            bundle.putInt("id", id);
            bundle.putInt("dynamicId", newsId);
            bundle.putString("authorId", bean.getResidentId());
            m.c.a.a.p.d.u(b_4, PartyNewsCommentDetailActivity.class, bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the reply screen reloads the item, the like
        // state and the comment list.
        loadNewsDetail();
    }

    @OnClick({R.id.ll_to_comment, R.id.aivPraise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment://发表评论
                // A status of 2 shows a toast and keeps the dialog closed; any other value opens
                // it.
                if (commentStatus == 2) {
                    ToastHelper.showShortToastText("该文章作者禁止评论！");
                    return;
                }
                commentDialog.show();
                break;
            case R.id.aivPraise://点赞
                praiseOrCancelPraise();
                break;
        }
    }

    /**
     * 点赞或取消点赞
     */
    private void praiseOrCancelPraise() {
        // The server toggles the like; on code 0 the icon is set by asking for the status again
        // rather than being flipped locally.
        RxHttp.postForm(Url.PRAISE_OR_CANCEL_PRAISE)
                .add("residentId", residentId)//居民id
                .add("dataId", dataId)//动态id
                .add("type", 1)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())//解析前，请求完成的线程
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        loadPraiseStatus(dataId);
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * 获取详情
     */
    public void loadNewsDetail() {
        RxHttp.postForm(Url.GET_PARTY_DYNAMIC_LIST)
                .add("id", newsId)//动态id
                .add("residentId", residentId)//居民id
                .asResponse(PartyDynamicBean.RecordsBean.class)//请求结果转换为其他类型
                .to(RxLife.v(this))
                .e(bean -> {
                    dataId = bean.getId();
                    tvTitle.setText(bean.getTitle());
                    tvAuthor.setText(bean.getName());
                    tvTime.setText(bean.getCreationTime());
                    isComment = bean.getIsComment();
                    // The comment bar shows only when appUserId is non-empty, isPartyMember is
                    // true and isComment is not 1; for example a logged-in member viewing an item
                    // with isComment 0 sees it, and the same member with isComment 1 does not.
                    if (TextUtils.isEmpty(appUserId)) {//未登录用户隐藏评论操作
                        llComment.setVisibility(View.GONE);
                    } else {
                        if (isPartyMember) {
                            if (bean.getIsComment() == 1) {
                                llComment.setVisibility(View.GONE);
                            } else {
                                llComment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llComment.setVisibility(View.GONE);
                        }
                    }
                    // Image hosts are rewritten first, then every "allowfullscreen" is replaced by
                    // an explicit true attribute before HtmlUtils formats the page.
                    String content = ImageUrls.replaceImageHost(bean.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\"");
                    String newContent = HtmlUtils.formatHtml(content);
                    // Loaded as an HTML string with no base URL, so relative links in the body
                    // have no origin to resolve against.
                    wvContent.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
                    // Like state is requested only here, after dataId has been set from this
                    // response.
                    loadPraiseStatus(dataId);
                }, e -> LogUtils.e(e.getMessage()));
        // Starts without waiting for the detail request, so the two responses may arrive in either
        // order.
        loadCommentList();//获取评论列表
    }

    private void loadCommentList() {
        RxHttp.postForm(Url.GET_COMMENT_LIST_ALL)
                .add("id", newsId)//作品id
                .add("type", 1)
                .asResponseList(PartyNewsCommentBean.class)//请求结果转换为其他类型
                .to(RxLife.v(this))
                .e(data -> {
                    // The label counts only the top-level items returned by this request.
                    tvCommentsNum.setText("评论" + data.size());
                    if (data.size() == 0) {
                        tvNoComment.setVisibility(View.VISIBLE);
                    } else {
                        tvNoComment.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(data);
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * Posts a top-level comment with type 0 and restsType 1, unlike the reply screen, which sends
     * 1 for both.
     */
    private void postComment(String contentText) {
        RxHttp.postForm(Url.ADD_PARTY_DYNAMIC_COMMENT)
                .add("dynamicId", newsId)//动态id
                .add("residentId", residentId)//居民id
                .add("content", contentText)//发表的评论
                .add("type", 0)
                .add("restsType", 1)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(response -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // The label first shows the local count plus one and is then set again
                        // from the reloaded list size.
                        commentCount++;
                        tvCommentsNum.setText("评论" + commentCount);
                        loadCommentList();
                    }
                }, e -> {
                    // Failure dismisses the progress dialog and only logs; no toast is shown here.
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
    }

    private View createHeaderView() {
        // Inflated against the list's parent for layout parameters but not attached, since the
        // adapter adds it as its header.
        View view = getLayoutInflater().inflate(R.layout.header_party_news_detail, (ViewGroup) recyclerView.getParent(), false);
        tvTitle = view.findViewById(R.id.tv_title);
        tvAuthor = view.findViewById(R.id.tv_author);
        tvTime = view.findViewById(R.id.tv_time);
        wvContent = view.findViewById(R.id.wv_content);
        tvCommentsNum = view.findViewById(R.id.tv_comments_num);
        tvNoComment = view.findViewById(R.id.tv_no_comment);

        WebSettings webSettings = wvContent.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // File and cross-file access are turned off, while JavaScript is turned on below so
        // embedded page content can run.
        webSettings.setAllowUniversalAccessFromFileURLs(false);//禁止file协议的跨域访问
        webSettings.setAllowFileAccess(false);//禁止访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);//滚动条水平
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.getSettings().setJavaScriptEnabled(true);//webview支持js
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The shared webViewClient handles SSL errors, and MyWebChromeClient handles full-screen
        // requests.
        wvContent.setWebViewClient(webViewClient);
        wvContent.setWebChromeClient(new MyWebChromeClient());

        return view;
    }

    /**
     * 点赞状态
     */
    private void loadPraiseStatus(Integer id) {
        RxHttp.postForm(Url.GET_PRAISE_STATUS)
                .add("residentId", residentId)//居民id
                .add("dataId", id)//动态id
                .add("type", 1)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())//解析前，请求完成的线程
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    // The like state is read from data.giveLike: true shows the liked icon and
                    // false the unliked one.
                    JSONObject jo = jsonObject.getJSONObject("data");
                    boolean giveLike = jo.getBoolean("giveLike");
                    if (giveLike) {//点赞了
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * Calls the base method first, then hands the view and callback to the activity's own show and
     * hide methods.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            hideCustomView();
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            showCustomView(view, callback);
        }
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view is allowed at a time; a second request is refused at once by
        // telling its callback it is hidden.
        if (customViewContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        customViewContainer = new FrameLayout(this);
        customViewContainer.setBackgroundColor(Color.BLACK);  //设置缓冲界面颜色
        customViewCallback = callback;
        customViewContainer.addView(view);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView(); //decor是Activity的根View
        // Landscape is requested before the container is attached to the decor view.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  //全屏时横屏
        decor.addView(customViewContainer);
    }

    private void hideCustomView() {
        // Returns early when nothing is shown, so a hide without a matching show changes nothing.
        if (customViewContainer == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // Portrait is restored first, then the container is emptied and removed, and finally the
        // stored callback is told the view is hidden and both fields are cleared.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customViewContainer.removeAllViews();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    public interface SimpleCallback {
        void onDone();
    }
}
