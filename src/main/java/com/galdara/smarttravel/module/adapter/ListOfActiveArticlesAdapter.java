/*
 * Lists community-village activity articles, showing each record's first cover image with rounded
 * corners and its title.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewCommunityVillageActivitiesBean;
import com.galdara.smarttravel.utils.ImageUtils;

import java.util.List;

public class ListOfActiveArticlesAdapter extends BaseQuickAdapter<NewCommunityVillageActivitiesBean.RecordsDTO,BaseViewHolder> {
    public ListOfActiveArticlesAdapter(@Nullable List<NewCommunityVillageActivitiesBean.RecordsDTO> data) {
        // The annotation allows a null initial list, and it is passed straight to the base
        // adapter.
        super(R.layout.layout_articles_on_community_village_activities_item,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewCommunityVillageActivitiesBean.RecordsDTO item) {
        // Only the first cover is read, so each record needs at least one entry in its covers
        // list. mContext comes from the base adapter, and 4 is the corner radius.
        ImageUtils.loadRoundedImage(mContext, helper.getView(R.id.mImage), item.getCovers().get(0), 4);
        helper.setText(R.id.mTitle,item.getTitle());
    }
}
