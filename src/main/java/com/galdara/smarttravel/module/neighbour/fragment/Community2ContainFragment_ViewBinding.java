/*
 * Looks up four required views in the fragment's inflated layout and assigns them to its fields:
 * the tab strip, the pager, a plain bottom view and an image view. The constructor fills the
 * fields and remembers the target, and unbind sets the same fields back to null, so the fragment
 * must not use them afterwards.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class Community2ContainFragment_ViewBinding implements Unbinder {
    public Community2ContainFragment target;

    @UiThread
    public Community2ContainFragment_ViewBinding(Community2ContainFragment target, View source) {
        this.target = target;

        target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
        target.vpDetail = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vpDetail'", ViewPager.class);
      target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
      target.aivShowAll = Utils.findRequiredViewAsType(source, R.id.aivShowAll, "field 'aivShowAll'",
              AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Community2ContainFragment target = this.target;
        // Because target is cleared just below, a second unbind call reaches this throw instead of
        // running the nulling twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stLayout = null;
        target.vpDetail = null;
      target.viewBottom = null;
      target.aivShowAll = null;
    }
}
