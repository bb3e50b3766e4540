/*
 * Connects the views of the volunteer-task form to fields on the activity and sends clicks from
 * seven views to the activity's single onViewClick handler. The two-argument constructor looks up
 * each view by id under a root view, casts it to the field's widget type and stores it on the
 * target. For each clickable view it also keeps a reference here, so unbind can detach that
 * listener. The one-argument constructor uses the window's decor view as the root. unbind nulls
 * every bound field and listener reference, and it may run only once: a second call throws because
 * target is already null.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class SendVolunteerTaskActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    public SendVolunteerTaskActivity target;

    /**
     * Each of these seven views carries a click listener that refers back to the activity. They
     * are kept only so unbind can remove those listeners.
     */
    public View viewEndTime;
    public View viewSex;
    public View viewStartTime;
    public View viewTaskCategory;
    public View viewTaskType;
    public View viewSearch;
    public View viewSubmit;

    @UiThread
    public SendVolunteerTaskActivity_ViewBinding(SendVolunteerTaskActivity target) {
        // The decor view is the window's root, so every id in the activity's content layout can be
        // found under it. The content view must already be set before this runs, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendVolunteerTaskActivity_ViewBinding(final SendVolunteerTaskActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view is looked up once as a plain View, cast for the field, and that same
        // instance gets the listener. The description string names the field and method to report
        // if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ll_task_type, "field 'llTaskType' and method 'onViewClick'");
        target.llTaskType = Utils.castView(view, R.id.ll_task_type, "field 'llTaskType'", LinearLayout.class);
        viewTaskType = view;
        // The debouncing listener suppresses clicks that arrive back to back, so a fast double tap
        // reaches onViewClick once. All seven listeners share that handler, so it must tell the
        // sources apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Display-only views are found and cast in one call and get no listener.
        target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_task_category, "field 'llTaskCategory' and method 'onViewClick'");
        target.llTaskCategory = Utils.castView(view, R.id.ll_task_category, "field 'llTaskCategory'", LinearLayout.class);
        viewTaskCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvTaskCategory = Utils.findRequiredViewAsType(source, R.id.tv_task_category, "field 'tvTaskCategory'", TextView.class);
        // The count, position, description and name inputs are EditText fields the activity reads
        // directly. Binding does not validate or prefill them.
        target.etNeedNum = Utils.findRequiredViewAsType(source, R.id.et_need_num, "field 'etNeedNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClick'");
        target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
        viewSex = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClick'");
        target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvNoStartTime = Utils.findRequiredViewAsType(source, R.id.tv_no_start_time, "field 'tvNoStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClick'");
        target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvNoEndTime = Utils.findRequiredViewAsType(source, R.id.tv_no_end_time, "field 'tvNoEndTime'", TextView.class);
        target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
        target.llTaskPosition = Utils.findRequiredViewAsType(source, R.id.ll_task_position, "field 'llTaskPosition'", LinearLayout.class);
        target.etTaskPosition = Utils.findRequiredViewAsType(source, R.id.et_task_position, "field 'etTaskPosition'", EditText.class);
        target.etTaskDesc = Utils.findRequiredViewAsType(source, R.id.et_task_desc, "field 'etTaskDesc'", EditText.class);
        target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rv_select_img, "field 'rvSelectImg'", RecyclerView.class);
        target.etTaskName = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'etTaskName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The submit button is bound only for its click. The activity has no field for it, so
        // viewSubmit is its only reference and the only place its listener is cleared.
        view = Utils.findRequiredView(source, R.id.btn_submit_volunteer_task, "method 'onViewClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local first, so the field can be cleared before the
        // activity's own fields are nulled.
        SendVolunteerTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references into the view hierarchy. Any code
        // that runs after unbind and touches them will meet null.
        target.llTaskType = null;
        target.tvTaskType = null;
        target.llTaskCategory = null;
        target.tvTaskCategory = null;
        target.etNeedNum = null;
        target.llSex = null;
        target.tvSex = null;
        target.rlStartTime = null;
        target.tvStartTime = null;
        target.tvNoStartTime = null;
        target.rlEndTime = null;
        target.tvEndTime = null;
        target.tvNoEndTime = null;
        target.tvIntegralNum = null;
        target.llTaskPosition = null;
        target.etTaskPosition = null;
        target.etTaskDesc = null;
        target.rvSelectImg = null;
        target.etTaskName = null;
        target.tvSearch = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // anonymous listeners that point back to the activity.
        viewTaskType.setOnClickListener(null);
        viewTaskType = null;
        viewTaskCategory.setOnClickListener(null);
        viewTaskCategory = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
