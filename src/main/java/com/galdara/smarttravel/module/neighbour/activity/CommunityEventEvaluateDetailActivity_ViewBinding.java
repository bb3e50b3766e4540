/*
 * Connects the evaluation detail screen to its layout by looking up four views from the activity's
 * decor view and storing them in the activity's fields. It also makes a click on tv_submit call
 * the activity's onViewClicked. A DebouncingOnClickListener wraps that call so rapid repeat taps
 * are dropped. unbind reverses every step and may run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.RatingBarView;

public class CommunityEventEvaluateDetailActivity_ViewBinding implements Unbinder {
  public CommunityEventEvaluateDetailActivity activity;

  public View submitButton;

  @UiThread
  public CommunityEventEvaluateDetailActivity_ViewBinding(
      CommunityEventEvaluateDetailActivity activity) {
    // The lookup starts at the window's decor view, so each id below must be present somewhere in
    // the activity's content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CommunityEventEvaluateDetailActivity_ViewBinding(
      final CommunityEventEvaluateDetailActivity activity, View DecorView) {
    this.activity = activity;

    activity.tv_dispose_result = Utils.findRequiredViewAsType(DecorView, R.id.tv_dispose_result, "field 'tv_dispose_result'", TextView.class);
    activity.serviceQuality = Utils.findRequiredViewAsType(DecorView, R.id.service_quality, "field 'serviceQuality'", RatingBarView.class);
    activity.serviceQualityText = Utils.findRequiredViewAsType(DecorView, R.id.service_quality_text, "field 'serviceQualityText'", TextView.class);
    activity.etSuggest = Utils.findRequiredViewAsType(DecorView, R.id.et_suggest, "field 'etSuggest'", TextView.class);
    // The submit view is kept in submitButton only so that unbind can detach its listener.
    // findRequiredView fails at once if tv_submit is missing.
    View view = Utils.findRequiredView(DecorView, R.id.tv_submit, "method 'onViewClicked'");
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CommunityEventEvaluateDetailActivity activity = this.activity;
    // The first unbind clears activity, so a second call throws instead of nulling fields twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_dispose_result = null;
    activity.serviceQuality = null;
    activity.serviceQualityText = null;
    activity.etSuggest = null;

    submitButton.setOnClickListener(null);
    submitButton = null;

  }
}
