/*
 * Binds mien rows into item_party_member_style with the member name, personal introduction and a
 * photo loaded through ImageLoader.loadCircle into a RadiusImageView.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyMienListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class PartyMemberStyleAdapter extends BaseQuickAdapter<PartyMienListBean.RowsDTO, BaseViewHolder> {
    public PartyMemberStyleAdapter() {
        super(R.layout.item_party_member_style);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyMienListBean.RowsDTO dto) {
        holder.setText(R.id.atvPartyMemberName, dto.getName())
                .setText(R.id.atvPersonalIntroduction, dto.getContent());
        // getView is generic, so this assignment casts implicitly and throws ClassCastException if
        // the layout changes the view type.
        RadiusImageView rivPartyMemberStyle = holder.getView(R.id.rivPartyMemberStyle);
        // No placeholder resource is passed to loadCircle here, unlike the loadImage calls in the
        // other adapters.
        ImageLoader.loadCircle(Url.imageIp + dto.getPhoto(), rivPartyMemberStyle);
    }
}
