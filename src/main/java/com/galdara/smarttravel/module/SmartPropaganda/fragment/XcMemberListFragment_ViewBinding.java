/*
 * Connects XcMemberListFragment's six view fields to their views by id and later releases them.
 * The constructor fills each field from source. unbind may be called once, after which every one
 * of those fields is null.
 */
package com.galdara.smarttravel.module.SmartPropaganda.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class XcMemberListFragment_ViewBinding implements Unbinder {
  public XcMemberListFragment target;

  @UiThread
  public XcMemberListFragment_ViewBinding(XcMemberListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another class, and the error names the field
    // given in quotes.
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
    XcMemberListFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the six fields drops the fragment's references to the released views.
    target.recyclerView = null;
    target.tvParty = null;
    target.tvPartyAddress = null;
    target.tvMemberNums = null;
    target.tvType = null;
    target.smartLayout = null;
  }
}
