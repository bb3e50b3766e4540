/*
 * Connects the activity's view fields to views found by id under a root view, and sends clicks on
 * five SuperTextView rows to onViewClicked through debouncing listeners. The required lookups
 * throw if an id is missing or the view has the wrong type, so a layout mismatch fails at bind
 * time rather than on first use. unbind reverses everything: it clears the fields, detaches the
 * listeners, and refuses a second call.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class CompletePersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private CompletePersonInfoActivity target;

  /**
   * These click-bound views are kept so unbind can remove their listeners without looking the
   * views up again.
   */
  private View cardTypeView;

  private View personTypeView;

  private View maritalStatusView;

  private View nativePlaceView;

  private View nowLivePlaceView;

  @UiThread
  public CompletePersonInfoActivity_ViewBinding(CompletePersonInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletePersonInfoActivity_ViewBinding(final CompletePersonInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.etTrueName = Utils.findRequiredViewAsType(source, R.id.et_true_name, "field 'etTrueName'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.stv_card_type, "field 'stvCardType' and method 'onViewClicked'");
    target.stvCardType = Utils.castView(view, R.id.stv_card_type, "field 'stvCardType'", SuperTextView.class);
    cardTypeView = view;
    // Filters rapid repeated clicks before forwarding the view to onViewClicked, which switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", TextView.class);
    target.etNativePlace = Utils.findRequiredViewAsType(source, R.id.et_native_place, "field 'etNativePlace'", EditText.class);
    target.etNowLivePlaceDetail = Utils.findRequiredViewAsType(source, R.id.et_now_live_place_detail, "field 'etNowLivePlaceDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_person_type, "field 'stvPersonType' and method 'onViewClicked'");
    target.stvPersonType = Utils.castView(view, R.id.stv_person_type, "field 'stvPersonType'", SuperTextView.class);
    personTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_marital_status, "field 'stvMaritalStatus' and method 'onViewClicked'");
    target.stvMaritalStatus = Utils.castView(view, R.id.stv_marital_status, "field 'stvMaritalStatus'", SuperTextView.class);
    maritalStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etUserBelief = Utils.findRequiredViewAsType(source, R.id.et_user_belief, "field 'etUserBelief'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_native_place, "field 'stvNativePlace' and method 'onViewClicked'");
    target.stvNativePlace = Utils.castView(view, R.id.stv_native_place, "field 'stvNativePlace'", SuperTextView.class);
    nativePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_now_live_place, "field 'stvNowLivePlace' and method 'onViewClicked'");
    target.stvNowLivePlace = Utils.castView(view, R.id.stv_now_live_place, "field 'stvNowLivePlace'", SuperTextView.class);
    nowLivePlaceView = view;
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
    CompletePersonInfoActivity target = this.target;
    // Calling unbind twice throws an IllegalStateException instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; code that uses them after
    // unbind gets a NullPointerException.
    target.etTrueName = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgSex = null;
    target.stvCardType = null;
    target.etCardNum = null;
    target.etNativePlace = null;
    target.etNowLivePlaceDetail = null;
    target.stvPersonType = null;
    target.stvMaritalStatus = null;
    target.etUserBelief = null;
    target.stvNativePlace = null;
    target.stvNowLivePlace = null;

    // Listeners are detached before the saved references are dropped, so the views stop calling
    // back into the released activity.
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    personTypeView.setOnClickListener(null);
    personTypeView = null;
    maritalStatusView.setOnClickListener(null);
    maritalStatusView = null;
    nativePlaceView.setOnClickListener(null);
    nativePlaceView = null;
    nowLivePlaceView.setOnClickListener(null);
    nowLivePlaceView = null;
  }
}
