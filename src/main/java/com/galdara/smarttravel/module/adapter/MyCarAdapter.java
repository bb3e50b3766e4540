/*
 * Binds each vehicle record to a card whose icon, background and title depend on the motor type.
 * Its equipment area depends on whether a GPS number is present. Type "0" shows a car icon with
 * the plate number, and type "1" shows a bike icon with brand and type name. Rows without a GPS
 * number offer an apply-for-device entry and dim the position and track buttons, while rows with
 * one show the device number and white buttons. Five child views are registered for the list's
 * child-click listener.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ECarBean;

public class MyCarAdapter extends BaseQuickAdapter<ECarBean.RecordsBean, BaseViewHolder> {

    public Context context;
    public MyCarAdapter(Context context) {
        super(R.layout.item_my_car);
        this.context = context;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, ECarBean.RecordsBean item) {
        ConstraintLayout cl_bg = helper.getView(R.id.cl_bg);
        TextView tv_car_name = helper.getView(R.id.tv_car_name);
        TextView tv_equip_num = helper.getView(R.id.tv_equip_num);
        SuperTextView stv_car_path = helper.getView(R.id.stv_car_path);
        SuperTextView stv_car_position = helper.getView(R.id.stv_car_position);
        helper.addOnClickListener(R.id.stv_car_position).addOnClickListener(R.id.stv_car_detail)
                .addOnClickListener(R.id.stv_car_path).addOnClickListener(R.id.ll_apply_equip)
                .addOnClickListener(R.id.iv_more_action)
        ;
        // Only motor types "0" and "1" are styled here. A bike title joins brand and type name
        // with no separator between them.
        if("0".equals(item.getMotorType())){
            ImageView iv_car_type = helper.getView(R.id.iv_car_type);
            iv_car_type.setImageResource(R.mipmap.icon_car);
            cl_bg.setBackgroundResource(R.mipmap.bg_car_item);
            tv_car_name.setText("车牌号："+item.getPlateNum());
        }else if("1".equals(item.getMotorType())){
            ImageView iv_car_type = helper.getView(R.id.iv_car_type);
            iv_car_type.setImageResource(R.mipmap.icon_bike);
            cl_bg.setBackgroundResource(R.mipmap.bg_bike_item);
            tv_car_name.setText(item.getBrand()+item.getCarTypeName());
        }

        // An empty or null GPS number counts as having no device: the apply entry is shown, the
        // device-number text is hidden, and both action buttons get the half-transparent
        // color_80ffffff colour.
        if(TextUtils.isEmpty(item.getGpsNum())){
            helper.setVisible(R.id.ll_apply_equip, true);
            helper.setVisible(R.id.tv_equip_num, false);

            stv_car_position.setTextColor(mContext.getResources().getColor(R.color.color_80ffffff));
            stv_car_position.p0(mContext.getResources().getColor(R.color.color_80ffffff));

            stv_car_path.setTextColor(mContext.getResources().getColor(R.color.color_80ffffff));
            stv_car_path.p0(mContext.getResources().getColor(R.color.color_80ffffff));
        }else{
            // When a device exists, its number is shown after a 设备号： prefix and both action
            // buttons switch to white. This also resets rows that were last bound to a record
            // without a device.
            helper.setVisible(R.id.ll_apply_equip, false);
            helper.setVisible(R.id.tv_equip_num, true);
            tv_equip_num.setText("设备号："+item.getGpsNum());

            stv_car_position.setTextColor(mContext.getResources().getColor(R.color.white));
            stv_car_position.p0(mContext.getResources().getColor(R.color.white));

            stv_car_path.setTextColor(mContext.getResources().getColor(R.color.white));
            stv_car_path.p0(mContext.getResources().getColor(R.color.white));
        }

    }
}
