// Stand-in for FastLib's FastWebActivity (com.aries.library.fast): a title screen holding an AgentWeb page for the
// "url" extra; q0 adjusts the builder, r0 receives the AgentWeb once it is made, r keeps it.
package com.aries.library.fast.module.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.just.agentweb.AgentWeb;

public abstract class FastWebActivity extends FastTitleActivity {

    /** The page, made in beforeInitView before I runs. */
    protected AgentWeb r;
    protected String mUrl;

    @Override
    public int B() {
        return 0;
    }

    /** Adjusts the AgentWeb builder before the page is made. */
    public void q0(AgentWeb.CommonBuilder builder) {
    }

    /** The page is made and its url is loading. */
    public void r0(AgentWeb agentWeb) {
    }

    @Override
    protected void beforeInitView(@Nullable Bundle savedInstanceState) {
        super.beforeInitView(savedInstanceState);
        mUrl = getIntent().getStringExtra("url");
        ViewGroup parent = findContainer();
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(parent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator();
        q0(builder);
        r = builder.createAgentWeb().ready().go(mUrl);
        r0(r);
    }

    private ViewGroup findContainer() {
        int id = fastLibId(this, "lLayout_containerFastWeb");
        View container = id == 0 ? null : findViewById(id);
        if (container instanceof ViewGroup) {
            return (ViewGroup) container;
        }
        if (fastContentView instanceof ViewGroup) {
            return (ViewGroup) fastContentView;
        }
        ViewGroup root = (ViewGroup) l_3.getParent();
        if (fastContentView == null) {
            LinearLayout web = new LinearLayout(this);
            root.addView(web, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            return web;
        }
        return root;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (r != null && r.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        if (r != null) {
            r.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (r != null) {
            r.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (r != null) {
            r.destroy();
        }
        super.onDestroy();
    }
}
