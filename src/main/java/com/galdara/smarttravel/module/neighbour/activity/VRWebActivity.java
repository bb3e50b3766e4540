package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;

/**
 * VR 全景页面：用网页打开 "url" 指向的全景地址
 */
public class VRWebActivity extends FastTitleActivity {
    public WebView webView;
    public String url;

    @Override
    public int B() {
        return 0;
    }

    /**
     * The page has no layout of its own: the web view fills the space under the title bar.
     */
    @Override
    protected View createContentView(LayoutInflater inflater) {
        View root = super.createContentView(inflater);
        webView = new WebView(this);
        ((ViewGroup) root).addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void I(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        // Panorama players are script-driven and keep their state in DOM storage.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void R(TitleBarView titleBar) {

    }

    /**
     * Back walks the page history first.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
