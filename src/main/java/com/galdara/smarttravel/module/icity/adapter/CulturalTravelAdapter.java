/*
 * Binds each RuralSupply2Bean row to an item_party_home_miens tile that shows only the row's title
 * and cover picture.
 */
package com.galdara.smarttravel.module.icity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralSupply2Bean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.ImageLoader;

public class CulturalTravelAdapter extends BaseQuickAdapter<RuralSupply2Bean.RowsDTO, BaseViewHolder> {
    public CulturalTravelAdapter(@Nullable List<RuralSupply2Bean.RowsDTO> data) {
        super(R.layout.item_party_home_miens, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RuralSupply2Bean.RowsDTO item) {
        TextView textView = helper.getView(R.id.tv_name);
        // The name view in this shared layout is hidden on every bind, so only the description and
        // picture appear, even on recycled holders.
        textView.setVisibility(View.GONE);
        helper.setText(R.id.tv_desc, item.getTitle());
        ImageView view = helper.getView(R.id.riv_pic);
        // The cover address is Url.imageIp followed by the row's cover path, joined as plain text,
        // with picture_icon_placeholder2 as the placeholder.
        ImageLoader.loadImage(Url.imageIp + item.getCoverUrl(), view, R.mipmap.picture_icon_placeholder2);
    }
}
