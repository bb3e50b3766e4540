/*
 * Connects TalkCircleActivity to its layout. It assigns the four view fields from a root view and
 * routes clicks on the title, back and publish views to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the root. ButterKnife's required-view lookups throw
 * if an id is absent. unbind reverses every assignment and listener, and may run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class TalkCircleActivity_ViewBinding implements Unbinder {
  public TalkCircleActivity target;

  public View titleView;
  public View goBackView;
  public View publishView;

  @UiThread
  public TalkCircleActivity_ViewBinding(TalkCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkCircleActivity_ViewBinding(final TalkCircleActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    // atvTitle is both a field and a click source, so the same view is also kept in titleView for
    // unbind.
    View view = Utils.findRequiredView(source, R.id.atvTitle, "field 'atvTitle' and method 'onClick'");
    target.atvTitle = Utils.castView(view, R.id.atvTitle, "field 'atvTitle'", AppCompatTextView.class);
    titleView = view;
    // A debouncing listener ignores a second click that arrives immediately after the first,
    // across all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aivGoBack, "method 'onClick'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivPublish, "method 'onClick'");
    publishView = view;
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
    TalkCircleActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.atvTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Listeners are cleared and the views dropped so they no longer reach the activity after
    // unbinding.
    titleView.setOnClickListener(null);
    titleView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
