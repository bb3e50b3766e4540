/*
 * Binds talent-show entries into rows with a title, a date and a picture chosen by entry type.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.ImageLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalentShowListBean;
import com.galdara.smarttravel.rxconfig.Url;

public class XcGoodThingsAdapter extends BaseQuickAdapter<TalentShowListBean.RowsDTO, BaseViewHolder> {
    public XcGoodThingsAdapter() {
        super(R.layout.item_xc_goods_things);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TalentShowListBean.RowsDTO item) {
        String createTime = item.getCreateTime();
        // Only the text before the first space of createTime is shown, e.g. the date part of
        // "yyyy-MM-dd HH:mm:ss".
        String[] ds = createTime.split(" ");
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, ds[0]);
        // Type 1 takes the video cover as the picture, and every other type value uses the entry's
        // url. Both paths get the Url.imageIp prefix and the same placeholder.
        if (item.getType().intValue() == 1) {
            // 视频
            ImageLoader.loadImageWithPlaceholder(Url.imageIp + item.getVideoCoverUrl(), (ImageView) helper.getView(R.id.iv_pic), R.mipmap.picture_icon_placeholder2);
        } else {
            // 图片
            ImageLoader.loadImageWithPlaceholder(Url.imageIp + item.getUrl(), (ImageView) helper.getView(R.id.iv_pic), R.mipmap.picture_icon_placeholder2);
        }
    }
}
