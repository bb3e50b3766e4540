/*
 * Binds the three @BindView fields of EquipSharedPersonActivity, the list, the empty view and the
 * refresh layout, to views under a root, and nulls them in unbind. A missing or wrongly typed view
 * fails during construction, and a second unbind throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class EquipSharedPersonActivity_ViewBinding implements Unbinder {
    public EquipSharedPersonActivity activity;

    @UiThread
    public EquipSharedPersonActivity_ViewBinding(EquipSharedPersonActivity activity) {
        // Uses the window decor view as the root, so the content layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public EquipSharedPersonActivity_ViewBinding(EquipSharedPersonActivity activity, View view) {
        this.activity = activity;
        // The quoted field name appears in the error raised when the id is missing or has another
        // type.
        activity.rvShared = Utils.findRequiredViewAsType(view, R.id.rv_shared, "field 'rvShared'", RecyclerView.class);
        activity.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        activity.smartLayout = Utils.findRequiredViewAsType(view, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EquipSharedPersonActivity activity = this.activity;
        // A null activity means unbind already ran.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;
        activity.rvShared = null;
        activity.llEmpty = null;
        activity.smartLayout = null;
    }
}
