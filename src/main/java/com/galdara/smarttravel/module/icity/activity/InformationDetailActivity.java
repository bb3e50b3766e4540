package com.galdara.smarttravel.module.icity.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NoticeWYGGBean;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 资讯详情
 */
public class InformationDetailActivity extends FastTitleActivity {

    /**
     * Assigned by InformationDetailActivity_ViewBinding from R.id.wv_content and set back to null
     * by its unbind, so it is usable only while bound.
     */
    @BindView(R.id.wv_content)
    public WebView wvContent;
    /**
     * Notice id from the "id" extra, sent as the noticeId form field; it must be set before
     * loadDetail runs.
     */
    public String noticeId;

    @Override
    public int B() {
        return R.layout.activity_regulation_detail;
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        noticeId = getIntent().getStringExtra("id");
    }

    @Override
    public void R(TitleBarView v) {
        v.n1("详情");

    }

    @Override
    public void I(Bundle savedInstanceState) {

        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setDisplayZoomControls(false);
        wvContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wvContent.setWebChromeClient(new WebChromeClient());
        wvContent.setWebViewClient(new WebViewClient());
        wvContent.getSettings().setDefaultTextEncodingName("UTF-8");
        wvContent.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, hence the version check; older versions
        // keep their default mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        loadDetail();
    }



    public void loadDetail() {
        RxHttp.postForm(Url.GET_INFORMATION_DETAIL)
                .add("noticeId", noticeId)
                .asResponse(NoticeWYGGBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(v -> {
                    String html = "<h3>"+v.getNoticeTitle()+"</h3>" +
                            "\n<p>" +v.getCreateTime()+"</p>";
                    String content = v.getNoticeContent();
                    // Nothing is loaded unless content is non-empty, so a record with an empty or
                    // null body leaves the WebView blank even though its title and time arrived.
                    if (!TextUtils.isEmpty(content)) {
                        html += content;
                        // The inline style stretches every img to full width with proportional
                        // height, so wide images fit the device-width viewport set in the head.
                        String htmlData = "<!DOCTYPE HTML html>\n" +
                                "<head><meta charset=\"utf-8\"/>\n" +
                                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, user-scalable=no\"/>\n" +
                                "</head>\n" +
                                "<body>\n" +
                                "<style> \n" +
                                "img{width:100%!important;height:auto!important}\n" +
                                " </style>"+
                                html + "</body></html>";
                        // With a null base URL, relative links and image paths inside the content
                        // have no base to resolve against.
                        wvContent.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

}
