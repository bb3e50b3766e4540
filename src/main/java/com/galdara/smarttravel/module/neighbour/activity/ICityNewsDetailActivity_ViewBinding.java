/*
 * Binds the activity's views and clicks: the constructor looks up the comment list and like icon
 * in the source view, stores both on the activity, and connects the like icon and comment button
 * to onViewClicked. unbind reverses all of it.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ICityNewsDetailActivity_ViewBinding implements Unbinder {
  public ICityNewsDetailActivity target;

  public View aivPraiseView;

  public View commentView;

  @UiThread
  public ICityNewsDetailActivity_ViewBinding(ICityNewsDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ICityNewsDetailActivity_ViewBinding(final ICityNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when the id is absent, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    aivPraiseView = view;
    // Clicks pass through ButterKnife's debouncing listener before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtvComment, "method 'onViewClicked'");
    commentView = view;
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
    ICityNewsDetailActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aivPraise = null;

    // Removing the listeners keeps the views from holding the activity after unbinding.
    aivPraiseView.setOnClickListener(null);
    aivPraiseView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
