/*
 * Looks up the two views of SendFriendCircleActivity by id in a root view and stores them in its
 * fields; unbind clears them again.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class SendFriendCircleActivity_ViewBinding implements Unbinder {
  public SendFriendCircleActivity target;

  @UiThread
  public SendFriendCircleActivity_ViewBinding(SendFriendCircleActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendFriendCircleActivity_ViewBinding(SendFriendCircleActivity target, View source) {
    this.target = target;

    // Required lookups fail if the id is missing from the layout or the view has another type.
    target.etCircleCon = Utils.findRequiredViewAsType(source, R.id.etCircleCon, "field 'etCircleCon'", EditText.class);
    target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rvSelectImg, "field 'rvSelectImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFriendCircleActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCircleCon = null;
    target.rvSelectImg = null;
  }
}
