/*
 * Binds mien rows into item_party_home_miens with the member name, content text and photo;
 * PartyMemberStyleAdapter renders the same row type with a circular photo.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyMienListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class PartyHomeMiensAdapter extends BaseQuickAdapter<PartyMienListBean.RowsDTO, BaseViewHolder> {
    public PartyHomeMiensAdapter() {
        super(R.layout.item_party_home_miens);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyMienListBean.RowsDTO rowsDTO) {
        // The same layout is also bound by adapters that never touch tv_name, so this one sets it
        // visible on every bind instead of relying on the layout's initial visibility.
        holder.getView(R.id.tv_name).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_name, rowsDTO.getName()).setText(R.id.tv_desc, rowsDTO.getContent());
        ImageLoader.loadImage(Url.imageIp + rowsDTO.getPhoto(), (ImageView) holder.getView(R.id.riv_pic), R.mipmap.picture_icon_placeholder2);

    }
}
