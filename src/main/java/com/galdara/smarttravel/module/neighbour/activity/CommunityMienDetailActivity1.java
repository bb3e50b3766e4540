package com.galdara.smarttravel.module.neighbour.activity;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityMienCommentListBean;
import com.galdara.smarttravel.bean.CommunityMienDetailBean;
import com.galdara.smarttravel.bean.SecondDetailBean;
import com.galdara.smarttravel.module.adapter.MienCommentAdapter;
import com.galdara.smarttravel.module.adapter.RuralVitalizationDetailAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.ui.CommentDialog;
import app.ui.decoration.SpacingItemDecoration;
import app.util.DoubleClickUtil;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import m.s.d.h.n_2;
import m.s.d.i.i.a;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 社村风采详情
 */
public class CommunityMienDetailActivity1 extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener, b {

    public TextView titleView;
    public TextView sourceView;
    public TextView timeView;
    public WebView webView;
    public TextView commentsNumView;
    public TextView praiseNumView;
    public TextView noCommentView;
    public VideoView videoView;
    public RecyclerView contentRecycler;
    /**
     * Set from the launching intent's "id" extra in g and sent with the detail, comment and like
     * requests.
     */
    public String articleId;
    public String appUserId;
    /**
     * Set only on a comment-button tap; the value "-1" shows the house prompt instead of the
     * comment dialog.
     */
    public String spUserId;

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;

    /**
     * Count from the server in loadDetail, then changed by one on the device after each successful
     * like or unlike, so the label updates without a reload.
     */
    public int likeNum;
    public RuralVitalizationDetailAdapter detailAdapter;
    /**
     * Body blocks for the recycler in server order: type 1 carries text, type 2 carries an image
     * value.
     */
    public List<SecondDetailBean> detailList = new ArrayList<>();

    public CommentDialog commentDialog;
    public MienCommentAdapter commentAdapter;
    /**
     * One-based comment page last requested: P adds one before loading, sendComment resets it to
     * 1, and a failed page above 1 moves it back by one.
     */
    public int pageIndex = 1;
    public int pageSize = 20;

    public String extraText;

    /**
     * Not null only while a page's fullscreen view is shown; showCustomView and hideCustomView
     * both use it to tell whether fullscreen is active.
     */
    public FrameLayout fullscreenContainer = null;
    /**
     * Callback for the current fullscreen view, kept so hideCustomView can report that the view
     * was hidden.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    /**
     * Requests the article for articleId and appUserId, then starts the first comment page at once
     * rather than after the detail arrives, so the two responses may come back in either order.
     */
    public void loadDetail() {

        RxHttp.postJson(Url.GET_COMMUNITY_MIEN_DETAIL)
                .add("id", articleId)
                .add("userId", appUserId)
                .asResponse(CommunityMienDetailBean.class)
                .to(RxLife.v(this))
                .e(d -> {
                    String title = d.getTitle();
                    String source = d.getSourceName();
                    String createTime = d.getCreateTime();
                    titleView.setText(title);
                    if (!TextUtils.isEmpty(source)) {
                        sourceView.setText(source);
                    }
                    timeView.setText(createTime);
                    likeNum = d.getGiveLikeNum();
                    praiseNumView.setText(likeNum + "赞");
                    // An activated ivVoteUp marks the article as liked by this user; onViewClicked
                    // reads this state to choose between like and cancel.
                    if (d.getWhetherGiveLike().equals("1")) {
                        ivVoteUp.setActivated(true);
                    } else {
                        ivVoteUp.setActivated(false);
                    }
                    // When getWhether is true the body comes as typed blocks shown in
                    // contentRecycler; otherwise it is one HTML string shown in the WebView, and
                    // the other view is hidden.
                    if (d.getWhether()) {
                        contentRecycler.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        // The list is cleared and a new adapter is set on each load so earlier
                        // blocks do not remain; blocks whose type is neither "text" nor "img" are
                        // skipped.
                        detailList.clear();
                        detailAdapter = new RuralVitalizationDetailAdapter(detailList);
                        contentRecycler.setAdapter(detailAdapter);

                        for (int i = 0; i < d.getNewContent().size(); i++) {
                            if (d.getNewContent().get(i).getContentType().equals("text")) {
                                detailList.add(new SecondDetailBean(1, d.getNewContent().get(i).getContent()));
                            } else if (d.getNewContent().get(i).getContentType().equals("img")) {
                                detailList.add(new SecondDetailBean(2, d.getNewContent().get(i).getContent()));
                            }
                        }

                        detailAdapter.replaceData(detailList);
                    } else {
                        contentRecycler.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);

                        // Image hosts are rewritten first, then each "allowfullscreen" gets an
                        // explicit value, e.g. <iframe allowfullscreen> becomes <iframe
                        // allowfullscreen="true">.
                        String content = ImageUrls.replaceImageHost(d.getContent());
                        content = content.replace("allowfullscreen", " allowfullscreen=\"true\"");
                        // With empty content nothing is loaded, and the WebView stays as it was.
                        if (!TextUtils.isEmpty(content)) {
                            String html = HtmlUtils.wrapHtml(content);
                            Log.e("test", html);
                            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                        }
                    }
                    //设置视频
                    if (!TextUtils.isEmpty(d.getShortVideo())) {
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setUrl(Url.imageIp + d.getShortVideo());
                        StandardVideoController controller = new StandardVideoController(this);
                        controller.addDefaultControlComponent("", false);
                        PrepareView prepareView = new PrepareView(this);//准备播放界面
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                        a.t().i(thumb, Url.imageIp + d.getScreenshot());
                        controller.addControlComponent(prepareView);
                        videoView.setVideoController(controller);
                    }
                }, t -> {
                    LogUtils.e(t.getMessage());
                });

        loadComments(pageIndex, pageSize, false);
    }

    /**
     * Inflates with recyclerView's parent for layout params but does not attach, since the adapter
     * places the view. It stores each header child in a field and sets up the WebView before
     * returning.
     */
    private View createHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.header_new_community_mien_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = view.findViewById(R.id.tv_title);
        sourceView = view.findViewById(R.id.tv_source);
        timeView = view.findViewById(R.id.tv_time);
        webView = view.findViewById(R.id.wv_content);
        commentsNumView = view.findViewById(R.id.tv_comments_num);
        praiseNumView = view.findViewById(R.id.atvPraiseNum);
        noCommentView = view.findViewById(R.id.tv_no_comment);
        videoView = view.findViewById(R.id.player);
        contentRecycler = view.findViewById(R.id.rvContent);
        n_2.r(contentRecycler, 0);
        contentRecycler.addItemDecoration(new SpacingItemDecoration(m.s.d.h.d.a(15.0F), m.s.d.h.d.a(0.0F)));

        WebSettings wSet = webView.getSettings();
        wSet.setLoadWithOverviewMode(true);
// 支持自动适配
        wSet.setAllowUniversalAccessFromFileURLs(false);// 设置是否允许 JavaScript 运行在 file scheme URL 上
        wSet.setAllowFileAccess(false); // 设置是否允许WebView使用File协议
        wSet.setAllowFileAccessFromFileURLs(false); // 设置是否允许通过 file url 加载的 Javascript 读取其他的本地文件
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        wSet.setTextSize(WebSettings.TextSize.NORMAL);
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);
        wSet.setJavaScriptEnabled(true);
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 单列布局
        // Navigation in the page goes through webViewClient, and fullscreen requests go through
        // the chrome client below to showCustomView and hideCustomView.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onHideCustomView() {//退出全屏
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                hideCustomView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                Log.e("test", "onShowCustomView");
                showCustomView(view, customViewCallback);
            }
        });
        return view;
    }

    /**
     * Keeps default handling for both shouldOverrideUrlLoading forms; its only changed behaviour
     * is cancelling a load that meets an SSL error.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling rather than proceeding stops the content with the bad certificate from
            // loading.
            handler.cancel();
        }
    };

    /**
     * Undoes showCustomView: sets portrait, removes the container from the decor view, then
     * reports the view hidden through the saved callback. When no fullscreen view is shown, it
     * does nothing.
     */
    private void hideCustomView() {
        if (fullscreenContainer == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreenContainer.removeAllViews();
        decor.removeView(fullscreenContainer);
        // Both fields are cleared so the next showCustomView accepts a new view.
        fullscreenContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    /**
     * If a fullscreen view is already shown, the new one is refused by reporting it hidden right
     * away, so at most one container sits on the decor view. Otherwise the page's view goes into a
     * black FrameLayout, the screen turns to landscape, and the container is added to the decor
     * view.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (fullscreenContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        fullscreenContainer = new FrameLayout(this);
        fullscreenContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;
        fullscreenContainer.addView(view);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decor.addView(fullscreenContainer);
    }

    /**
     * Fetches one comment page, with pageNum one-based, and replaces or extends the adapter data
     * depending on the page.
     */
    private void loadComments(int pageNum, int pageSize, boolean more) {
        RxHttp.postForm(Url.GET_COMMUNITY_MIEN_COMMENT)
                .add("styleArticleId", articleId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(CommunityMienCommentListBean.class)
                .to(RxLife.v(this))
                .e(d -> {
                    // The total comes back with every page, so the count label also updates after
                    // a new comment is posted.
                    commentsNumView.setText("评论(" + d.getTotal() + ")");
                    List<CommunityMienCommentListBean.RecordsDTO> records = d.getRecords();
                    // A short page ends paging. With pageSize 20, a page of 7 marks no more data,
                    // while a full page keeps load-more on; a total of exactly 40 takes a third
                    // request that returns 0 before paging stops.
                    if (records.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }
                    // Page 1 replaces the list and shows or hides the no-comment hint; later pages
                    // leave the hint as it is.
                    if (pageNum == 1) {
                        if (records.size() == 0) {
                            noCommentView.setVisibility(View.VISIBLE);
                        } else {
                            noCommentView.setVisibility(View.GONE);
                        }
                        commentAdapter.replaceData(records);
                    } else {
                        // Appends through the adapter, which reports the new rows as inserted.
                        commentAdapter.addData(records);
                    }
                    int size = commentAdapter.getData().size();
                    // Starting at position 1 skips the header at position 0; e.g. with 25 comments
                    // loaded, positions 1 to 25 are marked changed.
                    commentAdapter.notifyItemRangeChanged(1, size);
                }, t -> {
                    // On failure, load-more is closed as failed and the page number is moved back:
                    // a failed page 3 leaves pageIndex at 2, so the next P asks for page 3 again.
                    LogUtils.e(t.getMessage());
                    smartLayout.finishLoadMore(false);
                    if (pageNum > 1) {
                        pageIndex = pageNum - 1;
                    }
                });
    }

    /**
     * 点赞
     */
    private void likeArticle() {
        RxHttp.postForm(Url.ADD_MIEN_LIKE)
                .add("styleArticleId", articleId)
                .add("userId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject1 = new JSONObject(s);
                    // Only a JSON code of 0 counts as success; any other code leaves the button
                    // and count unchanged, and request errors are only logged.
                    if (jsonObject1.getInt("code") == 0) {
                        ivVoteUp.setActivated(true);
                        likeNum++;
                        praiseNumView.setText(likeNum + "赞");
                    }
                }, t -> {
                    LogUtils.e(t.getMessage());
                });
    }

    /**
     * 取消点赞
     */
    private void cancelLike() {
        RxHttp.postForm(Url.CANCEL_MIEN_LIKE)
                .add("styleArticleId", articleId)
                .add("userId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject1 = new JSONObject(s);
                    // The reverse of likeArticle: code 0 clears the activated state and lowers the
                    // on-device count by one.
                    if (jsonObject1.getInt("code") == 0) {
                        ivVoteUp.setActivated(false);
                        likeNum--;
                        praiseNumView.setText(likeNum + "赞");
                    }

                }, t -> {
                    LogUtils.e(t.getMessage());
                });
    }

    /**
     * Posts the text for articleId under appUserId; the progress dialog shows when the request is
     * subscribed, and both callbacks dismiss it.
     */
    private void sendComment(String comment) {
        RxHttp.postForm(Url.ADD_MIEN_COMMENT)
                .add("styleArticleId", articleId)
                .add("userId", appUserId)
                .add("content", comment)
                .asString()
                .doOnSubscribe(d -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // After a successful post, comments reload from page 1, which replaces any
                        // pages already loaded so the new comment and total appear.
                        pageIndex = 1;
                        loadComments(pageIndex, pageSize, false);
                    }

                }, t -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(t.getMessage());
                });
    }


    /**
     * The layout must contain the recycler, refresh layout, comment button and vote button that
     * the view binding looks up.
     */
    @Override
    public int B() {
        return R.layout.activity_community_mien_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("社村风采");
    }

    /**
     * Reads the article id from the launching intent; when the extra is missing, articleId is null
     * in every request.
     */
    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        articleId = getIntent().getStringExtra("id");
    }

    /**
     * Order matters here: the header views must exist before loadDetail fills them, and
     * commentAdapter must exist before any comment response arrives. Refresh is turned off and
     * load-more turned on, and the activity is passed to smartLayout through i.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new MienCommentAdapter();
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(true);
        smartLayout.i(this);
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Dialog submissions go straight to sendComment; onViewClicked opens the dialog only after
        // its checks pass.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String text) {
                sendComment(text);
            }
        });

        loadDetail();
    }

    /**
     * Moves to the next comment page and requests it; loadComments moves pageIndex back if the
     * request fails.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageIndex++;
        loadComments(pageIndex, pageSize, false);
    }

    /**
     * The video player follows the activity: it pauses here, resumes in onResume, and is released
     * in onDestroy before the superclass runs; each step is skipped while videoView is null.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }

    /**
     * Takes the comment at the given position in the adapter data. The avatar opens the author's
     * page with "personId", and the reply count opens the comment detail with the comment id as a
     * string.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CommunityMienCommentListBean.RecordsDTO item = (CommunityMienCommentListBean.RecordsDTO) adapter.getData().get(position);
        String userId = item.getUserId();
        String commentId = item.getId() + "";
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_header:
                //跳转到个人空间
                bundle.putString("personId", userId);
                m.c.a.a.p.d.u(b_4, PersonHomePageActivity6.class, bundle);
                break;
            case R.id.tv_comment_num:
                //跳转到评论详情
                bundle.putString("id", commentId);
                m.c.a.a.p.d.u(b_4, BBSArticleCommentDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * For the comment button, an empty appUserId opens login, a stored userId of "-1" shows the
     * house prompt, and an empty defaultHouseData shows the same prompt. The dialog opens only
     * when all three checks pass.
     */
    @OnClick({R.id.ll_to_comment, R.id.iv_vote_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment:
                appUserId = SPUtils.getInstance().getString("appUserId");
                spUserId = SPUtils.getInstance().getString("userId");
                if (TextUtils.isEmpty(appUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (spUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                    return;
                }
                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseData)) {
                    commentDialog.show();
                } else {
                    PromptDialogs.showAuthHouseDialog(this);
                }
                break;
            case R.id.iv_vote_up:
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                // The activated state changes only after a request succeeds, so a tap made before
                // the first response comes back sends the same request again.
                if (ivVoteUp.isActivated()) {
                    cancelLike();
                } else {
                    likeArticle();
                }
                break;
        }
    }
}
