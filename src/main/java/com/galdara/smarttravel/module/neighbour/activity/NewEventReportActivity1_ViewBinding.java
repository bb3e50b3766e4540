/*
 * Binds the report form's views into a NewEventReportActivity1 instance and routes clicks from
 * four of its text views to that activity. The constructor looks up each view by id under a root
 * view, casts it, and stores it in the activity's fields. For the category, level, time and map
 * views, it also keeps the view and attaches a debounced click listener that calls the activity's
 * onViewClicked. unbind clears every field and listener, and it can run only once per binding.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdara.smarttravel.R;

public class NewEventReportActivity1_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, where a null value marks that the bindings are already
   * cleared.
   */
  public NewEventReportActivity1 target;

  /**
   * The four clickable views are kept here only so that unbind can detach their listeners after
   * the activity's own fields are nulled.
   */
  public View classfyClickView;

  public View levelClickView;

  public View timeClickView;

  public View mapClickView;

  @UiThread
  public NewEventReportActivity1_ViewBinding(NewEventReportActivity1 target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the layout must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEventReportActivity1_ViewBinding(final NewEventReportActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and it puts
    // the quoted field description into the error message.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // Lookup and cast are split so that the same uncast view reference can be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_classfy, "field 'tvClassfy' and method 'onViewClicked'");
    target.tvClassfy = Utils.castView(view, R.id.tv_classfy, "field 'tvClassfy'", TextView.class);
    classfyClickView = view;
    // Repeated taps in quick succession are dropped. All four listeners call the same
    // onViewClicked, so the activity must tell the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    levelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_map, "field 'tvMap' and method 'onViewClicked'");
    target.tvMap = Utils.castView(view, R.id.tv_map, "field 'tvMap'", TextView.class);
    mapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEventDesc = Utils.findRequiredViewAsType(source, R.id.et_event_desc, "field 'etEventDesc'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_select_img, "field 'recyclerView'", RecyclerView.class);
    target.etWitnessName = Utils.findRequiredViewAsType(source, R.id.et_witness_name, "field 'etWitnessName'", EditText.class);
    target.etWitnessPhone = Utils.findRequiredViewAsType(source, R.id.et_witness_phone, "field 'etWitnessPhone'", EditText.class);
    target.tvNoticeCon = Utils.findRequiredViewAsType(source, R.id.tvNoticeCon, "field 'tvNoticeCon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local first, because the field is nulled before the views are
    // cleared.
    NewEventReportActivity1 target = this.target;
    // A second unbind call fails here instead of dereferencing null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.etTitle = null;
    target.tvClassfy = null;
    target.tvLevel = null;
    target.tvTime = null;
    target.etLocation = null;
    target.tvMap = null;
    target.etEventDesc = null;
    target.recyclerView = null;
    target.etWitnessName = null;
    target.etWitnessPhone = null;
    target.tvNoticeCon = null;

    // Removing the listeners drops the anonymous listeners' references to the activity that were
    // captured at bind time.
    classfyClickView.setOnClickListener(null);
    classfyClickView = null;
    levelClickView.setOnClickListener(null);
    levelClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    mapClickView.setOnClickListener(null);
    mapClickView = null;
  }
}
