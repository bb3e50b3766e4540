package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.aries.ui.widget.progress.UIProgressDialog;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import app.util.ProgressDialogHelper;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MyWebViewActivity extends FastTitleActivity implements CancelAdapt {
    @BindView(R.id.webView)
    public WebView webView;//视频
    @BindView(R.id.rl_cover)
    public RelativeLayout rlCover;
    @BindView(R.id.btn_alarm)
    public Button btnAlarm;//触发告警

    public UIProgressDialog progressDialog;//加载进度条
    /**
     * Only onReceivedError sets this and nothing resets it, so after one failed load, later pages
     * that finish no longer reveal the alarm button.
     */
    public boolean hasError = false;//视频网址请求是否有误

    public String videoUrl;
    @BindView(R.id.btn_close)
    public Button btnClose;
    public String code;
    public String serial;
    public String deviceName;//设备名称
    public String lat;//纬度
    public String lng;//经度

    @Override
    public int B() {
        return R.layout.activity_my_video_web;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Each extra is null if the caller leaves it out; the values are kept only in these fields
        // for the alarm request and the report screen.
        videoUrl = intent.getStringExtra("videoUrl");
        code = intent.getStringExtra("code");
        serial = intent.getStringExtra("serial");
        deviceName = intent.getStringExtra("deviceName");
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");

        progressDialog = new UIProgressDialog.NormalBuilder(this)
                .p(R.dimen.dp_4)
                .S(Color.BLACK)
                .P();

        // Runs after progressDialog is built because onPageStarted calls show on it without a null
        // check.
        initWebView(videoUrl);
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The transparent background lets the full-screen page show behind the title bar.
        titleBar.d0(0)
                .h1(false)
                .c0(false)
                .setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @OnClick({R.id.btn_alarm, R.id.btn_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close://关闭、退出
                finish();
                break;
            case R.id.btn_alarm://触发告警
                // doOnSubscribe shows the shared progress dialog as the request starts, and
                // onErrorReturnItem("") turns a failed request into an empty string, so the lambda
                // below also runs on failure and dismisses the dialog.
                RxHttp.postForm(Url.GET_ALARM_PIC)
                        .add("code", code)
                        .add("serial", serial)
                        .asString()
                        .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                        .onErrorReturnItem("")
                        .to(RxLife.v(this))
                        .d(it -> {
                            ProgressDialogHelper.dismissProgress();
                            try {
                                // The empty string produced by a failed request makes this
                                // constructor throw JSONException, which is caught and printed, so
                                // nothing opens.
                                JSONObject jsonObject = new JSONObject(it);
                                // getInt and getString also throw JSONException when "code" or
                                // "data" is missing, and that ends in the same catch.
                                if (jsonObject.getInt("code") == 0) {
                                    String alarmPic = jsonObject.getString("data");
                                    // Only a non-empty picture opens the report screen, so a reply
                                    // of {"code":0,"data":""} does nothing.
                                    if (!TextUtils.isEmpty(alarmPic)) {
                                        Intent intent = new Intent(MyWebViewActivity.this, AlarmEventReportActivity1.class);
                                        intent.putExtra("alarmPic", alarmPic);
                                        intent.putExtra("deviceName", deviceName);
                                        intent.putExtra("lat", lat);
                                        intent.putExtra("lng", lng);
                                        startActivity(intent);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                break;
        }
    }

    private void initWebView(String url) {
        WebSettings settings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        settings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题  适应屏幕
        settings.setSupportZoom(true);//是否可以缩放，默认true
        settings.setBuiltInZoomControls(true);//是否显示缩放按钮，默认false
        settings.setDisplayZoomControls(false);//设置是否显示缩放按钮
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                // The button appears only when a page finishes while hasError is still false.
                if (!hasError)//没有请求错误
                    btnAlarm.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressDialog.show();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                hasError = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书有误时不继续加载
            }

            // Loading each navigated URL in this same view and returning true keeps links inside
            // the WebView instead of handing them to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // setMixedContentMode exists only from API 21, which is why the call is behind the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {

        if (webView != null) {
            // Replaces the page with empty HTML and drops the history before the view is detached
            // and destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Setting the field to null makes a repeated onDestroy skip this block.
            webView = null;
        }

        // The superclass runs last, after the WebView has been released.
        super.onDestroy();
    }
}
