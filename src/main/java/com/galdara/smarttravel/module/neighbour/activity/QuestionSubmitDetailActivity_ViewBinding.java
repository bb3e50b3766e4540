/*
 * Binds the five views of QuestionSubmitDetailActivity by id into its public fields and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * and the two-argument one searches any root view it is given. findRequiredViewAsType throws when
 * a view is missing or has another type, and its message names the field.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class QuestionSubmitDetailActivity_ViewBinding implements Unbinder {
  public QuestionSubmitDetailActivity target;

  @UiThread
  public QuestionSubmitDetailActivity_ViewBinding(QuestionSubmitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionSubmitDetailActivity_ViewBinding(QuestionSubmitDetailActivity target,
      View source) {
    this.target = target;

    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.rvTopTitle = Utils.findRequiredViewAsType(source, R.id.rv_top_title, "field 'rvTopTitle'", TextView.class);
    target.tvTopDesc = Utils.findRequiredViewAsType(source, R.id.tv_top_desc, "field 'tvTopDesc'", TextView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.tv_recode = Utils.findRequiredViewAsType(source, R.id.tv_recode, "field 'tv_recode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionSubmitDetailActivity target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQuestion = null;
    target.rvTopTitle = null;
    target.tvTopDesc = null;
    target.tvQuestionTitle = null;
    target.tv_recode = null;
  }
}
