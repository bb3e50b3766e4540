/*
 * Binds each networked security device to a row with its name, online/offline icon, arming control
 * and unread-alert dot. Taps on control, share, alarm and more are reported as child clicks.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SafeEquipBean;

public class MySecurityEquipListAdapter extends BaseQuickAdapter<SafeEquipBean, BaseViewHolder> {
    public MySecurityEquipListAdapter() {
        super(R.layout.item_my_security_equip);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SafeEquipBean rowsBean) {
        holder.addOnClickListener(R.id.tv_control, R.id.tv_shared,R.id.tv_alarm,R.id.tv_more);

        holder.setText(R.id.tv_name, rowsBean.getNwDeviceName());
        ImageView iv_status = holder.getView(R.id.iv_status);
        TextView tv_control = holder.getView(R.id.tv_control);
        RelativeLayout rl_control = holder.getView(R.id.rl_control);
        RelativeLayout rl_shared = holder.getView(R.id.rl_shared);
        RelativeLayout rl_red_dot = holder.getView(R.id.rl_red_dot);

        // Only the exact status "online" gets the online icon; any other value shows offline.
        if (rowsBean.getStatus().equals("online")) {
            iv_status.setImageResource(R.mipmap.pic_online);
        } else {
            iv_status.setImageResource(R.mipmap.pic_offline);
        }

        String defenceStatus = rowsBean.getDefenceStatus();
        rowsBean.getIsShare();
        // Defence status "0" hides the control. "1" shows it activated with the arm label, and "2"
        // shows it not activated with the disarm label. Other values keep the recycled view's
        // state.
        if (defenceStatus.equals("0")) {
            rl_control.setVisibility(View.GONE);

        } else if (defenceStatus.equals("1")) {
            rl_control.setVisibility(View.VISIBLE);
            tv_control.setActivated(true);
            tv_control.setText("布防");
        } else if (defenceStatus.equals("2")) {
            rl_control.setVisibility(View.VISIBLE);
            tv_control.setActivated(false);
            tv_control.setText("撤防");
        }



        // A whetherRead of 0 hides the red dot; any other value shows it.
        if (rowsBean.getWhetherRead()==0){
            rl_red_dot.setVisibility(View.GONE);
        }else {
            rl_red_dot.setVisibility(View.VISIBLE);
        }


    }
}
