/*
 * Supplies AgentWeb with a custom container: a SmartRefreshLayout inflated from fragment_twk_web.
 * Its child with id webView is returned as the WebView to drive, so the page sits inside a
 * pull-to-refresh layout.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.IWebLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class WebViewLayout implements IWebLayout {
    public Activity activity;
    public final SmartRefreshLayout layout;
    public WebView webView = null;

    public WebViewLayout(Activity activity) {
        this.activity = activity;
        // Inflated with no parent, so both views exist once the constructor returns.
        layout = (SmartRefreshLayout) LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web, null);
        webView = layout.findViewById(R.id.webView);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return layout;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return webView;
    }

}
