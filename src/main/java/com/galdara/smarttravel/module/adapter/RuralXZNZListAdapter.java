/*
 * Binds trade listing rows into item_second_hand_list. Each row gets its text fields, a label
 * chosen from the numeric trading code, the first goods image and the poster's avatar, and both
 * images are given a placeholder.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralXznzListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.common.app.base.image.ImageLoadUtils;

public class RuralXZNZListAdapter extends BaseQuickAdapter<RuralXznzListBean.RowsDTO, BaseViewHolder> {

    public RuralXZNZListAdapter() {
        super(R.layout.item_second_hand_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RuralXznzListBean.RowsDTO item) {
        // trading is an Integer, and the switch below unboxes it, so a null code throws
        // NullPointerException instead of reaching default.
        Integer id = item.getTrading();
        String time = item.getCreateTime();
        holder.setText(R.id.tv_goods_name, item.getTitle())
                .setText(R.id.tv_desc, item.getIntroduce())
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_name, item.getName());

        // Codes 1, 2 and 3 each set a fixed label. Any other value leaves tv_type as it was.
        switch (id) {
            case 1:
                holder.setText(R.id.tv_type, "买卖");
                break;
            case 2:
                holder.setText(R.id.tv_type, "置换");
                break;
            case 3:
                holder.setText(R.id.tv_type, "赠与");
                break;
            default:
                break;
        }

        // Only the first comma-separated path is shown, so "p1.jpg,p2.jpg" displays "p1.jpg". That
        // path gets no Url.imageIp prefix, while the avatar below does.
        String[] imgs = item.getGoodsImage().split(",");
        RadiusImageView pic = holder.getView(R.id.riv_img);
        ImageLoadUtils.loadWithPlaceholder(imgs[0], pic, R.mipmap.picture_icon_placeholder2);

        RadiusImageView header = holder.getView(R.id.riv_photo);

        String avatar = item.getAvatar();
        ImageLoadUtils.loadWithPlaceholder(Url.imageIp + avatar, header, R.mipmap.picture_icon_placeholder2);
    }
}
