/*
 * Looks up SecretaryClassActivity's three views by id under a root view and assigns them to the
 * activity's fields, then nulls them on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. unbind may run only once, because it clears the activity
 * reference and a second call throws.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class SecretaryClassActivity_ViewBinding implements Unbinder {
  public SecretaryClassActivity activity;

  @UiThread
  public SecretaryClassActivity_ViewBinding(SecretaryClassActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SecretaryClassActivity_ViewBinding(SecretaryClassActivity activity, View source) {
    this.activity = activity;

    // Each lookup is required, so a layout without one of these ids, or with a different view type
    // there, fails here during binding.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretaryClassActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a repeated unbind hits the
    // IllegalStateException above.
    this.activity = null;

    activity.recyclerView = null;
    activity.llEmpty = null;
    activity.refreshLayout = null;
  }
}
