/*
 * Renders a shop's products as square image cells, each with a name, a price and a struck-through
 * original price. The adapter never reports more than three rows.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.d;
import m.s.d.i.i.a;
import m.s.e.g.i;

public class CommunityNearStoreChildAdapter extends BaseQuickAdapter<CommunityNearStoreBean.Product, BaseViewHolder> {
    public CommunityNearStoreChildAdapter() {
        super(R.layout.item_community_near_store_child);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommunityNearStoreBean.Product item) {

        RadiusImageView aivGoodsImage = helper.getView(R.id.aivGoodsImage);
        ViewGroup.LayoutParams layoutParams = aivGoodsImage.getLayoutParams();
        // Width and height use the same formula, (i.p() - d.a(125)) / 3 with integer division, so
        // each cell stays square. The size is reset on every bind so recycled cells match.
        layoutParams.width = (i.p() - d.a(125.0F)) / 3;
        layoutParams.height = (i.p() - d.a(125.0F)) / 3;
        aivGoodsImage.setLayoutParams(layoutParams);

        AppCompatTextView atvOldPrice = helper.getView(R.id.tv_old_Price);
        atvOldPrice.setText("￥" + item.getOriginalPrice() + "");
        atvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        // The view is hidden when the original price is 0 or less, but its text is set either way.
        atvOldPrice.setVisibility(item.getOriginalPrice() > 0 ? View.VISIBLE : View.GONE);

        a.t().q(aivGoodsImage, item.getProductCoverImage(), m.s.d.h.i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);

        helper.setText(R.id.atvGoodsName, item.getProductName())
                .setText(R.id.atvSolePrice, "￥" + item.getPrice());
    }

    @Override
    public int getItemCount() {
        // The count is capped at three, so a list of five products shows only the first three; a
        // shorter list keeps its real count.
        return Math.min(super.getItemCount(), 3);
    }
}
