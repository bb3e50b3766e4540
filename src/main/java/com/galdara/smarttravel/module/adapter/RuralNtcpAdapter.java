/*
 * Lists featured rural products in item_rural_ntcp rows with name, brief, price and cover image,
 * reading the same RowsDTO type as the goods and farm supply adapters.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralNtcpListBean;

import lib.core.app.util.image.ImageDisplayUtils;

/**
 * 特色产品
 *
 */
public class RuralNtcpAdapter extends BaseQuickAdapter<RuralNtcpListBean.RowsDTO, BaseViewHolder> {
    public RuralNtcpAdapter() {
        super(R.layout.item_rural_ntcp);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RuralNtcpListBean.RowsDTO item) {
        baseViewHolder.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_desc, item.getProductBrief())
                .setText(R.id.tv_price, String.valueOf(item.getPrice()));
        // The cover value goes to the image utility unchanged, without the Url.imageIp prefix used
        // by the news and feed adapters.
        ImageDisplayUtils.displayUrl(item.getProductCoverImage(), baseViewHolder.getView(R.id.riv_goods));
    }
}
