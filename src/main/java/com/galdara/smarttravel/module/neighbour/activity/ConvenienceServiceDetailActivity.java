package com.galdara.smarttravel.module.neighbour.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ConvenienceServiceListBean;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import app.util.HtmlUtils;
import app.util.ImageUrls;

import rxhttp.wrapper.param.RxHttp;

public class ConvenienceServiceDetailActivity extends FastTitleActivity {
    @BindView(R.id.wv_content)
    public WebView wvContent;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public void R(TitleBarView mTitleBarView) {
        mTitleBarView.n1("详情");
    }

    @Override
    public int B() {
        return R.layout.activity_convenience_service_detail;
    }

    public String articleId;

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        // Read here so articleId is set before loadData sends it. A missing extra leaves it null.
        articleId = getIntent().getStringExtra("id");
    }

    @Override
    public void I(Bundle bundle) {
        wvContent.getSettings().setJavaScriptEnabled(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setDisplayZoomControls(false);
        wvContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wvContent.setWebChromeClient(new WebChromeClient() {
            //播放网络视频时全屏会被调用的方法
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                showCustomView(ConvenienceServiceDetailActivity.this, view, callback);
            }

            //视频播放退出全屏会被调用的
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                hideCustomView(ConvenienceServiceDetailActivity.this);
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        wvContent.setWebViewClient(new WebViewClient());


        wvContent.getSettings().setDefaultTextEncodingName("UTF-8");
        wvContent.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvContent.getSettings().setMixedContentMode(wvContent.getSettings().MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    public void loadData() {
        RxHttp.postForm(Url.GET_CONVENIENCE_SERVICE_DETAIL)
                .add("id", articleId)
                .asResponse(ConvenienceServiceListBean.RecordsDTO.class)
                .to(RxLife.v(this))
                .e(data -> {
                    tvTitle.setText(data.getTitle());
                    tvTime.setText(data.getCreateTime());
                    // The image hosts in the content are rewritten, each allowfullscreen gets an
                    // explicit value, and formatHtml wraps the result. For example, <iframe
                    // allowfullscreen> becomes <iframe  allowfullscreen="true">.
                    String htmlTxt = HtmlUtils.formatHtml(ImageUrls.replaceImageHost(data.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\""));
                    Log.e("test",htmlTxt);
                    // With a null base URL, relative links in the HTML resolve against
                    // about:blank.
                    wvContent.loadDataWithBaseURL(null, htmlTxt, "text/html", "UTF-8", null);
                }, throwable -> {
                    Log.e("test", "load detail failed", throwable);
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                });
    }

    //以下为视频全屏播放的关键代码
    public FrameLayout customViewContainer = null;
    /**
     * Callback for the current fullscreen view. It must be told when that view is hidden, and it
     * is kept until exitFullScreen does so.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;

    /**
     * Static bridge called by the anonymous chrome client. Both helpers forward to the private
     * instance methods.
     */
    public static void showCustomView(ConvenienceServiceDetailActivity activity, View view, WebChromeClient.CustomViewCallback callback) {
        activity.enterFullScreen(view, callback);
    }

    public static void hideCustomView(ConvenienceServiceDetailActivity activity) {
        activity.exitFullScreen();
    }

    private void exitFullScreen() {
        // Ignores a hide request when no fullscreen view is showing, such as a second hide after
        // an exit.
        if (customViewContainer == null)
            return;

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // Orientation is restored and the container is detached before the callback is told the
        // view is hidden. The callback reference is then dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customViewContainer.removeAllViews();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // A second show while one is already active is refused at once through the new view's own
        // callback, so only one container is ever on the decor view.
        if (customViewContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        customViewContainer = new FrameLayout(this);
        customViewContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;
        customViewContainer.addView(view);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Adding the container to the decor view places it above the activity's content and fills
        // the window.
        decor.addView(customViewContainer);
    }
}
