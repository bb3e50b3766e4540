/*
 * Binds the ten view fields of AddNewMyHomeNoticeActivity and sends clicks on the date row, both
 * time rows and the submit button to onViewClick. It keeps its own references to those four
 * clickable views, so that unbind can remove their listeners after clearing the activity's fields.
 * unbind may run only once.
 */
package com.galdara.smarttravel.module.myhome.activity;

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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class AddNewMyHomeNoticeActivity_ViewBinding implements Unbinder {
    public AddNewMyHomeNoticeActivity target;

    /**
     * Held apart from the activity's fields because unbind nulls those first and still needs these
     * views to detach the listeners.
     */
    public View viewClDate;
    public View viewClStartTime;
    public View viewClEndTime;
    public View viewSbSubmit;

    @UiThread
    public AddNewMyHomeNoticeActivity_ViewBinding(AddNewMyHomeNoticeActivity target) {
        // Searches the whole window decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNewMyHomeNoticeActivity_ViewBinding(AddNewMyHomeNoticeActivity target, View source) {
        this.target = target;

        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        View view;
        // The view is fetched once and then cast for the field, so the field and the click target
        // are the same object.
        view = Utils.findRequiredView(source, R.id.cl_date, "field 'clDate' and method 'onViewClick'");
        target.clDate = Utils.castView(view, R.id.cl_date, "field 'clDate'", ConstraintLayout.class);
        viewClDate = view;
        // A debouncing listener drops a click that arrives while another debounced click is still
        // being handled, so a quick double tap does not open a picker or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share onViewClick, which switches on the view id.
                target.onViewClick(p0);
            }
        });

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_start_time, "field 'clStartTime' and method 'onViewClick'");
        target.clStartTime = Utils.castView(view, R.id.cl_start_time, "field 'clStartTime'", ConstraintLayout.class);
        viewClStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_end_time, "field 'clEndTime' and method 'onViewClick'");
        target.clEndTime = Utils.castView(view, R.id.cl_end_time, "field 'clEndTime'", ConstraintLayout.class);
        viewClEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClick'");
        target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
        viewSbSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewMyHomeNoticeActivity target = this.target;
        // Throws on a second call because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etTitle = null;
        target.clDate = null;
        target.tvDate = null;
        target.clStartTime = null;
        target.tvStartTime = null;
        target.clEndTime = null;
        target.tvEndTime = null;
        target.sbSubmit = null;
        target.tvTip1 = null;
        target.tvTip2 = null;

        // Each anonymous listener captures target to call onViewClick, so detaching them drops
        // their hold on the activity.
        viewClDate.setOnClickListener(null);
        viewClDate = null;
        viewClStartTime.setOnClickListener(null);
        viewClStartTime = null;
        viewClEndTime.setOnClickListener(null);
        viewClEndTime = null;
        viewSbSubmit.setOnClickListener(null);
        viewSbSubmit = null;
    }
}
