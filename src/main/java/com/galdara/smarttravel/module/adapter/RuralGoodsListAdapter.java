/*
 * Lists rural goods in item_rural_goods rows, each with a cover image, name, short description and
 * price taken from a RuralNtcpListBean RowsDTO.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralNtcpListBean;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import lib.support.widget.image.loader.ImageLoadManager;
import lib.kit.utils.common.ResourceUtils;

/**
 * 商品列表
 *
 */
public class RuralGoodsListAdapter extends BaseQuickAdapter<RuralNtcpListBean.RowsDTO, BaseViewHolder> {
    public RuralGoodsListAdapter() {
        super(R.layout.item_rural_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RuralNtcpListBean.RowsDTO item) {
        // The cover value is used as given, with no Url.imageIp prefix, so it has to be a complete
        // address; the picture_icon_placeholder drawable and the ALL disk cache strategy go to the
        // loader with it.
        ImageLoadManager.getInstance().loadImageWithStrategy(baseViewHolder.getView(R.id.rivGoodsImage), item.getProductCoverImage(), ResourceUtils.getDrawable(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
        baseViewHolder.setText(R.id.atvGoodsName, item.getProductName())
                .setText(R.id.atvGoodsDesc, item.getProductBrief())
                .setText(R.id.atvGoodsPrice, String.valueOf(item.getPrice()));
    }
}
