package com.galdara.smarttravel.module.icity.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RegualtionBean;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class RegulationDetailActivity extends FastTitleActivity {
    @BindView(R.id.wv_content)
    public WebView wvContent;
    /**
     * Null when the "id" extra is missing, and it is then posted without a check.
     */
    public String articleId;

    @Override
    public int B() {
        return R.layout.activity_regulation_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        articleId = getIntent().getStringExtra("id");
    }

    @Override
    public void I(Bundle b) {
        wvContent.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        wvContent.getSettings().setBuiltInZoomControls(true);//设置是否可以缩放
        wvContent.getSettings().setDisplayZoomControls(false);
        wvContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wvContent.setWebChromeClient(new WebChromeClient());
        wvContent.setWebViewClient(new WebViewClient());
        wvContent.getSettings().setDefaultTextEncodingName("UTF-8");//设置编码
        wvContent.getSettings().setBlockNetworkImage(false);//解决图片不显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvContent.getSettings().setMixedContentMode(wvContent.getSettings().MIXED_CONTENT_ALWAYS_ALLOW);
        }
        loadDetail();
    }

    public void loadDetail(){
        // The response is parsed as one RegualtionBean.RecordsBean. Failures are only logged, so
        // the page stays empty.
        RxHttp.postForm(Url.GET_REGULATIONS_DETAIL)
                .add("articleId", articleId)
                .asResponse(RegualtionBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(item -> {
                    // Title and creation time are HTML-escaped so any markup characters in them
                    // show as text. String.valueOf turns a null value into the word "null".
                    String header = "<h3>"+TextUtils.htmlEncode(String.valueOf(item.getTitle()))+"</h3>\n" +
                            "<p>"+TextUtils.htmlEncode(String.valueOf(item.getCreated()))+"</p>";
                    String content = item.getContent();
                    // Empty or null content skips loading entirely, which leaves the WebView blank
                    // even when a title exists.
                    if (!TextUtils.isEmpty(content)){
                        // The content goes in as raw HTML after the escaped header, and the style
                        // rule scales every img to full width with auto height.
                        String htmlHead = "<!DOCTYPE HTML html>\n" +
                                "<head><meta charset=\"utf-8\"/>\n" +
                                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, user-scalable=no\"/>\n" +
                                "</head>\n" +
                                "<body>\n" +
                                "<style> \n" +
                                "img{" +
                                "width:100%!important;" +
                                "height:auto!important" +
                                "}\n" +
                                " </style>";
                        String html = htmlHead + header + content + "</body></html>";
                        wvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    }
                },throwable -> LogUtils.e(throwable.getMessage()));

    }
}
