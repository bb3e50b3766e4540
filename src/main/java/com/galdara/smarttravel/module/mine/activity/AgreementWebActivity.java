package com.galdara.smarttravel.module.mine.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;

public class AgreementWebActivity extends FastTitleActivity {

    @BindView(R.id.webView)
    public WebView webView;

    /**
     * Read once from the intent in I. It is used by both the title thread and webView.loadUrl.
     */
    public String url;

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.e("test999", error.getPrimaryError() + "===========");
            // never load a page whose certificate failed validation
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url);
                return true;
            } else {
                return false;
            }
        }

        // Used on newer API levels in place of the String overload. The framework's default
        // implementation forwards the request's URL to the String overload, so both paths apply
        // the same scheme check.
        @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    /**
     * Non-null only while a custom view is shown. It is set together with customViewCallback in
     * enterFullScreen, and both are cleared together in exitFullScreen.
     */
    public FrameLayout fullScreenContainer = null;
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    @Override
    public void I(Bundle savedInstanceState) {

        url = getIntent().getStringExtra("url");

        // load the page once in the background to show its <title> in the title bar
        new Thread(new Runnable() {
            @Override
            public void run() {
                String title = "";
                try {
                    // The 5000 passed to Jsoup is the fetch timeout in milliseconds. If the fetch
                    // or parse fails with IOException, the title bar is left unchanged and the
                    // WebView still loads the page normally.
                    title = org.jsoup.Jsoup.parse(new URL(url), 5000).head().getElementsByTag("title").text();

                    String finalTitle = title;
                    // Views may only be touched on the UI thread, so the title is passed back
                    // through runOnUiThread. finalTitle exists because the anonymous Runnable can
                    // capture only an effectively final local.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l_3.n1(finalTitle);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();




        WebSettings webSettings = webView.getSettings();

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setSaveFormData(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.NORMAL);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setMediaPlaybackRequiresUserGesture(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webSettings.setOffscreenPreRaster(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(true);
        }

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } else {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);


        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } else {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        int version = Build.VERSION.SDK_INT;
        // enable WebView debugging through reflection on API 19 and above in debuggable builds
        if (version >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            try {
                Class<?> clazz = Class.forName("android.webkit.WebView");
                Method method = clazz.getMethod("setWebContentsDebuggingEnabled", boolean.class);
                if (method != null) {
                    method.setAccessible(true);
                    method.invoke(null, true);
                }
            } catch (Exception e) {
            }
        }

        // The clients are installed before loadUrl, so the very first navigation already passes
        // through the scheme and certificate handling above.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                exitFullScreen();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                enterFullScreen(view, callback);

            }

        });

        Log.e("test889", url);
        webView.loadUrl(url);

    }

    @Override
    public void R(TitleBarView l_3) {
        this.l_3 = l_3;

    }


    @Override
    public int B() {
        return R.layout.activity_vr_web;
    }


    /**
     * Returns early when no custom view is showing, so a repeated hide request has no effect.
     * Otherwise it restores portrait orientation, detaches the container from the decor view, and
     * then tells the WebView, through the saved callback, that the custom view is gone.
     */
    private void exitFullScreen() {
        if (fullScreenContainer == null) {

            return;
        }

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreenContainer.removeAllViews();
        decorView.removeView(fullScreenContainer);
        fullScreenContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view can be shown at a time. A second request is refused at once through
        // its own callback, and the first view keeps the container.
        if (fullScreenContainer != null) {

            callback.onCustomViewHidden();
            return;
        }
        // The custom view is wrapped in a new container, and its callback is saved for
        // exitFullScreen. The container is added to the decor view last, after the orientation is
        // switched to landscape.
        fullScreenContainer = new FrameLayout(this);
        fullScreenContainer.setBackgroundColor(0xFF000000);
        customViewCallback = callback;
        fullScreenContainer.addView(view);

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView.addView(fullScreenContainer);
    }


}
