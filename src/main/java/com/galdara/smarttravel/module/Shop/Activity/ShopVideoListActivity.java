package com.galdara.smarttravel.module.Shop.Activity;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopVideoListBean;
import com.galdara.smarttravel.module.adapter.ShopVideoAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.shop.listener.ShopVideoListErrorHandler;
import app.util.SignHelper;
import app.util.ToastHelper;

import rxhttp.wrapper.param.RxHttp;

public class ShopVideoListActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.cl_camera)
    public ConstraintLayout clCamera;
    @BindView(R.id.aiv_no_camera)
    public AppCompatImageView aivNoCamera;
    @BindView(R.id.tv_loading)
    public TextView tvLoading;

    public String userId;
    /**
     * Arrives as a string extra and is sent unchanged as the shopId form field.
     */
    public String shopId;
    public ShopVideoAdapter videoAdapter;

    public String title;


    @Override
    public void I(Bundle bundle) {
        shopId = getIntent().getStringExtra("shopId");
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new ShopVideoAdapter();
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        refreshLayout.j(this);
        // The request below sends no page parameters, so the whole list comes in one response and
        // there is nothing more to load.
        refreshLayout.setNoMoreData(true);
        refreshLayout.autoRefresh();

        initWebView();
    }

    @Override
    public void R(TitleBarView title) {
        title.n1("实时监控");
    }

    @Override
    public int B() {
        return R.layout.activity_shop_video_list;
    }


    /**
     * Stops the refresh with true even on failure so the spinner ends, then logs and toasts the
     * server's message.
     */
    public void showError(ErrorInfo errorInfo) throws Exception {
        refreshLayout.finishRefresh(true);
        LogUtils.e(errorInfo.getErrorMsg());
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    @Override
    public void U(@NonNull j_2 refreshLayout2) {
        loadVideoList();
    }

    private void loadVideoList() {
        // Posts shopId as a form field with a sign header built from userId; failures go to
        // ShopVideoListErrorHandler, which is given this activity.
        RxHttp.postForm(Url.baseMerchantUrl + Url.GET_SHOP_VIDEO_LIST)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", shopId)
                .asResponse(ShopVideoListBean.class)
                .to(RxLife.v(this))
                .e((e) -> {
                    // The refresh is finished before the result is inspected, so the spinner stops
                    // whether the list is empty or not.
                    refreshLayout.finishRefresh(true);
                    List<ShopVideoListBean.ListDTO> list = e.getList();
                    if (list != null && list.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        videoAdapter.replaceData(list);
                    } else {
                        // A null or empty result clears earlier rows with a new empty list rather
                        // than passing null to the adapter, then shows the empty view.
                        videoAdapter.replaceData(new ArrayList<>());
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                }, new ShopVideoListErrorHandler(this));
    }

    private void initWebView() {
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        // Sizes the player to the full screen width at 16:9 using integer math; for a 1080 px
        // screen the height is 1080 * 9 / 16 = 607, with the fraction dropped.
        int width = ScreenUtils.getScreenWidth();
        layoutParams.width = width;
        layoutParams.height = width * 9 / 16;
        webView.setLayoutParams(layoutParams);
        WebSettings webSettings = webView.getSettings();

        //html加载后，自适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);

        // 设置是否允许通过 file url 加载的 Javascript 读取全部资源（包括文件,http,https）
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 设置是否允许访问本地文件
        webSettings.setAllowFileAccess(false);
        // 设置是否允许通过 file url 加载的 Javascript 读取其他本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setDomStorageEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // 允许 JS 自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } else {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 通过反射开启 WebView 调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The method is found by name and invoked statically with a null receiver; debugging
            // is enabled only when the application info has FLAG_DEBUGGABLE set, and any lookup or
            // invoke failure is swallowed so setup goes on.
            String methodName = "setWebContentsDebuggingEnabled";
            Class<?> cls = null;
            try {
                cls = Class.forName("android.webkit.WebView");
                Method method = cls.getMethod(methodName, boolean.class);
                if (method != null) {
                    method.setAccessible(true);
                    method.invoke(null, (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                }
            } catch (Exception e) {
            }
        }

        // 设置 H5中 布局的算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Each geolocation prompt is answered with a denial that is not remembered, after the
        // default handling runs.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                callback.invoke(origin, false, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });


        webView.setWebViewClient(webViewClient);
    }


    /**
     * Created when the activity is constructed, but its callbacks use webView and the overlay
     * views, which are only set once view binding has run.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 将页面背景设为黑色
            webView.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='#000000'};getSub();");
            // Whichever camera page finishes, the camera overlay, loading text and no-camera image
            // are all hidden.
            clCamera.setVisibility(View.GONE);
            tvLoading.setVisibility(View.GONE);
            aivNoCamera.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Logs the primary error code, then leaves the outcome to the default WebViewClient
            // handling.
            Log.e("test", sslError.getPrimaryError() + "===========");
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // http and https links are loaded in this same WebView and reported as handled; other
            // schemes return false so the WebView treats them itself.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based variant defers to the default behaviour instead of the string
            // variant's http/https handling.
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent first; loading is then stopped, JavaScript
            // switched off and history and child views cleared before destroy, and super.onDestroy
            // runs last.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps a single selection: tapping position 2 of four rows marks row 2 selected and rows
        // 0, 1 and 3 unselected, then all rows are redrawn.
        List data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (position == i) {
                ((ShopVideoListBean.ListDTO) (data.get(i))).setSelected(true);
            } else {
                ((ShopVideoListBean.ListDTO) (data.get(i))).setSelected(false);
            }
        }
        ShopVideoListBean.ListDTO listDTO = ((ShopVideoListBean.ListDTO) (data.get(position)));
        // The player page address carries the row's serial and code as query parameters plus fixed
        // fullscreen and stretch options; tapping the same row again reloads it.
        webView.loadUrl("https://video.example:9443/play.html?serial=" + listDTO.getSerial() + "&code=" + listDTO.getCode() + "&aspect=fullscreen&stretch=yes");
        adapter.notifyDataSetChanged();
    }
}
