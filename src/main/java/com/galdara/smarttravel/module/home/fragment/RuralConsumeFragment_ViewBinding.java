/*
 * Binds a RuralConsumeFragment to its inflated view. The constructor looks up the four lists and
 * four empty layouts by id into the fragment's fields. It also wires the four "more" views so that
 * a click calls onViewClicked with the clicked view. Those four views are kept here so unbind can
 * detach their listeners. unbind clears the fragment's fields and removes the listeners, and it
 * may run only once.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class RuralConsumeFragment_ViewBinding implements Unbinder {
  public RuralConsumeFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor. The same goes for
   * the next three fields.
   */
  public View tvMoreNtcp;

  public View tvMoreNjnj;

  public View tvMoreNzgx;

  public View tvMoreXznz;

  @UiThread
  public RuralConsumeFragment_ViewBinding(final RuralConsumeFragment target, View source) {
    this.target = target;

    // Reused for each "more" view in turn before it is stored in its own field.
    View view;
    target.rvNtcp = Utils.findRequiredViewAsType(source, R.id.rv_ntcp, "field 'rvNtcp'", RecyclerView.class);
    target.rvNjnj = Utils.findRequiredViewAsType(source, R.id.rv_njnj, "field 'rvNjnj'", RecyclerView.class);
    target.rvNzgx = Utils.findRequiredViewAsType(source, R.id.rv_nzgx, "field 'rvNzgx'", RecyclerView.class);
    target.rvXznz = Utils.findRequiredViewAsType(source, R.id.rv_xznz, "field 'rvXznz'", RecyclerView.class);
    target.llEmptyNtcp = Utils.findRequiredViewAsType(source, R.id.ll_empty_ntcp, "field 'llEmptyNtcp'", LinearLayout.class);
    target.llEmptyNjnj = Utils.findRequiredViewAsType(source, R.id.ll_empty_njnj, "field 'llEmptyNjnj'", LinearLayout.class);
    target.llEmptyNzgx = Utils.findRequiredViewAsType(source, R.id.ll_empty_nzgx, "field 'llEmptyNzgx'", LinearLayout.class);
    target.llEmptyXznz = Utils.findRequiredViewAsType(source, R.id.ll_empty_xznz, "field 'llEmptyXznz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_ntcp, "method 'onViewClicked'");
    tvMoreNtcp = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // open the list screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_njnj, "method 'onViewClicked'");
    tvMoreNjnj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_nzgx, "method 'onViewClicked'");
    tvMoreNzgx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_xznz, "method 'onViewClicked'");
    tvMoreXznz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RuralConsumeFragment target = this.target;
    // Guards against a second unbind, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNtcp = null;
    target.rvNjnj = null;
    target.rvNzgx = null;
    target.rvXznz = null;
    target.llEmptyNtcp = null;
    target.llEmptyNjnj = null;
    target.llEmptyNzgx = null;
    target.llEmptyXznz = null;

    // Removing the listeners drops the anonymous instances, each of which holds a reference to
    // target.
    tvMoreNtcp.setOnClickListener(null);
    tvMoreNtcp = null;
    tvMoreNjnj.setOnClickListener(null);
    tvMoreNjnj = null;
    tvMoreNzgx.setOnClickListener(null);
    tvMoreNzgx = null;
    tvMoreXznz.setOnClickListener(null);
    tvMoreXznz = null;
  }
}
