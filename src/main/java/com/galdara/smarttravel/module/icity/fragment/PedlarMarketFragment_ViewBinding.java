/*
 * Binds the three view fields of PedlarMarketFragment to views in its inflated layout, then clears
 * them on unbind; unbind works once per binding instance.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PedlarMarketFragment_ViewBinding implements Unbinder {
  /**
   * Tells unbind which fragment to clear; null means the bindings were already released.
   */
  public PedlarMarketFragment fragment;

  @UiThread
  public PedlarMarketFragment_ViewBinding(PedlarMarketFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws if source lacks the id or the view has another type, naming the quoted
    // field in the message.
    fragment.rvNearMenu = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'rvNearMenu'", RecyclerView.class);
    fragment.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    fragment.ll_near_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_near_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PedlarMarketFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so a second unbind fails the check above.
    this.fragment = null;

    fragment.rvNearMenu = null;
    fragment.smartLayout = null;
    fragment.ll_near_empty = null;
  }
}
