/*
 * Hosts a web page inside a fragment and connects it to native features. I() reads the url and
 * hiddenTitle arguments. configureWebView then installs settings, the "Android" JsBridge, the
 * download, long-press, WebViewClient and WebChromeClientImpl handlers, and only after that does
 * loadInitialUrl start loading. Custom link schemes are turned into native actions in
 * shouldOverrideUrlLoading, while pages call native code through JsBridge and get results back
 * through evaluateJavascript. filePathCallback is shared by the chrome client, the picker
 * callbacks and onActivityResult, and EventBus messages move back-navigation and blob-download
 * work onto the main thread.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.WebEventBean;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.ScaningActivity;
import com.galdara.smarttravel.module.neighbour.activity.MallWebViewActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.galdara.smarttravel.widget.MyWebView;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import m.c.a.a.h.a;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.listener.ThreeActionListener;
import app.home.listener2.WebViewErrorHandler;
import app.util.AppUtils;
import app.util.ContactUtils;
import app.util.MapNavigator;
import app.util.PermissionHelper;
import app.util.PhoneUtil;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.ShareHelper;
import app.util.ToastHelper;
import app.util.UrlParamUtils;
import app.util.UserSession;
import app.util.tracking.BuriedPointReporter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * web页面
 */
public class WebViewFragment extends a {

    public static final String ACTION_SAVE_PHONE_CODE = "SAVEPHONECODE";
    public static final String ACTION_START_PRIVATE_CHAT = "STARTPRIVATECHAT";
    public static final String ACTION_LOGIN_EXIT = "LOGINEXIT";
    public static final String ACTION_LOGIN_OUT = "LOGINOUT";
    public static final int REQUEST_CODE_CAMERA = 1001;
    public static final int REQUEST_CODE_ALBUM = 1002;
    public static final int REQUEST_CODE_VIDEO = 1003;
    /**
     * REQUEST_CODE_QR_SCAN is passed to ScaningActivity by JsBridge.getQRCode, and its result is
     * handled in onActivityResult. REQUEST_CODE_VIDEO comes back from openVideoChooser.
     */
    public static final int REQUEST_CODE_QR_SCAN = 1004;
    /**
     * Created in configureWebView and also used by the download listener and the code 3 EventBus
     * handler, so it is null until configureWebView has run.
     */
    public JsBridge jsBridge;
    @BindView(R.id.mWeb)
    public MyWebView mMweb;
    @BindView(R.id.return_head_bt)
    public View mReturnHeadBt;
    @BindView(R.id.return_head)
    public LinearLayout mReturnHead;
    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    public boolean hiddenTitle;
    @BindView(R.id.topTitle)
    public View topTitle;
    /**
     * Pending answer for the page's file input. It is set in onShowFileChooser and must be
     * answered once, with URIs or null, by the picker callbacks, onActivityResult or the cancel
     * paths, which reset it to null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public Uri cameraImageUri;
    public String pendingUrl;
    public boolean needsRedirect = false;
    /**
     * The starting address taken from the arguments. onPageFinished also compares every finished
     * page against it to decide on redirects and the mall-home event.
     */
    public String url;
    public PicturePicker mediaPicker;
    /**
     * Starts at 0, so the first openMallActivity call always passes the one-second check.
     */
    public long lastMallOpenTime = 0L; // 最近一次打开商城的时间戳（毫秒）
    /**
     * Written on the UI thread in onPageStarted and read by getMallUserToken on the JavaScript
     * bridge thread, which is why it is volatile.
     */
    private volatile String currentPageUrl; // 当前主框架加载的页面地址

    /**
     * 退出登录逻辑处理
     */
    private void logout() {
        // The path depends on both stored values. Only when phone and alias are both non-empty is
        // the server asked to drop the alias before the local cleanup; otherwise the cleanup runs
        // locally at once.
        String phone = SPUtils.getInstance().getString("phone");
        String janPushId = SPUtils.getInstance().getString("alias");

        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(janPushId)) {
            RxHttp.postForm(Url.DELETE_ALIAS)
                    .add("phone", phone)
                    .add("alias", janPushId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(result -> {
                        // The reply is parsed as JSON, and only code 0 leads to logout. Any other
                        // code shows the server's msg and leaves preferences and the session
                        // untouched.
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 0) {
                            JPushInterface.deleteAlias(App.getInstance(), 1);
                            // "accounts" is read before the clear and written back afterwards, so
                            // it is the one preference that survives logout.
                            String accounts1 = SPUtils.getInstance().getString("accounts");
                            SPUtils.getInstance().clear();
                            SPUtils.getInstance().put("accounts", accounts1);

                            Intent intent = new Intent(b_4, NewLoginActivity1.class);
                            intent.putExtra("from", 1);
                            // FLAG_ACTIVITY_CLEAR_TASK only works together with
                            // FLAG_ACTIVITY_NEW_TASK, so the two flags make the login screen the
                            // only activity left in the task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            ToastHelper.showShortToastText(jsonObject.getString("msg"));
                        }
                    }, WebViewErrorHandler.INSTANCE);
        } else {
            // With no phone stored the server call is skipped, but an existing alias is still
            // removed locally through JPushInterface.
            if (!TextUtils.isEmpty(janPushId)) {
                JPushInterface.deleteAlias(App.getInstance(), 1);
            }

            String accounts = SPUtils.getInstance().getString("accounts");
            SPUtils.getInstance().clear();
            SPUtils.getInstance().put("accounts", accounts);

            // Same cleanup as the server branch, except that this intent carries no "from" extra.
            Intent intent = new Intent(b_4, NewLoginActivity1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Captures a photo through mediaPicker with request code 999. onActivityResult forwards every
     * result to the picker, which then calls onResult here.
     */
    private void openCamera() {
        mediaPicker.captureImageWithPermission(999, new  PicturePicker.ResultCallback() {
            @Override
            public void onResult(int requestCode, List<LocalMedia> result) {
                if (result.size() > 0) {
                    String mimeType = result.get(0).getMimeType();
                    File file = new File(result.get(0).getCompressPath());
                    // The compressed file is exposed to the WebView as a content URI under the
                    // authority packageName + ".provider". For a package name x.y the authority is
                    // x.y.provider, and it must match a provider declared for the app.
                    Uri uri = FileProvider.getUriForFile(
                            getContext(),
                            getContext().getPackageName() + ".provider",  // 使用 Context 获取包名
                            file
                    );
                    // Answers the chooser request stored by onShowFileChooser with a single URI.
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                }
            }
        });
    }

    /**
     * Same flow as openCamera, but it picks one existing image with request code 1000 and reads
     * only the first entry of the result.
     */
    private void openAlbum() {
        mediaPicker.pickSingleImage(1000, new  PicturePicker.ResultCallback() {
            @Override
            public void onResult(int requestCode, List<LocalMedia> result) {
                File file = new File(result.get(0).getCompressPath());
                Uri uri = FileProvider.getUriForFile(
                        getContext(),
                        getContext().getPackageName() + ".provider",  // 使用 Context 获取包名
                        file
                );
                filePathCallback.onReceiveValue(new Uri[]{uri});
            }
        });
    }

    /**
     * Opens a system video picker. The chosen item returns to onActivityResult under
     * REQUEST_CODE_VIDEO, which passes its URI to filePathCallback.
     */
    private void openVideoChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择视频"), REQUEST_CODE_VIDEO);
    }

    private void configureWebView() {
        // 显示进度条
        ProgressDialogHelper.showProgress(j0());

        // The progress indicator shown just above is dismissed at the end of onPageFinished, so it
        // stays visible until the first page finishes.
        WebSettings webSettings = mMweb.getSettings();

        webSettings.setAllowContentAccess(true);
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setBuiltInZoomControls(false);//设置WebView是否使用内置的缩放机制
        webSettings.setSupportMultipleWindows(true);//设置WebView是否支持多窗口。如果设置为true，主程序要实现onCreateWindow(WebView, boolean, boolean, Message)，默认false
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//设置布局，设置 WebView 的布局算法
        webSettings.setUseWideViewPort(true);//支持viewport标签
        webSettings.setLoadWithOverviewMode(true);//加载页面至概览模式
        webSettings.setSavePassword(true);//设置WebView是否保存密码，默认为true
        webSettings.setSaveFormData(true);//设置WebView是否保存表单数据，默认为true
        // JavaScript must be enabled for the Android bridge, the blob script, the token
        // postMessage and the onQRCode callback to work.
        webSettings.setJavaScriptEnabled(true);//设置WebView是否允许执行JavaScript脚本，默认为false，不允许
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);//设置是否开启本地DOM存储
        webSettings.setDatabaseEnabled(true);//设置WebView是否开启数据库形式的存储功能。
        webSettings.setAllowUniversalAccessFromFileURLs(true);//是否允许通用的来源去访问本地的内容
        webSettings.setGeolocationEnabled(true);//设置是否开启定位功能
        webSettings.setAllowFileAccess(true);//设置WebView是否开启本地文件访问，默认是允许的
        webSettings.setNeedInitialFocus(true);//设置当webview调用requestFocus 时为webview设置节点
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新的窗口
        webSettings.setLoadsImagesAutomatically(true);
        //缓存
        webSettings.setAppCachePath(b_4.getApplicationContext().getCacheDir().getAbsolutePath());
        // LOAD_DEFAULT lets the HTTP cache headers decide between cached and network responses.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // With MIXED_CONTENT_NEVER_ALLOW, http subresources are blocked on https pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // 禁止 file 协议页面访问其他文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        // Registered under the name "Android". The script from buildBlobScript calls
        // Android.getBase64FromBlobData, so renaming it breaks blob saving. Pages can only reach
        // methods marked @JavascriptInterface.
        jsBridge = new JsBridge(getContext());
        mMweb.addJavascriptInterface(jsBridge, "Android");

        mMweb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Log.e("test_log", "onDownloadStart=" + downloadUrl);
                Log.e("test_log", "mimetype=" + mimetype);

                // 检查是否是 blob URL
                if (downloadUrl.startsWith("blob:")) {
                    // Only blob: downloads get an action. A blob URL can be read only inside its
                    // page, so a script fetches it there and sends the data back as base64; other
                    // download URLs are only logged.
                    String js = jsBridge.buildBlobScript(downloadUrl);

                    // 主动触发 JS 来处理 Blob
                    jsBridge.evaluateOnMain(js);

                }
            }
        });

        mMweb.setOnLongClickListener(new View.OnLongClickListener() {//长按事件监听
            @Override
            public boolean onLongClick(View v) {
                // getHitTestResult describes what lies under the long press. For IMAGE_TYPE,
                // getExtra() holds the image URL that is passed to the save dialog.
                WebView.HitTestResult result = mMweb.getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    AppUtils.showSaveImageDialog(getContext(), result.getExtra());

                    return true;
                }
                // Any non-null hit returns true and consumes the long press, so the WebView's own
                // selection or context menu never appears.
                return true;
            }
        });

        //监听mMWeb 数据什么时候被加载到
        mMweb.setOnDrawListener(new MyWebView.OnDrawListener() {
            @Override
            public void onDraw() {
            }
        });

        mMweb.setWebViewClient(new WebViewClient() {

            private boolean isMallHomeUrl(String pageUrl) {
                Matcher matcher = Pattern.compile("pages\\/user\\/index").matcher(pageUrl);
                return pageUrl.startsWith("https://h5.mall.example/#/pages") && pageUrl.endsWith("/index")
                        || pageUrl.startsWith("https://h5.mall.example/#/?sign=5BI") || matcher.find();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for main-frame loads before any content arrives, so getMallUserToken
                // already sees the new address while the page's scripts start.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The native return header is hidden on mall pages and shown on every other page,
                // and this is re-evaluated after each finished load.
                if (url.startsWith(Url.H5MallUrl)){
                    if (null != mReturnHead) mReturnHead.setVisibility(View.GONE);
                }else {
                    if (null != mReturnHead) mReturnHead.setVisibility(View.VISIBLE);
                }


                // When redirect mode is on, any finished page that does not start with the
                // starting url is opened in MallWebViewActivity, and this WebView steps back. This
                // fragment therefore stays on its start page.
                if (getNeedsRedirect()) {
                    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    if (!url.startsWith(WebViewFragment.this.url)) {
                        openMallActivity(url);
                        view.goBack();
                    }
                }

                // 从非商城首页进入商城首页时通知
                if ((!WebViewFragment.this.url.startsWith(Url.H5MallUrl + "#/pages")
                        || !WebViewFragment.this.url.endsWith("/index")
                        || WebViewFragment.this.url.endsWith("search/index"))
                        && !WebViewFragment.this.url.startsWith(Url.H5MallUrl + "#/?sign=5BI")
                        && url.startsWith(Url.H5MallUrl + "#/pages")
                        && url.endsWith("/index")
                        && !url.endsWith("search/index")) {
                    // Reached only when the starting url is not a mall home page (not a
                    // "#/pages…/index" address, or a search/index one, and not the "#/?sign=5BI"
                    // form) while the finished url is a "#/pages…/index" page other than
                    // search/index. For example, start H5MallUrl+"#/pages/goods/detail" and finish
                    // H5MallUrl+"#/pages/cart/index" posts code 2.
                    EventBus.getDefault().post(new WebEventBean(2));
                }

                // Read again on every finished page, so a token saved after login reaches the next
                // mall page without a restart.
                String mallToken = SPUtils.getInstance().getString("MALL_TOKEN");
                Log.e("webView_log", "webView js 商城token为空=" + TextUtils.isEmpty(mallToken));
                Log.e("webView_log", "onPageFinished="+url);

                // 仅向商城页面注入JavaScript代码
                if (url.startsWith(Url.H5MallUrl)) {
                    Uri mallUri = Uri.parse(Url.H5MallUrl);
                    String script = "window.postMessage({ token: '" + mallToken + "' }, '" + mallUri.getScheme() + "://" + mallUri.getAuthority() + "');";

                    view.evaluateJavascript(script, null);
                }
                // Closes the indicator opened in configureWebView; this runs after every finished
                // page, not only the first.
                ProgressDialogHelper.dismissProgress();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page never shows.
                handler.cancel(); // 证书校验失败时拒绝加载
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Only logs the URL and headers; the default call returns the response, so no
                // request is changed.
                Log.d("test_log", "web_url: " + request.getUrl().toString());

                Map<String, String> headers = request.getRequestHeaders();
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    Log.d("test_log", "Header: " + entry.getKey() + " = " + entry.getValue());
                }

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                Log.e("test_log", "shouldOverrideUrlLoading="+url);

                // The expected form is mapto:lat,lng,name with the name URL-encoded. For example,
                // mapto:30.5,114.3,Park gives 30.5, 114.3 and "Park". With fewer than three parts
                // the URL falls through to the later scheme checks.
                if (url.startsWith("mapto:")) {
                    // 解析URL参数
                    String paramStr = url.substring(6); // 去掉 "mapto:" 前缀
                    String[] params = paramStr.split(",");

                    if (params.length >= 3) {
                        try {
                            double latitude = Double.parseDouble(params[0]);
                            double longitude = Double.parseDouble(params[1]);
                            String locationName = java.net.URLDecoder.decode(params[2], "UTF-8");

                            // 调用地图显示功能
                            MapNavigator.navigateTo(getContext(), latitude, longitude, locationName);
                        } catch (UnsupportedEncodingException e) {
                        }
                        return true;
                    }
                }
                // 处理 smartcity:// 跳转
                if (url.startsWith("smartcity://")) {
                    String actionName = url.substring(12); // 去掉 "smartcity://"
                    Map<String, String> params = new HashMap<>();

                    // 如果有参数，解析参数
                    String queryParams = "";
                    // The text is split at "?". For example, "tel?phone=123" gives the action
                    // "tel" and the query "phone=123".
                    if (actionName.contains("?")) {
                        String[] parts = actionName.split("\\?");
                        actionName = parts[0];
                        queryParams = parts[1];
                    }

                    if (queryParams != null && !queryParams.isEmpty()) {
                        for (String param : queryParams.split("&")) {
                            // Each pair is split at its first "=" only, so values may contain "="
                            // and a bare key maps to "". For example, "a=b=c" stores a → "b=c".
                            String[] keyValue = param.split("=", 2);
                            params.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
                        }
                    }
                    //处理事件类型

                    switch (actionName.toUpperCase()) {
                        case ACTION_START_PRIVATE_CHAT://唤起单聊
                            // params.get("userName") becomes the conversation title, and imId
                            // identifies the private chat peer.
                            Bundle bundle = new Bundle();
                            bundle.putString("title", params.get("userName"));
                            RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.PRIVATE, params.get("imId"), bundle);
                            break;
                        case ACTION_SAVE_PHONE_CODE://保存手机通讯录
                            // The contact is saved only after write-contacts permission is
                            // granted. If URL decoding of the name fails, the raw value is stored.
                            PermissionHelper.requestWriteContactsPermission(b_4, new ActionListener() {
                                @Override
                                public void onAction() {
                                    String realName;
                                    try {
                                        realName = URLDecoder.decode(params.get("name"), "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        realName = params.get("name");
                                    }
                                    ContactUtils.saveContact(params.get("phone"), realName);
                                }
                            });
                            break;
                        case "TEL":
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + params.get("phone")));
                            PermissionHelper.requestCallPhonePermission(b_4, new ActionListener() {
                                @Override
                                public void onAction() {
                                    startActivity(intent);
                                }
                            });
                            break;
                        case ACTION_LOGIN_EXIT: {
                            final HashMap<String, String> map = new HashMap<>();
                            // A usage-time record stamped with the current time is reported before
                            // logout clears the preferences.
                            map.put("type", EventTypeEnum.APP_USE_TIME.getKey());
                            map.put("operation", EventTypeEnum.APP_USE_TIME.getValue());
                            map.put("startTime", TimeUtils.date2String(new Date()));
                            BuriedPointReporter.postBuriedPoints(j0(), map);
                            logout();
                            break;
                        }

                        // Nothing happens until the user confirms: the first lambda reports usage
                        // and logs out, and the second only dismisses the dialog.
                        case ACTION_LOGIN_OUT:

                            // 显示确认对话框
                            new MaterialDialog.g(getContext())
                                    .C("注销账号后30天之后将自动注销，期间进行登录将自动取消注销，您确定要注销吗？")
                                    .Z0("是").B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((MaterialDialog dialog, DialogAction which) -> {

                                        dialog.dismiss();
                                        final HashMap<String, String> accountMap = new HashMap<>();
                                        accountMap.put("type", EventTypeEnum.APP_USE_TIME.getKey());
                                        accountMap.put("operation", EventTypeEnum.APP_USE_TIME.getValue());
                                        accountMap.put("startTime", TimeUtils.date2String(new Date()));
                                        BuriedPointReporter.postBuriedPoints(j0(), accountMap);

                                        logout();
                                    })
                                    .H0("否").Q0((MaterialDialog dialog, DialogAction which) -> {

                                        dialog.dismiss();
                                    })
                                    .f1();
                            break;
                        default:
                            break;
                    }
                    return true;
                }

                // A plain tel: link is handed to ACTION_CALL with the same URI once call
                // permission is granted, and the WebView does not load it.
                if (url.startsWith("tel:")) {
                    String phoneNumber = url.substring(4); // Extract the phone number from the URL

                    // Create an Intent to make the phone call
                    final Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse(url));

                    // Check for call phone permission
                    PermissionHelper.requestCallPhonePermission(b_4, new ActionListener() {
                        @Override
                        public void onAction() {
                            startActivity(intent);
                        }
                    });
                    return true; // Indicate that the WebView should not handle the URL
                } else if (url.startsWith("qimall://group?")) {
                    // 解析URL参数
                    Map<String, String> params = UrlParamUtils.parse(url);

                    // groupId and store_name come from the query. store_name goes through
                    // PhoneUtil.decodeStoreName and becomes the chat title in joinMallGroup.
                    String groupId = params.get("groupId");
                    String storeName = PhoneUtil.decodeStoreName(params.get("store_name"));
                    joinMallGroup(groupId, storeName);
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        j0().startActivity(intent);
                    } catch (Exception e) {
                        // 这里表示没有安装微信
                        view.goBack();
                        ToastHelper.showShortToastText("系统检测未安装微信，请先安装微信或者用支付宝支付");
                    }
                    return true;
                } else {

                    // PayTask checks whether the URL belongs to its payment flow. If it takes the
                    // URL over, the callback later reports the outcome.
                    PayTask task = new PayTask(j0());
                    boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final m.a.b.f.a result) {
                            // A non-empty string from result.b() is loaded on the UI thread,
                            // because WebView calls must run on the UI thread.
                            final String url = result.b();
                            if (!TextUtils.isEmpty(url)) {
                                j0().runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });

                            }
                            // For the three listed result codes the WebView steps back, also on
                            // the UI thread.
                            if ("5000".equals(result.a()) || "6001".equals(result.a()) || "6002".equals(result.a())) {
                                Log.e("errorCode", result.a());
                                j0().runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        view.goBack();
                                    }
                                });
                            }
                        }
                    });

                    // URLs that PayTask does not take fall here. Returning false lets the WebView
                    // load them, which happens only for http-prefixed URLs accepted by
                    // PhoneUtil.isSafeUrl; any other URL is blocked by returning true.
                    if (!isIntercepted) {
                        boolean isSafeUrl = (url.startsWith("http") || url.startsWith("https")) && PhoneUtil.isSafeUrl(url);
                        return !isSafeUrl;
                    }
                    return true;
                }
            }
        });

        mMweb.setWebChromeClient(new WebChromeClientImpl());
    }

    /**
     * 这里有坑!!! 第一个是单引号,第二个是双引号
     *
     * @param className 类名
     */
    private void hideElementsByClass(String className) {
        String js =
                "console.log('开始隐藏元素');\n" +
                        "var views = document.getElementsByClassName('" + className + "');\n" +
                        "// 遍历所有具有该类名的元素\n" +
                        "console.log('长度='+views.length);\n" +
                        "for (var i = 0; i < views.length; i++) {\n" +
                        "  views[i].style.display = 'none'; " +
                        "// 隐藏元素\n" +
                        "}";
        mMweb.evaluateJavascript(js, null);
    }

    private boolean isProductIdUrl(String url) {
        // 检查最后一段参数是否为 proId
        String[] idSegments = url.split("\\?");
        if (idSegments.length > 0) {
            String[] params = idSegments[idSegments.length - 1].split("=");
            if (params.length > 0 && params[0].startsWith("proId")) {
                return true;
            }
        }

        return false;
    }

    public static void showErrorMessage(ErrorInfo error) throws Exception {
        j_2.o(error.getErrorMsg());
    }

    /**
     * Local-enterprise URLs get the preferred lids appended with "&", so the URL is expected to
     * already carry a query. For example, base?x=1 becomes base?x=1&lids=…
     */
    private void loadInitialUrl() {
        if (url.startsWith(Url.H5Mall_LocalEnterprise)) {
            mMweb.loadUrl(url + "&lids=" + UserSession.getPreferredLids());
        } else {
            mMweb.loadUrl(url);
        }
    }

    /**
     * Defaults hiddenTitle to true, which in I() keeps topTitle visible.
     */
    public static WebViewFragment newInstance(String url) {
        return newInstanceWithTitleOption(url, true);
    }

    /**
     * Both values travel in the arguments bundle and are read back in I() before the WebView is
     * configured.
     */
    public static WebViewFragment newInstanceWithTitleOption(String url, boolean hiddenTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("hiddenTitle", hiddenTitle);
        WebViewFragment webViewActivity = new WebViewFragment();
        webViewActivity.setArguments(bundle);

        return webViewActivity;
    }

    private void bindReturnButton() {
        // Navigates back through the WebView history first, and calls finish() on j0() only when
        // there is no history left.
        mReturnHeadBt.setOnClickListener(v -> {
            if (mMweb.canGoBack()) {
                // 设置浏览器返回
                mMweb.goBack();
            } else {
                j0().finish();
            }
        });
    }

    /**
     * 打开商城页面，如果一秒内已经打开过，则不再打开
     *
     * @param url 商城页面的URL
     */
    private void openMallActivity(String url) {
        // 获取系统当前时间（毫秒）
        long currentTime = System.currentTimeMillis();

        // 检查是否在1秒内重复调用
        if ((currentTime - lastMallOpenTime) >= 1000) { // 超过1秒
            // A call is let through only when at least 1000 ms have passed since the last opening.
            // For example, an opening at 5000 blocks a call at 5600, but a call at 6000 passes
            // because 6000-5000 equals 1000.
            MallWebViewActivity.startWithUrl(getContext(), url);

            lastMallOpenTime = currentTime; // 更新时间戳
        }
    }

    /**
     * Delivered on the main thread, so WebView calls here need no thread switch. Codes other than
     * 1 and 3 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(WebEventBean eventBean) {

        switch (eventBean.getCode()) {
            case 1:
                if (mMweb.canGoBack()) {
                    // 设置浏览器返回
                    mMweb.goBack();
                } else {
                    // With no history left, code 2 is broadcast. This method also receives that
                    // code 2 and drops it in the switch.
                    EventBus.getDefault().post(new WebEventBean(2));
                }
                break;
            case 3:
                // The data is the blob URL posted by JsBridge.setBlob, which reached the main
                // thread by way of EventBus.
                String js = jsBridge.buildBlobScript(eventBean.getData());

                mMweb.evaluateJavascript(js, null);

                break;
        }
    }

    /**
     * Reloads the page only for the "REFRESH_USER_HEAD_NAME" message; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusStr(String str) {
        switch (str) {
            case "REFRESH_USER_HEAD_NAME":
                mMweb.reload();
                break;
        }
    }

    /**
     * 加入商城群聊
     *
     * @param groupId
     * @param storeName
     */
    public void joinMallGroup(String groupId, String storeName) {
        // The join request sends groupId together with the app user id and the stored IM user id.
        String imSmartcityUserId = SPUtils.getInstance().getString("IMSmartcityUserId");

        RxHttp.postJson(Url.ADD_IM_GROUP_JOIN_NEW_MALL)
                .add("groupId", groupId)
                .add("userId", UserSession.getAppUserId())
                .add("userImId", imSmartcityUserId)
                .asString()
                .to(RxLife.v(this))
                .e(body -> {
                    JSONObject jsonObject = new JSONObject(body);

                    // optInt returns 0 when "code" is missing, so a reply without a code is
                    // handled like code 0 and opens the chat.
                    if (jsonObject.optInt("code") == 0 || jsonObject.optInt("code") == 1) {
                        Bundle bundle = new Bundle();
                        // The store name becomes the title, and "群聊" is used when it is empty.
                        if (TextUtils.isEmpty(storeName)) {
                            bundle.putString("title", "群聊");
                        } else {
                            bundle.putString("title", storeName);
                        }
                        RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.GROUP, groupId, bundle);
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, WebViewErrorHandler.INSTANCE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        mediaPicker = new PicturePicker(j0());

        // The arguments must be read before configureWebView and loadInitialUrl, because both
        // depend on url.
        if (getArguments() != null) {
            url = getArguments().getString("url");
            hiddenTitle = getArguments().getBoolean("hiddenTitle");
        }

        // When hiddenTitle is false the topTitle view is removed; when it is true the view is
        // sized to the height returned by m.s.e.l.d.i().
        if (!hiddenTitle) {
            topTitle.setVisibility(View.GONE);
        }else {
            int statusBarHeight = m.s.e.l.d.i();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            topTitle.setLayoutParams(layoutParams);
        }

        // The WebView has to be configured first so that the bridge and clients are already
        // attached when loading starts.
        configureWebView();

        loadInitialUrl();

        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.j((refreshLayout -> mMweb.reload()));
        bindReturnButton();
    }

    /**
     * Read on every onPageFinished, so a change takes effect from the next finished page.
     */
    public boolean getNeedsRedirect() {
        return needsRedirect;
    }

    public void setNeedsRedirect(boolean needsRedirect) {
        this.needsRedirect = needsRedirect;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // mediaPicker sees every result first so that its own request codes 999 and 1000 reach the
        // callbacks in openCamera and openAlbum.
        super.onActivityResult(requestCode, resultCode, data);

        if (this.mediaPicker != null) {
            this.mediaPicker.onPickResult(requestCode, resultCode, data);
        }
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // 处理相机拍摄结果
            filePathCallback.onReceiveValue(new Uri[]{cameraImageUri});
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == Activity.RESULT_OK) {
            // 处理相册选择结果
            filePathCallback.onReceiveValue(new Uri[]{data.getData()});
        } else if (requestCode == REQUEST_CODE_VIDEO && resultCode == Activity.RESULT_OK) {
            // The picked video's content URI from data.getData() is passed to the chooser.
            filePathCallback.onReceiveValue(new Uri[]{data.getData()});
        } else if (requestCode == REQUEST_CODE_QR_SCAN && resultCode == Activity.RESULT_OK) {
            // 从 Intent 中获取数据
            Bundle bundle = data.getExtras();
            // 检查 Bundle 是否为 null
            if (bundle != null) {
                // result_type 1 carries scanned text in result_data, and result_type 2 means
                // decoding failed; any other value does nothing.
                if (bundle.getInt("result_type") == 1) {
                    // 获取字符串数据
                    String scanData = bundle.getString("result_data");
                    Log.e("二维码结果:",scanData);
                    // JSONObject.quote turns the text into a valid JavaScript string literal. For
                    // example, ab"c becomes onQRCode("ab\"c"), so quotes in the scan cannot break
                    // the call.
                    String jsCode = String.format("onQRCode(%s);", JSONObject.quote(scanData));
                    mMweb.evaluateJavascript(jsCode, null);

                } else if (bundle.getInt("result_type") == 2) {

                    ToastHelper.showShortToastText("解析二维码失败");
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled result from any request answers a pending chooser with null and clears
            // it, which ends that file request in the WebView.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the WebView with the fragment stops extra work such as animations and
        // geolocation while it is off-screen, and onResume restarts it.
        mMweb.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMweb.onResume();
    }

    @Override
    public int B() {
        // Returns the layout resource id for this fragment.
        return R.layout.fragment_web_view;
    }

    public class WebChromeClientImpl extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

            // Only ERROR-level console messages are logged; the super call still receives every
            // message.
            switch (consoleMessage.messageLevel()) {
                case ERROR:
                    Log.e("WebView ERROR =", consoleMessage.message() + " level=" + consoleMessage.messageLevel());
                    break;
            }

            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The site's geolocation request is granted, without being remembered, only from the
            // permission-granted callback.
            PermissionHelper.requestLocationPermission(getContext(), new ActionListener() {
                @Override
                public void onAction() {
                    callback.invoke(origin, true, false);
                }
            });
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback1, FileChooserParams fileChooserParams) {
            // When the page sends no accept types, the default handling is used and no callback is
            // stored.
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes == null || acceptTypes.length == 0) {
                return super.onShowFileChooser(webView, filePathCallback1, fileChooserParams);
            }
            // The callback is stored before any picker opens so that every later path can answer
            // it.
            filePathCallback = filePathCallback1;
            // 根据接受类型选择图片或视频
            String mediaType = acceptTypes[0];
            // Only the first accept type decides: an "image" prefix offers camera or album, and a
            // "video" prefix opens the video picker.
            if (mediaType.startsWith("image")) {
                AppUtils.showPhotoSelector(getContext(), new ThreeActionListener() {
                    @Override
                    public void onFirstAction() {
                        openCamera();
                    }

                    @Override
                    public void onSecondAction() {
                        openAlbum();
                    }

                    @Override
                    public void cancel() {
                        // Dismissing the selector answers null so the page's input is not left
                        // waiting.
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                            filePathCallback = null;
                        }
                    }
                });
            } else if (mediaType.startsWith("video")) {
                openVideoChooser();
            } else {
                // Any other type is answered with null at once.
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            // Returning true tells the WebView that filePathCallback will be answered later.
            return true;
        }
    }


    // 在 WebViewFragment 中创建 JavaScript 接口

    public class JsBridge {

        /**
         * The context comes from getContext() when configureWebView runs; shareLink casts it to
         * Activity.
         */
        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        /**
         * 申请存储权限后保存图片
         */
        @JavascriptInterface
        public void SaveImageToPhoto(String jsonData) {
            // The data is passed on only after storage permission is granted; nothing is saved if
            // the permission is refused.
            PermissionHelper.requestReadWriteStoragePermission(context, new ActionListener() {
                @Override
                public void onAction() {
                    getBase64FromBlobData(jsonData);
                }
            });
        }

        /**
         * 生成读取 blob 数据并以 base64 回传给 Android 的脚本
         */
        public String buildBlobScript(String blobUrl) {
            // A URL without a blob prefix yields only a console.log script. A blob URL yields a
            // script that fetches it by XHR and, only on status 200, reads it as a data URL and
            // hands it to Android.getBase64FromBlobData.
            String function = "console.log('这是一个测试log'+'" + blobUrl + "');";
            if (blobUrl.startsWith("blob")) {
                function = "console.log('blobUrl='+'" + blobUrl + "');" +
                        "var xhr = new XMLHttpRequest();" +
                        "xhr.open('GET', '" + blobUrl + "', true);" +
                        "xhr.responseType = 'blob';" +
                        "xhr.onload = function(e) {" +
                        "console.log('webview_status='+this.status);" +
                        "    if (this.status == 200) {" +
                        "        var blobFile = this.response;" +
                        "        var reader = new FileReader();" +
                        "        reader.readAsDataURL(blobFile);" +
                        "        reader.onloadend = function() {" +
                        "            base64data = reader.result;" +
                        "            Android.getBase64FromBlobData(base64data);" +
                        "        }" +
                        "    }" +
                        "};" +
                        "xhr.onerror = function(e) {" +
                        "console.error('XHR error:', xhr.status);" +
                        "};" +
                        "xhr.send();";
            }
            return function;
        }

        @JavascriptInterface
        public void appLogin() {
            m.c.a.a.p.d.t(context, NewLoginActivity1.class);
        }

        /**
         * 若即时注入，则需要添加保证JS执行在UI线程
         */
        public void evaluateOnMain(String script) {
            // Hops to the UI thread because the download listener and bridge callers may not be on
            // it, while evaluateJavascript must run there.
            j0().runOnUiThread(() -> mMweb.evaluateJavascript(script, null));
        }

        @JavascriptInterface
        public void getBase64FromBlobData(String base64Data) {
            try {
                // Hands the data URL to AppUtils.saveBase64Image; any exception is only printed,
                // so the page gets no failure signal.
                AppUtils.saveBase64Image(context, base64Data);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * 获取商城token
         */
        @JavascriptInterface
        public String getMallUserToken() {
            // The field is read once into a local so that the check and the result use the same
            // value. Outside mall pages the method returns "", so other sites cannot read the
            // token.
            String pageUrl = currentPageUrl;
            if (pageUrl == null || !pageUrl.startsWith(Url.H5MallUrl)) {
                return "";
            }
            String mallToken = SPUtils.getInstance().getString("MALL_TOKEN");

            return mallToken;
        }

        @JavascriptInterface
        public void onConversation(String groupName, String groupId) {
            Bundle bundle = new Bundle();
            bundle.putString("title", groupName);
            // Opens a group conversation titled with groupName for the given groupId.
            RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.GROUP, groupId, bundle);
        }
        @JavascriptInterface
        public void refresh() {
            // Bridge calls run on a background thread, so the reload is posted to the WebView's
            // own thread.
            mMweb.post(new Runnable() {
                @Override
                public void run() {
                    mMweb.reload();// 刷新页面
                    Log.i("WebViewRefresh", "Page reloaded"); // 记录刷新信息
                }
            });
        }

        @JavascriptInterface
        public void shareLink(String title, String desc, String imageUrl,String link) {
            // Passes link, title, image and description in the order that
            // ShareHelper.shareWebToWeixin expects.
            ShareHelper.shareWebToWeixin((Activity) context, link, title, imageUrl, desc);
        }

        @JavascriptInterface
        public void getQRCode() {
            // The scan result returns under REQUEST_CODE_QR_SCAN and reaches the page through its
            // onQRCode function.
            ScaningActivity.startForResult(WebViewFragment.this, REQUEST_CODE_QR_SCAN);
        }

        @JavascriptInterface
        public void setBlob(String blob) {
            // Sends code 3 with the blob URL through EventBus, so the fragment's handler builds
            // and evaluates the fetch script on the main thread.
            EventBus.getDefault().post(new WebEventBean(3, blob));
        }
    }
}
