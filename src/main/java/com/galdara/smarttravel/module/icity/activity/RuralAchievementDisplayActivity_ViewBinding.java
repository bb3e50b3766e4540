/*
 * Binds the three views used by RuralAchievementDisplayActivity by id into its public fields,
 * failing when a view is missing or of the wrong type, and clears those fields again on unbind.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class RuralAchievementDisplayActivity_ViewBinding implements Unbinder {
    public RuralAchievementDisplayActivity target;

    @UiThread
    public RuralAchievementDisplayActivity_ViewBinding(RuralAchievementDisplayActivity target) {
        // Without a given root, the views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RuralAchievementDisplayActivity_ViewBinding(RuralAchievementDisplayActivity target, View source) {
        this.target = target;

        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RuralAchievementDisplayActivity target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;
        target.recyclerView = null;
        target.etSearch = null;
    }
}
