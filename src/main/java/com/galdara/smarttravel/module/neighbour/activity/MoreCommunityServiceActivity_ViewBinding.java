/*
 * Binds the three RecyclerView fields of MoreCommunityServiceActivity to views looked up by id
 * under a root view, and sets them back to null on unbind. The one-argument constructor searches
 * the activity window's decor view, so the layout must already be set. The other constructor
 * accepts any root. Unbind may run only once per binding object.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MoreCommunityServiceActivity_ViewBinding implements Unbinder {
    public MoreCommunityServiceActivity target;

    @UiThread
    public MoreCommunityServiceActivity_ViewBinding(MoreCommunityServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreCommunityServiceActivity_ViewBinding(MoreCommunityServiceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a RecyclerView, and the
        // quoted text names the field in that error.
        target.rvCommunityService = Utils.findRequiredViewAsType(source, R.id.rvCommunityService, "field 'rvCommunityService'", RecyclerView.class);
        target.rvPartyService = Utils.findRequiredViewAsType(source, R.id.rvPartyService, "field 'rvPartyService'", RecyclerView.class);
        target.rvConvenientService = Utils.findRequiredViewAsType(source, R.id.rvConvenientService, "field 'rvConvenientService'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreCommunityServiceActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommunityService = null;
        target.rvPartyService = null;
        target.rvConvenientService = null;
    }
}
