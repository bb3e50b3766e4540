/*
 * Binds menu entries into rows showing the entry name and its picture.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.ImageLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerMenuBean;

public class VolunteerServiceMenuAdapter extends BaseQuickAdapter<VolunteerMenuBean, BaseViewHolder> {
    public VolunteerServiceMenuAdapter() {
        super(R.layout.item_volunteer_service_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VolunteerMenuBean item) {
        helper.setText(R.id.tv_menu_name, item.getName());
        ImageView ivMenu = helper.getView(R.id.iv_menu);
        // The picture value is passed to ImageLoader.loadImage unchanged, without the Url.imageIp
        // prefix that other adapters here put in front of stored paths.
        ImageLoader.loadImage(item.getMenuPicture(), ivMenu);
    }
}
