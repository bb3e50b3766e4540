/*
 * Binds a MyArticleFragment's list, refresh layout and empty view by id from the inflated source
 * view, and unbind nulls the same three fields. No click listeners are installed, so unbind only
 * clears fields. A second unbind throws because target is already null.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyArticleFragment_ViewBinding implements Unbinder {
    public MyArticleFragment target;

    @UiThread
    public MyArticleFragment_ViewBinding(MyArticleFragment target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing from source, so the layout must contain all
        // three ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyArticleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.llEmpty = null;
    }
}
