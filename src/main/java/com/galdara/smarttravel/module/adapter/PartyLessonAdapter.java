/*
 * Binds study records into item_party_lesson with title, date and a cover image that Glide
 * center-crops and then rounds. Unlike the sibling list adapters, the radius is the literal 15.0F
 * and is not passed through DensityUtils.dpToPx, so changing it affects how closely these cards
 * match theirs.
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
import com.galdara.smarttravel.bean.PartyStudyListBean;
import com.galdara.smarttravel.rxconfig.Url;

import ui.transform.RoundedCornerTransform;

public class PartyLessonAdapter extends BaseQuickAdapter<PartyStudyListBean.RecordsDTO, BaseViewHolder> {
    public PartyLessonAdapter() {
        super(R.layout.item_party_lesson);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyStudyListBean.RecordsDTO recordsDTO) {
        String creationTime = recordsDTO.getCreationTime();
        // Splitting on one space keeps the leading token: "abc def" gives "abc" for tv_time, and a
        // string without a space is shown whole.
        String[] time = creationTime.split(" ");
        holder.setText(R.id.tv_title, recordsDTO.getTitle())
                .setText(R.id.tv_time, time[0]);
        Context context = holder.itemView.getContext();
        RoundedCornerTransform transform = new RoundedCornerTransform(context, 15.0F);
        transform.setCorners(true, true, false, false);
        BaseRequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), transform);
        Glide.with(context).load(Url.imageIp + recordsDTO.getCoverImage()).apply(options).into((ImageView) holder.getView(R.id.iv_pic));
    }
}
