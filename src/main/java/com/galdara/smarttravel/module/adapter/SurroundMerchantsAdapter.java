/*
 * Binds nearby-shop rows: name, industry type, opening hours, full shop name, photo, a follow
 * button and a distance label. The follow button and the call button are child click targets, so
 * the host handles follow and call actions through the adapter's child click listener, while this
 * class only shows the current follow state and formats the distance.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SurroundMerchantsBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.math.BigDecimal;

import m.c.a.a.m.a;

public class SurroundMerchantsAdapter extends BaseQuickAdapter<SurroundMerchantsBean.RecordsBean, BaseViewHolder> {
    public SurroundMerchantsAdapter(){
        super(R.layout.item_merchant);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SurroundMerchantsBean.RecordsBean item) {
        helper.addOnClickListener(R.id.btn_focus,R.id.ib_call_phone);
        helper.setText(R.id.tv_store_name,item.getShopName())
                .setText(R.id.tv_type,item.getIndustryTypeName())
                .setText(R.id.tv_open_time,"营业时间： " + item.getBusinessHoursStart() + "-" + item.getBusinessHoursEnd())
                .setText(R.id.tv_position, item.getShopAllName());

        RadiusImageView riv_store_photo = helper.getView(R.id.riv_store_photo);
        Button btn_focus = helper.getView(R.id.btn_focus);
        TextView tvDistance=helper.getView(R.id.tv_distance);
        // The photo path is appended to Url.imageIp, and picture_icon_placeholder2 is passed along
        // with the view.
        a.h(Url.imageIp + item.getShopImageAddr(),
                riv_store_photo,
                R.mipmap.picture_icon_placeholder2);
        //更改关注状态
        if (item.getIsAttention()==0) {
            //没有关注
            btn_focus.setActivated(false);
            // Only a getIsAttention() value of 0 means not followed; any other value takes the
            // activated 已关注 branch.
            btn_focus.setText("关注");
        } else {
            //已关注
            btn_focus.setActivated(true);
            btn_focus.setText("已关注");

        }

        //转换距离
        int distance = item.getDistance();
        // Below 100 the metre value is shown as it is. From 100 up, it is divided by 1000 as a
        // float and rounded half-up to one decimal, so 1250 becomes 1.25 and then shows as
        // 距离1.3公里.
        if (distance < 100) {
            tvDistance.setText("距离"+ distance +"米");
        } else {
            BigDecimal bigDecimal = new BigDecimal(distance / 1000F).setScale(1, BigDecimal.ROUND_HALF_UP);
            tvDistance.setText("距离"+ bigDecimal.doubleValue() +"公里");
        }
    }
}
