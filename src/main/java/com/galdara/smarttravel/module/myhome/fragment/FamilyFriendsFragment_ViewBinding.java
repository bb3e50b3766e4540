/*
 * Looks up the recycler list, empty placeholder and refresh layout inside the inflated view and
 * stores them on a FamilyFriendsFragment, then clears those fields again in unbind. The
 * constructor must run first, and unbind may run only once for each binding.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class FamilyFriendsFragment_ViewBinding implements Unbinder {
  public FamilyFriendsFragment target;

  @UiThread
  public FamilyFriendsFragment_ViewBinding(FamilyFriendsFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequired lookups throw IllegalStateException when the id is missing from
    // the layout, and the quoted field name appears in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The empty placeholder is fetched without a type cast, so any View carrying R.id.empty is
    // accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyFriendsFragment target = this.target;
    // target is cleared before the view fields, so a second unbind call fails here rather than
    // running again on an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.smartLayout = null;
  }
}
