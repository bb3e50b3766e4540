/*
 * Shows one community activity article. The article id arrives as a String extra and is posted to
 * the article details endpoint, and the returned content is wrapped by HtmlUtils.toHtml and loaded
 * into a WebView. JavaScript and DOM storage are switched on before the load starts.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityEventArticleDetailsBean;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import app.util.HtmlUtils;

import rxhttp.wrapper.param.RxHttp;

/**
 * @dec 某个社区活动文章
 */
public class CommunityEventArticleDetailsActivity extends FastTitleActivity {
    public String articleId;
    //网页
    @BindView(R.id.mWeb)
    public WebView mMweb;

    @Override
    public int B() {
        return R.layout.activity_community_event_article_details;
    }

    /**
     * 加载文章
     */
    private void loadArticle() {
        RxHttp.postForm(Url.COMMUNITY_VOLUNTEERS_COMMUNITYARTILCLE_DETAILS)
                .add("articleId", articleId)
                .asResponse(CommunityEventArticleDetailsBean.class)
                .to(RxLife.v(this))
                .e(articleDetailsBean -> {
                    // With a null base URL, WebView uses about:blank as the page's base. The
                    // throwable lambda only logs, leaving the WebView blank.
                    mMweb.loadDataWithBaseURL(null, HtmlUtils.toHtml(articleDetailsBean.getContent()),"text/html", "UTF-8", null);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    public static void start(Context context, String articleId) {
        Intent starter = new Intent(context, CommunityEventArticleDetailsActivity.class);
        starter.putExtra("id", articleId);
        context.startActivity(starter);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        articleId = getIntent().getStringExtra("id");
        // The settings are applied before loadArticle, so scripts and DOM storage in the article
        // content are already enabled on first render.
        mMweb.getSettings().setJavaScriptEnabled(true);
        mMweb.getSettings().setDomStorageEnabled(true);
        loadArticle();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }
}
