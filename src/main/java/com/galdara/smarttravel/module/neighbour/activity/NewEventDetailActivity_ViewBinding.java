/*
 * ButterKnife binding for NewEventDetailActivity: the constructor finds seven views by id under a
 * root view and stores them in the activity's public fields. unbind clears those fields and its
 * own target reference, so it can run only once per binding.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class NewEventDetailActivity_ViewBinding implements Unbinder {
    public NewEventDetailActivity target;

    @UiThread
    public NewEventDetailActivity_ViewBinding(NewEventDetailActivity target) {
        // Uses the window's decor view as the root, so the views are found only once the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewEventDetailActivity_ViewBinding(NewEventDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'recyclerView'", RecyclerView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewEventDetailActivity target = this.target;
        // target is nulled before the fields are cleared, so a second call always reaches this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDetail = null;
        target.recyclerView = null;
        target.tvLocation = null;
        target.tvStaus = null;
        target.tvResult = null;
        target.llResult = null;
    }
}
