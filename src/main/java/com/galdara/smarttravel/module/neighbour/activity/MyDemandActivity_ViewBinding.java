/*
 * Binds MyDemandActivity's status bar, back icon, tab layout and ViewPager from a root view, and
 * routes back-icon clicks to onViewClicked. The back icon view is kept in ivBackView so that
 * unbind can detach its listener after nulling the fields. Unbind may run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class MyDemandActivity_ViewBinding implements Unbinder {
    public MyDemandActivity target;

    /**
     * Held only so unbind can remove the click listener, which captures target.
     */
    public View ivBackView;

    @UiThread
    public MyDemandActivity_ViewBinding(MyDemandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDemandActivity_ViewBinding(final MyDemandActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        // Found as a plain View first, so the same instance can receive the listener before it is
        // cast. The description names both the field and the method for a missing-view error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDemandActivity target = this.target;
        // A second unbind finds target null and fails here, before ivBackView is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.ivBack = null;
        target.stLayout = null;
        target.viewPager = null;

        // Removing the listener releases the captured target, since the view itself may stay
        // referenced elsewhere.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
