/*
 * Attaches the three image views of ResidentServiceActivity to its fields by id, and detaches them
 * in unbind, which also clears the stored target.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ResidentServiceActivity_ViewBinding implements Unbinder {
    public ResidentServiceActivity target;

    @UiThread
    public ResidentServiceActivity_ViewBinding(ResidentServiceActivity target) {
        // Searches from the window's decor view, so the activity's layout must be in place first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResidentServiceActivity_ViewBinding(ResidentServiceActivity target, View source) {
        this.target = target;

        target.ivLaw = Utils.findRequiredViewAsType(source, R.id.iv_law, "field 'ivLaw'", ImageView.class);
        target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
        target.ivGov = Utils.findRequiredViewAsType(source, R.id.iv_gov, "field 'ivGov'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResidentServiceActivity target = this.target;
        // Clearing target first makes any second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLaw = null;
        target.ivLive = null;
        target.ivGov = null;
    }
}
