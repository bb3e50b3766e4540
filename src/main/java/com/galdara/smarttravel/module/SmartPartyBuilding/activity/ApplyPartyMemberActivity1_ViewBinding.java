/*
 * Butter Knife binder for ApplyPartyMemberActivity1. The constructor writes fourteen views into
 * the activity's fields. It also gives five views a debounced click listener that forwards to the
 * activity's onViewClicked: the photo area, the organization row, both ID-card images, and the
 * submit text. Those five views are kept in this binder's own fields so that unbind can remove
 * their listeners after nulling the activity's fields.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ApplyPartyMemberActivity1_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binder as used up.
     */
    public ApplyPartyMemberActivity1 target;

    /**
     * Each of these fields holds a clickable view only so that unbind can detach its listener. The
     * activity's own field for that view is nulled separately.
     */
    public View clPhotoView;

    public View clSelectOrgganizationView;

    public View ivCardFrontView;

    public View ivCardReverseView;

    public View tvSubmitView;

    @UiThread
    public ApplyPartyMemberActivity1_ViewBinding(ApplyPartyMemberActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyPartyMemberActivity1_ViewBinding(ApplyPartyMemberActivity1 target, View source) {
        this.target = target;

        View view;
        // One lookup serves both purposes: the view is cast into the activity field and also
        // receives the listener. The message names both, so an error shows what was expected.
        view = Utils.findRequiredView(source, R.id.cl_photo, "field 'clPhoto' and method 'onViewClicked'");
        target.clPhoto = Utils.castView(view, R.id.cl_photo, "field 'clPhoto'", ConstraintLayout.class);
        clPhotoView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself,
        // so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view goes to the same onViewClicked, which has to tell the views
                // apart by their ids.
                target.onViewClicked(v);
            }
        });
        target.tvSelectPhoto = Utils.findRequiredViewAsType(source, R.id.tv_select_photo, "field 'tvSelectPhoto'", TextView.class);
        target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
        target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cl_select_orgganization, "field 'clSelectOrgganization' and method 'onViewClicked'");
        target.clSelectOrgganization = Utils.castView(view, R.id.cl_select_orgganization, "field 'clSelectOrgganization'", ConstraintLayout.class);
        clSelectOrgganizationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
        target.etJobAddress = Utils.findRequiredViewAsType(source, R.id.et_job_address, "field 'etJobAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onViewClicked'");
        target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
        ivCardFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_card_reverse, "field 'ivCardReverse' and method 'onViewClicked'");
        target.ivCardReverse = Utils.castView(view, R.id.iv_card_reverse, "field 'ivCardReverse'", ImageView.class);
        ivCardReverseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_submit gets only a listener. The activity has no field for it, so unbind has no field
        // to null for it either.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view;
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
        ApplyPartyMemberActivity1 target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clPhoto = null;
        target.tvSelectPhoto = null;
        target.rivPhoto = null;
        target.etUserName = null;
        target.rbMale = null;
        target.rbFemale = null;
        target.rgSex = null;
        target.etPhone = null;
        target.etCard = null;
        target.clSelectOrgganization = null;
        target.tvOrganization = null;
        target.etJobAddress = null;
        target.ivCardFront = null;
        target.ivCardReverse = null;

        // Each anonymous listener captures target, so clearing the listeners stops the views from
        // keeping the activity reachable.
        clPhotoView.setOnClickListener(null);
        clPhotoView = null;
        clSelectOrgganizationView.setOnClickListener(null);
        clSelectOrgganizationView = null;
        ivCardFrontView.setOnClickListener(null);
        ivCardFrontView = null;
        ivCardReverseView.setOnClickListener(null);
        ivCardReverseView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
