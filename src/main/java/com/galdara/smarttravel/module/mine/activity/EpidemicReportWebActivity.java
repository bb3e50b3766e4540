package com.galdara.smarttravel.module.mine.activity;

import android.annotation.TargetApi;
import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicContactsActivity;

import java.lang.reflect.Method;

import m.c.a.a.p.ActivityNavigator;

public class EpidemicReportWebActivity extends FastTitleActivity {
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Read once from the intent in I. JsBridge.jsAndroid parses countyMarkId out of this string,
     * not out of the page currently shown.
     */
    public String url;

    @Override
    public int B() {
        return R.layout.activity_vr_web;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        // File-scheme access is kept off: file pages may read neither other file URLs nor any
        // other origin, and file-system access is disabled.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);//禁用file协议

        settings.setBlockNetworkImage(false);//是否阻止网络图像
        settings.setBlockNetworkLoads(false);
        settings.setAllowContentAccess(true);//允许访问Content Provider的资源

        settings.setDatabaseEnabled(true);//数据库存储API

        settings.setGeolocationEnabled(true);//是否使用地理位置
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true); //是否使用DOM缓存
        settings.setNeedInitialFocus(true);//渲染首焦点

        settings.setSaveFormData(true);//存储表单数据
        //优先加载
        settings.setRenderPriority(WebSettings.RenderPriority.NORMAL);

        //插件
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        //播放媒体需要用户手势
        settings.setMediaPlaybackRequiresUserGesture(true);

        //栅格化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            settings.setOffscreenPreRaster(true);
        }

        //安全访问
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        } else {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 显示滚动条
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        // 允许JavaScript自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 允许JavaScript执行
        webView.getSettings().setJavaScriptEnabled(true);
        // 允许https页面加载http资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        } else {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Turns remote WebView debugging on only when the app's FLAG_DEBUGGABLE bit is set, and
        // off otherwise. The static method is called by reflection with a null receiver, and any
        // reflection failure is swallowed, which leaves the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> clazz = Class.forName("android.webkit.WebView");
                Method method = clazz.getMethod("setWebContentsDebuggingEnabled", Boolean.TYPE);
                if (method != null) {
                    method.setAccessible(true);
                    method.invoke(null, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                }
            } catch (Exception e) {
            }
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {

                                       // WebView视频播放全屏的监听回调
                                       public void onShowCustomView(View view,
                                                                    CustomViewCallback callback) {
                                           super.onShowCustomView(view, callback);
                                           // When a page asks for a fullscreen custom view, the
                                           // default handling runs and then the whole page is
                                           // reloaded.
                                           webView.reload();
                                       }

                                       // WebView隐藏视频全屏播放的回调
                                       public void onHideCustomView() {
                                           super.onHideCustomView();
                                       }
                                   }
        );
        Log.e("test889", url);
        // Registered before loadUrl so the first loaded page can already reach the bridge as
        // window.android.
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.loadUrl(url);


    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // The default implementation forwards the request's URL string to the String overload
            // below, so the same http/https rule applies.
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 重定向
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Logs the SslError primary code; the default handling then cancels the load.
            Log.e("test999", error.getPrimaryError() + "===========");
            super.onReceivedSslError(view, handler, error);
        }
    };

    /**
     * Page script calls these methods as android.jsAndroid() and android.jsCloseAndroid().
     */
    public class JsBridge {
        // 网页调用：取出countyMarkId并打开联系人页面
        @JavascriptInterface
        public void jsAndroid() {
            String[] splits = url.split("&");
            String deploymentId = "";
            for (String item : splits) {
                if (item.startsWith("countyMarkId=")) {
                    deploymentId = item.split("=", -1)[1];
                    break;
                }
            }
            Bundle bundle = new Bundle();
            // Passed on under the key countryId, which differs from the countyMarkId query name.
            bundle.putString("countryId", deploymentId);
            ActivityNavigator.startActivity(b_4, EpidemicContactsActivity.class, bundle);
        }

        @JavascriptInterface
        public void jsCloseAndroid() {
            // Closes this screen when the page calls android.jsCloseAndroid().
            finish();
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("疫情报备");
    }
}
