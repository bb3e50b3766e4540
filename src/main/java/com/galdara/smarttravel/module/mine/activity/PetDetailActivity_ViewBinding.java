/*
 * Connects PetDetailActivity's annotated view fields and its click method to the views of a
 * layout, and later releases them. The one-argument constructor uses the activity's decor view as
 * the search root. The two-argument constructor looks up each id as required, casts it to the
 * field's type and assigns it on the target. It also puts debounced click listeners on iv_back and
 * iv_edit, and both listeners call OnViewClicked. unbind undoes all of this once and throws on a
 * second call.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class PetDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is also how a second
     * unbind is detected.
     */
    public PetDetailActivity target;

    /**
     * Kept only so that unbind can detach the click listeners set on these views.
     */
    public View ivBackView;
    public View ivEditView;

    @UiThread
    public PetDetailActivity_ViewBinding(PetDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PetDetailActivity_ViewBinding(final PetDetailActivity target, View source) {
        this.target = target;
        // Each required lookup throws IllegalStateException when the id is missing from source.
        // The quoted text names the field or method in that message.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
        // iv_back serves both a field and a click method. It is found once as a View, cast for
        // ivBack, and kept in ivBackView for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // The debouncing listener collapses rapid repeated taps, so a double tap on back calls
        // OnViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });

        // The remaining lookups are for fields only. findRequiredViewAsType also checks the class,
        // so a view of another type under that id throws here.
        target.ivPhoto = Utils.findRequiredViewAsType(source,
                R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source,
                R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source,
                R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvPetClassfy = Utils.findRequiredViewAsType(source,
                R.id.tv_pet_classfy, "field 'tvPetClassfy'", TextView.class);
        target.etPetAge = Utils.findRequiredViewAsType(source,
                R.id.et_pet_age, "field 'etPetAge'", EditText.class);
        target.rlPetSize = Utils.findRequiredViewAsType(source,
                R.id.rl_pet_size, "field 'rlPetSize'", RelativeLayout.class);
        target.tvPetSize = Utils.findRequiredViewAsType(source,
                R.id.tv_pet_size, "field 'tvPetSize'", TextView.class);
        target.rgSterilization = Utils.findRequiredViewAsType(source,
                R.id.rg_sterilization, "field 'rgSterilization'", RadioGroup.class);
        target.rgRegistration = Utils.findRequiredViewAsType(source,
                R.id.rg_registration, "field 'rgRegistration'", RadioGroup.class);
        target.rgVaccine = Utils.findRequiredViewAsType(source,
                R.id.rg_vaccine, "field 'rgVaccine'", RadioGroup.class);
        target.etDesc = Utils.findRequiredViewAsType(source,
                R.id.et_desc, "field 'etDesc'", EditText.class);
        target.rbSterilizationYes = Utils.findRequiredViewAsType(source,
                R.id.rb_sterilization_yes, "field 'rbSterilizationYes'", RadioButton.class);
        target.rbSterilizationNo = Utils.findRequiredViewAsType(source,
                R.id.rb_sterilization_no, "field 'rbSterilizationNo'", RadioButton.class);
        target.rbRegistrationYes = Utils.findRequiredViewAsType(source,
                R.id.rb_registration_yes, "field 'rbRegistrationYes'", RadioButton.class);
        target.rbRegistrationNo = Utils.findRequiredViewAsType(source,
                R.id.rb_registration_no, "field 'rbRegistrationNo'", RadioButton.class);
        target.rbVaccineYes = Utils.findRequiredViewAsType(source,
                R.id.rb_vaccine_yes, "field 'rbVaccineYes'", RadioButton.class);
        target.rbVaccineNo = Utils.findRequiredViewAsType(source,
                R.id.rb_vaccine_no, "field 'rbVaccineNo'", RadioButton.class);
        target.llRegistrationInfo = Utils.findRequiredViewAsType(source,
                R.id.ll_registration_info, "field 'llRegistrationInfo'", LinearLayout.class);
        target.llVaccineTime = Utils.findRequiredViewAsType(source,
                R.id.ll_vaccine_time, "field 'llVaccineTime'", LinearLayout.class);
        target.etRegistrationNum = Utils.findRequiredViewAsType(source,
                R.id.et_registration_num, "field 'etRegistrationNum'", EditText.class);
        target.rlRegistrationTime = Utils.findRequiredViewAsType(source,
                R.id.rl_registration_time, "field 'rlRegistrationTime'", RelativeLayout.class);
        target.tvRegistrationTime = Utils.findRequiredViewAsType(source,
                R.id.tv_registration_time, "field 'tvRegistrationTime'", TextView.class);
        target.rlVaccineTime = Utils.findRequiredViewAsType(source,
                R.id.rl_vaccine_time, "field 'rlVaccineTime'", RelativeLayout.class);
        target.tvVaccineTime = Utils.findRequiredViewAsType(source,
                R.id.tv_vaccine_time, "field 'tvVaccineTime'", TextView.class);
        target.etPetColor = Utils.findRequiredViewAsType(source,
                R.id.et_pet_color, "field 'etPetColor'", EditText.class);

        // iv_edit has a click method but no field, so this View is held only in ivEditView.
        View view2 = Utils.findRequiredView(source, R.id.iv_edit, "method 'OnViewClicked'");
        this.ivEditView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // this.target is copied and then nulled first, so a repeated unbind stops at the null
        // check with an exception.
        PetDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every view field set in the constructor is cleared, so the activity no longer references
        // its views.
        target.statusBar = null;
        target.ivBack = null;
        target.ivPhoto = null;
        target.tvName = null;
        target.ivSex = null;
        target.tvPetClassfy = null;
        target.etPetAge = null;
        target.rlPetSize = null;
        target.tvPetSize = null;
        target.rgSterilization = null;
        target.rgRegistration = null;
        target.rgVaccine = null;
        target.etDesc = null;
        target.rbSterilizationYes = null;
        target.rbSterilizationNo = null;
        target.rbRegistrationYes = null;
        target.rbRegistrationNo = null;
        target.rbVaccineYes = null;
        target.rbVaccineNo = null;
        target.llRegistrationInfo = null;
        target.llVaccineTime = null;
        target.etRegistrationNum = null;
        target.rlRegistrationTime = null;
        target.tvRegistrationTime = null;
        target.rlVaccineTime = null;
        target.tvVaccineTime = null;
        target.etPetColor = null;

        // The listeners are removed before the references, so a late tap can no longer reach
        // OnViewClicked on the released activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        ivEditView.setOnClickListener(null);
        ivEditView = null;
    }
}
