/*
 * Binds the events list screen's RecyclerView and refresh layout into the activity's fields with
 * Butter Knife and nulls both on unbind.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class CommunityEventsListActivity_ViewBinding implements Unbinder {
    public CommunityEventsListActivity target;

    @UiThread
    public CommunityEventsListActivity_ViewBinding(CommunityEventsListActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityEventsListActivity_ViewBinding(CommunityEventsListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or its view has another type, and uses the
        // quoted field name in that message.
        target.mMrec = Utils.findRequiredViewAsType(source, R.id.mRec, "field 'mMrec'", RecyclerView.class);
        target.mMsmar = Utils.findRequiredViewAsType(source, R.id.mSmar, "field 'mMsmar'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityEventsListActivity target = this.target;
        // The first unbind nulls target, so any second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMrec = null;
        target.mMsmar = null;
    }
}
