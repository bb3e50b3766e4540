/*
 * Connects TravelPlaybackActivity's annotated fields to views and sends clicks on the start-time
 * field, end-time field, cancel button and confirm button to onViewClicked. The constructor looks
 * up each id under the given root, and each lookup requires its view to be present. It keeps the
 * clickable views so that unbind can remove their listeners later. unbind clears the activity's
 * bound fields and these listeners, and it works only once.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class TravelPlaybackActivity_ViewBinding implements Unbinder {
  public TravelPlaybackActivity target;

  public View viewStartTime;

  public View viewEndTime;

  public View viewCancel;

  public View viewSure;

  @UiThread
  public TravelPlaybackActivity_ViewBinding(TravelPlaybackActivity target) {
    // Uses the window's decor view as the root, so every id must be found in the activity's own
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelPlaybackActivity_ViewBinding(final TravelPlaybackActivity target, View source) {
    this.target = target;

    View view;
    target.rvTravelList = Utils.findRequiredViewAsType(source, R.id.rvTravelList, "field 'rvTravelList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    // One lookup serves both purposes: the view is stored in the activity field and also gets the
    // click listener.
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    // This listener type drops rapid repeated clicks before passing the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ctLayout is bound as a field only; it takes no clicks.
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", ConstraintLayout.class);
    // The two buttons take clicks only and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.sbCancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbSure, "method 'onViewClicked'");
    viewSure = view;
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
    TravelPlaybackActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, which is what makes unbind a one-time call.
    this.target = null;

    target.rvTravelList = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ctLayout = null;

    // The listeners are removed so that these views no longer hold references to the activity.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
