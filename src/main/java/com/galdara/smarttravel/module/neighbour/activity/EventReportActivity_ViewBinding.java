/*
 * Binds the event-report screen's content, title and image-list views into the activity's fields
 * and sends debounced taps on the position row to the activity's onViewClicked. The constructor
 * finds each view under a root view, and unbind undoes that work; a binding can be unbound only
 * once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class EventReportActivity_ViewBinding implements Unbinder {
  public EventReportActivity activity;

  public View stvPositionView;

  @UiThread
  public EventReportActivity_ViewBinding(EventReportActivity activity) {
    // With no root given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public EventReportActivity_ViewBinding(final EventReportActivity activity, View source) {
    this.activity = activity;

    activity.etPublishCon = Utils.findRequiredViewAsType(source, R.id.etPublishCon, "field 'etPublishCon'", EditText.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvSelectorImg, "field 'recyclerView'", RecyclerView.class);
    activity.etInputTitle = Utils.findRequiredViewAsType(source, R.id.etInputTitle, "field 'etInputTitle'", EditText.class);
    // The raw view is kept in stvPositionView because unbind needs it to remove the click listener
    // after the activity field is nulled.
    View view = Utils.findRequiredView(source, R.id.stvPosition, "field 'stvPosition' and method 'onViewClicked'");
    activity.stvPosition = Utils.castView(view, R.id.stvPosition, "field 'stvPosition'", SuperTextView.class);
    stvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventReportActivity activity = this.activity;
    // A second unbind finds activity already null and throws instead of failing on the cleared
    // fields.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.etPublishCon = null;
    activity.recyclerView = null;
    activity.etInputTitle = null;
    activity.stvPosition = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    stvPositionView.setOnClickListener(null);
    stvPositionView = null;
  }
}
