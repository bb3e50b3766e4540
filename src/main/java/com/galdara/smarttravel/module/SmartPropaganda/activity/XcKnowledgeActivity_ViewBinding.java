/*
 * Binds the list screen's refresh layout, empty view and document list to the activity's fields,
 * and nulls them on unbind. Each lookup throws if its id is missing or has the wrong type. The
 * one-argument constructor searches the window's decor view.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class XcKnowledgeActivity_ViewBinding implements Unbinder {
    public XcKnowledgeActivity target;

    @UiThread
    public XcKnowledgeActivity_ViewBinding(XcKnowledgeActivity xcKnowledgeActivity) {
        this(xcKnowledgeActivity, xcKnowledgeActivity.getWindow().getDecorView());
    }

    @UiThread
    public XcKnowledgeActivity_ViewBinding(XcKnowledgeActivity xcKnowledgeActivity, View view) {
        this.target = xcKnowledgeActivity;
        xcKnowledgeActivity.smartLayout = Utils.findRequiredViewAsType(view, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
        xcKnowledgeActivity.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        xcKnowledgeActivity.rvDocs = Utils.findRequiredViewAsType(view, R.id.rv_docs, "field 'rvDocs'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        XcKnowledgeActivity xcKnowledgeActivity = this.target;
        if (xcKnowledgeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is nulled before the fields, so a second unbind fails at the guard above instead
        // of running again.
        this.target = null;
        xcKnowledgeActivity.smartLayout = null;
        xcKnowledgeActivity.llEmpty = null;
        xcKnowledgeActivity.rvDocs = null;
    }
}
