/*
 * Binds class list items into item_all_party_news. Each row shows the title, the author name, the
 * createTime string as received and a thumbnail joined onto Url.imageIp, with a placeholder.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SecretaryClassListBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.common.app.base.image.ImageLoadUtils;

public class SecretaryClassAdapter extends BaseQuickAdapter<SecretaryClassListBean.Item, BaseViewHolder> {

    public SecretaryClassAdapter() {
        super(R.layout.item_all_party_news);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SecretaryClassListBean.Item item) {
        String time = item.getCreateTime();


        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_author, item.getName())
                .setText(R.id.tv_time, time);
        ImageLoadUtils.loadWithPlaceholder(Url.imageIp + item.getThumbnail(), (ImageView) holder.getView(R.id.iv_pic),
                R.mipmap.picture_icon_placeholder2);
    }
}
