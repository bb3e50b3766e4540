/*
 * Binds MoreHotTopicActivity's status bar, back icon, tab layout and ViewPager from a root view,
 * and nulls them on unbind. The one-argument constructor uses the window's decor view as that
 * root. Unbind can run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class MoreHotTopicActivity_ViewBinding implements Unbinder {
    public MoreHotTopicActivity target;

    @UiThread
    public MoreHotTopicActivity_ViewBinding(MoreHotTopicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreHotTopicActivity_ViewBinding(MoreHotTopicActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has the wrong type. The quoted text
        // names the field in the message.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreHotTopicActivity target = this.target;
        // Guards against a second unbind: target is nulled just below, so a repeat call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.ivBack = null;
        target.stLayout = null;
        target.viewPager = null;
    }
}
