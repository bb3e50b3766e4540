/*
 * Butter Knife binder that fills the WebView and four TextView fields of
 * PublicityArticleDetailActivity from the inflated layout and clears them on unbind.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class PublicityArticleDetailActivity_ViewBinding implements Unbinder {
  public PublicityArticleDetailActivity target;

  @UiThread
  public PublicityArticleDetailActivity_ViewBinding(PublicityArticleDetailActivity target) {
    // Without a source view, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicityArticleDetailActivity_ViewBinding(PublicityArticleDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and it puts the
    // field name into the message.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrzName = Utils.findRequiredViewAsType(source, R.id.tv_orz_name, "field 'tvOrzName'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicityArticleDetailActivity target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvOrzName = null;
    target.tvReadNum = null;
  }
}
