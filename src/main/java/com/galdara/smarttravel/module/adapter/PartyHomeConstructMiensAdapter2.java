/*
 * Reuses the item_party_home_miens tile for news rows, placing the news title in tv_desc and the
 * poster in riv_pic; tv_name is left untouched, as in PartyHomeConstructMiensAdapter.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyNewsListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class PartyHomeConstructMiensAdapter2 extends BaseQuickAdapter<PartyNewsListBean.RowsDTO, BaseViewHolder> {
    public PartyHomeConstructMiensAdapter2() {
        super(R.layout.item_party_home_miens);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyNewsListBean.RowsDTO rowsDTO) {
        holder.setText(R.id.tv_desc, rowsDTO.getTitle());
        // A null poster path is concatenated as the text "null" rather than skipped.
        ImageLoader.loadImage(Url.imageIp + rowsDTO.getPoster(), (ImageView) holder.getView(R.id.riv_pic), R.mipmap.picture_icon_placeholder2);
    }
}
