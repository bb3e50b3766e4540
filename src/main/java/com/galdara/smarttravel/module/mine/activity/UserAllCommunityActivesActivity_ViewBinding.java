/*
 * Binds the tab layout, the pager and the title bar onto UserAllCommunityActivesActivity's fields,
 * looking each one up by id in the given root. Each lookup throws if its id is missing or its view
 * is of the wrong type. No click handlers are bound. unbind clears all three fields, and a second
 * call throws IllegalStateException.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class UserAllCommunityActivesActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null marks the bindings as cleared.
     */
    public UserAllCommunityActivesActivity target;

    @UiThread
    public UserAllCommunityActivesActivity_ViewBinding(UserAllCommunityActivesActivity target) {
        // The decor view is the root, so lookups cover the whole window, including the title bar.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAllCommunityActivesActivity_ViewBinding(UserAllCommunityActivesActivity target, View source) {
        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAllCommunityActivesActivity target = this.target;
        // Fails on a repeated unbind before clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tablayout = null;
        target.viewpager = null;
        target.titleBarView = null;
    }
}
