/*
 * Binds the mailbox list screen's tab strip, recycler list and refresh layout into the activity's
 * public fields with Butter Knife, and nulls them again on unbind.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ClerkSMailboxActivity_ViewBinding implements Unbinder {
    public ClerkSMailboxActivity target;

    @UiThread
    public ClerkSMailboxActivity_ViewBinding(ClerkSMailboxActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClerkSMailboxActivity_ViewBinding(ClerkSMailboxActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the quoted field in that error.
        target.mMtab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mMtab'", TabLayout.class);
        target.mMrec = Utils.findRequiredViewAsType(source, R.id.mRec, "field 'mMrec'", RecyclerView.class);
        target.mMsmar = Utils.findRequiredViewAsType(source, R.id.mSmar, "field 'mMsmar'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClerkSMailboxActivity target = this.target;
        // The first unbind nulls target, so any second call fails here instead of nulling the
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMtab = null;
        target.mMrec = null;
        target.mMsmar = null;
    }
}
