package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopActiveDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.HtmlUtils;
import app.util.SignHelper;
import m.c.a.a.k.ActivityLoadingUtils;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 活动详情
 */
public class ShopActiveDetailActivity extends FastTitleActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_active_time)
    public TextView tvActiveTime;
    @BindView(R.id.wv_content)
    public WebView wvContent;

    public int activityId;//活动id
    public String userId;

    @Override
    public int B() {
        return R.layout.activity_shop_active_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A missing extra gives 0, which is still sent as the activityId parameter.
        activityId = getIntent().getIntExtra("activityId", 0);
        // The user id is used only to build the request's sign header.
        userId = SPUtils.getInstance().getString("appUserId");
        configWebView();
    }

    private void configWebView() {
        // Local file access is turned off in all three forms while JavaScript is turned on. The
        // HTML body can therefore run scripts but cannot reach file URLs.
        WebSettings settings = wvContent.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
        // Single-column layout together with overview mode fits the content to the screen width,
        // and the scrollbars are hidden.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvContent.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void loadData() {
        ActivityLoadingUtils.show(this);
        loadActiveDetail();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("活动详情");
    }

    /**
     * 加载活动详情数据
     */
    private void loadActiveDetail() {
        // The sign header is derived from userId, and activityId is sent as a query parameter
        // because this is a GET request.
        RxHttp.get(Url.baseMerchantUrl + "activity/getById")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("activityId", activityId)
                .asResponse(ShopActiveDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    String title = bean.getTitle();
                    String startTime = bean.getStartTime();
                    String endTime = bean.getEndTime();
                    String content = bean.getContent();
                    tvTitle.setText(title);
                    // With start time A and end time B, the label reads 活动时间：A至B.
                    tvActiveTime.setText("活动时间：" + startTime + "至" + endTime);
                    // Null or empty content leaves the WebView blank. Otherwise the content is
                    // wrapped by HtmlUtils and loaded with a null base URL, so relative links in
                    // it have no base to resolve against.
                    if (!TextUtils.isEmpty(content)) {
                        String data = HtmlUtils.toHtml(content);
                        wvContent.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                    }
                }, e -> {
                    // On failure the text views and WebView keep whatever they showed before, and
                    // the user sees a generic retry message.
                    LogUtils.e(e.getMessage());
                    ToastUtils.showShort("加载失败，请稍后重试");
                });

    }
}
