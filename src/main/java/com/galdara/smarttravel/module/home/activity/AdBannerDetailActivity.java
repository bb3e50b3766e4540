package com.galdara.smarttravel.module.home.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

import app.util.HtmlUtils;

public class AdBannerDetailActivity extends FastTitleActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.wv_content)
    public WebView wvContent;

    public String content, title;

    @Override
    public int B() {
        return R.layout.activity_ad_banner_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A missing extra yields null, which is passed to HtmlUtils.toHtml as is.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");

        WebSettings webSettings = wvContent.getSettings();

        // 设置WebView是否使用预览模式加载界面。
        webSettings.setLoadWithOverviewMode(true);
        // 禁用文件协议
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        wvContent.getSettings().setJavaScriptEnabled(true); // Enable Javascript
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The client is set before the load so that its SSL-error handling already covers the
        // first page.
        wvContent.setWebViewClient(webViewClient);
        wvContent.setWebChromeClient(new WebChromeClient());
        String html = HtmlUtils.toHtml(content);
        // With a null base URL, relative links in the content have no real origin to resolve
        // against.
        wvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

    }


    public WebViewClient webViewClient = new WebViewClient() {

        // Both overloads defer to the default, which lets the WebView open tapped links itself
        // instead of handing them to another app.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书错误时取消加载
            handler.cancel();
        }
    };

    /**
     * Passes the fixed label "详情" to the title bar's n1.
     */
    @Override
    public void R(TitleBarView rootView) {
        rootView.n1("详情");
    }
}
