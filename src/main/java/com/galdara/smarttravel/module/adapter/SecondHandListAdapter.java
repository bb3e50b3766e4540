/*
 * Binds second-hand listing rows into item_second_hand_list, the same layout as the rural trade
 * list. Here the trade label comes straight from the bean rather than from a switch on a numeric
 * code.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SecondHandBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.common.app.base.image.ImageLoadUtils;

public class SecondHandListAdapter extends BaseQuickAdapter<SecondHandBean.ListDTO, BaseViewHolder> {

    public SecondHandListAdapter() {
        super(R.layout.item_second_hand_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SecondHandBean.ListDTO item) {
        String time = item.getCreateTime();

        holder.setText(R.id.tv_goods_name, item.getTitle())
                .setText(R.id.tv_desc, item.getIntroduce())
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_name, item.getName());

        // The label is set on every bind, so tv_type is always replaced with this row's value.
        holder.setText(R.id.tv_type, item.getTradingLabel());

        // Only the first comma-separated entry is displayed. For example, "x.jpg,y.jpg" shows
        // "x.jpg", with no Url.imageIp prefix.
        String[] imgs = item.getGoodsImage().split(",");
        RadiusImageView pic = holder.getView(R.id.riv_img);
        ImageLoadUtils.loadWithPlaceholder(imgs[0], pic, R.mipmap.picture_icon_placeholder2);

        RadiusImageView header = holder.getView(R.id.riv_photo);
        String avatar = item.getAvatar();
        // The avatar, unlike the goods image, is joined onto Url.imageIp before loading.
        ImageLoadUtils.loadWithPlaceholder(Url.imageIp + avatar, header, R.mipmap.picture_icon_placeholder2);
    }
}
