/*
 * Connects the archive fragment's fourteen views to views found by id in an inflated layout, and
 * sets them back to null on unbind. The fragment's loadArchives writes into these fields, so they
 * must be bound before its response arrives. unbind can succeed only once.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class CommunityMyArchivesFragment_ViewBinding implements Unbinder {
    public CommunityMyArchivesFragment target;

    @UiThread
    public CommunityMyArchivesFragment_ViewBinding(CommunityMyArchivesFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain all of these ids.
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
        // The photo is bound as the library's RadiusImageView, which the image loader draws into.
        target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
        // The supplement button whose visibility the fragment toggles.
        target.btnSupplement = Utils.findRequiredViewAsType(source, R.id.btn_supplement, "field 'btnSupplement'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommunityMyArchivesFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the binding counts as used before the fields are reset.
        this.target = null;

        // Every bound field is set to null so the fragment holds no views after unbind.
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

        target.btnSupplement = null;
    }
}
