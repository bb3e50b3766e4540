/*
 * Binds the views of VisitorRegistrationInfoActivity: the two-argument constructor finds each view
 * by id under a root view, casts it, and assigns it to the activity's public fields. Six of the
 * views also get a debouncing click listener that forwards to onViewClicked, and those views are
 * kept here so unbind can detach their listeners. unbind clears the activity fields and the kept
 * views, and a second call throws.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class VisitorRegistrationInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a second unbind uses that to detect
     * repeated calls.
     */
    public VisitorRegistrationInfoActivity target;

    /**
     * The six clickable views are kept only so unbind can remove their listeners.
     */
    public View viewSelectYard;

    public View viewComeTime;

    public View viewLeaveTime;

    public View viewSubmit;

    public View viewGetUrl;

    public View viewCover;

    @UiThread
    public VisitorRegistrationInfoActivity_ViewBinding(VisitorRegistrationInfoActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's whole view tree
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitorRegistrationInfoActivity_ViewBinding(final VisitorRegistrationInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the id is absent, naming both
        // the field and the click method that needed it.
        view = Utils.findRequiredView(source, R.id.stv_select_yard, "field 'stvSelectYard' and method 'onViewClicked'");
        target.stvSelectYard = Utils.castView(view, R.id.stv_select_yard, "field 'stvSelectYard'", SuperTextView.class);
        viewSelectYard = view;
        // The debouncing listener drops clicks that follow another in quick succession, then
        // passes the view to onViewClicked, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one call and are not kept here, since
        // there is no listener to remove later.
        target.etVisitorName = Utils.findRequiredViewAsType(source, R.id.et_visitor_name, "field 'etVisitorName'", EditText.class);
        target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
        target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        target.etVisitorPhone = Utils.findRequiredViewAsType(source, R.id.et_visitor_phone, "field 'etVisitorPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.stv_come_time, "field 'stvComeTime' and method 'onViewClicked'");
        target.stvComeTime = Utils.castView(view, R.id.stv_come_time, "field 'stvComeTime'", SuperTextView.class);
        viewComeTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_leave_time, "field 'stvLeaveTime' and method 'onViewClicked'");
        target.stvLeaveTime = Utils.castView(view, R.id.stv_leave_time, "field 'stvLeaveTime'", SuperTextView.class);
        viewLeaveTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_get_url, "field 'btnGetUrl' and method 'onViewClicked'");
        target.btnGetUrl = Utils.castView(view, R.id.btn_get_url, "field 'btnGetUrl'", Button.class);
        viewGetUrl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llUrl = Utils.findRequiredViewAsType(source, R.id.ll_url, "field 'llUrl'", LinearLayout.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.tvOpenUrl = Utils.findRequiredViewAsType(source, R.id.tv_open_url, "field 'tvOpenUrl'", TextView.class);
        // The cover is wired to the same handler, whose branch for it does nothing, so taps on it
        // are consumed.
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        viewCover = view;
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
        // A local copy is taken and the field is cleared at once, so the field reads null from
        // then on even while the rest of the clearing runs.
        VisitorRegistrationInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields stops it from holding the view tree after the bindings
        // are released.
        target.stvSelectYard = null;
        target.etVisitorName = null;
        target.rbMale = null;
        target.rbFemale = null;
        target.rgSex = null;
        target.etVisitorPhone = null;
        target.stvComeTime = null;
        target.stvLeaveTime = null;
        target.btnSubmit = null;
        target.btnGetUrl = null;
        target.llUrl = null;
        target.tvIntroduce = null;
        target.tvOpenUrl = null;
        target.rlCover = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners hold the activity through target.
        viewSelectYard.setOnClickListener(null);
        viewSelectYard = null;
        viewComeTime.setOnClickListener(null);
        viewComeTime = null;
        viewLeaveTime.setOnClickListener(null);
        viewLeaveTime = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewGetUrl.setOnClickListener(null);
        viewGetUrl = null;
        viewCover.setOnClickListener(null);
        viewCover = null;
    }
}
