/*
 * Binds AlarmEventReportActivity1's views in the ButterKnife style. The constructor looks up each
 * id in the source view and assigns it to the activity's field. The type, level and time views get
 * a debouncing listener that forwards clicks to onViewClicked. Those three views are kept so
 * unbind can detach their listeners; unbind also nulls the fields and may run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AlarmEventReportActivity1_ViewBinding implements Unbinder {
  public AlarmEventReportActivity1 target;

  public View viewClassfy;

  public View viewLevel;

  public View viewTime;

  @UiThread
  public AlarmEventReportActivity1_ViewBinding(AlarmEventReportActivity1 target) {
    // Uses the activity's window decor view as the source, so the layout must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmEventReportActivity1_ViewBinding(final AlarmEventReportActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has the wrong type.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_classfy, "field 'tvClassfy' and method 'onViewClicked'");
    target.tvClassfy = Utils.castView(view, R.id.tv_classfy, "field 'tvClassfy'", TextView.class);
    // Kept so unbind can remove the click listener later.
    viewClassfy = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    viewLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.etEventDesc = Utils.findRequiredViewAsType(source, R.id.et_event_desc, "field 'etEventDesc'", EditText.class);
    target.ivAlarmPic = Utils.findRequiredViewAsType(source, R.id.iv_alarm_pic, "field 'ivAlarmPic'", ImageView.class);
    target.etWitnessName = Utils.findRequiredViewAsType(source, R.id.et_witness_name, "field 'etWitnessName'", EditText.class);
    target.etWitnessPhone = Utils.findRequiredViewAsType(source, R.id.et_witness_phone, "field 'etWitnessPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmEventReportActivity1 target = this.target;
    // A second call to unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.tvClassfy = null;
    target.tvLevel = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.etEventDesc = null;
    target.ivAlarmPic = null;
    target.etWitnessName = null;
    target.etWitnessPhone = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    viewClassfy.setOnClickListener(null);
    viewClassfy = null;
    viewLevel.setOnClickListener(null);
    viewLevel = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
  }
}
