/*
 * Binds the activity's title text, time text and content WebView fields to views found by id under
 * the given root, which defaults to the window's decor view. All three must exist in the layout,
 * or binding fails. unbind nulls the three fields and the target, and a second call throws because
 * the target is already cleared.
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

public class ShopActiveDetailActivity_ViewBinding implements Unbinder {
    public ShopActiveDetailActivity target;

    @UiThread
    public ShopActiveDetailActivity_ViewBinding(ShopActiveDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopActiveDetailActivity_ViewBinding(ShopActiveDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
        // The WebView is only bound here. Its settings are applied later by the activity, so it
        // must already be bound before that configuration runs.
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopActiveDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvActiveTime = null;
        target.wvContent = null;
    }
}
