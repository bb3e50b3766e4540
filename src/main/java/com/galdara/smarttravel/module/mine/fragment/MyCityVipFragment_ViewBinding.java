/*
 * Connects a MyCityVipFragment to the views of its inflated layout. The constructor looks up each
 * view by id in source, stores it in the fragment's fields, and gives clickable views a listener
 * that forwards to the fragment's OnViewClick. unbind reverses this: it nulls the fragment's
 * fields and detaches every listener the constructor attached. target doubles as the bound flag,
 * so unbind can succeed only once after construction. Eleven views get listeners, and eight of
 * those also fill a fragment field; eight other fields are display-only.
 */
package com.galdara.smarttravel.module.mine.fragment;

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

public class MyCityVipFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null value as proof that the
   * bindings were already released.
   */
  public MyCityVipFragment target;

  /**
   * Each field ending in View keeps a view that received a click listener, so unbind can remove
   * that listener later, even for views with no matching field in the fragment.
   */
  public View rivAvatarIconView;

  public View atvShopNameView;

  public View atvVipLevelView;

  public View atvVipCountView;

  public View tvGetProductView;

  public View llFansView;

  public View llLikeView;

  public View llFocusLayoutView;

  public View atvArrowView;

  public View tvBalanceListView;

  public View tvSubmitView;

  /**
   * Runs on the UI thread because it touches views. Every id looked up here must exist in source's
   * subtree, otherwise the lookup throws with the description string naming the field or method.
   */
  @UiThread
  public MyCityVipFragment_ViewBinding(final MyCityVipFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: it is cast into the fragment field,
    // copied into the matching View field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rivAvatarIcon, "field 'rivAvatarIcon' and method 'OnViewClick'");
    // castView checks the found view against RadiusImageView before assigning it, so a layout
    // using another widget type for this id fails here rather than at first use.
    target.rivAvatarIcon = Utils.castView(view, R.id.rivAvatarIcon, "field 'rivAvatarIcon'", RadiusImageView.class);
    rivAvatarIconView = view;
    // DebouncingOnClickListener ignores a second click arriving in quick succession. The anonymous
    // class captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    // The view with id atvPersonalName fills the field atvShopName; the id and field names differ,
    // so search by id when changing the layout.
    view = Utils.findRequiredView(source, R.id.atvPersonalName, "field 'atvShopName' and method 'OnViewClick'");
    target.atvShopName = Utils.castView(view, R.id.atvPersonalName, "field 'atvShopName'", AppCompatTextView.class);
    atvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvVipLevel, "field 'atvVipLevel' and method 'OnViewClick'");
    target.atvVipLevel = Utils.castView(view, R.id.atvVipLevel, "field 'atvVipLevel'", AppCompatTextView.class);
    atvVipLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_vip_count, "field 'atvVipCount' and method 'OnViewClick'");
    target.atvVipCount = Utils.castView(view, R.id.atv_vip_count, "field 'atvVipCount'", AppCompatTextView.class);
    atvVipCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and
    // attaches no listener.
    target.atvVipTime = Utils.findRequiredViewAsType(source, R.id.atv_vip_time, "field 'atvVipTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_product, "field 'tvGetProduct' and method 'OnViewClick'");
    target.tvGetProduct = Utils.castView(view, R.id.tv_get_product, "field 'tvGetProduct'", TextView.class);
    tvGetProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    // These three fields are filled from ids atvFansNum, atvLikeNum and atvFocusNum respectively,
    // whose names differ from the field names.
    target.atvIntegralNum = Utils.findRequiredViewAsType(source, R.id.atvFansNum, "field 'atvIntegralNum'", AppCompatTextView.class);
    target.atvBondNum = Utils.findRequiredViewAsType(source, R.id.atvLikeNum, "field 'atvBondNum'", AppCompatTextView.class);
    target.atvSaveNum = Utils.findRequiredViewAsType(source, R.id.atvFocusNum, "field 'atvSaveNum'", AppCompatTextView.class);
    target.llRedLayout = Utils.findRequiredViewAsType(source, R.id.ll_red_layout, "field 'llRedLayout'", LinearLayout.class);
    target.atvRed = Utils.findRequiredViewAsType(source, R.id.atvRed, "field 'atvRed'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'll_fans' and method 'OnViewClick'");
    target.ll_fans = Utils.castView(view, R.id.ll_fans, "field 'll_fans'", LinearLayout.class);
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'll_like' and method 'OnViewClick'");
    target.ll_like = Utils.castView(view, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    llLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_focus_layout, "field 'll_focus_layout' and method 'OnViewClick'");
    target.ll_focus_layout = Utils.castView(view, R.id.ll_focus_layout, "field 'll_focus_layout'", LinearLayout.class);
    llFocusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // atvArrow, tv_balance_list and tv_submit have no fragment field; they are kept only in the
    // View fields here so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.atvArrow, "method 'OnViewClick'");
    atvArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_list, "method 'OnViewClick'");
    tvBalanceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnViewClick'");
    tvSubmitView = view;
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
    MyCityVipFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields the constructor filled are nulled, display-only ones included, so the
    // fragment keeps no view references.
    target.rivAvatarIcon = null;
    target.atvShopName = null;
    target.atvVipLevel = null;
    target.atvVipCount = null;
    target.atvVipTime = null;
    target.tvGetProduct = null;
    target.atvIntegralNum = null;
    target.atvBondNum = null;
    target.atvSaveNum = null;
    target.llRedLayout = null;
    target.atvRed = null;
    target.ll_fans = null;
    target.ll_like = null;
    target.ll_focus_layout = null;
    target.llDetail = null;
    target.llEmpty = null;

    // Each listener is detached before its view reference is dropped. The listeners hold the
    // fragment through the captured target, so leaving them would keep the fragment reachable from
    // its views.
    rivAvatarIconView.setOnClickListener(null);
    rivAvatarIconView = null;
    atvShopNameView.setOnClickListener(null);
    atvShopNameView = null;
    atvVipLevelView.setOnClickListener(null);
    atvVipLevelView = null;
    atvVipCountView.setOnClickListener(null);
    atvVipCountView = null;
    tvGetProductView.setOnClickListener(null);
    tvGetProductView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    llFocusLayoutView.setOnClickListener(null);
    llFocusLayoutView = null;
    atvArrowView.setOnClickListener(null);
    atvArrowView = null;
    tvBalanceListView.setOnClickListener(null);
    tvBalanceListView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
