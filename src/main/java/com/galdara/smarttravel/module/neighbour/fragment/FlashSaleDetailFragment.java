package com.galdara.smarttravel.module.neighbour.fragment;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galdara.smarttravel.R;

import app.util.HtmlUtils;
import m.c.a.a.h.a;

public class FlashSaleDetailFragment extends a {

    @BindView(R.id.wvFlashSale)
    public WebView wvContent;

    /**
     * Null when no arguments were set, and passed to HtmlUtils.formatHtml as it is.
     */
    public String detailContent;

    public static FlashSaleDetailFragment newInstance(String detailContent) {
        FlashSaleDetailFragment fragment = new FlashSaleDetailFragment();
        Bundle args = new Bundle();
        args.putString("detailCon", detailContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            detailContent = getArguments().getString("detailCon");
        }

        WebSettings settings = wvContent.getSettings();
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        wvContent.setVerticalScrollBarEnabled(false);//设置不显示右侧滚动条
        wvContent.setHorizontalScrollBarEnabled(false);//设置不显示底部滚动条
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // 打开js支持
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvContent.setWebViewClient(webViewClient);// 设置不用系统浏览器打开,直接显示在当前Webview
        wvContent.setWebChromeClient(new WebChromeClient());
        String html = HtmlUtils.formatHtml(detailContent);
        // A null base URL makes the WebView use about:blank as the page origin, so relative links
        // in the HTML have no base to resolve against.
        wvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Returning the superclass result keeps navigation inside this WebView with its
            // default handling.
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler stops the load on any certificate error, without asking the
            // user.
            handler.cancel();
        }
    };

    @Override
    public int B() {
        return R.layout.fragment_flash_sale_detail;
    }
}
