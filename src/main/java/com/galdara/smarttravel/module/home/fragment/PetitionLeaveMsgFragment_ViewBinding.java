/*
 * Connects PetitionLeaveMsgFragment to its inflated layout and later disconnects it. The
 * constructor looks up four views by id, stores them in the fragment's fields and sends clicks on
 * the leave-message row to onViewClicked. unbind reverses every step, so the constructor must run
 * before the fragment reads those fields, and unbind may run only once.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PetitionLeaveMsgFragment_ViewBinding implements Unbinder {
    public PetitionLeaveMsgFragment target;

    public View viewLlToLeaveMsg;

    @UiThread
    public PetitionLeaveMsgFragment_ViewBinding(PetitionLeaveMsgFragment target, View source) {
        this.target = target;

        View view;
        target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The description string goes into the exception thrown when source has no view with this
        // id, so a layout without ll_to_leave_msg fails here at bind time instead of later.
        view = Utils.findRequiredView(source, R.id.ll_to_leave_msg, "field 'llToLeaveMsg' and method 'onViewClicked'");
        target.llToLeaveMsg = Utils.castView(view, R.id.ll_to_leave_msg, "field 'llToLeaveMsg'", LinearLayout.class);
        viewLlToLeaveMsg = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PetitionLeaveMsgFragment target = this.target;
        // A second unbind call finds target already null and throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMsg = null;
        target.emptyView = null;
        target.refreshLayout = null;
        target.llToLeaveMsg = null;

        // The listener is cleared through the view itself because the anonymous callback holds the
        // fragment, and the fragment's own field was nulled above.
        viewLlToLeaveMsg.setOnClickListener(null);
        viewLlToLeaveMsg = null;
    }
}
