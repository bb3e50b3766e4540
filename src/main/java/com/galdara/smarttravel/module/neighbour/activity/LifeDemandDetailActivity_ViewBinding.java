/*
 * Looks up the seven views of LifeDemandDetailActivity under a root view and stores them in its
 * fields; no click handlers are set. The one-argument constructor uses the window's decor view as
 * root. unbind nulls those fields and may run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class LifeDemandDetailActivity_ViewBinding implements Unbinder {
    public LifeDemandDetailActivity target;

    @UiThread
    public LifeDemandDetailActivity_ViewBinding(LifeDemandDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LifeDemandDetailActivity_ViewBinding(LifeDemandDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView or RecyclerView as
        // required, and names the field in the error.
        target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
        target.rvSelectPoster = Utils.findRequiredViewAsType(source, R.id.rv_select_poster, "field 'rvSelectPoster'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LifeDemandDetailActivity target = this.target;
        // Clearing target before nulling the fields makes any repeated unbind fail with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClassify = null;
        target.etTitle = null;
        target.etDesc = null;
        target.etPrice = null;
        target.etName = null;
        target.etPhone = null;
        target.rvSelectPoster = null;
    }
}
