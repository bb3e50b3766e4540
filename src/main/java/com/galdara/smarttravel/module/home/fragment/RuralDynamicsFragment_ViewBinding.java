/*
 * Binds a RuralDynamicsFragment to its inflated view. The constructor looks up the list, the
 * refresh layout and the empty placeholder by id into the fragment's fields. unbind sets them back
 * to null and may run only once.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class RuralDynamicsFragment_ViewBinding implements Unbinder {
  public RuralDynamicsFragment target;

  @UiThread
  public RuralDynamicsFragment_ViewBinding(RuralDynamicsFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty=Utils.findRequiredViewAsType(source,R.id.ll_empty,"field 'llEmpty'",LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuralDynamicsFragment target = this.target;
    // target is cleared on the next line, so a repeated unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llEmpty=null;
  }
}
