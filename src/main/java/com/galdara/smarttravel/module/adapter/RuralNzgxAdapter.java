/*
 * Lists farm supply products in item_rural_nzgx rows, showing the name, brief and cover image of
 * each RuralNtcpListBean RowsDTO.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralNtcpListBean;

import lib.core.app.util.image.ImageDisplayUtils;

/**
 * 农资供销
 *
 */
public class RuralNzgxAdapter extends BaseQuickAdapter<RuralNtcpListBean.RowsDTO, BaseViewHolder> {
    public RuralNzgxAdapter() {
        super(R.layout.item_rural_nzgx);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RuralNtcpListBean.RowsDTO item) {
        // Unlike RuralNtcpAdapter on the same bean type, no price is bound here.
        baseViewHolder.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_desc, item.getProductBrief());
        // The cover value is passed as is, with no Url.imageIp prefix.
        ImageDisplayUtils.displayUrl(item.getProductCoverImage(), baseViewHolder.getView(R.id.riv_goods));
    }
}
