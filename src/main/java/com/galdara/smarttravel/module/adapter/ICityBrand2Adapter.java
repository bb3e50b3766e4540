/*
 * Fills one shop row: name, brief, distance, opening hours, address and logo. The call button is
 * wired as a child click for the host. The distance text falls back from a numeric distance to a
 * separate distance value plus its unit name.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityBrandBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class ICityBrand2Adapter extends BaseQuickAdapter<ICityBrandBean.ListDTO, BaseViewHolder> {

    public ICityBrand2Adapter() {
        super(R.layout.item_icity_brand2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ICityBrandBean.ListDTO item) {
        // Clicks on ib_call_phone go to the adapter's child-click listener, so the host decides
        // what the call action does.
        helper.addOnClickListener(R.id.ib_call_phone);
        Log.e("============", "" + item.getShopName());
        helper.setText(R.id.tv_store_name, item.getShopName())
                .setText(R.id.tv_type, item.getShopBrief())
                .setText(R.id.tv_distance, "距离：" + (item.getDistance() > 0 ? (Object) item.getDistance() : item.getDistanceNum()) + item.getDistanceName())
                .setText(R.id.tv_open_time, "营业时间： " + item.getShopServiceTime())
                .setVisible(R.id.tv_distance, item.getDistance() > 0 || !TextUtils.isEmpty(item.getDistanceName()))
                .setText(R.id.tv_position, item.getShopAdress());
        //店铺头像
        RadiusImageView imag = helper.getView(R.id.riv_store_photo);
        ImageLoader.loadWithPlaceholder(item.getShopLogo(), imag, R.mipmap.picture_icon_placeholder2);
    }

}
