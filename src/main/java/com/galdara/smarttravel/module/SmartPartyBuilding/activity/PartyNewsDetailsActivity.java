package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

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

public class PartyNewsDetailsActivity extends FastTitleActivity implements b, BaseQuickAdapter.OnItemChildClickListener {
    // 评论文本框
    public CommentDialog commentDialog;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    public TextView titleText;
    public TextView authorText;
    public TextView timeText;
    public WebView webView;
    public TextView commentsNumText;
    public TextView noCommentText;
    /**
     * Copied from the loaded article and null until the detail handler sets it. Only the value 0
     * opens the comment dialog.
     */
    public Integer isComment;

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    public PartyNewsCommentAdapter adapter;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;

    public ActionCallback actionCallback;
    public String detailText;

    public int pageIndex = 1;
    public int pageSize = 20;
    /**
     * Article id taken from the launch intent's "id" extra, or 0 when the extra is absent. It is
     * sent as id for the detail and the comment list, and as dynamicId when posting a comment.
     */
    public int newsId;

    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();

    public String appUserId;
    public String residentId;
    public int pendingCount;

    /**
     * Server id of the loaded article, sent as dataId for the like status and like toggling. It
     * stays null until the detail arrives.
     */
    public Integer dataId;
    //评论总数
    public int commentCount;

    /**
     * Read once in I. Together with appUserId and isComment, it decides whether llComment is
     * shown.
     */
    public boolean isPartyMember;

    @Override
    public int B() {
        return R.layout.activity_party_news_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        newsId = getIntent().getIntExtra("id", 0);
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        isPartyMember = SPUtils.getInstance().getBoolean("isPartyMember", false);

        if (residentId.equals("-1") || TextUtils.isEmpty(residentId))
            this.residentId = null;

        //配置评论适配面
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new PartyNewsCommentAdapter();
        // The header also assigns the title, author, time, WebView and count fields that the
        // network handlers later write into.
        adapter.addHeaderView(createHeaderView());
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.i(this);
        // Both pull gestures are switched off, so the layout never asks for more data.
        smartLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        smartLayout.setEnableLoadMore(false);//上拉加载

        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String text) {
                // Text submitted in the dialog reaches postComment through the static
                // submitComment.
                submitComment(PartyNewsDetailsActivity.this, text);
            }
        });
    }

    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.ll_to_comment:
                // A value of 0 opens the dialog. Any other value, for example 1, shows a toast
                // saying comments are disabled for this article.
                if (isComment == 0) {
                    commentDialog.show();
                } else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }
                break;
            case R.id.aivPraise:
                togglePraise();
                break;
        }
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the comment detail screen re-reads the article,
        // the like status and the comments.
        loadNewsDetail();
    }

    private View createHeaderView() {
        // Inflating against the list's parent with attachToRoot false gives the header proper
        // layout params without attaching it there; the adapter adds it as the list header.
        View headView = getLayoutInflater().inflate(R.layout.header_party_news_detail, (ViewGroup) recyclerView.getParent(), false);
        titleText = headView.findViewById(R.id.tv_title);
        authorText = headView.findViewById(R.id.tv_author);
        timeText = headView.findViewById(R.id.tv_time);
        webView = headView.findViewById(R.id.wv_content);
        commentsNumText = headView.findViewById(R.id.tv_comments_num);
        noCommentText = headView.findViewById(R.id.tv_no_comment);

        //配置webview
        WebSettings webViewsettings = webView.getSettings();
        webViewsettings.setLoadWithOverviewMode(true);
        //不允许跨源请求
        webViewsettings.setAllowUniversalAccessFromFileURLs(false);
        //不允许访问文件
        webViewsettings.setAllowFileAccess(false);
        //不允许文件URL访问其他文件
        webViewsettings.setAllowFileAccessFromFileURLs(false);
        //隐藏垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        //隐藏水平滚动条
        webView.setHorizontalScrollBarEnabled(false);

        webViewsettings.setTextSize(WebSettings.TextSize.NORMAL);
        webViewsettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // SINGLE_COLUMN reflows content to the view width. Together with overview mode, this keeps
        // wide article HTML from scrolling sideways.
        webViewsettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(webViewClient);
        // Forwards entering and leaving fullscreen to openCustomView and closeCustomView.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                closeCustomView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                openCustomView(view, callback);
            }
        });
        return headView;
    }

    /**
     * Field initialisers run during construction, so this client already exists when
     * createHeaderView installs it. Both URL overrides defer to the default behaviour.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel(); //证书出错的页面不予加载
        }
    };

    /**
     * Non-null exactly while a fullscreen view is showing, so openCustomView and closeCustomView
     * use it as the open or closed flag.
     */
    public FrameLayout customViewContainer = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    private void openCustomView(View view, WebChromeClient.CustomViewCallback customCallback) {
        // Only one fullscreen view can show at a time. A second request is refused at once by
        // telling its callback that the view is hidden.
        if (customViewContainer != null) {
            customCallback.onCustomViewHidden();
            return;
        }
        customViewContainer = new FrameLayout(this);
        customViewContainer.setBackgroundColor(0xFF000000);
        //设置视频全屏显示
        customViewCallback = customCallback;
        customViewContainer.addView(view);
        // Casting the decor view to FrameLayout lets the container cover the whole window, title
        // bar included.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decor.addView(customViewContainer);

    }

    private void closeCustomView() {
        if (customViewContainer == null)
            return;
        FrameLayout frameLayout = (FrameLayout) getWindow().getDecorView();
        // Reverses openCustomView: the screen goes back to portrait and the video view and
        // container are removed. Only after that does the saved callback tell the WebView that
        // fullscreen has ended.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customViewContainer.removeAllViews();
        frameLayout.removeView(customViewContainer);
        customViewContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<PartyNewsCommentBean> data = adapter.getData();
        PartyNewsCommentBean item = data.get(position);
        Integer id = item.getId();
        Bundle bundle = new Bundle();
        // Only the comment-count area of a row responds. It passes the comment id, this article's
        // id and the comment author's id to u, along with PartyNewsCommentDetailActivity.
        switch (view.getId()) {
            case R.id.ll_comment_num:
                bundle.putInt("id", id);
                bundle.putInt("dynamicId", newsId);
                bundle.putString("authorId", item.getResidentId());
                m.c.a.a.p.d.u(b_4, PartyNewsCommentDetailActivity.class, bundle);
                break;
        }
    }


    public void loadNewsDetail() {
        // The comment list request at the end of this method does not wait for this one, so the
        // two replies can arrive in either order.
        RxHttp.postForm(Url.GET_PARTY_NEWS_DETAIL)
                .add("id", newsId)
                .asResponse(PartyDynamicBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(
                        article -> {
                            dataId = article.getId();
                            titleText.setText(article.getTitle());
                            authorText.setText(article.getName());
                            timeText.setText(article.getCreationTime());
                            isComment = article.getIsComment();
                            // llComment is visible only for a signed-in party member on an article
                            // whose isComment is not 1. Example: appUserId set, isPartyMember true
                            // and isComment 0 gives visible; the same user with isComment 1 gives
                            // hidden; an empty appUserId gives hidden whatever else holds.
                            if (TextUtils.isEmpty(appUserId))
                                llComment.setVisibility(View.GONE);
                            else {
                                if (isPartyMember) {
                                    if (article.getIsComment() == 1) {
                                        llComment.setVisibility(View.GONE);
                                    } else {
                                        llComment.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llComment.setVisibility(View.GONE);
                                }
                            }

                            // After the image hosts are rewritten, each bare allowfullscreen
                            // becomes allowfullscreen="true". For example, <iframe
                            // allowfullscreen> becomes <iframe  allowfullscreen="true">, which
                            // lets embedded video reach the chrome client's fullscreen handling.
                            String data = ImageUrls.replaceImageHost(article.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\"");
                            // With a null base URL, relative links in the HTML resolve against
                            // about:blank.
                            webView.loadDataWithBaseURL(null, HtmlUtils.formatHtml(data), "text/html", "UTF-8", null);
                            // The like status needs dataId, so it is requested only from inside
                            // this handler.
                            loadPraiseStatus(dataId);
                        },
                        error -> {
                            LogUtils.e(error.getMessage());
                        }
                );
        loadCommentList();
    }

    private void loadPraiseStatus(Integer dataId) {
        RxHttp.postForm(Url.GET_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", dataId)
                .add("type", 1)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonResponse = new JSONObject(result);
                    // The boolean data.giveLike in the reply chooses between the liked and the
                    // unliked icon.
                    boolean giveLike = jsonResponse.getJSONObject("data").getBoolean("giveLike");
                    if (giveLike) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, error -> LogUtils.e(error.getMessage()));
    }

    private void loadCommentList() {
        RxHttp.postForm(Url.GET_COMMENT_LIST_ALL)
                .add("id", newsId)
                .add("type", 1)
                .asResponseList(PartyNewsCommentBean.class)
                .to(RxLife.v(this))
                .e(news -> {
                            // The label is built from the list size; for example, 3 comments give
                            // "评论3". An empty list also shows the no-comment text.
                            commentsNumText.setText("评论" + news.size());
                            if (news.size() == 0) {
                                noCommentText.setVisibility(View.VISIBLE);
                            } else {
                                noCommentText.setVisibility(View.GONE);
                            }
                            // Replaces the whole list, so each reload shows the server's current
                            // comments below the header.
                            adapter.replaceData(news);
                        },
                        error -> LogUtils.e(error.getMessage())
                );
    }

    private void postComment(String content) {
        // residentId goes out as an empty string when it is null or "-1". The progress dialog
        // opens on subscribe and is closed in both the result handler and the error handler.
        RxHttp.postForm(Url.ADD_PARTY_DYNAMIC_COMMENT)
                .add("dynamicId", newsId)
                .add("residentId", residentId == null || residentId.equals("-1") ? "" : residentId)
                .add("content", content)
                .add("type", 0)
                .add("restsType", 1)
                .add("appUserId", appUserId)
                .asString()
                .doOnSubscribe(
                        disposable ->
                                ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(
                        result -> {
                            ProgressDialogHelper.dismissProgress();
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                ToastHelper.showShortToastText("评论成功！");
                                // This gives an immediate count, and loadCommentList below then
                                // rewrites the label from the size of the fresh list.
                                commentCount++;
                                commentsNumText.setText("评论" + commentCount);
                                // 重新刷新评论列表
                                loadCommentList();
                            } else {
                                // Any non-zero code shows the server's msg text.
                                ToastHelper.showShortToastText(jsonObject.getString("msg"));
                            }
                        },
                        error -> {
                            ProgressDialogHelper.dismissProgress();
                            LogUtils.e(error.getMessage());
                        }
                );
    }

    private void togglePraise() {
        RxHttp.postForm(Url.PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", dataId)
                .add("type", 1)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // On success the icon is not flipped locally; re-reading the status keeps it
                    // in line with the server.
                    if (code == 0) {
                        loadPraiseStatus(dataId);
                    }
                }, error -> LogUtils.e(error.getMessage()));
    }

    /**
     * Static entry points that delegate to the private instance methods through an explicit
     * activity reference.
     */
    public static void submitComment(PartyNewsDetailsActivity activity, String content) {
        activity.postComment(content);
    }

    public static void openCustomView(PartyNewsDetailsActivity activity, View view, WebChromeClient.CustomViewCallback callback) {
        activity.openCustomView(view, callback);
    }

    public interface ActionCallback {
        void perform();
    }

    public static void closeCustomView(PartyNewsDetailsActivity activity) {
        activity.closeCustomView();
    }
}
