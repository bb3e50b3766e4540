/*
 * Binds rows of epidemic risk areas: each row shows an area's name and location, and the area's
 * grade string picks the tag icon, the location's text colour and the background behind it.
 * BaseQuickAdapter inflates item_risk_area for each row and calls convert with the holder and the
 * bean to bind.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicAreaBean;

import lib.core.app.util.image.ImageDisplayUtils;
import lib.kit.utils.common.ResourceUtils;

/**
 * 风险地区
 *
 */
public class RiskAreaAdapter extends BaseQuickAdapter<EpidemicAreaBean, BaseViewHolder> {

    /**
     * Fixes the row layout only; the adapter starts with no data list of its own.
     */
    public RiskAreaAdapter() {
        super(R.layout.item_risk_area);
    }

    /**
     * Looks up the four views on every bind and rewrites each of them in every branch, so a reused
     * row never keeps the icon, colours or background of the area it showed before.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, EpidemicAreaBean epidemicAreaBean) {
        ImageView ivTag = holder.getView(R.id.iv_tag);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvLocation = holder.getView(R.id.tv_location);
        LinearLayout llLocation = holder.getView(R.id.ll_location);
        tvName.setText(epidemicAreaBean.getName());
        String grade = epidemicAreaBean.getGrade();
        // Only the exact strings 中等风险 and 高等风险 restyle the row. Any other grade, including null,
        // clears the icon and background and shows the location in the name's text colour.
        if ("中等风险".equals(grade)) {
            ImageDisplayUtils.displayResource(R.mipmap.icon_middle_risk, ivTag);
            tvLocation.setTextColor(ResourceUtils.getColor(R.color.color_1CBA91));
            llLocation.setBackground(ResourceUtils.getDrawable(R.drawable.bg_shape_round_rect_effbf7_8dp));
            // The location text is set in every grade branch.
            tvLocation.setText(epidemicAreaBean.getLocation());
        } else if ("高等风险".equals(grade)) {
            ImageDisplayUtils.displayResource(R.mipmap.icon_high_risk, ivTag);
            tvLocation.setTextColor(ResourceUtils.getColor(R.color.color_E97978));
            llLocation.setBackground(ResourceUtils.getDrawable(R.drawable.bg_shape_round_rect_fff8f8_8dp));
            tvLocation.setText(epidemicAreaBean.getLocation());
        } else {
            ivTag.setImageDrawable(null);
            // getTextColors returns the name's whole colour state list, so in this branch the
            // location takes the same colours as the name in every view state.
            tvLocation.setTextColor(tvName.getTextColors());
            llLocation.setBackground(null);
            tvLocation.setText(epidemicAreaBean.getLocation());
        }
    }
}
