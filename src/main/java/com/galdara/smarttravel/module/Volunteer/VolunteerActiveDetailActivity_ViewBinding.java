/*
 * Connects a VolunteerActiveDetailActivity to its layout. The constructor finds each view by id
 * under a root view, casts it to the field's type and stores it in the activity, and unbind later
 * sets those same fields to null. Three views, ll_phone, tv_apply and tv_re_apply, also get
 * debounced click listeners that all forward to activity.onViewClicked, so that method can tell
 * them apart only by the view it receives. The binding keeps the activity and those three raw
 * views so unbind can detach the listeners. Binding must happen on the UI thread, and unbind can
 * run only once.
 */
package com.galdara.smarttravel.module.Volunteer;

import android.view.View;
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

public class VolunteerActiveDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. Unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    public VolunteerActiveDetailActivity activity;
    /**
     * These raw clickable views are kept only so unbind can remove their listeners after the
     * activity fields are cleared.
     */
    public View llPhoneView;
    public View tvApplyView;
    public View tvReApplyView;

    @UiThread
    public VolunteerActiveDetailActivity_ViewBinding(VolunteerActiveDetailActivity activity) {
        // Uses the window's decor view as the search root, so every id below must already be in
        // the activity's content. Call this after setContentView, or the required lookups find
        // nothing and throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public VolunteerActiveDetailActivity_ViewBinding(final VolunteerActiveDetailActivity activity, View source) {
        this.activity = activity;

        // Each required lookup throws IllegalStateException if the id is absent or the view is not
        // of the given class, and the quoted string names the field in that message. A layout
        // missing any of these ids therefore fails here, at bind time.
        activity.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", TextView.class);
        activity.tvActiveIntegral = Utils.findRequiredViewAsType(source, R.id.tv_active_integral, "field 'tvActiveIntegral'", TextView.class);
        activity.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
        activity.tvActiveInitator = Utils.findRequiredViewAsType(source, R.id.tv_active_initator, "field 'tvActiveInitator'", TextView.class);
        activity.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
        activity.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
        activity.tvActiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_active_address, "field 'tvActiveAddress'", TextView.class);
        // Fetched as a plain View first because the same object is both cast into the activity
        // field and kept in llPhoneView for its listener.
        llPhoneView = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
        activity.llPhone = Utils.castView(llPhoneView, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        // The debouncing listener drops a tap that arrives before the previous debounced click has
        // been reset, so a quick double tap calls onViewClicked once.
        llPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.tvActiveSex = Utils.findRequiredViewAsType(source, R.id.tv_active_sex, "field 'tvActiveSex'", TextView.class);
        activity.tvActiveDesc = Utils.findRequiredViewAsType(source, R.id.tv_active_desc, "field 'tvActiveDesc'", TextView.class);
        activity.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        activity.tvJoinedNums = Utils.findRequiredViewAsType(source, R.id.tv_joined_nums, "field 'tvJoinedNums'", TextView.class);
        activity.llActiveTips = Utils.findRequiredViewAsType(source, R.id.ll_active_tips, "field 'llActiveTips'", LinearLayout.class);
        activity.tvActiveTips = Utils.findRequiredViewAsType(source, R.id.tv_active_tips, "field 'tvActiveTips'", TextView.class);
        activity.rvActiveMembers = Utils.findRequiredViewAsType(source, R.id.rv_active_members, "field 'rvActiveMembers'", RecyclerView.class);
        activity.rlJoinStatus = Utils.findRequiredViewAsType(source, R.id.rl_join_status, "field 'rlJoinStatus'", RelativeLayout.class);
        activity.llWait = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'llWait'", LinearLayout.class);
        activity.llRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'llRefuse'", LinearLayout.class);
        activity.llPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
        activity.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'", TextView.class);
        activity.rlAction = Utils.findRequiredViewAsType(source, R.id.rl_action, "field 'rlAction'", RelativeLayout.class);
        // The apply and re-apply buttons share onViewClicked with the phone row, and the view
        // passed in is the only thing that separates the three sources.
        tvApplyView = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        activity.tvApply = Utils.castView(tvApplyView, R.id.tv_apply, "field 'tvApply'", TextView.class);
        tvApplyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        tvReApplyView = Utils.findRequiredView(source, R.id.tv_re_apply, "field 'tvReApply' and method 'onViewClicked'");
        activity.tvReApply = Utils.castView(tvReApplyView, R.id.tv_re_apply, "field 'tvReApply'", TextView.class);
        tvReApplyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.tvActiveNumFull = Utils.findRequiredViewAsType(source, R.id.tv_active_num_full, "field 'tvActiveNumFull'", TextView.class);
        activity.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        activity.contactNumber = Utils.findRequiredViewAsType(source, R.id.contactNumber, "field 'contactNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local and sets it to null first, so a second call sees null and
        // throws instead of clearing twice.
        VolunteerActiveDetailActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Setting each view field to null releases the view tree from the activity. Code that
        // reads these fields after unbind gets null.
        activity.tvActiveName = null;
        activity.tvActiveIntegral = null;
        activity.tvActiveTime = null;
        activity.tvActiveInitator = null;
        activity.tvJoinNum = null;
        activity.tvNeedNum = null;
        activity.tvActiveAddress = null;
        activity.llPhone = null;
        activity.tvActiveSex = null;
        activity.tvActiveDesc = null;
        activity.rvImg = null;
        activity.tvJoinedNums = null;
        activity.llActiveTips = null;
        activity.tvActiveTips = null;
        activity.rvActiveMembers = null;
        activity.rlJoinStatus = null;
        activity.llWait = null;
        activity.llRefuse = null;
        activity.llPass = null;
        activity.tvRefuseReason = null;
        activity.rlAction = null;
        activity.tvApply = null;
        activity.tvReApply = null;
        activity.tvActiveNumFull = null;
        activity.tvFinish = null;
        activity.contactNumber = null;

        // Each anonymous listener holds the activity, so removing the listeners stops the views
        // from keeping it reachable after unbind. The saved views are then dropped too.
        llPhoneView.setOnClickListener(null);
        llPhoneView = null;
        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
        tvReApplyView.setOnClickListener(null);
        tvReApplyView = null;
    }
}
