/*
 * Connects MyEBikeDetailActivity's view fields to the views in its layout and sends clicks on five
 * of them to the activity's single onViewClicked handler. The constructor looks up each required
 * view and stores it in the activity. For the clickable views it also keeps the view here, so
 * unbind can later remove the listener. unbind may run only once; after it, the activity's fields
 * and these references are all null.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class MyEBikeDetailActivity_ViewBinding implements Unbinder {
  public MyEBikeDetailActivity target;

  /**
   * Each *View field holds a clickable view found in the constructor, so unbind can remove its
   * click listener. These fields are non-null only between construction and unbind.
   */
  public View btnUnBindView;

  public View ivFrontView;

  public View ivSideView;

  public View ivACloseUpView;

  public View ivInvoiceView;

  @UiThread
  public MyEBikeDetailActivity_ViewBinding(MyEBikeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEBikeDetailActivity_ViewBinding(final MyEBikeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvGPSNum = Utils.findRequiredViewAsType(source, R.id.tvGPSNum, "field 'tvGPSNum'", TextView.class);
    target.tvBikeBrand = Utils.findRequiredViewAsType(source, R.id.tvBikeBrand, "field 'tvBikeBrand'", TextView.class);
    target.tvBikeType = Utils.findRequiredViewAsType(source, R.id.tvBikeType, "field 'tvBikeType'", TextView.class);
    target.tvBikeNum = Utils.findRequiredViewAsType(source, R.id.tvBikeNum, "field 'tvBikeNum'", TextView.class);
    target.tvBikeBelongsTo = Utils.findRequiredViewAsType(source, R.id.tvBikeBelongsTo, "field 'tvBikeBelongsTo'", TextView.class);
    // A clickable view is found as a plain View first. The same reference is then cast into the
    // activity field, kept for unbind and given a listener. All five listeners call onViewClicked,
    // which must tell them apart by the id of v.
    view = Utils.findRequiredView(source, R.id.btnUnBind, "field 'btnUnBind' and method 'onViewClicked'");
    target.btnUnBind = Utils.castView(view, R.id.btnUnBind, "field 'btnUnBind'", Button.class);
    btnUnBindView = view;
    // The debouncing listener drops any click that arrives before the main thread re-enables
    // clicks after an earlier one, so a fast double tap gives a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFront, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.ivFront, "field 'ivFront'", ImageView.class);
    ivFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSide, "field 'ivSide' and method 'onViewClicked'");
    target.ivSide = Utils.castView(view, R.id.ivSide, "field 'ivSide'", ImageView.class);
    ivSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivACloseUp, "field 'ivACloseUp' and method 'onViewClicked'");
    target.ivACloseUp = Utils.castView(view, R.id.ivACloseUp, "field 'ivACloseUp'", ImageView.class);
    ivACloseUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInvoice, "field 'ivInvoice' and method 'onViewClicked'");
    target.ivInvoice = Utils.castView(view, R.id.ivInvoice, "field 'ivInvoice'", ImageView.class);
    ivInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llGPS has no click binding, so it only gets a field and needs no cleanup beyond nulling it.
    target.llGPS = Utils.findRequiredViewAsType(source, R.id.llGPS, "field 'llGPS'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEBikeDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views from the torn-down
    // layout.
    target.tvGPSNum = null;
    target.tvBikeBrand = null;
    target.tvBikeType = null;
    target.tvBikeNum = null;
    target.tvBikeBelongsTo = null;
    target.btnUnBind = null;
    target.ivFront = null;
    target.ivSide = null;
    target.ivACloseUp = null;
    target.ivInvoice = null;
    target.llGPS = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // anonymous listeners that capture the activity.
    btnUnBindView.setOnClickListener(null);
    btnUnBindView = null;
    ivFrontView.setOnClickListener(null);
    ivFrontView = null;
    ivSideView.setOnClickListener(null);
    ivSideView = null;
    ivACloseUpView.setOnClickListener(null);
    ivACloseUpView = null;
    ivInvoiceView.setOnClickListener(null);
    ivInvoiceView = null;
  }
}
