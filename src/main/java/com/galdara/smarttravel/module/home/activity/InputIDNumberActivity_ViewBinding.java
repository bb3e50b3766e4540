/*
 * Binds the title bar, close text, card number input, scan text and check button of
 * InputIDNumberActivity. Clicks on the close, scan and check views go through debounced listeners
 * to the activity's single onViewClicked. Each clickable view is kept in its own field so unbind
 * can detach exactly those listeners. unbind also nulls the activity's fields and throws if it is
 * called a second time.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

public class InputIDNumberActivity_ViewBinding implements Unbinder {
  /** 当前视图绑定的目标视图绑定对象。 */
  public InputIDNumberActivity target;

  /** 绑定了点击事件的关闭视图。 */
  public View closeView;

  /** 绑定了点击事件的扫描视图。 */
  public View scanView;

  /** 绑定了点击事件的校验按钮。 */
  public View checkView;

  @UiThread
  public InputIDNumberActivity_ViewBinding(InputIDNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputIDNumberActivity_ViewBinding(InputIDNumberActivity target, View source) {
    this.target = target;

    target.titleBarHeadFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarHeadFastLib'", TitleBarView.class);
    
    // The local view is reused for the three click targets, so each lookup must be stored in its
    // own field before reassignment, or unbind could no longer reach it.
    View view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    closeView = view;
    // Every listener forwards the clicked view itself, which lets onViewClicked tell the three
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInputCardNum = Utils.findRequiredViewAsType(source, R.id.et_input_card_num, "field 'etInputCardNum'", EditText.class);
    
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", Button.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputIDNumberActivity target = this.target;
    // The first unbind clears target, so any later call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarHeadFastLib = null;
    target.tvClose = null;
    target.etInputCardNum = null;
    target.tvScan = null;
    target.btnCheck = null;

    // Each stored click view has its listener removed, dropping the captured activity reference,
    // before the field is released.
    closeView.setOnClickListener(null);
    closeView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    checkView.setOnClickListener(null);
    checkView = null;
  }
}
