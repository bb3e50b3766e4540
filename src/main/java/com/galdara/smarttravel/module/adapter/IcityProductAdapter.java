/*
 * Shows each special product as its name and an image, whose URL is Url.imageIp followed by the
 * product's image address.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SpecialProductBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class IcityProductAdapter extends BaseQuickAdapter<SpecialProductBean, BaseViewHolder> {
    public IcityProductAdapter() {
        super(R.layout.item_icity_product);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SpecialProductBean item) {
        int storeId = item.getGoodsId();
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivProduct = helper.getView(R.id.iv_product);
        tvName.setText(item.getGoodsName());
        String url = Url.imageIp + item.getImageAddress();
        // The joined URL goes to ImageLoader.loadImage; an empty address leaves only the
        // Url.imageIp prefix.
        ImageLoader.loadImage(url, ivProduct);
    }
}
