/*
 * Binds shop goods rows with name, price, image and a fixed label for buying in store.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.lib.image.util.PictureLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantsGoodsBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MerchantsGoodsAdapter extends BaseQuickAdapter<MerchantsGoodsBean.RecordsBean, BaseViewHolder> {
    public MerchantsGoodsAdapter() {
        super(R.layout.item_merchant_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MerchantsGoodsBean.RecordsBean item) {
        // The price shows as ￥, the goods price, then the yuan unit. For example, 30 gives "￥30元".
        helper.setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_price, "￥" + item.getGoodsPrice()+"元");

        RadiusImageView iv_goods_image = helper.getView(R.id.iv_goods_photo);
        // The image path is prefixed with Url.imageIp and uses a placeholder while loading.
        PictureLoader.loadImageWithPlaceholder(Url.imageIp + item.getImageAddress(), iv_goods_image, R.mipmap.picture_icon_placeholder2);

        TextView tv_ship = helper.getView(R.id.tv_ship);
        // tv_ship always gets the fixed in-store label, while MerchantsDiscountAdapter puts the
        // product brief there.
        tv_ship.setText("到店购");
    }
}
