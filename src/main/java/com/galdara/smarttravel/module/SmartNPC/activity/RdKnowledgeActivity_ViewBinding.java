/*
 * Binds the refresh layout, the empty-state layout and the document list of a RdKnowledgeActivity
 * to its fields by id, and sets them back to null in unbind. The one-argument form searches the
 * window's decor view. unbind throws if it is called again after the bindings are cleared.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class RdKnowledgeActivity_ViewBinding implements Unbinder {
    public RdKnowledgeActivity target;

    @UiThread
    public RdKnowledgeActivity_ViewBinding(RdKnowledgeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RdKnowledgeActivity_ViewBinding(RdKnowledgeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has another type.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.rvDocs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rvDocs'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RdKnowledgeActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartLayout = null;
        target.llEmpty = null;
        target.rvDocs = null;
    }
}
