/*
 * Connects a NewsRefreshItemFragment to its layout. The constructor writes the list and refresh
 * layout, found by their ids, into the fragment's fields. unbind clears both and forgets the
 * fragment, so a second unbind throws.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

/** @noinspection ALL*/
public class NewsRefreshItemFragment_ViewBinding implements Unbinder {
    public NewsRefreshItemFragment target;

    @UiThread
    public NewsRefreshItemFragment_ViewBinding(NewsRefreshItemFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if its id is missing from the layout or
        // belongs to another view type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsRefreshItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
