/*
 * Binds MaintainReportActivity's form views and sends taps on the address text and the submit
 * button to its onViewClicked. The constructor looks up each id under the given root. It keeps the
 * two clickable views in its own fields so that unbind can detach their listeners. unbind nulls
 * the activity's fields and removes those listeners, and may run only once.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

/**
 * <p>
 * 维修上报
 * </p>
 */
public class MaintainReportActivity_ViewBinding implements Unbinder {

  public MaintainReportActivity target;

  /**
   * Held here because unbind must remove the listener from this exact view after the activity's
   * field is nulled.
   */
  public View tvAddressView;

  public View btnSubmitView;

  @UiThread
  public MaintainReportActivity_ViewBinding(MaintainReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainReportActivity_ViewBinding(MaintainReportActivity target, View source) {
    this.target = target;

    target.etReportTitle = Utils.findRequiredViewAsType(source, R.id.et_report_title, "field 'etReportTitle'", EditText.class);
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_select_img, "field 'recyclerView'", RecyclerView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    View view;
    // The lookup and the type cast are separate steps, so the same View both fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, which keeps a double tap on submit
    // from reaching onViewClicked twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainReportActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReportTitle = null;
    target.etReportContent = null;
    target.recyclerView = null;
    target.etUserName = null;
    target.etUserPhone = null;
    target.tvAddress = null;
    target.btnSubmit = null;

    // Detaching the listeners drops the anonymous classes that captured target, so the views no
    // longer reach the activity through them.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
