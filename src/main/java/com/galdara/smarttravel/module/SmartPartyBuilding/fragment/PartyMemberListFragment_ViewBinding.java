/*
 * Links PartyMemberListFragment's list, refresh layout and four text fields to views in a given
 * layout, and releases all of them in unbind.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PartyMemberListFragment_ViewBinding implements Unbinder {
  public PartyMemberListFragment target;

  @UiThread
  public PartyMemberListFragment_ViewBinding(PartyMemberListFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another class, naming the field
    // in the message, so a layout change shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'recyclerView'", RecyclerView.class);
    target.tvParty = Utils.findRequiredViewAsType(source, R.id.tv_party, "field 'tvParty'", TextView.class);
    target.tvPartyAddress = Utils.findRequiredViewAsType(source, R.id.tv_party_address, "field 'tvPartyAddress'", TextView.class);
    target.tvMemberNums = Utils.findRequiredViewAsType(source, R.id.tv_member_nums, "field 'tvMemberNums'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyMemberListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw rather than touch the
    // fragment again.
    this.target = null;

    target.recyclerView = null;
    target.tvParty = null;
    target.tvPartyAddress = null;
    target.tvMemberNums = null;
    target.tvType = null;
    target.smartLayout = null;
  }
}
