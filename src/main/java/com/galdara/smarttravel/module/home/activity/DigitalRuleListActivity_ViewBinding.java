/*
 * Binds the three @BindView fields of DigitalRuleListActivity, the refresh layout, the list and
 * the empty view, to views under a root, and nulls them in unbind. A missing or wrongly typed view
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

public class DigitalRuleListActivity_ViewBinding implements Unbinder {
    public DigitalRuleListActivity activity;

    @UiThread
    public DigitalRuleListActivity_ViewBinding(DigitalRuleListActivity activity) {
        // Uses the window decor view as the root, so the content layout must already be in place.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DigitalRuleListActivity_ViewBinding(DigitalRuleListActivity activity, View view) {
        this.activity = activity;
        // The string gives the field name used in the error message when the view is missing or
        // has another type.
        activity.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.rl_view, "field 'recyclerView'", RecyclerView.class);
        activity.emptyTips = Utils.findRequiredViewAsType(view, R.id.ll_shop_empty, "field 'emptyTips'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DigitalRuleListActivity activity = this.activity;
        // A null activity means unbind already ran.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;
        activity.smartRefreshLayout = null;
        activity.recyclerView = null;
        activity.emptyTips = null;
    }
}
