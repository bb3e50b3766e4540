/*
 * ButterKnife binding that looks up the two views by id, stores them in the activity's fields, and
 * sends their clicks to onViewClicked through debouncing listeners. unbind reverses this: it
 * clears the fields, detaches both listeners and drops its own references, and a second call
 * throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class PhoneOpenDoorActivity_ViewBinding implements Unbinder {
  public PhoneOpenDoorActivity target;

  /**
   * Kept so that unbind can detach the click listeners set here.
   */
  public View tvSelectDoorView;

  public View btnOpenDoorView;

  @UiThread
  public PhoneOpenDoorActivity_ViewBinding(PhoneOpenDoorActivity target) {
    // Binds against the window's decor view, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneOpenDoorActivity_ViewBinding(final PhoneOpenDoorActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at bind time with a message naming the field and the method, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.tvSelectDoor, "field 'tvSelectDoor' and method 'onViewClicked'");
    target.tvSelectDoor = Utils.castView(view, R.id.tvSelectDoor, "field 'tvSelectDoor'", TextView.class);
    tvSelectDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOpenDoorBut, "field 'btnOpenDoorBut' and method 'onViewClicked'");
    target.btnOpenDoorBut = Utils.castView(view, R.id.btnOpenDoorBut, "field 'btnOpenDoorBut'", Button.class);
    btnOpenDoorView = view;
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
    PhoneOpenDoorActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectDoor = null;
    target.btnOpenDoorBut = null;

    tvSelectDoorView.setOnClickListener(null);
    tvSelectDoorView = null;
    btnOpenDoorView.setOnClickListener(null);
    btnOpenDoorView = null;
  }
}
