/*
 * Connects a NewHomeFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up nine views in the source view by id and writes each into a field of the
 * fragment. unbind then clears those same fields, so the fragment keeps no view references once
 * its layout is gone. Binding must come before unbind, and unbind may run only once.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

/** @noinspection ALL*/
public class NewHomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, which is also how a repeated unbind is
     * detected.
     */
    public NewHomeFragment target;

    @UiThread
    public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from the
        // layout or the view has another type, so a layout mismatch shows up at bind time.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        target.rvMenuEnter = Utils.findRequiredViewAsType(source, R.id.rvMenuEnter, "field 'rvMenuEnter'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rlIndicator, "field 'rlIndicator'", RelativeLayout.class);
        // mainLine is looked up without a type check and kept as a plain View.
        target.mainLine = Utils.findRequiredView(source, R.id.mainLine, "field 'mainLine'");
        target.rlCustomerService = Utils.findRequiredViewAsType(source, R.id.rl_customer_service, "field 'rlCustomerService'", RelativeLayout.class);
        target.rlFeedBack = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedBack'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.rvMenuEnter = null;
        target.multipleStatusView = null;
        target.rlIndicator = null;
        target.mainLine = null;
        target.rlCustomerService = null;
        target.rlFeedBack = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
