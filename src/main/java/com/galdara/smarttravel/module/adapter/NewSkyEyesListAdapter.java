/*
 * Binds device records into item_snow_video rows: an icon chosen from the status and the ptz type,
 * the name, the device id after a "设备ID:" prefix, a status button with its label and colour, and a
 * fixed type label. Clicks on sbShowStatus are registered so that the adapter's child-click
 * listener receives them.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewSkyEyeInfoBean;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.s.d.h.i;

public class NewSkyEyesListAdapter extends BaseQuickAdapter<NewSkyEyeInfoBean.RecordsBean, BaseViewHolder> {

    public NewSkyEyesListAdapter() {
        super(R.layout.item_snow_video);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewSkyEyeInfoBean.RecordsBean item) {
        // A first icon is picked from the status alone: "online" gives ic_video_on and anything
        // else gives ic_video_off. The switches below overwrite it only for ptz types "1" to "4",
        // so any other type keeps this first choice.
        helper.setImageResource(R.id.ivVideo, item.getStatus().equals("online") ? R.mipmap.ic_video_on : R.mipmap.ic_video_off)
                .setText(R.id.tvVideoName, item.getName())
                .setText(R.id.tvDeviceId, "设备ID:" + item.getDeviceId())
                .addOnClickListener(R.id.sbShowStatus);
        // ptz types "1"/"2" use the video icon, "3"/"4" the gunlock icon
        if (item.getStatus().equals("online")) {
            switch (item.getPtzType()) {
                case "1":
                case "2":
                    helper.setImageResource(R.id.ivVideo, R.mipmap.ic_video_on);
                    break;
                case "3":
                case "4":
                    helper.setImageResource(R.id.ivVideo, R.mipmap.ic_gunlock_on);
                    break;
            }
        } else {
            switch (item.getPtzType()) {
                case "1":
                case "2":
                    helper.setImageResource(R.id.ivVideo, R.mipmap.ic_video_off);
                    break;
                case "3":
                case "4":
                    helper.setImageResource(R.id.ivVideo, R.mipmap.ic_gunlock_off);
                    break;
            }
        }

        // Only "online" and "offline" change the button. For any other status, its text and colour
        // stay as they were set before.
        SuperButton sbShowStatus = helper.getView(R.id.sbShowStatus);
        switch (item.getStatus()) {
            case "online":
                sbShowStatus.setText("正常");
                sbShowStatus.Q(i.c(R.color.color_2d82ff)).setUseShape();
                break;
            case "offline":
                sbShowStatus.setText("离线");
                sbShowStatus.Q(i.c(R.color.color_e6e6e6)).setUseShape();
                break;
        }

        // Every row gets the same constant type label.
        helper.setText(R.id.tvVideoType, "类型：雪亮视频");
    }
}
