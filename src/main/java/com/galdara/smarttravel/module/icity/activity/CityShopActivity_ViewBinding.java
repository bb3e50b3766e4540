/*
 * Binds CityShopActivity's annotated fields and click handler to views found under a source view;
 * findRequiredView fails when a required id is absent. tv_select_type, btn_search and
 * aivShoppingCar each get a DebouncingOnClickListener that forwards to onViewClicked. Those views
 * are kept so unbind can detach the listeners. unbind also nulls the target's fields and may run
 * only once.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class CityShopActivity_ViewBinding implements Unbinder {
    public CityShopActivity target;

    public View viewSelectType;
    public View viewSearch;
    public View viewShoppingCar;

    @UiThread
    public CityShopActivity_ViewBinding(CityShopActivity target) {
        // Without an explicit source, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityShopActivity_ViewBinding(final CityShopActivity target, View source) {
        this.target = target;

        View view;
        target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // tv_select_type is both a bound field and a click target, so a single lookup serves both
        // and the cast follows.
        view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
        target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
        viewSelectType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aivShoppingCar, "method 'onViewClicked'");
        viewShoppingCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CityShopActivity target = this.target;
        // A second unbind finds target already null and throws, because the first call cleared
        // everything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stLayout = null;
        target.viewPager = null;
        target.tvSelectType = null;
        target.etSearch = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the old activity.
        viewSelectType.setOnClickListener(null);
        viewSelectType = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewShoppingCar.setOnClickListener(null);
        viewShoppingCar = null;
    }
}
