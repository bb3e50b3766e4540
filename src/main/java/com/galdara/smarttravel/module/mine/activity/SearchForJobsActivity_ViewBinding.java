/*
 * Binds the five views of SearchForJobsActivity to its fields by id and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, so the layout
 * must already be set; the two-argument form searches any given root. unbind nulls every field and
 * forgets the target, so a second call throws IllegalStateException.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class SearchForJobsActivity_ViewBinding implements Unbinder {
  private SearchForJobsActivity activity;

  @UiThread
  public SearchForJobsActivity_ViewBinding(SearchForJobsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchForJobsActivity_ViewBinding(SearchForJobsActivity target, View source) {
    this.activity = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.mImageClose = Utils.findRequiredViewAsType(source, R.id.image_close, "field 'mImageClose'", ImageView.class);
    target.mEtSearchbox = Utils.findRequiredViewAsType(source, R.id.et_searchBox, "field 'mEtSearchbox'", EditText.class);
    target.mMrec = Utils.findRequiredViewAsType(source, R.id.mRec, "field 'mMrec'", RecyclerView.class);
    target.mEmptyModel = Utils.findRequiredViewAsType(source, R.id.empty_model, "field 'mEmptyModel'", FrameLayout.class);
    target.mTvDeleteHistory = Utils.findRequiredViewAsType(source, R.id.tv_delete_history, "field 'mTvDeleteHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchForJobsActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mImageClose = null;
    target.mEtSearchbox = null;
    target.mMrec = null;
    target.mEmptyModel = null;
    target.mTvDeleteHistory = null;
  }
}
