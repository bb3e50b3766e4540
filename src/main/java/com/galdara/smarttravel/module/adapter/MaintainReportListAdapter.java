/*
 * Binds repair-report rows with a title, a delete button, an evaluate button and a thumbnail of
 * the first attached image. The two buttons are registered with the base adapter, so the adapter's
 * child-click listener receives their clicks. The evaluate button and the thumbnail are shown or
 * hidden per item on every bind.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.lib.image.util.PictureLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RepairEventBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

/**
 * @Description: 维修上报列表适配器
 */
public class MaintainReportListAdapter extends BaseQuickAdapter<RepairEventBean, BaseViewHolder> {
    public MaintainReportListAdapter() {
        super(R.layout.item_maintain_report_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RepairEventBean item) {
        // Clicks on tv_del_record and tv_evalute reach the adapter's child-click listener rather
        // than the whole row.
        helper.setText(R.id.tv_report_title, item.getTitle())
                .addOnClickListener(R.id.tv_del_record)
                .addOnClickListener(R.id.tv_evalute);
        //已经评价过的记录，不再显示评价按钮
        String progress = item.getHandleStatus();
        String evaluation = item.getRepairStatus();
        TextView tv_evalute = helper.getView(R.id.tv_evalute);
        // The evaluate button is shown only when the handle status is "ybj" and the repair status
        // is not "1". For example, ("ybj", "0") shows it, while ("ybj", "1") or any other handle
        // status hides it. Both branches set visibility so a reused row never keeps the previous
        // item's state.
        if (progress.equals("ybj") && !"1".equals(evaluation)) {
            tv_evalute.setVisibility(View.VISIBLE);
        } else {
            tv_evalute.setVisibility(View.GONE);
        }

        ImageView iv_pic = helper.getView(R.id.iv_pic);
        List<String> images = item.getImages();
        // A null or empty image list hides the thumbnail. Otherwise the first path is prefixed
        // with Url.imageIp and loaded with radius 5.
        if (images != null && images.size() != 0) {
            PictureLoader.loadRoundedImage(Url.imageIp + images.get(0), iv_pic, 5, R.mipmap.picture_icon_placeholder2, false);
            iv_pic.setVisibility(View.VISIBLE);
        } else {
            iv_pic.setVisibility(View.GONE);
        }


    }
}
