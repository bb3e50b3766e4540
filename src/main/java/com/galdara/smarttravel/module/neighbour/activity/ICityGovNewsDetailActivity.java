/*
 * Shows one government news article: it reads the article id and type from the launching intent,
 * fetches the article, and fills a title, department and time text plus a WebView with the article
 * HTML. If the article has a short video, a video player is set up with a controller and a
 * thumbnail. HTML video in the WebView can go full screen: the WebChromeClient hands the page's
 * view to enterFullScreen, which places it in a black container on the decor view and switches to
 * landscape, and exitFullScreen reverses this. fullScreenContainer and customViewCallback are
 * shared by these methods and by onBackPressed. The player follows the activity lifecycle: pause,
 * resume and release.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityNewsListBean;
import com.galdara.smarttravel.bean.SecondDetailBean;
import com.galdara.smarttravel.module.adapter.ICityNewsCommentListAdapter;
import com.galdara.smarttravel.module.adapter.RuralVitalizationDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import app.util.HtmlUtils;
import app.util.ImageUrls;
import app.util.IntegralUtils;
import app.ui.CommentDialog;
import m.s.d.i.i.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

public class ICityGovNewsDetailActivity extends FastTitleActivity {

    /**
     * These views are looked up in I() and are used later when the article response arrives.
     */
    public TextView tvTitle;
    public TextView tvDeptName;
    public TextView tvTime;
    public WebView wvContent;
    public VideoView videoPlayer;

    /**
     * newsId and articleType come from the intent extras "id" and "articleType" in g(); loadData()
     * reads them.
     */
    public String newsId;
    public String articleType;
    public String extraText;
    public ICityNewsCommentListAdapter commentAdapter;
    public RuralVitalizationDetailAdapter detailAdapter;
    public List<SecondDetailBean> detailList = new ArrayList<>();
    public String extraValue;
    /**
     * Request type code derived from articleType in loadData(): "zc" or "zw". For any other
     * articleType it stays null.
     */
    public String newsType;
    public boolean flag;
    public Integer boxedFlag;
    public int count;
    public Integer boxedCount;

    public CommentDialog commentDialog;

    /**
     * 全屏容器
     */
    public FrameLayout fullScreenContainer = null;
    /**
     * 退出全屏时通知网页的回调
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    /**
     * Static entry point used by the anonymous WebChromeClient, which forwards the page's custom
     * view and callback to this activity.
     */
    public static void showCustomView(ICityGovNewsDetailActivity context, View view, WebChromeClient.CustomViewCallback callback) {
        //全屏时将view放入全屏容器显示
        context.enterFullScreen(view, callback);
    }

    public static void hideCustomView(ICityGovNewsDetailActivity context) {
        //退出全屏
        context.exitFullScreen();
    }

    /**
     * Does nothing unless a full-screen container is showing. Otherwise it restores portrait,
     * removes the container and its video view from the decor view, then tells the page that full
     * screen ended, and clears both fields so the next enterFullScreen starts fresh.
     */
    private void exitFullScreen() {
        if (fullScreenContainer == null) {
            return;
        }

        // Casting is valid because the standard window decor view is a FrameLayout.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreenContainer.removeAllViews();
        decorView.removeView(fullScreenContainer);
        fullScreenContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }


    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view is shown at a time. A second request while already full screen is
        // turned down at once through onCustomViewHidden, so the page does not wait for a view
        // that never appears.
        if (fullScreenContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        fullScreenContainer = new FrameLayout(this);
        //设置全屏时候的背景颜色
        fullScreenContainer.setBackgroundColor(0xFF000000);
        this.customViewCallback = callback;
        //添加视频view到全屏容器中
        fullScreenContainer.addView(view);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The container is added to the decor view, not to the content layout, so it covers the
        // whole window, including the title bar.
        decorView.addView(fullScreenContainer);
    }

    /**
     * Runs with the layout already set. It finds the views, configures the WebView (overview mode,
     * no file access, JavaScript on, single-column layout, no scrollbars), installs the
     * WebViewClient field and a WebChromeClient for full screen, then calls
     * IntegralUtils.requestIntegral.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void I(Bundle savedInstanceState) {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDeptName = (TextView) findViewById(R.id.tv_dept_name);
        tvTime = (TextView) findViewById(R.id.tv_time);
        wvContent = (WebView) findViewById(R.id.wv_content);
        videoPlayer = (VideoView) findViewById(R.id.player);
        WebSettings settings = wvContent.getSettings();
        // 以概览模式加载页面
        settings.setLoadWithOverviewMode(true);
        // File and universal file-URL access are turned off. The page is loaded from a string and
        // needs no local files.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // 隐藏垂直滚动条
        wvContent.setVerticalScrollBarEnabled(false);
        // 隐藏水平滚动条
        wvContent.setHorizontalScrollBarEnabled(false);
        // 正常字号
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // Lets page scripts open windows without a user gesture; this only works together with the
        // JavaScript switch below.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持使用JS
        wvContent.getSettings().setJavaScriptEnabled(true);
        // 适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置WebViewClient
        wvContent.setWebViewClient(webViewClient);
        // 设置WebChromeClient
        wvContent.setWebChromeClient(new WebChromeClient() {

            // 显示全屏
            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                // The base handler runs first, then the view and callback go to the activity's
                // full-screen handling.
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                showCustomView(ICityGovNewsDetailActivity.this, view, callback);
            }

            // 关闭全屏
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                hideCustomView(ICityGovNewsDetailActivity.this);
            }
        });
        IntegralUtils.requestIntegral(this,"80");
    }

    @Override
    public int B() {
        return R.layout.activity_icity_gov_news_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void g(Bundle savedInstanceState) {
        // Extras are read after the superclass call; loadData() depends on newsId and articleType
        // being set here.
        super.g(savedInstanceState);
        newsId = getIntent().getStringExtra("id");
        articleType = getIntent().getStringExtra("articleType");
    }

    @Override
    public void loadData() {

        // Precondition: articleType must be non-null, because equals is called on it. Example:
        // "zhichengxinwen" gives newsType "zc", "news" gives "zw".
        if (articleType.equals("zhichengxinwen")) {
            newsType = "zc";

        } else if (articleType.equals("news")) {
            newsType = "zw";
        }
        loadDetail();

    }

    /**
     * 新闻详情
     */
    @SuppressLint("SetTextI18n")
    private void loadDetail() {

        // Posts a JSON body with id, the stored "appUserId" and the type code, and parses the
        // response into an ArticleDTO. observeOn moves the result to the main thread, so the
        // lambda below can touch views directly.
        RxHttp.postJson(Url.GET_ICITY_NEWS_DETAIL)
                .add("id", newsId)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("type", newsType)
                .asResponse(ICityNewsListBean.ArticleDTO.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .d(articleDTO -> {
                    tvTitle.setText(articleDTO.getTitle());
                    tvDeptName.setText(articleDTO.getDepartmentName());
                    tvTime.setText(articleDTO.getCreated());
                    // The content is rewritten in three steps: image hosts are replaced, every
                    // "allowfullscreen" becomes ` allowfullscreen="true"`, and the result goes
                    // through formatHtml. For example, `<iframe allowfullscreen>` becomes `<iframe
                    // allowfullscreen="true">`, so embedded video can request full screen.
                    String html = HtmlUtils.formatHtml(ImageUrls.replaceImageHost(articleDTO.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\""));
                    // With a null base URL, WebView loads the string as about:blank, so any image
                    // or link URLs need to be absolute.
                    wvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

                    // The player is made visible and configured only when the article has a short
                    // video. Otherwise its visibility stays as the layout defines it.
                    if (!TextUtils.isEmpty(articleDTO.getShortVideo())) {
                        videoPlayer.setVisibility(View.VISIBLE);
                        // The video path is relative and is prefixed with Url.imageIp; the
                        // thumbnail path below gets the same prefix.
                        videoPlayer.setUrl(Url.imageIp + articleDTO.getShortVideo());
                        StandardVideoController controller = new StandardVideoController(this);
                        controller.addDefaultControlComponent("", false);
                        // The prepare view is shown before playback and holds the thumbnail image;
                        // setClickStart makes a tap on it start the video.
                        PrepareView prepareView = new PrepareView(this);//准备播放界面
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                        a.t().i(thumb, Url.imageIp+articleDTO.getThumbnail());
                        controller.addControlComponent(prepareView);
                        videoPlayer.setVideoController(controller);
                    }

                });
    }

    /**
     * Field initializer, so this client exists before I() runs and passes it to setWebViewClient.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时拒绝加载
            handler.cancel();
        }
    };

    @Override
    public void onBackPressed() {
        // The player gets the back press first, for example to leave its own full screen. Then an
        // active web full screen is exited. The activity closes only if neither used it.
        if (videoPlayer.onBackPressed()) {
            return;
        }
        if (fullScreenContainer != null) {
            exitFullScreen();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player after the activity's own teardown; onPause and onResume below pause and
        // resume playback with the activity.
        videoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

}
