/*
 * Binds supermarket products to item_convenient_supermarket, showing the cover image, the product
 * name and a starting-price label.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ConvenientSupermarketBean;

import m.s.d.i.i.a;

/**
 * 便民超市商品
 */
public class ConvenientSupermarketAdapter extends BaseQuickAdapter<ConvenientSupermarketBean.SupermarketDTO, BaseViewHolder> {

    public ConvenientSupermarketAdapter() {
        super(R.layout.item_convenient_supermarket);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ConvenientSupermarketBean.SupermarketDTO item) {
        // The cover value from the bean is passed straight to the image call as it stands.
        a.t().i((ImageView) helper.getView(R.id.aivGoodsImage), item.getProductCoverImage());
        helper.setText(R.id.atvGoodsName, item.getProductName())
                .setText(R.id.atvGoodsPrice, "￥" + item.getMinPrice() + "起");
    }
}
