/*
 * Binds a TabChannelDialogFragment's RecyclerView and routes clicks on the collapse icon to the
 * fragment's onClick, then undoes both on unbind. The icon is kept in clickView so that unbind can
 * remove its listener.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class TabChannelDialogFragment_ViewBinding implements Unbinder {
  public TabChannelDialogFragment target;

  /**
   * Set in the constructor and reset to null by unbind, after its listener has been removed.
   */
  public View clickView;

  @UiThread
  public TabChannelDialogFragment_ViewBinding(final TabChannelDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvTabChannel, "field 'mRecyclerView'", RecyclerView.class);
    // Only the icon's presence is checked, and the error message names the onClick method that
    // needs it.
    view = Utils.findRequiredView(source, R.id.icon_collapse, "method 'onClick'");
    clickView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after the previous one and
    // forwards the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabChannelDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class, which holds the final target captured by
    // the constructor.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
