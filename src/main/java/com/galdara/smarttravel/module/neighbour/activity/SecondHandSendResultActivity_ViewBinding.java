/*
 * Looks up the five views of the submission-result screen by id and stores them in
 * SecondHandSendResultActivity's fields, then nulls them again in unbind. No click listeners are
 * set here; the activity wires the contact card itself. A missing view or one of the wrong type
 * makes the constructor fail.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class SecondHandSendResultActivity_ViewBinding implements Unbinder {
  public SecondHandSendResultActivity target;

  @UiThread
  public SecondHandSendResultActivity_ViewBinding(SecondHandSendResultActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondHandSendResultActivity_ViewBinding(SecondHandSendResultActivity target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.cardContact = Utils.findRequiredViewAsType(source, R.id.card_contact, "field 'cardContact'", CardView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHandSendResultActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity lives on.
    target.ivIcon = null;
    target.tvStatus = null;
    target.tvDesc = null;
    target.cardContact = null;
    target.tvText = null;
  }
}
