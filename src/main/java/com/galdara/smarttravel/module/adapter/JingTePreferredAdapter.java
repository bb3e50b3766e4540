/*
 * Shows preferred goods with the name, brief, minimum price and image. Taps on the flash-sale
 * status view are passed to the child click listener.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityPreferredBean;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class JingTePreferredAdapter extends BaseQuickAdapter<ICityPreferredBean.ListDTO, BaseViewHolder> {

    public JingTePreferredAdapter() {
        super(R.layout.item_jing_te_preferred);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ICityPreferredBean.ListDTO item) {
        helper.addOnClickListener(R.id.sbFlashSaleStatus);
        helper.setText(R.id.atvGoodsName, item.getProductName())
                .setText(R.id.atvGoodsDescription, item.getProductBrief())
                .setText(R.id.atvGoodsPrice, String.valueOf(item.getMinPrice()));
        // The image path is passed unchanged, without Url.imageIp, with a placeholder from i.i and
        // the ALL disk cache strategy.
        a.t().q(helper.getView(R.id.rivGoodsImage), item.getImage(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
    }

}
