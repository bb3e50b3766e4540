/*
 * Links PartyConstructMienFragment2's list field and "all" text field to views in a given layout,
 * and clears them again in unbind.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class PartyConstructMienFragment2_ViewBinding implements Unbinder {
  public PartyConstructMienFragment2 target;

  @UiThread
  public PartyConstructMienFragment2_ViewBinding(PartyConstructMienFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a bad
    // layout fails here.
    target.rvPartyMien = Utils.findRequiredViewAsType(source, R.id.rv_party_mien, "field 'rvPartyMien'", RecyclerView.class);
    target.tvAllPartyMien = Utils.findRequiredViewAsType(source, R.id.tv_all_party_mien, "field 'tvAllPartyMien'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyConstructMienFragment2 target = this.target;
    // target is cleared first, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartyMien = null;
    target.tvAllPartyMien = null;
  }
}
