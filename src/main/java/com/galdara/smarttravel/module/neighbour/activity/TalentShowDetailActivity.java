package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.TargetApi;
import android.content.Intent;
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
import android.widget.LinearLayout;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShowPraiseEvent;
import com.galdara.smarttravel.bean.TalentShowCommentListBean;
import com.galdara.smarttravel.bean.TalentShowDetailBean;
import com.galdara.smarttravel.module.adapter.TalentShowCommentAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.DoubleClickUtil;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import app.ui.CommentDialog;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.s.d.i.i.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

public class TalentShowDetailActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.iv_vote_up)
    public ImageView ivVoteUp;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;

    public TalentShowCommentAdapter commentAdapter;

    /**
     * Read from the launching intent in g, with 0 when the extra is absent, and sent with every
     * request made on this screen.
     */
    public int showId;
    public String title;
    /**
     * Like count from the last detail response; toggleLike adjusts it locally after the server
     * accepts a change instead of fetching it again.
     */
    public Integer likeTotal;

    /**
     * These header widgets are assigned in createHeaderView and read by the response handlers.
     */
    public TextView titleText;
    public TextView tvCityText;
    public TextView timeText;
    public VideoView videoView;
    public ImageView coverImage;
    public ImageView playImage;
    public TextView likeNumsText;
    public TextView commentNumsText;
    public WebView contentWebView;
    public TextView noCommentText;
    public CommentDialog commentDialog;
    /**
     * Read from SPUtils; onViewClicked rereads both because the stored values can change while
     * this screen is open, since the comment flow may send the user to log in.
     */
    public String appUserId, userId;

    public String webType;
    /**
     * Each override here only defers to WebViewClient's default behaviour, so links and page loads
     * behave as in a plain WebView.
     */
    public WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            final String url = request.getUrl().toString();

            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // pages with invalid certificates are rejected
            super.onReceivedSslError(view, handler, error);
        }
    };

    /**
     * loadDetail passes these to loadComments to request the first page of 20 comments.
     */
    public int pageNum = 1;
    public int pageSize = 20;


    @Override
    public int B() {
        return R.layout.activity_talent_show_detail;
    }

    @Override
    public void I(Bundle bundle) {
        // The user id is read before the requests below because loadLikeStatus sends it.
        appUserId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new TalentShowCommentAdapter();
        // The header must be added before loadDetail runs, because the response handlers write
        // into the header's widgets.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);

        // Refresh and load-more are both disabled; comments are reloaded only through loadDetail.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                // Blank submissions are ignored without any message.
                if (!TextUtils.isEmpty(content)) {
                    TalentShowDetailActivity.this.sendComment(content);
                }
            }
        });

        // Both requests use showId, so g must have read the intent extra before this runs;
        // otherwise they ask for id 0.
        loadDetail();
        loadLikeStatus(showId);
    }

    /**
     * 创建header
     */
    private View createHeaderView() {

        // Inflated against the list's parent to get layout parameters but not attached to it,
        // because the adapter places the view as its header.
        View view = getLayoutInflater().inflate(R.layout.header_talent_show_detail, (ViewGroup) recyclerView.getParent(), false);
        titleText = view.findViewById(R.id.tv_title);
        timeText = view.findViewById(R.id.tv_time);
        videoView = view.findViewById(R.id.player);
        coverImage = view.findViewById(R.id.iv_cover);
        playImage = view.findViewById(R.id.iv_play);
        likeNumsText = view.findViewById(R.id.tv_like_nums);
        commentNumsText = view.findViewById(R.id.tv_comment_nums);
        contentWebView = view.findViewById(R.id.wv_content);
        noCommentText = view.findViewById(R.id.tv_no_comment);

        //WebView加载web资源
        WebSettings webSettings = contentWebView.getSettings();
        // File access is off for the page, while JavaScript and windows opened by script are
        // allowed; the single-column layout fits the post body to the view width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持js
        contentWebView.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        contentWebView.setWebViewClient(mWebViewClient);
        // When the page's embedded video enters or leaves full screen, the call goes through
        // showCustomView and hideCustomView, which show the video's view above the whole window.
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
        return view;
    }

    @Override
    public void R(TitleBarView titleBar) {
        // Uses the title extra stored by g; it is null if the intent carried none.
        titleBar.n1(title);
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        Intent intent = getIntent();
        // The id defaults to 0 when the launcher passed none; title stays null if absent.
        showId = intent.getIntExtra("id", 0);
        title = intent.getStringExtra("title");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The clicked row's item; its userId identifies the commenter whose profile opens when the
        // avatar is tapped.
        TalentShowCommentListBean.RowsDTO rowsDTO = (TalentShowCommentListBean.RowsDTO) adapter.getData().get(position);

        String personId = rowsDTO.getUserId();
        rowsDTO.getId();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_vote_up:
                break;
            // Avatar tap: passes the commenter's id as personId to open PersonHomePageActivity6.
            case R.id.iv_header:
                bundle.putString("personId", personId);
                m.c.a.a.p.d.u(b_4, PersonHomePageActivity6.class, bundle);

                break;
        }
    }


    @OnClick({R.id.ll_to_comment, R.id.iv_vote_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment://评论
                // Stored values are reread on each tap. With no app user id the user is sent to
                // NewLoginActivity1, and a user id of "-1" or no saved default house shows the
                // house-authentication prompt. Only a user who passes both checks gets the comment
                // dialog.
                appUserId = SPUtils.getInstance().getString("appUserId");
                userId = SPUtils.getInstance().getString("userId");
                if (TextUtils.isEmpty(appUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                } else if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(this);
                } else {
                    String s = SPUtils.getInstance().getString("defaultHouseData");
                    if (TextUtils.isEmpty(s)) {
                        PromptDialogs.showAuthHouseDialog(this);
                    } else {
                        commentDialog.show();
                    }
                }
                break;
            case R.id.iv_vote_up://点赞
                // Rapid repeated taps are dropped so that they do not send several toggle
                // requests.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }

                // The icon's activated state is the current like state; passing it tells
                // toggleLike which way the count moves.
                toggleLike(ivVoteUp.isActivated());
                break;
        }
    }

    /**
     * Counts under 10000 show in full with 赞, so 9999 gives "9999赞". Larger counts are shown in
     * units of 10000 using integer division, so 25000 gives "2万+赞" and 19999 gives "1万+赞".
     */
    public String formatLikeCount(int likeCount) {
        String likeNumString;
        if (likeCount < 10000) {
            likeNumString = likeCount + "赞";
        } else {
            likeNumString = likeCount / 10000 + "万+赞";
        }
        return likeNumString;
    }

    public void loadDetail() {

        RxHttp.get(Url.GET_TALENT_SHOW_DETAIL)
                .add("id", "" + showId)
                .asResponse(TalentShowDetailBean.class)
                .to(RxLife.v(this))
                .e(tung -> {
                    String title = tung.getTitle();
                    String time = tung.getCreateTime();
                    titleText.setText(title);
                    timeText.setText(time);
                    likeTotal = tung.getLikeTotal();
                    likeNumsText.setText(formatLikeCount(likeTotal));
                    // The body's image host is rewritten, and each allowfullscreen attribute gets
                    // an explicit true value so that embedded players can ask the WebView for full
                    // screen.
                    String web = ImageUrls.replaceImageHost(tung.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\"");
                    if (!TextUtils.isEmpty(web)) {
                        String content = web;
                        content = HtmlUtils.formatHtml(content);
                        Log.e("test", content);
                        // Skipped when the rewritten body is empty; otherwise the formatted HTML
                        // is loaded directly as a string with UTF-8 encoding.
                        contentWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    }
                    // Type 0 shows the cover image only. Any other type hides the cover and sets
                    // up the video player, and the same cover URL is used as the prepare view's
                    // thumbnail.
                    if (tung.getType() == 0) {//图片
                        coverImage.setVisibility(View.VISIBLE);
                        a.t().i(coverImage, Url.imageIp + tung.getUrl());
                    } else {//显示视频
                        coverImage.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setUrl(Url.imageIp + tung.getShortVideoUrl());
                        StandardVideoController controller = new StandardVideoController(this);
                        controller.addDefaultControlComponent("", false);

                        PrepareView prepareView = new PrepareView(this);//准备播放界面
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                        a.t().i(thumb, Url.imageIp + tung.getUrl());
                        controller.addControlComponent(prepareView);
                        videoView.setVideoController(controller);
                    }
                    // A comment flag of "0" shows the comment bar; any other value hides it.
                    if (tung.getCommentFlag().equals("0")) {
                        llComment.setVisibility(View.VISIBLE);
                    } else {
                        llComment.setVisibility(View.GONE);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));

        // Comments are requested alongside the detail, not after it, so the two responses may
        // arrive in either order; each one writes to different views.
        loadComments(pageNum, pageSize, false);
    }

    /**
     * 区分点赞
     *
     * @param activated
     */
    private void toggleLike(final boolean activated) {
        // Sends a toggle request. On code 0 the icon flips and likeTotal moves by one away from
        // the old state, so an unliked post at 41 becomes liked at 42. The new formatted count is
        // posted as a ShowPraiseEvent with showId so that other screens can update; a non-zero
        // code changes nothing.
        RxHttp.postJson(Url.ADD_OR_CANCLE_SHOW_LIKE)
                .add("dataId", showId)
                .add("appUserId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject obj = new JSONObject(s);
                    if (obj.getInt("code") == 0) {
                        ivVoteUp.setActivated(!activated);
                        if (activated) {
                            likeTotal--;
                        } else {
                            likeTotal++;
                        }
                        String str = formatLikeCount(likeTotal);
                        likeNumsText.setText(str);
                        EventBus.getDefault().post(new ShowPraiseEvent(showId, str));
                    }
                }, t -> LogUtils.e(t.getMessage()));
    }

    private void loadComments(int pageNum, int pageSize, boolean isLoadMore) {
        RxHttp.postForm(Url.GET_SHOW_SHOW_COMMENT_LIST)
                .add("dataId", showId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(TalentShowCommentListBean.class)
                .to(RxLife.v(this))
                .e(talentShowCommentListBean -> {
                    // The header count shows the server's total, not the number of rows loaded so
                    // far.
                    commentNumsText.setText("(" + talentShowCommentListBean.getTotal() + ")");
                    List<TalentShowCommentListBean.RowsDTO> commentList = talentShowCommentListBean.getRows();
                    // A page shorter than pageSize marks the end, so 7 rows with a page size of 20
                    // means no more data; a full page of 20 leaves more available.
                    if (commentList.size() < pageSize) {
                        smartLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        smartLayout.finishLoadMore();
                    }

                    // Page 1 replaces the adapter's list and shows the empty text when it has no
                    // rows; later pages append to the list.
                    if (pageNum == 1) {
                        if (commentList.size() == 0) {
                            noCommentText.setVisibility(View.VISIBLE);
                        } else {
                            noCommentText.setVisibility(View.GONE);
                        }
                        commentAdapter.getData().clear();
                        commentAdapter.getData().addAll(commentList);
                    } else {
                        commentAdapter.getData().addAll(commentList);
                    }
                    // Rows were replaced or added, not only changed, so the whole list is redrawn.
                    commentAdapter.notifyDataSetChanged();
                }, t -> LogUtils.e(t.getMessage()));
    }

    private void sendComment(String content) {
        // Posts a comment with fixed zero parentCommentId and commentType and the stored app user
        // id. The progress dialog opens on subscription and is dismissed on both success and
        // error.
        RxHttp.postJson(Url.ADD_SHOW_COMMENT)
                .add("parentCommentId", 0)
                .add("dataId", showId)
                .add("commentType", 0)
                .add("userId", appUserId)
                .add("content", content)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        // Reloading the detail also reloads page 1 of comments, so the new comment
                        // and the updated count appear.
                        loadDetail();
                    } else {
                        // On failure the server's msg text is shown as it is.
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, t -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(t.getMessage());
                });

    }

    private void loadLikeStatus(int dataId) {
        // Reads data.giveLike from the response to set the like icon; results are observed on the
        // main thread because the handler changes a view.
        RxHttp.postJson(Url.GET_SHOW_RAISE_STATUS)
                .add("appUserId", appUserId)
                .add("dataId", dataId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    boolean activated = new JSONObject(s).getJSONObject("data").getBoolean("giveLike");
                    ivVoteUp.setActivated(activated);
                }, t -> LogUtils.e(t.getMessage()));
    }

    /**
     * Non-null exactly while a full-screen custom view is showing; showCustomView and
     * hideCustomView use it as their state flag.
     */
    public FrameLayout fullscreenContainer = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    private void showCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // if a view already exists then immediately terminate the new one
        if (fullscreenContainer != null) {
            customViewCallback.onCustomViewHidden();
            return;
        }
        // The page's video view goes into a black container added on top of the decor view, and
        // the screen is forced to landscape; hideCustomView reverses each of these steps.
        fullscreenContainer = new FrameLayout(this);
        fullscreenContainer.setBackgroundColor(Color.BLACK);
        this.customViewCallback = customViewCallback;
        fullscreenContainer.addView(view);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView.addView(fullscreenContainer);
    }

    private void hideCustomView() {
        if (fullscreenContainer == null) {
            return;
        }
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // Returns to portrait and detaches the video view and its container. It then tells the
        // WebView through the saved callback that full screen has ended.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreenContainer.removeAllViews();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
}
