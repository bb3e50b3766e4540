package com.galdara.smarttravel.module.icity.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PublicityArticleBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.DateFormatUtils;
import app.util.ImageUrls;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class PublicityArticleDetailActivity extends FastTitleActivity {

    @BindView(R.id.wv_content)
    public WebView wvContent;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_orz_name)
    public TextView tvOrzName;
    @BindView(R.id.tv_read_num)
    public TextView tvReadNum;
    public String htmlHead;
    /**
     * Holds 0 when the "id" extra is absent, and 0 is then sent as-is.
     */
    public int articleId;

    @Override
    public int B() {
        return R.layout.activity_publicity_article_detail;
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        // 获取传递过来的文章 ID
        articleId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void I(Bundle b) {
        wvContent.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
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
        // The prefix ends after the opening body tag so the article content can be appended. Its
        // CSS removes body margins and forces every img to full width with auto height, so wide
        // pictures fit the screen.
        htmlHead = "<!DOCTYPE HTML html>\n" +
                "<head><meta charset=\"utf-8\"/>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, user-scalable=no\"/>\n" +
                "</head>\n" +
                "<body>\n" +
                "<style> \n" +
                " body {" +
                "margin: 0px;" +
                "padding: 0px;" +
                "}\n" +
                "img{" +
                "width:100%!important;" +
                "height:auto!important" +
                "}\n" +
                " </style>";
    }

    @Override
    public void loadData() {
        RxHttp.postForm(Url.GET_PUBLICITY_ARTICLE_LIST)
                .add("id", articleId)
                .asResponseList(PublicityArticleBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(articles -> {
                    // Only the first record is used, and an empty list leaves the header views and
                    // the WebView unchanged.
                    if (articles.size() > 0) {
                        PublicityArticleBean.RecordsBean article = articles.get(0);
                        tvTitle.setText(article.getNoticeTitle());
                        tvTime.setText(DateFormatUtils.getTimeAgoFromText(article.getCreationTime()));
                        tvOrzName.setText("" + article.getName());
                        // Shows the server count plus one, so readNum 41 is displayed as "42阅读".
                        tvReadNum.setText((article.getReadNum() + 1) + "阅读");
                        String content = ImageUrls.replaceImageHost(article.getContent());
                        String html = htmlHead + content + "</body></html>";
                        Log.e("test", html);
                        // With a null base URL, relative links and image paths in the content have
                        // no server to resolve against.
                        wvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    }
                }, e -> {
                    // On failure the exception is logged and a short toast appears, and the views
                    // keep whatever they showed before.
                    Log.e("test", "load article detail failed", e);
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                });
    }


}
