/*
 * Binds the fl_container frame of ShopRedPacketUseActivity from a root view, which is the window's
 * decor view in the one-argument constructor, and clears it again in unbind().
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

// 红包可用商品
public class ShopRedPacketUseActivity_ViewBinding implements Unbinder {

    public ShopRedPacketUseActivity activity;

    @UiThread
    public ShopRedPacketUseActivity_ViewBinding(ShopRedPacketUseActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ShopRedPacketUseActivity_ViewBinding(ShopRedPacketUseActivity activity, View source) {
        this.activity = activity;

        // The lookup throws if the layout has no fl_container or if that view is not a
        // FrameLayout.
        activity.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopRedPacketUseActivity activity = this.activity;
        // A second unbind() throws here, because the first one already nulled activity.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.fl_container = null;
    }
}
