/*
 * Looks up the six views that ZxMemberListFragment needs by id from source and assigns them to its
 * fields, then clears them on unbind under ButterKnife's Unbinder contract.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ZxMemberListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind call throw.
   */
  public ZxMemberListFragment target;

  @UiThread
  public ZxMemberListFragment_ViewBinding(ZxMemberListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, and the
    // message names the field.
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
    ZxMemberListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the old view tree; the fields stay null until another
    // binding is created.
    target.recyclerView = null;
    target.tvParty = null;
    target.tvPartyAddress = null;
    target.tvMemberNums = null;
    target.tvType = null;
    target.smartLayout = null;
  }
}
