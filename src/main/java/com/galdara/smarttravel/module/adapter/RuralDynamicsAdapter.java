/*
 * Lists rural news posts in item_post rows, each showing a title, the creation time and, only when
 * the post has a cover, a picture.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralDynamicsBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import lib.core.app.util.image.ImageDisplayUtils;

/**
 * 乡村动态adapter
 *
 */
public class RuralDynamicsAdapter extends BaseQuickAdapter<RuralDynamicsBean.RowsDTO, BaseViewHolder> {
    /**
     * Takes its initial list directly, unlike the adapters here that start empty; the annotation
     * allows that list to be null.
     */
    public RuralDynamicsAdapter(@Nullable List<RuralDynamicsBean.RowsDTO> data) {
        super(R.layout.item_post, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RuralDynamicsBean.RowsDTO item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // createTime is shown as received, with no relative-time conversion.
        helper.setText(R.id.tv_time, item.getCreateTime());
        //判断封面图片是否为空（分别是null和""）
        if (item.getCoverUrl() != null && !item.getCoverUrl().isEmpty()) {
            //图片显示
            helper.getView(R.id.iv_pic).setVisibility(View.VISIBLE);
            // The cover path is appended to Url.imageIp, and a placeholder image is passed along
            // with the URL.
            ImageDisplayUtils.displayUrlWithPlaceholder(Url.imageIp + item.getCoverUrl(), helper.getView(R.id.iv_pic), com.galdara.smarttravel.R.mipmap.picture_icon_placeholder2);
        } else {
            //隐藏控件
            helper.getView(R.id.iv_pic).setVisibility(View.GONE);
        }
    }
}
