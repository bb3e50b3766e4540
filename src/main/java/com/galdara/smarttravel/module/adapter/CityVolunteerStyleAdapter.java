/*
 * Binds a volunteer row with the name and an avatar whose stored path ImageUrls.toFullUrl turns
 * into a full URL.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerStyleBean;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import app.util.ImageUrls;
import m.s.d.h.i;
import m.s.d.i.i.a;

public class CityVolunteerStyleAdapter extends BaseQuickAdapter<VolunteerStyleBean, BaseViewHolder> {

    public CityVolunteerStyleAdapter() {
        super(R.layout.item_city_volunteer_style);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VolunteerStyleBean item) {
        holder.setText(R.id.atvVolunteerName, item.getName());
        ImageView imageView = holder.getView(R.id.rivVolunteerAvatar);
        // The avatar view, the full URL, the i.i result for the placeholder resource and the ALL
        // disk cache strategy are all passed to a.t().q.
        a.t().q(imageView, ImageUrls.toFullUrl(item.getAvatar()),
                i.i(R.mipmap.picture_icon_placeholder),
                DiskCacheStrategyEnum.ALL);
    }
}
