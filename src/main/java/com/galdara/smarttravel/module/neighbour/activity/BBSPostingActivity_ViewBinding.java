/*
 * Finds the posting screen's editor, image button and title field under a root view and stores
 * them in the activity's fields. unbind clears them and may run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

import jp.wasabeef.richeditor.RichEditor;

public class BBSPostingActivity_ViewBinding implements Unbinder {
  private BBSPostingActivity activity;

  @UiThread
  public BBSPostingActivity_ViewBinding(BBSPostingActivity activity) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BBSPostingActivity_ViewBinding(BBSPostingActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    activity.mEditor = Utils.findRequiredViewAsType(source, R.id.etPublishCon, "field 'mEditor'", RichEditor.class);
    activity.mInsertImage = Utils.findRequiredViewAsType(source, R.id.mInsertImage, "field 'mInsertImage'", ImageButton.class);
    activity.etInputTitle = Utils.findRequiredViewAsType(source, R.id.etInputTitle, "field 'etInputTitle'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BBSPostingActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call throws instead of clearing the fields again.
    this.activity = null;

    activity.mEditor = null;
    activity.mInsertImage = null;
    activity.etInputTitle = null;
  }
}
