/*
 * Binds the three views of RiskAreaFragment by resource id and clears them again. The constructor
 * looks up each required view in the given root and casts it to the field's type, with the quoted
 * field name used in the error when a view is missing. unbind nulls those fields and the stored
 * target, so it works once; a second call throws IllegalStateException.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

/**
 * Description : fragment 疫情风险区域
 */

public class RiskAreaFragment_ViewBinding implements Unbinder {
    public RiskAreaFragment target;

    @UiThread
    public RiskAreaFragment_ViewBinding(RiskAreaFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taken into a local so the fields can still be cleared after the stored target is set to
        // null.
        RiskAreaFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.llEmpty = null;
        target.smartLayout = null;
    }
}
