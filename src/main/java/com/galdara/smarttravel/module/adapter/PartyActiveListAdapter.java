/*
 * Binds party activity rows (RowsDTO) into item_party_active with a title, an author, the date
 * part of creationTime, and a poster loaded by Glide with a centre crop and a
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
import com.galdara.smarttravel.bean.PartyActiveListBean;
import com.galdara.smarttravel.rxconfig.Url;

import ui.transform.RoundedCornerTransform;
import m.s.e.g.e;

public class PartyActiveListAdapter extends BaseQuickAdapter<PartyActiveListBean.RowsDTO, BaseViewHolder> {
    public PartyActiveListAdapter() {
        super(R.layout.item_party_active);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PartyActiveListBean.RowsDTO item) {
        // split[0] is the text before the first space; with no space in creationTime, it is the
        // whole string.
        String[] split = item.getCreationTime().split(" ");
        helper.setText(R.id.tv_title, item.getActivityTitle())
                .setText(R.id.tv_author, item.getName())
                .setText(R.id.tv_time, split[0]);

        Context context = helper.itemView.getContext();
        // The radius here comes from e.c(4f), whereas PartyActivesAdapter passes the literal 15.
        RoundedCornerTransform cornerTransform = new RoundedCornerTransform(context, e.c(4f));
        // Rounding applies only to the corners whose flags are true; PartyActivesAdapter uses the
        // same flag pattern.
        cornerTransform.setCorners(true, true, false, false);

        RequestOptions requestOptions = new RequestOptions();
        // Glide applies the transforms in the order listed, so the image is cropped to the view
        // first and then rounded. In the reverse order, the crop could cut away the rounded
        // corners.
        requestOptions.transform(new CenterCrop(), cornerTransform);

        String image = Url.imageIp + item.getActivityPoster();
        Glide.with(context).load(image).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_active));
    }
}
