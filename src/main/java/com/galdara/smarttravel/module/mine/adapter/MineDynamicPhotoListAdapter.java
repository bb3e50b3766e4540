/*
 * Binds one photo per grid cell: the PhotoMedia's image URL, the cell's RadiusImageView and a
 * placeholder drawable are passed to a.h. The two dynamic-list adapters create it as their nested
 * grid adapter, filling it with URLs split from a comma-separated string.
 */
package com.galdara.smarttravel.module.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.PhotoMedia;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class MineDynamicPhotoListAdapter extends BaseQuickAdapter<PhotoMedia, BaseViewHolder> {

    public MineDynamicPhotoListAdapter(){
        super(R.layout.item_mine_dynamic_photo_list);
    }

       @Override
       public void convert(@NonNull BaseViewHolder helper, PhotoMedia item) {

           RadiusImageView rivContent = helper.getView(R.id.fiv);

           // The URL is passed as stored, without the Url.imageIp prefix that the avatars in the
           // parent rows get.
           a.h(item.getImageUrl() ,rivContent, R.mipmap.picture_icon_placeholder2);


    }
}
