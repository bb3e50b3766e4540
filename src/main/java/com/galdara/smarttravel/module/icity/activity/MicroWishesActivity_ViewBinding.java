/*
 * Fills MicroWishesActivity's content and submit fields from views found by id under source, which
 * defaults to the window's decor view. unbind clears them, and a second unbind throws because
 * target is already null.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MicroWishesActivity_ViewBinding implements Unbinder {
  public MicroWishesActivity target;

  @UiThread
  public MicroWishesActivity_ViewBinding(MicroWishesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroWishesActivity_ViewBinding(MicroWishesActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not of the given
    // class.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroWishesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mSubmit = null;
  }
}
