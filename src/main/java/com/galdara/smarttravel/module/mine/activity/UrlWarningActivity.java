/*
 * Shows a link taken from the "url" extra and waits for the user to confirm before opening it.
 * Pressing the button opens the link in WebViewActivity and closes this page. isOwnLink compares a
 * link's scheme and host with those of Url.hostUrl.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.rxconfig.Url;

/**
 * @desc: 有跳转链接的确认页面
 */
public class UrlWarningActivity extends FastTitleActivity {
    @BindView(R.id.tv_url)
    public TextView tvUrl;
    @BindView(R.id.btn_go)
    public Button btnGo;

    public String url;

    /**
     * True for a link with the scheme of Url.hostUrl on its host or one of its subdomains. Scanned
     * links on any other host come to this page before they open.
     */
    public static boolean isOwnLink(String link) {
        Uri own = Uri.parse(Url.hostUrl);
        Uri uri = Uri.parse(link);
        String host = uri.getHost();
        // The host must equal the own host or end with a dot followed by it. A host that only ends
        // in the same letters without the dot fails. Links that have no host, such as relative
        // ones, return false.
        return own.getScheme().equals(uri.getScheme()) && host != null
                && (host.equals(own.getHost()) || host.endsWith("." + own.getHost()));
    }

    @Override
    public int B() {
        return R.layout.activity_url_warning;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The link is only displayed here, and nothing opens until the button is pressed.
        url = intent.getStringExtra("url");
        tvUrl.setText(url);
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after the start call means the back button returns past the warning
                // page.
                WebViewActivity.start(b_4, url);
                finish();
            }
        });
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("");
    }
}
