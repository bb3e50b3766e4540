package com.galdara.smarttravel.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.WebEventBean;
import com.galdara.smarttravel.module.home.fragment.WebViewFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用网页界面：页面由 WebViewFragment 加载，标题栏也由它显示
 */
public class WebViewActivity extends FastTitleActivity {
    @BindView(R.id.mFrameLayout)
    public FrameLayout mFrameLayout;

    public WebViewFragment webViewFragment;
    public String webUrl;
    /**
     * Set by callers right after start when the page was opened from an ad.
     */
    public static boolean fromAd;

    /**
     * The url goes to the page unchanged in the "url" extra; a Context that is not an Activity
     * starts it in a new task.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        start(context, url);
    }

    public static void launch(Context context, String url) {
        start(context, url);
    }

    public static void open(Context context, String url) {
        start(context, url);
    }

    public static void startWithUrl(Context context, String url) {
        start(context, url);
    }

    public static void setFromAd(boolean isFromAd) {
        fromAd = isFromAd;
    }

    @Override
    public int B() {
        return R.layout.activity_mall_web_view;
    }

    @Override
    public void I(Bundle bundle) {
        webUrl = getIntent().getStringExtra("url");
        Object restored = getSupportFragmentManager().findFragmentById(mFrameLayout.getId());
        if (restored instanceof WebViewFragment) {
            webViewFragment = (WebViewFragment) restored;
            return;
        }
        webViewFragment = WebViewFragment.newInstanceWithTitleOption(webUrl, false);
        getSupportFragmentManager().beginTransaction().add(mFrameLayout.getId(), webViewFragment).commit();
    }

    @Override
    public void R(TitleBarView titleBar) {

    }

    /**
     * Code 2 from the page closes it without walking the web history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(WebEventBean bean) {
        if (bean.getCode() == 2) {
            super.onBackPressed();
        }
    }

    /**
     * Back walks the WebView history first; the page closes when there is none.
     */
    @Override
    public void onBackPressed() {
        if (webViewFragment != null && webViewFragment.mMweb != null && webViewFragment.mMweb.canGoBack()) {
            webViewFragment.mMweb.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
