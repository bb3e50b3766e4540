/*
 * Binds community activity rows: a rounded first cover image, title, category and creation time.
 * The initial item list is handed to the base adapter at construction.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewCommunityVillageActivitiesBean;

import java.util.List;

import app.util.ImageLoader;

public class NewCommunityEventsAdapter extends BaseQuickAdapter<NewCommunityVillageActivitiesBean.RecordsDTO, BaseViewHolder> {

    /**
     * The nullable list is passed straight to the base adapter as its initial data.
     */
    public NewCommunityEventsAdapter(@Nullable List<NewCommunityVillageActivitiesBean.RecordsDTO> data) {
        super(R.layout.layout_community_events_article_item,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,
                           NewCommunityVillageActivitiesBean.RecordsDTO item) {
        // Only the first cover is shown. With no covers the image view is cleared.
        if (item.getCovers()!=null&&item.getCovers().size()>0){
            ImageLoader.loadRoundedImage(mContext, (ImageView) helper.getView(R.id.mImage), item.getCovers().get(0), 4);
        } else {
            // Rows are recycled, so without this a row with no covers would keep the image loaded
            // for an earlier row.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.mImage));
        }
        helper.setText(R.id.mTitle, item.getTitle());
        helper.setText(R.id.source, item.getCategory());
        helper.setText(R.id.mtimer, item.getCreateTime());
    }
}
