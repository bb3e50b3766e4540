/*
 * Binds the contacts screen's WebView and three text views into the activity's fields, looking
 * each one up by id. There are no click bindings; unbind nulls the four fields and throws if
 * called twice.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class EpidemicContactsActivity_ViewBinding implements Unbinder {
  public EpidemicContactsActivity target;

  @UiThread
  public EpidemicContactsActivity_ViewBinding(EpidemicContactsActivity target) {
    // The decor view is used as the root so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EpidemicContactsActivity_ViewBinding(EpidemicContactsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpidemicContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call fails at the null check above.
    this.target = null;

    target.wvContent = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
