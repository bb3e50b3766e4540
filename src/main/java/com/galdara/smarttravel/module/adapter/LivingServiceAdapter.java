/*
 * Binds living-service product rows with a cover image, a name and a starting price. Unlike
 * LivingService2Adapter, it shows no brief.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ConvenientSupermarketBean;
import app.util.ImageLoader;

public class LivingServiceAdapter extends BaseQuickAdapter<ConvenientSupermarketBean.LivingServiceDTO, BaseViewHolder> {
    public LivingServiceAdapter() {
        super(R.layout.item_convenient_supermarket);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ConvenientSupermarketBean.LivingServiceDTO item) {
        // The cover URL goes to the shared image loader as given.
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivGoodsImage), item.getProductCoverImage());
        // The price is shown as a yuan sign, the minimum price and the "from" suffix. For example,
        // 5 gives "￥5起".
        helper.setText(R.id.atvGoodsName, item.getProductName())
                .setText(R.id.atvGoodsPrice, "￥" + item.getMinPrice() + "起");
    }
}
