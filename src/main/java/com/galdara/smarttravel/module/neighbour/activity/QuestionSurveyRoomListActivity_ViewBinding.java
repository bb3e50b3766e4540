/*
 * Binds the list, refresh layout and empty view of QuestionSurveyRoomListActivity and routes
 * clicks on tv_recode to onViewClicked. The clicked view is kept in recodeView rather than on the
 * activity, so that unbind can remove its listener. A missing view makes the constructor throw,
 * naming the field or method.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class QuestionSurveyRoomListActivity_ViewBinding implements Unbinder {
  public QuestionSurveyRoomListActivity target;

  public View recodeView;

  @UiThread
  public QuestionSurveyRoomListActivity_ViewBinding(QuestionSurveyRoomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionSurveyRoomListActivity_ViewBinding(final QuestionSurveyRoomListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recode, "method 'onViewClicked'");
    recodeView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionSurveyRoomListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llEmpty = null;

    // Removing the listener releases the anonymous class's reference to the activity; setting
    // target to null alone would not do that.
    recodeView.setOnClickListener(null);
    recodeView = null;
  }
}
