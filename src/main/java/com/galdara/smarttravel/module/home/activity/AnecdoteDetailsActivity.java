package com.galdara.smarttravel.module.home.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import app.util.UserSession;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 逸闻轶事详情
 */
public class AnecdoteDetailsActivity extends FastTitleActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_dept_name)
    public TextView mTvDeptName;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.wv_content)
    public WebView wvContent;
    /**
     * Stored by R; setLiked uses it, so R must have run before loadData's reply arrives.
     */
    public TitleBarView titleBar;
    public String articleId;


    @Override
    public int B() {
        return R.layout.activity_anecdote_details;
    }

    /**
     * Each call also hands F0 a new lambda capturing the current liked value, so after a
     * successful toggle the icon and the next request's meaning flip together.
     */
    private void setLiked(boolean liked) {
        if (liked) {
            titleBar.P0(R.mipmap.icon_like6);
        } else {
            titleBar.P0(R.mipmap.icon_unlike6);
        }
        String url = Url.ANECDOTE_GiveALike;
        // A failed like request only logs, so the icon and the captured state stay as they were.
        titleBar.F0(v -> RxHttp.postForm(url)
                .add("id", articleId)
                .add("appUserId", UserSession.getAppUserId())
                .asResponse(String.class)
                .to(RxLife.v(this))
                .e(x -> setLiked(!liked), throwable -> LogUtils.e(throwable.getMessage())));
    }

    private void initWebView() {
        WebSettings settings = wvContent.getSettings();
        settings.setLoadWithOverviewMode(true);
        // File-URL and file access are turned off; the content arrives as an HTML string, not from
        // files.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
        // SINGLE_COLUMN lays the article out to the view's width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any SSL error the load of that resource is cancelled instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                String url = request.getUrl().toString();
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
            }
        });
    }

    /**
     * Its success handler does nothing; a failure is only logged, so the page is unaffected either
     * way.
     */
    private void markRead() {
        RxHttp.postForm(Url.ANECDOTE_READ)
                .add("id", articleId)
                .add("appUserId", UserSession.getAppUserId())
                .asResponse(String.class)
                .to(RxLife.v(this))
                .e(x -> {
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AnecdoteDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        articleId = getIntent().getStringExtra("id");
        // Configured here so the WebView is ready before loadData hands it the article body.
        initWebView();
    }

    @Override
    public void R(TitleBarView titleBar) {
        this.titleBar = titleBar;
        titleBar.n1("详情");
    }

    @Override
    public void loadData() {
        RxHttp.postForm(Url.ANECDOTE_GET)
                .add("id", articleId)
                .add("appUserId", UserSession.getAppUserId())
                .asResponse(String.class)
                .to(RxLife.v(this))
                .e(data -> {
                    JSONObject json = new JSONObject(data);
                    mTvTitle.setText(json.getString("title"));
                    mTvTime.setText(json.getString("updateTime"));
                    mTvDeptName.setText(json.getString("articleSource"));
                    String content = json.getString("content");
                    // A null base URL loads the HTML string as given, with UTF-8 encoding.
                    wvContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    String myLike = json.getString("myLike");
                    // Any myLike value other than "0" counts as liked.
                    setLiked(myLike != null && !myLike.equals("0"));
                    // Runs only after the detail reply is handled, so the read report is never
                    // sent for an article that failed to load.
                    markRead();
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after destroy lets the null checks in the other lifecycle methods skip a
        // destroyed WebView.
        if (wvContent != null) {
            wvContent.destroy();
            wvContent = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (wvContent != null) {
            wvContent.onPause();
            // pauseTimers pauses JavaScript timers for every WebView in the process, and
            // resumeTimers in onResume undoes it.
            wvContent.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wvContent != null) {
            wvContent.resumeTimers();
            wvContent.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.wvContent != null) {
            // Runs a javascript: URL that pauses every audio and video element on the page, so
            // media stops when the activity is no longer visible.
            this.wvContent.loadUrl("javascript:document.querySelectorAll('audio,video').forEach(function(el) { el.pause(); });");
        }
    }
}
