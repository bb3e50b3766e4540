/*
 * Opens a screen whose WebView loads one fixed page with JavaScript, database and DOM storage
 * enabled, and leaves all navigation to the WebView. start() is the entry point and needs only a
 * Context; R() does nothing to the title bar.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

//测试
public class TestActivity extends FastTitleActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int B() {
        return R.layout.activity_test;
    }

    @Override
    public void R(TitleBarView titleBar) {

    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The activity_test layout must contain myWebView; otherwise findViewById returns null and
        // getSettings throws.
        WebView webView = (WebView) findViewById(R.id.myWebView);
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true); //设置webview支持javascript脚本
        settings.setDatabaseEnabled(true); ////设置webView是否可使用本地数据库
        settings.setDomStorageEnabled(true); //设置webView是否可读sessionStorage/ loaclstorage

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //返回false，意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），均交给webview自己处理，这也是此方法的默认处理
                return false;
            }
        });
        // The page address is fixed; its query passes appId, encryption and a percent-encoded
        // title.
        webView.loadUrl("https://h5.hospital-service.example/test_yiliaoxiachen_h5_web/#/?appId=YOUR_APP_ID&encryption=YOUR_ENCRYPTION_TOKEN&title=%E5%84%BF%E7%AB%A5%E5%8C%BB%E9%99%A2");
    }
}
