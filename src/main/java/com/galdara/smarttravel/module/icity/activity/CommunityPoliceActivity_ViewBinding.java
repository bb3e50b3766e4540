/*
 * Binds the activity's RecyclerView field to the R.id.mRec view and clears it again on unbind. The
 * lookup happens during construction, so the activity's content view must already be set by then.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class CommunityPoliceActivity_ViewBinding implements Unbinder {
  public CommunityPoliceActivity target;

  @UiThread
  public CommunityPoliceActivity_ViewBinding(CommunityPoliceActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPoliceActivity_ViewBinding(CommunityPoliceActivity target, View source) {
    this.target = target;

    target.mMrec = Utils.findRequiredViewAsType(source, R.id.mRec, "field 'mMrec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPoliceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMrec = null;
  }
}
