/*
 * Binds people a device can be shared with, showing each person's name, photo and sharing status.
 * An adapter-wide editMode decides whether each row shows a status label or a selection checkbox.
 * The checkbox starts checked exactly when the status label would read shared.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EquipSharePersonBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class EquipSharedPersonAdapter extends BaseQuickAdapter<EquipSharePersonBean, BaseViewHolder> {
    /**
     * Read on every bind, so a change only shows on rows bound after it; any value other than 1
     * acts as normal mode.
     */
    public int editMode = 0;//0 普通模式，1编辑模式

    public EquipSharedPersonAdapter() {
        super(R.layout.item_equip_shared_person);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EquipSharePersonBean item) {
        RadiusImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvStatus = helper.getView(R.id.tv_status);
        CheckBox cb_select = helper.getView(R.id.cb_select);
        // Exactly one of the two views is visible per row, and both visibilities are set so
        // recycled rows switch cleanly.
        if (editMode == 1) {
            cb_select.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.GONE);
        } else {
            cb_select.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_name, item.getName());
        // A share status of "0" means shared: the label is activated and the box is checked. Every
        // other value gives the unshared text, a deactivated label and an unchecked box.
        if (item.getShareStatus().equals("0")) {
            tvStatus.setText("已共享");
            tvStatus.setActivated(true);
            cb_select.setChecked(true);
        } else {
            tvStatus.setText("未共享");
            tvStatus.setActivated(false);
            cb_select.setChecked(false);
        }
        // The photo URL is built from Url.imageIp and the photo path, and passed to a.h with the
        // default avatar resource.
        a.h(Url.imageIp + item.getPhoto(), ivIcon, R.mipmap.icon_default_header_new);
    }

    public int getEditMode() {
        return editMode;
    }

    /**
     * Changes the field only. Rows already on screen keep their look until they are bound again.
     */
    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }
}
