/*
 * Renders volunteer activity cards with a rounded cover image, title, publishing organisation and
 * sign-up count. The constructor's list becomes the initial data.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityVolunteeringListBean;

import java.util.List;

import app.util.ImageLoader;

public class VolunteerActivitiesAdapter extends BaseQuickAdapter<CommunityVolunteeringListBean.RecordsDTO, BaseViewHolder> {
    public VolunteerActivitiesAdapter(@Nullable List<CommunityVolunteeringListBean.RecordsDTO> data) {
        super(R.layout.layout_community_volunteers_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommunityVolunteeringListBean.RecordsDTO item) {
        ImageView view=helper.getView(R.id.mImage);
        // getImgListStr is passed directly as the image source with a corner radius of 4, using
        // mContext, the context supplied by the base adapter.
        ImageLoader.loadRoundedImage(mContext,view,item.getImgListStr(),4);
        helper.setText(R.id.mTitle,item.getTitle());
        helper.setText(R.id.source,item.getPublishingOrgName());
        // The sign-up total is followed by a fixed suffix, so 15 becomes "15人参加".
        helper.setText(R.id.numberOfParticipants,item.getSignUpTotal()+"人参加");
    }
}
