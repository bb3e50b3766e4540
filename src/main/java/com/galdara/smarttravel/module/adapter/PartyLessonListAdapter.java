/*
 * Binds study-lesson rows into item_party_lesson as cards: title, the date token of the creation
 * time, and a cover that Glide center-crops and rounds with a radius from
 * DensityUtils.dpToPx(4.0F).
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.rxconfig.Url;

import ui.transform.RoundedCornerTransform;
import m.s.d.h.DensityUtils;

public class PartyLessonListAdapter extends BaseQuickAdapter<PartyStudyLessonsListBean.RowsDTO, BaseViewHolder> {
    public PartyLessonListAdapter() {
        super(R.layout.item_party_lesson);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyStudyLessonsListBean.RowsDTO recordsDTO) {
        String creationTime = recordsDTO.getCreationTime();
        String[] time = creationTime.split(" ");
        holder.setText(R.id.tv_title, recordsDTO.getTitle())
                .setText(R.id.tv_time, time[0]);
        Context context = holder.itemView.getContext();
        // A new transform and options object are built on each bind, and the context comes from
        // the row view, so the Glide request follows that view's context.
        RoundedCornerTransform transform = new RoundedCornerTransform(context, DensityUtils.dpToPx(4.0F));
        transform.setCorners(true, true, false, false);
        BaseRequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), transform);
        // Glide's into replaces any earlier request on the recycled iv_pic, so a reused row does
        // not keep showing the previous item's image.
        Glide.with(context).load(Url.imageIp + recordsDTO.getCoverImage()).apply(options).into((ImageView) holder.getView(R.id.iv_pic));
    }
}
