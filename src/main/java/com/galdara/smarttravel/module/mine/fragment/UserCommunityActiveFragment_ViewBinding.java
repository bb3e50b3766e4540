/*
 * Binds the yard-filtered activity fragment's list, refresh layout and empty view into its public
 * fields when constructed, and clears them on unbind. Those fields are valid only between the two
 * calls.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class UserCommunityActiveFragment_ViewBinding implements Unbinder {
  public UserCommunityActiveFragment target;

  @UiThread
  public UserCommunityActiveFragment_ViewBinding(UserCommunityActiveFragment target,
      View source) {
    this.target = target;

    // ButterKnife throws, naming the quoted field, if an id is missing from source or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommunityActiveFragment target = this.target;
    // Nulling target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
  }
}
