/*
 * Binds dynamic-news records into the item_party_news row with title, author, date and poster;
 * PartyNewsAdapter binds the same record type into item_all_party_news with identical fields.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyDynamicBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class PartyHomeNewsAdapter extends BaseQuickAdapter<PartyDynamicBean.RecordsBean, BaseViewHolder> {
    public PartyHomeNewsAdapter() {
        super(R.layout.item_party_news);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyDynamicBean.RecordsBean recordsBean) {
        String creationTime = recordsBean.getCreationTime();
        // time[0] holds whatever precedes the first space, so a creation time that starts with a
        // space would display an empty date.
        String[] time = creationTime.split(" ");
        holder.setText(R.id.tv_title, recordsBean.getTitle())
                .setText(R.id.tv_author, recordsBean.getName())
                .setText(R.id.tv_time, time[0]);
        ImageLoader.loadImage(Url.imageIp + recordsBean.getPoster(), (ImageView) holder.getView(R.id.iv_pic), R.mipmap.picture_icon_placeholder2);

    }
}
