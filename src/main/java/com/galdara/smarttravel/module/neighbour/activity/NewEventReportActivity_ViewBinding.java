/*
 * Binds the report form's views into a NewEventReportActivity instance: two text inputs, the image
 * RecyclerView, the event type and position labels, the submit button and the event type row. The
 * constructor looks up each view by id and casts it into the activity's fields. The submit button
 * and the event type row also get debounced click listeners that forward to the activity's
 * onViewClicked. unbind nulls those fields, detaches both listeners, and throws if it is called
 * again.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class NewEventReportActivity_ViewBinding implements Unbinder {
  public NewEventReportActivity target;

  /**
   * Kept so that unbind can remove the submit listener after the activity's btnSubmit field is
   * already null.
   */
  public View submitClickView;

  public View eventTypeClickView;

  @UiThread
  public NewEventReportActivity_ViewBinding(NewEventReportActivity target) {
    // Searches the whole window's decor view, so the content view must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEventReportActivity_ViewBinding(final NewEventReportActivity target, View source) {
    this.target = target;

    View view;
    target.etReportTitle = Utils.findRequiredViewAsType(source, R.id.et_report_title, "field 'etReportTitle'", EditText.class);
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_select_img, "field 'recyclerView'", RecyclerView.class);
    target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tvEventType'", TextView.class);
    target.tvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tv_current_position, "field 'tvCurrentPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
    // Taps that come very close together are ignored; both listeners call one onViewClicked, which
    // must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The event type row is bound as a LinearLayout; castView throws if the layout declares
    // another type under this id.
    view = Utils.findRequiredView(source, R.id.ll_event_type, "field 'llEventType' and method 'onViewClicked'");
    target.llEventType = Utils.castView(view, R.id.ll_event_type, "field 'llEventType'", LinearLayout.class);
    eventTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEventReportActivity target = this.target;
    // Guards against a double unbind, since the click views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReportTitle = null;
    target.etReportContent = null;
    target.recyclerView = null;
    target.tvEventType = null;
    target.tvCurrentPosition = null;
    target.btnSubmit = null;
    target.llEventType = null;

    // Detaching the listeners stops the views from holding the activity through the captured
    // target.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    eventTypeClickView.setOnClickListener(null);
    eventTypeClickView = null;
  }
}
