package com.galdara.smarttravel.module.SmartPartyBuilding.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

/**
 * Binds the two strip views into PartyMemberMienFragment and clears them on unbind.
 */
public class PartyMemberMienFragment_ViewBinding implements Unbinder {
  public PartyMemberMienFragment target;

  @UiThread
  public PartyMemberMienFragment_ViewBinding(PartyMemberMienFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from fragment_party_mien or has the wrong view type.
    target.rvPartyMien = Utils.findRequiredViewAsType(source, R.id.rv_party_mien, "field 'rvPartyMien'", RecyclerView.class);
    target.tvAllPartyMien = Utils.findRequiredViewAsType(source, R.id.tv_all_party_mien, "field 'tvAllPartyMien'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyMemberMienFragment target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartyMien = null;
    target.tvAllPartyMien = null;
  }
}
