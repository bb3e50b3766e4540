/*
 * Looks up the nine views IntegralTaskSubmissionActivity uses by id and stores them, typed, in its
 * public fields; unbind nulls all nine. No click listeners are attached here, because the activity
 * sets the submit listener itself. Construction needs every id to be present, including views used
 * only when a saved record is shown.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class IntegralTaskSubmissionActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  public IntegralTaskSubmissionActivity target;

  @UiThread
  public IntegralTaskSubmissionActivity_ViewBinding(IntegralTaskSubmissionActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTaskSubmissionActivity_ViewBinding(IntegralTaskSubmissionActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws during construction,
    // so the layout in use must contain all nine ids, including successScore and turnDown, which
    // only view mode uses.
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mMtitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mMtitle'", EditText.class);
    target.mMdescription = Utils.findRequiredViewAsType(source, R.id.mDescription, "field 'mMdescription'", EditText.class);
    target.mRvImgShow = Utils.findRequiredViewAsType(source, R.id.rv_img_show, "field 'mRvImgShow'", RecyclerView.class);
    target.mSuccessscoreValue = Utils.findRequiredViewAsType(source, R.id.successScore_value, "field 'mSuccessscoreValue'", TextView.class);
    target.mSuccessscore = Utils.findRequiredViewAsType(source, R.id.successScore, "field 'mSuccessscore'", FrameLayout.class);
    target.mTurndownValue = Utils.findRequiredViewAsType(source, R.id.turnDown_value, "field 'mTurndownValue'", TextView.class);
    target.mTurndown = Utils.findRequiredViewAsType(source, R.id.turnDown, "field 'mTurndown'", LinearLayout.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralTaskSubmissionActivity target = this.target;
    // A second unbind throws IllegalStateException rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that runs after this point sees null for every bound view.
    target.mBtnSubmit = null;
    target.mMtitle = null;
    target.mMdescription = null;
    target.mRvImgShow = null;
    target.mSuccessscoreValue = null;
    target.mSuccessscore = null;
    target.mTurndownValue = null;
    target.mTurndown = null;
    target.rvImg = null;
  }
}
