/*
 * Shows a shop name and a square logo for each brand entry, with the side length worked out from
 * i.p() and d.a(88) so four logos share a row.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityBrandBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.d;
import m.s.d.i.i.a;
import m.s.e.g.i;

public class ICityBrandAdapter extends BaseQuickAdapter<ICityBrandBean.ListDTO, BaseViewHolder> {

    public ICityBrandAdapter() {
        super(R.layout.item_icity_brand);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ICityBrandBean.ListDTO item) {
        String brandName = item.getShopName();
        helper.setText(R.id.atvBrandNameOne, brandName)
                .setGone(R.id.atvBrandPrice, true);
        RadiusImageView imaView = helper.getView(R.id.aivBrandOne);
        ViewGroup.LayoutParams layout = imaView.getLayoutParams();
        // Width and height both get a quarter of i.p() minus d.a(88), so the logo is always
        // square.
        int picSize = (i.p() - d.a(88)) / 4;
        layout.height = picSize;
        layout.width = picSize;
        imaView.setLayoutParams(layout);
        // These two exact shop names use bundled images. Every other name sends its logo URL to
        // a.t().q with a placeholder and DiskCacheStrategyEnum.ALL.
        if (brandName.equals("曲阳酒厂")){
            imaView.setImageResource(R.mipmap.pic_test1);
        }else if (brandName.equals("索菲亚定制")){
            imaView.setImageResource(R.mipmap.pic_test_2);
        }else {
            a.t().q(imaView, item.getShopLogo(), m.s.d.h.i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
        }
    }

}
