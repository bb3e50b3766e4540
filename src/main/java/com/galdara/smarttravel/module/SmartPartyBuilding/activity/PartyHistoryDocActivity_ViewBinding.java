/*
 * Stores the refresh layout, the empty view and the document list from PartyHistoryDocActivity's
 * layout into the activity's matching fields, and nulls them again in unbind; there are no click
 * bindings.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PartyHistoryDocActivity_ViewBinding implements Unbinder {
  public PartyHistoryDocActivity target;

  /**
   * Searches the window's decor view, so the layout must already be set or the required lookups
   * throw.
   */
  @UiThread
  public PartyHistoryDocActivity_ViewBinding(PartyHistoryDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyHistoryDocActivity_ViewBinding(PartyHistoryDocActivity target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvDocs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rvDocs'", RecyclerView.class);
  }

  /**
   * A second call throws because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartyHistoryDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.llEmpty = null;
    target.rvDocs = null;
  }
}
