/*
 * Binds consulting records to rows showing title, publish time, department and a status label. The
 * label's text and colour come from the numeric status code. Codes 0 and 1 share the unanswered
 * label, while 2, 3 and 4 each get their own label and colour.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CenterAffairBean;

import lib.kit.utils.common.ResourceUtils;

public class MyConsultingListAdapter extends BaseQuickAdapter<CenterAffairBean.RecordsBean, BaseViewHolder> {

    public MyConsultingListAdapter() {
        super(R.layout.item_my_consulting);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CenterAffairBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, "发布时间：" + item.getCreateTime())
                .setText(R.id.tv_department, item.getCenterTypeName());
        TextView status = helper.getView(R.id.tv_status);
        // Codes outside 0–4 match no case, so the status view keeps whatever text and colour the
        // recycled row last had.
        switch (item.getStatus()) {
            case 0:
            case 1:
                status.setText("未回复");
                status.setTextColor(ResourceUtils.getColor(R.color.color_FF791C));
                break;
            case 2:
                status.setText("已回复");
                status.setTextColor(ResourceUtils.getColor(R.color.color_FF1C1C));
                break;
            case 3:
                status.setText("已办结");
                status.setTextColor(ResourceUtils.getColor(R.color.color_FF1C1C));
                break;
            case 4:
                status.setText("无效");
                status.setTextColor(ResourceUtils.getColor(R.color.color_A1A1A1));
                break;
        }
    }
}
