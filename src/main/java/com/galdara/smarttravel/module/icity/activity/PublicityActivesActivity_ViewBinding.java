/*
 * ButterKnife binding for PublicityActivesActivity: it assigns the refresh layout, the empty-state
 * view and the activity list from the given root view to the activity's fields. unbind nulls them
 * and throws if called a second time.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PublicityActivesActivity_ViewBinding implements Unbinder {
    public PublicityActivesActivity target;

    @UiThread
    public PublicityActivesActivity_ViewBinding(PublicityActivesActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicityActivesActivity_ViewBinding(PublicityActivesActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the view is missing or of another type.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.rvActives = Utils.findRequiredViewAsType(source, R.id.rv_actives, "field 'rvActives'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicityActivesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.smartLayout = null;
        target.llEmpty = null;
        target.rvActives = null;
    }
}
