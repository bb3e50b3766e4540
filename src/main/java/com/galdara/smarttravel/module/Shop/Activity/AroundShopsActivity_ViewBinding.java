/*
 * Binds the views of an AroundShopsActivity layout to the activity's fields and sends clicks on
 * seven views to one onViewClicked handler. The constructor looks up each view by resource id
 * under a root view. When the activity has a matching field, it casts the view into that field. It
 * also keeps its own reference to every clickable view. unbind reverses this: it clears the
 * activity fields, removes each click listener and drops the held references, and it may succeed
 * only once per binding.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class AroundShopsActivity_ViewBinding implements Unbinder {
  public AroundShopsActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners, including iv_msg,
   * iv_new_comment and btn_search, which have no activity field.
   */
  public View ivBackView;

  public View tvSelectTypeView;

  public View tvSelectAddressView;

  public View tvMyFocusMerchantView;

  public View ivMsgView;

  public View ivNewCommentView;

  public View btnSearchView;

  @UiThread
  public AroundShopsActivity_ViewBinding(AroundShopsActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AroundShopsActivity_ViewBinding(final AroundShopsActivity target, View source) {
    this.target = target;

    // Reused for each lookup that needs both a field cast and a click listener.
    View view;
    // Each findRequired lookup throws when the id is missing under source, and the quoted text
    // names the field or method in that error.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener shares an enabled flag that is cleared on a click and reset by a
    // posted main-thread task, so a burst of taps before that task runs reaches onViewClicked
    // once.
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners pass the clicked view to the same handler, so the activity must
        // branch on v's id.
        target.onViewClicked(v);
      }
    });
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
    target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    tvSelectTypeView = view;
    tvSelectTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    tvSelectAddressView = view;
    tvSelectAddressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_focus_merchant, "field 'tvMyFocusMerchant' and method 'onViewClicked'");
    target.tvMyFocusMerchant = Utils.castView(view, R.id.tv_my_focus_merchant, "field 'tvMyFocusMerchant'", TextView.class);
    tvMyFocusMerchantView = view;
    tvMyFocusMerchantView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // This view is bound for its click only, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    ivMsgView = view;
    ivMsgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_comment, "method 'onViewClicked'");
    ivNewCommentView = view;
    ivNewCommentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    btnSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AroundShopsActivity target = this.target;
    // A second unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.stLayout = null;
    target.viewPager = null;
    target.tvSelectType = null;
    target.tvSelectAddress = null;
    target.tvMyFocusMerchant = null;
    target.etSearch = null;

    // Removing each listener stops these views from keeping the activity reachable through the
    // anonymous listener's captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelectTypeView.setOnClickListener(null);
    tvSelectTypeView = null;
    tvSelectAddressView.setOnClickListener(null);
    tvSelectAddressView = null;
    tvMyFocusMerchantView.setOnClickListener(null);
    tvMyFocusMerchantView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    ivNewCommentView.setOnClickListener(null);
    ivNewCommentView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
