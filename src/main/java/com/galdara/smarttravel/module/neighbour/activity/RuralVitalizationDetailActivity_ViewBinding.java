/*
 * Finds the detail activity's list and like button in a root view and stores them on the activity.
 * Taps on the like and comment buttons go to onViewClicked through debounced listeners. unbind
 * clears these references and listeners, and a second call to it throws.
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

public class RuralVitalizationDetailActivity_ViewBinding implements Unbinder {
  public RuralVitalizationDetailActivity target;

  public View viewPraise;

  public View viewComment;

  @UiThread
  public RuralVitalizationDetailActivity_ViewBinding(RuralVitalizationDetailActivity target) {
    // Without an explicit root, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuralVitalizationDetailActivity_ViewBinding(final RuralVitalizationDetailActivity target,
      View view) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    View viewPraise = Utils.findRequiredView(view, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(viewPraise, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    this.viewPraise = viewPraise;
    // The debouncing listener drops rapid repeat taps, so a quick double tap sends one like
    // request instead of two.
    viewPraise.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // rtvComment has no field on the activity; it is looked up only to attach the click listener.
    View viewComment = Utils.findRequiredView(view, R.id.rtvComment, "method 'onViewClicked'");
    this.viewComment = viewComment;
        viewComment.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    RuralVitalizationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aivPraise = null;

    // The listeners are removed as well, so the views no longer call back into the released
    // activity.
    this.viewPraise.setOnClickListener(null);
    this.viewPraise = null;
    this.viewComment.setOnClickListener(null);
    this.viewComment = null;

  }
}
