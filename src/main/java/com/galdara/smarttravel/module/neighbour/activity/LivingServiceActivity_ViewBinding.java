/*
 * Binds the views of a LivingServiceActivity layout to the activity's fields and sends clicks on
 * the clear icon and the search button to its onViewClicked. The constructor finds each required
 * view by id under the source view and casts it to the field's type. It keeps the two clickable
 * views in its own fields so that unbind can detach their listeners later. unbind clears the
 * activity's fields and listeners once; a second call throws.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class LivingServiceActivity_ViewBinding implements Unbinder {
    public LivingServiceActivity target;

    public View viewAivClearCon;

    public View viewBtnSearch;

    @UiThread
    public LivingServiceActivity_ViewBinding(LivingServiceActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LivingServiceActivity_ViewBinding(final LivingServiceActivity target, View source) {
        this.target = target;

        View view;
        target.aetInputCon = Utils.findRequiredViewAsType(source, R.id.aetInputCon, "field 'aetInputCon'", AppCompatEditText.class);
        // The description string is carried into the error that is raised when no view with this
        // id exists under source.
        view = Utils.findRequiredView(source, R.id.aivClearCon, "field 'aivClearCon' and method 'onViewClicked'");
        target.aivClearCon = Utils.castView(view, R.id.aivClearCon, "field 'aivClearCon'", AppCompatImageView.class);
        viewAivClearCon = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", SuperButton.class);
        viewBtnSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LivingServiceActivity target = this.target;
        // The target is nulled just below before anything else, so a repeated unbind always ends
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aetInputCon = null;
        target.aivClearCon = null;
        target.btnSearch = null;
        target.tabLayout = null;
        target.viewpager = null;

        // Listeners are removed through the views kept by this binding, because the activity's
        // fields that also point at them were nulled just above.
        viewAivClearCon.setOnClickListener(null);
        viewAivClearCon = null;
        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
    }
}
