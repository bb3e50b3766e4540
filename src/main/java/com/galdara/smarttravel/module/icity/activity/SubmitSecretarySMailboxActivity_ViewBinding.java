/*
 * Binds the photo selection view, text box and submit button of SubmitSecretarySMailboxActivity to
 * its fields. It looks them up under the decor view unless another root is given, and sets them
 * back to null in unbind.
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
import com.galdara.smarttravel.widget.views.PhotoSelectionView;

public class SubmitSecretarySMailboxActivity_ViewBinding implements Unbinder {
  public SubmitSecretarySMailboxActivity target;

  @UiThread
  public SubmitSecretarySMailboxActivity_ViewBinding(SubmitSecretarySMailboxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitSecretarySMailboxActivity_ViewBinding(SubmitSecretarySMailboxActivity target,
      View source) {
    this.target = target;

    // A lookup fails at once with an exception naming the field if an id is missing or its view
    // has another class, so the activity never gets a partly bound screen.
    target.mPictureselection = Utils.findRequiredViewAsType(source, R.id.pictureSelection, "field 'mPictureselection'", PhotoSelectionView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitSecretarySMailboxActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPictureselection = null;
    target.mContent = null;
    target.mSubmit = null;
  }
}
