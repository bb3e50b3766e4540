/*
 * Binds the lesson list's three views into the activity's public fields, taking them from the
 * window's decor view. It clears them again when unbind is called.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

/**
 * Binds the three view fields of a RdStudyActivity and nulls them on unbind.
 */
public class RdStudyActivity_ViewBinding implements Unbinder {
  public RdStudyActivity target;

  @UiThread
  public RdStudyActivity_ViewBinding(RdStudyActivity target) {
    // Without an explicit root, the lookup searches the whole window starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RdStudyActivity_ViewBinding(RdStudyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another type, so a layout
    // edit surfaces here, not as a later NullPointerException.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty ,"field 'llEmpty'",LinearLayout.class);
    target.rvLessons = Utils.findRequiredViewAsType(source,R.id.rv_lessons,"field 'rvLessons'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RdStudyActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;;
    target.llEmpty = null;;
    target.rvLessons = null;;
  }
}
