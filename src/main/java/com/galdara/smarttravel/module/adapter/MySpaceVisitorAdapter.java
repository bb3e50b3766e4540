/*
 * Lists visitors to the user's space with nickname and the visit date and time joined by a space.
 * The avatar is loaded from the image host plus the stored photo path, with the default header
 * image as fallback.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MySpaceVisitorBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class MySpaceVisitorAdapter extends BaseQuickAdapter<MySpaceVisitorBean.RecordsBean, BaseViewHolder> {
    public MySpaceVisitorAdapter() {
        super(R.layout.item_my_space_visitor);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MySpaceVisitorBean.RecordsBean dataBean) {
        holder.setText(R.id.tv_name,dataBean.getNickName())
                .setText(R.id.tv_time,dataBean.getVisitorDate() + " " + dataBean.getVisitorTime());
        RadiusImageView iv_header = holder.getView(R.id.iv_header);
        ImageLoader.loadAvatar(Url.imageIp + dataBean.getFriendsPhoto(), iv_header, R.mipmap.icon_default_header_new);
    }
}
