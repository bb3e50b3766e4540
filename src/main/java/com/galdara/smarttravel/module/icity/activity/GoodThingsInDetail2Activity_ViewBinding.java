/*
 * Looks up the five views of GoodThingsInDetail2Activity and stores them in its fields: four text
 * views and the image list. unbind() sets each back to null. Because unbind clears target first, a
 * second call throws.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class GoodThingsInDetail2Activity_ViewBinding implements Unbinder {
  public GoodThingsInDetail2Activity target;

  @UiThread
  public GoodThingsInDetail2Activity_ViewBinding(GoodThingsInDetail2Activity target) {
    // Uses the window's decor view as the root for all five lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodThingsInDetail2Activity_ViewBinding(GoodThingsInDetail2Activity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has another type, naming the
    // field in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.state, "field 'mState'", TextView.class);
    target.mDetails = Utils.findRequiredViewAsType(source, R.id.details, "field 'mDetails'", TextView.class);
    target.mMrec = Utils.findRequiredViewAsType(source, R.id.mRec, "field 'mMrec'", RecyclerView.class);
    target.mMtime = Utils.findRequiredViewAsType(source, R.id.mtime, "field 'mMtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodThingsInDetail2Activity target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mState = null;
    target.mDetails = null;
    target.mMrec = null;
    target.mMtime = null;
  }
}
