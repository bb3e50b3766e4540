/*
 * ButterKnife binding for CheckIdcardActivity. It looks up the ID-number input, the quick-way
 * layout and the to-complete text, stores them in the activity, and sends clicks on the layout and
 * the text to the activity's onViewClicked through debouncing listeners. The views kept in
 * viewQuickWay and viewToComplete are the ones unbind() later detaches.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class CheckIdcardActivity_ViewBinding implements Unbinder {
    public CheckIdcardActivity target;

    public View viewQuickWay;

    public View viewToComplete;

    @UiThread
    public CheckIdcardActivity_ViewBinding(final CheckIdcardActivity target) {
        // With only the activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckIdcardActivity_ViewBinding(final CheckIdcardActivity target, View source) {
        this.target = target;

        View view;
        target.etInputIdcardNum = Utils.findRequiredViewAsType(source, R.id.etInputIdcardNum, "field 'etInputIdcardNum'", EditText.class);
        // The view must exist in the layout; a missing id throws here at bind time.
        view = Utils.findRequiredView(source, R.id.clQuickWay, "field 'clQuickWay' and method 'onViewClicked'");
        target.clQuickWay = Utils.castView(view, R.id.clQuickWay, "field 'clQuickWay'", ConstraintLayout.class);
        viewQuickWay = view;
        // Both clickable views route to the same onViewClicked, so that method must tell them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvToComplete, "field 'tvToComplete' and method 'onViewClicked'");
        target.tvToComplete = Utils.castView(view, R.id.tvToComplete, "field 'tvToComplete'", TextView.class);
        viewToComplete = view;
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
        CheckIdcardActivity target = this.target;
        // Bindings can be cleared only once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInputIdcardNum = null;
        target.clQuickWay = null;
        target.tvToComplete = null;

        // Click listeners are removed so the detached views no longer reach the activity.
        viewQuickWay.setOnClickListener(null);
        viewQuickWay = null;
        viewToComplete.setOnClickListener(null);
        viewToComplete = null;
    }
}
