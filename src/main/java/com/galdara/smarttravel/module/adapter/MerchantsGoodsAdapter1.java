/*
 * Binds ShopGoodsListBean items into the same item_merchant_goods layout that
 * MerchantsGoodsAdapter uses, showing a starting price and the product brief.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.lib.image.util.PictureLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopGoodsListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MerchantsGoodsAdapter1 extends BaseQuickAdapter<ShopGoodsListBean.ListDTO, BaseViewHolder> {
    public MerchantsGoodsAdapter1() {
        super(R.layout.item_merchant_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopGoodsListBean.ListDTO item) {
        // The minimum price is shown with a "from" suffix. For example, 20 gives "￥20元起".
        helper.setText(R.id.tv_goods_name, item.getProductName())
                .setText(R.id.tv_price, "￥" + item.getMinPrice()+"元起");

        RadiusImageView iv_goods_image = helper.getView(R.id.iv_goods_photo);
        // The image URL is used as given, without the Url.imageIp prefix the other merchant
        // adapters add.
        PictureLoader.loadImageWithPlaceholder(item.getImage(), iv_goods_image, R.mipmap.picture_icon_placeholder2);

        TextView tv_ship = helper.getView(R.id.tv_ship);
        // tv_ship shows the product brief here rather than a fixed label.
        tv_ship.setText(item.getProductBrief());
    }
}
