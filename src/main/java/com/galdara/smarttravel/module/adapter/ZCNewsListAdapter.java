/*
 * Binds news records into rows with a title, a date and a rounded picture. The picture view first
 * gets a request built from Url.imageIp plus the ad image path. When the record also has a
 * thumbnail, a second request for the thumbnail goes to the same view afterwards.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.ImageLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ZCNewsListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class ZCNewsListAdapter extends BaseQuickAdapter<ZCNewsListBean.RecordsBean, BaseViewHolder> {
    public ZCNewsListAdapter() {
        super(R.layout.item_zc_news);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ZCNewsListBean.RecordsBean item) {
        String createTime = item.getCreated();
        // Only the text before the first space of the created value is displayed.
        String[] ds = createTime.split(" ");
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, ds[0]);
        RadiusImageView view = helper.getView(R.id.iv_pic);
        a.t().q(view, Url.imageIp + item.getAdImg(), i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);
        String thumbnail = item.getThumbnail();
        if (!TextUtils.isEmpty(thumbnail)) {
            // Relative thumbnail paths get the Url.imageIp prefix, while anything starting with
            // "http", including "https", is used as is.
            if (!thumbnail.trim().startsWith("http")) {
                thumbnail = Url.imageIp + thumbnail;
            }
            ImageLoader.loadRoundedImage(thumbnail, view, 5.0F, R.mipmap.picture_icon_placeholder2, true);
        }
    }
}
