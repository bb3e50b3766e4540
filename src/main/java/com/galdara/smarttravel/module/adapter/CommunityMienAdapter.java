/*
 * Binds community style posts to item_community_mien with a title, the creation time as the bean
 * returns it, and a picture loaded through Glide. The picture request applies a center crop and
 * then a round-corner transform, so the image fills the view before its corners are cut.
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
import com.galdara.smarttravel.bean.CommunityMienListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.image.RoundCornerTransform;
import m.s.d.h.d;

/**
 * 最新风采
 */
public class CommunityMienAdapter extends BaseQuickAdapter<CommunityMienListBean.RecordsDTO, BaseViewHolder> {
    public CommunityMienAdapter() {
        super(R.layout.item_community_mien);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommunityMienListBean.RecordsDTO item) {
        String createTime = item.getCreateTime();
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, createTime);
        Context context = holder.itemView.getContext();
        // A new transform is built on every bind from the row view's context, with its corner size
        // taken from d.a(15.0F).
        RoundCornerTransform transformation = new RoundCornerTransform(context, d.a(15.0F));
        // Only the first two of the four corner flags are set, so just those corners are rounded.
        transformation.setCorners(true, true, false, false);
        BaseRequestOptions option = new RequestOptions();
        // Order matters here: CenterCrop runs first and the corner transform then works on the
        // cropped bitmap.
        option.transform(new CenterCrop(), transformation);
        Glide.with(context)
                .load(Url.imageIp + item.getPicture())
                .apply(option)
                .into((ImageView) holder.getView(R.id.iv_pic));
    }
}
