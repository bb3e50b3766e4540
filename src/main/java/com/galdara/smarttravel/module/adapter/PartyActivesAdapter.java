/*
 * Binds PartyActiveBean.RecordsBean rows into the same item_party_active layout: title, author,
 * the date part of creationTime, and a Glide-loaded poster with a centre crop followed by a
 * RoundedCornerTransform.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyActiveBean;
import com.galdara.smarttravel.rxconfig.Url;

import ui.transform.RoundedCornerTransform;

public class PartyActivesAdapter extends BaseQuickAdapter<PartyActiveBean.RecordsBean, BaseViewHolder> {
    public PartyActivesAdapter() {
        super(R.layout.item_party_active);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PartyActiveBean.RecordsBean item) {
        // Only the part before the first space is shown as the time, so a creationTime without a
        // space appears in full.
        String[] split = item.getCreationTime().split(" ");
        helper.setText(R.id.tv_title, item.getActivityTitle())
                .setText(R.id.tv_author, item.getName())
                .setText(R.id.tv_time, split[0]);

        Context context = helper.itemView.getContext();
        // The radius is the literal 15, not a value passed through e.c as in
        // PartyActiveListAdapter.
        RoundedCornerTransform cornerTransform = new RoundedCornerTransform(context, 15);
        cornerTransform.setCorners(true, true, false, false);

        RequestOptions requestOptions = new RequestOptions();
        // The crop runs before the rounding, so the corners are rounded on the already cropped
        // bitmap.
        requestOptions.transform(new CenterCrop(), cornerTransform);


        // The poster path is prefixed with Url.imageIp, and the target ImageView is looked up from
        // the holder on each bind.
        Glide.with(context).load(Url.imageIp + item.getActivityPoster()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_active));
    }
}
