/*
 * Binds the user's feedback records to item_community_feedback_list with a title, a delete button,
 * an evaluate button and a thumbnail of the first attached image. Clicks on both buttons go to the
 * adapter's child-click listener. The evaluate button and the thumbnail are shown or hidden for
 * each row from the record's handle status and image list.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RepairEventBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.common.app.base.image.ImageLoadUtils;

/**
 * 我的反馈列表adapter
 */
public class CommunityFeedbackListAdapter extends BaseQuickAdapter<RepairEventBean, BaseViewHolder> {
    public CommunityFeedbackListAdapter() {
        super(R.layout.item_community_feedback_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RepairEventBean item) {
        helper.setText(R.id.tv_report_title, item.getTitle());
        // Registering both ids lets the owning screen tell delete from evaluate by the view id in
        // its item-child-click callback.
        helper.addOnClickListener(R.id.tv_del_record).addOnClickListener(R.id.tv_evalute);
        List<String> images = item.getImages();
        String handleStatus = item.getHandleStatus();
        TextView tvEvalute = helper.getView(R.id.tv_evalute);
        // Only status "2" shows the evaluate button and every other value hides it; both branches
        // set visibility so a recycled row never keeps an earlier state.
        if (handleStatus.equals("2")) {
            tvEvalute.setVisibility(View.VISIBLE);
        } else {
            tvEvalute.setVisibility(View.GONE);
        }

        ImageView ivPic = helper.getView(R.id.iv_pic);
        // Only the first image is shown, with a 5.0F corner radius and a placeholder, and a null
        // or empty list hides the thumbnail.
        if (images == null || images.size() == 0) {
            ivPic.setVisibility(View.GONE);
        } else {
            ImageLoadUtils.loadRounded(Url.imageIp + images.get(0), ivPic, 5.0F, R.mipmap.picture_icon_placeholder2, false);
            ivPic.setVisibility(View.VISIBLE);
        }
    }
}
