/*
 * Connects the six views that PetitionDetailFragment fills from the detail response to their
 * layout ids and later detaches them. The constructor uses Utils.findRequiredViewAsType, which
 * fails when a view is missing or has another type. unbind sets the same six fields back to null
 * so the fragment no longer holds them.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class PetitionDetailFragment_ViewBinding implements Unbinder {
  public PetitionDetailFragment target;

  @UiThread
  public PetitionDetailFragment_ViewBinding(PetitionDetailFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when that lookup fails.
    target.tvPetitionTitle = Utils.findRequiredViewAsType(source, R.id.tv_petition_title, "field 'tvPetitionTitle'", TextView.class);
    target.tvPetitionDetail = Utils.findRequiredViewAsType(source, R.id.tv_petition_detail, "field 'tvPetitionDetail'", TextView.class);
    target.tvPetitionStaus = Utils.findRequiredViewAsType(source, R.id.tv_petition_staus, "field 'tvPetitionStaus'", TextView.class);
    target.llResultContainer = Utils.findRequiredViewAsType(source, R.id.ll_result_container, "field 'llResultContainer'", LinearLayout.class);
    target.llPetitionResult = Utils.findRequiredViewAsType(source, R.id.ll_petition_result, "field 'llPetitionResult'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetitionDetailFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPetitionTitle = null;
    target.tvPetitionDetail = null;
    target.tvPetitionStaus = null;
    target.llResultContainer = null;
    target.llPetitionResult = null;
    target.recyclerView = null;
  }
}
