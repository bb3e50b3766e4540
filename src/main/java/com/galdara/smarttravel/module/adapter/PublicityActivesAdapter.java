/*
 * Shows each public activity as an item_party_active row with its title, author and the date part
 * of its creation time. The poster is loaded with Glide through a center crop and then a
 * rounded-corner transform.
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
import com.galdara.smarttravel.bean.PublicityActiveBean;
import com.galdara.smarttravel.rxconfig.Url;

import ui.transform.RoundedCornerTransform;

/**
 * 公共宣传列表
 */
public class PublicityActivesAdapter extends BaseQuickAdapter<PublicityActiveBean.RecordsBean, BaseViewHolder> {

    public PublicityActivesAdapter() {
        super(R.layout.item_party_active);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PublicityActiveBean.RecordsBean item) {
        // Only the text before the first space is shown, so "day time" shows "day". A value with
        // no space is shown whole, and a null creation time throws.
        String[] split = item.getCreationTime().split(" ");
        helper.setText(R.id.tv_title, item.getActivityTitle())
                .setText(R.id.tv_author, item.getName())
                .setText(R.id.tv_time, split[0]);

        //圆角裁剪
        Context context = helper.itemView.getContext();
        // A new transform is built per bind with radius 15.0F, using the item view's context.
        RoundedCornerTransform mCornerTransform = new RoundedCornerTransform(context, 15.0F);
        // The first two corner flags are set and the last two cleared, so only those two corners
        // are rounded.
        mCornerTransform.setCorners(true, true,
                false, false);
        BaseRequestOptions requestOptions = new RequestOptions();
        // The order matters: the image is cropped to fill the view first, so the rounding applies
        // to the cropped image.
        requestOptions.transform(new CenterCrop(), mCornerTransform);
        // The poster URL is Url.imageIp followed by the poster path.
        Glide.with(context).load(Url.imageIp + item.getActivityPoster()).apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_active));
    }
}
