/*
 * Connects the views of the rating screen's layout to the activity's fields and routes clicks on
 * the five stars and the report row to onViewClicked. The constructor looks up each view by id
 * under the source view and fails fast if a required one is missing or has the wrong type. It
 * keeps the clickable views in its own fields. unbind undoes this once by clearing the activity's
 * fields and detaching the listeners, and a second call throws.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class CommunityFeedbackEvaluteActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is how a repeated unbind is detected.
   */
  public CommunityFeedbackEvaluteActivity target;

  /**
   * Held only so unbind can still reach this view to remove its click listener after the
   * activity's field is cleared.
   */
  public View viewCommentStar1;

  public View viewCommentStar2;

  public View viewCommentStar3;

  public View viewCommentStar4;

  public View viewCommentStar5;

  public View viewReport;

  @UiThread
  public CommunityFeedbackEvaluteActivity_ViewBinding(CommunityFeedbackEvaluteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityFeedbackEvaluteActivity_ViewBinding(final CommunityFeedbackEvaluteActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if iv_pic is absent or not an ImageView,
    // rather than leaving the field null.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tvReportTitle'", TextView.class);
    // Looked up as a plain View first because the same view is stored in a field and also given a
    // listener. castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_comment_star_1, "field 'ivCommentStar1' and method 'onViewClicked'");
    target.ivCommentStar1 = Utils.castView(view, R.id.iv_comment_star_1, "field 'ivCommentStar1'", ImageView.class);
    viewCommentStar1 = view;
    // DebouncingOnClickListener drops a click that arrives before its debounce is reset, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_star_2, "field 'ivCommentStar2' and method 'onViewClicked'");
    target.ivCommentStar2 = Utils.castView(view, R.id.iv_comment_star_2, "field 'ivCommentStar2'", ImageView.class);
    viewCommentStar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_star_3, "field 'ivCommentStar3' and method 'onViewClicked'");
    target.ivCommentStar3 = Utils.castView(view, R.id.iv_comment_star_3, "field 'ivCommentStar3'", ImageView.class);
    viewCommentStar3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_star_4, "field 'ivCommentStar4' and method 'onViewClicked'");
    target.ivCommentStar4 = Utils.castView(view, R.id.iv_comment_star_4, "field 'ivCommentStar4'", ImageView.class);
    viewCommentStar4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_star_5, "field 'ivCommentStar5' and method 'onViewClicked'");
    target.ivCommentStar5 = Utils.castView(view, R.id.iv_comment_star_5, "field 'ivCommentStar5'", ImageView.class);
    viewCommentStar5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so no extra reference is kept and unbind only nulls the
    // activity's fields.
    target.tvEvalute = Utils.findRequiredViewAsType(source, R.id.tv_evalute, "field 'tvEvalute'", TextView.class);
    target.etEvaluteContent = Utils.findRequiredViewAsType(source, R.id.et_evalute_content, "field 'etEvaluteContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    viewReport = view;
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
    CommunityFeedbackEvaluteActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on view fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvReportTitle = null;
    target.ivCommentStar1 = null;
    target.ivCommentStar2 = null;
    target.ivCommentStar3 = null;
    target.ivCommentStar4 = null;
    target.ivCommentStar5 = null;
    target.tvEvalute = null;
    target.etEvaluteContent = null;
    target.llReport = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener objects after unbind.
    viewCommentStar1.setOnClickListener(null);
    viewCommentStar1 = null;
    viewCommentStar2.setOnClickListener(null);
    viewCommentStar2 = null;
    viewCommentStar3.setOnClickListener(null);
    viewCommentStar3 = null;
    viewCommentStar4.setOnClickListener(null);
    viewCommentStar4 = null;
    viewCommentStar5.setOnClickListener(null);
    viewCommentStar5 = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
  }
}
