/*
 * Binds AnecdoteDetailsActivity's title, source and time text views and its content WebView by
 * resource id with ButterKnife's Utils lookups. The one-argument constructor searches the
 * activity's decor view, and unbind clears all four fields. Each lookup is required and checks the
 * view's class, so a missing id or a wrong widget type fails while binding. After one unbind the
 * activity reference is null, and a second unbind throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AnecdoteDetailsActivity_ViewBinding implements Unbinder {
  public AnecdoteDetailsActivity activity;

  @UiThread
  public AnecdoteDetailsActivity_ViewBinding(AnecdoteDetailsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AnecdoteDetailsActivity_ViewBinding(AnecdoteDetailsActivity activity, View source) {
    this.activity = activity;
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    activity.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    activity.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The WebView bound here is the one the activity later destroys and nulls in onDestroy.
    activity.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnecdoteDetailsActivity activity = this.activity;
    // Guards against a second unbind, which would otherwise null fields of an activity no longer
    // tracked.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.mTvTitle = null;
    activity.mTvDeptName = null;
    activity.mTvTime = null;
    // Clearing these references lets the views be released along with the activity.
    activity.wvContent = null;
  }
}
