/*
 * Binds history-document records into the item_party_home_lessons row with title, author name,
 * date and cover image. PartyHistoryDocListAdapter takes the same record type, but this adapter
 * loads the cover through ImageLoader with a placeholder rather than with a rounded Glide request.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyHistoryDocListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class PartyHistoryDocAdapter extends BaseQuickAdapter<PartyHistoryDocListBean.RecordsDTO, BaseViewHolder> {
    public PartyHistoryDocAdapter() {
        super(R.layout.item_party_home_lessons);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyHistoryDocListBean.RecordsDTO recordsDTO) {
        String creationTime = recordsDTO.getCreationTime();
        String[] time = creationTime.split(" ");
        holder.setText(R.id.tv_title, recordsDTO.getTitle())
                .setText(R.id.tv_author, recordsDTO.getName())
                .setText(R.id.tv_time, time[0]);
        // The cover path is appended to Url.imageIp by plain concatenation, so a null path becomes
        // the text "null" in the URL.
        ImageLoader.loadImage(Url.imageIp + recordsDTO.getCoverImage(), (ImageView) holder.getView(R.id.iv_pic), R.mipmap.picture_icon_placeholder2);
    }
}
