/*
 * Connects CityMainSafeLegalFragment to its list, refresh layout, empty container and empty text
 * by resource id, matching the ids in the fragment's @BindView annotations. unbind nulls those
 * four fields again.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class CityMainSafeLegalFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value makes any further unbind throw.
   */
  public CityMainSafeLegalFragment target;

  @UiThread
  public CityMainSafeLegalFragment_ViewBinding(CityMainSafeLegalFragment target, View source) {
    this.target = target;

    // The lookup throws when the id is absent, and the message names the field. The order of these
    // assignments does not matter.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityMainSafeLegalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.tvEmpty = null;
  }
}
