/*
 * Binds each latest-activity row to the item_community_active layout, showing its title and, when
 * a cover path is present, loading that cover into a rounded image view. The adapter keeps no
 * state of its own, and BaseQuickAdapter calls convert once for each bound row.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityActiveBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.common.app.base.image.ImageLoadUtils;

/**
 * 最新活动
 */
public class CommunityActivesAdapter2 extends BaseQuickAdapter<CommunityActiveBean.RowsDTO, BaseViewHolder> {
    public CommunityActivesAdapter2() {
        super(R.layout.item_community_active);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommunityActiveBean.RowsDTO item) {
        helper.setText(R.id.tv_title, item.getTitle());
        RadiusImageView ivActiveImage = helper.getView(R.id.iv_active);
        String coverUrl = item.getCoverUrl();
        // A null or empty cover path skips the load, so no request is made for Url.imageIp on its
        // own.
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoadUtils.load(Url.imageIp + coverUrl, ivActiveImage);
        }
    }
}
