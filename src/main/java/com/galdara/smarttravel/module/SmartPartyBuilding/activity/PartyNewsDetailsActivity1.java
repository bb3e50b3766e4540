/*
 * Shows one party news item chosen by the "id" extra. A header above the comments holds the title,
 * author, time, the body (text and image rows, or HTML in a WebView) and an optional short video;
 * the list below it holds the comments. Each onResume fetches the detail, which sets dataId and
 * commentFlag and then asks for the praise status of dataId, while the comment list is fetched
 * alongside it. The comment bar, the praise icon and CommentDialog post to the server and re-fetch
 * the comments or the praise status on success. The WebChromeClient moves HTML video into a
 * landscape fullscreen container and back, using fullscreenContainer and customViewCallback.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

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
import com.galdara.smarttravel.bean.SecondDetailBean;
import com.galdara.smarttravel.module.adapter.PartyNewsCommentAdapter;
import com.galdara.smarttravel.module.adapter.RuralVitalizationDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import vendor.refresh.layout.core.api.RefreshLayoutApi;
import m.n.a.b.g.OnRefreshLoadMoreListener;
import m.s.d.h.DensityUtils;
import m.s.d.h.DialogFactory;
import app.util.ImageLoader;
import app.ui.CommentDialog;
import app.ui.decoration.SpacingItemDecoration;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import reactive.stream.core.android.schedulers.RxSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 党建要闻详情
 */
public class PartyNewsDetailsActivity1 extends FastTitleActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * newsId comes from the "id" extra, defaulting to 0, and keys the detail, the comment list and
     * new comments; commentCount starts at 0 and is only raised locally after a successful post.
     */
    public int newsId, commentCount, spare;
    public int pageNumber = 1, pageSize = 20; // 默认20条数据
    public String spareText;
    public boolean isPartyMember;
    /**
     * An empty appUserId counts as logged out, and loadPartyNewsDetail then hides the comment bar.
     */
    public String appUserId;
    public String userId;
    /**
     * Header views, assigned only by createHeaderView, so the loaders that write to them rely on
     * it having run first.
     */
    public TextView titleView, authorView, timeView, commentCountView, noCommentView;
    public WebView webView;
    public List<CommentInfoBean.RecordsBean> comments = new ArrayList<>();
    public List<SecondDetailBean> detailItems = new ArrayList<>();
    public RuralVitalizationDetailAdapter detailAdapter;
    public RecyclerView contentRecyclerView;
    public OnActionListener actionListener;


    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    public PartyNewsCommentAdapter commentAdapter;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_to_comment)
    public RadiusTextView llToComment;
    @BindView(R.id.ll_comment)
    public LinearLayout llComment;
    @BindView(R.id.aivPraise)
    public AppCompatImageView aivPraise;
    /**
     * Id of the loaded item, taken from the detail response and sent by togglePraise and
     * loadPraiseStatus.
     */
    public Integer dataId;
    /**
     * Copied from getIsComment on each detail load; onViewClicked opens the dialog only when it is
     * 0.
     */
    public Integer commentFlag; //评论状态
    public CommentDialog commentDialog; //评论

    /**
     * Player found in the header; onResume, onPause and onDestroy resume, pause and release it.
     */
    public VideoView videoView;

    @Override
    public void R(TitleBarView bar) {
        bar.n1("详情");
    }

    @Override
    public void P(@NonNull RefreshLayoutApi refresh) { }

    @Override
    public int B() {
        return R.layout.activity_party_news_detail;
    }

    /**
     * Reads the news id and the stored user values, builds the comment list with createHeaderView
     * as its header, and turns off both pull-to-refresh and load-more, so comments come only from
     * loadCommentList; dialog submissions go to postComment.
     */
    @Override
    public void I(Bundle bundle) {
        newsId = getIntent().getIntExtra("id", 0);
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        isPartyMember = SPUtils.getInstance().getBoolean("isPartyMember", false);
        // Both "-1" and an empty value become null, for example "-1" gives null while "42" stays
        // "42".
        if (userId.equals("-1") || TextUtils.isEmpty(userId)) userId = null;
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        commentAdapter = new PartyNewsCommentAdapter();
        // The header carries the whole article, so it sits above every comment row.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);
        smartLayout.i(this);
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);
        commentDialog = new CommentDialog(b_4, R.style.dialog_center);
        commentDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                postComment(content);
            }
        });
    }

    /**
     * Only taps on R.id.ll_comment_num react: the comment id, this news id and the comment's
     * resident id are passed to PartyNewsCommentDetailActivity. The cast matches the
     * PartyNewsCommentBean list that loadCommentList puts into the adapter.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PartyNewsCommentBean bean = (PartyNewsCommentBean) adapter.getData().get(position);
        Integer id = bean.getId();
        Bundle bundle = new Bundle();
        if (view.getId() == R.id.ll_comment_num) {
            bundle.putInt("id", id);
            bundle.putInt("dynamicId", newsId);
            bundle.putString("authorId", bean.getResidentId());
            ActivityNavigator.startActivity(b_4, PartyNewsCommentDetailActivity.class, bundle);
        }
    }

    /**
     * Reloads the detail, and with it the comments and praise icon, on every resume, so coming
     * back from the comment detail screen shows current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
        loadPartyNewsDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onDestroy() {
        videoView.release();
        super.onDestroy();
    }

    /**
     * The comment bar opens CommentDialog only when commentFlag from the detail response is 0; any
     * other value shows a toast saying comments are off. The praise icon goes to togglePraise.
     */
    @OnClick({R.id.ll_to_comment, R.id.aivPraise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment:
                // 发表评论
                if (commentFlag == 0) {
                    commentDialog.show();
                } else {
                    ToastHelper.showShortToastText("该文章禁止评论！");
                }

                break;
            case R.id.aivPraise:
                // 点赞
                togglePraise();
                break;
            default:
                break;
        }
    }

    /**
     * Posts a like or unlike toggle for dataId with type 1. When the JSON code is 0 it re-reads
     * the status through loadPraiseStatus, so the icon follows the server instead of flipping
     * locally; any other code leaves the icon unchanged, and errors are only logged.
     */
    private void togglePraise() {
        RxHttp.postForm(Url.PRAISE_OR_CANCEL_PRAISE)
                .add("appUserId", appUserId)
                .add("residentId", userId)
                .add("dataId", dataId)
                .add("type", 1)
                .asString()
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        loadPraiseStatus(dataId);
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * Fetches every comment for newsId in one request and replaces the adapter data. The label
     * shows the list size, for example 3 comments give "评论3", and the no-comment hint is visible
     * only for an empty list.
     */
    private void loadCommentList() {
        RxHttp.postForm(Url.GET_COMMENT_LIST_ALL)
                .add("id", newsId)
                .add("type", 1)
                .asResponseList(PartyNewsCommentBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(list -> {
                    commentCountView.setText("评论" + list.size());
                    if (list.size() == 0) {
                        noCommentView.setVisibility(View.VISIBLE);
                    } else {
                        noCommentView.setVisibility(View.GONE);
                    }
                    commentAdapter.replaceData(list);
                }, e -> LogUtils.e(e.getMessage()));
    }

    /*
     * 顶部占位View
     * */
    private View createHeaderView() {
        // Inflated against the RecyclerView's parent for layout params but not attached, because
        // the adapter adds it as a header.
        View v = getLayoutInflater().inflate(R.layout.header_new_party_news_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView = v.findViewById(R.id.tv_title);
        authorView = v.findViewById(R.id.tv_author);
        timeView = v.findViewById(R.id.tv_time);
        webView = v.findViewById(R.id.wv_content);
        commentCountView = v.findViewById(R.id.tv_comments_num);
        noCommentView = v.findViewById(R.id.tv_no_comment);
        videoView = v.findViewById(R.id.player);
        contentRecyclerView = v.findViewById(R.id.rvContent);
        DialogFactory.setupNestedRecycler(contentRecyclerView,0);
        contentRecyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(0.0F), DensityUtils.dp2px(0.0F)));
        WebSettings webSettings = webView.getSettings();
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // File access is off; the body is loaded as an HTML string, not from files.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // SINGLE_COLUMN reflows the content to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // webViewClient is a field initialised when the activity is constructed, so it is already
        // set here although it is declared further down.
        webView.setWebViewClient(webViewClient);
        // These callbacks fire when HTML video enters or leaves fullscreen and go through the
        // static wrappers to enterFullscreen and exitFullscreen.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                PartyNewsDetailsActivity1.exitFullscreenForClient(PartyNewsDetailsActivity1.this);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                PartyNewsDetailsActivity1.enterFullscreenForClient(PartyNewsDetailsActivity1.this, view, callback);
            }
        });


        return v;
    }

    /**
     * 判断是否点赞
     *
     * @param dataId
     */
    private void loadPraiseStatus(Integer dataId) {
        RxHttp.postForm(Url.GET_PRAISE_STATUS)
                .add("appUserId", appUserId)
                .add("residentId", userId)
                .add("dataId", dataId)
                .add("type", 1)
                .asString()
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    boolean boo = object.getJSONObject("data").getBoolean("giveLike");
                    if (boo) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * Static entry point that forwards to the private postComment.
     */
    public static void postCommentFromDialog(PartyNewsDetailsActivity1 activity, String content) {
        activity.postComment(content);
    }

    /**
     * Posts the comment with type 0 and restsType 1 and shows a progress dialog on subscribe. On
     * code 0 it raises commentCount and updates the label at once, then loadCommentList overwrites
     * it with the server's count: from 0 the label first reads "评论1", then "评论5" if the server
     * returns five comments. Any other code shows the server's msg.
     */
    private void postComment(String content) {
        RxHttp.postForm(Url.ADD_PARTY_DYNAMIC_COMMENT)
                .add("dynamicId", newsId)
                .add("residentId", userId == null || userId.equals("-1") ? "" : userId)
                .add("content", content)
                .add("type", 0)
                .add("restsType", 1)
                .add("appUserId", appUserId)
                .asString()
                .doOnSubscribe(d -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(s -> {
                    // The progress dialog is closed here and on error.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("评论成功！");
                        commentCount = commentCount+1;
                        commentCountView.setText("评论"+commentCount);
                        loadCommentList();
                    } else {
                        String msg = object.getString("msg");
                        ToastHelper.showShortToastText(msg);
                    }
                }, e -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(e.getMessage());
                });
    }

    /**
     * Fetches the item by newsId and fills the header. loadCommentList starts right after the
     * request is sent, not after it answers, so the two requests run independently.
     */
    public void loadPartyNewsDetail() {
        RxHttp.postForm(Url.GET_PARTY_NEWS_DETAIL)
                .add("id", newsId)
                .asResponse(PartyDynamicBean.RecordsBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(bean -> {
                    // dataId is set here, before loadPraiseStatus at the end of this handler uses
                    // it.
                    dataId = bean.getId();
                    titleView.setText(bean.getTitle());
                    authorView.setText(bean.getName());
                    timeView.setText(bean.getCreationTime());
                    commentFlag = bean.getIsComment(); ///是否禁止评论（0 -> 否，1 -> 是）
                    // Comment bar: hidden when logged out and for non-members; for members it is
                    // hidden only when isComment is 1, so a member viewing an item with isComment
                    // 0 sees it.
                    if (TextUtils.isEmpty(appUserId)) { //未登录
                        llComment.setVisibility(View.GONE);
                    } else { // 已登录
                        if (isPartyMember) { //党员
                            if (bean.getIsComment() == 1) { //禁止评论，不显示评论框
                                llComment.setVisibility(View.GONE);
                            } else {
                                llComment.setVisibility(View.VISIBLE);
                            }

                        } else { //非党员
                            llComment.setVisibility(View.GONE); //不显示评论框
                        }
                    }
                    // getWhether picks the body form: true builds rows in contentRecyclerView,
                    // false loads HTML into the WebView; only one of the two is visible.
                    if (bean.getWhether())
                    {
                        // detailItems is cleared and a new adapter is built on each load, so a
                        // repeated onResume does not add the rows twice.
                        detailItems.clear();
                        contentRecyclerView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        detailAdapter = new RuralVitalizationDetailAdapter(detailItems);
                        contentRecyclerView.setAdapter(detailAdapter);
                        // Only "text" entries (view type 1) and "img" entries (view type 2) become
                        // rows; for example [text, img, other] gives two rows of types 1 and 2,
                        // and the third is dropped.
                        for (int i = 0; i < bean.getNewContent().size(); i++) {
                            if (bean.getNewContent().get(i).getContentType().equals("text") ) {
                                detailItems.add(new SecondDetailBean(1, bean.getNewContent().get(i).getContent()));
                            } else if (bean.getNewContent().get(i).getContentType().equals("img")  ) {
                                detailItems.add(new SecondDetailBean(2, bean.getNewContent().get(i).getContent()));
                            }
                        }
                        detailAdapter.replaceData(detailItems);
                    }else{
                        contentRecyclerView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        // Image hosts are rewritten by ImageUrls, and each "allowfullscreen"
                        // becomes " allowfullscreen="true"", so <iframe allowfullscreen> turns
                        // into <iframe  allowfullscreen="true">, before HtmlUtils formats the
                        // page.
                        String formatHtml = HtmlUtils.formatHtml(ImageUrls.replaceImageHost(bean.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\""));
                        // With a null base URL the page loads as about:blank, so resources in the
                        // HTML need absolute URLs.
                        webView.loadDataWithBaseURL(null,formatHtml,"text/html","UTF-8",null);
                    }


                    // The player is set up only when shortVideoUrl is non-empty; the video path
                    // and the cover path are both relative to Url.imageIp.
                    if (!TextUtils.isEmpty(bean.getShortVideoUrl())){
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setUrl(Url.imageIp + bean.getShortVideoUrl());
                        // A new controller with a cover-image prepare view is built on each load
                        // and attached to the player.
                        StandardVideoController controller = new StandardVideoController(this);
                        controller.addDefaultControlComponent("", false);
                        //PrepareView带封面的播放准备界面
                        PrepareView prepareView = new PrepareView(this);
                        //点击播放按钮直接开始播放
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                        ImageLoader.getInstance().displayImage(thumb, Url.imageIp + bean.getScreenshot());
                        controller.addControlComponent(prepareView);
                        videoView.setVideoController(controller); //把controller添加到videoView中
                    }

                    // Runs inside the response handler, so the praise query always has the dataId
                    // of this response.
                    loadPraiseStatus(dataId); //判断是否点赞
                }, e -> LogUtils.e(e.getMessage()));
        loadCommentList(); //获取评论列表
    }

    /**
     * Both URL overrides defer to the default WebViewClient, which keeps navigation inside this
     * WebView.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        /**
         * 证书错误时取消加载
         */

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)

        {
            handler.cancel();
        }

    };

    //全屏播放视频---------------------------------------------------------------------------------------------------
    public FrameLayout fullscreenContainer = null;
    /**
     * Set together with fullscreenContainer in enterFullscreen and cleared with it in
     * exitFullscreen.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;



    /**
     * Static entry point used by the WebChromeClient; it forwards to enterFullscreen.
     */
    public static void enterFullscreenForClient(PartyNewsDetailsActivity1 activity, View view,WebChromeClient.CustomViewCallback callback){
        activity.enterFullscreen(view,callback);
    }

    /**
     * If a container already exists, the new view is refused at once through onCustomViewHidden.
     * Otherwise the view goes into a new black FrameLayout laid over the decor view, and the
     * screen is switched to landscape.
     */
    private void enterFullscreen(View view,WebChromeClient.CustomViewCallback callback){
        if(fullscreenContainer!=null){
            callback.onCustomViewHidden();
        }else{
            fullscreenContainer = new FrameLayout(this);
            fullscreenContainer.setBackgroundColor(Color.BLACK);
            // Kept so exitFullscreen can tell the WebView that the custom view was hidden.
            customViewCallback = callback;

            fullscreenContainer.addView(view);
            FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
            // 设置屏幕为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            decorView.addView(fullscreenContainer);
        }
    }


    /**
     * Static entry point used by the WebChromeClient; it forwards to exitFullscreen.
     */
    public static void exitFullscreenForClient(PartyNewsDetailsActivity1 activity){
        activity.exitFullscreen();
    }

    /**
     * Does nothing when not fullscreen, so a repeated hide has no effect. Otherwise it switches
     * back to portrait, detaches and drops the container, calls onCustomViewHidden on the stored
     * callback and clears it, so enterFullscreen can run again.
     */
    private void exitFullscreen(){
        if(fullscreenContainer==null){
            return;
        }
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // 设置屏幕为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreenContainer.removeAllViews();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    public interface OnActionListener {
        void onAction();
    }


}
