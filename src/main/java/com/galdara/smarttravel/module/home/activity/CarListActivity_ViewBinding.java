/*
 * Fills CarListActivity's tab layout and view pager fields from the inflated views. unbind nulls
 * them again and throws if it is called a second time.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.CommonTabLayout;
import com.galdara.smarttravel.R;

public class CarListActivity_ViewBinding implements Unbinder {
    public CarListActivity target;

    @UiThread
    public CarListActivity_ViewBinding(CarListActivity target) {
        // Without an explicit root view, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarListActivity_ViewBinding(CarListActivity target, View source) {
        this.target = target;

        // Both lookups throw at bind time if the layout lacks either id, rather than leaving a
        // null field.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'tablayout'", CommonTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_contentFastLib, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarListActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
    }
}
