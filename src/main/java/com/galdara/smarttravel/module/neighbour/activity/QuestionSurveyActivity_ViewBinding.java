/*
 * Binds the tab layout, pager and bottom view of QuestionSurveyActivity by id and sets them back
 * to null on unbind. viewBottom is looked up as a plain View, so any view type is accepted for it.
 * A missing view makes the constructor throw, and the message names the field.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class QuestionSurveyActivity_ViewBinding implements Unbinder {
  public QuestionSurveyActivity target;

  @UiThread
  public QuestionSurveyActivity_ViewBinding(QuestionSurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionSurveyActivity_ViewBinding(QuestionSurveyActivity target, View source) {
    this.target = target;

    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionSurveyActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
    target.viewBottom = null;
  }
}
