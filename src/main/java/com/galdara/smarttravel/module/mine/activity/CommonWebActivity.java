/*
 * Shows the page whose address comes from the launching intent's "url" extra in a WebView, and
 * puts that page's <title> text on the title bar. The title is fetched on a separate thread and
 * applied on the UI thread. The web view client keeps http and https navigation in this WebView
 * and cancels pages with certificate errors. The chrome client hands page-requested fullscreen
 * views to enterFullscreen and exitFullscreen, which use customViewContainer as the fullscreen
 * state.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

import java.io.IOException;
import java.net.URL;

public class CommonWebActivity extends FastTitleActivity {
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Non-null exactly while a fullscreen view is shown; both fullscreen methods test it to decide
     * what to do.
     */
    public FrameLayout customViewContainer = null;
    /**
     * Callback of the view currently shown fullscreen, kept so exitFullscreen can tell the page
     * that view has been hidden.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    public String url;

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Log.e("test999",sslError.getPrimaryError() + "===========");
            // Pages with certificate errors are never loaded
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only http and https links are loaded in this same WebView and reported as handled;
            // any other scheme returns false and is left to the WebView's default handling.
            if (url.startsWith("http://") || url.startsWith("https://")){
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            request.getUrl().toString();
            // On the request-based callback the decision is left to the default client behaviour.
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    @Override
    public int B() {
        return R.layout.activity_vr_web;
    }


    @Override
    public void I(Bundle savedInstanceState) {
        // Read before the title thread starts, since that thread and loadUrl below both use it.
        url = getIntent().getStringExtra("url");

        // The title fetch is a blocking network call, so it runs off the main thread while the
        // WebView loads the page on its own.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String title = html.parser.HtmlParser.parse(new URL(url), 5000).head().select("title").text();
                    // Title bar views may only be touched on the UI thread, so the result is
                    // posted back there.
                    CommonWebActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l_3.n1(title);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        android.webkit.WebSettings settings = webView.getSettings();

        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setNeedInitialFocus(true);
        settings.setSaveFormData(true);
        settings.setRenderPriority(android.webkit.WebSettings.RenderPriority.NORMAL);
        settings.setPluginState(android.webkit.WebSettings.PluginState.ON_DEMAND);
        settings.setMediaPlaybackRequiresUserGesture(true);

        // These version checks only switch on settings that exist at that API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            settings.setOffscreenPreRaster(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        } else {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        settings.setTextSize(android.webkit.WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        } else {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // AT LEAST KITKAT
            try {
                Class<?> myWebViewClass = Class.forName("android.webkit.WebView");
                java.lang.reflect.Method m = myWebViewClass.getMethod("setWebContentsDebuggingEnabled", boolean.class);
                if (m != null) {
                    m.setAccessible(true);
                    // setWebContentsDebuggingEnabled is static, so it is invoked with a null
                    // receiver; debugging is turned on only when the app's FLAG_DEBUGGABLE bit is
                    // set.
                    m.invoke(null, (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                }
            } catch (Exception e) {
                // debugging stays disabled if the call is unavailable
            }
        }
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(webViewClient);
        // Forwards the page's requests to show or hide a fullscreen view, such as a video, to this
        // activity's fullscreen methods.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideFullscreenVideo(CommonWebActivity.this);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                showFullscreenVideo(CommonWebActivity.this, view, callback);
            }
        });

        Log.e("test889", url);
        webView.loadUrl(url);
    }

    /**
     * Static helpers give the anonymous chrome client a way to reach the private fullscreen
     * methods.
     */
    public static void showFullscreenVideo(CommonWebActivity activity, View mFullscreenVideo, WebChromeClient.CustomViewCallback customViewCallback) {
        activity.enterFullscreen(mFullscreenVideo, customViewCallback);
    }

    public static void hideFullscreenVideo(CommonWebActivity activity) {
        activity.exitFullscreen();
    }

    private void exitFullscreen() {
        // With nothing in fullscreen there is nothing to remove and no callback to notify.
        if (customViewContainer == null)
            return;

        FrameLayout contentView = (FrameLayout) getWindow().getDecorView();

        // Returns to portrait, the reverse of the landscape switch made in enterFullscreen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customViewContainer.removeAllViews();
        contentView.removeView(customViewContainer);
        customViewContainer = null;

        // The page is told its fullscreen view has been hidden only after the container is gone
        // from the decor view.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    private void enterFullscreen(View mFullscreenVideo, WebChromeClient.CustomViewCallback customViewCallback) {
        // Only one fullscreen view at a time: a second request is refused by telling its callback
        // it was hidden at once.
        if (this.customViewContainer != null) {
            // Already in fullscreen, dismiss the new custom view
            customViewCallback.onCustomViewHidden();
            return;
        }

        // Container that holds the fullscreen view.
        this.customViewContainer = new FrameLayout(this);
        this.customViewContainer.setBackgroundColor(Color.BLACK);
        // The callback is kept so exitFullscreen can notify the page later.
        this.customViewCallback = customViewCallback;
        this.customViewContainer.addView(mFullscreenVideo);

        FrameLayout contentView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // The black container is added on top of the decor view, so it covers the whole window
        // including the title bar.
        contentView.addView(customViewContainer);
    }


    @Override
    public void R(TitleBarView titleBar) {
        // The same title bar object is read later by the title thread's UI-thread runnable.
        this.l_3 = titleBar;
    }
}
