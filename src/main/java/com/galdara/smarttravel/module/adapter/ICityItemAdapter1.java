/*
 * Shows one study plate as its title and an icon loaded from Url.imageIp plus the plate's icon
 * path, with a placeholder image.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.StudyPlateBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class ICityItemAdapter1 extends BaseQuickAdapter<StudyPlateBean, BaseViewHolder> {

    public ICityItemAdapter1() {
        super(R.layout.item_icity_study_plate);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StudyPlateBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView iv = helper.getView(R.id.iv_pic);
        String url = item.getIcon();
        // The prefix is always added, so an icon value that is already a full URL would end up
        // with two hosts.
        ImageLoader.loadWithPlaceholder(Url.imageIp + url, iv, R.mipmap.picture_icon_placeholder);
    }
}
