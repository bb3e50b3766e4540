/*
 * Binds RdMemberListFragment's six view fields from the inflated root by id, and unbind clears
 * them again. A second unbind throws because target is already null.
 */
package com.galdara.smarttravel.module.SmartNPC.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class RdMemberListFragment_ViewBinding implements Unbinder {
  public RdMemberListFragment target;

  /**
   * Runs on the UI thread; source is the fragment's inflated root, and a lookup fails if any id is
   * missing or of the wrong class.
   */
  @UiThread
  public RdMemberListFragment_ViewBinding(RdMemberListFragment target, View source) {
    this.target = target;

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
    RdMemberListFragment target = this.target;
    // Guards against a repeated unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references so they do not outlive the fragment's view hierarchy.
    target.recyclerView = null;
    target.tvParty = null;
    target.tvPartyAddress = null;
    target.tvMemberNums = null;
    target.tvType = null;
    target.smartLayout = null;
  }
}
