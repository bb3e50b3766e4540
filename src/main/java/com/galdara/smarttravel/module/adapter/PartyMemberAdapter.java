/*
 * Binds party member records into item_party_member with name, job and photo; the photo falls back
 * to icon_default_header_new, not the picture placeholder that the content rows use.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyPartyMembersBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class PartyMemberAdapter extends BaseQuickAdapter<MyPartyMembersBean.RecordsBean, BaseViewHolder> {

    public PartyMemberAdapter() {
        super(R.layout.item_party_member);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyPartyMembersBean.RecordsBean recordsBean) {
        holder.setText(R.id.tv_name, recordsBean.getName()).setText(R.id.tv_party_job, recordsBean.getJob());
        // riv_pic is cast to ImageView, so a layout that gives this id another view type fails
        // with ClassCastException at bind time.
        ImageLoader.loadImage(Url.imageIp + recordsBean.getPhoto(), (ImageView) holder.getView(R.id.riv_pic), R.mipmap.icon_default_header_new);
    }
}
