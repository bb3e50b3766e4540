/*
 * Butter Knife binder for ApplyPartyMemberActivity. The constructor writes eleven views into the
 * activity's fields. Four of them get a debounced listener that forwards to onViewClicked: the
 * politics row, the organization row, the header image and the apply button. These match the ids
 * in that method's @OnClick list and the cases of its switch. unbind nulls the fields and then
 * removes the four listeners, so it may run only once.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ApplyPartyMemberActivity_ViewBinding implements Unbinder {
    public ApplyPartyMemberActivity target;

    /**
     * These fields keep the clickable views for unbind. The activity's fields for the same views
     * are cleared separately.
     */
    public View rlPoliticalView;

    public View rlPartyPartView;

    public View rivHeaderView;

    public View btnApplyView;

    @UiThread
    public ApplyPartyMemberActivity_ViewBinding(ApplyPartyMemberActivity target) {
        // Searches the activity's decor view, so every bound id must be in the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyPartyMemberActivity_ViewBinding(ApplyPartyMemberActivity target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The same view object becomes the rlPolitical field and also receives the click listener.
        view = Utils.findRequiredView(source, R.id.rl_political, "field 'rlPolitical' and method 'onViewClicked'");
        target.rlPolitical = Utils.castView(view, R.id.rl_political, "field 'rlPolitical'", RelativeLayout.class);
        rlPoliticalView = view;
        // Repeat clicks are dropped until the listener re-enables, so a double tap opens the
        // politics picker or starts the organization screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPolitical = Utils.findRequiredViewAsType(source, R.id.tv_political, "field 'tvPolitical'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_party_part, "field 'rlPartyPart' and method 'onViewClicked'");
        target.rlPartyPart = Utils.castView(view, R.id.rl_party_part, "field 'rlPartyPart'", RelativeLayout.class);
        rlPartyPartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSelectPart = Utils.findRequiredViewAsType(source, R.id.tv_select_part, "field 'tvSelectPart'", TextView.class);
        view = Utils.findRequiredView(source, R.id.riv_header, "field 'rivHeader' and method 'onViewClicked'");
        target.rivHeader = Utils.castView(view, R.id.riv_header, "field 'rivHeader'", RadiusImageView.class);
        rivHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
        target.tvWaitting = Utils.findRequiredViewAsType(source, R.id.tv_waitting, "field 'tvWaitting'", TextView.class);
        // The apply button's click reaches the photo and organization checks in onViewClicked
        // before submitJoin runs.
        view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
        btnApplyView = view;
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
        ApplyPartyMemberActivity target = this.target;
        // target becomes null below, so a second call throws instead of touching views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.rlPolitical = null;
        target.tvPolitical = null;
        target.tvCardNum = null;
        target.tvPhoneNum = null;
        target.rlPartyPart = null;
        target.tvSelectPart = null;
        target.rivHeader = null;
        target.tvPass = null;
        target.tvWaitting = null;
        target.btnApply = null;

        // The listeners capture target, so removing them stops the views from keeping the activity
        // alive after unbinding.
        rlPoliticalView.setOnClickListener(null);
        rlPoliticalView = null;
        rlPartyPartView.setOnClickListener(null);
        rlPartyPartView = null;
        rivHeaderView.setOnClickListener(null);
        rivHeaderView = null;
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
    }
}
