/*
 * Looks up nine views of a FigureRuleOfLawFragment layout by id and assigns each to the fragment
 * field of the same name, and unbind nulls those nine fields again. It covers every @BindView
 * field of that fragment, so its initView can use them while the binding is in place.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class FigureRuleOfLawFragment_ViewBinding implements Unbinder {
    public FigureRuleOfLawFragment target;

    @UiThread
    public FigureRuleOfLawFragment_ViewBinding(FigureRuleOfLawFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, with a message
        // naming the quoted field; the lookups are independent, so their order does not matter.
        target.mIvNet1345 = Utils.findRequiredViewAsType(source, R.id.iv_net1345, "field 'mIvNet1345'", ImageView.class);
        target.ivHiddenTrouble = Utils.findRequiredViewAsType(source, R.id.iv_HiddenTrouble, "field 'ivHiddenTrouble'", ImageView.class);
        target.iv_underage = Utils.findRequiredViewAsType(source, R.id.iv_underage, "field 'iv_underage'", ImageView.class);
        // These three RecyclerViews get their layout managers and adapters in the fragment's
        // initView.
        target.reHotList = Utils.findRequiredViewAsType(source, R.id.rv_hot_list, "field 'reHotList'", RecyclerView.class);
        target.rvlawsAndRegulations = Utils.findRequiredViewAsType(source, R.id.rv_lawsAndRegulations, "field 'rvlawsAndRegulations'", RecyclerView.class);
        target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.Rv_Dynamic, "field 'rvDynamic'", RecyclerView.class);
        // These three text links are the "see more" entries that bindClickListeners wires to the
        // list screen.
        target.tvAllHot = Utils.findRequiredViewAsType(source, R.id.tv_all_hot, "field 'tvAllHot'", TextView.class);
        target.tvAllPlace = Utils.findRequiredViewAsType(source, R.id.tv_all_place, "field 'tvAllPlace'", TextView.class);
        target.tvAllDynamic = Utils.findRequiredViewAsType(source, R.id.tv_all_dynamic, "field 'tvAllDynamic'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copy first so the binding's own reference can be cleared while the fragment's fields are
        // nulled through the copy.
        FigureRuleOfLawFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these drops the fragment's references into the view tree; the fragment's click
        // lambdas and adapters must not touch them after this.
        target.mIvNet1345 = null;
        target.ivHiddenTrouble = null;
        target.iv_underage = null;
        target.reHotList = null;
        target.rvlawsAndRegulations = null;
        target.rvDynamic = null;
        target.tvAllHot = null;
        target.tvAllPlace = null;
        target.tvAllDynamic = null;
    }
}
