/*
 * Copies the recycler view, the refresh layout and the empty layout from the inflated layout into
 * a QuestionSurveyFragment's fields, and nulls them on unbind.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class QuestionSurveyFragment_ViewBinding implements Unbinder {
  public QuestionSurveyFragment target;

  @UiThread
  public QuestionSurveyFragment_ViewBinding(QuestionSurveyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the fragment's
    // layout must supply all three ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionSurveyFragment target = this.target;
    // Target is cleared on the first unbind, so calling unbind twice throws here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
