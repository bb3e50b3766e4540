/*
 * Butter Knife binding for PublishPostActivity. The constructor finds the five annotated views
 * under a root view, writes them into the activity's fields, and wires a debounced click on the
 * address row to onViewClicked. unbind clears those fields and the listener, and may run only once
 * per binding.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class PublishPostActivity_ViewBinding implements Unbinder {
  public PublishPostActivity target;

  public View stvPositionView;

  @UiThread
  public PublishPostActivity_ViewBinding(PublishPostActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishPostActivity_ViewBinding(final PublishPostActivity target, View source) {
    this.target = target;

    View view;
    target.etPublishCon = Utils.findRequiredViewAsType(source, R.id.etPublishCon, "field 'etPublishCon'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvSelectorImg, "field 'recyclerView'", RecyclerView.class);
    target.ftlSingle = Utils.findRequiredViewAsType(source, R.id.ftlSingle, "field 'ftlSingle'", FlowTagLayout.class);
    target.etInputTitle = Utils.findRequiredViewAsType(source, R.id.etInputTitle, "field 'etInputTitle'", EditText.class);
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.stvPosition, "field 'stvPosition' and method 'onViewClicked'");
    target.stvPosition = Utils.castView(view, R.id.stvPosition, "field 'stvPosition'", SuperTextView.class);
    stvPositionView = view;
    // Debouncing drops rapid repeat taps, so one burst of clicks opens the address picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishPostActivity target = this.target;
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPublishCon = null;
    target.recyclerView = null;
    target.ftlSingle = null;
    target.etInputTitle = null;
    target.stvPosition = null;

    // Detaching the listener drops the last link from the view back to the activity.
    stvPositionView.setOnClickListener(null);
    stvPositionView = null;
  }
}
