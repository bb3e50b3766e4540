/*
 * Wires RealNameCertificationActivity's form views to its fields and sends taps from six views to
 * the activity's single onViewClicked handler. That handler receives the tapped View, so it can
 * tell the views apart by ID. The constructor looks up every view under a root view, casts it to
 * the field's declared type, and keeps each clickable view in its own field so unbind can detach
 * its listener later. unbind clears the activity's view fields and these listener references, and
 * a second call throws.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class RealNameCertificationActivity_ViewBinding implements Unbinder {
  public RealNameCertificationActivity target;

  /**
   * Clickable views are held here as well as on target, so unbind can still reach them to clear
   * their listeners after the activity's fields are nulled.
   */
  public View viewStvNativePlace;

  public View viewSbSubmit;

  public View viewStvNowLivePlace;

  public View viewStvCardType;

  public View viewStvPersonType;

  public View viewStvMaritalStatus;

  @UiThread
  public RealNameCertificationActivity_ViewBinding(RealNameCertificationActivity target) {
    // Uses the window's decor view as the lookup root, so every bound ID must exist somewhere in
    // the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameCertificationActivity_ViewBinding(final RealNameCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the ID is missing under source or the view has a different
    // type. The quoted description names the field in that error.
    target.etTrueName = Utils.findRequiredViewAsType(source, R.id.et_true_name, "field 'etTrueName'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    // Clickable views take two steps: first they are found as plain Views to receive the listener,
    // then they are cast for the typed field.
    view = Utils.findRequiredView(source, R.id.stv_card_type, "field 'stvCardType' and method 'onViewClicked'");
    target.stvCardType = Utils.castView(view, R.id.stv_card_type, "field 'stvCardType'", SuperTextView.class);
    viewStvCardType = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that arrives while an earlier tap
    // through any such listener is still waiting for its frame. Rapid taps on two of these fields
    // therefore reach the handler once.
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
    viewStvPersonType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_marital_status, "field 'stvMaritalStatus' and method 'onViewClicked'");
    target.stvMaritalStatus = Utils.castView(view, R.id.stv_marital_status, "field 'stvMaritalStatus'", SuperTextView.class);
    viewStvMaritalStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etUserBelief = Utils.findRequiredViewAsType(source, R.id.et_user_belief, "field 'etUserBelief'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_now_live_place, "field 'stvNowLivePlace' and method 'onViewClicked'");
    target.stvNowLivePlace = Utils.castView(view, R.id.stv_now_live_place, "field 'stvNowLivePlace'", SuperTextView.class);
    viewStvNowLivePlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_submit, "field 'sbSubmit' and method 'onViewClicked'");
    target.sbSubmit = Utils.castView(view, R.id.sb_submit, "field 'sbSubmit'", SuperButton.class);
    viewSbSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Native place is bound only for clicks and no activity field receives this view, so unbind
    // clears its listener but nothing on target.
    view = Utils.findRequiredView(source, R.id.stv_native_place, "method 'onViewClicked'");
    viewStvNativePlace = view;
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
    RealNameCertificationActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so this binding cannot be unbound again even if a later
    // line throws.
    this.target = null;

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
    target.stvNowLivePlace = null;
    target.sbSubmit = null;

    // Removing the listeners drops each view's reference to an anonymous listener that captures
    // the activity, so views that outlive it do not keep the activity alive.
    viewStvCardType.setOnClickListener(null);
    viewStvCardType = null;
    viewStvPersonType.setOnClickListener(null);
    viewStvPersonType = null;
    viewStvMaritalStatus.setOnClickListener(null);
    viewStvMaritalStatus = null;
    viewStvNowLivePlace.setOnClickListener(null);
    viewStvNowLivePlace = null;
    viewSbSubmit.setOnClickListener(null);
    viewSbSubmit = null;
    viewStvNativePlace.setOnClickListener(null);
    viewStvNativePlace = null;
  }
}
