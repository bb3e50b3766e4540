/*
 * Assigns the married-life tab fragment's sliding tab strip and view pager from views found by id
 * in the inflated layout, and sets them back to null on unbind. Construction runs on the UI
 * thread.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class MarriedLifeTabFragment_ViewBinding implements Unbinder {
    public MarriedLifeTabFragment target;

    @UiThread
    public MarriedLifeTabFragment_ViewBinding(MarriedLifeTabFragment target, View source) {
        this.target = target;

        target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarriedLifeTabFragment target = this.target;
        // Calling unbind twice fails here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stLayout = null;
        target.viewpager = null;
    }
}
