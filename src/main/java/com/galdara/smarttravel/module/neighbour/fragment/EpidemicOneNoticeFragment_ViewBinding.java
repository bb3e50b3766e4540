/*
 * Assigns the preview fragment's recycler view, empty-state container and "more" link from views
 * found by id under the root view, and sets them back to null when unbound.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class EpidemicOneNoticeFragment_ViewBinding implements Unbinder {
  public EpidemicOneNoticeFragment target;

  @UiThread
  public EpidemicOneNoticeFragment_ViewBinding(EpidemicOneNoticeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llToMore = Utils.findRequiredViewAsType(source, R.id.ll_to_more, "field 'llToMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpidemicOneNoticeFragment target = this.target;
    // A repeated unbind throws instead of doing nothing, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.llToMore = null;
  }
}
