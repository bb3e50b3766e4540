/*
 * Binds SelectAreaActivity1's three view fields to their layout views by id and nulls them on
 * unbind; the one-argument constructor uses the activity's decor view as the root to search.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class SelectAreaActivity1_ViewBinding implements Unbinder {
    private SelectAreaActivity1 target;

    @UiThread
    public SelectAreaActivity1_ViewBinding(SelectAreaActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAreaActivity1_ViewBinding(SelectAreaActivity1 target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found or the view has another type, naming the field
        // in the message.
        target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
        target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
        target.tvLocationArea = Utils.findRequiredViewAsType(source, R.id.tv_location_area, "field 'tvLocationArea'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAreaActivity1 target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHeader = null;
        target.rvArea = null;
        target.tvLocationArea = null;
    }
}
