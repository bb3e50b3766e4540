/*
 * Binds the list screen's refresh layout, empty view and list from a root view into the activity's
 * fields, using the window's decor view when no root is given, and clears them on unbind. Each
 * lookup fails at once if its id is missing or its view has another type.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PartyConstructMienListActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbound.
     */
    public PartyConstructMienListActivity activity;

    @UiThread
    public PartyConstructMienListActivity_ViewBinding(PartyConstructMienListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PartyConstructMienListActivity_ViewBinding(PartyConstructMienListActivity activity, View view) {
        this.activity = activity;
        activity.smartLayout = Utils.findRequiredViewAsType(view, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        activity.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        activity.rvLessons = Utils.findRequiredViewAsType(view, R.id.rv_lessons, "field 'rvLessons'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyConstructMienListActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so calling unbind twice throws instead of passing silently.
        this.activity = null;

        activity.smartLayout = null;
        activity.llEmpty = null;
        activity.rvLessons = null;
    }
}
