/*
 * Connects AskMoreActivity's text field, image list and submit button to its fields, and routes
 * submit clicks to onViewClick through a debouncing listener. The button view is also kept in
 * submitView, because unbind needs it to detach that listener after the activity's fields are
 * nulled.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AskMoreActivity_ViewBinding implements Unbinder {
  public AskMoreActivity target;

  public View submitView;

  @UiThread
  public AskMoreActivity_ViewBinding(AskMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskMoreActivity_ViewBinding(final AskMoreActivity target, View source) {
    this.target = target;

    View view;
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AskMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDesc = null;
    target.rvImg = null;
    target.btnSubmit = null;

    // Detaching the listener stops a late click from calling into the activity after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
