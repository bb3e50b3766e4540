package com.galdara.smarttravel.module.Shop.fragment;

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

/**
 * 拼团详情页面拼团详情界面
 */
public class GroupDetailDetailFragment extends a {

    @BindView(R.id.wvFlashSale)
    public WebView wvContent;

    public String detailContent;

    public static GroupDetailDetailFragment newInstance(String detailCon) {
        GroupDetailDetailFragment fragment = new GroupDetailDetailFragment();
        Bundle args = new Bundle();
        args.putString("detailCon", detailCon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_flash_sale_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Without arguments, detailContent stays null and that null is what reaches
        // HtmlUtils.format below.
        if (getArguments() != null) {
            detailContent = getArguments().getString("detailCon");
        }
        WebSettings webSettings = wvContent.getSettings();
        webSettings.setLoadWithOverviewMode(true);                //自适应屏幕
        // These three settings turn off file access for the page and for file URLs, so the loaded
        // HTML is not given local file reads.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应内容大小
        wvContent.setWebViewClient(webViewClient);
        wvContent.setWebChromeClient(new WebChromeClient());
        String content = HtmlUtils.format(detailContent);
        // The HTML comes straight from the string as UTF-8 text; the null base URL and null
        // history URL mean nothing is fetched to build the page.
        wvContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    /**
     * Both shouldOverrideUrlLoading forms defer to the default and return its result, so links
     * open inside this same WebView; onPageFinished adds nothing to the default either.
     */
    public WebViewClient webViewClient = new WebViewClient() {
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

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL certificate error cancels the load instead of proceeding, so a page with a
            // bad certificate is not shown.
            handler.cancel();
        }
    };

}
