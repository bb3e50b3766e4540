package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

import app.util.HtmlUtils;

public class AdBannerDetailActivity1 extends FastTitleActivity {


    public String pageTitle;
    public String content;
    public int pageType;
    @BindView(R.id.wv_content)
    public WebView wvContent;


    /**
     * Cancels the load on any SSL error, and both URL-override overloads return the default result
     * of WebViewClient, which is false, so navigations stay inside this WebView.
     */
    public WebViewClient webClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedSslError(WebView webView,
                                       SslErrorHandler handler, SslError error) {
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
     * A non-null customView means a fullscreen view is on the decor view, and both helpers test
     * this before acting.
     */
    public FrameLayout customView = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    /**
     * Returns early when nothing is shown, so repeated calls do nothing after the first.
     */
    private void exitFullscreen() {
        if (customView == null) return;
        // The cast assumes the decor view is a FrameLayout and would throw ClassCastException
        // otherwise.
        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customView.removeAllViews();
        decorView.removeView(customView);
        customView = null;
        // The callback is notified only after the wrapper has left the decor view, and clearing it
        // lets the next showCustomView start from a clean state.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // While one view is shown, a second request is refused at once by reporting it hidden, so
        // at most one wrapper sits on the decor view.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = new FrameLayout(this);
        customView.setBackgroundColor(Color.BLACK);
        // The callback is stored together with customView so that exitFullscreen can rely on it
        // being non-null whenever customView is set.
        customViewCallback = callback;
        customView.addView(view);
        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView.addView(customView);
    }


    @Override
    public void I(Bundle savedInstanceState) {
        // If the extra is missing or empty, nothing is loaded and the WebView stays blank.
        content = getIntent().getStringExtra("content");
        WebSettings webSettings = wvContent.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        /*设置可以直接打开新窗口*/
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvContent.setWebViewClient(webClient);
        wvContent.setWebChromeClient(new WebChromeClient());
        if (!TextUtils.isEmpty(content)) {
            // Every occurrence is rewritten; for example `<iframe allowfullscreen>` becomes
            // `<iframe  allowfullscreen="true">`.
            content = content.replace("allowfullscreen", " allowfullscreen=\"true\"");
            String html = HtmlUtils.formatHtml(content);
            // With a null base URL the page gets the about:blank origin, so relative links in the
            // content have no host to resolve against.
            wvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }

    }


    @Override
    public void R(TitleBarView mTitleBar) {
        // The lambda passed to E0 closes this screen with finish().
        mTitleBar.n1("详情")
                .E0((view) -> {
                    finish();
                });

    }

    @Override
    public int B() {
        // The layout must contain a WebView with id wv_content, because the view binding looks
        // that id up.
        return R.layout.activity_new_ad_detail;
    }


    public interface Callback2 {
        void run();
    }
}
