/*
 * Butter Knife Unbinder for MainActivity1. The constructor finds required views by id under a
 * source view and stores them in the target's fields. Clicks on the five tab text views and the
 * tv_company_into image go to target.onClick through debouncing listeners. Views that get
 * listeners are also kept here, so unbind() can detach those listeners after clearing the target's
 * fields.
 */
package com.galdara.smarttravel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity1_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind() and used there as the guard against a second call.
     */
    public MainActivity1 target;

    /**
     * These six references exist only so unbind() can remove the click listeners. contentView,
     * tvMsgNum and mNavigationBar have no listener, so they are not stored here.
     */
    public View viewAtvTabOne;
    public View viewAtvTabTwo;
    public View viewAtvTabCenter;
    public View viewAtvTabThree;
    public View viewAtvTabFour;
    public View viewTvCompanyInto;

    /**
     * Searches from the window's decor view, so the activity's content must already be set before
     * this constructor runs.
     */
    @UiThread
    public MainActivity1_ViewBinding(MainActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity1_ViewBinding(final MainActivity1 target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws when the id is absent under source. The description string names
        // the field and method in that error. castView then throws if the view is not the declared
        // type.
        view = Utils.findRequiredView(source, R.id.atvTabOne, "field 'atvTabOne' and method 'onClick'");
        target.atvTabOne = Utils.castView(view, R.id.atvTabOne, "field 'atvTabOne'", AppCompatTextView.class);
        viewAtvTabOne = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending. This applies across all such listeners, so quick taps on two tabs deliver
        // only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvTabTwo, "field 'atvTabTwo' and method 'onClick'");
        target.atvTabTwo = Utils.castView(view, R.id.atvTabTwo, "field 'atvTabTwo'", AppCompatTextView.class);
        viewAtvTabTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvTabCenter, "field 'atvTabCenter' and method 'onClick'");
        target.atvTabCenter = Utils.castView(view, R.id.atvTabCenter, "field 'atvTabCenter'", AppCompatTextView.class);
        viewAtvTabCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvTabThree, "field 'atvTabThree' and method 'onClick'");
        target.atvTabThree = Utils.castView(view, R.id.atvTabThree, "field 'atvTabThree'", AppCompatTextView.class);
        viewAtvTabThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.atvTabFour, "field 'atvTabFour' and method 'onClick'");
        target.atvTabFour = Utils.castView(view, R.id.atvTabFour, "field 'atvTabFour'", AppCompatTextView.class);
        viewAtvTabFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These views are only assigned, with no listener, so unbind() just nulls them.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", FrameLayout.class);
        target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_company_into, "field 'tvCompanyInto' and method 'onClick'");
        target.tvCompanyInto = Utils.castView(view, R.id.tv_company_into, "field 'tvCompanyInto'", ImageView.class);
        viewTvCompanyInto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // mNavigationBar is bound to the llBottomTab layout.
        target.mNavigationBar = Utils.findRequiredViewAsType(source, R.id.llBottomTab, "field 'mNavigationBar'", LinearLayout.class);
    }

    /**
     * Subclasses overriding this must call super, which keeps the single-use check intact.
     */
    @CallSuper
    @Override
    public void unbind() {
        MainActivity1 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are released, so a repeat call fails at the guard
        // above.
        this.target = null;

        target.atvTabOne = null;
        target.atvTabTwo = null;
        target.atvTabCenter = null;
        target.atvTabThree = null;
        target.atvTabFour = null;
        target.contentView = null;
        target.tvMsgNum = null;
        target.tvCompanyInto = null;
        target.mNavigationBar = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the old target.
        viewAtvTabOne.setOnClickListener(null);
        viewAtvTabOne = null;
        viewAtvTabTwo.setOnClickListener(null);
        viewAtvTabTwo = null;
        viewAtvTabCenter.setOnClickListener(null);
        viewAtvTabCenter = null;
        viewAtvTabThree.setOnClickListener(null);
        viewAtvTabThree = null;
        viewAtvTabFour.setOnClickListener(null);
        viewAtvTabFour = null;
        viewTvCompanyInto.setOnClickListener(null);
        viewTvCompanyInto = null;
    }
}
