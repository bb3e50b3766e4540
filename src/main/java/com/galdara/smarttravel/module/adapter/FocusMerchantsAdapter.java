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

/**
 * 我关注的商家: the merchant rows of SurroundMerchantsAdapter, every one of them followed.
 */
public class FocusMerchantsAdapter extends BaseQuickAdapter<SurroundMerchantsBean.RecordsBean, BaseViewHolder> {

    public FocusMerchantsAdapter() {
        super(R.layout.item_merchant);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SurroundMerchantsBean.RecordsBean item) {
        helper.addOnClickListener(R.id.btn_focus, R.id.ib_call_phone);
        helper.setText(R.id.tv_store_name, item.getShopName())
                .setText(R.id.tv_type, item.getIndustryTypeName())
                .setText(R.id.tv_open_time, "营业时间： " + item.getBusinessHoursStart() + "-" + item.getBusinessHoursEnd())
                .setText(R.id.tv_position, item.getShopAllName());

        RadiusImageView rivStorePhoto = helper.getView(R.id.riv_store_photo);
        a.h(Url.imageIp + item.getShopImageAddr(), rivStorePhoto, R.mipmap.picture_icon_placeholder2);
        Button btnFocus = helper.getView(R.id.btn_focus);
        btnFocus.setActivated(true);
        btnFocus.setText("已关注");

        // Below 100 the distance is shown in metres, from 100 up in kilometres with one decimal.
        TextView tvDistance = helper.getView(R.id.tv_distance);
        int distance = item.getDistance();
        if (distance < 100) {
            tvDistance.setText("距离" + distance + "米");
        } else {
            BigDecimal bigDecimal = new BigDecimal(distance / 1000F).setScale(1, BigDecimal.ROUND_HALF_UP);
            tvDistance.setText("距离" + bigDecimal.doubleValue() + "公里");
        }
    }
}
