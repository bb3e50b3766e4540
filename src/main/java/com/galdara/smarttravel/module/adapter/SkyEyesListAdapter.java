/*
 * Binds each camera entry to a list row: an icon chosen from the online status and pan-tilt type,
 * the name and device ID, a status badge whose text and colour follow the status, and a type
 * label. The badge is registered as a child click target, so taps on it go to the adapter's child
 * click listener rather than the row listener. Rows are recycled, so a status, pan-tilt or type
 * value outside the listed cases leaves that view showing whatever the previous item set.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SkyEyeInfoBean;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.s.d.h.i;

public class SkyEyesListAdapter extends BaseQuickAdapter<SkyEyeInfoBean, BaseViewHolder> {
    public SkyEyesListAdapter(){
        super(R.layout.item_snow_video);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, SkyEyeInfoBean item) {
        // getStatus() must not be null here or in the switch below, since both equals and a String
        // switch throw NullPointerException on null. This first icon stays only when getPtzType()
        // is none of "1" to "4".
        helper.setImageResource(R.id.ivVideo, item.getStatus().equals("ON") ? R.mipmap.ic_video_on : R.mipmap.ic_video_off)
                .setText(R.id.tvVideoName, item.getName())
                .setText(R.id.tvDeviceId, "设备ID:" + item.getCode())
                .addOnClickListener(R.id.sbShowStatus);
        // Types "1" and "2" get the video icon and "3" and "4" the gunlock icon, in the on or off
        // variant that matches the status; for example, status OFF with type "3" ends on
        // ic_gunlock_off. getPtzType() must also be non-null for these switches.
        if (item.getStatus().equals("ON")) {
            switch (item.getPtzType()) {
                case "1":
                case "2":
                    helper.setImageResource(R.id.ivVideo,  R.mipmap.ic_video_on);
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
                    helper.setImageResource(R.id.ivVideo,  R.mipmap.ic_video_off);
                    break;
                case "3":
                case "4":
                    helper.setImageResource(R.id.ivVideo, R.mipmap.ic_gunlock_off);
                    break;
            }
        }

        SuperButton sbShowStatus = helper.getView(R.id.sbShowStatus);
        switch (item.getStatus()) {
            case "ON":
                sbShowStatus.setText("正常");
                sbShowStatus.Q(i.c(R.color.color_2d82ff)).setUseShape();
                break;
            case "OFF":
                sbShowStatus.setText("离线");
                sbShowStatus.Q(i.c(R.color.color_e6e6e6)).setUseShape();
                break;
        }

        switch (item.getType()) {
            case "community":
                helper.setText(R.id.tvVideoType, "类型：居民区视频");
                break;
            case "snow":
                helper.setText(R.id.tvVideoType, "类型：雪亮视频");
                break;
            case "company":
                helper.setText(R.id.tvVideoType, "类型：企事业单位视频");
                break;
        }
    }
}
