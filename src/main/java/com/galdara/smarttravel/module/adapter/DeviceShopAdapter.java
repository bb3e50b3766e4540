/*
 * Binds shop devices to item_device_shop, showing the image, name, service feature, price and a
 * row of feature tags. On each bind, the comma-separated product feature string is split into
 * tags. These tags go to a new FlowTagAdapter2 that is handed to the row's FlowTagLayout.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DeviceShopBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import m.s.d.i.i.a;

public class DeviceShopAdapter extends BaseQuickAdapter<DeviceShopBean, BaseViewHolder> {

    public DeviceShopAdapter() {
        super(R.layout.item_device_shop);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DeviceShopBean item) {
        // The image path is appended to Url.imageIp before it is passed to the image call.
        a.t().i((ImageView) holder.getView(R.id.riv_pic), Url.imageIp + item.getImage());
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_service, item.getServeFeature())
                .setText(R.id.tv_price, "￥" + item.getPrice());

        String productFeature = item.getProductFeature();
        FlowTagLayout flowTagLayout = holder.getView(R.id.ftl_layout);
        // A new tag adapter is built on each bind from the row's context and handed to the layout
        // before any tags are added.
        BaseTagAdapter<String, TextView> tagAdapter = new FlowTagAdapter2(holder.itemView.getContext());
        flowTagLayout.q(tagAdapter);

        // A string with commas becomes one tag per piece, so "a,b" gives two tags, while a string
        // without a comma becomes a single tag.
        if(productFeature.contains(",")) {
            String[] tags = productFeature.split(",");
            tagAdapter.addTags(tags);
        }else {
            String[] tags = new String[]{productFeature};
            tagAdapter.addTags(tags);
        }

    }
}
