/*
 * Connects the views of a volunteer profile layout to fields of the given fragment, and sends
 * clicks on seven of those views to the fragment's single onClick method. The constructor looks up
 * each view by id inside the source view, casts it to the field's type and stores it on the
 * target. Views that take clicks are also kept in this object's own fields, so their listeners can
 * be removed later. unbind must come after the constructor and may run only once: it clears the
 * target's fields and listeners, and a second call throws.
 */
package com.galdara.smarttravel.module.mine.fragment;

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

public class VolunteerMineFilesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  public VolunteerMineFilesFragment target;

  /**
   * Each clickable view is kept here as well as on the target, because unbind nulls the target's
   * fields before it removes the listeners.
   */
  public View viewRlPolitical;

  public View viewRlBirthday;

  public View viewRlSchooling;

  public View viewRlSkills;

  public View viewBtnApply;

  public View viewRivHeadImg;

  /**
   * Held only here: the constructor assigns no target field for rl_professional, so this is the
   * only reference that lets unbind detach its listener.
   */
  public View viewRlProfessional;

  @UiThread
  public VolunteerMineFilesFragment_ViewBinding(final VolunteerMineFilesFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field in its message, when the id is missing
    // from the source view or the view is of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.tvProfessional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
    // Clickable views take two steps: the untyped View is kept for the listener, and castView
    // produces the typed field.
    view = Utils.findRequiredView(source, R.id.rl_political, "field 'rlPolitical' and method 'onClick'");
    target.rlPolitical = Utils.castView(view, R.id.rl_political, "field 'rlPolitical'", RelativeLayout.class);
    viewRlPolitical = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly. Every listener
    // here passes the clicked view to the same onClick, so the fragment has to tell the views
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tv_political, "field 'tvPolitical'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onClick'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    viewRlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.etNowLivePlace = Utils.findRequiredViewAsType(source, R.id.et_now_live_place, "field 'etNowLivePlace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_schooling, "field 'rlSchooling' and method 'onClick'");
    target.rlSchooling = Utils.castView(view, R.id.rl_schooling, "field 'rlSchooling'", RelativeLayout.class);
    viewRlSchooling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSchooling = Utils.findRequiredViewAsType(source, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_skills, "field 'rlSkills' and method 'onClick'");
    target.rlSkills = Utils.castView(view, R.id.rl_skills, "field 'rlSkills'", RelativeLayout.class);
    viewRlSkills = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSkills = Utils.findRequiredViewAsType(source, R.id.tv_skills, "field 'tvSkills'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.tvWaitting = Utils.findRequiredViewAsType(source, R.id.tv_waitting, "field 'tvWaitting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    viewBtnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rivHeadImg, "field 'rivHeadImg' and method 'onClick'");
    target.rivHeadImg = Utils.castView(view, R.id.rivHeadImg, "field 'rivHeadImg'", RadiusImageView.class);
    viewRivHeadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a click is bound for rl_professional, with no field, which is why its description
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.rl_professional, "method 'onClick'");
    viewRlProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The order matters: the target's view fields are cleared first, and then the listeners are
   * removed through the saved views, since the target's fields are already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    VolunteerMineFilesFragment target = this.target;
    // A second unbind, or an unbind after a failed bind, ends here with an exception instead of
    // clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before any field is cleared, so a later call sees null and throws.
    this.target = null;

    target.tvName = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.tvProfessional = null;
    target.rlPolitical = null;
    target.tvPolitical = null;
    target.tvCardNum = null;
    target.rlBirthday = null;
    target.tvBirthday = null;
    target.etNowLivePlace = null;
    target.rlSchooling = null;
    target.tvSchooling = null;
    target.rlSkills = null;
    target.tvSkills = null;
    target.tvPass = null;
    target.tvWaitting = null;
    target.btnApply = null;
    target.rivHeadImg = null;

    // Removing each listener stops a late click from reaching a fragment whose fields are already
    // null.
    viewRlPolitical.setOnClickListener(null);
    viewRlPolitical = null;
    viewRlBirthday.setOnClickListener(null);
    viewRlBirthday = null;
    viewRlSchooling.setOnClickListener(null);
    viewRlSchooling = null;
    viewRlSkills.setOnClickListener(null);
    viewRlSkills = null;
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
    viewRivHeadImg.setOnClickListener(null);
    viewRivHeadImg = null;
    viewRlProfessional.setOnClickListener(null);
    viewRlProfessional = null;
  }
}
