/*
 * Connects the resident-info activity's view fields to the views found by id in a source view, in
 * the form ButterKnife's Unbinder expects. It also routes clicks on the four clickable rows and
 * button to the activity's onViewClicked. Each clickable view is kept in its own field so that
 * unbind can detach its listener. unbind nulls every bound field on the activity and clears the
 * activity reference, so it may run only once.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class CompleteResidentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the bindings as already
   * released.
   */
  public CompleteResidentInfoActivity activity;

  /**
   * The four clickable views are kept here only so that unbind can remove their click listeners.
   */
  public View personTypeView;
  public View maritalStatusView;
  public View nowLivePlaceView;
  public View nextStepView;

  @UiThread
  public CompleteResidentInfoActivity_ViewBinding(CompleteResidentInfoActivity target) {
    // Uses the window's decor view as the source, so every lookup searches the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteResidentInfoActivity_ViewBinding(final CompleteResidentInfoActivity target,
      View source) {
    this.activity = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or the view has another
    // type; the quoted string names the field in that message.
    target.etTrueName = Utils.findRequiredViewAsType(source, R.id.et_true_name, "field 'etTrueName'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.etNativePlace = Utils.findRequiredViewAsType(source, R.id.et_native_place, "field 'etNativePlace'", EditText.class);
    target.etNowLivePlaceDetail = Utils.findRequiredViewAsType(source, R.id.et_now_live_place_detail, "field 'etNowLivePlaceDetail'", EditText.class);
    // Each clickable view is found once, cast for the activity field, stored for unbind, and given
    // the listener, so all four uses refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ll_person_type, "field 'llPersonType' and method 'onViewClicked'");
    target.llPersonType = Utils.castView(view, R.id.ll_person_type, "field 'llPersonType'", LinearLayout.class);
    personTypeView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to doClick, which
    // passes the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_marital_status, "field 'llMaritalStatus' and method 'onViewClicked'");
    target.llMaritalStatus = Utils.castView(view, R.id.ll_marital_status, "field 'llMaritalStatus'", LinearLayout.class);
    maritalStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'tvMaritalStatus'", TextView.class);
    target.etUserBelief = Utils.findRequiredViewAsType(source, R.id.et_user_belief, "field 'etUserBelief'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_now_live_place, "field 'llNowLivePlace' and method 'onViewClicked'");
    target.llNowLivePlace = Utils.castView(view, R.id.ll_now_live_place, "field 'llNowLivePlace'", LinearLayout.class);
    nowLivePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNowLivePlace = Utils.findRequiredViewAsType(source, R.id.tv_now_live_place, "field 'tvNowLivePlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    nextStepView = view;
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
    CompleteResidentInfoActivity target = activity;
    // A second unbind call reaches this check with a null reference and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.etTrueName = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgSex = null;
    target.tvCardNum = null;
    target.etNativePlace = null;
    target.etNowLivePlaceDetail = null;
    target.llPersonType = null;
    target.tvPersonType = null;
    target.llMaritalStatus = null;
    target.tvMaritalStatus = null;
    target.etUserBelief = null;
    target.llNowLivePlace = null;
    target.tvNowLivePlace = null;
    target.btnNextStep = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    personTypeView.setOnClickListener(null);
    personTypeView = null;
    maritalStatusView.setOnClickListener(null);
    maritalStatusView = null;
    nowLivePlaceView.setOnClickListener(null);
    nowLivePlaceView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
