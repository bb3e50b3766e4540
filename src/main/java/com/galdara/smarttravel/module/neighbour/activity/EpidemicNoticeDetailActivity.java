/*
 * Shows one epidemic notice. I() reads the "id" extra into noticeId and sets up the WebView, and
 * loadData calls loadNoticeDetail, which requests that notice and fills in the title, centre name,
 * time and HTML body. The request reads noticeId, so I() must run before loadNoticeDetail, or id 0
 * is sent.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.galdara.smarttravel.bean.EpidemicNoticeDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import app.util.HtmlUtils;

import rxhttp.wrapper.param.RxHttp;

/**
 *疫情通告详情
 */
public class EpidemicNoticeDetailActivity extends FastTitleActivity {

    @BindView(R.id.wv_content)
    public WebView wvContent;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_time)
    public TextView tvTime;


    /**
     * Set only in I(), and 0 when the extra is absent.
     */
    public int noticeId;

    @Override
    public int B() {
        return R.layout.activity_epidemic_contacts;
    }

    @Override
    public void I(Bundle bundle) {

        noticeId = getIntent().getIntExtra("id", 0);
        WebSettings settings = wvContent.getSettings();

        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);//不允许javascript访问其他域的内容
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        wvContent.setVerticalScrollBarEnabled(false);//不显示垂直滚动条
        wvContent.setHorizontalScrollBarEnabled(false);//不显示水平滚动条
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        wvContent.getSettings().setJavaScriptEnabled(true);//支持JS
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列布局
        wvContent.setWebViewClient(webClient);
        wvContent.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    /**
     * Created by a field initializer, so it exists before I() hands it to wvContent.
     */
    public WebViewClient webClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        // Both shouldOverrideUrlLoading overloads defer to the WebViewClient default, which lets
        // the WebView open the link in place.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时取消加载
            handler.cancel();
        }
    };
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Sends a GET to Url.GET_EPUDEMIC_NOTICE_DETAIL with the id, parses an
     * EpidemicNoticeDetailBean and writes its title, centre name and creation time straight into
     * the text views. A failure is only logged, so the screen keeps whatever text the layout
     * provides.
     */
    public void loadNoticeDetail() {

        RxHttp.get(Url.GET_EPUDEMIC_NOTICE_DETAIL)
                .add("id", noticeId)
                .asResponse(EpidemicNoticeDetailBean.class)
                .to(RxLife.v(this))
                .e(epidemicNoticeDetailBean -> {
                    tvTitle.setText(epidemicNoticeDetailBean.getNoticeTitle());
                    tvName.setText(epidemicNoticeDetailBean.getCenterName());
                    tvTime.setText(epidemicNoticeDetailBean.getCreateTime());
                    String source = epidemicNoticeDetailBean.getNoticeContent();
                    Log.e("test0",source);
                    // Null or empty content skips loading, leaving the WebView blank while the
                    // header texts still show. Other content goes through HtmlUtils.toHtml and is
                    // loaded with a null base URL, so relative links inside it have no page to
                    // resolve against.
                    if(!TextUtils.isEmpty(source)){

                        String text = (HtmlUtils.toHtml(source));
                        wvContent.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
                    }

                    }, throwable -> LogUtils.e(throwable.getMessage()));
    }


    @Override
    public void loadData() {
        loadNoticeDetail();
    }

}
