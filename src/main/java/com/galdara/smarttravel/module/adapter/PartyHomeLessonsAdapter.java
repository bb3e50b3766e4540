/*
 * Binds study-lesson rows into item_party_home_lessons with title, author, date and a cover loaded
 * through ImageLoader; PartyLessonListAdapter shows the same rows as rounded Glide cards.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class PartyHomeLessonsAdapter extends BaseQuickAdapter<PartyStudyLessonsListBean.RowsDTO, BaseViewHolder> {
    public PartyHomeLessonsAdapter() {
        super(R.layout.item_party_home_lessons);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyStudyLessonsListBean.RowsDTO rowsDTO) {
        String creationTime = rowsDTO.getCreationTime();
        // Only the text before the first space reaches tv_time, so a value such as "abc def" shows
        // "abc"; a null creation time throws NullPointerException during binding.
        String[] time = creationTime.split(" ");
        holder.setText(R.id.tv_title, rowsDTO.getTitle())
                .setText(R.id.tv_author, rowsDTO.getName())
                .setText(R.id.tv_time, time[0]);
        ImageLoader.loadImage(Url.imageIp + rowsDTO.getCoverImage(), (ImageView) holder.getView(R.id.iv_pic), R.mipmap.picture_icon_placeholder2);
    }
}
