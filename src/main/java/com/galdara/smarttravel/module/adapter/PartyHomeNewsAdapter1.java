/*
 * Binds news-list rows into item_party_home_lessons, the layout also used by the lesson and
 * history-document adapters, filling it with title, author, date and poster.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyNewsListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class PartyHomeNewsAdapter1 extends BaseQuickAdapter<PartyNewsListBean.RowsDTO, BaseViewHolder> {
    public PartyHomeNewsAdapter1() {
        super(R.layout.item_party_home_lessons);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyNewsListBean.RowsDTO recordsDTO) {
        String creationTime = recordsDTO.getCreationTime();
        String[] time = creationTime.split(" ");
        holder.setText(R.id.tv_title, recordsDTO.getTitle())
                .setText(R.id.tv_author, recordsDTO.getName())
                .setText(R.id.tv_time, time[0]);
        // The poster goes to iv_pic with picture_icon_placeholder2 as the third argument, the same
        // resource the other ImageLoader-based rows pass.
        ImageLoader.loadImage(Url.imageIp + recordsDTO.getPoster(), (ImageView) holder.getView(R.id.iv_pic), R.mipmap.picture_icon_placeholder2);
    }
}
