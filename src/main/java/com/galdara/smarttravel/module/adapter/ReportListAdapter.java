/*
 * Binds event reports into rows: remark as title, creation time, description and the first picture
 * from a semicolon-separated list, addressed from Url.imageIp.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ReportListBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

public class ReportListAdapter extends BaseQuickAdapter<ReportListBean, BaseViewHolder> {
    public ReportListAdapter() {
        super(R.layout.item_report_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReportListBean item) {
        helper.setText(R.id.tvNewsTitle, item.getRemark())
                .setText(R.id.tvNewsTime, item.getCreate_time())
                .setText(R.id.tvNewsCon, item.getEvent_describe());
        ImageView ivOrder = helper.getView(R.id.ivNews);
        String picture = item.getPicture();
        // A null or empty picture skips the image call, leaving the image view as it was.
        if (!TextUtils.isEmpty(picture)) {
            // 多张图片以分号分隔，只显示第一张
            if (picture.contains(";")) {
                // For "p1.jpg;p2.jpg" the split yields "p1.jpg", so the address becomes
                // Url.imageIp + "p1.jpg".
                String[] strings = picture.split(";");
                a.k(Url.imageIp + strings[0], ivOrder, 5.0F);
            } else {
                // A single path is used whole, with the same radius argument as in the split case.
                a.k(Url.imageIp + picture, ivOrder, 5.0F);
            }
        }
    }
}
