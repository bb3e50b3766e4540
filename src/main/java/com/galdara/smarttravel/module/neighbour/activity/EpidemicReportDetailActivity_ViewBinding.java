/*
 * Binds and releases the views of EpidemicReportDetailActivity under ButterKnife's Unbinder
 * contract. The constructor looks up each view by id under a source view and stores it in the
 * activity's matching public field; unbind clears those same fields and the back reference so the
 * activity no longer holds the views. Binding has to finish before the activity reads any of these
 * fields, and unbind may run only once per binding.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class EpidemicReportDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set by the constructor and nulled by unbind, which treats a null here as
     * a sign that it has already run.
     */
    public EpidemicReportDetailActivity target;

    /**
     * Uses the window's decor view as the root for every lookup, so the views are searched across
     * the whole window content.
     */
    @UiThread
    public EpidemicReportDetailActivity_ViewBinding(EpidemicReportDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup finds the view by id under source and checks it against the given class; the
     * quoted string names the field in the exception raised when a view is absent or of another
     * type. One failing id stops binding, so the fields after it stay unset.
     */
    @UiThread
    public EpidemicReportDetailActivity_ViewBinding(EpidemicReportDetailActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
        target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
        // et_card_num and et_phone are bound as TextView to match the activity's declared field
        // types; an EditText in the layout still passes, since it is a TextView.
        target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
        target.rlLivePlace = Utils.findRequiredViewAsType(source, R.id.rl_live_place, "field 'rlLivePlace'", RelativeLayout.class);
        target.tvLivePlace = Utils.findRequiredViewAsType(source, R.id.tv_live_place, "field 'tvLivePlace'", TextView.class);
        target.etLivePlaceDetail = Utils.findRequiredViewAsType(source, R.id.et_live_place_detail, "field 'etLivePlaceDetail'", EditText.class);
        target.rlLivePlaceOutSide = Utils.findRequiredViewAsType(source, R.id.rl_live_place_outside, "field 'rlLivePlaceOutSide'", RelativeLayout.class);
        target.tvLivePlaceOutSide = Utils.findRequiredViewAsType(source, R.id.tv_live_place_outside, "field 'tvLivePlaceOutSide'", TextView.class);
        target.etLivePlaceOutSideDetail = Utils.findRequiredViewAsType(source, R.id.et_live_place_outside_detail, "field 'etLivePlaceOutSideDetail'", EditText.class);
        target.rlSelectIndustryType = Utils.findRequiredViewAsType(source, R.id.rl_select_industry_type, "field 'rlSelectIndustryType'", RelativeLayout.class);
        target.tvSelectIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_select_industry_type, "field 'tvSelectIndustryType'", TextView.class);
        target.rlSelectReportType = Utils.findRequiredViewAsType(source, R.id.rl_select_report_type, "field 'rlSelectReportType'", RelativeLayout.class);
        target.tvSelectReportType = Utils.findRequiredViewAsType(source, R.id.tv_select_report_type, "field 'tvSelectReportType'", TextView.class);
        target.rlSelectReturnTime = Utils.findRequiredViewAsType(source, R.id.rl_select_return_time, "field 'rlSelectReturnTime'", RelativeLayout.class);
        target.tvSelectReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_select_return_time, "field 'tvSelectReturnTime'", TextView.class);
        target.rlSelectTrafficTools = Utils.findRequiredViewAsType(source, R.id.rl_select_traffic_tools, "field 'rlSelectTrafficTools'", RelativeLayout.class);
        target.tvSelectTrafficTools = Utils.findRequiredViewAsType(source, R.id.tv_select_traffic_tools, "field 'tvSelectTrafficTools'", TextView.class);
        target.etTrains = Utils.findRequiredViewAsType(source, R.id.et_trains, "field 'etTrains'", EditText.class);
        target.rlIfHot = Utils.findRequiredViewAsType(source, R.id.rl_if_hot, "field 'rlIfHot'", RelativeLayout.class);
        target.tvIfHot = Utils.findRequiredViewAsType(source, R.id.tv_if_hot, "field 'tvIfHot'", TextView.class);
        target.rlSelectHesuanResult = Utils.findRequiredViewAsType(source, R.id.rl_select_hesuan_result, "field 'rlSelectHesuanResult'", RelativeLayout.class);
        target.tvSelectHesuanResult = Utils.findRequiredViewAsType(source, R.id.tv_select_hesuan_result, "field 'tvSelectHesuanResult'", TextView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field nulled before the views are cleared, so a
        // second call finds null and throws instead of clearing an already released activity.
        // Overrides must call super, as CallSuper requires.
        EpidemicReportDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.rgSex = null;
        target.rbMale = null;
        target.rbFemale = null;
        target.etCardNum = null;
        target.etPhone = null;
        target.rlLivePlace = null;
        target.tvLivePlace = null;
        target.etLivePlaceDetail = null;
        target.rlLivePlaceOutSide = null;
        target.tvLivePlaceOutSide = null;
        target.etLivePlaceOutSideDetail = null;
        target.rlSelectIndustryType = null;
        target.tvSelectIndustryType = null;
        target.rlSelectReportType = null;
        target.tvSelectReportType = null;
        target.rlSelectReturnTime = null;
        target.tvSelectReturnTime = null;
        target.rlSelectTrafficTools = null;
        target.tvSelectTrafficTools = null;
        target.etTrains = null;
        target.rlIfHot = null;
        target.tvIfHot = null;
        target.rlSelectHesuanResult = null;
        target.tvSelectHesuanResult = null;
        target.llType = null;
    }
}
