/*
 * Binds policy articles with title, date, department name and an optional thumbnail, hiding the
 * image when a row has no thumbnail.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ZhengwuzhengceBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

/**
 * 政务政策
 */
public class RegulationsAdapter extends BaseQuickAdapter<ZhengwuzhengceBean.RecordsBean, BaseViewHolder> {
    public RegulationsAdapter() {
        super(R.layout.item_regulations);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ZhengwuzhengceBean.RecordsBean item) {
        // Keeps only the text before the first space, so "A B" shows "A"; with no space the whole
        // value is shown, and getCreated() must be non-null.
        String[] splitCreate = item.getCreated().split(" ");
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, splitCreate[0])
                .setText(R.id.tv_dept_name, item.getCenterName());

        ImageView ivPic = helper.getView(R.id.iv_pic);
        String thumbnail = item.getThumbnail();
        if (!TextUtils.isEmpty(thumbnail)) {
            ivPic.setVisibility(View.VISIBLE);
            // Values that start with http after trimming are used as full addresses; any other
            // value, such as "img/a.png", becomes Url.imageIp + "img/a.png" without trimming.
            String urlThumbnail = thumbnail.trim().startsWith("http") ? thumbnail.trim() : Url.imageIp + thumbnail;
            a.l(urlThumbnail, ivPic, 5.0F, R.mipmap.picture_icon_placeholder2, true);
        } else {
            // GONE rather than INVISIBLE lets the row collapse the space the image would take.
            ivPic.setVisibility(View.GONE);
        }
    }
}
