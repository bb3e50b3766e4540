/*
 * ButterKnife binder for CommunityEventEvaluateActivity. The constructors look up each bound view
 * by id and write it into the activity's public fields, and unbind clears them again. The
 * one-argument form searches the window's decor view, so it needs the content view already set.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.RatingBarView;

public class CommunityEventEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    public CommunityEventEvaluateActivity target;

    @UiThread
    public CommunityEventEvaluateActivity_ViewBinding(CommunityEventEvaluateActivity target) {
        // Delegates with the decor view as the root, so ids are resolved across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityEventEvaluateActivity_ViewBinding(CommunityEventEvaluateActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field when an id is missing or has
        // another type. The layout must therefore contain all thirteen ids.
        target.tv_dispose_result = Utils.findRequiredViewAsType(source, R.id.tv_dispose_result, "field 'tv_dispose_result'", TextView.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.serviceQuality = Utils.findRequiredViewAsType(source, R.id.service_quality, "field 'serviceQuality'", RatingBarView.class);
        target.serviceQualityText = Utils.findRequiredViewAsType(source, R.id.service_quality_text, "field 'serviceQualityText'", TextView.class);
        target.serviceAttitude = Utils.findRequiredViewAsType(source, R.id.service_attitude, "field 'serviceAttitude'", RatingBarView.class);
        target.serviceAttitudeText = Utils.findRequiredViewAsType(source, R.id.service_attitude_text, "field 'serviceAttitudeText'", TextView.class);
        target.professionalAbility = Utils.findRequiredViewAsType(source, R.id.professional_ability, "field 'professionalAbility'", RatingBarView.class);
        target.professionalAbilityText = Utils.findRequiredViewAsType(source, R.id.professional_ability_text, "field 'professionalAbilityText'", TextView.class);
        target.disposalEfficiency = Utils.findRequiredViewAsType(source, R.id.disposal_efficiency, "field 'disposalEfficiency'", RatingBarView.class);
        target.disposalEfficiencyText = Utils.findRequiredViewAsType(source, R.id.disposal_efficiency_text, "field 'disposalEfficiencyText'", TextView.class);
        target.rlSuggest = Utils.findRequiredViewAsType(source, R.id.rl_suggest, "field 'rlSuggest'", RelativeLayout.class);
        target.tvSuggestNum = Utils.findRequiredViewAsType(source, R.id.tv_suggest_num, "field 'tvSuggestNum'", TextView.class);
        target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first marks the binder as spent, so a second unbind throws
        // IllegalStateException.
        CommunityEventEvaluateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every bound field is nulled so the activity stops holding its views. Code that touches
        // these fields after unbind sees null.
        target.tv_dispose_result = null;
        target.ivResult = null;
        target.serviceQuality = null;
        target.serviceQualityText = null;
        target.serviceAttitude = null;
        target.serviceAttitudeText = null;
        target.professionalAbility = null;
        target.professionalAbilityText = null;
        target.disposalEfficiency = null;
        target.disposalEfficiencyText = null;
        target.rlSuggest = null;
        target.tvSuggestNum = null;
        target.etSuggest = null;
    }
}
