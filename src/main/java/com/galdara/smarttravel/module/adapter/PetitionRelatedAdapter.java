/*
 * Shows each person linked to a letter, with name, phone, a main-person tag and a status text. The
 * is_main and status strings decide the tag and the status text.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RelatedPersonBean;

/**
 * 信信件处理进度 关联人
 */
public class PetitionRelatedAdapter extends BaseQuickAdapter<RelatedPersonBean, BaseViewHolder> {

    public PetitionRelatedAdapter() {
        super(R.layout.item_petition_related);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RelatedPersonBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvMainPerson = helper.getView(R.id.tv_main_person);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvStatus = helper.getView(R.id.tv_staus);

        tvName.setText(item.getName());
        tvPhone.setText(item.getMobile());
        // A main person always shows "已关联" whatever its status. Both getIs_main and getStatus are
        // compared as strings, so a null value throws.
        if (item.getIs_main().equals("1")) {//1-主要，0非主要
            tvMainPerson.setVisibility(View.VISIBLE);
            tvStatus.setText("已关联");
        } else {
            // The tag is hidden in this branch and shown in the other, so a recycled row never
            // keeps the previous person's tag.
            tvMainPerson.setVisibility(View.GONE);
            if (item.getStatus().equals("1")) {//1-已关联 0-待确认
                tvStatus.setText("已关联");
            } else {
                tvStatus.setText("待确认");
            }
        }
    }
}
