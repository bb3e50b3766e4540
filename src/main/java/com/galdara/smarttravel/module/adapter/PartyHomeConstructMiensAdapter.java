/*
 * Shows construction-mien records in the item_party_home_miens tile with the description and
 * picture; PartyConstructMienListAdapter renders the same record type as a fuller row with a date.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyConstructMienListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class PartyHomeConstructMiensAdapter extends BaseQuickAdapter<PartyConstructMienListBean.RecordsDTO, BaseViewHolder> {
    public PartyHomeConstructMiensAdapter() {
        super(R.layout.item_party_home_miens);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyConstructMienListBean.RecordsDTO rowsDTO) {
        holder.setText(R.id.tv_desc, rowsDTO.getDescription());
        // The picture view id in this layout is riv_pic, not the iv_pic used by the list rows.
        ImageLoader.loadImage(Url.imageIp + rowsDTO.getPicture(), (ImageView) holder.getView(R.id.riv_pic), R.mipmap.picture_icon_placeholder2);
    }
}
