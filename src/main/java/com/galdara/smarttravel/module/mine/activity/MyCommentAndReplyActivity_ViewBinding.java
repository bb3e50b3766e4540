/*
 * Looks up the recycler view, the refresh layout and the empty-state container used by
 * MyCommentAndReplyActivity, and writes them into its fields. unbind sets those fields back to
 * null.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyCommentAndReplyActivity_ViewBinding implements Unbinder {
    public MyCommentAndReplyActivity target;

    @UiThread
    public MyCommentAndReplyActivity_ViewBinding(MyCommentAndReplyActivity target) {
        // The one-argument form uses the activity window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCommentAndReplyActivity_ViewBinding(MyCommentAndReplyActivity target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view has a different type, and the error
        // names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCommentAndReplyActivity target = this.target;
        // unbind may run once; a repeat call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.llEmpty = null;
    }
}
