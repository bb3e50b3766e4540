/*
 * Binds the four TextViews of ArticleDetailsGeneralFragment by id when it is built from the
 * inflated root view, and clears them again in unbind. Each lookup fails with a message naming the
 * field if the layout has no view with that id.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ArticleDetailsGeneralFragment_ViewBinding implements Unbinder {
  public ArticleDetailsGeneralFragment target;

  @UiThread
  public ArticleDetailsGeneralFragment_ViewBinding(ArticleDetailsGeneralFragment target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPublisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'mPublisher'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mMainbody = Utils.findRequiredViewAsType(source, R.id.MainBody, "field 'mMainbody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailsGeneralFragment target = this.target;
    // The first unbind clears the target reference, so a second call is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it holds no views after they go away.
    target.mTitle = null;
    target.mPublisher = null;
    target.mTime = null;
    target.mMainbody = null;
  }
}
