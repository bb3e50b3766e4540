/*
 * Binds supermarket product rows with a name, a brief, a starting price and a cover image.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.Supermarket2Bean;
import app.util.ImageLoader;

public class LivingService2Adapter extends BaseQuickAdapter<Supermarket2Bean.ListDTO, BaseViewHolder> {
    public LivingService2Adapter() {
        super(R.layout.item_supermarket_child);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Supermarket2Bean.ListDTO item) {
        // The price reads as a yuan sign, the minimum price, then a suffix meaning "from". For
        // example, minPrice 9.9 gives "￥9.9起".
        helper.setText(R.id.atvGoodsName, item.getProductName())
                .setText(R.id.atvGoodsIntroduction, item.getProductBrief())
                .setText(R.id.atvGoodsPrice, "￥" + item.getMinPrice() + "起");

        // The cover URL is passed to the shared image loader unchanged, with no host prefix added.
        ImageLoader.get().loadImage((ImageView)helper.getView(R.id.aivGoodsImage), item.getProductCoverImage());
    }
}
