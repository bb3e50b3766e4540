/*
 * Binds the views of MyShopVipDetailActivity and wires its click handling. The constructor looks
 * up each required id under source and stores the typed view in the activity's field. Ten views
 * also get a click listener that forwards to target.OnViewClick, and a field here keeps each of
 * them. Five more views are bound for display only. unbind reverses this: it nulls the activity's
 * fields, detaches the ten listeners and drops the references. It can run only once per binding.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MyShopVipDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value is how a second unbind is
   * detected.
   */
  public MyShopVipDetailActivity target;

  /**
   * Each of the ten View fields keeps one clickable view, found by id, so that unbind can remove
   * its listener even where the activity has no field for that view.
   */
  public View view7f09067a;

  public View view7f090b42;

  public View view7f090b47;

  public View viewVipCount;

  public View view7f090549;

  public View view7f090552;

  public View view7f09053e;

  public View view7f090b45;

  public View view7f090b61;

  public View view7f090c0c;

  @UiThread
  public MyShopVipDetailActivity_ViewBinding(MyShopVipDetailActivity target) {
    // The single-argument form searches the activity's window decor view. The content view must
    // therefore already be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopVipDetailActivity_ViewBinding(MyShopVipDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain every
    // id bound here. The quoted description names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.rivAvatarIcon, "field 'rivAvatarIcon' and method 'OnViewClick'");
    target.rivAvatarIcon = Utils.castView(view, R.id.rivAvatarIcon, "field 'rivAvatarIcon'", RadiusImageView.class);
    view7f09067a = view;
    // All ten listeners call the same OnViewClick with the clicked view, so OnViewClick has to
    // tell them apart by the view's id. ButterKnife's debouncing listener ignores a click that
    // arrives while a previous debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    // The view with id atvPersonalName is stored in the target field atvShopName. Renaming either
    // side has to keep this pairing.
    view = Utils.findRequiredView(source, R.id.atvPersonalName, "field 'atvShopName' and method 'OnViewClick'");
    target.atvShopName = Utils.castView(view, R.id.atvPersonalName, "field 'atvShopName'", AppCompatTextView.class);
    view7f090b42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvVipLevel, "field 'atvVipLevel' and method 'OnViewClick'");
    target.atvVipLevel = Utils.castView(view, R.id.atvVipLevel, "field 'atvVipLevel'", AppCompatTextView.class);
    view7f090b47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_vip_count, "field 'atvVipCount' and method 'OnViewClick'");
    target.atvVipCount = Utils.castView(view, R.id.atv_vip_count, "field 'atvVipCount'", AppCompatTextView.class);
    viewVipCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_product, "field 'tvGetProduct' and method 'OnViewClick'");
    target.tvGetProduct = Utils.castView(view, R.id.tv_get_product, "field 'tvGetProduct'", TextView.class);
    view7f090549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    // These five views are display-only. They get a typed field on the activity but no listener
    // and no View field here.
    target.atvFansNum = Utils.findRequiredViewAsType(source, R.id.atvFansNum, "field 'atvFansNum'", AppCompatTextView.class);
    target.atvLikeNum = Utils.findRequiredViewAsType(source, R.id.atvLikeNum, "field 'atvLikeNum'", AppCompatTextView.class);
    target.atvFocusNum = Utils.findRequiredViewAsType(source, R.id.atvFocusNum, "field 'atvFocusNum'", AppCompatTextView.class);
    target.llRedLayout = Utils.findRequiredViewAsType(source, R.id.ll_red_layout, "field 'llRedLayout'", LinearLayout.class);
    target.atvRed = Utils.findRequiredViewAsType(source, R.id.atvRed, "field 'atvRed'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'll_fans' and method 'OnViewClick'");
    target.ll_fans = Utils.castView(view, R.id.ll_fans, "field 'll_fans'", LinearLayout.class);
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'll_like' and method 'OnViewClick'");
    target.ll_like = Utils.castView(view, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    view7f09053e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_focus_layout, "field 'll_focus_layout' and method 'OnViewClick'");
    target.ll_focus_layout = Utils.castView(view, R.id.ll_focus_layout, "field 'll_focus_layout'", LinearLayout.class);
    view7f090b45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    // atvArrow and tv_balance_list are bound for clicks only. The activity has no field for them,
    // so unbind only clears their listeners.
    view = Utils.findRequiredView(source, R.id.atvArrow, "method 'OnViewClick'");
    view7f090b61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_list, "method 'OnViewClick'");
    view7f090c0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopVipDetailActivity target = this.target;
    // Calling unbind a second time finds target already null and throws, instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivAvatarIcon = null;
    target.atvShopName = null;
    target.atvVipLevel = null;
    target.atvVipCount = null;
    target.tvGetProduct = null;
    target.atvFansNum = null;
    target.atvLikeNum = null;
    target.atvFocusNum = null;
    target.llRedLayout = null;
    target.atvRed = null;
    target.ll_fans = null;
    target.ll_like = null;
    target.ll_focus_layout = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // activity after unbinding.
    view7f09067a.setOnClickListener(null);
    view7f09067a = null;
    view7f090b42.setOnClickListener(null);
    view7f090b42 = null;
    view7f090b47.setOnClickListener(null);
    view7f090b47 = null;
    viewVipCount.setOnClickListener(null);
    viewVipCount = null;
    view7f090549.setOnClickListener(null);
    view7f090549 = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
    view7f09053e.setOnClickListener(null);
    view7f09053e = null;
    view7f090b45.setOnClickListener(null);
    view7f090b45 = null;
    view7f090b61.setOnClickListener(null);
    view7f090b61 = null;
    view7f090c0c.setOnClickListener(null);
    view7f090c0c = null;
  }
}
