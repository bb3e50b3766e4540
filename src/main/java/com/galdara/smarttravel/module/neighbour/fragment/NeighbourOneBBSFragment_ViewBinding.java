/*
 * Finds the recycler view, the more link and the empty layout of NeighbourOneBBSFragment by id
 * inside source and assigns them to its fields at construction, each cast to its declared type.
 * unbind drops target first and then nulls the three fields. Calling it twice therefore throws
 * IllegalStateException rather than clearing again.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class NeighbourOneBBSFragment_ViewBinding implements Unbinder {
    public NeighbourOneBBSFragment target;

    @UiThread
    public NeighbourOneBBSFragment_ViewBinding(NeighbourOneBBSFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
        target.llToMore = Utils.findRequiredViewAsType(source, R.id.ll_to_more, "field 'llToMore'", LinearLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NeighbourOneBBSFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llToMore = null;
        target.empty = null;
    }
}
