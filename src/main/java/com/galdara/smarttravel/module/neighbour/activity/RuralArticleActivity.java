package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.galdara.smarttravel.R;

import app.util.ImageUrls;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class RuralArticleActivity extends FastTitleActivity {

    public String type;
    public String content;

    @BindView(R.id.wv_content)
    public WebView wvContent;
    @BindView(R.id.player)
    public VideoView videoView;

    public UIProgressDialog progressDialog;

    @Override
    public int B() {
        return R.layout.activity_rural_article;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();

        initWebView();

        if (type.equals("1")){
            if (isVideoUrl(content)){
                playVideo(content);
            }else {
                wvContent.loadUrl(content);
            }
        }else {
            content = ImageUrls.replaceImageHost(content);
            // The fragment is placed after a style block that zeroes body margins and forces every
            // img to full width with automatic height, then loaded with a null base URL; for
            // example content <p>hi</p> ends up as the body's last child after the style element.
            String finalContent = "<!DOCTYPE HTML html>\n" +
                    "<head><meta charset=\"utf-8\"/>\n" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, user-scalable=no\"/>\n" +
                    "</head>\n" +
                    "<body>\n" +
                    "<style> \n" +
                    " body {margin: 0px;padding: 0px;}\n" +
                    "img{width:100%!important;height:auto!important}\n" +
                    " </style>" +
                    content +
                    "</body></html>";
            content = content.replace("allowfullscreen", " allowfullscreen=\"true\"");
            wvContent.loadDataWithBaseURL(null, finalContent, "text/html", "UTF-8", null);
        }

    }

    @Override
    public void g(Bundle extras) {
        super.g(extras);
        content = getIntent().getStringExtra("content");
        type = getIntent().getStringExtra("type");
    }


    /**
     * Does nothing for an empty or null address; otherwise it makes the player visible, attaches a
     * fresh StandardVideoController and starts playback.
     */
    private void playVideo(String url) {
        if (!TextUtils.isEmpty(url)) {
            videoView.setVisibility(View.VISIBLE);
            videoView.setUrl(url); //设置视频地址
            StandardVideoController controller = new StandardVideoController(this);
            controller.addDefaultControlComponent("", false);
            videoView.setVideoController(controller); //设置控制器
            videoView.start(); //开始播放，不调用则不自动播放
        }
    }

    private void initWebView() {
        WebSettings settings = wvContent.getSettings();
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);

        //不允许WebView使用File协议
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setAllowFileAccess(false);

        settings.setAllowFileAccessFromFileURLs(false);

        //不显示webView滚动条
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);


        //设置字体大小
        settings.setTextSize(WebSettings.TextSize.NORMAL);


        //支持自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //支持JavaScript
        wvContent.getSettings().setJavaScriptEnabled(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Routing page loads through webViewClient is what ties loading to the progress dialog.
        wvContent.setWebViewClient(webViewClient);

        wvContent.setWebChromeClient(new WebChromeClient());
    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressDialog.dismiss();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
            progressDialog.show();
        }

        /*接收web返回的error*/
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            progressDialog.dismiss();
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();  //证书错误时取消加载
        }

        /**
         * 页面跳转控制
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the default result lets the WebView load the link itself instead of
            // handing it elsewhere.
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
     * Matches the suffix literally and with case: x.mp4 returns true, while x.MP4 or x.mp4?t=1
     * returns false, so such addresses go to the WebView.
     */
    private boolean isVideoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.endsWith("vi") || url.endsWith("wmv")
                || url.endsWith("mpeg") || url.endsWith("mp4") || url.endsWith("m4v")
                || url.endsWith("mov") || url.endsWith("asf") || url.endsWith("flv")
                || url.endsWith("f4v") || url.endsWith("rmvb") || url.endsWith("rm")
                || url.endsWith("3gp") || url.endsWith("vob");
    }



    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity's normal back handling runs only when
        // the player reports it did not consume it.
        if (videoView != null && !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // release frees the player when the activity is destroyed, just as pause and resume above
        // keep playback in step with the activity's visibility.
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }
}
