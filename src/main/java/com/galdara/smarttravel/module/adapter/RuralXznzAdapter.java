/*
 * Binds goods rows into item_rural_nzgx with their name, their introduction and one image loaded
 * through ImageLoadUtils.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralXznzListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.common.app.base.image.ImageLoadUtils;

public class RuralXznzAdapter extends BaseQuickAdapter<RuralXznzListBean.RowsDTO, BaseViewHolder> {

    public RuralXznzAdapter() {
        super(R.layout.item_rural_nzgx);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RuralXznzListBean.RowsDTO item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_desc, item.getIntroduce());

        RadiusImageView view = holder.getView(R.id.riv_goods);
        // goodsImage may list several comma-separated paths; the first is shown, with no Url.imageIp prefix.
        String goodsImage = item.getGoodsImage();
        // For a non-null value, split always yields at least one entry, even for "", so index 0
        // exists. For example, " a.jpg ,b.jpg" loads "a.jpg".
        ImageLoadUtils.load(goodsImage == null ? null : goodsImage.split(",")[0].trim(), view);
    }
}
