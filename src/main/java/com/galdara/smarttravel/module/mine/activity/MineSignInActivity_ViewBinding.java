/*
 * Butter Knife binding that assigns the grid and three text views to the activity and sends taps
 * on tv_rule and tv_recode to onViewClicked through debouncing listeners. unbind clears those
 * fields, detaches both listeners and drops the stored views, and may run only once.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MineSignInActivity_ViewBinding implements Unbinder {
    public MineSignInActivity target;

    /**
     * The clicked views are kept so unbind can detach their listeners. tv_recode has no field on
     * the activity, so recodeView is the only reference to it.
     */
    public View ruleView;
    public View recodeView;

    @UiThread
    public MineSignInActivity_ViewBinding(MineSignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineSignInActivity_ViewBinding(final MineSignInActivity target, View source) {
        this.target = target;

        View view;
        target.rvSignIn = Utils.findRequiredViewAsType(source, R.id.rvSignIn, "field 'rvSignIn'", RecyclerView.class);
        target.tvTopScore = Utils.findRequiredViewAsType(source, R.id.tv_top_score, "field 'tvTopScore'", TextView.class);
        target.tvSignInNumber = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_number, "field 'tvSignInNumber'", TextView.class);
        // tv_rule is both a field and a click target. It is found once, cast to TextView for the
        // field, then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
        target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
        ruleView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Looked up only for its click handler; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.tv_recode, "method 'onViewClicked'");
        recodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineSignInActivity target = this.target;
        // A repeated unbind throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
      
        target.rvSignIn = null;
        target.tvTopScore = null;
        target.tvSignInNumber = null;
        target.tvRule = null;

        // Detaching the listeners releases the activity reference their anonymous classes capture.
        ruleView.setOnClickListener(null);
        ruleView = null;
        recodeView.setOnClickListener(null);
        recodeView = null;
    }
}
