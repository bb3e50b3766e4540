/*
 * Binds XcMemberActivity's tab layout and view pager from a source view, which defaults to the
 * activity window's decor view, and clears both fields again in unbind.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class XcMemberActivity_ViewBinding implements Unbinder {
    public XcMemberActivity target;

    @UiThread
    public XcMemberActivity_ViewBinding(XcMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XcMemberActivity_ViewBinding(XcMemberActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // bad layout fails here at bind time.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XcMemberActivity target = this.target;
        // target is nulled on the first unbind, so a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
    }
}
