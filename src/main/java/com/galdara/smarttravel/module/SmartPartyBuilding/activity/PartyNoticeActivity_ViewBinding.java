/*
 * Looks up the list, refresh layout and empty view by id, stores them into a PartyNoticeActivity's
 * fields and clears them again on unbind. findRequiredViewAsType throws when an id is missing or
 * the view has another type.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PartyNoticeActivity_ViewBinding implements Unbinder {

    public PartyNoticeActivity target;



    @UiThread
    public PartyNoticeActivity_ViewBinding(PartyNoticeActivity target) {
        // Without an explicit source view, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartyNoticeActivity_ViewBinding(PartyNoticeActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        PartyNoticeActivity target = this.target;
        // A second unbind, after target has been cleared, throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.llEmpty = null;
        target.refreshLayout = null;

    }
}
