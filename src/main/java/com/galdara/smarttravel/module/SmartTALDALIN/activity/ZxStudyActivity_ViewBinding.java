/*
 * Connects ZxStudyActivity to its layout by finding three required views by id in the source view,
 * which defaults to the window's decor view, and storing them in the activity's fields. No click
 * handlers are attached. unbind nulls the fields, and a second call throws IllegalStateException
 * because the stored activity is already null.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ZxStudyActivity_ViewBinding implements Unbinder {
  public ZxStudyActivity activity;

  @UiThread
  public ZxStudyActivity_ViewBinding(ZxStudyActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ZxStudyActivity_ViewBinding(ZxStudyActivity activity, View source) {
    this.activity = activity;

    activity.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    activity.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    activity.rvLessons = Utils.findRequiredViewAsType(source, R.id.rv_lessons, "field 'rvLessons'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxStudyActivity activity = this.activity;
    // A null activity means unbind already ran.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.smartLayout = null;
    activity.llEmpty = null;
    activity.rvLessons = null;
  }
}
