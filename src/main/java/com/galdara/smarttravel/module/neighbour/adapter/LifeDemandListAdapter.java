/*
 * Binds LifeDemandListBean.Item rows that show a title, price, details and the first photo, plus
 * three action buttons. The adapter-wide status field decides which single button is visible on
 * every row. All three buttons are registered for child-click callbacks, whichever one is shown.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandListBean;

import m.c.a.a.m.a;

/**
 * Function:生活/需求 - 列表
 */
public class LifeDemandListAdapter extends BaseQuickAdapter<LifeDemandListBean.Item, BaseViewHolder> {

    public int status;

    public LifeDemandListAdapter() {
        super(R.layout.item_life_demand);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LifeDemandListBean.Item item) {
        helper.addOnClickListener(R.id.tv_contact);
        helper.addOnClickListener(R.id.tv_publish);
        helper.addOnClickListener(R.id.tv_un_publish);

        // A null photo string becomes empty, and splitting it yields [""]. A string of only
        // commas, such as ",,", yields an empty array because trailing empty parts are dropped,
        // and the length check below then skips the image.
        String pics = item.getPhoto() == null ? "" : item.getPhoto();
        String[] picArrays = pics.split(",");

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_desc, item.getDetails());

        Context context = helper.itemView.getContext();
        // Status 1 shows only the unpublish button, 2 only publish, and any other value only
        // contact. setVisible hides with INVISIBLE, so hidden buttons keep their space.
        if (status == 1) {
            helper.setVisible(R.id.tv_contact, false);
            helper.setVisible(R.id.tv_publish, false);
            helper.setVisible(R.id.tv_un_publish, true);
        } else if (status == 2) {
            helper.setVisible(R.id.tv_contact, false);
            helper.setVisible(R.id.tv_publish, true);
            helper.setVisible(R.id.tv_un_publish, false);
        } else {
            helper.setVisible(R.id.tv_contact, true);
            helper.setVisible(R.id.tv_publish, false);
            helper.setVisible(R.id.tv_un_publish, false);
        }
        ImageView ivMedia = helper.getView(R.id.iv_pic);
        if (picArrays != null && picArrays.length > 0) {
            a.h(picArrays[0], ivMedia,R.mipmap.picture_icon_placeholder2);
        }

    }

    /**
     * This only stores the value; rows already bound keep their buttons until they are rebound,
     * for example after notifyDataSetChanged().
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
