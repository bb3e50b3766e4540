/*
 * Connects EditShippingAddressActivity's view fields and click handler to an inflated view tree.
 * The constructor looks each id up under a root view, stores the result in the activity's fields,
 * and hooks the ll_phone_prefix, tv_address and sb_submit views to onViewClick. unbind later nulls
 * those fields and removes the listeners, and may run only once per binding.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class EditShippingAddressActivity_ViewBinding implements Unbinder {
  public EditShippingAddressActivity target;

  /**
   * Kept so unbind can remove the listener from this view after the activity's own field has been
   * nulled.
   */
  public View llPhonePrefixView;

  public View tvAddressView;

  public View sbSubmitView;

  @UiThread
  public EditShippingAddressActivity_ViewBinding(EditShippingAddressActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditShippingAddressActivity_ViewBinding(final EditShippingAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the id is missing or the view has
    // another type, so no bound field is ever left null here.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_phone_prefix, "field 'llPhonePrefix' and method 'onViewClick'");
    target.llPhonePrefix = Utils.castView(view, R.id.ll_phone_prefix, "field 'llPhonePrefix'", LinearLayout.class);
    llPhonePrefixView = view;
    // The debouncing listener drops rapid repeat clicks; all three clickable views go to the same
    // onViewClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_phone_prefix, "field 'tvPhonePrefix'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.switchDefault = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switchDefault'", Switch.class);
    view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClick'");
    target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
    sbSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditShippingAddressActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.llPhonePrefix = null;
    target.tvPhonePrefix = null;
    target.etPhoneNum = null;
    target.tvAddress = null;
    target.etAddressDetail = null;
    target.switchDefault = null;
    target.sbSubmit = null;

    // Listeners are removed through the stored views because the matching activity fields were
    // already nulled above.
    llPhonePrefixView.setOnClickListener(null);
    llPhonePrefixView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    sbSubmitView.setOnClickListener(null);
    sbSubmitView = null;
  }
}
