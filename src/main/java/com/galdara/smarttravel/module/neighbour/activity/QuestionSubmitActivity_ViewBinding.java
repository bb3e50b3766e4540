/*
 * Butter Knife binding for QuestionSubmitActivity. It finds the four annotated views under a root
 * view and routes debounced clicks on tv_recode to onViewClicked, passing the clicked view so the
 * activity can switch on its id. unbind clears the fields and the listener, and throws if called
 * twice.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class QuestionSubmitActivity_ViewBinding implements Unbinder {
  public QuestionSubmitActivity target;

  public View tvRecodeView;

  @UiThread
  public QuestionSubmitActivity_ViewBinding(QuestionSubmitActivity target) {
    // The root is the window's decor view, so the lookups depend on the activity's layout already
    // being set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionSubmitActivity_ViewBinding(final QuestionSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.rvTopTitle = Utils.findRequiredViewAsType(source, R.id.rv_top_title, "field 'rvTopTitle'", TextView.class);
    target.tvTopDesc = Utils.findRequiredViewAsType(source, R.id.tv_top_desc, "field 'tvTopDesc'", TextView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    // tv_recode has no field in the activity, only the click method, so the view is kept here for
    // unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_recode, "method 'onViewClicked'");
    tvRecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the clicked view lets onViewClicked match its id against tv_recode.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQuestion = null;
    target.rvTopTitle = null;
    target.tvTopDesc = null;
    target.tvQuestionTitle = null;

    // Clearing the listener drops the view's reference back to the activity.
    tvRecodeView.setOnClickListener(null);
    tvRecodeView = null;
  }
}
