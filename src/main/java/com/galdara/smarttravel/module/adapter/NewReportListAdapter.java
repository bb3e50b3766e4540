/*
 * Fills event-report rows with a title and a location, plus a thumbnail taken from the first
 * picture of each record. A null list, an empty list or a blank first URL all fall back to
 * pic_nothing. Only a non-empty first URL is prefixed with Url.imageIp and passed to a.l.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewEventReportListBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.m.a;

public class NewReportListAdapter extends BaseQuickAdapter<NewEventReportListBean.RecordsBean, BaseViewHolder> {

    public NewReportListAdapter() {
        super(R.layout.item_new_event_report_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewEventReportListBean.RecordsBean item) {
        helper.setText(R.id.tv_report_title, item.getTitle())
                .setText(R.id.tv_location, item.getLocation());
        List<NewEventReportListBean.RecordsBean.PictureListBean> pictureList = item.getPictureList();
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // Null and empty lists take separate branches, but both end in the same placeholder image.
        if (pictureList == null) {
            ivPic.setImageResource(R.mipmap.pic_nothing);
        } else if (pictureList.size() == 0) {
            ivPic.setImageResource(R.mipmap.pic_nothing);
        } else {
            // Only the first picture is used; any others in the list are ignored.
            String fileUrl = pictureList.get(0).getFileUrl();
            if (!TextUtils.isEmpty(fileUrl)) {
                // Only this branch sets the view visible; the fallback branches leave its
                // visibility as it was.
                ivPic.setVisibility(View.VISIBLE);
                a.l(Url.imageIp + fileUrl, ivPic, 5, R.mipmap.picture_icon_placeholder2, false);
            } else {
                ivPic.setImageResource(R.mipmap.pic_nothing);
            }
        }
    }
}
