package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

/**
 * Shows a VR / panorama page: the "url" extra loads in a web view that keeps its own links.
 */
public class VRWebActivity extends FastTitleActivity {

    @BindView(R.id.webView)
    public WebView webView;

    public String url;

    @Override
    public int B() {
        return R.layout.activity_vr_web;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("VR全景");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        WebSettings settings = webView.getSettings();
        // Panorama pages run on script and keep their state in local storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        // A missing url leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, then closes the screen.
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
