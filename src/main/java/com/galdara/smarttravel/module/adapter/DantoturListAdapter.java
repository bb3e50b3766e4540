/*
 * Binds tutor articles to item_dantotur_article with the title, the centre name as author, the
 * creation date and a thumbnail.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DanTutorBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.common.app.base.image.ImageLoadUtils;

public class DantoturListAdapter extends BaseQuickAdapter<DanTutorBean.RecordsBean, BaseViewHolder> {
    public DantoturListAdapter() {
        super(R.layout.item_dantotur_article);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DanTutorBean.RecordsBean item) {
        // Only the text before the first space is shown, so a value of the form "X Y" is displayed
        // as "X".
        String[] times = item.getCreated().split(" ");
        ImageView ivPic = helper.getView(R.id.iv_pic);
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_author, item.getCenterName())
                .setText(R.id.tv_time, times[0]);
        // The thumbnail path is appended to Url.imageIp, and a placeholder image is passed in.
        ImageLoadUtils.loadWithPlaceholder(Url.imageIp + item.getThumbnail(), ivPic, R.mipmap.picture_icon_placeholder2);
    }
}
