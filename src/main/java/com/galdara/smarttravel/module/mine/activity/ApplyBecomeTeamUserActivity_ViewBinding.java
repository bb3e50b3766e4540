/*
 * Binds the activity's @BindView fields to views looked up under a root view, and sends clicks on
 * five of them to onViewClicked through DebouncingOnClickListener. The one-argument constructor
 * uses the window's decor view as that root. unbind reverses all of this and can run only once,
 * because it clears target and throws if target is already null.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ApplyBecomeTeamUserActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public ApplyBecomeTeamUserActivity target;

  /**
   * Each view that carries a click listener is kept here so that unbind can remove its listener.
   */
  public View rlPoliticalView;

  public View rlSchoolingView;

  public View rlNationView;

  public View btnApplyView;

  public View rivHeadImgView;

  @UiThread
  public ApplyBecomeTeamUserActivity_ViewBinding(ApplyBecomeTeamUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyBecomeTeamUserActivity_ViewBinding(final ApplyBecomeTeamUserActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call fails when the id is missing from the layout or has the wrong type,
    // and the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    // The view is found once, cast into the field and kept, so the same instance gets the listener
    // that unbind later clears.
    view = Utils.findRequiredView(source, R.id.rl_political, "field 'rlPolitical' and method 'onViewClicked'");
    target.rlPolitical = Utils.castView(view, R.id.rl_political, "field 'rlPolitical'", RelativeLayout.class);
    rlPoliticalView = view;
    // The debouncing listener stops rapid repeated taps from reaching onViewClicked more than
    // once, for example a double tap on btn_apply sending two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tv_political, "field 'tvPolitical'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.etNowLivePlace = Utils.findRequiredViewAsType(source, R.id.et_now_live_place, "field 'etNowLivePlace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_schooling, "field 'rlSchooling' and method 'onViewClicked'");
    target.rlSchooling = Utils.castView(view, R.id.rl_schooling, "field 'rlSchooling'", RelativeLayout.class);
    rlSchoolingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSchooling = Utils.findRequiredViewAsType(source, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nation, "field 'rlNation' and method 'onViewClicked'");
    target.rlNation = Utils.castView(view, R.id.rl_nation, "field 'rlNation'", RelativeLayout.class);
    rlNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rivHeadImg, "field 'rivHeadImg' and method 'onViewClicked'");
    target.rivHeadImg = Utils.castView(view, R.id.rivHeadImg, "field 'rivHeadImg'", RadiusImageView.class);
    rivHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyBecomeTeamUserActivity target = this.target;
    // A second unbind call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so that the activity holds no views after unbinding.
    target.tvName = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rlPolitical = null;
    target.tvPolitical = null;
    target.tvCardNum = null;
    target.rlBirthday = null;
    target.tvBirthday = null;
    target.etNowLivePlace = null;
    target.rlSchooling = null;
    target.tvSchooling = null;
    target.rlNation = null;
    target.tvNation = null;
    target.btnApply = null;
    target.rivHeadImg = null;
    target.etRemark = null;
    target.tvRemarkNum = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    rlPoliticalView.setOnClickListener(null);
    rlPoliticalView = null;
    rlSchoolingView.setOnClickListener(null);
    rlSchoolingView = null;
    rlNationView.setOnClickListener(null);
    rlNationView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    rivHeadImgView.setOnClickListener(null);
    rivHeadImgView = null;
  }
}
