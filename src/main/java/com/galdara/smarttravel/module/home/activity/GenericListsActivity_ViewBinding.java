/*
 * Binds the RecyclerView and SmartRefreshLayout fields declared by GenericListsActivity and nulls
 * them on unbind. Because the parameter is the raw base type, it accepts an instance of any
 * subclass. The one-argument form searches the window's decor view.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class GenericListsActivity_ViewBinding implements Unbinder {

    public GenericListsActivity activity;


    @UiThread
    public GenericListsActivity_ViewBinding(GenericListsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GenericListsActivity_ViewBinding(GenericListsActivity activity, View view) {
        this.activity = activity;

        // Throws if mRec or mSmar is missing or has another view type, so the bound layout must
        // contain both ids.
        activity.mMrec = Utils.findRequiredViewAsType(view, R.id.mRec, "field 'mMrec'", RecyclerView.class);
        activity.mMsmar = Utils.findRequiredViewAsType(view, R.id.mSmar, "field 'mMsmar'", SmartRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds activity null and throws.
        GenericListsActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.mMrec = null;
        activity.mMsmar = null;
    }
}
