/*
 * A web-page activity built on FastWebActivity and AgentWeb. On pause it passes the page's current
 * URL and vertical scroll offset to f.i. When an AgentWeb reaches r0, it installs a long-press
 * listener on that web view which logs what was pressed. createWebSettings supplies a settings
 * object that keeps the AgentWeb it is bound to. getOrCreateVideo builds a VideoImpl for the web
 * view once and caches it in video.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastWebActivity;
import com.aries.ui.view.title.TitleBarView;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IVideo;
import com.just.agentweb.VideoImpl;
import com.galdara.smarttravel.R;

import m.c.a.a.m.b;
import m.c.a.a.p.f;

/**
 * 视频列表界面
 */
public class VideoListActivity extends FastWebActivity {

    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarHeadFastLib;
    @BindView(R.id.wv_0)
    public AgentWebView wv0;
    @BindView(R.id.wv_1)
    public AgentWebView wv1;
    /**
     * Null until getOrCreateVideo first runs, and the same instance after that.
     */
    public IVideo video = null;

    @Override
    public int B() {
        return R.layout.activity_video_list;
    }

    @Override
    public void R(@NonNull TitleBarView titleBar) {

    }

    @Override
    public void I(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Reads the web view from r after the superclass pause has run.
        WebView webView = r.getWebCreator().getWebView();
        f.i(b_4, webView.getUrl(), webView.getScrollY());
    }

    @Override
    public void q0(AgentWeb.CommonBuilder commonBuilder) {


        super.q0(commonBuilder);
    }

    @Override
    public void r0(AgentWeb agentWeb) {
        // Superclass setup runs first, then the listener is attached to the same web view.
        super.r0(agentWeb);
        final WebView webView = agentWeb.getWebCreator().getWebView();

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                // With no hit result the long press is not consumed, so the web view's default
                // handling still runs; otherwise the press is logged and consumed by returning
                // true.
                if (null == hitTestResult) {
                    return false;
                }
                b.a("onLongClick:hitTestResult-Type:" + hitTestResult.getType() + ";Extra:" + hitTestResult.getExtra());
                return true;
            }
        });


    }

    public IAgentWebSettings createWebSettings() {
        return new AbsAgentWebSettings() {
            public AgentWeb mAgentWeb;

            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
                // Keeps the AgentWeb passed at binding so this settings object can use it later.
                this.mAgentWeb = agentWeb;

            }
        };

    }

    private IVideo getOrCreateVideo() {
        // Created only on the first call; later calls return the same VideoImpl tied to the web
        // view.
        if (null == video) {
            video = new VideoImpl(b_4, r.getWebCreator().getWebView());
        }
        return video;
    }
}
