/*
 * Binds the tab layout, pager and title bar of an EpidemicMoreNewsActivity from a source view, or
 * from the window's decor view with the one-argument constructor, and sets the three fields back
 * to null in unbind, which may run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class EpidemicMoreNewsActivity_ViewBinding implements Unbinder {
    public EpidemicMoreNewsActivity target;

    @UiThread
    public EpidemicMoreNewsActivity_ViewBinding(EpidemicMoreNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EpidemicMoreNewsActivity_ViewBinding(EpidemicMoreNewsActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is missing from the layout
        // or has another view type.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarView'", TitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EpidemicMoreNewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw above.
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
        target.titleBarView = null;
    }
}
