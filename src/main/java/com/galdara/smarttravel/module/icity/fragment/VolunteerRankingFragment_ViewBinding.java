/*
 * Binds the ranking fragment's RecyclerView from its inflated layout and clears it again on
 * unbind. There are no listeners, so unbind only nulls the fragment reference and that one field.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class VolunteerRankingFragment_ViewBinding implements Unbinder {
    public VolunteerRankingFragment fragment;

    @UiThread
    public VolunteerRankingFragment_ViewBinding(VolunteerRankingFragment volunteerRankingFragment, View view) {
        this.fragment = volunteerRankingFragment;
        // Fails at construction, naming the field, if the layout lacks recyclerView or it is not a
        // RecyclerView.
        volunteerRankingFragment.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VolunteerRankingFragment volunteerRankingFragment = this.fragment;
        if (volunteerRankingFragment != null) {
            this.fragment = null;
            volunteerRankingFragment.recyclerView = null;
            return;
        }
        // A second unbind lands here because the first call set fragment to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
