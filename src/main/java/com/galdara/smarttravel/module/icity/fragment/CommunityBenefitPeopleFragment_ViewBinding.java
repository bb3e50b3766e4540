/*
 * Binds the three layout views that CommunityBenefitPeopleFragment marks with @BindView into its
 * fields, and clears them again on unbind. The constructor must run after the layout is inflated,
 * because it looks each view up in the given root.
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

public class CommunityBenefitPeopleFragment_ViewBinding implements Unbinder {
  public CommunityBenefitPeopleFragment target;

  @UiThread
  public CommunityBenefitPeopleFragment_ViewBinding(CommunityBenefitPeopleFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has the wrong type, rather than
    // leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityBenefitPeopleFragment target = this.target;
    // The first unbind drops the target and nulls the fields; a second call throws because the
    // target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.llEmpty = null;
  }
}
