/*
 * Binds the views of the volunteer application screen onto the activity's fields, wires up click
 * handling, and undoes both on demand. One constructor takes the activity alone and uses its
 * window's decor view as the search root. The other does the lookups against any root it is given.
 * Five layout rows and the apply button are clickable, and each forwards its click to the
 * activity's single onViewClicked method, which receives the clicked view and must tell the six
 * apart itself. unbind must come after construction and may run only once; it clears the activity
 * fields and detaches the listeners.
 */
package com.galdara.smarttravel.module.neighbour.activity;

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

public class ApplyYardVolunteerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public ApplyYardVolunteerActivity target;

  /**
   * This reference is kept apart from the activity's own field so unbind can still detach the
   * listener after the activity field has been cleared. The same holds for the other five view
   * fields below.
   */
  public View rlPoliticalView;

  public View rlBirthdayView;

  public View rlSchoolingView;

  public View rlSkillsView;

  public View rlFreeTimeView;

  public View btnApplyView;

  @UiThread
  public ApplyYardVolunteerActivity_ViewBinding(ApplyYardVolunteerActivity target) {
    // Using the decor view as the root lets every id in the activity's content layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyYardVolunteerActivity_ViewBinding(final ApplyYardVolunteerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of another
    // type, and the quoted text names the field in the message. A layout change that drops one of
    // these ids therefore fails at bind time rather than later as a null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.etProfessional = Utils.findRequiredViewAsType(source, R.id.et_professional, "field 'etProfessional'", EditText.class);
    // Clickable views are fetched untyped first, so the same reference serves both the cast to the
    // field type and the listener registration.
    view = Utils.findRequiredView(source, R.id.rl_political, "field 'rlPolitical' and method 'onViewClicked'");
    target.rlPolitical = Utils.castView(view, R.id.rl_political, "field 'rlPolitical'", RelativeLayout.class);
    rlPoliticalView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked. target is
    // final so the anonymous listener can use it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tv_political, "field 'tvPolitical'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.etNowLivePlace = Utils.findRequiredViewAsType(source, R.id.et_now_live_place, "field 'etNowLivePlace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_schooling, "field 'rlSchooling' and method 'onViewClicked'");
    target.rlSchooling = Utils.castView(view, R.id.rl_schooling, "field 'rlSchooling'", RelativeLayout.class);
    rlSchoolingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSchooling = Utils.findRequiredViewAsType(source, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
    target.etWorkUnit = Utils.findRequiredViewAsType(source, R.id.et_work_unit, "field 'etWorkUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_skills, "field 'rlSkills' and method 'onViewClicked'");
    target.rlSkills = Utils.castView(view, R.id.rl_skills, "field 'rlSkills'", RelativeLayout.class);
    rlSkillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSkills = Utils.findRequiredViewAsType(source, R.id.tv_skills, "field 'tvSkills'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_free_time, "field 'rlFreeTime' and method 'onViewClicked'");
    target.rlFreeTime = Utils.castView(view, R.id.rl_free_time, "field 'rlFreeTime'", RelativeLayout.class);
    rlFreeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
    // Unlike the rows above, the refusal-reason row is bound without a listener, so taps on it
    // reach no handler here.
    target.rlRefuseReason = Utils.findRequiredViewAsType(source, R.id.rl_refuse_reason, "field 'rlRefuseReason'", RelativeLayout.class);
    target.tvReasonWords = Utils.findRequiredViewAsType(source, R.id.tv_reason_words, "field 'tvReasonWords'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.tvWaitting = Utils.findRequiredViewAsType(source, R.id.tv_waitting, "field 'tvWaitting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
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
    ApplyYardVolunteerActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding on to the view tree after unbinding.
    target.tvName = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.etProfessional = null;
    target.rlPolitical = null;
    target.tvPolitical = null;
    target.tvCardNum = null;
    target.rlBirthday = null;
    target.tvBirthday = null;
    target.etNowLivePlace = null;
    target.rlSchooling = null;
    target.tvSchooling = null;
    target.etWorkUnit = null;
    target.rlSkills = null;
    target.tvSkills = null;
    target.rlFreeTime = null;
    target.tvFreeTime = null;
    target.rlRefuseReason = null;
    target.tvReasonWords = null;
    target.tvPass = null;
    target.tvWaitting = null;
    target.btnApply = null;

    // Removing the listeners matters because each anonymous listener holds the activity. These
    // view fields are non-null here because the constructor set all six.
    rlPoliticalView.setOnClickListener(null);
    rlPoliticalView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlSchoolingView.setOnClickListener(null);
    rlSchoolingView = null;
    rlSkillsView.setOnClickListener(null);
    rlSkillsView = null;
    rlFreeTimeView.setOnClickListener(null);
    rlFreeTimeView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
