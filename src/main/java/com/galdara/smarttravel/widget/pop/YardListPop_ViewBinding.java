/*
 * Binds rvCellList of a YardListPop from the given source view and clears it in unbind; the lookup
 * throws if the id is missing or is not a RecyclerView, and a second unbind throws because target
 * is already null.
 */
package com.galdara.smarttravel.widget.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class YardListPop_ViewBinding implements Unbinder {
    public YardListPop target;

    @UiThread
    public YardListPop_ViewBinding(YardListPop target, View source) {
        this.target = target;

        target.rvCellList = Utils.findRequiredViewAsType(source, R.id.rvCellList, "field 'rvCellList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YardListPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCellList = null;
    }
}
