/*
 * Finds VisiableSelectActivity's two icons and two clickable rows and stores them in its fields.
 * Clicks on either row are sent to onViewClicked, which tells them apart by id. unbind clears the
 * fields and detaches both listeners, and it throws if called a second time.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class VisiableSelectActivity_ViewBinding implements Unbinder {
  public VisiableSelectActivity target;

  /**
   * The row views are kept here so their click listeners can be removed in unbind, after the
   * activity's fields are set to null.
   */
  public View allVisibleView;
  public View unVisibleView;

  @UiThread
  public VisiableSelectActivity_ViewBinding(VisiableSelectActivity target) {
    // The decor view as root gives the whole window's view tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisiableSelectActivity_ViewBinding(final VisiableSelectActivity target, View source) {
    this.target = target;

    View view;
    target.ivAllVisible = Utils.findRequiredViewAsType(source, R.id.iv_all_visible, "field 'ivAllVisible'", ImageView.class);
    // Looked up as a plain View, so one reference can fill the field and carry the click listener.
    view = Utils.findRequiredView(source, R.id.ll_all_visible, "field 'llAllVisible' and method 'onViewClicked'");
    target.llAllVisible = Utils.castView(view, R.id.ll_all_visible, "field 'llAllVisible'", LinearLayout.class);
    allVisibleView = view;
    // The debounced listener drops rapid repeat clicks and passes the row to onViewClicked, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUnVisible = Utils.findRequiredViewAsType(source, R.id.iv_unvisible, "field 'ivUnVisible'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_unvisible, "field 'llUnVisible' and method 'onViewClicked'");
    target.llUnVisible = Utils.castView(view, R.id.ll_unvisible, "field 'llUnVisible'", LinearLayout.class);
    unVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisiableSelectActivity target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAllVisible = null;
    target.llAllVisible = null;
    target.ivUnVisible = null;
    target.llUnVisible = null;

    // Detaching both listeners keeps row clicks from reaching the activity once the bindings are
    // cleared.
    allVisibleView.setOnClickListener(null);
    allVisibleView = null;
    unVisibleView.setOnClickListener(null);
    unVisibleView = null;
  }
}
