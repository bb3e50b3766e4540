/*
 * Wires the views of the community-volunteer application screen into fields of an
 * ApplyCommunityVolunteerActivity and sends clicks on eight of them to that activity's
 * onViewClicked. The constructor looks up each view by id in a source view, casts it and stores it
 * on the target. Each clickable view is also kept in a field here, so that unbind can later detach
 * its listener. unbind may run only once; after it, the target's bound fields and these fields are
 * all null.
 */
package com.galdara.smarttravel.module.Volunteer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ApplyCommunityVolunteerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind call is detected and rejected.
     */
    public ApplyCommunityVolunteerActivity target;
    /**
     * Each View field keeps a clicked view so unbind can remove its listener; rlProfessionalView
     * is the only one that has no matching field on the target.
     */
    public View rlPoliticalView;
    public View tvBirthdayView;
    public View rlSchoolingView;
    public View rlSkillsView;
    public View btnApplyView;
    public View rivHeadImgView;
    public View radioGroupView;
    public View rlProfessionalView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set, or the required lookups below throw.
     */
    @UiThread
    public ApplyCommunityVolunteerActivity_ViewBinding(ApplyCommunityVolunteerActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or the view has the wrong type, and the
     * quoted description is used in that error message.
     */
    @UiThread
    public ApplyCommunityVolunteerActivity_ViewBinding(final ApplyCommunityVolunteerActivity target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
        target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
        target.tvProfessional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
        // For a view that is both a field and a click target, the raw view is fetched once, then
        // cast for the field, and the uncast view is kept here for unbind.
        View view = Utils.findRequiredView(source, R.id.rl_political, "field 'rlPolitical' and method 'onViewClicked'");
        target.rlPolitical = Utils.castView(view, R.id.rl_political, "field 'rlPolitical'", RelativeLayout.class);
        this.rlPoliticalView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled; all eight listeners forward to the same target.onViewClicked, which must
        // tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tv_political, "field 'tvPolitical'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", EditText.class);
        // rlBirthday is bound with no listener; the birthday click handler sits on the inner
        // tvBirthday instead.
        target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
        target.tvBirthday = Utils.castView(view2, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        this.tvBirthdayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etNowLivePlace = Utils.findRequiredViewAsType(source, R.id.et_now_live_place, "field 'etNowLivePlace'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.rl_schooling, "field 'rlSchooling' and method 'onViewClicked'");
        target.rlSchooling = Utils.castView(view3, R.id.rl_schooling, "field 'rlSchooling'", RelativeLayout.class);
        this.rlSchoolingView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSchooling = Utils.findRequiredViewAsType(source, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.rl_skills, "field 'rlSkills' and method 'onViewClicked'");
        target.rlSkills = Utils.castView(view4, R.id.rl_skills, "field 'rlSkills'", RelativeLayout.class);
        this.rlSkillsView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSkills = Utils.findRequiredViewAsType(source, R.id.tv_skills, "field 'tvSkills'", TextView.class);
        View view5 = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = Utils.castView(view5, R.id.btn_apply, "field 'btnApply'", Button.class);
        this.btnApplyView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.rivHeadImg, "field 'rivHeadImg' and method 'onViewClicked'");
        target.rivHeadImg = Utils.castView(view6, R.id.rivHeadImg, "field 'rivHeadImg'", RadiusImageView.class);
        this.rivHeadImgView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The listener is attached to the RadioGroup view itself; rbMale and rbFemale are bound
        // without listeners of their own.
        View view7 = Utils.findRequiredView(source, R.id.rg_sex, "field 'radioGroup' and method 'onViewClicked'");
        target.radioGroup = Utils.castView(view7, R.id.rg_sex, "field 'radioGroup'", RadioGroup.class);
        this.radioGroupView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rl_professional is bound only for its click: the target gets no field for it, so the
        // error description names only the method.
        View view8 = Utils.findRequiredView(source, R.id.rl_professional, "method 'onViewClicked'");
        this.rlProfessionalView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before this.target is nulled, so its fields can still be
        // cleared; nulling the field first makes any later call hit the exception.
        ApplyCommunityVolunteerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Dropping these references means the target no longer holds any of its views after
        // unbind.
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
        target.btnApply = null;
        target.rivHeadImg = null;
        target.radioGroup = null;
        // Listeners are removed before the fields are nulled, because each anonymous listener
        // captures target and would otherwise keep forwarding clicks to it.
        this.rlPoliticalView.setOnClickListener(null);
        this.rlPoliticalView = null;
        this.tvBirthdayView.setOnClickListener(null);
        this.tvBirthdayView = null;
        this.rlSchoolingView.setOnClickListener(null);
        this.rlSchoolingView = null;
        this.rlSkillsView.setOnClickListener(null);
        this.rlSkillsView = null;
        this.btnApplyView.setOnClickListener(null);
        this.btnApplyView = null;
        this.rivHeadImgView.setOnClickListener(null);
        this.rivHeadImgView = null;
        this.radioGroupView.setOnClickListener(null);
        this.radioGroupView = null;
        this.rlProfessionalView.setOnClickListener(null);
        this.rlProfessionalView = null;
    }
}
