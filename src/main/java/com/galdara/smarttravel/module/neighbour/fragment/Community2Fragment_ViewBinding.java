/*
 * Looks up five required views in the fragment's layout and assigns them to its public fields: the
 * to-top and publish image buttons, the empty-state container, the refresh layout and the list.
 * Unbind sets them back to null. Community2Fragment reads these fields in its setup and event
 * handlers, and only its list-load error path checks refreshLayout for null first.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class Community2Fragment_ViewBinding implements Unbinder {
    public Community2Fragment target;

    @UiThread
    public Community2Fragment_ViewBinding(Community2Fragment target, View source) {
        this.target = target;

        target.mAivtotop = Utils.findRequiredViewAsType(source, R.id.aivToTop, "field 'mAivtotop'", AppCompatImageView.class);
        target.mAivpublish = Utils.findRequiredViewAsType(source, R.id.aivPublish, "field 'mAivpublish'", AppCompatImageView.class);
        target.mEmodel = Utils.findRequiredViewAsType(source, R.id.eModel, "field 'mEmodel'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Community2Fragment target = this.target;
        // A second unbind reaches this throw because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAivtotop = null;
        target.mAivpublish = null;
        target.mEmodel = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
