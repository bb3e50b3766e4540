/*
 * Binds the evaluation screen's views onto a MaintainEvaluteActivity and wires its clickable views
 * to that activity. The constructor looks up each view by id under the given root and stores it in
 * the activity's fields. For the five star images and the report container it also keeps the view
 * in this binding and attaches a debounced click listener that forwards to activity.onViewClicked.
 * unbind reverses this: it clears the activity fields, detaches those six listeners and drops the
 * stored views, and a second call throws.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MaintainEvaluteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind; a null value marks the binding as already
   * cleared.
   */
  public MaintainEvaluteActivity activity;

  /**
   * Kept only so unbind can detach the click listener from this view later; the other four star
   * fields and reportView exist for the same reason.
   */
  public View commentStar1View;

  public View commentStar2View;

  public View commentStar3View;

  public View commentStar4View;

  public View commentStar5View;

  public View reportView;

  @UiThread
  public MaintainEvaluteActivity_ViewBinding(MaintainEvaluteActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MaintainEvaluteActivity_ViewBinding(final MaintainEvaluteActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
    // quoted text names the field in that exception's message.
    activity.ivPic = Utils.findRequiredViewAsType(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    activity.tvReportTitle = Utils.findRequiredViewAsType(view, R.id.tv_report_title, "field 'tvReportTitle'", TextView.class);
    // Looked up as a plain View first because the same view is needed twice: cast into the typed
    // activity field, and kept untyped in commentStar1View as the listener target.
    View star1 = Utils.findRequiredView(view, R.id.iv_comment_star_1, "field 'ivCommentStar1' and method 'onViewClicked'");
    activity.ivCommentStar1 = Utils.castView(star1, R.id.iv_comment_star_1, "field 'ivCommentStar1'", ImageView.class);
    commentStar1View = star1;
    // All five stars and the report view call the same onViewClicked, so the activity must tell
    // them apart by the clicked view's id; being DebouncingOnClickListeners, a rapid repeat tap is
    // dropped rather than delivered twice.
    star1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    View star2 = Utils.findRequiredView(view, R.id.iv_comment_star_2, "field 'ivCommentStar2' and method 'onViewClicked'");
    activity.ivCommentStar2 = Utils.castView(star2, R.id.iv_comment_star_2, "field 'ivCommentStar2'", ImageView.class);
    commentStar2View = star2;
    star2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    View star3 = Utils.findRequiredView(view, R.id.iv_comment_star_3, "field 'ivCommentStar3' and method 'onViewClicked'");
    activity.ivCommentStar3 = Utils.castView(star3, R.id.iv_comment_star_3, "field 'ivCommentStar3'", ImageView.class);
    commentStar3View = star3;
    star3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    View star4 = Utils.findRequiredView(view, R.id.iv_comment_star_4, "field 'ivCommentStar4' and method 'onViewClicked'");
    activity.ivCommentStar4 = Utils.castView(star4, R.id.iv_comment_star_4, "field 'ivCommentStar4'", ImageView.class);
    commentStar4View = star4;
    star4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    View star5 = Utils.findRequiredView(view, R.id.iv_comment_star_5, "field 'ivCommentStar5' and method 'onViewClicked'");
    activity.ivCommentStar5 = Utils.castView(star5, R.id.iv_comment_star_5, "field 'ivCommentStar5'", ImageView.class);
    commentStar5View = star5;
    star5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvEvalute = Utils.findRequiredViewAsType(view, R.id.tv_evalute, "field 'tvEvalute'", TextView.class);
    activity.etEvaluteContent = Utils.findRequiredViewAsType(view, R.id.et_evalute_content, "field 'etEvaluteContent'", EditText.class);
    View report = Utils.findRequiredView(view, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    activity.llReport = Utils.castView(report, R.id.ll_report, "field 'llReport'", ConstraintLayout.class);
    reportView = report;
    report.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvReportTime = Utils.findRequiredViewAsType(view, R.id.tv_report_time, "field 'tvReportTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the rest of the teardown; a repeated
    // unbind then fails the null check instead of running again.
    MaintainEvaluteActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivPic = null;
    activity.tvReportTitle = null;
    activity.ivCommentStar1 = null;
    activity.ivCommentStar2 = null;
    activity.ivCommentStar3 = null;
    activity.ivCommentStar4 = null;
    activity.ivCommentStar5 = null;
    activity.tvEvalute = null;
    activity.etEvaluteContent = null;
    activity.llReport = null;
    activity.tvReportTime = null;

    // Each anonymous listener captures the activity, so leaving it attached would keep the
    // activity reachable for as long as the view is.
    commentStar1View.setOnClickListener(null);
    commentStar1View = null;
    commentStar2View.setOnClickListener(null);
    commentStar2View = null;
    commentStar3View.setOnClickListener(null);
    commentStar3View = null;
    commentStar4View.setOnClickListener(null);
    commentStar4View = null;
    commentStar5View.setOnClickListener(null);
    commentStar5View = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
