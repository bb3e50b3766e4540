/*
 * Shows ServiceMenuBean entries as menu cells, each with a name and an icon. isLocalIcon() picks,
 * per item, whether the icon comes from a bundled resource or a remote image.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.rxconfig.Url;

public class CommunityMoreAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {
    public CommunityMoreAdapter() {
        super(R.layout.item_community_more);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ServiceMenuBean item) {
        AppCompatImageView aivMenu = holder.getView(R.id.aivMenu);
        AppCompatTextView atvMenuName = holder.getView(R.id.atvMenuName);
        atvMenuName.setText(item.getName());
        // For local items, getIcon() must be a drawable resource id. Otherwise the URL is
        // Url.imageIp with getPicture() appended, and Glide loads it with DiskCacheStrategy.ALL,
        // which caches both the source and the resized image on disk.
        if (item.isLocalIcon()){
            holder.setImageResource(R.id.aivMenu,item.getIcon());
        }else {
            Glide.with(mContext)
                    .load(Url.imageIp + item.getPicture())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) holder.getView(R.id.aivMenu));
        }
    }
}
