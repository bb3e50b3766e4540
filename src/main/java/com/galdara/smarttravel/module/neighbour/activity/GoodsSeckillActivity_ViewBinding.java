/*
 * Assigns GoodsSeckillActivity's annotated view fields from views found under a source view,
 * routes clicks on the back icon to its onClick, and undoes both in unbind. Each lookup is
 * required, so a layout that lacks any of these ids fails during construction instead of leaving a
 * field null.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class GoodsSeckillActivity_ViewBinding implements Unbinder {
    public GoodsSeckillActivity target;

    /**
     * Kept so that unbind can remove the click listener attached in the constructor.
     */
    public View aivGoBackView;

    @UiThread
    public GoodsSeckillActivity_ViewBinding(GoodsSeckillActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsSeckillActivity_ViewBinding(final GoodsSeckillActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        view = Utils.findRequiredView(source, R.id.aivGoBack, "field 'aivGoBack' and method 'onClick'");
        target.aivGoBack = Utils.castView(view, R.id.aivGoBack, "field 'aivGoBack'", AppCompatImageView.class);
        aivGoBackView = view;
        // DebouncingOnClickListener ignores a click that comes too soon after one it has already
        // handled, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.atTitle = Utils.findRequiredViewAsType(source, R.id.at_title, "field 'atTitle'", AppCompatTextView.class);
        target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsSeckillActivity target = this.target;
        // The target is cleared just below, so a second call to unbind reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.aivGoBack = null;
        target.stLayout = null;
        target.viewPager = null;
        target.atTitle = null;
        target.rvTime = null;

        // Removes the listener so that the view no longer holds a reference back to the activity.
        aivGoBackView.setOnClickListener(null);
        aivGoBackView = null;
    }
}
