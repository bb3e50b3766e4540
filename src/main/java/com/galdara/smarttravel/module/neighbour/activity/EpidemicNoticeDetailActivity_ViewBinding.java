/*
 * Binds the WebView and three TextViews of an EpidemicNoticeDetailActivity from a source view, or
 * from the window's decor view with the one-argument constructor, and sets them back to null in
 * unbind, which throws if called again.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class EpidemicNoticeDetailActivity_ViewBinding implements Unbinder {
    public EpidemicNoticeDetailActivity target;

    @UiThread
    public EpidemicNoticeDetailActivity_ViewBinding(EpidemicNoticeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EpidemicNoticeDetailActivity_ViewBinding(EpidemicNoticeDetailActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes these lookups fail with the quoted description.
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EpidemicNoticeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind throw.
        this.target = null;

        target.wvContent = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvTime = null;
    }
}
