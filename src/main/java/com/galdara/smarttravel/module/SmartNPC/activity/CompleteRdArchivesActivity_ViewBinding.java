/*
 * Binds the views of a CompleteRdArchivesActivity's layout to its fields and wires three clickable
 * views to its onViewClicked method, then undoes both in unbind. The two-argument constructor
 * looks up each view by id under the given root and stores it on the target. The one-argument form
 * uses the window's decor view as that root. The three clickable views are also kept in this
 * binding's own fields, so unbind can still detach their listeners after the target's fields are
 * nulled. A binding can be unbound only once.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class CompleteRdArchivesActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
     * call.
     */
    public CompleteRdArchivesActivity target;

    /**
     * These three hold the same views as target.rlNational, target.rlSchooling and
     * target.btnSupplement, so their listeners can still be removed after the target's fields are
     * set to null.
     */
    public View rlNationalView;
    public View rlSchoolingView;
    public View supplementButtonView;

    @UiThread
    public CompleteRdArchivesActivity_ViewBinding(CompleteRdArchivesActivity target) {
        // Delegates with the window's decor view as the root under which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteRdArchivesActivity_ViewBinding(final CompleteRdArchivesActivity target, View source) {
        this.target = target;


        // Each required lookup throws if the id is missing under source or the view is not of the
        // stated type; the quoted string names the field in that error.
        target.tvPartyPartName = Utils.findRequiredViewAsType(source, R.id.tv_party_part_name, "field 'tvPartyPartName'", TextView.class);
        target.tvPartyPartJob = Utils.findRequiredViewAsType(source, R.id.tv_party_job, "field 'tvPartyPartJob'", TextView.class);
        target.tvPartyPartPreTime = Utils.findRequiredViewAsType(source, R.id.tv_party_pre_time, "field 'tvPartyPartPreTime'", TextView.class);
        target.tvPartyPartJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_party_join_time, "field 'tvPartyPartJoinTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvNational = Utils.findRequiredViewAsType(source, R.id.tv_national, "field 'tvNational'", TextView.class);
        target.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvSchooling = Utils.findRequiredViewAsType(source, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
        target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);

        // One lookup serves both the field and the click listener, so the error text names both
        // the field and the method.
        View view = Utils.findRequiredView(source, R.id.rl_national, "field 'rlNational' and method 'onViewClicked'");
        target.rlNational = Utils.castView(view, R.id.rl_national, "field 'rlNational'", RelativeLayout.class);
        rlNationalView = view;
        // All three clickable views call the same onViewClicked, which gets the clicked view to
        // tell them apart; the debouncing wrapper keeps quick repeated taps from reaching it
        // repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_schooling, "field 'rlSchooling' and method 'onViewClicked'");
        target.rlSchooling = Utils.castView(view, R.id.rl_schooling, "field 'rlSchooling'", RelativeLayout.class);
        rlSchoolingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_supplement, "field 'btnSupplement' and method 'onViewClicked'");
        target.btnSupplement = Utils.castView(view, R.id.btn_supplement, "field 'btnSupplement'", Button.class);
        supplementButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The lookups and listener wiring only read from source, so their order does not affect
        // the result.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteRdArchivesActivity target = this.target;
        // A second unbind call fails here instead of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the guard above trips on every later call.
        this.target = null;

        // Releases the activity's references to all seventeen bound views.
        target.tvPartyPartName = null;
        target.tvPartyPartJob = null;
        target.tvPartyPartPreTime = null;
        target.tvPartyPartJoinTime = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvNational = null;
        target.tvNative = null;
        target.tvPhone = null;
        target.tvCardNum = null;
        target.tvBirthday = null;
        target.tvSchooling = null;
        target.rivPhoto = null;
        target.rlNational = null;
        target.rlSchooling = null;
        target.btnSupplement = null;
        target.scrollView = null;

        // Each listener holds the target activity, so it is detached from its view before this
        // binding drops the view.
        rlNationalView.setOnClickListener(null);
        rlNationalView = null;
        rlSchoolingView.setOnClickListener(null);
        rlSchoolingView = null;
        supplementButtonView.setOnClickListener(null);
        supplementButtonView = null;
    }
}
