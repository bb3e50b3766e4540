/*
 * Looks up the thirteen views of the party activity detail layout by id and stores them in
 * PartyActiveDetailActivity's public fields; unbind nulls each of them again and can run only
 * once. The view fields stay filled from construction until unbind.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class PartyActiveDetailActivity_ViewBinding implements Unbinder {
  public PartyActiveDetailActivity target;

  @UiThread
  public PartyActiveDetailActivity_ViewBinding(PartyActiveDetailActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyActiveDetailActivity_ViewBinding(PartyActiveDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws, naming the field, when its id is missing or the
    // view has another type.
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvActiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_active_address, "field 'tvActiveAddress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrzName = Utils.findRequiredViewAsType(source, R.id.tv_orz_name, "field 'tvOrzName'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    // The three divider lines only need visibility changes, so they are taken as plain View with
    // no type check.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    target.vLine3 = Utils.findRequiredView(source, R.id.v_line3, "field 'vLine3'");
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llActiveTime = Utils.findRequiredViewAsType(source, R.id.ll_active_time, "field 'llActiveTime'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyActiveDetailActivity target = this.target;
    // Nulling target next makes a second call fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor set, so code using them after unbind sees null.
    target.wvContent = null;
    target.tvPhoneNum = null;
    target.tvTime = null;
    target.tvActiveAddress = null;
    target.tvTitle = null;
    target.tvOrzName = null;
    target.tvActiveTime = null;
    target.vLine1 = null;
    target.vLine2 = null;
    target.vLine3 = null;
    target.llPhone = null;
    target.llActiveTime = null;
    target.llAddress = null;
  }
}
