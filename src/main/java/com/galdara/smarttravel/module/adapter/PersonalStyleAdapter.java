/*
 * Shows the personal style pictures as square cells. Each cell's size comes from the layout
 * parameters set here, and the image is loaded from Url.imageIp plus the picture path through
 * a.t().q with a placeholder and a disk cache setting.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PersonalStyleBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.i.i.a;
import m.s.e.g.e;
import m.s.e.g.i;

/**
 * 个人风采 的图片adapter
 */
public class PersonalStyleAdapter extends BaseQuickAdapter<PersonalStyleBean.RecordsDTO, BaseViewHolder> {

    public PersonalStyleAdapter() {
        super(R.layout.item_personal_style);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PersonalStyleBean.RecordsDTO item) {
        AppCompatImageView aivItemStyle = helper.getView(R.id.aivItemStyle);
        ViewGroup.LayoutParams layoutParams = aivItemStyle.getLayoutParams();
        // The width is one third of i.p() minus e.c(50.0F), using integer division. For values
        // 1080 and 150 that gives 310, so three cells share that space.
        layoutParams.width = (i.p() - e.c(50.0F)) / 3;
        // Setting the height equal to the width makes every cell square.
        layoutParams.height = layoutParams.width;
        aivItemStyle.setLayoutParams(layoutParams);
        // The image is requested with the full URL, a placeholder built from
        // picture_icon_placeholder by m.s.d.h.i.i, and DiskCacheStrategyEnum.ALL.
        a
                .t()
                .q(aivItemStyle, Url.imageIp + item.getPicUrl()
                        , m.s.d.h.i.i(R.mipmap.picture_icon_placeholder)
                        , DiskCacheStrategyEnum.ALL);
    }
}
