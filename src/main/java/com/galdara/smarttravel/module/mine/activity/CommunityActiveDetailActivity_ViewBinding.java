/*
 * Connects the detail screen's view fields to the views in its layout and clears them again. The
 * one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument constructor looks up each required view by id and type and assigns it to the
 * target's field. unbind drops the target first and then nulls every field, so a second call
 * fails.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class CommunityActiveDetailActivity_ViewBinding implements Unbinder {
  public CommunityActiveDetailActivity target;

  @UiThread
  public CommunityActiveDetailActivity_ViewBinding(CommunityActiveDetailActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActiveDetailActivity_ViewBinding(CommunityActiveDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvActiveNum = Utils.findRequiredViewAsType(source, R.id.tv_active_num, "field 'tvActiveNum'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvActiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_active_address, "field 'tvActiveAddress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", Button.class);
    target.llActiveAddress = Utils.findRequiredViewAsType(source, R.id.llActiveAddress, "field 'llActiveAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActiveDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.wvContent = null;
    target.tvApplyNum = null;
    target.tvActiveNum = null;
    target.tvPhoneNum = null;
    target.tvActiveTime = null;
    target.tvApplyTime = null;
    target.tvActiveAddress = null;
    target.tvTitle = null;
    target.btnApply = null;
    target.llActiveAddress = null;
  }
}
