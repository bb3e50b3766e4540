/*
 * Sets up the shared OkHttp client and RxHttp with cookies saved under the cache directory,
 * 30-second connect, read and write timeouts, and a response cache. It also installs a hook that
 * adds common headers and parameters to every request. init has to run before any RxHttp request
 * is built.
 */
package com.galdara.smarttravel.rxconfig;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.util.UserSession;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.Method;

public class RxHttpManager {
    public static void init(Application application) {
        File cookieStore = new File(application.getCacheDir(), "RxHttpCookie");
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieStore))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        File cache = new File(application.getCacheDir(), "RxHttpCache");
        // The cache holds up to 100000 bytes and is read only when the network request fails. The
        // time parameter is left out of the cache key, so requests that differ only in time share
        // one entry.
        RxHttpPlugins.init(client)
                .setCache(cache,100000,CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE)
                .setExcludeCacheKeys("time")//设置缓存key需要忽略的参数
                .setDebug(true)

                // ----------------全局参数------------------------
                .setOnParamAssembly((p) -> {
                    p.addHeader("x-mall-sign", "YOUR_MALL_SIGN");//商城专用的签名
                    // Both stored tokens are read from SPUtils on every request, so a token saved
                    // after init is used from the next call on.
                    p.addHeader("x-access-token", SPUtils.getInstance().getString("MALL_TOKEN"));
                    Method method = p.getMethod();
                    if (method.isGet()) {//Get请求
                    } else if (method.isPost()) {//Post请求
                    }
                    return p.add("TOKEN", "YOUR_API_TOKEN")
                            .add("STOKEN",SPUtils.getInstance().getString("stoken"))
                            .add("commonParamLids",  UserSession.getLids());
                });
                // ----------------------------------------------------------
    }

}
