/*
 * Binds activity rows into item_party_home_actives: the activity title as text, and the poster,
 * center-cropped and rounded with a 6.0F radius passed through DensityUtils.dpToPx, into
 * iv_active. No date is shown, so no time string is parsed.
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
import com.galdara.smarttravel.bean.PartyActiveListBean;
import com.galdara.smarttravel.rxconfig.Url;

import ui.transform.RoundedCornerTransform;
import m.s.d.h.DensityUtils;

public class PartyHomeActivesAdapter extends BaseQuickAdapter<PartyActiveListBean.RowsDTO, BaseViewHolder> {
    public PartyHomeActivesAdapter() {
        super(R.layout.item_party_home_actives);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyActiveListBean.RowsDTO rowsDTO) {
        holder.setText(R.id.tv_title, rowsDTO.getActivityTitle());
        Context context = holder.itemView.getContext();
        RoundedCornerTransform transform = new RoundedCornerTransform(context, DensityUtils.dpToPx(6.0F));
        // Only the first two of the four corner flags are enabled, as in the other Glide-based
        // adapters, so the rounding applies to that pair of corners alone.
        transform.setCorners(true, true, false, false);
        BaseRequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), transform);
        Glide.with(context).load(Url.imageIp + rowsDTO.getActivityPoster()).apply(options).into((ImageView) holder.getView(R.id.iv_active));
    }

}
