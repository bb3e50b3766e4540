package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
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
import android.widget.ImageView;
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
import com.galdara.smarttravel.bean.SecondDetailBean;
import com.galdara.smarttravel.module.adapter.PartyNoticeDetailAdapter;
import com.galdara.smarttravel.module.adapter.RuralVitalizationDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.util.HtmlUtils;
import app.util.ToastHelper;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.ui.CommentDialog;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.DensityUtils;
import m.s.d.h.DialogFactory;
import app.util.ImageLoader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 党务公开 详情
 */

public class PartyNoticeDetailsActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Bound fields are filled by PartyNoticeDetailsActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;
    //评论输入框
    public CommentDialog commentDialog;
    //评论内容
    public PartyNoticeDetailAdapter detailAdapter;
    /**
     * Replaced by a new instance on each loadData that takes the structured-content branch, always
     * backed by secondDetails.
     */
    public RuralVitalizationDetailAdapter ruralAdapter;
    public RecyclerView innerRecyclerView;
    /**
     * Backing rows for ruralAdapter: cleared and refilled on each structured load, with type 1 for
     * text blocks and type 2 for image blocks.
     */
    public List<SecondDetailBean> secondDetails = new ArrayList<>();

    public TextView titleView;//文章标题
    public TextView authorView;//文章作者
    public TextView timeView;//发布时间
    public TextView noCommentView;//暂无评论
    public TextView numberText;
    public WebView contentWebView;//以富文本的形式展示
    public TextView commentsNumView;//评论数量
    public VideoView videoView;//视频播放
    public int noticeId;//公告id
    /**
     * Starts at 0 and is increased only after a successful addComment; loadComments writes the
     * header count from the fetched list size instead.
     */
    public int commentCount = 0;//评论数
    /**
     * Both ids are read from SharedPreferences in I, and residentId is set to null when the stored
     * value is "-1" or empty.
     */
    public String residentId, appUserId;//当前登录人id
    /**
     * Copied from the notice's isComment value. 0 lets the comment dialog open, and any other
     * value shows a toast instead.
     */
    public int commentFlag;
    public String unusedText;
    public boolean isPartyMember;
    public Integer pendingCommentId;

    /**
     * Client for contentWebView. An SSL error cancels the load, while page finish and URL loading
     * keep the default behaviour.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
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


    /**
     * Returns the layout resource id used by this activity.
     */
    @Override
    public int B() {
        return R.layout.activity_party_notice_detail;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        // Without an "id" extra the notice id is 0, and that value is sent to every request below.
        noticeId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Identity and membership come from the default SharedPreferences store, so a logged-out
        // user has an empty appUserId.
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        isPartyMember = SPUtils.getInstance().getBoolean("isPartyMember", false);
        // A stored "-1" or empty resident id means no resident. addComment sends an empty string
        // for it, while the praise calls pass the field as it is.
        if (residentId.equals("-1") || TextUtils.isEmpty(residentId)) {
            residentId = null;
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(this.b_4));
        recyclerView.setAdapter(detailAdapter = new PartyNoticeDetailAdapter());
        // The header must be attached here, because createHeaderView assigns titleView,
        // commentsNumView and the other header fields that the network callbacks write to.
        detailAdapter.addHeaderView(createHeaderView());
        detailAdapter.setOnItemChildClickListener(this);
        // Both gestures are turned off; comments are instead reloaded by onResume and after a
        // successful post.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        //评论弹出框
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        // Submitted text goes straight to addComment, with no empty or length check at this point.
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(final String content) {
                addComment(content);
            }
        });

        // Load initial praise status
        loadPraiseStatus(noticeId);
    }

    @Override
    public void loadData() {
        // Errors are swallowed, so a failed request leaves the header blank and the comment bar in
        // its layout state.
        RxHttp.postForm(Url.GET_PARTY_NOTICE_DETAILS)
                .add("id", noticeId)
                .asResponse(PartyNoticeListBean.RowsDTO.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    titleView.setText(bean.getNoticeTitle());
                    authorView.setText(bean.getName());
                    timeView.setText(bean.getCreationTime());
                    commentFlag = bean.getIsComment();
                    // The comment bar shows only for a logged-in party member when isComment is
                    // not 1. For example, a member with isComment 0 sees it, while a non-member
                    // with isComment 0 does not.
                    if (TextUtils.isEmpty(appUserId)) {
                        ll_comment.setVisibility(View.GONE);
                    } else {
                        if (isPartyMember) {
                            if (bean.getIsComment() == 1) {
                                ll_comment.setVisibility(View.GONE);
                            } else {
                                ll_comment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_comment.setVisibility(View.GONE);
                        }
                    }

                    // A true whether value selects structured content. Each "text" entry becomes a
                    // type-1 row and each "img" entry a type-2 row, and other types are dropped,
                    // so [text, video, img] gives two rows.
                    if (bean.getWhether()) {
                        secondDetails.clear();
                        innerRecyclerView.setVisibility(View.VISIBLE);
                        contentWebView.setVisibility(View.GONE);

                        innerRecyclerView.setAdapter(ruralAdapter = new RuralVitalizationDetailAdapter(secondDetails));
                        for (int i = 0; i < bean.getNewContent().size(); i++) {
                            if (bean.getNewContent().get(i).getContentType().equals("text")) {
                                secondDetails.add(new SecondDetailBean(1, bean.getNewContent().get(i).getContent()));
                            } else if (bean.getNewContent().get(i).getContentType().equals("img")) {
                                secondDetails.add(new SecondDetailBean(2, bean.getNewContent().get(i).getContent()));
                            }
                        }
                        ruralAdapter.replaceData(secondDetails);
                    } else {
                        innerRecyclerView.setVisibility(View.GONE);
                        contentWebView.setVisibility(View.VISIBLE);
                        String content = bean.getContent();
                        // Image hosts are rewritten first. Then every bare allowfullscreen (one
                        // not already followed by '=') gets an explicit value, so <iframe
                        // allowfullscreen> becomes <iframe  allowfullscreen="true">.
                        String finalDataText = ImageUrls.replaceImageHost(content)
                                .replaceAll("allowfullscreen(?!\\s*=)", " allowfullscreen=\"true\"");
                        String htmlData = HtmlUtils.wrapHtml(finalDataText);
                        // With a null base URL, relative links in the HTML have no base to resolve
                        // against.
                        contentWebView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                    }


                    // The player is set up only when a short video path is present. Both the video
                    // path and the cover path are appended to Url.imageIp.
                    if (!TextUtils.isEmpty(bean.getShortVideoUrl())) {
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setUrl(Url.imageIp + bean.getShortVideoUrl()); // 设置视频地址

                        StandardVideoController controller = new StandardVideoController(this);
                        controller.addDefaultControlComponent("", false);

                        PrepareView prepareView = new PrepareView(this);//准备播放界面
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                        ImageLoader.getInstance().loadImage(thumb, Url.imageIp + bean.getScreenshot());
                        controller.addControlComponent(prepareView);//准备播放界面
                        videoView.setVideoController(controller);//设置控制器
                    }

                }, throwable -> {

                });
    }


    /**
     * Fetches all comments for this notice with type 4 and replaces the adapter rows. The header
     * count and the empty label follow the fetched size: 3 comments show "评论3" and hide the label,
     * and 0 comments show "评论0" and the label.
     */
    private void loadComments() {
        RxHttp.postForm(Url.GET_COMMENT_LIST_ALL)
                .add("id", noticeId)
                .add("type", 4)
                .asResponseList(PartyNoticeDetailBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(beans -> {
                    commentsNumView.setText("评论" + beans.size());
                    if (beans.size() == 0) {
                        noCommentView.setVisibility(View.VISIBLE);
                    } else {
                        noCommentView.setVisibility(View.GONE);
                    }

                    detailAdapter.replaceData(beans);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Inflates the header against the list's parent without attaching it and captures its views
     * into fields. It then configures the WebView with file access off, JavaScript on, a
     * single-column layout and hidden scrollbars.
     */
    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_new_party_news_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = headerView.findViewById(R.id.tv_title);
        authorView = headerView.findViewById(R.id.tv_author);
        timeView = headerView.findViewById(R.id.tv_time);
        contentWebView = headerView.findViewById(R.id.wv_content);

        commentsNumView = headerView.findViewById(R.id.tv_comments_num);
        noCommentView = headerView.findViewById(R.id.tv_no_comment);
        videoView = headerView.findViewById(R.id.player);

        //乡村振兴
        innerRecyclerView = headerView.findViewById(R.id.rvContent);
        DialogFactory.initRecyclerView(innerRecyclerView, 0);
        innerRecyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(0.0F), DensityUtils.dp2px(0.0F)));


        WebSettings mWebSettings = contentWebView.getSettings();
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false); //禁用垂直滚动条
        contentWebView.setHorizontalScrollBarEnabled(false); //禁用水平方向的滚动条
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);//支持js
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列
        contentWebView.setWebViewClient(webViewClient);
        // Full-screen requests from the HTML body, such as an iframe video, are routed to
        // enterFullScreen and exitFullScreen.
        contentWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onHideCustomView() {//退出全屏
                super.onHideCustomView();
                exitFullScreen();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {//全屏显示
                super.onShowCustomView(view, callback);
                enterFullScreen(view, callback);
            }
        });
        return headerView;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to PartyNoticeDetailBean. The comment's id and author and this notice's
        // id are passed, with type "4", to the comment thread screen.
        PartyNoticeDetailBean partyNoticeDetailBean = (PartyNoticeDetailBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", partyNoticeDetailBean.getId());
        bundle.putString("dynamicId", String.valueOf(noticeId));
        bundle.putString("authorId", partyNoticeDetailBean.getResidentId());
        bundle.putString("type", "4");
        ActivityNavigator.startActivity(b_4, PartyBuildingActiveCommentActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means replies made on the comment thread screen appear when the
        // user comes back.
        loadComments();
    }

    /**
     * Asks whether this user has liked the item and sets the icon to match. The response must be
     * JSON whose data.giveLike is a boolean.
     */
    private void loadPraiseStatus(Integer dynamicId) {
        RxHttp.postForm(Url.GET_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", dynamicId)
                .add("type", 4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    JSONObject data = new JSONObject(s);
                    JSONObject dataData = data.getJSONObject("data");
                    boolean isPraised = dataData.getBoolean("giveLike");
                    if (isPraised) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Handles clicks for both the like icon and the comment entry;
     * PartyNoticeDetailsActivity_ViewBinding wires both views to this method.
     */
    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise:
                togglePraise();
                break;
            case R.id.ll_to_comment:
                // 0 means commenting is allowed, and the dialog then posts through addComment.
                if (commentFlag == 0) {
                    commentDialog.show();
                } else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }

                break;
        }
    }

    /**
     * Sends a like/unlike toggle. Only when the response code is 0 does it read the status again,
     * instead of flipping the icon locally, so the icon follows the server's state.
     */
    private void togglePraise() {
        RxHttp.postForm(Url.PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", residentId)
                .add("dataId", noticeId)
                .add("type", 4)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    JSONObject data = new JSONObject(s);
                    int i = data.getInt("code");
                    if (i == 0) {
                        loadPraiseStatus(noticeId);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }


    /**
     * Non-null only while an HTML video is shown full screen, and it doubles as the flag that
     * refuses a second full-screen view.
     */
    public FrameLayout fullScreenContainer = null;
    /**
     * The WebView's callback for the current full-screen view, which has to be told when that view
     * is hidden.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    /**
     * If a container already exists, the new request is refused at once by reporting its view as
     * hidden. Otherwise the view is placed in a black container added on top of the decor view,
     * and the screen is forced to landscape.
     */
    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        if (fullScreenContainer != null) {
            // Already have video playing
            callback.onCustomViewHidden();
            return;
        }

        // Create a black background as a container for the video
        fullScreenContainer = new FrameLayout(this);
        fullScreenContainer.setBackgroundColor(0xFF000000);
        customViewCallback = callback;

        // Add videoView to the container
        fullScreenContainer.addView(view);

        // Put container on top of all other views
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView.addView(fullScreenContainer);
    }

    /**
     * Reverses enterFullScreen by forcing portrait, emptying and removing the container, and then
     * notifying the WebView. The null check makes a repeat call return without effect.
     */
    private void exitFullScreen() {
        if (fullScreenContainer == null) {
            // Already exited
            return;
        }

        // Remove container for the video
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreenContainer.removeAllViews();
        decorView.removeView(fullScreenContainer);
        // Cleared before the callback is notified, so a later onShowCustomView can open a new
        // container.
        fullScreenContainer = null;

        // Finish handling for that view
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    /**
     * Posts the comment with type 0 and restsType 4, showing a progress dialog on subscribe and
     * dismissing it on both success and failure. A code of 0 bumps commentCount and reloads the
     * comments; any other code shows the server's msg.
     */
    private void addComment(String content) {
        RxHttp.postForm(Url.ADD_PARTY_DYNAMIC_COMMENT)
                .add("dynamicId", noticeId)
                .add("appUserId", appUserId)
                .add("residentId", TextUtils.isEmpty(residentId) || residentId.equals("-1") ? "" : residentId)
                .add("content", content)
                .add("type", 0)
                .add("restsType", 4)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(this.b_4))
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        commentCount++;
                        commentsNumView.setText("评论" + commentCount);
                        loadComments();
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });
    }
}
