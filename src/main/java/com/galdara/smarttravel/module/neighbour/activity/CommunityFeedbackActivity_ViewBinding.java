/*
 * Connects CommunityFeedbackActivity to its layout. The constructor looks up each view by id under
 * source (by default the window's decor view), stores it in the activity's matching field, and
 * gives the address and submit views debounced click listeners that call onViewClicked. unbind
 * reverses this by nulling the fields and removing both listeners, and a second call throws
 * IllegalStateException.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class CommunityFeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and uses that as its "already cleared" marker.
     */
    public CommunityFeedbackActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still reach these two views to detach
     * their listeners.
     */
    public View tvAddressView;
    public View btnSubmitView;

    @UiThread
    public CommunityFeedbackActivity_ViewBinding(CommunityFeedbackActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityFeedbackActivity_ViewBinding(final CommunityFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.etReportTitle = Utils.findRequiredViewAsType(source, R.id.et_report_title, "field 'etReportTitle'", EditText.class);
        target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_select_img, "field 'recyclerView'", RecyclerView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
        // Fetched as a plain View first because the same view both fills tvAddress and gets a
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has run
        // its re-enable post, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommunityFeedbackActivity target = this.target;
        // Guards against double unbinding. The target is cleared before the fields so a repeated
        // call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etReportTitle = null;
        target.etReportContent = null;
        target.recyclerView = null;
        target.etUserName = null;
        target.etUserPhone = null;
        target.tvAddress = null;
        target.btnSubmit = null;

        // Removing the listeners stops clicks from reaching the activity after it has been
        // unbound.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
