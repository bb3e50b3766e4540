/*
 * Lists a yard's cameras from one unpaged request above a 16:9 WebView player that is set up the
 * same way as in the paged list screen. The yard comes from the default-house JSON in shared
 * preferences (read in g) or from a YardInfoBean event, which reloads the list through U. Each
 * successful load builds a new VideoListAdapter from the reply and gives it a
 * SkyEyesItemClickListener holding the same records, so tap handling lives in that listener. The
 * WebView client hides the loading overlay when a page finishes, and onDestroy tears the WebView
 * down.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.VideoList2Bean;
import com.galdara.smarttravel.bean.YardInfoBean;
import app.ui.adapter.VideoListAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ToastHelper;
import com.galdara.smarttravel.widget.pop.YardListPop;

import java.lang.reflect.Method;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.RefreshLayout;
import m.n.a.b.g.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import static android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
import app.neighbour.listener.NewSkyEyesList1ErrorHandler;
import app.neighbour.listener.SkyEyesItemClickListener;

/**
 * Description: 天眼列表
 */
public class NewSkyEyesListActivity1 extends FastTitleActivity implements OnRefreshListener {

    @BindView(R.id.cl_title_bar)
    public ConstraintLayout clTitleBar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.cl_camera)
    public ConstraintLayout clCamera;
    @BindView(R.id.tv_loading)
    public TextView tvLoading;
    @BindView(R.id.aiv_no_camera)
    public AppCompatImageView aivNoCamera;
    @BindView(R.id.tv_yard)
    public TextView tvYard;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.tv_yard_name)
    public TextView tvYardName;
    @BindView(R.id.clPop)
    public ConstraintLayout clPop;

    /**
     * Parsed from stored JSON in g; it stays null when no default house is saved.
     */
    public DefaultHouseBean defaultHouse;
    public String userId;
    public String yardName;
    /**
     * Only parameter of the list request; it keeps its int default 0 until g or a YardInfoBean
     * event sets it.
     */
    public int yardId;
    /**
     * Built on the first tap of the yard name and reused for later taps.
     */
    public YardListPop yardListPop;
    /**
     * Replaced on each non-empty load. An empty reply detaches the list's adapter but leaves this
     * field pointing at the previous one, which is also what getSkyEyesAdapter then returns.
     */
    public VideoListAdapter adapter;
    public YardInfoBean yardInfo;

    @Override
    public int B() {
        return R.layout.activity_sky_eyes_list_new;
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The layout has its own header and back button, so the framework title bar is hidden.
        titleBar.setVisibility(View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void I(Bundle savedInstanceState) {

        if (!StatusBarUtil.i()){//不是沉侵式
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);//沉浸式
        int statusBarHeight = StatusBarUtil.d();//获取状态栏高度
        // Gives the status_bar placeholder the status bar's exact height, so the content sits
        // below it.
        ConstraintLayout.LayoutParams layoutParams=new ConstraintLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        tvYard.setText(yardName);
        userId = SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.j(this);//刷新
        refreshLayout.setNoMoreData(true);//无数据
        // Opens the screen with a first load, without the user pulling down.
        refreshLayout.autoRefresh();//自动刷新

        initWebView();//播放视频

        tvYardName.setText(yardName);
        tvYardName.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The popup is created with the host activity only when yardListPop is still null,
                // and that instance is shown on every later tap.
                if (getYardListPop(NewSkyEyesListActivity1.this)==null){
                    setYardListPop(NewSkyEyesListActivity1.this,new YardListPop(NewSkyEyesListActivity1.this.getHostActivity(NewSkyEyesListActivity1.this)));
                }
                getYardListPop(NewSkyEyesListActivity1.this).t1(clTitleBar);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                NewSkyEyesListActivity1.this.finish();
            }

        });

    }

    private void initWebView() {
        //接收屏幕宽度并设置成宽高
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        // Integer 16:9 height from the width. For example, 720 px wide gives 720 * 9 / 16 = 405
        // px.
        layoutParams.height = layoutParams.width * 9 / 16;
        webView.setLayoutParams(layoutParams);

        WebSettings settings = webView.getSettings();

        settings.setLoadWithOverviewMode(true);

        //禁止通过 file 域访问本地文件
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);

        settings.setDomStorageEnabled(true);//开启 DOM Storage

        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);

        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // 允许js自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //启用 JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        //支持混合模式：（可能造成不安全的情况 ）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(MIXED_CONTENT_ALWAYS_ALLOW);
        } else {
            settings.setMixedContentMode(MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try{
                Class<?> clazz = Class.forName("android.webkit.WebView");//开启 WebView 调试
                Method method = clazz.getMethod("setWebContentsDebuggingEnabled", boolean.class);
                if (method != null) {
                    method.setAccessible(true);
                    // Reflective static call with a null receiver; debugging is switched on only
                    // when the app carries FLAG_DEBUGGABLE.
                    method.invoke(null, (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                }}catch (Exception e){

            }
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
            //不允许网页获取地理位置
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // Location requests are answered with allow=false and retain=false, so each prompt
                // is refused and nothing is stored.
                callback.invoke(origin, false, false);
            }

        });
    }


    @Override
    public void g(Bundle savedInstanceState) {

        // A missing or empty value shows the empty placeholder and leaves the yard fields
        // unchanged.
        String defaultHouseData= SPUtils.getInstance().getString("defaultHouseData");
        if (TextUtils.isEmpty(defaultHouseData)){//为空 显示占位图
            llEmpty.setVisibility(View.VISIBLE);
        }else{

            // Only the yard id and name are taken from the parsed DefaultHouseBean.
            defaultHouse= GsonUtil.fromJson(defaultHouseData,DefaultHouseBean.class);
            yardId=defaultHouse.getYardId();
            yardName=defaultHouse.getYardName();
            llEmpty.setVisibility(View.GONE);
        }

    }

    /**
     * Called by EventBus on the main thread when a YardInfoBean is posted, so it may update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(YardInfoBean yardInfoBean) {
        yardInfo=yardInfoBean;
        yardId=yardInfoBean.getId();
        yardName=yardInfoBean.getYardName();
        tvYardName.setText(yardName);
        // Reloads the whole list for the newly chosen yard through the same path as a pull-down.
        U(refreshLayout);//刷新
    }


    @Override
    public void U(@NonNull RefreshLayout refreshLayout) {//刷新
        // There is no paging here, so each refresh fetches the full list again.
        loadVideoList();
    }

    /**
     * 天眼列表
     */
    private void loadVideoList() {

        // Form POST with just yardId; the reply is parsed straight into a list of VideoList2Bean,
        // and failures go to a NewSkyEyesList1ErrorHandler built with this activity.
        RxHttp.postForm(Url.GET_YARD_SKY_EYES_NEW1)
                .add("yardId",yardId)
                .asResponseList(VideoList2Bean.class)
                .to(RxLife.v(this))
                .e(records -> {
                    // The spinner is ended as successful before the result is checked, so an empty
                    // list also counts as a successful refresh.
                    refreshLayout.finishRefresh(true);
                    if (records.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                        // Removing the adapter clears the old rows, while the placeholder above
                        // tells the user that there are no cameras.
                        recyclerView.setAdapter(null);
                    } else {
                        llEmpty.setVisibility(View.GONE);

                        // A fresh adapter is built for every load instead of updating the old
                        // one's data, and it is handed b_4 along with the records.
                        adapter=new VideoListAdapter(records,b_4);
                        recyclerView.setAdapter(adapter);
                        // The listener receives the same records list as the adapter, so positions
                        // in the list line up with that list.
                        adapter.setOnItemClickListener(new SkyEyesItemClickListener(NewSkyEyesListActivity1.this, records));

                    }
                },new NewSkyEyesList1ErrorHandler(this));

    }

    /**
     * Static accessors that let the anonymous listener and outside helpers reach this instance's
     * adapter, host activity and popup.
     */
    public static VideoListAdapter getSkyEyesAdapter(NewSkyEyesListActivity1 newSkyEyesListActivity1) {
        return newSkyEyesListActivity1.adapter;
    }

    public static Activity getHostActivity(NewSkyEyesListActivity1 newSkyEyesListActivity) {
        return newSkyEyesListActivity.b_4;
    }

    public static YardListPop getYardListPop(NewSkyEyesListActivity1 newSkyEyesListActivity) {
        return newSkyEyesListActivity.yardListPop;
    }

    public static YardListPop setYardListPop(NewSkyEyesListActivity1 newSkyEyesListActivity1, YardListPop yardListPop) {
        newSkyEyesListActivity1.yardListPop=yardListPop;
        return yardListPop;
    }

    /**
     * Marks the refresh as failed and shows the error message as a short toast.
     */
    public void showRefreshError(ErrorInfo errorInfo) throws Exception {
        refreshLayout.finishRefresh(false);
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }


    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // http and https URLs are loaded in this same WebView and reported as handled; any
            // other scheme returns false, so the WebView deals with it.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                view.loadUrl(url);
                return true;
            } else {
                return false;
            }
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // The default implementation forwards the request's URL string to the overload above,
            // so the same scheme rule applies here.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After each page load the body is painted black by injected script, and the loading
            // overlay views are then hidden.
            webView.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='#000000'};getSub();");//黑色背景
            clCamera.setVisibility(View.GONE);
            tvLoading.setVisibility(View.GONE);
            aivNoCamera.setVisibility(View.GONE);
        }

        /**
         * 处理SSL证书错误
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.e("test",error.getPrimaryError()+"===========");
            super.onReceivedSslError(view, handler, error);
        }
    };

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Detaches the WebView from its parent before stopping, clearing and destroying it,
            // and all of this happens before super.onDestroy.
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

}
