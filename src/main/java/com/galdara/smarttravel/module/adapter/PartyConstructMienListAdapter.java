/*
 * Fills each row of the item_party_lesson layout from a construction-mien record: its description
 * as the title, the date part of its create time, and its picture loaded by Glide, center-cropped
 * and then rounded. PartyHistoryDocListAdapter and PartyLessonListAdapter use the same layout and
 * the same image chain.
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
import com.galdara.smarttravel.bean.PartyConstructMienListBean;
import com.galdara.smarttravel.rxconfig.Url;

import ui.transform.RoundedCornerTransform;
import m.s.d.h.DensityUtils;

public class PartyConstructMienListAdapter extends BaseQuickAdapter<PartyConstructMienListBean.RecordsDTO, BaseViewHolder> {
    public PartyConstructMienListAdapter() {
        super(R.layout.item_party_lesson);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyConstructMienListBean.RecordsDTO recordsDTO) {
        String creationTime = recordsDTO.getCreateTime();
        // Splitting on a single space leaves the part before the first space in time[0]: "abc def"
        // shows "abc", a value without a space is shown whole, and a null create time throws here.
        String[] time = creationTime.split(" ");
        holder.setText(R.id.tv_title, recordsDTO.getDescription())
                .setText(R.id.tv_time, time[0]);
        Context context = holder.itemView.getContext();
        RoundedCornerTransform transform = new RoundedCornerTransform(context, DensityUtils.dpToPx(4.0F));
        transform.setCorners(true, true, false, false);
        BaseRequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), transform);
        Glide.with(context).load(Url.imageIp + recordsDTO.getPicture()).apply(options).into((ImageView) holder.getView(R.id.iv_pic));
    }
}
