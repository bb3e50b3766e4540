/*
 * Shows a contacts notice page: three text fields plus HTML content rendered in a WebView.
 * loadData picks one of two paths. If a countryId extra is present, a lookup first supplies
 * countyIp, which becomes the prefix of the contacts request URL. Otherwise the contacts request
 * runs with an empty prefix. The contacts response fills the title, name and time views and, when
 * non-empty, the WebView.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galdara.smarttravel.bean.CountryInfoBean;
import com.galdara.smarttravel.bean.EpidemicContactsBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.m.c.RxLifecycleHelper;
import app.util.HtmlUtils;

import rxhttp.wrapper.param.RxHttp;

public class EpidemicContactsActivity extends FastTitleActivity {
    @BindView(R.id.wv_content)
    public WebView wvContent;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    /**
     * countryId comes from the launching intent. countyIp is the string prepended to the contacts
     * path.
     */
    public String countryId;
    public String countyIp;

    @Override
    public int B() {
        return R.layout.activity_epidemic_contacts;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // This is null when the extra is absent, which loadData treats the same as empty.
        countryId = getIntent().getStringExtra("countryId");

        WebSettings settings = wvContent.getSettings();
        settings.setLoadWithOverviewMode(true);
        // File URL access is turned off here and on the next two lines, while JavaScript and
        // script-opened windows are turned on below.
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);


        // 隐藏滚动条
        wvContent.setVerticalScrollBarEnabled(false);

        wvContent.setHorizontalScrollBarEnabled(false);

        // 设置字体大小
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        // 设置是否允许JavaScript弹出窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 打开H5页面的js功能
        wvContent.getSettings().setJavaScriptEnabled(true);
        //设置排版算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        wvContent.setWebViewClient(webViewClient);
        wvContent.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Both shouldOverrideUrlLoading overloads defer to super, so link navigation stays inside this
     * WebView.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            request.getUrl().toString();//获取到点击的跳转链接
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the page load instead of proceeding.
            handler.cancel();
        }
    };

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void loadData() {
        // With no countryId, countyIp is set to empty and contacts load directly. Otherwise the
        // county lookup runs first, and contacts load after it finishes.
        if (TextUtils.isEmpty(countryId)) {
            countyIp = "";

            loadEpidemicContacts();
        } else {
            // If this lookup fails, a log line is written and contacts load with an empty
            // countyIp.
            loadCountyIp();
        }
    }

    private void loadCountyIp() {
        // The lookup sends countryId as countyMarkId to the system base URL.
        RxHttp.get(Url.baseSystemUrl + Url.GET_COUNTRY_IP)
                .add("countyMarkId", countryId)
                .asResponse(CountryInfoBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(countryInfoBean -> {
                            // countyIp must be set before loadEpidemicContacts runs, because that
                            // method reads the field to build its URL.
                            countyIp = countryInfoBean.getCountyIp();
                            loadEpidemicContacts();
                        }
                        , throwable -> {
                            LogUtils.e(throwable.getMessage());
                            countyIp = "";
                            loadEpidemicContacts();
                        });
    }

    public void loadEpidemicContacts() {
        // The URL is plain concatenation. If countyIp is "A", the request goes to "A" followed by
        // GET_EPUDEMIC_CONTACTS, and an empty countyIp leaves the path alone.
        RxHttp.get(countyIp + Url.GET_EPUDEMIC_CONTACTS)
                .asResponse(EpidemicContactsBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    tvTitle.setText(bean.getTitle());
                    tvName.setText(bean.getCenterName());
                    tvTime.setText(bean.getCreated());

                    String html = bean.getContent();

                    // Null or empty content leaves the WebView untouched, while the text views are
                    // still updated.
                    if (!TextUtils.isEmpty(html)) {
                        String paths = HtmlUtils.formatHtml(html);
                        // The formatted HTML is rendered from the string as UTF-8, not fetched
                        // from a URL.
                        wvContent.loadDataWithBaseURL(null, paths, "text/html",
                                "UTF-8", null);
                    }

                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    public interface Callback {
        void onCallback();
    }
}
