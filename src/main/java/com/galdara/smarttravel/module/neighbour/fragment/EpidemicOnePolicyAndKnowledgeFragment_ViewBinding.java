/*
 * Binds three views from a fragment's layout to its fields with ButterKnife and clears them again.
 * The constructor looks each view up by resource id, and unbind nulls the fields so the fragment
 * no longer holds references into that view hierarchy.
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

public class EpidemicOnePolicyAndKnowledgeFragment_ViewBinding implements Unbinder {
  public EpidemicOnePolicyAndKnowledgeFragment target;

  @UiThread
  public EpidemicOnePolicyAndKnowledgeFragment_ViewBinding(
      EpidemicOnePolicyAndKnowledgeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.llToMore = Utils.findRequiredViewAsType(source, R.id.ll_to_more, "field 'llToMore'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EpidemicOnePolicyAndKnowledgeFragment target = this.target;
    // Each binding can be unbound once: the first call clears target, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llToMore = null;
    target.llEmpty = null;
  }
}
