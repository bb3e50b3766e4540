/*
 * Binds ICityBrandActivity's view fields and click handling to a root view; the one-argument
 * constructor uses the window's decor view. Each required id is looked up, cast to the field's
 * type and stored on the target. The back and search views get debouncing listeners that forward
 * to target.onClick. They are kept in backView and searchView so unbind can detach them. unbind
 * may run once only: it drops the target first and then nulls every field and listener.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class ICityBrandActivity_ViewBinding implements Unbinder {
    public ICityBrandActivity target;

    public View backView;
    public View searchView;

    @UiThread
    public ICityBrandActivity_ViewBinding(ICityBrandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ICityBrandActivity_ViewBinding(final ICityBrandActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar,
                "field 'statusBar'", RelativeLayout.class);
        // iv_back is fetched as a plain View because it serves both a field and a click listener;
        // castView then checks that it is an ImageView.
        View view = Utils.findRequiredView(source, R.id.iv_back,
                "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back,
                "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout,
                "field 'stLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager,
                "field 'viewPager'", ViewPager.class);
        target.tvMyFocusMerchant = Utils.findRequiredViewAsType(source, R.id.tv_my_focus_merchant,
                "field 'tvMyFocusMerchant'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search,
                "field 'etSearch'", EditText.class);
        // btn_search has no field on the activity; the binding holds it only to attach and later
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_search,
                "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ICityBrandActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBar = null;
        target.ivBack = null;
        target.stLayout = null;
        target.viewPager = null;
        target.tvMyFocusMerchant = null;
        target.etSearch = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // point back to the activity.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
