/*
 * Fills one product row inside a device group with its picture, name, product feature, service
 * feature and price; SmartDeviceListAdapter creates one of these for each group it binds.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SmartDeviceBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

public class SmartDeviceChildAdapter extends BaseQuickAdapter<SmartDeviceBean.DataListDTO, BaseViewHolder> {
    public SmartDeviceChildAdapter(){
        super(R.layout.item_smart_device_child);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SmartDeviceBean.DataListDTO item) {
        // The image path from the item is appended to Url.imageIp, and picture_icon_placeholder is
        // passed along with the view.
        a.h(Url.imageIp+item.getImage(),helper.getView(R.id.ivDevice),R.mipmap.picture_icon_placeholder);
        helper.setText(R.id.tvDeviceName,item.getName())
                .setText(R.id.tvDeviceCharacter,item.getProductFeature())
                .setText(R.id.tvServiceCharacter,item.getServeFeature())
                .setText(R.id.tvDevicePrice,item.getPrice());
    }
}
