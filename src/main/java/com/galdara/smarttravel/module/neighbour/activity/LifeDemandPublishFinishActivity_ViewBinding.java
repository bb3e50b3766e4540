/*
 * Wires the three view fields of LifeDemandPublishFinishActivity to views found under its decor
 * view. It also routes clicks on the finish button to onViewClicked through a debouncing listener.
 * The binding keeps both the target and the button view so that unbind can null the fields and
 * detach the listener. unbind may run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class LifeDemandPublishFinishActivity_ViewBinding implements Unbinder {
  public LifeDemandPublishFinishActivity target;

  public View finishButtonView;

  @UiThread
  public LifeDemandPublishFinishActivity_ViewBinding(LifeDemandPublishFinishActivity target) {
    // All lookups start from the window's decor view, so the content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeDemandPublishFinishActivity_ViewBinding(final LifeDemandPublishFinishActivity target,
      View source) {
    this.target = target;

    View view;
    target.mFinishIcon = Utils.findRequiredViewAsType(source, R.id.iv_life_demand_finish_icon, "field 'mFinishIcon'", ImageView.class);
    target.mFinishText = Utils.findRequiredViewAsType(source, R.id.tv_life_demand_finish_text, "field 'mFinishText'", TextView.class);
    // The button is looked up once, then cast into the field and also kept for unbinding; the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_life_demand_finish_button, "field 'mFinishButton' and method 'onViewClicked'");
    target.mFinishButton = Utils.castView(view, R.id.tv_life_demand_finish_button, "field 'mFinishButton'", TextView.class);
    finishButtonView = view;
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
    LifeDemandPublishFinishActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFinishIcon = null;
    target.mFinishText = null;
    target.mFinishButton = null;

    // Detaching the listener drops the anonymous listener that captures the activity.
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
  }
}
