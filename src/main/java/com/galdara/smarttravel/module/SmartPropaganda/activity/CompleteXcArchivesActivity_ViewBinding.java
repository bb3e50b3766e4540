/*
 * Finds each view that CompleteXcArchivesActivity declares with @BindView inside a root view and
 * stores it in the matching public field. It then wires the nation row, the schooling row and the
 * supplement button to onViewClicked. The three clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after clearing the activity's fields. unbind undoes
 * every assignment and may be called only once, and a null target marks a binding that is already
 * cleared.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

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

public class CompleteXcArchivesActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null and uses that state to reject a second call.
     */
    public CompleteXcArchivesActivity target;

    @UiThread
    public CompleteXcArchivesActivity_ViewBinding(CompleteXcArchivesActivity target) {
        // Without an explicit root, lookups start from the window's decor view, so the activity's
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteXcArchivesActivity_ViewBinding(CompleteXcArchivesActivity target, View view) {
        this.target = target;

        // Each lookup fails if the id is absent or the view is of another type, and the quoted
        // text names the field in that failure.
        target.tvPartyPartName = Utils.findRequiredViewAsType(view, R.id.tv_party_part_name, "field 'tvPartyPartName'", TextView.class);
        target.tvPartyPartJob = Utils.findRequiredViewAsType(view, R.id.tv_party_job, "field 'tvPartyPartJob'", TextView.class);
        target.tvPartyPartPreTime = Utils.findRequiredViewAsType(view, R.id.tv_party_pre_time, "field 'tvPartyPartPreTime'", TextView.class);
        target.tvPartyPartJoinTime = Utils.findRequiredViewAsType(view, R.id.tv_party_join_time, "field 'tvPartyPartJoinTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvNational = Utils.findRequiredViewAsType(view, R.id.tv_national, "field 'tvNational'", TextView.class);
        target.tvNative = Utils.findRequiredViewAsType(view, R.id.tv_native, "field 'tvNative'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(view, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvSchooling = Utils.findRequiredViewAsType(view, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
        target.rivPhoto = Utils.findRequiredViewAsType(view, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
        // Clickable views are found as plain View first, so the same object can be cast for the
        // field and also kept for the listener.
        View nationalView = Utils.findRequiredView(view, R.id.rl_national, "field 'rlNational' and method 'onViewClicked'");
        target.rlNational = Utils.castView(nationalView, R.id.rl_national, "field 'rlNational'", RelativeLayout.class);
        rlNationalClickView = nationalView;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap reaches onViewClicked once.
        nationalView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View schoolingView = Utils.findRequiredView(view, R.id.rl_schooling, "field 'rlSchooling' and method 'onViewClicked'");
        target.rlSchooling = Utils.castView(schoolingView, R.id.rl_schooling, "field 'rlSchooling'", RelativeLayout.class);
        rlSchoolingClickView = schoolingView;
        schoolingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View supplementView = Utils.findRequiredView(view, R.id.btn_supplement, "field 'btnSupplement' and method 'onViewClicked'");
        target.btnSupplement = Utils.castView(supplementView, R.id.btn_supplement, "field 'btnSupplement'", Button.class);
        btnSupplementClickView = supplementView;
        supplementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // scrollView has no click handler, so no view is kept for it.
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteXcArchivesActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the activity's references to its views.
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

        // Removing each listener breaks the link from the view back to target through the
        // anonymous listener, and the kept view is then released.
        rlNationalClickView.setOnClickListener(null);
        rlNationalClickView = null;
        rlSchoolingClickView.setOnClickListener(null);
        rlSchoolingClickView = null;
        btnSupplementClickView.setOnClickListener(null);
        btnSupplementClickView = null;
    }

    /**
     * Kept only for unbind, and set in the constructor when its listener is attached.
     */
    public View rlNationalClickView;
    public View rlSchoolingClickView;
    public View btnSupplementClickView;
}
