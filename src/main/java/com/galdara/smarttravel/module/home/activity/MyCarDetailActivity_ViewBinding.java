/*
 * ButterKnife binding for MyCarDetailActivity. The constructor finds every bound id under a root
 * view, stores each view in the activity's matching field, and routes clicks on the five clickable
 * views to onViewClicked. unbind() reverses this by nulling the activity's fields and removing the
 * listeners it set, and it may run just once per binding.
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

public class MyCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that null to reject a second call.
   */
  public MyCarDetailActivity target;

  /**
   * The clickable views are kept here because unbind() nulls the activity's fields before it
   * removes their listeners.
   */
  public View btnUnBindView;
  public View ivFrontView;
  public View ivSideView;
  public View ivACloseUpView;
  public View ivInvoiceView;

  @UiThread
  public MyCarDetailActivity_ViewBinding(MyCarDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarDetailActivity_ViewBinding(final MyCarDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.tvGPSNum = Utils.findRequiredViewAsType(source, R.id.tvGPSNum, "field 'tvGPSNum'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tvCarNum, "field 'tvCarNum'", TextView.class);
    target.tvCarNumColor = Utils.findRequiredViewAsType(source, R.id.tvCarNumColor, "field 'tvCarNumColor'", TextView.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tvCarColor, "field 'tvCarColor'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    target.tvCarFrameNum = Utils.findRequiredViewAsType(source, R.id.tvCarFrameNum, "field 'tvCarFrameNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUnBind, "field 'btnUnBind' and method 'onViewClicked'");
    target.btnUnBind = Utils.castView(view, R.id.btnUnBind, "field 'btnUnBind'", Button.class);
    btnUnBindView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another, then
    // hands the view to onViewClicked, which branches on its id.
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
    target.llGPS = Utils.findRequiredViewAsType(source, R.id.llGPS, "field 'llGPS'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarDetailActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGPSNum = null;
    target.tvCarNum = null;
    target.tvCarNumColor = null;
    target.tvCarColor = null;
    target.tvCarType = null;
    target.tvCarFrameNum = null;
    target.btnUnBind = null;
    target.ivFront = null;
    target.ivSide = null;
    target.ivACloseUp = null;
    target.ivInvoice = null;
    target.llGPS = null;

    // Removing the listeners stops these views from calling back into an activity whose fields are
    // now null.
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
