/*
 * Binds NewArticleDetailsActivity's mMyContainer field to the my_container FrameLayout and clears
 * it on unbind. There are no listeners to remove.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class NewArticleDetailsActivity_ViewBinding implements Unbinder {
  public NewArticleDetailsActivity target;

  @UiThread
  public NewArticleDetailsActivity_ViewBinding(NewArticleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewArticleDetailsActivity_ViewBinding(NewArticleDetailsActivity target, View source) {
    this.target = target;

    target.mMyContainer = Utils.findRequiredViewAsType(source, R.id.my_container, "field 'mMyContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewArticleDetailsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyContainer = null;
  }
}
