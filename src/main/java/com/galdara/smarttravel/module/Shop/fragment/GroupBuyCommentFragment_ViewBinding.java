/*
 * Binds the refresh layout and recycler view of a GroupBuyCommentFragment from a source view by
 * resource id, and clears both fields again on unbind, so the fragment may use them only between
 * these two calls.
 */
package com.galdara.smarttravel.module.Shop.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class GroupBuyCommentFragment_ViewBinding implements Unbinder {
    public GroupBuyCommentFragment target;

    @UiThread
    public GroupBuyCommentFragment_ViewBinding(GroupBuyCommentFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupBuyCommentFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
