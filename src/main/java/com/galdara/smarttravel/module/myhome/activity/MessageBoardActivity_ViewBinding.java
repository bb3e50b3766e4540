/*
 * Binds MessageBoardActivity's views and click handlers, and later undoes the binding. The
 * constructor fills the activity's recyclerView and empty fields and routes clicks on tvInputCon
 * and ivLocation to onViewClicked. It keeps those two views so unbind can detach their listeners;
 * unbind may be called once.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MessageBoardActivity_ViewBinding implements Unbinder {
  public MessageBoardActivity target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  public View locationView;

  public View inputView;

  @UiThread
  public MessageBoardActivity_ViewBinding(MessageBoardActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageBoardActivity_ViewBinding(final MessageBoardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or has another type, so a layout without
    // these ids breaks construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.tvMessageEmpty, "field 'empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvInputCon, "method 'onViewClicked'");
    inputView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocation, "method 'onViewClicked'");
    locationView = view;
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
    MessageBoardActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;

    inputView.setOnClickListener(null);
    inputView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
