/*
 * Binds history-document records into the item_party_lesson row with title, date and a rounded
 * cover image; PartyHistoryDocAdapter binds the same record type into a fuller row.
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
import com.galdara.smarttravel.bean.PartyHistoryDocListBean;
import com.galdara.smarttravel.rxconfig.Url;

import ui.transform.RoundedCornerTransform;
import m.s.d.h.DensityUtils;

public class PartyHistoryDocListAdapter extends BaseQuickAdapter<PartyHistoryDocListBean.RecordsDTO, BaseViewHolder> {

    public PartyHistoryDocListAdapter() {
        super(R.layout.item_party_lesson);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyHistoryDocListBean.RecordsDTO recordsDTO) {
        String creationTime = recordsDTO.getCreationTime();
        // time[0] is the text before the first space of the creation time; a value with no space
        // is shown unchanged.
        String[] time = creationTime.split(" ");
        holder.setText(R.id.tv_title, recordsDTO.getTitle())
                .setText(R.id.tv_time, time[0]);
        Context context = holder.itemView.getContext();
        RoundedCornerTransform transform = new RoundedCornerTransform(context, DensityUtils.dpToPx(4.0F));
        transform.setCorners(true, true, false, false);
        BaseRequestOptions options = new RequestOptions();
        // Glide applies the transformations in the listed order, so the image is first cropped to
        // the view's bounds and only then rounded; swapping them would round the corners of the
        // uncropped bitmap, and the crop could then cut them off.
        options.transform(new CenterCrop(), transform);
        Glide.with(context).load(Url.imageIp + recordsDTO.getCoverImage()).apply(options).into((ImageView) holder.getView(R.id.iv_pic));
    }
}
