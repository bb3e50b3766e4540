/*
 * Binds volunteer style records into rows showing a name and an avatar.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.app.core.util.ImageUrlUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerStyleBean;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class VolunteerStyleAdapter extends BaseQuickAdapter<VolunteerStyleBean, BaseViewHolder> {
    public VolunteerStyleAdapter() {
        super(R.layout.item_volunteer_style);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VolunteerStyleBean item) {
        helper.setText(R.id.atvVolunteerName, item.getName());
        // The avatar address comes from ImageUrlUtils.toImageUrl rather than a Url.imageIp prefix,
        // and DiskCacheStrategyEnum.ALL goes along with the placeholder resource.
        a.t().q((ImageView) helper.getView(R.id.rivVolunteerAvatar),
                ImageUrlUtils.toImageUrl(item.getAvatar()),
                i.i(R.mipmap.picture_icon_placeholder),
                DiskCacheStrategyEnum.ALL);
    }
}
