/*
 * Binds the thirteen views of PartyArchivesActivity's record screen to its fields by resource id,
 * and unbind sets all of them back to null. Each lookup goes through findRequiredViewAsType, so a
 * missing id or a view of another class stops the constructor with an exception naming the field.
 * The binding keeps only the target, with no listeners, so unbind has nothing else to release.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class PartyArchivesActivity_ViewBinding implements Unbinder {

    public PartyArchivesActivity target;

    @UiThread
    public PartyArchivesActivity_ViewBinding(PartyArchivesActivity target){
        // The decor view is the root, so ids are found anywhere in the window.
        this(target,target.getWindow().getDecorView());
    }
    @UiThread
    public PartyArchivesActivity_ViewBinding(PartyArchivesActivity target,View source){
        // The target is stored first so unbind can later reach the same activity's fields.
        this.target=target;

        target.tvPartyPartName= Utils.findRequiredViewAsType(source,R.id.tv_party_part_name,
                "field 'tvPartyPartName'",TextView.class);
        target.tvPartyPartJob=Utils.findRequiredViewAsType(source,R.id.tv_party_job,
                "field 'tvPartyPartJob'",TextView.class);
        target.tvPartyPartPreTime=Utils.findRequiredViewAsType(source,R.id.tv_party_pre_time,
                "field 'tvPartyPartPreTime'",TextView.class);
        target.tvPartyPartJoinTime=Utils.findRequiredViewAsType(source,R.id.tv_party_join_time,
                "field 'tvPartyPartJoinTime'",TextView.class);
        target.tvName=Utils.findRequiredViewAsType(source,R.id.tv_name,
                "field 'tvName'",TextView.class);
        target.tvSex=Utils.findRequiredViewAsType(source,R.id.tv_sex,
                "field 'tvSex'",TextView.class);
        target.tvNational=Utils.findRequiredViewAsType(source,R.id.tv_national,
                "field 'tvNational'",TextView.class);
        target.tvNative=Utils.findRequiredViewAsType(source,R.id.tv_native,
                "field 'tvNative'",TextView.class);
        target.tvPhone=Utils.findRequiredViewAsType(source,R.id.tv_phone,
                "field 'tvPhone'",TextView.class);
        target.tvCardNum=Utils.findRequiredViewAsType(source,R.id.tv_card_num,
                "field 'tvCardNum'",TextView.class);
        target.tvBirthday=Utils.findRequiredViewAsType(source,R.id.tv_birthday,
                "field 'tvBirthday'",TextView.class);
        target.tvSchooling=Utils.findRequiredViewAsType(source,R.id.tv_schooling,
                "field 'tvSchooling'",TextView.class);
        // The photo must be a RadiusImageView, not just any view with that id, or the type check
        // fails.
        target.rivPhoto=Utils.findRequiredViewAsType(source,R.id.riv_photo,
                "field 'rivPhoto'",RadiusImageView.class);
    }
    /**
     * CallSuper requires any subclass that overrides unbind to call this version, so these fields
     * still get cleared.
     */
    @CallSuper


    @Override
    public void unbind() {
        PartyArchivesActivity target=this.target;
        if(target==null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw at the check above.
        this.target=null;

        // Each bound field is nulled in the same set as the constructor assigned, so the activity
        // keeps no view references after unbind.
        target.tvPartyPartName=null;
        target.tvPartyPartJob=null;
        target.tvPartyPartPreTime=null;
        target.tvPartyPartJoinTime=null;
        target.tvName=null;
        target.tvSex=null;
        target.tvNational=null;
        target.tvNative=null;
        target.tvPhone=null;
        target.tvCardNum=null;
        target.tvBirthday=null;
        target.tvSchooling=null;
        target.rivPhoto=null;
    }
}
