package com.galdara.smarttravel.module.SmartPropaganda.activity;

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

public class ApplyBecomeVolunteerActivity_ViewBinding implements Unbinder {
  public ApplyBecomeVolunteerActivity target;

  public View btnApplyView;

  public View rivHeadImgView;

  public View rlSchoolingView;

  public View rlSkillsView;

  public View rlFreeTimeView;

  public View rlPoliticalView;

  public View rlBirthdayView;

  @UiThread
  public ApplyBecomeVolunteerActivity_ViewBinding(ApplyBecomeVolunteerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyBecomeVolunteerActivity_ViewBinding(final ApplyBecomeVolunteerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rivHeadImg, "field 'rivHeadImg' and method 'onViewClicked'");
    target.rivHeadImg = Utils.castView(view, R.id.rivHeadImg, "field 'rivHeadImg'", RadiusImageView.class);
    rivHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etProfessional = Utils.findRequiredViewAsType(source, R.id.et_professional, "field 'etProfessional'", EditText.class);
    target.etNowLivePlace = Utils.findRequiredViewAsType(source, R.id.et_now_live_place, "field 'etNowLivePlace'", EditText.class);
    target.etWorkUnit = Utils.findRequiredViewAsType(source, R.id.et_work_unit, "field 'etWorkUnit'", EditText.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.tvWaitting = Utils.findRequiredViewAsType(source, R.id.tv_waitting, "field 'tvWaitting'", TextView.class);
    target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tv_political, "field 'tvPolitical'", TextView.class);
    target.tvSchooling = Utils.findRequiredViewAsType(source, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
    target.tvSkills = Utils.findRequiredViewAsType(source, R.id.tv_skills, "field 'tvSkills'", TextView.class);
    target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_schooling, "field 'rlSchooling' and method 'onViewClicked'");
    target.rlSchooling = Utils.castView(view, R.id.rl_schooling, "field 'rlSchooling'", RelativeLayout.class);
    rlSchoolingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_skills, "field 'rlSkills' and method 'onViewClicked'");
    target.rlSkills = Utils.castView(view, R.id.rl_skills, "field 'rlSkills'", RelativeLayout.class);
    rlSkillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_free_time, "field 'rlFreeTime' and method 'onViewClicked'");
    target.rlFreeTime = Utils.castView(view, R.id.rl_free_time, "field 'rlFreeTime'", RelativeLayout.class);
    rlFreeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_political, "field 'rlPolitical' and method 'onViewClicked'");
    target.rlPolitical = Utils.castView(view, R.id.rl_political, "field 'rlPolitical'", RelativeLayout.class);
    rlPoliticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayView = view;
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
    ApplyBecomeVolunteerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnApply = null;
    target.tvName = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.tvBirthday = null;
    target.tvCardNum = null;
    target.rivHeadImg = null;
    target.etProfessional = null;
    target.etNowLivePlace = null;
    target.etWorkUnit = null;
    target.tvPass = null;
    target.tvWaitting = null;
    target.tvPolitical = null;
    target.tvSchooling = null;
    target.tvSkills = null;
    target.tvFreeTime = null;
    target.rlSchooling = null;
    target.rlSkills = null;
    target.rlFreeTime = null;
    target.rlPolitical = null;
    target.rlBirthday = null;

    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    rivHeadImgView.setOnClickListener(null);
    rivHeadImgView = null;
    rlSchoolingView.setOnClickListener(null);
    rlSchoolingView = null;
    rlSkillsView.setOnClickListener(null);
    rlSkillsView = null;
    rlFreeTimeView.setOnClickListener(null);
    rlFreeTimeView = null;
    rlPoliticalView.setOnClickListener(null);
    rlPoliticalView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
  }
}
