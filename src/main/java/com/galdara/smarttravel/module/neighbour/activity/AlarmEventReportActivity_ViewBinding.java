/*
 * Binds AlarmEventReportActivity's views by id onto its fields in the ButterKnife style: the title
 * and content inputs, the event type and current position labels, the image, and the submit button
 * and event-type row. The button and the row get a debouncing listener that forwards to the
 * activity's onViewClicked. Both are kept so unbind can detach those listeners after clearing the
 * fields.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AlarmEventReportActivity_ViewBinding implements Unbinder {
  public AlarmEventReportActivity target;

  public View viewSubmit;

  public View viewEventType;

  @UiThread
  public AlarmEventReportActivity_ViewBinding(AlarmEventReportActivity target) {
    // Looks up views under the activity's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmEventReportActivity_ViewBinding(final AlarmEventReportActivity target, View source) {
    this.target = target;

    View view;
    target.etReportTitle = Utils.findRequiredViewAsType(source, R.id.et_report_title, "field 'etReportTitle'", EditText.class);
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
    target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tvEventType'", TextView.class);
    target.tvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tv_current_position, "field 'tvCurrentPosition'", TextView.class);
    // The description names both the field and the click method, and it appears in the exception
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_event_type, "field 'llEventType' and method 'onViewClicked'");
    target.llEventType = Utils.castView(view, R.id.ll_event_type, "field 'llEventType'", LinearLayout.class);
    viewEventType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAlarmPic = Utils.findRequiredViewAsType(source, R.id.iv_alarm_pic, "field 'ivAlarmPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmEventReportActivity target = this.target;
    // Guards against a double unbind; target is nulled right after, so only the first call gets
    // past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReportTitle = null;
    target.etReportContent = null;
    target.tvEventType = null;
    target.tvCurrentPosition = null;
    target.btnSubmit = null;
    target.llEventType = null;
    target.ivAlarmPic = null;

    // Listeners are removed after the fields are nulled; the stored views, not the activity
    // fields, supply the references.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewEventType.setOnClickListener(null);
    viewEventType = null;
  }
}
