package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.CloseBankWebEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 银行卡支付页: loads the bank's pay page from the "url" extra (see PayManager). When the bank hands
 * back to the app through an app scheme (orderdetail://...), the order screens post
 * CloseBankWebEvent(2), which closes this page.
 */
public class BankWebViewActivity extends FastTitleActivity {

    @BindView(R.id.webView)
    public WebView webView;

    public String url;

    @Override
    public int B() {
        return R.layout.activity_vr_web;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("银行卡支付");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        url = getIntent().getStringExtra("url");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                // Web pages stay in the view; any other scheme (the app's own return link) goes
                // to the screen that declares it.
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    // No screen takes this link; the page stays.
                }
                return true;
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(CloseBankWebEvent event) {
        // Only type 2, posted once the order screen has the bank's answer, closes the page.
        if (event != null && event.getType() == 2) {
            finish();
        }
    }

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
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
