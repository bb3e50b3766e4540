package com.galdara.smarttravel.module.neighbour.eventTypePicker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

/**
 * Binds the category list (rvOne) and the type list (rvTwo).
 */
public class EventTypePickerActivity_ViewBinding implements Unbinder {
  public EventTypePickerActivity target;

  @UiThread
  public EventTypePickerActivity_ViewBinding(EventTypePickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventTypePickerActivity_ViewBinding(EventTypePickerActivity target, View source) {
    this.target = target;

    target.rvOne = Utils.findRequiredViewAsType(source, R.id.rvOne, "field 'rvOne'", RecyclerView.class);
    target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rvTwo, "field 'rvTwo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventTypePickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOne = null;
    target.rvTwo = null;
  }
}
