/*
 * Shows each preferred product as a square image with its minimum price after a currency sign. The
 * image's side is a quarter of i.p() minus d.a(88.0F).
 */
package com.galdara.smarttravel.module.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityPreferredBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.d;
import m.s.d.i.i.a;
import m.s.e.g.i;

public class ICityPreferredAdapter extends BaseQuickAdapter<ICityPreferredBean.ListDTO, BaseViewHolder> {

    public ICityPreferredAdapter() {
        super(R.layout.item_icity_brand);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ICityPreferredBean.ListDTO item) {
        // setGone with true keeps atvBrandNameOne visible on every row.
        helper.setText(R.id.atvBrandPrice, "￥" + item.getMinPrice())
                .setGone(R.id.atvBrandNameOne, true);
        RadiusImageView aIvBrandOne = helper.getView(R.id.aivBrandOne);
        ViewGroup.LayoutParams layoutParams = aIvBrandOne.getLayoutParams();
        // Width and height get the same value, so the image stays square. The difference is
        // integer-divided by 4; for example, 1000 minus 88 gives 912, and 912 / 4 gives 228.
        layoutParams.height = layoutParams.width = (i.p() - d.a(88.0F)) / 4;
        aIvBrandOne.setLayoutParams(layoutParams);
        // The image path is passed unchanged, without Url.imageIp, together with a placeholder
        // from m.s.d.h.i.i and the ALL disk cache strategy.
        a.t().q(aIvBrandOne, item.getImage(), m.s.d.h.i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
    }
}
