/*
 * Connects the views of AddPetActivity's window to the activity's fields and sends clicks on
 * eleven of them to the activity's single OnViewClicked method. The constructor finds each view by
 * id under a root view and casts it to the field's type. For a clickable view, it also keeps the
 * view in a field of this class and attaches a debouncing click listener. unbind must run once,
 * after binding. It nulls the activity's fields, removes the listeners through the kept views, and
 * throws if it is called again.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class AddPetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  public AddPetActivity target;

  /**
   * This and the ten view fields below are kept only so that unbind can remove each click
   * listener. Those listeners hold a reference to the activity, so they must be detached even
   * after the activity's own typed fields are cleared.
   */
  public View viewIvBack;

  public View viewIvDog;

  public View viewIvCat;

  public View viewIvOther;

  public View viewClPetPhoto;

  public View viewRlPetClassfy;

  public View viewRlPetSize;

  public View viewRlHomeInfo;

  public View viewBtnSubmit;

  public View viewRlRegistrationTime;

  public View viewRlVaccineTime;

  /**
   * Uses the activity window's decor view as the lookup root, so any id anywhere in the window's
   * view hierarchy can be found.
   */
  @UiThread
  public AddPetActivity_ViewBinding(AddPetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is missing under source or the
   * view is not of the expected class. The quoted description string names the field in that
   * message. A layout change that drops or retypes one of these ids therefore fails here, at bind
   * time.
   */
  @UiThread
  public AddPetActivity_ViewBinding(final AddPetActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. It is found untyped first so that one reference serves the
    // cast activity field, the kept field and the listener.
    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap reaches OnViewClicked once. Every listener in this constructor
    // passes the tapped view v to the same method, so OnViewClicked has to tell the views apart,
    // for example by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dog, "field 'ivDog' and method 'OnViewClicked'");
    target.ivDog = Utils.castView(view, R.id.iv_dog, "field 'ivDog'", ImageView.class);
    viewIvDog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cat, "field 'ivCat' and method 'OnViewClicked'");
    target.ivCat = Utils.castView(view, R.id.iv_cat, "field 'ivCat'", ImageView.class);
    viewIvCat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other, "field 'ivOther' and method 'OnViewClicked'");
    target.ivOther = Utils.castView(view, R.id.iv_other, "field 'ivOther'", ImageView.class);
    viewIvOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_pet_photo, "field 'clPetPhoto' and method 'OnViewClicked'");
    target.clPetPhoto = Utils.castView(view, R.id.cl_pet_photo, "field 'clPetPhoto'", ConstraintLayout.class);
    viewClPetPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // Bound without a listener. Only the field is set, so unbind has nothing to detach for these
    // views.
    target.tvSelectPhoto = Utils.findRequiredViewAsType(source, R.id.tv_select_photo, "field 'tvSelectPhoto'", TextView.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
    target.etPetName = Utils.findRequiredViewAsType(source, R.id.et_pet_name, "field 'etPetName'", EditText.class);
    // The whole row container is the click target here, not the text view inside it that is bound
    // on a later line.
    view = Utils.findRequiredView(source, R.id.rl_pet_classfy, "field 'rlPetClassfy' and method 'OnViewClicked'");
    target.rlPetClassfy = Utils.castView(view, R.id.rl_pet_classfy, "field 'rlPetClassfy'", RelativeLayout.class);
    viewRlPetClassfy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.tvPetClassfy = Utils.findRequiredViewAsType(source, R.id.tv_pet_classfy, "field 'tvPetClassfy'", TextView.class);
    target.etPetAge = Utils.findRequiredViewAsType(source, R.id.et_pet_age, "field 'etPetAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_pet_size, "field 'rlPetSize' and method 'OnViewClicked'");
    target.rlPetSize = Utils.castView(view, R.id.rl_pet_size, "field 'rlPetSize'", RelativeLayout.class);
    viewRlPetSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.tvPetSize = Utils.findRequiredViewAsType(source, R.id.tv_pet_size, "field 'tvPetSize'", TextView.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_home_info, "field 'rlHomeInfo' and method 'OnViewClicked'");
    target.rlHomeInfo = Utils.castView(view, R.id.rl_home_info, "field 'rlHomeInfo'", RelativeLayout.class);
    viewRlHomeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.tvHomeInfo = Utils.findRequiredViewAsType(source, R.id.tv_home_info, "field 'tvHomeInfo'", TextView.class);
    target.rgSterilization = Utils.findRequiredViewAsType(source, R.id.rg_sterilization, "field 'rgSterilization'", RadioGroup.class);
    target.rgRegistration = Utils.findRequiredViewAsType(source, R.id.rg_registration, "field 'rgRegistration'", RadioGroup.class);
    target.rgVaccine = Utils.findRequiredViewAsType(source, R.id.rg_vaccine, "field 'rgVaccine'", RadioGroup.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // The submit button goes through the same OnViewClicked path as the selector rows above it,
    // with the same debouncing.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'OnViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.llRegistration = Utils.findRequiredViewAsType(source, R.id.ll_registration, "field 'llRegistration'", LinearLayout.class);
    target.llRegistrationInfo = Utils.findRequiredViewAsType(source, R.id.ll_registration_info, "field 'llRegistrationInfo'", LinearLayout.class);
    target.llVaccineTime = Utils.findRequiredViewAsType(source, R.id.ll_vaccine_time, "field 'llVaccineTime'", LinearLayout.class);
    target.etRegistrationNum = Utils.findRequiredViewAsType(source, R.id.et_registration_num, "field 'etRegistrationNum'", EditText.class);
    // Both date rows follow the same pattern as the other rows: the container is clickable, and a
    // separate TextView (tvRegistrationTime or tvVaccineTime) is bound next to it.
    view = Utils.findRequiredView(source, R.id.rl_registration_time, "field 'rlRegistrationTime' and method 'OnViewClicked'");
    target.rlRegistrationTime = Utils.castView(view, R.id.rl_registration_time, "field 'rlRegistrationTime'", RelativeLayout.class);
    viewRlRegistrationTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.tvRegistrationTime = Utils.findRequiredViewAsType(source, R.id.tv_registration_time, "field 'tvRegistrationTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_vaccine_time, "field 'rlVaccineTime' and method 'OnViewClicked'");
    target.rlVaccineTime = Utils.castView(view, R.id.rl_vaccine_time, "field 'rlVaccineTime'", RelativeLayout.class);
    viewRlVaccineTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.tvVaccineTime = Utils.findRequiredViewAsType(source, R.id.tv_vaccine_time, "field 'tvVaccineTime'", TextView.class);
    target.etPetColor = Utils.findRequiredViewAsType(source, R.id.et_pet_color, "field 'etPetColor'", EditText.class);
    target.tvDescNums = Utils.findRequiredViewAsType(source, R.id.tv_desc_nums, "field 'tvDescNums'", TextView.class);
  }

  /**
   * The order is target check, then field clearing, then listener removal. The kept view fields
   * are used for the last step because the activity's fields are already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddPetActivity target = this.target;
    // A second call fails loudly instead of doing nothing, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call that throws part way through still counts as
    // unbound.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the views once it no
    // longer shows this layout.
    target.statusBar = null;
    target.ivBack = null;
    target.ivDog = null;
    target.ivCat = null;
    target.ivOther = null;
    target.clPetPhoto = null;
    target.tvSelectPhoto = null;
    target.rivPhoto = null;
    target.etPetName = null;
    target.rlPetClassfy = null;
    target.tvPetClassfy = null;
    target.etPetAge = null;
    target.rlPetSize = null;
    target.tvPetSize = null;
    target.rgSex = null;
    target.rlHomeInfo = null;
    target.tvHomeInfo = null;
    target.rgSterilization = null;
    target.rgRegistration = null;
    target.rgVaccine = null;
    target.etDesc = null;
    target.btnSubmit = null;
    target.llRegistration = null;
    target.llRegistrationInfo = null;
    target.llVaccineTime = null;
    target.etRegistrationNum = null;
    target.rlRegistrationTime = null;
    target.tvRegistrationTime = null;
    target.rlVaccineTime = null;
    target.tvVaccineTime = null;
    target.etPetColor = null;
    target.tvDescNums = null;

    // setOnClickListener(null) removes the anonymous listener, which captured target. The kept
    // field is then cleared so this binding holds no view either.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDog.setOnClickListener(null);
    viewIvDog = null;
    viewIvCat.setOnClickListener(null);
    viewIvCat = null;
    viewIvOther.setOnClickListener(null);
    viewIvOther = null;
    viewClPetPhoto.setOnClickListener(null);
    viewClPetPhoto = null;
    viewRlPetClassfy.setOnClickListener(null);
    viewRlPetClassfy = null;
    viewRlPetSize.setOnClickListener(null);
    viewRlPetSize = null;
    viewRlHomeInfo.setOnClickListener(null);
    viewRlHomeInfo = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewRlRegistrationTime.setOnClickListener(null);
    viewRlRegistrationTime = null;
    viewRlVaccineTime.setOnClickListener(null);
    viewRlVaccineTime = null;
  }
}
