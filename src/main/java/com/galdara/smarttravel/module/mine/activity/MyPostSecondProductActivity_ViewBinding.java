/*
 * Binds the rich editor, the insert-image button and the title field of
 * MyPostSecondProductActivity by id from its decor view, and sets them to null on unbind. A
 * missing id throws an error that names the field.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

import jp.wasabeef.richeditor.RichEditor;

public class MyPostSecondProductActivity_ViewBinding implements Unbinder {
  public MyPostSecondProductActivity target;

  @UiThread
  public MyPostSecondProductActivity_ViewBinding(MyPostSecondProductActivity target) {
    // Searches the whole window, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPostSecondProductActivity_ViewBinding(MyPostSecondProductActivity target, View source) {
    this.target = target;
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.etPublishCon, "field 'mEditor'", RichEditor.class);
    target.mInsertImage = Utils.findRequiredViewAsType(source, R.id.mInsertImage, "field 'mInsertImage'", ImageButton.class);
    target.etInputTitle = Utils.findRequiredViewAsType(source, R.id.etInputTitle, "field 'etInputTitle'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostSecondProductActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditor = null;
    target.mInsertImage = null;
    target.etInputTitle = null;
  }
}
