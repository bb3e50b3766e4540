/*
 * Finds the smart_layout, ll_empty and rv_lessons views of a PartyStudyActivity in a source view
 * and stores them in its fields; unbind sets those fields back to null. Each lookup requires the
 * view to exist and to have the stated type. The one-argument constructor searches the window's
 * decor view, so the activity's content must already be set when it runs.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class PartyStudyActivity_ViewBinding implements Unbinder {
  public PartyStudyActivity target;

  @UiThread
  public PartyStudyActivity_ViewBinding(PartyStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyStudyActivity_ViewBinding(PartyStudyActivity target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvLessons = Utils.findRequiredViewAsType(source, R.id.rv_lessons, "field 'rvLessons'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyStudyActivity target = this.target;
    // Unbinding works once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.llEmpty = null;
    target.rvLessons = null;
  }
}
