/*
 * Connects TopicDetailListActivity's annotated fields to views found by id under a root view, and
 * sends clicks on btn_post, tv_focus and iv_back to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls every bound field and
 * detaches the three click listeners, and calling it a second time throws.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galdara.smarttravel.R;

public class TopicDetailListActivity_ViewBinding implements Unbinder {
  public TopicDetailListActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners, which capture
   * target.
   */
  public View btnPostView;

  public View tvFocusView;

  public View ivBackView;

  @UiThread
  public TopicDetailListActivity_ViewBinding(TopicDetailListActivity target) {
    // The window's decor view is the root, so every id must be found somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailListActivity_ViewBinding(final TopicDetailListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A view that also carries a click method is first found as a plain View and then cast, so the
    // same reference can receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", Button.class);
    btnPostView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and then forwards the clicked view to
    // onViewClicked, where the view's id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onViewClicked'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    tvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailListActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.btnPost = null;
    target.tvFocus = null;
    target.llNum = null;
    target.tvNum = null;
    target.ivBg = null;
    target.ivBack = null;
    target.mCollapsingToolbarLayout = null;
    target.appBarLayout = null;

    // Removing each listener drops the last reference these views hold to the activity through the
    // captured target.
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
