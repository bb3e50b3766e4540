/*
 * Lists guidance departments by name. The selected one gets a white background, dark text and a
 * visible tag icon; the others get a transparent background, grey text and an invisible icon. The
 * look depends only on item.isSelect(), so changing the selection means updating the beans and
 * refreshing the list.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GuidanceDepartmentBean;

import m.s.d.h.i;

/**
 * @desc 指导部门adapter
 */
public class GovGuidanceDepartmentListAdapter extends BaseQuickAdapter<GuidanceDepartmentBean, BaseViewHolder> {


    public GovGuidanceDepartmentListAdapter() {
        super(R.layout.item_gov_guidance_department);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GuidanceDepartmentBean item) {
        helper.setText(R.id.tv_department_name, item.getName());
        LinearLayout llDepart = helper.getView(R.id.ll_depart);
        TextView tvDepartName = helper.getView(R.id.tv_department_name);
        ImageView ivTag = helper.getView(R.id.iv_tag);
        // Both branches set all three views, so a recycled row never keeps the previous item's
        // selected look. INVISIBLE keeps the icon's space, so names stay aligned in both states.
        if (item.isSelect()) {
            llDepart.setBackgroundColor(i.c(R.color.white));
            tvDepartName.setTextColor(i.c(R.color.color_333333));
            ivTag.setVisibility(View.VISIBLE);
        } else {
            llDepart.setBackgroundColor(i.c(R.color.picture_color_transparent));
            tvDepartName.setTextColor(i.c(R.color.color_767581));
            ivTag.setVisibility(View.INVISIBLE);
        }
    }
}
