/*
 * Finds ResumeScreeningActivity's two RecyclerViews by id, assigns them to its fields, and sets
 * those fields back to null on unbind.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ResumeScreeningActivity_ViewBinding implements Unbinder {
    public ResumeScreeningActivity target;

    @UiThread
    public ResumeScreeningActivity_ViewBinding(ResumeScreeningActivity target) {
        // Searches for the views under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResumeScreeningActivity_ViewBinding(ResumeScreeningActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType checks that each view is present and has the expected type; the
        // field name string is used in its error message.
        target.mRecTab = Utils.findRequiredViewAsType(source, R.id.rec_tab, "field 'mRecTab'", RecyclerView.class);
        target.mMrec = Utils.findRequiredViewAsType(source, R.id.mRec, "field 'mMrec'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResumeScreeningActivity target = this.target;
        // A second unbind throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecTab = null;
        target.mMrec = null;
    }
}
