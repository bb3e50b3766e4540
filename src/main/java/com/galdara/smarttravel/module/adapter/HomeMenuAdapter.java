/*
 * Binds home menu entries to grid cells. The name goes into tvMenuName, and the picture path
 * joined onto Url.imageIp is passed with ivMenu and the placeholder resource to a.h.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MenuBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

public class HomeMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public HomeMenuAdapter() {
        super(R.layout.item_home_recycler);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tvMenuName, item.getName());
        ImageView ivMenu = helper.getView(R.id.ivMenu);
        // Joining a null menuPicture would add the text "null" after Url.imageIp.
        a.h(Url.imageIp + item.getMenuPicture(), ivMenu, R.mipmap.picture_icon_placeholder);
    }
}
