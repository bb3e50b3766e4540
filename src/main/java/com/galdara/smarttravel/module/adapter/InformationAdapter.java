/*
 * Lists records with a title, date, center name and an optional thumbnail with rounded corners.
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

import app.util.ImageLoader;

public class InformationAdapter extends BaseQuickAdapter<ZhengwuzhengceBean.RecordsBean, BaseViewHolder> {

    public InformationAdapter() {
        super(R.layout.item_regulations);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ZhengwuzhengceBean.RecordsBean item) {
        String created = item.getCreated();
        // The created text is split on spaces and only the first part is shown, so a date followed
        // by a space and a time shows just the date. getCreated must not return null.
        String[] split = created.split(" ");
        helper.setText(R.id.tv_title, item.getTitle().trim().toString())
                .setText(R.id.tv_time, split[0])
                .setText(R.id.tv_dept_name, item.getCenterName());
        ImageView ivImage = helper.getView(R.id.iv_pic);
        //放置图片
        String picture = item.getThumbnail();
        // A null or empty thumbnail hides the image with GONE. The other branch sets it back to
        // VISIBLE for recycled holders.
        if (!TextUtils.isEmpty(picture)) {
            ivImage.setVisibility(View.VISIBLE);
            String url = picture;
            // After trimming, a path that starts with http is used as a full URL; any other path
            // gets Url.imageIp in front. The untrimmed value is what gets used.
            if (!picture.trim().startsWith("http")) {
                url = Url.imageIp + picture;
            }
            // The image is loaded with a corner radius of 5 and the second placeholder image.
            ImageLoader.loadCornerImage(url, ivImage, 5f, R.mipmap.picture_icon_placeholder2, true);
        } else {
            ivImage.setVisibility(View.GONE);
        }
    }
}
