/*
 * Wires the views of EditPetInfoActivity's layout into that activity's fields and sends taps on
 * nine of them to its OnViewClicked method, then undoes all of it in unbind. The constructor looks
 * up every id under one root view and fails at once if any id is absent or of the wrong type. It
 * keeps each clicked view in a field of its own so that the listener can be detached later. unbind
 * may run only once: it clears the activity's fields, detaches the listeners and drops its own
 * references.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

public class EditPetInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills. It stays set until unbind runs, and a null
     * value afterwards is what marks the bindings as cleared.
     */
    public EditPetInfoActivity target;

    /**
     * Each of these keeps the exact view that a click listener was set on, so unbind can detach
     * the listener even after the activity's own field is nulled. viewBtnDel is the only reference
     * to the delete button, because that button has no activity field.
     */
    public View viewIvBack;
    public View viewClPetPhoto;
    public View viewRlPetClassfy;
    public View viewRlPetSize;
    public View viewRlHomeInfo;
    public View viewBtnSubmit;
    public View viewRlRegistrationTime;
    public View viewRlVaccineTime;
    public View viewBtnDel;

    @UiThread
    public EditPetInfoActivity_ViewBinding(EditPetInfoActivity target) {
        // Uses the decor view of the activity's window as the search root. Every id bound below
        // must therefore be in the activity's current content, so the layout has to be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditPetInfoActivity_ViewBinding(final EditPetInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one call. It throws IllegalStateException
        // naming the quoted field if the id is absent or the view has the wrong class, so a layout
        // change fails here rather than later as a null.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        // Clickable views are fetched untyped and then cast in a separate step. The same View
        // object is also stored in a view field and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener ignores further clicks, on this or any other debounced view,
        // until the re-enable step it posts after each click has run. A quick double tap therefore
        // does not run OnViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners hand the tapped view itself to the same OnViewClicked, which
                // gets no other hint of which view was tapped.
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
        // Views that only show text or take input are bound without listeners. In unbind they need
        // nothing beyond nulling the field.
        target.tvSelectPhoto = Utils.findRequiredViewAsType(source, R.id.tv_select_photo, "field 'tvSelectPhoto'", TextView.class);
        target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
        target.etPetName = Utils.findRequiredViewAsType(source, R.id.et_pet_name, "field 'etPetName'", EditText.class);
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
        // Each RadioGroup is bound here, and its two RadioButtons separately further down. Every
        // lookup searches the same source tree, so the order of the lookups has no effect.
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
        target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
        target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
        target.rbSterilizationYes = Utils.findRequiredViewAsType(source, R.id.rb_sterilization_yes, "field 'rbSterilizationYes'", RadioButton.class);
        target.rbSterilizationNo = Utils.findRequiredViewAsType(source, R.id.rb_sterilization_no, "field 'rbSterilizationNo'", RadioButton.class);
        target.rbRegistrationYes = Utils.findRequiredViewAsType(source, R.id.rb_registration_yes, "field 'rbRegistrationYes'", RadioButton.class);
        target.rbRegistrationNo = Utils.findRequiredViewAsType(source, R.id.rb_registration_no, "field 'rbRegistrationNo'", RadioButton.class);
        target.rbVaccineYes = Utils.findRequiredViewAsType(source, R.id.rb_vaccine_yes, "field 'rbVaccineYes'", RadioButton.class);
        target.rbVaccineNo = Utils.findRequiredViewAsType(source, R.id.rb_vaccine_no, "field 'rbVaccineNo'", RadioButton.class);
        // The delete button is looked up only to attach the click handler. No activity field
        // receives it, so its message names only the method.
        view = Utils.findRequiredView(source, R.id.btn_del, "method 'OnViewClicked'");
        viewBtnDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the method clear this.target first and still null the activity's
        // fields afterwards.
        EditPetInfoActivity target = this.target;
        // A second call finds target already null and throws here, before it touches any view
        // field that the first call set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.statusBar = null;
        target.ivBack = null;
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
        target.rbMale = null;
        target.rbFemale = null;
        target.rbSterilizationYes = null;
        target.rbSterilizationNo = null;
        target.rbRegistrationYes = null;
        target.rbRegistrationNo = null;
        target.rbVaccineYes = null;
        target.rbVaccineNo = null;

        // The anonymous listeners hold the activity, so each is removed from its view before the
        // reference is dropped. A view kept alive elsewhere then no longer reaches the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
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
        // The delete button's listener is removed here as well, even though there was no activity
        // field to clear for it above.
        viewBtnDel.setOnClickListener(null);
        viewBtnDel = null;
    }
}
