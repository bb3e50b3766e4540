/*
 * Shows a list of video devices for one goods item and plays the chosen device's stream in an
 * embedded WebView. I() reads the goods id and the stored user id, wires the adapter and its click
 * listener to this fragment, then sizes and configures the WebView. A caller fills the list
 * through setVideoList(). Tapping a row marks it as the single selected item and loads a player
 * page built from that device's serial and code, and finishing the page hides the loading and
 * placeholder views. pauseWebView() and resumeWebView() let a caller pause or resume the player.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.annotation.TargetApi;
import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GoodsDeviceBean;
import com.galdara.smarttravel.bean.ShopGoodsVideoAdapter;

import java.lang.reflect.Method;
import java.util.List;

import m.c.a.a.h.a;

public class GoodsVideoFragment extends a implements BaseQuickAdapter.OnItemClickListener {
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
    /**
     * Created in I(), so setVideoList() must not be called before I() has run.
     */
    public ShopGoodsVideoAdapter videoAdapter;

    public String videoUrl;
    /**
     * Taken from the "id" argument that newInstance() stores.
     */
    public String goodsId;
    public String appUserId;

    @Override
    public int B() {
        return R.layout.fragment_goods_video;
    }

    /**
     * Stores the goods id under the "id" key that I() reads back. A fragment created without these
     * arguments has a null getArguments(), and I() would throw.
     */
    public static GoodsVideoFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        GoodsVideoFragment fragment = new GoodsVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        goodsId = getArguments().getString("id");
        appUserId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        videoAdapter = new ShopGoodsVideoAdapter();
        recyclerView.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener(this);

        // Refresh is disabled and no-more-data is set, so the refresh layout neither refreshes nor
        // loads more; only setVideoList() replaces the list content.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setNoMoreData(true);

        // Runs after the list setup and depends on webView already being bound, since it reads and
        // changes the WebView's layout params.
        initWebView();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single selection: each bean's flag is reset and only the tapped position is set. For
        // example, tapping position 2 of 4 leaves only item 2 selected.
        List<GoodsDeviceBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (position == i) { // 将点击的item置为选中
                data.get(i).setSelected(true);
            } else {
                data.get(i).setSelected(false);
            }
        }
        GoodsDeviceBean bean = data.get(position);
        // Loads the player page for the chosen device with the fullscreen aspect and stretch
        // options. notifyDataSetChanged afterwards redraws every row, so the previous selection
        // mark disappears.
        webView.loadUrl("https://video-gateway.example:9443/play.html?serial=" + bean.getSerial() + "&code=" + bean.getCode() + "&aspect=fullscreen&stretch=yes");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initWebView() {
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        // Width equals the screen width, and height keeps a 16:9 ratio with integer division. For
        // example, 1080 px wide gives 1080*9/16 = 607 px high.
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = layoutParams.width * 9 / 16;
        webView.setLayoutParams(layoutParams);


        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);//调整到适合webview
        // File and file-URL access are turned off, while DOM storage and JavaScript below are
        // turned on for the player page.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);// 禁用文件访问
        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setDomStorageEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);//设置网页字体大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持多窗口

        webView.getSettings().setJavaScriptEnabled(true) ;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        } else {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // WebView remote debugging is switched on by reflection, and only when the app is built
        // debuggable. Any exception from that lookup or call is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            try {//通过反射开启调试模式
                Class<?> clazz = Class.forName("android.webkit.WebView");
                Method method = clazz.getMethod("setWebContentsDebuggingEnabled", boolean.class);
                if (method != null) {
                    method.setAccessible(true);
                    method.invoke(null, true);
                }
            } catch (Exception e) {
            }
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                callback.invoke(origin, false, false);
            }

        });
    }

    /**
     * Both branches replace the adapter data and differ only in the empty-state view, which shows
     * for an empty list and hides otherwise. A null list throws on size().
     */
    public void setVideoList(List<GoodsDeviceBean> list) {
        if (list.size() > 0){
            llEmpty.setVisibility(View.GONE);
            videoAdapter.replaceData(list);
        }else {
            llEmpty.setVisibility(View.VISIBLE);
            videoAdapter.replaceData(list);
        }
    }

    /**
     * Installed on the WebView by initWebView(). As a field initializer it already exists before
     * I() runs.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        // On the string overload, http and https links are loaded inside this same WebView and
        // reported as handled. Other schemes return false and get the WebView's default handling.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.e("test", error.getPrimaryError() + "===========");
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 页面加载完成后把背景设为黑色
            webView.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='#000000'};getSub();");

            clCamera.setVisibility(View.GONE);
            tvLoading.setVisibility(View.GONE);
            aivNoCamera.setVisibility(View.GONE);
        }


    };

    /**
     * The null check matters because unbind() in the view binding sets webView to null.
     */
    public void pauseWebView(){
        if (webView != null){
            Log.e("test","wvOnPause");
            webView.onPause();
        }
    }

    public void resumeWebView(){
        if (webView != null){
            Log.e("test","wvOnResume");
            webView.onResume();
        }
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
    }
}
